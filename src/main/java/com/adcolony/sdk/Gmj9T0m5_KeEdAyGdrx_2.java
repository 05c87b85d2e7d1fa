/*
 * Declares an abstract class in this package with an empty body.
 */
package com.adcolony.sdk;

public abstract class Gmj9T0m5_KeEdAyGdrx_2 {
}
