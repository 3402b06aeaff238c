/*
 * Describes one push line: its original url, an optional dispatched ngbUrl, a line id and a
 * supplier code. getPushUrl prefers a non-empty ngbUrl over url. getHost and getCdnIp extract the
 * host with a regex, and getStreamid takes the text after the last slash of url.
 * PublisherLineDispatcher sets ngbUrl to "" when dispatch fails, and these getters treat that the
 * same as null.
 */
package com.cytato.weiduan.publisher;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 推流线路信息
 */

public class PublisherLineInfo {

    private Pattern rtmpUrlPattern = Pattern.compile("^rtmp://([^/:]+)(:(\\d+))*/([^/]+)(/(.*))*$");
    private String url;
    private String ngbUrl;
    /**
     * This field and host are reached only through the *Origin accessors and are separate from the
     * values computed by getPushUrl and getHost.
     */
    private String pushUrl;// pushUrl的原始值

    private String lineId;
    private String supplier;
    private String streamid;
    private String host;


    public PublisherLineInfo(String url, String lineID, String supplier) {
        this.url = url;
        this.lineId = lineID;
        this.supplier = supplier;
    }

    /**
     * 获取用于推流用的URLs
     */
    public String getPushUrl() {
        String result = "";
        if (!TextUtils.isEmpty(ngbUrl)) {
            result = ngbUrl;
        } else {
            result = url;
        }
        return result;
    }

    public String getPushUrlOrigin() {
        return pushUrl;
    }

    public void setPushUrlOrigin(final String pushUrl) {
        this.pushUrl =pushUrl;
    }


    public String getHostOrigin() {
        return host;
    }

    public void setHostOrigin(final String host) {
        this.host =host;
    }
    /**
     * 获取pushUrl中的Host
     */
    public String getHost() {
        // Returns null when the current push URL does not match the rtmp pattern, for example when
        // it uses another scheme.
        String result = null;
        Matcher matcher = rtmpUrlPattern.matcher(getPushUrl());
        if (matcher.matches()) {
            result = matcher.group(1);
        }
        return result;
    }

    /**
     * 获取CDN IP
     */
    public String getCdnIp() {
        String result = null;
        if (TextUtils.isEmpty(ngbUrl)) {
            result = "-";
        } else {
            Matcher matcher = rtmpUrlPattern.matcher(ngbUrl);
            if (matcher.matches()) {
                result = matcher.group(1);
            } else {
                result = "-";
            }
        }
        return result;
    }

    /**
     * 获取StreamID
     */
    public String getStreamid() {
        if (!TextUtils.isEmpty(url)) {
            streamid = url.substring(url.lastIndexOf("/") + 1, url.length());
        }
        return streamid;
    }

    public String getNgbUrl() {
        return ngbUrl;
    }

    public void setNgbUrl(String ngbUrl) {
        this.ngbUrl = ngbUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;

    }

    public String getLineId() {
        return lineId;
    }

    public void setLineId(String lineId) {
        this.lineId = lineId;
    }

    public String getSupplier() {
        return supplier;
    }

    public void setSupplier(String supplier) {
        this.supplier = supplier;
    }

    @Override
    public String toString() {
        return "PublisherLineInfo{" +
                "rtmpUrlPattern=" + rtmpUrlPattern +
                ", url='" + url + '\'' +
                ", ngbUrl='" + ngbUrl + '\'' +
                ", pushUrl='" + pushUrl + '\'' +
                ", lineId='" + lineId + '\'' +
                ", supplier='" + supplier + '\'' +
                ", streamid='" + streamid + '\'' +
                ", host='" + host + '\'' +
                '}';
    }
}
