/*
 * Ad networks, each paired with a string that getName returns. The strings are written out per
 * constant, not derived from the identifiers, so renaming a constant leaves its string unchanged.
 * They are mostly lowercase, but some are Chinese text and "adFalcon" is camel-cased, so equals
 * against them is case-sensitive.
 */
package app.ads.model;

/**
 * 广告网络
 */
public enum AdNetwork {
    AD_ADMOB("admob"),
    AD_FACEBOOK("facebook"),

    AD_FACEBOOK_BIDDING("facebook_bidding"),
    AD_UNITY("unity_ad"),
    AD_IRONSOURCE("ironsource"),
    AD_VUNGLE("vungle"),
    AD_TOUTIAO("toutiao"),
    AD_APPLOVIN("applovin"),
    AD_CHARBOOST("charboost"),

    AD_MOBVISTA("mobvista"),

    AD_MINREGRAL("minregral"),

    AD_MOBVISTA_BIDDING("mobvistabidding"),
    AD_INMOBI("inmobi"),
    AD_TENCENT("tencent"),
    AD_GDT("优量汇"),
    AD_BAIDU("百度"),
    AD_KUAISHOU("快手"),
    AD_CSJ("csj"),
    AD_TAPJOY("tapjoy"),
    AD_TAPJOY_BIDDING("tapjoybidding"),
    AD_SMATO("smaato"),
    AD_HYBIG("hybig"),
    AD_ADFALCON("adFalcon"),
    AD_FLURRY("flurry"),
    AD_I_MOBILE("imobile"),
    AD_MAIO("maio"),
    AD_MOBFOX("mobfox"),
    AD_MYTARGET("mytarget"),
    AD_NEED("nend"),
    AD_PANGLE("pangle"),
    AD_VERIZONMEDIA("verizonmedia"),
    AD_PUBMATIC("pubmatic"),
    AD_HELIUM_BIDDING("heliumbidding"),
    AD_FYBER("fyber"),
    SELF_AD("self");

    /**
     * Kept apart from Enum.name(): getName returns this string, while name() still returns the
     * identifier, for example AD_NEED rather than "nend".
     */
    private final String name;

    AdNetwork(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
