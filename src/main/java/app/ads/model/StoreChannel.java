/*
 * App stores and distribution channels, each paired with a string from getName; some strings
 * contain spaces or Chinese text.
 */
package app.ads.model;

/**
 * 应用商店
 */
public enum StoreChannel {
    APP_STORE("App Store"),
    FACEBOOK("Facebook"),
    GOOGLE_PLAY("Google Play"),
    VIVO("vivo"),
    HUAWEI("华为"),
    WEIXIN("微信小游戏"),
    DOUYIN("抖音小游戏"),
    REYUN("热云"),
    AMAZON_STORE("Amazon Store");

    private final String name;

    StoreChannel(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
