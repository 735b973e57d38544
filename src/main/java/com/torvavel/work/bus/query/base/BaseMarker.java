/*
 * Empty final class with no fields or methods.
 */
package com.torvavel.work.bus.query.base;

public final class BaseMarker {
}
