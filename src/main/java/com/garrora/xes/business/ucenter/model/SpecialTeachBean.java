/*
 * Serializable card data. The four-argument constructor fills the remote image and the link, while
 * the three-argument one fills a local resource id instead. No constructor sets newImage.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class SpecialTeachBean implements Serializable {

    public SpecialTeachBean() {
    }

    public SpecialTeachBean(String image, String name, String desc, String url) {
        this.image = image;
        this.name = name;
        this.desc = desc;
        this.url = url;
    }

    public SpecialTeachBean(int resId, String name, String desc) {
        this.resId = resId;
        this.name = name;
        this.desc = desc;
    }

    public String newImage;
    public String image;
    public String name;
    public String desc;
    public String url;

    /**
     * Stays 0 unless the resource-id constructor is used, so 0 means no local drawable was given.
     */
    public int resId;
}
