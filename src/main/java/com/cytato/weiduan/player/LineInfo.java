/*
 * Holds one playable stream line: its base url, an optional ngbUrl that takes priority when
 * non-empty, a line id and supplier, plus separately stored origin URL and host values. getHost
 * parses the preferred play URL on each call. getStreamid recomputes from url and caches the
 * result in streamid.
 */
package com.cytato.weiduan.player;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LineInfo {

    /**
     * Group 1 is the host (no slash or colon), group 3 an optional numeric port, group 4 the first
     * path segment and group 6 any remainder. A Pattern is compiled for each LineInfo instance.
     */
    private Pattern rtmpUrlPattern=Pattern.compile("^rtmp://([^/:]+)(:(\\d+))*/([^/]+)(/(.*))*$");
    private String url;

    private String ngbUrl;

    private String playUrl;

    private String lineId;

    private String supplier;

    private String streamid;

    private String host;

    public LineInfo(String url,String lineId,String supplier){
        this.url=url;
        this.lineId=lineId;
        this.supplier=supplier;
    }

    /**
     * Setting ngbUrl back to null or empty makes the base url the play URL again.
     */
    public String getPlayUrl(){
       return  !TextUtils.isEmpty(ngbUrl) ?ngbUrl:url;
    }


    public String getPlayUrlOrigin() {
        return playUrl;
    }

    public void setPlayUrlOrigin(String playUrl) {
        this.playUrl = playUrl;
    }

    /**
     * Returns only what setHostOrigin stored; it is independent of the host that getHost parses.
     */
    public String getHostOrigin() {
        return host;
    }

    public void setHostOrigin(String host) {
        this.host = host;
    }

    public String getHost() {

        // Matches the preferred play URL, not url. A non-rtmp URL, or one with no path segment
        // after the host, fails the match and yields null. For example, host h, port 1935 and path
        // live/s give h.
        Matcher matcher=rtmpUrlPattern.matcher(getPlayUrl());
        if(matcher.matches()){
            return matcher.group(1);
        }
        return null;
    }

    public String getStreamid() {

        if(!TextUtils.isEmpty(url)){
            // Takes everything after the last slash, so a trailing slash yields an empty id and a
            // url with no slash yields the whole url. When url is empty, the last cached value is
            // returned, or null if none was ever computed.
            streamid=url.substring(url.lastIndexOf("/")+1,url.length());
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
        return "LineInfo{" +
                "rtmpUrlPattern=" + rtmpUrlPattern +
                ", url='" + url + '\'' +
                ", ngbUrl='" + ngbUrl + '\'' +
                ", playUrl='" + playUrl + '\'' +
                ", lineId='" + lineId + '\'' +
                ", supplier='" + supplier + '\'' +
                ", streamid='" + streamid + '\'' +
                ", host='" + host + '\'' +
                '}';
    }
}
