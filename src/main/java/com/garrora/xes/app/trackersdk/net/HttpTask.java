/*
 * Sends one HTTP request on an AsyncTask background thread and reports the outcome through an
 * IHttpCallback, which is therefore called off the UI thread. The constructor fixes the method,
 * protocol and JSON body, and doInBackground takes the URL as its first argument. It opens the
 * connection, sets headers that depend on the gzip flag and TrackConfig.IS_ENCRYPT, writes the
 * body for POST, then reads the response. A response code other than 200 or 999 reaches neither
 * callback. compress builds the gzip bytes that are encrypted for the encrypted body.
 */
package com.garrora.xes.app.trackersdk.net;

import android.os.AsyncTask;

import com.garrora.xes.app.trackersdk.collecter.TrackConfig;
import com.garrora.xes.app.trackersdk.util.TraceUtil;
import com.garrora.xes.app.trackersdk.util.aes.AESUtils;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

import org.json.JSONObject;

public class HttpTask extends AsyncTask<String, Void, String> {

    private IHttpCallback mIHttpCallback = null;

    private HttpUtils.HTTP_TYPE mType = HttpUtils.HTTP_TYPE.GET;

    private HttpUtils.PROTOCOL_TYPE mProtocolType = HttpUtils.PROTOCOL_TYPE.HTTP;

    private final int CONNECTION_TIMEOUT = 10 * 1000;

    private final int READ_TIMEOUT = 30 * 1000;

    /**
     * Must be JSON object text: every request, GET included, parses it for the dev_id and up_time
     * headers, and a parse failure is reported through onFailed.
     */
    private String mParams = "";

    private boolean useGzip = true;
    private boolean useBase64 = false;

    /**
     * Leaves the field defaults, gzip on and base64 off.
     */
    public HttpTask(IHttpCallback mIHttpCallback, HttpUtils.HTTP_TYPE mType, HttpUtils.PROTOCOL_TYPE mProtocolType, String params) {
        this.mIHttpCallback = mIHttpCallback;
        this.mType = mType;
        this.mParams = params;
        this.mProtocolType = mProtocolType;
    }

    public HttpTask(IHttpCallback mIHttpCallback, HttpUtils.HTTP_TYPE mType, HttpUtils.PROTOCOL_TYPE mProtocolType, String params, boolean gzip, boolean base64) {
        this.mIHttpCallback = mIHttpCallback;
        this.mType = mType;
        this.mParams = params;
        this.mProtocolType = mProtocolType;
        this.useGzip = gzip;
        this.useBase64 = base64;
    }

    /**
     * Https 根证书
     */
    static TrustManager[] xtmArray = new TrustManager[]{new TrustManager()};

    /**
     * Https 信任所有主机名
     */
    static HostnameVerifier DO_NOT_VERIFY = new HostnameVerifier() {

        @Override
        public boolean verify(String hn, SSLSession session) {
            return true;
        }
    };

    @Override
    protected String doInBackground(String... params) {
        // Without a URL argument no connection is made, no callback runs and the task result is
        // null.
        if (params == null || params.length == 0) {
            return null;
        }

        HttpURLConnection connection = null;
        StringBuilder builder = new StringBuilder();
        try {
            // 1 根据Url获得网络请求
            URL url = new URL(params[0]);
            // For HTTPS the result is cast to HttpsURLConnection, so an http URL paired with the
            // HTTPS type throws ClassCastException, which is reported through onFailed.
            switch (this.mProtocolType) {
                case HTTP:
                    // 打开http连接
                    connection = (HttpURLConnection) url.openConnection();
                    break;
                case HTTPS:
                    // 打开 https 连接，使用系统默认的证书和主机名校验
                    connection = (HttpsURLConnection) url.openConnection();
                    break;
            }

            if (null != connection) {
                // 2 配置
                // 连接超时10秒，读取超时30秒
                connection.setConnectTimeout(CONNECTION_TIMEOUT);
                connection.setReadTimeout(READ_TIMEOUT);
                // 设置是否使用缓存
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                connection.setInstanceFollowRedirects(true);
                // 使用 gzip 压缩上传
                if (useGzip) {
                    if (!TrackConfig.IS_ENCRYPT) {
                        connection.setRequestProperty("Content-Encryption", "1");
                        connection.setRequestProperty("Content-Encoding", "gzip");
                    } else {
                        connection.setRequestProperty("X-Log-CompressType", "gzip");
                        connection.setRequestProperty("X-Log-EncryptType", "AES");
                        connection.setRequestProperty("X-Log-Version", "2.1");
                    }
                } else {
                    connection.setRequestProperty("Accept-Encoding", "");
                    connection.setRequestProperty("Content-Encryption", "0");
                    connection.setRequestProperty("Content-Encoding", "application/json");
                }
                connection.setRequestProperty("Content-Type", "application/json");

                // 获取设备Id 和 uploadTime
                JSONObject obj = new JSONObject(mParams);
                String devID = obj.optString("dev_id");
                long uploadTime = obj.optLong("up_time");
                // The uploadId header is computed by TraceUtil from the same up_time and the
                // configured salt.
                connection.setRequestProperty("uploadId", TraceUtil.createUploadId(uploadTime, TrackConfig.mMd5Salt));
                connection.setRequestProperty("upTime", String.valueOf(uploadTime));
                connection.setRequestProperty("devId", devID);
                connection.setRequestProperty("source", TrackConfig.SOURCE);
                connection.setRequestProperty("projId", TrackConfig.TRACK_PROJECT_ID);
                // 3 设置请求参数
                switch (mType) {
                    case GET:
                        connection.setRequestMethod("GET");
                        break;
                    case POST:
                        connection.setRequestMethod("POST");
                        byte[] data;
                        FilterOutputStream out = null;
                        if (useGzip) {
                            if (!TrackConfig.IS_ENCRYPT) {
                                // The gzip stream compresses as it writes, so it receives the
                                // plain UTF-8 bytes; closing it writes the gzip trailer.
                                out = new GZIPOutputStream(connection.getOutputStream());
                                data = mParams.getBytes("utf-8");
                            } else {
                                // 先压缩再加密
                                out = new DataOutputStream(connection.getOutputStream());
                                // Order matters: the JSON is compressed first and the compressed
                                // bytes are encrypted, matching the gzip-then-AES headers.
                                byte[] zipByte = compress(mParams);
                                byte[] eccrypt = AESUtils.encrypt(zipByte);
                                data = eccrypt;
                            }
                        } else {
                            out = new DataOutputStream(connection.getOutputStream());

                            data = mParams.getBytes("utf-8");
                        }
                        // Closing the wrapper also closes the connection's output stream, so the
                        // body is complete before the response is requested.
                        out.write(data);
                        out.flush();
                        out.close();
                        break;
                }

                // 4 发送请求去连接
                connection.connect();

                // 5 处理响应
                if (connection.getResponseCode() == HttpURLConnection.HTTP_OK || connection.getResponseCode() == 999) {
                    InputStreamReader isr = new InputStreamReader(connection.getInputStream());
                    BufferedReader buffr = new BufferedReader(isr);
                    String readLine = null;
                    while ((readLine = buffr.readLine()) != null) {
                        builder.append(readLine).append("\n");
                    }
                    isr.close();
                    if (this.mIHttpCallback != null) {
                        this.mIHttpCallback.onSuccess(builder.toString(), connection.getResponseCode());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (mIHttpCallback != null) {
                try {
                    // getResponseCode can itself throw when no response arrived, for example after
                    // a connect timeout, and a null connection throws NullPointerException; both
                    // cases fall to the inner catch and report code -1.
                    this.mIHttpCallback.onFailed(builder.toString(), e, connection.getResponseCode());
                } catch (Exception exp) {
                    this.mIHttpCallback.onFailed(builder.toString(), e, -1);
                    exp.printStackTrace();
                }
            }
        }finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        // Returns the response text read so far, which is empty after any failure.
        return builder.toString();
    }

    /**
     * Returns null for null or empty input rather than an empty gzip stream; close writes the gzip
     * trailer, so toByteArray must come after it.
     */
    public static byte[] compress(String str) throws IOException {
        if (null == str || str.length() <= 0) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(out);
        //使用utf-8编码
        gzip.write(str.getBytes(StandardCharsets.UTF_8));
        gzip.flush();
        gzip.close();
        return out.toByteArray();
    }

    /**
     * Reads in 256-byte chunks until read returns -1 and decodes the whole output as UTF-8; input
     * that is not complete gzip data makes GZIPInputStream throw IOException.
     */
    public static String unCompress(byte[] bytes) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        GZIPInputStream ginzip = new GZIPInputStream(in);
        byte[] buffer = new byte[256];
        int offset = -1;
        while ((offset = ginzip.read(buffer)) >= 0) {
            out.write(buffer, 0, offset);
        }
        ginzip.close();
        return out.toString("utf-8");
    }
}
