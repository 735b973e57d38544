/*
 * Declares an empty final class that defines no constants or methods.
 */
package com.torvavel.work.bus.query.util;

public final class QueryConstants {
}
