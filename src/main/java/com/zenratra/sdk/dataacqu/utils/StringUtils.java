/*
 * Static string checks, plus two setters that validate input before writing SdkConfig storage
 * limits.
 */
package com.zenratra.sdk.dataacqu.utils;

import com.zenratra.sdk.dataacqu.SdkConfig;
import com.zenratra.utils.AppLogger;

public class StringUtils {
    public static boolean isBlank(String cs) {
        return !isNotBlank(cs);
    }

    /**
     * Null, empty and all-whitespace strings count as blank, whereas isEmpty treats "  " as
     * non-empty.
     */
    public static boolean isNotBlank(String cs) {
        if (cs != null) {
            int strLen = cs.length();
            if (strLen != 0) {
                for(int i = 0; i < strLen; ++i) {
                    if (!Character.isWhitespace(cs.charAt(i))) {
                        return true;
                    }
                }

                return false;
            }
        }

        return false;
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isNotEmpty(String str) {
        return !isEmpty(str);
    }

    public static void setMaxStoredCount(int maxStoredCount){
        // Values below 5 are only logged and leave SdkConfig.maxStoredCount unchanged.
        if(maxStoredCount < 5) {
            AppLogger.debug("数据保存条数不能低于5条");
        }else {
            AppLogger.debug("已设置默认数据保存最大条数");
            SdkConfig.maxStoredCount = maxStoredCount;
        }
    }

    public static void setExpireMinutes(int expireMinutes){
        if(expireMinutes <= 0) {
            AppLogger.debug("数据过期时间大于0分钟");
        }else {
            AppLogger.debug("已设置默认数据保存时间");
            // Minutes are widened to long before multiplying, so 30 gives 1800000 ms; zero or
            // negative input is only logged.
            SdkConfig.expireMillis = (expireMinutes * 1000L * 60);
        }
    }
}
