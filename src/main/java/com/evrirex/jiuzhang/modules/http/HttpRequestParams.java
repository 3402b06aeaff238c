/*
 * Mutable bundle of per-request settings: body parameters, headers, an optional raw JSON body, a
 * media-type selector, a read/write timeout override and a flag to drop default parameters. The
 * body map is created lazily on its first write or read, while the header map exists from
 * construction. createPrivateHttpRequestParams returns a copy whose maps can be changed without
 * touching the original.
 */
package com.evrirex.jiuzhang.modules.http;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class HttpRequestParams {
    public static final int IMAGE_TYPE = 1;
    public static final int AUDIO_TYPE = 2;
    public static final int VIDEO_TYPE = 3;
    public static final int APPLICATION_TYPE = 4;

    private Map<String, Object> bodyParams;
    private Map<String, String> headerParams;
    private String json;
    private int contentType;
    /**
     * -1 means no per-request override.
     */
    private int writeAndreadTimeOut = -1;
    private boolean isCloseDefaultParams = false;

    public HttpRequestParams(){
        headerParams = new HashMap<>();
        StringBuffer cookie = new StringBuffer();

        if (!TextUtils.isEmpty(cookie)) {
            headerParams.put("Cookie", cookie.toString());
        }
    }

    /**
     * Putting an existing key replaces its previous value.
     */
    public void addBodyParamObj(String key, Object value) {
        if (bodyParams == null) {
            bodyParams = new HashMap<String, Object>();
        }
        bodyParams.put(key, value);
    }

    public void addBodyParam(String key, String value) {
        if (bodyParams == null) {
            bodyParams = new HashMap<String, Object>();
        }
        bodyParams.put(key, value);
    }

    public void addBodyParam(String key, int value) {
        if (bodyParams == null) {
            bodyParams = new HashMap<String, Object>();
        }
        bodyParams.put(key, value);
    }

    public void addHeaderParam(String key, String value) {
        if (headerParams == null) {
            headerParams = new HashMap<>();
        }
        headerParams.put(key, value);
    }


    /**
     * Creates the map on demand, so callers never receive null and can add entries directly.
     */
    public Map<String, Object> getBodyParams() {
        if (bodyParams == null) {
            bodyParams = new HashMap<String, Object>();
        }
        return bodyParams;
    }

    public Map<String, String> getHeaderParams() {

        return headerParams;
    }


    public String getContentType() {
        String mediaString = "application/*";
        switch (contentType) {
            case IMAGE_TYPE:
                mediaString = "image/*";
                break;
            case VIDEO_TYPE:
                mediaString = "video/*";
                break;
            case AUDIO_TYPE:
                mediaString = "audio/*";
                break;
        }
        return mediaString;
    }


    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public int getWriteAndreadTimeOut() {
        return writeAndreadTimeOut;
    }

    /**
     * 为此次请求单独设置读写超时时间
     */
    public void setWriteAndreadTimeOut(int writeAndreadTimeOut) {
        this.writeAndreadTimeOut = writeAndreadTimeOut;
    }

    public boolean isCloseDefaultParams() {
        return isCloseDefaultParams;
    }

    /**
     * 此次请求是否关闭默认参数
     */
    public void setCloseDefaultParams(boolean isCloseDefaultParams) {
        this.isCloseDefaultParams = isCloseDefaultParams;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public HttpRequestParams createPrivateHttpRequestParams(){
        HttpRequestParams httpRequestParams = new HttpRequestParams();
        // The maps are new, but the values in them are shared with the original.
        httpRequestParams.bodyParams = bodyParams == null ? null : new HashMap<>(bodyParams);
        httpRequestParams.headerParams = headerParams == null? null : new HashMap<>(headerParams);
        httpRequestParams.contentType = contentType;
        httpRequestParams.isCloseDefaultParams = isCloseDefaultParams;
        httpRequestParams.json = json;
        httpRequestParams.writeAndreadTimeOut  = writeAndreadTimeOut;
        return httpRequestParams;
    }
}
