/*
 * Groups three MediaBean slots with three text fields and is Serializable. Each check returns true
 * only when its slot is non-null and its url is non-empty.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import android.text.TextUtils;

import java.io.Serializable;

public class LHBean implements Serializable{
    public MediaBean image;
    public MediaBean video;
    public MediaBean cover;

    public String goal;//	教学目标
    public String suitable;//	适宜人群
    public String instruction;//	上课说明

    /**
     * cover has no such check, so callers must null-check it themselves.
     */
    public boolean isVideoLegal(){
        return video != null && !TextUtils.isEmpty(video.url);
    }

    public boolean isImageLegal(){
        return image != null && !TextUtils.isEmpty(image.url);
    }
}
