/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.applovin.impl;

public abstract class IgdHr3mKkjtyLw {
}
