package com.torvavel.work.bus.query.api;

/**
 * The envelope of every ApiService answer: status (ResultCodes.RESULT_OK on success), msg, and
 * the payload in returl_list.
 */
public class ApiResult<T> {
    private int status;
    private String msg;
    private T returl_list;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getReturl_list() {
        return returl_list;
    }
}
