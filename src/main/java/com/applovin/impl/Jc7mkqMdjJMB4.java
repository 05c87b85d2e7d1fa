/*
 * Declares an abstract class whose body contains no members.
 */
package com.applovin.impl;

public abstract class Jc7mkqMdjJMB4 {
}
