/*
 * Declares an abstract class with an empty body and no state.
 */
package com.applovin.impl;

public abstract class YkBUlqeVg_WAoschEv {
}
