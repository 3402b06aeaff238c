/*
 * Serves whitelisted WebView GET requests by resolving the host through an HTTPDNS lookup and
 * connecting to the returned IP directly, returning null whenever the WebView should load the
 * resource itself. tryRequestWithHttpDns wraps the platform request as an X5 request and hands it
 * to tryRequestWithHttpDnsX5, which filters the request, calls recursiveRequest and turns the
 * resulting connection into an X5 response. recursiveRequest swaps the host for the IP, puts the
 * original name in the Host header and follows redirects itself, one lookup per hop. For HTTPS, a
 * hostname verifier and TlsSniSocketFactory both read that Host header, so SNI and certificate
 * checks use the domain name rather than the IP.
 */
package com.garrora.xes.app.resource.widget.webview;

import android.content.Context;
import android.net.SSLCertificateSocketFactory;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.garrora.xes.app.common.utils.LogUtil;

import java.io.IOException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Socket;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class XesWebHttpdnsHelper {
    private static final String TAG = "SecurityPolicy";


    /**
     * Wraps the platform request in an anonymous X5 request that forwards each getter to it, runs
     * the X5 path, then copies MIME type, encoding, body stream, status, reason and headers into a
     * platform response; a null X5 result stays null.
     */
    public static WebResourceResponse tryRequestWithHttpDns(Context context, final WebResourceRequest request, WebViewSecurityPolicy.HttpdnsLookup httpdnsLookup) {
        com.tencent.smtt.export.external.interfaces.WebResourceRequest x5Req = new com.tencent.smtt.export.external.interfaces.WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return request.getUrl();
            }

            @Override
            public boolean isForMainFrame() {
                return request.isForMainFrame();
            }

            @Override
            public boolean isRedirect() {
                return request.isRedirect();
            }

            @Override
            public boolean hasGesture() {
                return request.hasGesture();
            }

            @Override
            public String getMethod() {
                return request.getMethod();
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return request.getRequestHeaders();
            }
        };
        com.tencent.smtt.export.external.interfaces.WebResourceResponse x5Response = tryRequestWithHttpDnsX5(context, x5Req, httpdnsLookup);
        WebResourceResponse response = null;
        if (x5Response != null) {
            response = new WebResourceResponse(x5Response.getMimeType(), x5Response.getEncoding(), x5Response.getData());
            response.setStatusCodeAndReasonPhrase(x5Response.getStatusCode(), x5Response.getReasonPhrase());
            response.setResponseHeaders(x5Response.getResponseHeaders());
        }
        return response;
    }


    /**
     * Returns null for hosts outside the whitelist, non-http(s) or non-GET requests, failed
     * connections, a missing MIME type, text-like content without a charset, or any thrown error;
     * a null tells the caller to fall back to normal loading.
     */
    public static com.tencent.smtt.export.external.interfaces.WebResourceResponse tryRequestWithHttpDnsX5(Context context, final com.tencent.smtt.export.external.interfaces.WebResourceRequest request, WebViewSecurityPolicy.HttpdnsLookup httpdnsLookup) {
        String host = request.getUrl().getHost();
        String url = request.getUrl().toString();

        //看host在不在白名单
        boolean isInWhiteList = httpdnsLookup.isInWhiteList(host);
        // The whitelist check comes before any parsing or network work, so requests for other
        // hosts cost only this lookup.
        if (!isInWhiteList)
            return null;


        //只拦截get请求
        String scheme = request.getUrl().getScheme().trim();
        String method = request.getMethod();
        // Both checks ignore case, so "HTTPS" with "get" passes; other methods are rejected
        // because only the URL and headers are replayed, never a body.
        boolean isHttpGetRequest = (scheme.equalsIgnoreCase("http") || scheme.equalsIgnoreCase("https")) && method.equalsIgnoreCase("get") ? true : false;
        if (!isHttpGetRequest) {
            LogUtil.i(TAG, "[tryRequestWithHttpDns], 非http/https的get请求，isHttpGetRequest=" + isHttpGetRequest + ", url=" + url);
            return null;
        }

        try {
            // No referrer is passed on the first hop; the returned connection already has a
            // non-3xx status, because recursiveRequest has followed the redirects.
            URLConnection urlConnection = recursiveRequest(url, request.getRequestHeaders(), null, httpdnsLookup);
            if (urlConnection == null) {
                LogUtil.i(TAG, "[tryRequestWithHttpDns], connection建立失败, url=" + url);
                return null;
            }

            String contentType = urlConnection.getContentType();
            String mimeType = null;
            String encoding = null;
            if (contentType != null) {
                // For "text/html; charset=utf-8" the MIME type is "text/html" and the second
                // segment " charset=utf-8" gives the encoding "utf-8"; only that second segment is
                // read, and "text/html" alone leaves the encoding null.
                mimeType = contentType.split(";")[0];
                String[] params = contentType.split(";");
                if (params.length > 1) {
                    String tmp = params[1];
                    if (tmp.contains("="))
                        encoding = tmp.substring(tmp.indexOf("=") + 1);
                }
            }

            if (TextUtils.isEmpty(mimeType)) {
                LogUtil.i(TAG, "[tryRequestWithHttpDns], mime为空, url=" + url);
                return null;
            }

            boolean isMedia = false;
            // Image, audio and video types are treated as binary, so they are served even without
            // a charset.
            if (mimeType.startsWith("image") || mimeType.startsWith("audio") || mimeType.startsWith("video")) {
                isMedia = true;
            }

            // For example, "application/javascript" without a charset returns null here and the
            // WebView fetches it the normal way.
            if (TextUtils.isEmpty(encoding) && !isMedia) {    //无编码信息的非二进制类型不拦截
                LogUtil.i(TAG, "[tryRequestWithHttpDns], 无编码信息的非二进制资源不拦截, url=" + url);
                return null;
            }

            // The cast holds because recursiveRequest only opens http(s) URLs, which yield
            // HttpURLConnection instances.
            HttpURLConnection connection = (HttpURLConnection) urlConnection;
            int statusCode = connection.getResponseCode();
            String reasonPhrase = connection.getResponseMessage();
            Set<String> headersKey = connection.getHeaderFields().keySet();
            // The body stream is passed on unread and the connection is not disconnected, because
            // the WebView consumes the stream after this method returns.
            com.tencent.smtt.export.external.interfaces.WebResourceResponse response = new com.tencent.smtt.export.external.interfaces.WebResourceResponse(mimeType, encoding, connection.getInputStream());
            response.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase);

            Map<String, String> responseHeaders = new HashMap<String, String>();
            // getHeaderField(key) returns one value per name, so a header sent several times keeps
            // only one of its values.
            for (String key : headersKey) {
                String value = connection.getHeaderField(key);
                responseHeaders.put(key, value);
            }
            response.setResponseHeaders(responseHeaders);


            LogUtil.i(TAG, "[tryRequestByHttpDns], IP请求成功~！, url=" + url);
            return response;

        } catch (Throwable e) {
            // Every failure, including the casts and stream access above, ends in the null
            // fallback rather than surfacing to the WebView.
            e.printStackTrace();

            LogUtil.i(TAG, "[tryRequestWithHttpDns], error=" + Log.getStackTraceString(e));
        }

        return null;
    }

    /**
     * Resolves the host of path to an IP, requests the IP-based URL with the original Host header
     * and, on a 3xx, recurses on the Location target; it returns null when no IP is found, the
     * request carries a Cookie header on redirect, Location is missing, or an error is thrown.
     */
    private static URLConnection recursiveRequest(String path, Map<String, String> headers, String reffer, WebViewSecurityPolicy.HttpdnsLookup httpdnsLookup) {
        try {
            URL originalUrlChain = new URL(path);
            String ip = httpdnsLookup.findIpByHostName(originalUrlChain.getHost());
            LogUtil.i(TAG, "[recursiveRequest], ip=" + ip + ", url=" + path);

            if (!TextUtils.isEmpty(ip)) {
                String ipUrl = path.replaceFirst(originalUrlChain.getHost(), ip);
                URL url = new URL(ipUrl);
                final HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                conn.setConnectTimeout(30000);
                conn.setReadTimeout(30000);
                // Redirects are handled by hand so that each hop gets its own IP lookup and Host
                // header instead of being fetched by the raw URL.
                conn.setInstanceFollowRedirects(false);

                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        conn.setRequestProperty(entry.getKey(), entry.getValue());
                    }
                }
                // Set after the copied headers so it overrides any Host value they contain; the
                // URL now holds an IP, so this header is the only place the domain name survives.
                conn.setRequestProperty("Host", originalUrlChain.getHost());

                if (conn instanceof HttpsURLConnection) {
                    final HttpsURLConnection _conn = (HttpsURLConnection) conn;
                    // The verifier reads the Host header rather than the session peer name, so the
                    // certificate is checked against the domain and not the IP in the URL.
                    HostnameVerifier hostnameVerifier = new HostnameVerifier() {
                        @Override
                        public boolean verify(String s, SSLSession sslSession) {
                            String host = _conn.getRequestProperty("Host");
                            if (null == host) {
                                host = _conn.getURL().getHost();
                            }
                            return HttpsURLConnection.getDefaultHostnameVerifier().verify(host, sslSession);
                        }
                    };

                    _conn.setHostnameVerifier(hostnameVerifier);

                    // The factory takes the connection so it can read the Host header and read
                    // timeout when it builds the TLS socket.
                    TlsSniSocketFactory sslSocketFactory = new TlsSniSocketFactory(_conn);
                    _conn.setSSLSocketFactory(sslSocketFactory);
                }

                // This call sends the request and blocks until the status line arrives, bounded by
                // the 30-second connect and read timeouts set above.
                int responseCode = conn.getResponseCode();
                if (responseCode >= 300 && responseCode < 400) {    //redirect
                    //遇到重定向时，如果带有Cookie信息，则不再拦截

                    boolean hasCookie = false;
                    if (headers != null) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            // The match is case-sensitive, so "Cookie" counts but "cookie" does
                            // not.
                            if (entry.getKey().contains("Cookie")) {
                                hasCookie = true;
                                break;
                            }
                        }
                    }

                    if (hasCookie) {
                        LogUtil.i(TAG, "[recursiveRequest], 有Cookie无法拦截, url=" + path);
                        conn.disconnect();
                        return null;
                    }

                    String location = conn.getHeaderField("Location");
                    if (location == null)
                        location = conn.getHeaderField("location");
                    conn.disconnect();

                    if (location != null) {
                        if (!(location.startsWith("http://") || location
                                .startsWith("https://"))) {
                            //某些时候会省略host，只返回后面的path，所以需要补全url
                            URL originalUrl = new URL(path);
                            location = originalUrl.getProtocol() + "://"
                                    + originalUrl.getAuthority() + location;
                        }
                        // The same request headers go to every hop, and the next hop repeats the
                        // IP lookup for whatever host the Location names.
                        return recursiveRequest(location, headers, path, httpdnsLookup);

                    } else {
                        // 返回码为重定向，但是找不到Location的情况
                        LogUtil.i(TAG, "[recursiveRequest], 无法获取location信息, url=" + path);
                        return null;
                    }
                } else {
                    // Any status outside 300 to 399, including errors, returns the open
                    // connection, and the caller reads its status.
                    return conn;
                }

            } else {
                LogUtil.i(TAG, "[recursiveRequest], ip获取不到, url=" + path);
                return null;
            }
        } catch (Throwable e) {
            LogUtil.i(TAG, "[recursiveRequest], error=" + Log.getStackTraceString(e));
        }

        return null;
    }

    /**
     * Builds the TLS socket to the already resolved IP while sending SNI for, and verifying
     * against, the name in the connection's Host header.
     */
    public static class TlsSniSocketFactory extends SSLSocketFactory {
        private HttpsURLConnection conn;

        public TlsSniSocketFactory(HttpsURLConnection conn) {
            this.conn = conn;
        }

        @Override
        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            // 此处额外处理，修改host参数
            String peerHost = this.conn.getRequestProperty("Host");
            if (peerHost == null)
                peerHost = host;

            // Only the remote address is kept; the plain socket is closed when autoClose is set,
            // and a new TLS socket is opened to the same address and port.
            InetAddress address = socket.getInetAddress();
            if (autoClose) {
                // we don't need the socket anymore
                socket.close();
            }

            // create and connect SSL socket
            SSLCertificateSocketFactory sslSocketFactory = (SSLCertificateSocketFactory) SSLCertificateSocketFactory.getDefault(this.conn.getReadTimeout());
            SSLSocket ssl = (SSLSocket) sslSocketFactory.createSocket(address, port);
            ssl.setSoTimeout(this.conn.getReadTimeout());

            // enable all supported protocols
            ssl.setEnabledProtocols(ssl.getSupportedProtocols());

            // set up SNI before the handshake
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                // API 17 and above set SNI through the platform call; older versions try a
                // reflective setHostname, and if that fails the handshake proceeds without SNI.
                sslSocketFactory.setHostname(ssl, peerHost);
            } else {
                try {
                    Method setHostnameMethod = ssl.getClass().getMethod("setHostname", String.class);
                    setHostnameMethod.invoke(ssl, peerHost);
                } catch (Exception e) {
                    // ignore
                }
            }

            try {
                // getSession runs the handshake; a failed handshake yields a session that fails
                // the check, and an IOException closes the TLS socket before it is rethrown.
                SSLSession session = ssl.getSession();
                if (!HttpsURLConnection.getDefaultHostnameVerifier().verify(peerHost, session))
                    throw new SSLPeerUnverifiedException("Cannot verify hostname: " + peerHost);
            } catch (IOException e) {
                ssl.close();
                throw e;
            }

            return ssl;
        }

        @Override
        public String[] getDefaultCipherSuites() {
            return new String[0];
        }

        @Override
        public String[] getSupportedCipherSuites() {
            return new String[0];
        }

        @Override
        public Socket createSocket(String s, int i) throws IOException, UnknownHostException {
            return null;
        }

        @Override
        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
            return null;
        }

        @Override
        public Socket createSocket(InetAddress inetAddress, int i) throws IOException {
            return null;
        }

        @Override
        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
            return null;
        }
    }
}
