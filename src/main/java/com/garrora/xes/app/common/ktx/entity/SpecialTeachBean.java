/*
 * Holds an entry's image, name, description and link, or a local drawable id in place of an image.
 */
package com.garrora.xes.app.common.ktx.entity;

import java.io.Serializable;

public class SpecialTeachBean implements Serializable {

    public String image;
    public String name;
    public String desc;
    public String url;

    public String newImage;
    public int resId;

    public SpecialTeachBean(){

    }

    public SpecialTeachBean(String image, String name, String desc, String url) {
        this.image = image;
        this.name = name;
        this.desc = desc;
        this.url = url;
    }

    /**
     * Leaves image and url null; the other constructors leave resId at 0.
     */
    public SpecialTeachBean(int resId, String name, String desc) {
        this.resId = resId;
        this.name = name;
        this.desc = desc;
    }
}
