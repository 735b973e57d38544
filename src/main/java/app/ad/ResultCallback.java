/*
 * Empty success and fail hooks; subclasses override only the outcomes they need.
 */
package app.ad;

/**
 * 用于广告执行结果回调
 */
public class ResultCallback {
    public void success() {
    }

    public void fail(int failCode, String failMsg) {
    }
}
