/*
 * Declares an abstract class with no fields, constructors or methods.
 */
package com.applovin.impl;

public abstract class OTGAuAyzpgKHwRTkTcIqLhV {
}
