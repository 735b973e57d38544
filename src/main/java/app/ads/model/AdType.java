/*
 * Ad formats, each with a lowercase string from getName, such as TYPE_INTERSTITIAL giving
 * "interstitial".
 */
package app.ads.model;

/**
 * 广告管理类型
 */
public enum AdType {
    TYPE_REWARD("reward"),
    TYPE_BANNER("banner"),
    TYPE_NATIVE("native"),
    TYPE_INTERSTITIAL("interstitial"),
    TYPE_SPLASH("splash");

    private final String name;

    AdType(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
