package com.zenratra.sdk.dataacqu;

import java.util.ArrayList;
import java.util.List;

/**
 * Time settings: the SNTP servers ServerTimeManager asks in order, and their UDP port.
 */
public class NtpConfig {
    public static List<String> ntpServers = new ArrayList<>();
    public static int ntpPort = 123;
}
