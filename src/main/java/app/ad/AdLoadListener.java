package app.ad;

/**
 * Like AdListener minus onAdClose; every callback is an empty default.
 */
public class AdLoadListener {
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

}
