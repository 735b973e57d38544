/*
 * Ad event kinds, each carrying a lowercase string from getName, such as AD_SHOW giving "show".
 */
package app.ads.model;

/**
 * 广告事件类型
 */
public enum AdEvent {
    AD_LOAD("load"),
    AD_CLICK("click"),
    AD_START("start"),
    AD_END("end"),
    AD_SHOW("show");

    private final String name;

    AdEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
