/*
 * Declares an abstract class with an empty body and no state.
 */
package com.applovin.impl;

public abstract class HGH4WSier7f7 {
}
