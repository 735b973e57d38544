/*
 * Offers a static doNothing method that returns at once without any effect.
 */
package com.torvavel.work.bus.query.app.main;

public final class NoOpHelper {
    public static void doNothing() {}
}
