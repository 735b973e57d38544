/*
 * Declares a final class with no members.
 */
package com.zenratra.sdk.dataacqu.utils;

public final class Utils {
}
