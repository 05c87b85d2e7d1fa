/*
 * Declares an abstract class whose body holds no fields or methods.
 */
package com.applovin.impl;

public abstract class TGHT7mYYgK0NsbrLP {
}
