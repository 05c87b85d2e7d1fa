/*
 * A static helper returns the given player's error through getPlayerError_2.
 */
package com.google.android.exoplayer2;

public abstract class DahcpUpzjGesizq {

    public static PlaybackException a(ExoPlayer player) {
        return player.getPlayerError_2();
    }
}
