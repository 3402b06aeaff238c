package com.garrora.xes.plugin.zhikang.view.common.model;

import java.io.Serializable;

/**
 * One banner: its picture (imageUrl), its title and the page a tap opens (src).
 */
public class ZKBannerListBean implements Serializable {

    private String id;
    private String bannerTitle;
    private String imageUrl;
    private String src;

    public String getId() {
        return id;
    }

    public String getBannerTitle() {
        return bannerTitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSrc() {
        return src;
    }
}
