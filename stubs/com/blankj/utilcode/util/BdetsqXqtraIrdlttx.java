// Stands in for AndroidUtilCode's EncryptUtils under its obfuscated name BdetsqXqtraIrdlttx.
package com.blankj.utilcode.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests as upper-case hex text.
 */
public final class BdetsqXqtraIrdlttx {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private BdetsqXqtraIrdlttx() {
    }

    /** encryptMD5ToString(data): MD5 of the text's bytes in the platform charset */
    public static String b(String data) {
        if (data == null || data.isEmpty()) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data.getBytes());
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                out[2 * i] = HEX[(digest[i] >> 4) & 0x0F];
                out[2 * i + 1] = HEX[digest[i] & 0x0F];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
