/*
 * Builds a request for one URL and parameter string and hands it to a new HttpTask running on
 * AsyncTask's thread pool. The constructor picks HTTP or HTTPS from the URL scheme; httpGet
 * appends the parameters to the query string, while httpPost sends them as the body. The method
 * and protocol types are static fields shared by every instance, so httpAccess reads the values
 * last set by any instance. Each getHttpUtil call replaces the static mHttpUtil with a new
 * instance.
 */
package com.garrora.xes.app.trackersdk.net;

import android.accounts.NetworkErrorException;
import android.os.AsyncTask;

import com.garrora.xes.app.trackersdk.collecter.TrackConfig;

import java.net.URL;

public class HttpUtils {

    public enum HTTP_TYPE {
        GET,
        POST;
    }

    public enum PROTOCOL_TYPE {
        HTTP,
        HTTPS;
    }

    private static HTTP_TYPE mType = HTTP_TYPE.GET;

    // 默认 http 类型
    private static PROTOCOL_TYPE mProtocolType = PROTOCOL_TYPE.HTTP;

    public IHttpCallback mCallback = null;

    private String mUrl = null;

    private String mStringParams = null;

    public static HttpUtils mHttpUtil = null;

    private boolean useGzip = true;
    private boolean useBase64 = false;

    /**
     * A malformed URL is only printed, and a scheme other than http or https, like a parse
     * failure, leaves the shared protocol type as it was.
     */
    private HttpUtils(String url, String params, IHttpCallback IHttpCallback, boolean gzip, boolean base64) {
        useGzip = gzip;
        useBase64 = base64;
        mUrl = url;
        mCallback = IHttpCallback;
        mStringParams = params;
        try {
            URL rUrl = new URL(mUrl);
            // 根据协议确定是 http 还是 https 请求
            if (rUrl.getProtocol().toLowerCase().equals("https")) {
                mProtocolType =  PROTOCOL_TYPE.HTTPS;
            } else if (rUrl.getProtocol().toLowerCase().equals("http")) {
                mProtocolType =  PROTOCOL_TYPE.HTTP;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void deleteHttpUtil() {
        if (mHttpUtil != null) {
            mHttpUtil = null;
        }
    }

    /**
     * Takes the gzip and base64 flags from TrackConfig.
     */
    public static HttpUtils getHttpUtil(String url, String params, IHttpCallback IHttpCallback) {
        mHttpUtil = new HttpUtils(url, params, IHttpCallback, TrackConfig.USE_GZIP, TrackConfig.USE_BASE64);
        return mHttpUtil;
    }

    public static HttpUtils getHttpUtil(String url, String params, IHttpCallback IHttpCallback, boolean gzip, boolean base64) {
        mHttpUtil = new HttpUtils(url, params, IHttpCallback, gzip, base64);
        return mHttpUtil;
    }

    /**
     * 发起get请求
     */
    public void httpGet() {
        // 初始化类型
        HttpUtils.mType = HTTP_TYPE.GET;
        // 初始化url
        if (!mUrl.contains("?")) {
            mUrl = mUrl + "?" + mStringParams;
        } else {
            if (mUrl.substring(mUrl.length() - 1).equals("?")) {
                mUrl = mUrl + mStringParams;
            }
        }
        httpAccess();
    }

    /**
     * 发起post请求
     */
    public void httpPost() {
        // 初始化类型
        HttpUtils.mType = HTTP_TYPE.POST;
        httpAccess();
    }

    /**
     * 执行HTTP调用方法
     */
    private void httpAccess() {
        try {
            new HttpTask(mCallback, HttpUtils.mType, HttpUtils.mProtocolType, mStringParams, useGzip, useBase64)
                    .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, mUrl);
        } catch (Exception e) {
            e.printStackTrace();
            if (mCallback != null) {
                this.mCallback.onFailed("", new NetworkErrorException(), -1);
            }
        }
    }
}
