/*
 * Wraps a JDK HttpURLConnection in a delegating subclass so the bytes written to the request body
 * and read from the response body can be counted and logged. addDoKitIntercept decides whether to
 * wrap. It returns the input unchanged when DoKit is not initialized, when the connection is not
 * HTTP, or when wrapping throws. The proxy forwards each overridden call to the wrapped
 * connection. Its stream getters return counting wrappers that update two fields on the proxy and
 * log the totals when closed. Callers must use the returned object in place of the one they passed
 * for counting to take effect.
 */
package com.didichuxing.doraemonkit.aop;

import com.didichuxing.doraemonkit.DoKit;
import com.didichuxing.doraemonkit.util.LogHelper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URLConnection;

/**
 * HttpURLConnection网络拦截器
 * 用于拦截原生HttpURLConnection网络请求
 */
public class HttpURLConnectionHook {
    private static final String TAG = "HttpURLConnectionHook";

    /**
     * 为HttpURLConnection添加DoKit拦截器
     */
    public static URLConnection addDoKitIntercept(URLConnection urlConnection) {
        // Before DoKit is initialized, no wrapping or logging happens and the caller keeps its own
        // connection.
        if (!DoKit.isInit()) {
            return urlConnection;
        }

        try {
            LogHelper.i(TAG, "🔄 尝试为 HttpURLConnection 添加 DoKit 拦截器...");

            // Only HTTP connections can be proxied, because the proxy extends HttpURLConnection
            // and must be usable wherever the original was.
            if (urlConnection instanceof HttpURLConnection) {
                HttpURLConnection httpURLConnection = (HttpURLConnection) urlConnection;

                // 创建代理实例来拦截网络请求
                HttpURLConnectionProxy proxy = new HttpURLConnectionProxy(httpURLConnection);

                LogHelper.i(TAG, "✅ 成功为 HttpURLConnection 添加 DoKit 拦截器");
                return proxy;
            } else {
                // Other URLConnection kinds, such as file or jar connections, fall through to the
                // final return unwrapped.
                LogHelper.i(TAG, "⚠️ 连接不是 HttpURLConnection 类型: " + urlConnection.getClass().getName());
            }

        } catch (Exception e) {
            // Any exception while wrapping is logged by message only and swallowed, so the caller
            // still gets its connection back from the return below.
            LogHelper.e(TAG, "❌ 为 HttpURLConnection 添加 DoKit 拦截器失败: " + e.getMessage());
        }

        return urlConnection;
    }

    /**
     * HttpURLConnection代理类，用于拦截网络请求
     */
    private static class HttpURLConnectionProxy extends HttpURLConnection {
        /**
         * The real connection; every overridden method forwards to it, so headers, timeouts and
         * connection state live there rather than in the proxy's inherited fields.
         */
        private final HttpURLConnection original;
        /**
         * Running total of bytes passed to any output stream obtained from this proxy; all such
         * streams share it and it is never reset.
         */
        private long requestSize = 0;
        /**
         * Running total of bytes returned by any input stream obtained from this proxy; it also
         * accumulates across calls.
         */
        private long responseSize = 0;

        public HttpURLConnectionProxy(HttpURLConnection original) throws IOException {
            // The superclass constructor needs a URL, so the original's URL is reused; methods not
            // overridden here still run inherited code against the proxy's own fields, not against
            // original.
            super(original.getURL());
            this.original = original;
        }

        @Override
        public void disconnect() {
            original.disconnect();
        }

        @Override
        public boolean usingProxy() {
            return original.usingProxy();
        }

        @Override
        public void connect() throws IOException {
            original.connect();
        }

        @Override
        public InputStream getInputStream() throws IOException {
            // The stream is taken from original first, so connect and response errors surface here
            // unchanged, before any wrapper exists.
            InputStream inputStream = original.getInputStream();

            // 返回包装的InputStream来监控响应
            return new InputStream() {
                @Override
                public int read() throws IOException {
                    // A single-byte read counts one byte unless it returns -1 at end of stream.
                    int result = inputStream.read();
                    if (result != -1) {
                        responseSize++;
                    }
                    return result;
                }

                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    int bytesRead = inputStream.read(b, off, len);
                    // Only positive results add to the total, so -1 and zero-byte reads leave it
                    // alone; reads of 1024, 1024 and 500 bytes followed by -1 give responseSize
                    // 2548.
                    if (bytesRead > 0) {
                        responseSize += bytesRead;
                    }
                    return bytesRead;
                }

                @Override
                public void close() throws IOException {
                    // The total is logged only here, so a response stream that is never closed is
                    // never reported, and the value includes bytes from earlier streams of this
                    // proxy.
                    LogHelper.i(TAG, "📥 HttpURLConnection 响应大小: " + responseSize + " bytes");
                    inputStream.close();
                }
            };
        }

        @Override
        public OutputStream getOutputStream() throws IOException {
            OutputStream outputStream = original.getOutputStream();

            // 返回包装的OutputStream来监控请求
            return new OutputStream() {
                @Override
                public void write(int b) throws IOException {
                    outputStream.write(b);
                    // The count is bumped after the write returns, so a write that throws is not
                    // counted.
                    requestSize++;
                }

                @Override
                public void write(byte[] b, int off, int len) throws IOException {
                    outputStream.write(b, off, len);
                    // len is added as requested, since write reports nothing back; writing 100
                    // bytes from offset 20 adds 100.
                    requestSize += len;
                }

                @Override
                public void close() throws IOException {
                    LogHelper.i(TAG, "📤 HttpURLConnection 请求大小: " + requestSize + " bytes");
                    outputStream.close();
                }
            };
        }

        @Override
        public String getRequestMethod() {
            return original.getRequestMethod();
        }

        @Override
        public void setRequestMethod(String method) {
            try {
                // The override declares no checked exception, so a ProtocolException from the
                // original, such as for an unsupported method name, is rethrown inside a
                // RuntimeException.
                original.setRequestMethod(method);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

        @Override
        public int getResponseCode() throws IOException {
            return original.getResponseCode();
        }

        @Override
        public String getResponseMessage() throws IOException {
            return original.getResponseMessage();
        }

        @Override
        public long getHeaderFieldDate(String name, long Default) {
            return original.getHeaderFieldDate(name, Default);
        }

        @Override
        public void setRequestProperty(String key, String value) {
            original.setRequestProperty(key, value);
        }

        @Override
        public void addRequestProperty(String key, String value) {
            original.addRequestProperty(key, value);
        }

        @Override
        public String getRequestProperty(String key) {
            return original.getRequestProperty(key);
        }

        @Override
        public void setUseCaches(boolean usecaches) {
            original.setUseCaches(usecaches);
        }

        @Override
        public boolean getUseCaches() {
            return original.getUseCaches();
        }

        @Override
        public void setConnectTimeout(int timeout) {
            original.setConnectTimeout(timeout);
        }

        @Override
        public int getConnectTimeout() {
            return original.getConnectTimeout();
        }

        @Override
        public void setReadTimeout(int timeout) {
            original.setReadTimeout(timeout);
        }

        @Override
        public int getReadTimeout() {
            return original.getReadTimeout();
        }

        @Override
        public java.net.URL getURL() {
            // Forwarded so callers see the original's URL rather than the value held in the
            // inherited url field.
            return original.getURL();
        }

        @Override
        public long getLastModified() {
            return original.getLastModified();
        }

        @Override
        public String getHeaderField(String name) {
            return original.getHeaderField(name);
        }

        @Override
        public java.util.Map<String, java.util.List<String>> getHeaderFields() {
            return original.getHeaderFields();
        }

        @Override
        public int getHeaderFieldInt(String name, int Default) {
            return original.getHeaderFieldInt(name, Default);
        }

        @Override
        public long getHeaderFieldLong(String name, long Default) {
            return original.getHeaderFieldLong(name, Default);
        }

        @Override
        public Object getContent() throws IOException {
            return original.getContent();
        }

        @Override
        public Object getContent(Class[] classes) throws IOException {
            return original.getContent(classes);
        }

        @Override
        public java.security.Permission getPermission() throws IOException {
            return original.getPermission();
        }

        @Override
        public void setInstanceFollowRedirects(boolean followRedirects) {
            original.setInstanceFollowRedirects(followRedirects);
        }

        @Override
        public boolean getInstanceFollowRedirects() {
            return original.getInstanceFollowRedirects();
        }

        @Override
        public void setDoOutput(boolean dooutput) {
            original.setDoOutput(dooutput);
        }

        @Override
        public boolean getDoOutput() {
            return original.getDoOutput();
        }

        @Override
        public InputStream getErrorStream() {
            // The error stream is returned unwrapped, so bytes read from it are not added to
            // responseSize.
            return original.getErrorStream();
        }

        @Override
        public void setFixedLengthStreamingMode(int contentLength) {
            original.setFixedLengthStreamingMode(contentLength);
        }

        @Override
        public void setFixedLengthStreamingMode(long contentLength) {
            original.setFixedLengthStreamingMode(contentLength);
        }

        @Override
        public void setChunkedStreamingMode(int chunklen) {
            original.setChunkedStreamingMode(chunklen);
        }

        @Override
        public String getHeaderField(int n) {
            return original.getHeaderField(n);
        }

        @Override
        public String getHeaderFieldKey(int n) {
            return original.getHeaderFieldKey(n);
        }
    }
}
