package com.torvavel.work.bus.query.app;

import com.torvavel.work.bus.query.util.CryptoUtils;

/**
 * The app's id on the bus data service and the request signature.
 */
public class Constants {

    /** App id sent with every request. */
    public static final String name = "bus_query";

    public static String getName() {
        return name;
    }

    /**
     * Signature of a request: the uppercase MD5 of app id, key and the query method (rtbus,
     * btimept, tfrone, tfrtwo ...), in that order.
     */
    public static String signMD5(String appid, String key, String qm) {
        return CryptoUtils.md5(appid + key + qm);
    }
}
