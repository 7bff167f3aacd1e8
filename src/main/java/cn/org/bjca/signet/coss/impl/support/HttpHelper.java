/*
 * Sends JSON HTTP requests with HttpURLConnection and checks whether the configured server
 * answers. The two async entry points, postJsonAsync and checkServer, do their network work on
 * TaskExecutor's executor and post their callbacks through a Handler on the main looper, so those
 * callbacks run on the UI thread. Every connection comes from getHttpUrlConnection, which applies
 * the shared timeouts and headers. checkServer rewrites the static HTTPS flag on each run before
 * connecting, and isUseHttps reads whatever was last written.
 */
package cn.org.bjca.signet.coss.impl.support;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import cn.org.bjca.signet.coss.impl.CossApiCore;
import cn.org.bjca.signet.coss.impl.callback.NetworkCheckCallback;
import cn.org.bjca.signet.coss.impl.callback.ResponseCallback;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

public class HttpHelper {

    /**
     * Read only through getServerList; checkServer turns HTTPS mode on only when this array is
     * non-empty.
     */
    private static String[] server_list = new String[0];
    /**
     * Bound to the main looper, so a Runnable posted here runs on the UI thread whichever worker
     * thread posts it.
     */
    private static Handler handler = new Handler(Looper.getMainLooper());

    private static boolean swthUseHttps = false;

    public static String sendRequest(String path, String body, String httpMethod) throws Exception {
        return executeRequest(path, body, httpMethod);
    }

    public static Handler getMainHandler() {
        return handler;
    }

    public static HttpURLConnection openConnection(URL url) throws IOException {
        return getHttpUrlConnection(url);
    }

    /**
     * Blocks the calling thread for the whole exchange, so it belongs off the main thread, and
     * returns the body only for HTTP 200; any other status throws an Exception with message "HTTP
     * ERROR :" plus the code, e.g. "HTTP ERROR :404", which postJsonAsync maps to its 404 error
     * code.
     */
    private static String executeRequest(String path, String body, String httpMethod) throws Exception {
        HttpURLConnection httpClient = getHttpUrlConnection(new URL(path));
        httpClient.setRequestMethod(httpMethod);
        // 客户端浏览器类型
        httpClient.addRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
        httpClient.setRequestProperty("Content-Type", "application/json");
        httpClient.connect();
        try {
        // Only POST writes a body; body must be non-null here, because getBytes on null throws
        // NullPointerException.
        if (httpMethod.equals("POST")) {
            DataOutputStream out;
            try {
                OutputStream os = httpClient.getOutputStream();
                out = new DataOutputStream(os);
            } catch (Exception e) {
                httpClient.disconnect();
                throw new Exception(e);
            }
            out.write(body.getBytes("UTF-8"));
            out.flush();
            out.close();
        }
        if (httpClient.getResponseCode() != HttpURLConnection.HTTP_OK) {
            httpClient.disconnect();
            throw new Exception("HTTP ERROR :" + httpClient.getResponseCode());
        }
        InputStream inputStream = httpClient.getInputStream();
        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        StringBuffer out = new StringBuffer();
        String line;
        // readLine drops line terminators, so a multi-line response comes back joined into one
        // string with no separators.
        for (; (line = bufferedReader.readLine()) != null; ) {
            line = new String((line.getBytes()), "utf-8");
            out.append(line);
        }
        bufferedReader.close();
        inputStream.close();
        httpClient.disconnect();
        return out.toString();
        } finally {
            httpClient.disconnect();
        }
    }

    /**
     * Reports true when a connection to the configured server URL opens, false when the URL is
     * empty or connecting throws; no HTTP status is read, so any server that accepts the
     * connection counts as reachable.
     */
    public static void checkServer(Context context, final NetworkCheckCallback callback) {
        TaskExecutor.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                final String providerServer = CossApiCore.getInstance().getServURL();
                // HTTPS mode needs both an https URL and a non-empty server list; in every other
                // case the flag is cleared.
                if (providerServer.startsWith("https") && HttpHelper.getServerList().length != 0)
                    HttpHelper.setUseHttps(true);
                else
                    HttpHelper.setUseHttps(false);
                if (TextUtils.isEmpty(providerServer)) {
                    HttpHelper.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(false);
                        }
                    });
                } else {
                    boolean result = false;
                    try {
                        URLConnection httpUrlConnection = HttpHelper.openConnection(new URL(providerServer));
                        if (HttpHelper.isUseHttps()) {
                            httpUrlConnection.connect();
                        } else {
                            ((HttpURLConnection) httpUrlConnection).connect();
                        }
                        // Reached only if connect() did not throw, so a refused or timed-out
                        // connection leaves result false.
                        result = true;
                        ((HttpURLConnection) httpUrlConnection).disconnect();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final boolean finalResult = result;
                    HttpHelper.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResult(finalResult);
                        }
                    });
                }
            }
        });
    }

    /**
     * Every connection gets 30000 ms (30 s) connect and read timeouts, no caching, redirect
     * following and UTF-8 charset headers.
     */
    private static HttpURLConnection getHttpUrlConnection(URL url) throws IOException {
        HttpURLConnection httpClient = (HttpURLConnection) url.openConnection();
        httpClient.setReadTimeout(30000);
        httpClient.setConnectTimeout(30000);
        httpClient.setDoOutput(true);
        httpClient.setDoInput(true);
        httpClient.setUseCaches(false);
        httpClient.setInstanceFollowRedirects(true);
        httpClient.setRequestProperty("Accept-Charset", "utf-8");
        httpClient.setRequestProperty("contentType", "utf-8");
        return httpClient;
    }

    /**
     * Captures the server URL and serializes the body on the caller's thread, then POSTs to that
     * URL with path appended on the executor; a String body is sent as is, anything else goes
     * through JsonUtil.toJson. Exactly one of onSuccess or onError is posted to the main thread
     * per call.
     */
    public static <T> void postJsonAsync(final String path, Object body, final Class<T> bean, final ResponseCallback<T> callback) {
        final String url = CossApiCore.getInstance().getServURL();
        final String json = (body instanceof String) ? (String) body : JsonUtil.toJson(body);
        TaskExecutor.getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final T result = JsonUtil.fromJson(sendRequest(url + path, json, "POST"), bean);
                    HttpHelper.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            // JsonUtil.fromJson returns null when the reply does not parse into
                            // bean, so an unparsable reply is reported as an error, never as
                            // success with null.
                            if (result == null) {
                                callback.onError("0x12200000", "服务端返回错误");
                            } else
                                callback.onSuccess(result);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception message containing "404", such as "HTTP ERROR :404", gets code
                    // 0x81400010 and message ERR_404_NOT_FOUND; every other failure gets
                    // 0x12200000 with the raw message, which may be null.
                    final String errCode = e.getMessage() != null && e.getMessage().contains("404")? "0x81400010" : "0x12200000";
                    final String errMsg = e.getMessage() != null && e.getMessage().contains("404")? "ERR_404_NOT_FOUND" : e.getMessage();
                    HttpHelper.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(errCode, errMsg);
                        }
                    });
                }
            }
        });
    }


    /**
     * Stores the flag and returns the same value it was given.
     */
    public static boolean setUseHttps(boolean isUseHttps) {
        swthUseHttps = isUseHttps;
        if (isUseHttps) {
            return true;
        }
        return false;
    }

    public static String[] getServerList() {
        return server_list;
    }


    public static boolean isUseHttps(){
        return swthUseHttps;
    }


}
