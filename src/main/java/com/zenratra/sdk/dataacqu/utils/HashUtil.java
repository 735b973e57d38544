/*
 * Hex-encodes MD5 digests of strings and produces random identifiers, both as 32-character
 * lowercase strings without separators.
 */
package com.zenratra.sdk.dataacqu.utils;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

public class HashUtil {

    public static String md5(String str) {
        // Null and empty input both yield an empty string rather than a digest.
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        try {
            MessageDigest algorithm = MessageDigest.getInstance("MD5");
            byte[] messageDigest = algorithm.digest(str.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking stops sign extension, so byte -1 gives "ff" rather than "ffffffff".
                // Single digits get a leading zero below, so 0x0A becomes "0a".
                String hex = Integer.toHexString(0xFF & aMessageDigest);
                if (hex.length() == 1) {
                    hex = "0" + hex;
                }
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String generateUuid() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
