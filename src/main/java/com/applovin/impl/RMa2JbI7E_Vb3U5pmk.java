/*
 * Declares an empty abstract class that adds no state or methods.
 */
package com.applovin.impl;

public abstract class RMa2JbI7E_Vb3U5pmk {
}
