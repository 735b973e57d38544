package app.ad;

/**
 * 广告监听事件。
 */
public class AdListener {
    /**
     * 广告素材逻辑加载完成
     */
    public void onAdLoaded() {
    }

    /**
     * 广告点击后页面或者弹窗关闭
     */
    public void onAdClose() {
    }

    /**
     * 广告加载失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public void onAdLoadFailed(int code, String msg) {
    }

}
