/*
 * Serializable card entry with a name and description, shown either from an image address or from
 * a drawable resource id.
 */
package com.elbevio.jazhanghui.activity.mvp.servicecenter.model;

import java.io.Serializable;

public class SpecialTeachBean implements Serializable {

    public String image; //图片地址
    public String name; //名称
    public String desc; //描述
    public String url;  //跳转地址
    public int resId;  //图片占位资源id
    public String newImage; //新课程标识

    public SpecialTeachBean() {
    }

    /**
     * Remote form: sets image and url, leaving resId at 0 and newImage null.
     */
    public SpecialTeachBean(String image, String name, String desc, String url) {
        this.image = image;
        this.name = name;
        this.desc = desc;
        this.url = url;
    }

    /**
     * Local form: sets resId, leaving image, url and newImage null.
     */
    public SpecialTeachBean(int resId, String name, String desc) {
        this.resId = resId;
        this.name = name;
        this.desc = desc;
    }
}
