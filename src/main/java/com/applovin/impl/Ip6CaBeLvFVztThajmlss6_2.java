/*
 * Declares an abstract class that adds no members or behavior.
 */
package com.applovin.impl;

public abstract class Ip6CaBeLvFVztThajmlss6_2 {
}
