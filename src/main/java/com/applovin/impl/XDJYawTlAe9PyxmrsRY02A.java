/*
 * Declares an abstract class that contains no members at all.
 */
package com.applovin.impl;

public abstract class XDJYawTlAe9PyxmrsRY02A {
}
