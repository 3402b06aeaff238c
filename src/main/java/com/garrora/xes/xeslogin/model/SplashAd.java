/*
 * Splash-screen ad item, returned as a list by requestCacheSplashAds; it meets IGlideModel by
 * handing imageUrl back from getDownloadUrl.
 */
package com.garrora.xes.xeslogin.model;

import java.io.File;
import java.io.Serializable;

/**
 * 启动页广告实体类
 */

public class SplashAd implements IGlideModel, Serializable {

    public String imageUrl;
    public int time;
    public String btnText;
    public File file;
    public String id;
    public String material_url;
    public String position;

    @Override
    public String getDownloadUrl() {
        return imageUrl;
    }
}
