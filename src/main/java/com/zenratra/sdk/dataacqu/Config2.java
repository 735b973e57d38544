package com.zenratra.sdk.dataacqu;

import java.util.ArrayList;
import java.util.List;

/**
 * Time servers the SDK syncs with: the setting "zenratra.ntp" (system property, host names
 * separated by commas); none when unset.
 */
public class Config2 {
    public static List<String> ntpServers = new ArrayList<>();

    static {
        for (String host : System.getProperty("zenratra.ntp", "").split(",")) {
            if (!host.trim().isEmpty()) {
                ntpServers.add(host.trim());
            }
        }
    }
}
