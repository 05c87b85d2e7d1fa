/*
 * Declares an abstract class that has no members of its own.
 */
package com.applovin.impl;

public abstract class SWeyviqDPLG_o_2 {
}
