/*
 * Declares an empty final class with no fields or methods.
 */
package com.torvavel.work.bus.query.scan.util;

public final class ScanUtils {
}
