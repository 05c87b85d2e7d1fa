/*
 * Declares an abstract class with no members and no behavior.
 */
package com.applovin.impl;

public abstract class Vk_kWUpJlyPuN6YidkV3gD_2 {
}
