package com.zenratra.sdk.dataacqu.utils;

import android.util.Base64;

/**
 * Base64 for HttpClient's gzip bodies (no line breaks).
 */
public class Base64Codec {
    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    public static byte[] decode(String str) {
        return Base64.decode(str, Base64.NO_WRAP);
    }
}
