/*
 * Shared integer result codes: zero marks success and one marks an error.
 */
package com.torvavel.work.bus.query;

public class ResultCodes {
    public static final int RESULT_OK = 0;
    public static final int RESULT_ERROR = 1;
}
