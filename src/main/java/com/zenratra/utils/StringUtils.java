package com.zenratra.utils;

public class StringUtils {

	  /**
     * Compares two char sequences character by character.
     *
     * @param cs1 first char sequence to compare
     * @param cs2 second char sequence to compare
     * @return {@code true} if the characters are equal, {@code false} otherwise.
     * @see String#contentEquals(CharSequence)
     */
    public static boolean contentEquals(CharSequence cs1, CharSequence cs2) {
        // Same reference, including both null, is equal.
        if (cs1 == cs2) {
            return true;
        }
        if (cs1 == null || cs2 == null) {
            return false;
        }
        // The length check lets the loop index both sequences up to cs1.length().
        if (cs1.length() != cs2.length()) {
            return false;
        }
        // Two Strings use String.equals. Any other mix, e.g. a StringBuilder and a String, is
        // compared char by char.
        if (cs1 instanceof String && cs2 instanceof String) {
            return cs1.equals(cs2);
        }
        for (int i=0; i<cs1.length(); i++) {
            if (cs1.charAt(i) != cs2.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Compares two strings for equality, ignoring case
     * @param s1 first string.
     * @param s2 second string
     * @return {@code true} if string are equal ignoring case or both {@code null}, {@code false} otherwise.
     * @see String#equalsIgnoreCase(String)
     */
    public static boolean equalsIgnoreCaseSafe(String s1, String s2) {
        // Null equals only null.
        if (s1 == null) {
            return s2 == null;
        }
        return s1.equalsIgnoreCase(s2);
    }

    /**
     * Checks if a CharSequence is empty ("") or null.
     * return  {@code true} if the cs is empty  {@code false} otherwise.
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Checks if a String is empty ("") or null or all whitespaces.
     * @param str string to be checked
     * @return {@code true} if the str is blank {@code false} otherwise.
     * @see #isEmpty
     */
    public static boolean isBlank(String str) {
        if (isEmpty(str)) {
            return true;
        }
        int len = str.length();
        for (int i=0; i<len; i++) {
            if (!Character.isWhitespace(str.charAt(i)))
                return false;
        }
        return true;
    }

    /**
     * Checks if a String is null or empty after trimming.
     */
    public static boolean isEmptyOrWhitespace(String value) {
        if (value == null) return true;
        if (value.trim().length() == 0) return true;
        return false;
    }

    /**
     * Returns the length of the string in chars, or {@code 0} if {@code null}
     */
    public static int length(CharSequence s) {
        // Null counts as length 0.
        return s == null ? 0 : s.length();
    }

    /**
     * Converts a possibly-null string to a non-null string, treating
     * {@code null} as the empty string {@code ""}.
     * @param str the string to process
     * @return the string itself if it is non-{@code null}; else the empty string
     */
    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }
}
