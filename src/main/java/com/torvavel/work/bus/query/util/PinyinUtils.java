/*
 * Wraps jpinyin helpers for Chinese text: short pinyin, full pinyin with tone marks, tone numbers
 * or no tones, simplified and traditional conversion, and a check for characters with several
 * readings. Each wrapper catches any exception, prints its stack trace and returns null, or false
 * for hasMultiPinyin, so callers never see an exception but must handle a null result.
 */
package com.torvavel.work.bus.query.util;

import com.github.stuxuhai.jpinyin.PinyinFormat;
import com.github.stuxuhai.jpinyin.PinyinHelper;
import com.github.stuxuhai.jpinyin.ChineseHelper;

/**
 * description: 汉字转拼音
 */
public class PinyinUtils {

    public static String toShortPinyin(String pinYinStr) {
        String pinyinStr = null;
        try {
            // A library failure leaves the method through the catch with null, never with a
            // partial result.
            pinyinStr = PinyinHelper.getShortPinyin(pinYinStr);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return pinyinStr;
    }

    /**
     * 返回中文的拼音，带声调符号，以空格分隔
     */
    public static String toPinyinWithToneMark(String pinYinStr) {
        String pinyinStr = null;
        try {
            // Syllables are joined by a single space, so 中国 gives zhōng guó.
            pinyinStr = PinyinHelper.convertToPinyinString(pinYinStr, " ", PinyinFormat.WITH_TONE_MARK);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return pinyinStr;
    }

    /**
     * 返回中文的拼音，带声调数字，以空格分隔
     */
    public static String toPinyinWithToneNumber(String pinYinStr) {
        String pinyinStr = null;
        try {
            // The same separator is used, with the tone as a trailing digit, so 中国 gives zhong1
            // guo2.
            pinyinStr = PinyinHelper.convertToPinyinString(pinYinStr, " ", PinyinFormat.WITH_TONE_NUMBER);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return pinyinStr;
    }

    public static String toSimplifiedChinese(String pinYinSt) {
        String pinyinStr = null;
        try {
            // Returns null instead of throwing if conversion fails.
            pinyinStr = ChineseHelper.convertToSimplifiedChinese(pinYinSt);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return pinyinStr;
    }

    /**
     * 将汉字转换为全拼，不带音调
     */
    public static String toPinyinWithoutTone(String pinYinStr) {
        String pinyinStr = null;
        try {
            // The empty separator concatenates syllables, so 中国 gives zhongguo.
            pinyinStr = PinyinHelper.convertToPinyinString(pinYinStr, "", PinyinFormat.WITHOUT_TONE);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return pinyinStr;
    }

    public static String toTraditionalChinese(String pinYinStr) {
        String pinyinStr = null;
        try {
            // Returns null instead of throwing if conversion fails.
            pinyinStr = ChineseHelper.convertToTraditionalChinese(pinYinStr);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return pinyinStr;
    }

    public static boolean hasMultiPinyin(char pinYinStr) {
        boolean flag = false;
        try {
            // Any failure reports false, the same answer as for a character with a single reading.
            flag = PinyinHelper.hasMultiPinyin(pinYinStr);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return flag;
    }
}
