/*
 * Static helpers pack int flags by OR-ing values together, always adding 128 through b, and read
 * fields back with fixed bit masks.
 */
package com.google.android.exoplayer2;

public abstract class CzzlxtCqrl {

    public static int a(int flags) {
        return b(flags, 0, 0);
    }

    public static int b(int type, int size, int mode) {
        // OR-ing merges overlapping bits, so b(3, 4, 0) gives 3|4|128 = 135; then f(135) = 7 and
        // e(135) = 128.
        var flags = c(type, size, mode, 0, 128);
        return flags;
    }

    public static int c(int flags32, int flags64, int flags16, int flags8, int flags4) {
        return flags32 | flags64 | flags16 | flags8 | flags4;
    }

    public static int d(int flags) {
        return flags & 24; // 0x18
    }

    public static int e(int flags) {
        return flags & 384; // 0x180
    }

    public static int f(int flags) {
        return flags & 7; // 0x07
    }

    public static int g(int flags) {
        return flags & 64; // 0x40
    }

    public static int h(int flags) {
        return flags & 32; // 0x20
    }
}
