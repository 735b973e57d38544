package app.web;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Patterns;

import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * 工具类
 */
public class UrlUtils {

    /**
     * 判断 URL 是否被允许加载
     * 首先，判断 根域名 是否解析正常
     * 其次，判断 根域名 是否 允许
     *
     * @param url 目标 URL
     * @return 如果允许加载，返回 true；否则，返回 false
     */
    public static boolean isUrlAllowed(String url) {

        // getRootDomain yields null for a null URL or one that java.net.URL cannot parse, such as
        // one without a scheme, so those are rejected here.
        String rootDomain = getRootDomain(url);

        // 如果解析不到 根域名，则 不允许加载;
        // 一般来说,不会解析不到
        if (rootDomain == null) {
            return false;
        }

        // 否则，判断域名是否允许
        return isDomainAllowed(rootDomain);
    }

    public static boolean isDomainAllowed(String domain) {
        if (TextUtils.isEmpty(domain)) {
            return false;
        }
        return false;
    }


    /**
     * 根据 URL 创建 ACTION_VIEW Intent
     *
     * @param context 上下文
     * @param url     URL 字符串
     * @return Intent 对象
     */
    public static Intent createViewIntent(Context context, String url) {
        Intent intent = null;
        // url must be non-null, since startsWith is called on it directly.
        if (url.startsWith("intent://")) {
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                // Adding CATEGORY_BROWSABLE and clearing the component and selector stops the URI
                // from naming an explicit target, so only activities that accept browsable intents
                // can resolve it.
                intent.addCategory(Intent.CATEGORY_BROWSABLE);
                intent.setComponent(null);
                intent.setSelector(null);
            } catch (URISyntaxException e) {
                return intent;
            }
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Only Play Store detail links get a component pinned; any other URL is left for the
            // system to resolve.
            if (isPlayStoreLink(url)) {
                preferPlayStore(context, intent);
            }
        }

        return intent;
    }

    /**
     * 判断是否为 Play Store Link
     *
     * @param url 链接
     * @return 是则 true，否则 false
     */
    public static boolean isPlayStoreLink(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // Exact, case-sensitive prefix match, so a detail link whose query begins with another
        // parameter, such as "?hl=en&id=x", returns false.
        return url.startsWith("https://play.google.com/store/apps/details?id=") ||
                url.startsWith("market://details?id=");
    }

    /**
     * 获取 根域名
     *
     * @param url https://www.sample.example/play/123
     * @return sample.example
     */
    public static String getRootDomain(String url) {
        if (url == null) {
            return null;
        }

        String domain = null;
        try {
            // java.net.URL rejects unknown protocols such as "market:", which lands in the catch
            // and returns null below.
            URL urlObj = new URL(url);
            domain = urlObj.getHost();
        } catch (MalformedURLException ignored) {
        }

        if (domain == null) {
            return null;
        }

        // 拆分域名并获取主域名和扩展名
        String[] parts = domain.split("\\.");
        // Hosts with at most two labels, such as "sample.example" or "localhost", are already
        // treated as the root domain.
        if (parts.length <= 2) {
            // 如果域名部分少于或等于2，则直接返回
            return domain;
        }

        // 检查主域名是否在常见的顶级域名列表中

        Set<String> commonTlds = new HashSet<>(Arrays.asList("com", "co", "org", "net", "gov", "edu"));
        // Defaults to the last two labels; the branch below widens it to three when the
        // second-to-last label is a common second-level name.
        String topLevelDomain = parts[parts.length - 2] + "." + parts[parts.length - 1];
        if (commonTlds.contains(parts[parts.length - 2])) {
            topLevelDomain = parts[parts.length - 3] + "." + topLevelDomain;
        } else {
            topLevelDomain = parts[parts.length - 2] + "." + parts[parts.length - 1];
        }
        return topLevelDomain;
    }

    /**
     * 提升 Play Store
     *
     * @param context 上下文
     * @param intent  Intent 对象
     */
    public static void preferPlayStore(Context context, Intent intent) {
        // Flags 0 lists every activity that can handle the intent; the first one from package
        // "com.android.vending" (compared case-insensitively) is chosen.
        for (ResolveInfo info : context.getPackageManager().queryIntentActivities(intent, 0)) {
            String packageName = info.activityInfo.applicationInfo.packageName;
            if ("com.android.vending".equalsIgnoreCase(packageName)) {
                ActivityInfo activityInfo = info.activityInfo;
                // Pins that activity as an explicit component. If no match is found, the intent is
                // left unchanged.
                intent.setComponent(new ComponentName(
                        activityInfo.applicationInfo.packageName,
                        activityInfo.name
                ));
                break;
            }
        }
    }

    /**
     * 校验 是否本地首页
     *
     * @param url 待检查的URL
     * @return 如果是本地首页或空白页则返回true，否则返回false
     */
    public static boolean isLocalHomePage(String url) {
        // Case-insensitive match against the bundled asset home page or about:blank; a null url
        // returns false, because equalsIgnoreCase(null) is false.
        return "file:///android_asset/secure_browser/home.html".equalsIgnoreCase(url) ||
                UrlConstants.ABOUT_BLANK_URL.equalsIgnoreCase(url);
    }

    public static boolean isValidWebUrl(String url) {
        if (url == null) return false;
        // 自动补全 http
        String cleanUrl = url.contains("://") ? url : "http://" + url;
        // matches() requires the whole string to fit Patterns.WEB_URL, not just a substring.
        return Patterns.WEB_URL.matcher(cleanUrl).matches();
    }
}
