/*
 * Performs blocking HTTP requests over HttpURLConnection, with async variants that run the same
 * request on a shared thread pool and report through Callback. It also picks endpoint URLs from
 * SdkConfig by request type. get, post and head all go through request, which optionally gzips and
 * Base64-encodes the body, sends it, and folds the status, body or exception text into a Response
 * without throwing. The resolve methods read SdkConfig's inland flag, environment and test device
 * list. isTestDevice can set environment to 0, which changes what later resolve calls return.
 */
package com.zenratra.sdk.dataacqu.utils;

import com.zenratra.sdk.dataacqu.SdkConfig;
import com.zenratra.utils.AppLogger;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class HttpClient {

    private static final String CHARSET_NAME = "UTF-8";
    /**
     * Read once, when EXECUTOR is created at class load; assigning it later doesn't resize the
     * pool.
     */
    public static int THREAD_COUNT = 8;
    /**
     * Type keys accepted by the resolve methods; a key a method doesn't handle makes it return
     * null.
     */
    public static final String CONFIG_TYPE = "CONFIG";
    public static final String REG_TYPE = "REG";
    public static final String V5_DATA_TYPE = "V5DATA";
    public static final String V3_DATA_TYPE = "V3DATA";
    public static final String FID_TYPE = "FID";
    public static final String SPATIAL_URL_COM = "https://spatial.analytics-global.example/egs";
    public static final String SPATIAL_URL_CN = "https://spatial.analytics-cn.example/egs";

    private static final int CONNECT_TIMEOUT = 30_000;
    private static final int READ_TIMEOUT = 30_000;

    /**
     * Shared by every async call; newFixedThreadPool queues extra tasks without bound while all
     * threads are busy.
     */
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(THREAD_COUNT);

    /**
     * Returns null for null or empty input, or for Base64 input that is not gzip data.
     */
    public static String decompressFromBase64(String str) {
        if (str == null || str.length() == 0) {
            return null;
        }
        String outStr = null;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] in = Base64Codec.decode(str);
        try (ByteArrayInputStream bais = new ByteArrayInputStream(in);
             GZIPInputStream gis = new GZIPInputStream(bais)) {
            // Reads the inflated stream in 1 KB chunks; outStr is set only after the loop ends, so
            // a stream that fails partway yields null, not partial text.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = gis.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            outStr = new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return outStr;
    }

    public static String compressToBase64(String input) throws IOException {
        // getBytes() here uses the platform default charset, and a null input throws
        // NullPointerException.
        ByteArrayOutputStream bos = new ByteArrayOutputStream(input.getBytes().length);
        GZIPOutputStream gzip = new GZIPOutputStream(bos);
        gzip.write(input.getBytes());
        // close must come before toByteArray because it finishes the deflate stream and writes the
        // gzip trailer; reading bos earlier would give incomplete data.
        gzip.close();
        byte[] compressed = bos.toByteArray();
        bos.close();
        return new String(Base64Codec.encode(compressed));
    }

    public static Response get(String url,
                               Map<String, String> headers,
                               String body,
                               boolean gzip) {
        return request("GET", url, headers, body, gzip);
    }

    public static void getAsync(String url,
                                Map<String, String> headers,
                                String body,
                                boolean gzip,
                                Callback callback) {
        // Returns at once; the callback runs later on a pool thread, not on the caller's thread.
        submitAsync("GET", url, headers, body, gzip, callback);
    }

    /**
     * Only REG_TYPE maps to a URL (SdkConfig's regUrl); every other type yields null. When inland
     * is set, the CN URL (regUrlInland) is returned instead. A null TYPE throws.
     */
    public static String resolveUrl(String TYPE) {
        if (SdkConfig.getInstance().inland) {
            return resolveCnUrl(TYPE);
        }
        String URL = null;
        if (TYPE.equals(REG_TYPE)) {
            URL = SdkConfig.getInstance().regUrl;
        }
        AppLogger.debug("http request getUrl url TYPE:" + TYPE + " URL:" + URL);
        return URL;
    }

    /**
     * Returns CN-host URLs. CONFIG and FID append the appid argument, while V5DATA and V3DATA
     * append SdkConfig's appId. For the data types, environment 0 selects the test track URL; any
     * other value keeps the configured URL unless isTestDevice matches, which also sets
     * environment to 0. Unmatched types give null.
     */
    public static String resolveInlandUrl(String TYPE, String appid) {
        String URL = null;
        if (TYPE.equals(HttpClient.CONFIG_TYPE)) {
            URL = "https://epcfg.analytics-cn.example/sapi/v5/config/" + appid;
        } else if (TYPE.equals(HttpClient.V5_DATA_TYPE)) {
            URL = SdkConfig.v5DataUrlInland;
            if (SdkConfig.getInstance().environment != 0) {
                if (isTestDevice()) {
                    String TEST_URL = "https://e5log1.analytics-cn.example/track/test/";
                    URL = TEST_URL;
                    AppLogger.debug("TestDevice 测试模式 v5测试地址:" + TEST_URL);
                }
            } else {
                URL = "https://e5log1.analytics-cn.example/track/test/";
            }
            URL += SdkConfig.getInstance().appId;
        } else if (TYPE.equals(HttpClient.V3_DATA_TYPE)) {
            URL = SdkConfig.v3DataUrl;
            if (SdkConfig.getInstance().environment != 0) {
                if (isTestDevice()) {
                    String TEST_URL = "https://e3log1.analytics-global.example/track/test/";
                    URL = TEST_URL;
                    AppLogger.debug("TestDevice 测试模式 v3测试地址:" + TEST_URL);
                }
            } else {
                URL = "https://e3log1.analytics-global.example/track/test/";
            }
            URL += SdkConfig.getInstance().appId;
        } else if (TYPE.equals(HttpClient.FID_TYPE)) {
            URL = "https://epcfg.analytics-cn.example/sapi/v5/1/" + appid;
        }
        AppLogger.debug("http request getUrlForAppid_Inland url TYPE:" + TYPE + " URL:" + URL);
        return URL;
    }

    public static String resolveOverseasUrl(String TYPE, String appid) {
        // With inland set, every type is resolved by resolveInlandUrl instead.
        if (SdkConfig.getInstance().inland) {
            return resolveInlandUrl(TYPE, appid);
        }
        String URL = null;
        if (TYPE.equals(HttpClient.CONFIG_TYPE)) {
            URL = "https://epcfg.analytics-global.example/sapi/v5/config/" + appid;
        } else if (TYPE.equals(HttpClient.V5_DATA_TYPE)) {
            // Environment 0 always selects the test URL; otherwise the configured URL is kept
            // unless this is a listed test device. Example: environment 1 and a matching deviceId
            // give the test URL plus appId, and environment becomes 0.
            URL = SdkConfig.v5DataUrl;
            if (SdkConfig.getInstance().environment == 0) { // 0测试版;
                String TEST_URL = "https://e5log1.analytics-global.example/track/test/";
                URL = TEST_URL;
                AppLogger.debug("当前是v5测试地址:" + URL);
            } else {
                if (isTestDevice()) {
                    String TEST_URL = "https://e5log1.analytics-global.example/track/test/";
                    URL = TEST_URL;
                    AppLogger.debug("TestDevice 测试模式 v5测试地址:" + URL);
                }
            }
            // The appId appended here comes from SdkConfig, not from the appid parameter, which
            // only CONFIG and FID use.
            URL += SdkConfig.getInstance().appId;
        } else if (TYPE.equals(HttpClient.V3_DATA_TYPE)) {
            URL = SdkConfig.v3DataUrl;
            if (SdkConfig.getInstance().environment == 0) { // 0测试版;
                String TEST_URL = "https://e3log1.analytics-global.example/track/test/";
                URL = TEST_URL;
                AppLogger.debug("当前是v3测试地址:" + URL);
            } else {
                if (isTestDevice()) {
                    String TEST_URL = "https://e3log1.analytics-global.example/track/test/";
                    URL = TEST_URL;
                    AppLogger.debug("TestDevice 测试模式 v3测试地址:" + URL);
                }
            }
            URL += SdkConfig.getInstance().appId;
        } else if (TYPE.equals(HttpClient.FID_TYPE)) {
            URL = "https://epcfg.analytics-global.example/sapi/v5/1/" + appid;
        }
        AppLogger.debug("http request getUrlForappid com url TYPE:" + TYPE + " URL:" + URL);
        return URL;
    }

    /**
     * Returns fixed local-network endpoints regardless of the inland flag or environment; data
     * types still append SdkConfig's appId.
     */
    public static String resolveTestUrl(String TYPE, String appid) {
        String URL = null;
        if (TYPE.equals(HttpClient.CONFIG_TYPE)) {
            URL = "http://192.168.10.166:37921/sapi/v5/config/" + appid;
        } else if (TYPE.equals(HttpClient.V5_DATA_TYPE)) {
            URL = "http://192.168.10.177/track/ta/" + SdkConfig.getInstance().appId;
        } else if (TYPE.equals(HttpClient.V3_DATA_TYPE)) {
            URL = "http://192.168.10.177/track/v2/" + SdkConfig.getInstance().appId;
        } else if (TYPE.equals(HttpClient.FID_TYPE)) {
            URL = "http://192.168.10.166:37921/sapi/v5/1/" + appid;
        }
        AppLogger.debug("http request getUrlForappid url TYPE:" + TYPE + " URL:" + URL);
        return URL;
    }

    public static String resolveCnUrl(String TYPE) {
        String URL = null;
        if (TYPE.equals(REG_TYPE)) {
            URL = SdkConfig.getInstance().regUrlInland;
        }
        AppLogger.debug("http request getUrl_For url TYPE:" + TYPE + " URL:" + URL);
        return URL;
    }

    /**
     * Sends no headers or body; Response still carries whatever body the server returns, normally
     * empty for HEAD.
     */
    public static Response head(String url) {
        return request("HEAD", url, null, null, false);
    }

    /**
     * True when SdkConfig's deviceId equals any listed id. A match also sets environment to 0, so
     * later resolve calls pick test URLs without calling this again. The loop doesn't stop at the
     * first match, and a null entry throws.
     */
    public static boolean isTestDevice() {
        boolean res = false;
        List<String> deviceIds = SdkConfig.getInstance().testDeviceIds;
        if (deviceIds != null && SdkConfig.getInstance().testDeviceIds.size() > 0) {
            for (String id : SdkConfig.getInstance().testDeviceIds) {
                if (id.equals(SdkConfig.getInstance().deviceId)) {
                    res = true;
                    SdkConfig.getInstance().environment = 0;
                    AppLogger.debug("TestDevice 设置为测试模式 __environment = 0 did = " + id);
                }
            }
        } else {
            AppLogger.debug("TestDevice 当前设备列表为空");
        }
        return res;
    }

    /**
     * Each resource is closed in its own try, so one failure is logged without stopping the rest;
     * nulls are skipped, so request can pass whatever it managed to open.
     */
    private static void closeQuietly(BufferedOutputStream bos,
                                     OutputStream os,
                                     InputStream is,
                                     HttpURLConnection conn) {
        if (bos != null)
            try {
                bos.close();
            } catch (Exception e) {
                AppLogger.error(e.getMessage());
            }
        if (os != null)
            try {
                os.close();
            } catch (Exception e) {
                AppLogger.error(e.getMessage());
            }
        if (is != null)
            try {
                is.close();
            } catch (Exception e) {
                AppLogger.error(e.getMessage());
            }
        if (conn != null)
            try {
                conn.disconnect();
            } catch (Exception e) {
                AppLogger.error(e.getMessage());
            }
    }

    private static void requestAndDispatch(String method,
                                           String url,
                                           Map headers,
                                           String body,
                                           boolean gzip,
                                           Callback callback) {
        // request never throws, so a connection or read failure arrives as a Response with
        // statusCode 0 and errorMessage set, and is routed to onFailure.
        final Response resp = request(method, url, headers, body, gzip);
        final int code = resp.statusCode;

        // Only 2xx counts as success; 3xx, 4xx and 5xx go to onFailure along with the server's
        // body.
        if (code >= 200 && code < 300) {
            callback.onSuccess(resp);
        } else {
            callback.onFailure(resp);
        }
    }

    public static Response post(String url,
                                Map<String, String> headers,
                                String body,
                                boolean gzip) {
        return request("POST", url, headers, body, gzip);
    }

    public static void postAsync(String url,
                                 Map<String, String> headers,
                                 String body,
                                 boolean gzip,
                                 Callback callback) {
        submitAsync("POST", url, headers, body, gzip, callback);
    }

    /**
     * Opens a fresh connection per call and never throws. On success Response holds status and
     * body; on any exception it holds only errorMessage, and statusCode stays 0.
     */
    private static Response request(String method,
                                    String url,
                                    Map<String, String> headers,
                                    String body,
                                    boolean gzip) {
        HttpURLConnection conn = null;
        BufferedOutputStream bos = null;
        InputStream is = null;
        OutputStream os = null;
        Response response = new Response();

        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(CONNECT_TIMEOUT);
            conn.setReadTimeout(READ_TIMEOUT);
            conn.setRequestMethod(method);

            // Output is enabled only for POST; a body passed to get still follows the same write
            // path below.
            if ("POST".equals(method)) {
                conn.setDoOutput(true);
            }

            // Headers are copied as given; no Content-Type or Content-Encoding is added here, so a
            // gzip body needs its headers from the caller.
            if (headers != null) {
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    conn.setRequestProperty(e.getKey(), e.getValue());
                }
            }

            if (body != null) {
                if(gzip) {
                    body = compressToBase64(body);
                }
                // Fixed-length mode sends a Content-Length without chunking, so this length must
                // equal the bytes written next; both use UTF-8. With gzip, the length is that of
                // the Base64 text, not the original body.
                conn.setFixedLengthStreamingMode(body.getBytes(CHARSET_NAME).length);
                os = conn.getOutputStream();
                bos = new BufferedOutputStream(os);
                bos.write(body.getBytes(CHARSET_NAME));
                bos.flush();
            }
            // The status is read first but stored only after the body is read, so a failure while
            // reading leaves statusCode at 0.
            int statusCode = conn.getResponseCode();
            InputStream currIs;
            try {
                // HttpURLConnection throws here for 4xx and 5xx statuses (FileNotFoundException for
                // 404 and 410), so the error body is read instead. If getErrorStream returns null,
                // readAll throws and the outer catch reports it.
                currIs = conn.getInputStream();
            } catch (IOException e) {
                currIs = conn.getErrorStream();
            }
            is = currIs;
            byte[] bytes = readAll(is);
            is.close();
            String respBody = new String(bytes, CHARSET_NAME);
            response.statusCode = statusCode;
            response.body = respBody;
            return response;
        } catch (Exception e) {
            response.errorMessage = e.getMessage();
            return response;
        } finally {
            // Runs after the return value is chosen, so resources are released on both paths.
            closeQuietly(bos, os, is, conn);
        }
    }

    private static void submitAsync(String method,
                                     String url,
                                     Map<String, String> headers,
                                     String body,
                                     boolean gzip,
                                     Callback callback) {
        // The lambda captures references: the headers map is read only when the task runs, so
        // changes made to it after this call can reach the request.
        Runnable task = () -> requestAndDispatch(method, url, headers, body, gzip, callback);
        EXECUTOR.submit(task);
    }

    /**
     * Buffers the whole stream in memory using 8 KB reads and leaves closing to the caller.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int c;
        while ((c = in.read(buf, 0, buf.length)) != -1) {
            baos.write(buf, 0, c);
        }
        baos.flush();
        return baos.toByteArray();
    }

    /**
     * A statusCode of 0 means no status was recorded, because the request failed or its body
     * couldn't be read. errorMessage then holds the exception text, which may itself be null.
     */
    public static class Response {
        public int statusCode;
        public String body;
        public String errorMessage;
    }

    /**
     * One of the two methods runs per async request, on an EXECUTOR thread.
     */
    public interface Callback {
        void onSuccess(Response response);
        void onFailure(Response response);
    }
}
