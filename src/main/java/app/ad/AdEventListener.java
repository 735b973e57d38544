package app.ad;

/**
 * Adds render, show, click and dismiss events to the load callbacks; every method does nothing by
 * default.
 */
public class AdEventListener {
    /**
     * 广告素材逻辑加载完成
     */
    public void onAdLoaded() {
    }

    /**
     * 广告加载失败
     *
     * @param code 错误码
     * @param msg  错误信息
     */
    public void onAdLoadFailed(int code, String msg) {
    }

    /**
     * 广告渲染失败
     */
    public void onAdRenderFailed() {
    }

    /**
     * 广告曝光
     */
    public void onAdShow() {

    }

    /**
     * 广告被点击
     */
    public void onAdClick() {
    }

    /**
     * 广告点击后页面或者弹窗关闭
     */
    public void onAdDismissed() {
    }

}
