/*
 * WebView client that guards navigation and can send selected resource requests through OkHttp.
 * Navigation to an empty URL, or to one starting with http:, is refused, and every SSL error
 * cancels the load. shouldInterceptRequest fetches a resource itself when the request is a GET
 * over http or https and its host is in a static whitelist. It uses a lazily built OkHttpClient
 * that resolves names through OkHttpDns and reads and writes cookies through android.webkit's
 * CookieManager. Any request that is not served this way goes to the superclass.
 */
package com.garrora.xol.base.business.webview;

import android.text.TextUtils;
import android.webkit.CookieManager;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.http.OkHttpDns;
import com.garrora.xol.base.business.utility.LogUtil;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import okhttp3.Call;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class SafeWebViewClient extends WebViewClient {

    private static final String TAG = "SafeWebViewClient";

    /**
     * Built on the first intercepted request, then reused by this instance for every later one.
     */
    private OkHttpClient mOkHttpClient;
    /**
     * Because it is static, one list applies to every instance; it is created once and only ever
     * emptied or refilled, never set to null.
     */
    private static List<String> mHttpDnsWhiteList;

    static {
        mHttpDnsWhiteList = new ArrayList<>();
    }

    private void createOkHttpClient() {
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .cookieJar(new WebViewCookieJar())
                    .dns(new OkHttpDns())
                    .build();
        }
    }

    /**
     * Bridges OkHttp to android.webkit's CookieManager, so OkHttp requests read and write cookies
     * through that manager instead of keeping their own store.
     */
    private static class WebViewCookieJar implements CookieJar {

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> cookies = new ArrayList<>();
            String cookieString = CookieManager.getInstance().getCookie(url.toString());

            if (TextUtils.isEmpty(cookieString)) {
                return cookies;
            }

            // The manager returns one string such as "a=1; b=2". Each piece is parsed against the
            // request URL, and pieces that fail to parse are dropped.
            String[] cookieArray = cookieString.split(";");
            for (String cookie : cookieArray) {
                if (Cookie.parse(url, cookie) != null) {
                    cookies.add(Cookie.parse(url, cookie));
                }
            }

            LogUtil.d(TAG, "loadForRequest: cookies = " + cookies.size());

            return cookies;
        }

        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            if (!cookies.isEmpty()) {
                for (Cookie cookie : cookies) {
                    // Only name=value is written, so domain, path, expiry and secure attributes
                    // are not passed to the manager.
                    CookieManager.getInstance().setCookie(url.toString(), cookie.name() + "=" + cookie.value());
                }
            }
            // flush runs even when no cookies arrived, which persists whatever the manager
            // currently holds.
            CookieManager.getInstance().flush();
        }
    }

    /**
     * 是否检验域名成功。
     */
    private boolean isHostnameVerified = false;

    /**
     * 检验证书中的域名与当前加载URL中的域名是否匹配。
     *
     * @param urlStr 当前加载的URL。
     */
    private void checkHostnameVerified(final String urlStr) {
        // 每次校验前重置结果，避免沿用上一次的校验结果
        isHostnameVerified = false;

        try {
            URL urlObj = new URL(urlStr);

            final HttpsURLConnection sslConnection = (HttpsURLConnection) urlObj.openConnection();
            sslConnection.setHostnameVerifier(new HostnameVerifier() {

                @Override
                public boolean verify(String s, SSLSession sslSession) {
                    HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();
                    // The check runs against the host parsed from urlStr, not the name handed to
                    // verify, and the result is stored in the field as a side effect of the
                    // handshake.
                    isHostnameVerified = verifier.verify(urlObj.getHost(), sslSession);
                    LogUtil.e(TAG, "onReceivedSslError 校验结果======> " + isHostnameVerified);
                    return isHostnameVerified;
                }
            });
            // connect runs the handshake on the calling thread, which invokes the verifier above;
            // an IOException leaves the flag false.
            sslConnection.connect();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知应用程序在使用在HTTPS链接时发生错误。
     * 处理SSL错误。
     *
     * @param view    当前View。
     * @param handler SslErrorHandler 可用于支持向主机提供证书或加载资源。
     * @param error   SslError SSL链接错误列表。
     */
    @Override
    public void onReceivedSslError(final WebView view, final SslErrorHandler handler, final SslError error) {
        final String urlStr = error.getUrl();
        LogUtil.e(TAG, "证书校验失败 url = " + urlStr + ", error = " + error.getPrimaryError());
        aliyunLog("onReceivedSslError", "证书校验失败 url = " + urlStr + ", error = " + error.getPrimaryError());
        // Every certificate error is refused after logging, so the failing page or resource never
        // loads.
        handler.cancel();
    }

    /**
     * url重定向会执行此方法以及点击页面某些链接也会执行此方法。
     * 返回false：表示由当前WebView处理这个url。
     * 返回true：当前WebView不加载这个url。
     *
     * @param webView WebView；
     * @param url     WebView要加载的url。
     * @return boolean true 不加载；false 由WebView处理。
     */
    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        LogUtil.e(TAG, "shouldOverrideUrlLoading: url1 = " + url);
        // 拦截空url以及 Web 端发出来带有 http 开头的url
        if (TextUtils.isEmpty(url) || startsWithIgnoreCase(url, "http:")) {
            LogUtil.e(TAG, "shouldOverrideUrlLoading: url is empty or http, url = " + url);
            aliyunLog("shouldOverrideUrlLoading", "url is empty or http, url = " + url);
            return true;
        }

        // 其它url交由默认处理
        return super.shouldOverrideUrlLoading(webView, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Applies the same empty-or-http: rule as the String overload, using the URL taken from
        // the request.
        LogUtil.e(TAG, "shouldOverrideUrlLoading: url2 = " + request.getUrl().toString());
        // 拦截空url以及 Web 端发出来带有 http 开头的url
        String url = request.getUrl().toString();
        if (TextUtils.isEmpty(url) || startsWithIgnoreCase(url, "http:")) {
            LogUtil.e(TAG, "shouldOverrideUrlLoading: url is empty or http, url = " + url);
            aliyunLog("shouldOverrideUrlLoading", "url is empty or http, url = " + url);
            return true;
        }

        // 其它url交由默认处理
        return super.shouldOverrideUrlLoading(webView, request);
    }

    /**
     * 如果方法返回null，webview正常请求网络，如果返回非null，网络请求会使用这个返回的数据。
     *
     * @param webView       WebView
     * @param webRsRequest  WebResourceRequest
     * @return WebResourceResponse 如果返回的response非空，则显示返回的response里面的数据，否则展示请求url的数据
     */
    @Override
    public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webRsRequest) {
        WebResourceResponse webResourceResponse = null;
        String host = webRsRequest.getUrl().getHost();
        // Both tests must pass, so a POST, a file URL or an unlisted host never goes through
        // OkHttp.
        if (shouldIntercept(webRsRequest) && isInWebViewHttpDNSWhiteList(host)) {
            LogUtil.d(TAG, "shouldInterceptRequest: url = " + webRsRequest.getUrl().toString());
            // The OkHttp call below is synchronous, so this method waits for the network response.
            createOkHttpClient();
            webResourceResponse = getResponseByOkHttp(webRsRequest);
        }

        // A null result from OkHttp falls back to the superclass result. This happens on a non-200
        // status, a missing body or content type, or an exception.
        if (webResourceResponse == null) {
            webResourceResponse = super.shouldInterceptRequest(webView, webRsRequest);
        }
        return webResourceResponse;

    }

    /**
     * Null requests, non-HTTP schemes and every method other than GET are rejected, so only
     * bodiless requests reach getResponseByOkHttp.
     */
    private boolean shouldIntercept(WebResourceRequest request) {
        if (request == null || request.getUrl() == null) {
            return false;
        }
        String scheme = request.getUrl().getScheme();
        if (!"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme)) {
            return false;
        }
        return "GET".equalsIgnoreCase(request.getMethod());
    }

    /**
     * 设置服务器下发的HTTPDNS白名单数据。
     *
     * @param httpDnsWhiteList WebView需要使用HTTPDNS的Host集合。
     */
    public static void setHttpDnsWhiteList(List<String> httpDnsWhiteList) {
        // The old list is cleared first, so passing null or an empty list removes every host; for
        // example, [a.com] followed by null leaves nothing intercepted.
        mHttpDnsWhiteList.clear();
        if (httpDnsWhiteList == null || httpDnsWhiteList.isEmpty()) {
            return;
        }
        LogUtil.e(TAG, "setHttpDnsWhiteList: httpDnsWhiteList = " + httpDnsWhiteList);
        mHttpDnsWhiteList.addAll(httpDnsWhiteList);
    }

    private boolean isInWebViewHttpDNSWhiteList(String host) {
        if (TextUtils.isEmpty(host)) {
            return false;
        }
        if (mHttpDnsWhiteList == null || mHttpDnsWhiteList.isEmpty()) {
            return false;
        }
        // The host must match an entry exactly and case-sensitively; a subdomain of a listed host
        // does not match.
        return mHttpDnsWhiteList.contains(host);
    }

    private WebResourceResponse getResponseByOkHttp(WebResourceRequest request) {
        WebResourceResponse response = null;
        if (request == null || request.getUrl() == null) {
            return response;
        }

        try {
            String urlStr = request.getUrl().toString();
            // A null request body is acceptable only because shouldIntercept lets through GET
            // requests alone.
            Request.Builder builder = new Request.Builder().url(urlStr).method(request.getMethod(), null);

            Map<String, String> headers = request.getRequestHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    builder.addHeader(entry.getKey(), entry.getValue());
                }
            }

            Call call = mOkHttpClient.newCall(builder.build());
            Response okhttpResponse = call.execute();
            // Only status 200 becomes a response. OkHttp follows redirects itself by default, so a
            // redirect chain that ends in 200 still qualifies.
            if (HttpURLConnection.HTTP_OK == okhttpResponse.code()) {
                ResponseBody body = okhttpResponse.body();
                if (body != null) {
                    // 获取mimeType和charset
                    MediaType mediaType = body.contentType();
                    // Without a Content-Type header no response is built, and the request falls
                    // back.
                    if (mediaType != null) {
                        Charset charset = mediaType.charset();
                        // 获取mimeType
                        String mimeType = "text/plain";
                        // Example: "text/html; charset=utf-8" gives mimeType "text/html" and the
                        // charset name "UTF-8".
                        String mediaTypeStr = mediaType.toString();
                        if (!TextUtils.isEmpty(mediaTypeStr)) {
                            String[] contentTypeValues = mediaTypeStr.split(";");
                            if (contentTypeValues.length > 0) {
                                mimeType = contentTypeValues[0];
                            }
                        }
                        // 获取响应头
                        Map<String, String> responseHeader = new HashMap<>();
                        // header(name) returns the last value, so a name sent several times, such
                        // as Set-Cookie, keeps only one entry in this map.
                        for (String name : okhttpResponse.headers().names()) {
                            responseHeader.put(name, okhttpResponse.header(name));
                        }
                        String reasonPhrase = okhttpResponse.message();
                        // An empty reason phrase, as sent with HTTP/2 responses, is replaced by
                        // "OK" before it is set.
                        if(TextUtils.isEmpty(reasonPhrase)){
                            reasonPhrase = "OK";
                        }

                        // The body stream is handed to the engine, which reads it later, so the
                        // OkHttp response must stay open here.
                        response = new WebResourceResponse(
                                mimeType,
                                charset != null ? charset.name() : null,
                                body.byteStream());
                        response.setResponseHeaders(responseHeader);
                        response.setStatusCodeAndReasonPhrase(okhttpResponse.code(), reasonPhrase);

                        LogUtil.d(TAG, "getResponseByOkHttp: url = " + urlStr + ", response = " + response.getReasonPhrase());
                    }
                }
            }
            // Closing only when nothing was built releases the connection on every fallback path
            // without cutting off a stream already handed over.
            if (response == null) {
                okhttpResponse.close();
            }
        } catch (Exception e) {
            // Any failure, including network errors from execute, leaves the result null, so the
            // caller falls back.
            e.printStackTrace();
        }
        return response;
    }

    /**
     * 判断是否拦截预加载请求
     *
     * @param urlStr 被加载的url
     * @return true：不拦截；false：拦截
     */
    private boolean isSpecialHost(String urlStr) {
        return TextUtils.isEmpty(urlStr) || urlStr.contains("__bridge_loaded__");
    }

    /**
     * 判断字符串str是否包含前缀prefix，不区分大小写。
     *
     * @param str    需要判断的字符串。
     * @param prefix 前缀字符串。
     * @return 是否包含前缀，不区分大小写。
     */
    public static boolean startsWithIgnoreCase(String str, String prefix) {
        if (str == null || prefix == null) {
            return false;
        }
        // With ignoreCase set, only prefix.length() characters are compared, and the result is
        // false when str is shorter than the prefix.
        return str.regionMatches(true, 0, prefix, 0, prefix.length());
    }

    /**
     * Gives each remote log entry TAG as its main module.
     */
    private void aliyunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }
}
