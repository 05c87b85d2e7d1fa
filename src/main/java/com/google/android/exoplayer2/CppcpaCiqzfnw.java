/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.google.android.exoplayer2;

public abstract class CppcpaCiqzfnw {
}
