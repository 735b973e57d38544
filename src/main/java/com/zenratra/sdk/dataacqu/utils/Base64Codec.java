package com.zenratra.sdk.dataacqu.utils;

import android.util.Base64;

/**
 * Base64 for HttpClient's gzip request bodies (no line breaks).
 */
public class Base64Codec {
    public static byte[] encode(byte[] data) {
        return Base64.encode(data, Base64.NO_WRAP);
    }

    /**
     * Not provided: its only caller, HttpClient.decompressFromBase64, has no caller.
     */
    public static byte[] decode(String str) {
        throw new UnsupportedOperationException("Base64Codec.decode is not provided");
    }
}
