/*
 * Ad platforms, each mapped to a label returned by getName. Labels mix capitalised names,
 * lowercase ones such as "max" and "self", and Chinese text, so string matches must use the exact
 * label.
 */
package app.ads.model;

/**
 * 广告平台类型
 */
public enum AdPlatform {
    TOPON("TopOn"),
    CSJ("穿山甲"),
    DY("抖音小游戏"),
    WX("微信小游戏"),
    YKY("游可赢"),
    KS("快手"),
    YLH("优量汇"),
    VIVO("Vico"),
    Vungle("Vungle"),
    VERVE("Verve"),
    UNITY("Unity"),
    SMAATO("Smaato"),
    SIGMOB("Sigmob"),
    REKLAMUP("Reklamup"),
    PUBMATIC("PubMatic"),
    PANGLE("Pangle"),
    OPPO("OPPO"),
    MINTEGRAL("Mintegral"),
    LINE("LINE"),
    IRONSOURCE("IronSource"),
    INMOBI("Inmobi"),
    HUAWEI("Huawei"),
    FYBER("Fyber"),
    FACEBOOK("Facebook"),
    CHARTBOOST("Chartboost"),
    BIGO("Bigo"),
    BIDMACHINA("BidMachine"),
    APPLOVIN("Applovin"),
    AMAZON("Amazon"),
    ADFLY("Adfly"),
    ADCOLONY("Adcolony"),
    A4G("A4G"),
    MAX("max"),
    ADMOB("admob"),
    SELF("self");

    /**
     * Returned by getName; Enum.name() still gives the identifier, so CSJ and "穿山甲" are different
     * strings.
     */
    private final String name;

    AdPlatform(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
