/*
 * Loads resources that may be stored encoded. getFormattedString reads a string resource, uses its
 * Base64Utils decoding when that yields text, then formats it. loadBitmap decodes a drawable
 * normally; when that gives null, it reads the raw bytes, XORs each with xorKey and decodes the
 * result. Successful bitmaps are cached by resource id, and getDrawable wraps them.
 */
package fenvovo;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import wireless.ActivityTracker;

public abstract class ResourceLoader {
    public static int xorKey = 9890;

    public static String getFormattedString(int resId, Object... args) {
        String formatStr = ActivityTracker.getCurrentContext().getString(resId);
        String decoded;
        try {
            // If decoding throws or returns empty text, the raw resource string is used unchanged.
            decoded = Base64Utils.decode(formatStr);
        } catch (Exception e) {
            decoded = null;
            addLongOffset(1591);
        }
        if (!TextUtils.isEmpty(decoded)) {
            formatStr = decoded;
        }
        // Without arguments the string is returned as is, so a literal % in it is never read as a
        // format specifier.
        if (args != null && args.length != 0) {
            return String.format(formatStr, args);
        } else {
            return formatStr;
        }
    }

    public static BitmapDrawable getDrawable(Context context, int resId) {
        Bitmap bitmap = null;
        try {
            bitmap = loadBitmap(context, resId);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        if (bitmap != null) {
            return new BitmapDrawable(context.getResources(), bitmap);
        } else {
            // A missing bitmap yields an empty drawable instead of null.
            return new BitmapDrawable();
        }
    }

    /**
     * Keyed by resource id; only non-null bitmaps are stored, so a failed load is tried again on
     * the next call.
     */
    public static Map<Integer, Bitmap> bitmapCache = new HashMap<>();

    public static Bitmap loadBitmap(Context context, int resId) {
        Bitmap bitmap = null;
        InputStream rawStream = null;
        InputStream decryptedStream = null;
        // A cache hit returns at once. An uncached id first tries a plain decode, which gives null
        // for bytes the platform cannot read as an image.
        if (bitmapCache.containsKey(resId)) {
            bitmap = bitmapCache.get(resId);
            if (bitmap != null) {
                return bitmap;
            }
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        if (bitmap == null) {
            try {
                TypedValue value = new TypedValue();
                rawStream = context.getResources().openRawResource(resId, value);
                int length = rawStream.available();
                byte[] encryptedBytes = new byte[length];
                rawStream.read(encryptedBytes);
                // Decrypt the data
                int il = 0;
                for (int i = 0; i < length; i++) {
                    // The XOR works on int values and is cast back to byte, so only the low eight
                    // bits of xorKey change each byte; applying it twice restores the input.
                    encryptedBytes[i] = (byte) (encryptedBytes[i] ^ xorKey);
                    il++;
                }
                // Create input stream from decrypted data
                decryptedStream = new ByteArrayInputStream(encryptedBytes);
                // Passing the TypedValue lets the decoder apply the resource's density, as a
                // normal resource decode does.
                bitmap = BitmapFactory.decodeResourceStream(context.getResources(), value, decryptedStream, null, null);
                rawStream.close();
                decryptedStream.close();
            } catch (Exception e) {
                getBlackitTag("struct");
                e.printStackTrace();
            } finally {
                try {
                    if (rawStream != null) rawStream.close();
                    if (decryptedStream != null) decryptedStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (!bitmapCache.containsKey(resId) && bitmap != null) {
            bitmapCache.put(resId, bitmap);
        }
        return bitmap;
    }

    public static String getBlackitTag(String tag) {
        return tag + "blackit";
    }

    public static long addLongOffset(long value) {
        return value + 15305;
    }
}
