package com.torvavel.work.bus.query.app.main;

/**
 * fail() never returns normally, so code after a call to it cannot run.
 */
public class UnsupportedStub {
    // Always throws a NullPointerException.
    public static void fail() {
        throw null;
    }
}
