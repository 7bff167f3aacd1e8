/*
 * Sends JSON requests to servers whose base addresses come from ConfigReader, and turns each
 * failure into a CryptoException with a user-facing message. requestObject, requestSoftCertObject
 * and requestString pick a base URL and serialize the body with JsonUtils unless it is already a
 * String. They then post it through httpPost, sendRequest and openConnection2, and the two object
 * variants parse the reply back with JsonUtils. A per-thread counter bounds retries after
 * timeouts. The static selfSignEnabled flag is set only by testConnection and the certificates
 * only by setCerts, so both must run before requests that should use the self-signed trust setup.
 */
package cn.org.bjca.amiibo.network;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.X509TrustManager;

public class HttpClient {

    /**
     * Counts attempts made by the current thread within one request and its timeout retries; every
     * exit path of the request methods removes it, so the next request starts from zero.
     */
    private static ThreadLocal<Integer> retryCount = new ThreadLocal<Integer>();
    /**
     * Read by httpGet, sendRequest and testConnection to decide whether to install the custom
     * trust manager; it is a plain static field shared by all threads.
     */
    private static boolean selfSignEnabled;
    /**
     * Certificate strings handed to CertTrustManager whenever a self-signed SSL context is built.
     */
    private static String[] certs;

    /**
     * 请求服务
     *
     * @param act        上下文
     * @param url        服务地址
     * @param obj        请求对象
     * @param returnType 返回类型
     * @return 结果对象
     * @throws CryptoException 处理异常情况
     */
    public static <T> T requestObject(Context act, String url, Object obj, Class<T> returnType) {
        // Addresses containing either service name use the QR_CODE_SERV_URL base; all others use
        // SERV_URL, and the relative url is appended to the chosen base when posting.
        String serverUrl;
        //二维码相关服务使用自己的地址
        if (url.contains("WechatAppletServer") || url.contains("AuthSignService")) {
            serverUrl = ConfigReader.getValue(act, "QR_CODE_SERV_URL");
        } else {
            serverUrl = ConfigReader.getValue(act, "SERV_URL");
        }
        // The count is checked before it is raised, so a thread gets three HTTP attempts: counts
        // 1, 2 and 3 each post, and a fourth entry after a third timeout sees 3 and fails with the
        // network-unavailable message.
        if (retryCount.get() == null) {
            retryCount.set(0);
        }
        //SDK请求接口时，如果请求满3次则返回网络不可用
        if (retryCount.get() > 2) {
            retryCount.remove();
            throw new CryptoException("网络不可用");
        }
        retryCount.set(retryCount.get() + 1);
        String requestJsonStr;
        if (obj instanceof String) {
            requestJsonStr = (String) obj;
        } else {
            try {
                requestJsonStr = JsonUtils.toJson(obj);
            } catch (Exception e) {
                retryCount.remove();
                throw new CryptoException("计算错误");
            }
        }
        String resultJsonStr;
        try {
            resultJsonStr = httpPost(serverUrl + url, requestJsonStr);
        } catch (Exception e) {
            // SocketTimeoutException is tested first because it is itself an IOException. A
            // timeout retries by calling this method again on the same thread, sharing the
            // counter, while any other IOException fails at once. Security errors from
            // applySelfSignedSsl map to the reinstall message.
            if (e instanceof SocketTimeoutException) {
                T respObject=requestObject(act, url, obj, returnType);
                retryCount.remove();
                return respObject;
            } else if (e instanceof IOException) {
                retryCount.remove();
                throw new CryptoException("网络不可用");
            } else if (e instanceof GeneralSecurityException) {
                retryCount.remove();
                throw new CryptoException("本地文件被破坏,请重新安装应用");
            }
            // Reached for other exceptions, such as the non-200 status error and the wrapped
            // output-stream failure thrown by sendRequest.
            retryCount.remove();
            throw new CryptoException("服务端返回错误");
        }
        T object = JsonUtils.fromJson(resultJsonStr, returnType);
        // JsonUtils.fromJson returns null instead of throwing when the reply cannot be parsed, so
        // null here means an unusable response.
        if (object == null) {
            retryCount.remove();
            throw new CryptoException("服务端返回错误");
        }
        retryCount.remove();
        return object;
    }

    /**
     * 软证书请求
     *
     * @param act        上下文
     * @param url        服务地址
     * @param obj        请求对象
     * @param returnType 返回类型
     * @return 结果对象
     * @throws CryptoException 处理异常情况
     */
    public static <T> T requestSoftCertObject(Context act, String url, Object obj, Class<T> returnType) throws CryptoException {
        // Same flow as requestObject, but always against the SERV_URL_SOFT_CERT base, sharing the
        // same per-thread counter.
        String serverUrl = ConfigReader.getValue(act, "SERV_URL_SOFT_CERT");
        if (retryCount.get() == null) {
            retryCount.set(0);
        }
        //SDK请求接口时，如果请求满3次则返回网络不可用
        if (retryCount.get() > 2) {
            retryCount.remove();
            throw new CryptoException("网络不可用");
        }
        retryCount.set(retryCount.get() + 1);
        String requestJsonStr;
        if (obj instanceof String) {
            requestJsonStr = (String) obj;
        } else {
            try {
                requestJsonStr = JsonUtils.toJson(obj);
            } catch (Exception e) {
                retryCount.remove();
                throw new CryptoException("计算错误");
            }
        }
        String resultJsonStr;
        try {
            resultJsonStr = httpPost(serverUrl + url, requestJsonStr);
        } catch (Exception e) {
            if (e instanceof SocketTimeoutException) {
                T respObject = requestSoftCertObject(act, url, obj, returnType);
                retryCount.remove();
                return respObject;
            } else if (e instanceof IOException) {
                retryCount.remove();
                throw new CryptoException("网络不可用");
            } else if (e instanceof GeneralSecurityException) {
                retryCount.remove();
                throw new CryptoException("本地文件被破坏,请重新安装应用");
            }
            retryCount.remove();
            throw new CryptoException("服务端返回错误");
        }
        T object = JsonUtils.fromJson(resultJsonStr, returnType);
        if (object == null) {
            retryCount.remove();
            throw new CryptoException("服务端返回错误");
        }
        retryCount.remove();
        return object;
    }

    /**
     * 请求服务，直接返回服务端内容
     *
     * @param act 上下文
     * @param url 服务地址
     * @param obj 请求对象
     * @return 响应数据
     * @throws CryptoException 处理异常情况
     */
    public static String requestString(Context act, String url, Object obj) throws CryptoException {
        // Same retry and error mapping as requestObject against the SERV_URL base, but returns the
        // raw response text without parsing it.
        String serverUrl = ConfigReader.getValue(act, "SERV_URL");
        if (retryCount.get() == null) {
            retryCount.set(0);
        }
        //SDK请求接口时，如果请求满3次则返回网络不可用
        if (retryCount.get() > 2) {
            retryCount.remove();
            throw new CryptoException("网络不可用");
        }
        retryCount.set(retryCount.get() + 1);
        String requestJsonStr;
        if (obj instanceof String) {
            requestJsonStr = (String) obj;
        } else {
            try {
                requestJsonStr = JsonUtils.toJson(obj);
            } catch (Exception e) {
                retryCount.remove();
                throw new CryptoException("计算错误");
            }
        }
        String resultJsonStr;
        try {
            resultJsonStr = httpPost(serverUrl + url, requestJsonStr);
        } catch (Exception e) {
            if (e instanceof SocketTimeoutException) {
                // The retried result falls through to the common cleanup and return below; a
                // failing retry throws straight past this method.
                resultJsonStr = requestString(act, url, obj);
            } else if (e instanceof IOException) {
                retryCount.remove();
                throw new CryptoException("网络不可用");
            } else if (e instanceof GeneralSecurityException) {
                retryCount.remove();
                throw new CryptoException("本地文件被破坏,请重新安装应用");
            } else {
                retryCount.remove();
                throw new CryptoException("服务端返回错误");
            }
        }
        retryCount.remove();
        return resultJsonStr;
    }

    /**
     * 获取网站返回结果
     *
     * @param strurl 网站地址
     * @return 返回流外的内容
     * @throws CryptoException 处理异常情况
     */
    public static StringBuffer fetchUrl(String strurl) throws CryptoException {
        // Uses a plain connection without the timeouts, headers or self-signed setup of
        // openConnection2. A newline is put before each line, so lines "a" and "b" come back as
        // "\na\nb".
        StringBuffer responseText = new StringBuffer();
        HttpURLConnection con = null;
        InputStream is = null;
        try {
            URL url = new URL(strurl);
            con = (HttpURLConnection) url.openConnection();
            is = con.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);
            String s = "";
            while ((s = br.readLine()) != null) {
                responseText.append("\n");
                responseText.append(s);
            }
            br.close();
            isr.close();
            is.close();
        } catch (Exception e) {
            throw new CryptoException("网络异常: " + e.getMessage());
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (con != null) {
                con.disconnect();
            }
        }
        return responseText;
    }

    /**
     * 获取网站返回结果
     *
     * @param strurl 网站地址
     * @return 返回流内的内容
     * @throws CryptoException 处理异常情况
     */
    public static String httpGet(String strurl) throws CryptoException {
        // Joins response lines with no separator because readLine strips line ends. Any failure,
        // including an error status surfacing from getInputStream, becomes a CryptoException
        // carrying the cause's message.
        HttpURLConnection client = null;
        try {
            client = openConnection2(new URL(strurl));
            if (selfSignEnabled) {
                client = applySelfSignedSsl(client);
            }
            // Undoes the setDoOutput(true) from openConnection2, since a GET sends no body.
            client.setDoOutput(false);
            client.setRequestMethod("GET");
            client.addRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
            client.setRequestProperty("Content-Type", "application/json");
            client.connect();
            InputStream in = client.getInputStream();
            BufferedReader buffer = new BufferedReader(
                    new InputStreamReader(in));
            String result;
            StringBuffer strBufferRet = new StringBuffer();
            while ((result = buffer.readLine()) != null) {
                strBufferRet.append(result);
            }
            in.close();
            buffer.close();
            client.disconnect();
            return strBufferRet.toString();
        } catch (Exception e) {
            if (client != null) {
                client.disconnect();
            }
            throw new CryptoException("网络异常: " + e.getMessage());
        }
    }

    /**
     * Post方式请求
     */
    private static String httpPost(String strurl, String jsonStr) throws Exception {
        return sendRequest(strurl, jsonStr, "POST");
    }

    /**
     * 发送请求并读取返回结果
     */
    private static String sendRequest(String strurl, String jsonStr, String requestMethod) throws Exception {
        // The self-signed socket factory is installed before connect opens the connection; the
        // body is then written as UTF-8 bytes.
        HttpURLConnection client;
        client = openConnection2(new URL(strurl));
        if (selfSignEnabled) {
            client = applySelfSignedSsl(client);
        }
        client.setRequestMethod(requestMethod);
        client.addRequestProperty("User-Agent", "Mozilla/4.0 (compatible; MSIE 5.0; Windows NT; DigExt)");
        client.setRequestProperty("Content-Type", "application/json");
        client.connect();
        if (requestMethod.equals("POST")) {
            DataOutputStream localDataOutputStream;
            //写请求
            try {
                OutputStream localOutputStream = client.getOutputStream();
                localDataOutputStream = new DataOutputStream(localOutputStream);
            } catch (Exception e) {
                client.disconnect();
                throw new Exception(e);
            }
            //向流写入数据
            localDataOutputStream.write(jsonStr.getBytes("UTF-8"));
            localDataOutputStream.flush();
            localDataOutputStream.close();
        }

        // Only status 200 is accepted. Any other code, other 2xx codes included, throws an
        // Exception naming the code, which the request methods map to the server-error message.
        String strResult;
        //读取返回结果
        if (client.getResponseCode() == HttpURLConnection.HTTP_OK) {
            InputStream in = client.getInputStream();
            BufferedReader buffer = new BufferedReader(
                    new InputStreamReader(in));
            StringBuffer strBufferRet = new StringBuffer("");
            try {
                while (true) {
                    String bufferedStrChunk = buffer.readLine(); // 返回的报文中的一行结果
                    if (bufferedStrChunk == null) {
                        break;
                    }
                    strBufferRet.append(new String(bufferedStrChunk.getBytes(),
                            "utf-8"));
                }
            } catch (IOException e) {
                try {
                    buffer.close();
                } catch (Exception localException) {
                    localException.printStackTrace();
                }
                client.disconnect();
                throw e;
            }
            try {
                buffer.close();
            } catch (Exception localException601) {
                localException601.printStackTrace();
            }
            try {
                in.close();
            } catch (Exception localException618) {
                localException618.printStackTrace();
            }
            strResult = strBufferRet.toString();
        } else {
            client.disconnect();
            throw new Exception("HTTP ERROR :" + client.getResponseCode());
        }
        try {
            client.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return strResult;
    }


    /**
     * 自签
     */
    @SuppressLint("TrulyRandom")
    public static HttpURLConnection applySelfSignedSsl(HttpURLConnection con) throws GeneralSecurityException {
        // Only HTTPS connections are changed. Their socket factory comes from a TLS context whose
        // only trust manager is a CertTrustManager built from the certs stored by setCerts, while
        // plain HTTP connections are returned untouched. Callers apply it before connect.
        if (con instanceof HttpsURLConnection) {
            //自签
            CertTrustManager certTrustManager = new CertTrustManager(certs);
            SSLContext ctx;
            try {
                ctx = SSLContext.getInstance("TLS");
                ctx.init(null, new X509TrustManager[]{certTrustManager}, new SecureRandom());
            } catch (GeneralSecurityException e) {
                throw new GeneralSecurityException(e.getMessage());
            }
            HttpsURLConnection httpsCon = (HttpsURLConnection) con;
            httpsCon.setSSLSocketFactory(ctx.getSocketFactory());
        }
        return con;
    }

    /**
     * 打开连接，公用代码提取
     */
    public static HttpURLConnection openConnection2(URL localURL) throws IOException {
        // Shared setup for the requests here except fetchUrl: 60-second connect and read timeouts,
        // whose expiry triggers the timeout retry in the request methods, output and input
        // enabled, caches off and redirects followed.
        HttpURLConnection connection;
        connection = (HttpURLConnection) localURL.openConnection();
        connection.setReadTimeout(60000);
        connection.setConnectTimeout(60000);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        connection.setUseCaches(false);
        connection.setInstanceFollowRedirects(true);
        connection.setRequestProperty("Accept-Charset", "utf-8");
        connection.setRequestProperty("contentType", "utf-8");
        return connection;
    }


    /**
     * 设置自签证书
     */
    public static void setCerts(String[] certs) {
        // Stores the array reference itself in a static field that all threads read.
        HttpClient.certs = certs;
    }


    /**
     * 测试网络是否通畅
     *
     * @param act 上下文
     * @param url 服务地址
     * @return 可用性
     * @throws CryptoException 连接异常
     */
    public static boolean testConnection(Context act, String url) throws CryptoException {
        // Sets the shared selfSignEnabled flag as a side effect. It becomes true only for URLs
        // beginning with lowercase "https" whose USE_SELF_SIGN_CERT setting equals "true" ignoring
        // case, and false otherwise; later requests on any thread read it.
        if (url.startsWith("https")) {
            String useSelfSign = ConfigReader.getValue(act, "USE_SELF_SIGN_CERT");
            if (useSelfSign.equalsIgnoreCase("true")) {
                selfSignEnabled = true;
            } else {
                selfSignEnabled = false;
            }
        } else {
            selfSignEnabled = false;
        }
        HttpURLConnection client;
        try {
            client = openConnection2(new URL(url));
            if (selfSignEnabled) {
                client = applySelfSignedSsl(client);
            }
            // A successful connect proves reachability; the method returns true or throws, never
            // false.
            client.connect();
            client.disconnect();
        } catch (MalformedURLException e) {
            throw new CryptoException(e.getMessage());
        } catch (SSLHandshakeException e) {
            throw new CryptoException(e.getMessage());
        } catch (IOException e) {
            throw new CryptoException(e.getMessage());
        } catch (GeneralSecurityException e) {
            throw new CryptoException(e.getMessage());
        }
        return true;
    }

}
