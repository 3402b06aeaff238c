/*
 * Groups two sets of quality-keyed URLs, one per container format. Gson maps the JSON keys "mp4"
 * and "m3u8" onto the short field names mp and mu.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

public class IQYIVideoFormat {
    @SerializedName("mp4")
    private IQYIVideoUrlBean mp;   //mp4格式视频
    @SerializedName("m3u8")
    private IQYIVideoUrlBean mu;  //m3u8格式视频

    public IQYIVideoUrlBean getMp() {
        return mp;
    }

    public void setMp(IQYIVideoUrlBean mp) {
        this.mp = mp;
    }

    public IQYIVideoUrlBean getMu() {
        return mu;
    }

    public void setMu(IQYIVideoUrlBean mu) {
        this.mu = mu;
    }
}
