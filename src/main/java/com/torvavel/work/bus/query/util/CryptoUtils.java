/*
 * Encrypts and decrypts strings with AES and Base64, and computes an uppercase MD5 hex digest.
 * encrypt draws 16 random bytes, uses them as the AES key, and emits Base64 of those bytes
 * followed by the ciphertext. decrypt reads that same layout back, so it only undoes this encrypt.
 * Both return their input unchanged on any exception, so a failure yields the original string
 * rather than an error.
 */
package com.torvavel.work.bus.query.util;

import android.text.TextUtils;
import android.util.Base64;

import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtils {

    /**
     * Sixteen bytes is an AES-128 key length, and both encrypt and decrypt pass this array to
     * SecretKeySpec as the key.
     */
    public static byte[] randomIv() {
        byte[] iv = new byte[16];
        SecureRandom random = new SecureRandom();
        random.nextBytes(iv);
        return iv;
    }

    /**
     * 解密算法
     */
    public static String decrypt(String src) {
        // Invalid Base64, or fewer than 16 decoded bytes, throws inside this block and ends in the
        // catch, returning src.
        try {
            // 用base64解码字
            byte[] bytes = android.util.Base64.decode(src, android.util.Base64.NO_WRAP);

            // 获取前十六位，作为AES秘钥
            byte[] iv = new byte[16];
            for (int i = 0; i < iv.length; i++) {
                iv[i] = bytes[i];
            }

            // The ciphertext is everything after the 16-byte prefix, so a 48-byte decode leaves 32
            // bytes to decrypt.
            byte[] s = new byte[bytes.length - iv.length];
            for (int i = 0; i < s.length; i++) {
                s[i] = bytes[iv.length + i];
            }
            SecretKeySpec key = new SecretKeySpec(iv, "AES");
            Cipher cipher = null;
            cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] finalBytes = cipher.doFinal(s);

            return new String(finalBytes, "utf-8");
        } catch (Exception e) {
        }
        // Reached only after an exception, so input that cannot be decrypted comes back as given.
        return src;
    }


    /**
     * 加密算法
     */
    public static String encrypt(String src) {
        try {
            // 随机生成一个iv特征值
            byte[] iv = randomIv();
            // 使用iv特征生成 AES秘钥
            Cipher cipher = Cipher.getInstance("AES");
            // These same 16 bytes become the key and are later written as the message prefix,
            // which is where decrypt reads them.
            SecretKeySpec key = new SecretKeySpec(iv, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // 获取到bytes
            byte[] finalBytes = cipher.doFinal(src.getBytes("utf-8"));
            // 加密的最终密文
            byte[] message = new byte[iv.length + finalBytes.length];
            // Layout: key bytes at positions 0 to 15 and ciphertext from 16 on. For 32 ciphertext
            // bytes the message is 48 bytes, which encodes to 64 Base64 characters.
            for (int i = 0; i < iv.length; i++) {
                message[i] = iv[i];
            }
            for (int i = 0; i < finalBytes.length; i++) {
                message[iv.length + i] = finalBytes[i];
            }
            // NO_WRAP keeps the output free of line breaks, matching the NO_WRAP decode in
            // decrypt.
            return android.util.Base64.encodeToString(message, android.util.Base64.NO_WRAP);
        } catch (Exception e) {
            System.out.println(e.toString());
        }
        // Reached only after an exception, returning the plaintext unchanged.
        return src;
    }

    /**
     * Runs encrypt on two sample strings and decrypt on the results, discarding every output.
     */
    public static void main(String[] args) {
        String text1 = encrypt("http://api.transit-app.example");
        String text2 = encrypt("contact@mail.example");

        decrypt(text1);
        decrypt(text2);
        decrypt(text2);
    }

    public static String md5(String message) {
        String md5str = "";
        try {
            // TextUtils.isEmpty is true for null as well as empty, so both return the empty string
            // without hashing.
            if (TextUtils.isEmpty(message)) {
                return md5str;
            }
            //1 创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            //2 将消息变成byte数组
            byte[] input = message.getBytes();
            //3 计算后获得字节数组,这就是那128位了
            byte[] buff = md.digest(input);
            //4 把数组每一字节（一个字节占八位）换成16进制连成md5字符串
            StringBuilder hex = new StringBuilder();
            int digital;
            for (int i = 0; i < buff.length; i++) {
                // Java bytes are signed, so a byte of -1 becomes 255 after adding 256.
                digital = buff[i];
                if (digital < 0) {
                    digital += 256;
                }
                // Pads values below 16 so each byte gives two hex digits, e.g. 10 becomes 0a, and
                // 16 digest bytes give 32 characters.
                if (digital < 16) {
                    hex.append("0");
                }
                hex.append(Integer.toHexString(digital));
            }
            md5str = hex.toString();
        } catch (Exception e) {

        }
        // If an exception occurs, md5str is still empty, so the result is an empty string.
        return md5str.toUpperCase();
    }

}
