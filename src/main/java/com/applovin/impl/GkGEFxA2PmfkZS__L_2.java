/*
 * Builds a MediaCodec.CryptoInfo.Pattern from the counts of encrypted and skipped blocks, both
 * passed through unchanged.
 */
package com.applovin.impl;

import android.media.MediaCodec;

public abstract class GkGEFxA2PmfkZS__L_2 {
    public static MediaCodec.CryptoInfo.Pattern _Fxcp_3OmU(int blocksToEncrypt, int blocksToSkip) {
        return new MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
    }
}
