/*
 * Declares an empty final class with no fields or methods.
 */
package com.torvavel.work.bus.query;

public final class UnusedHolderU {
}
