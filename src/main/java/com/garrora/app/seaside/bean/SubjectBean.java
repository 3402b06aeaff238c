package com.garrora.app.seaside.bean;

/**
 * A subject that practice can be bought for.
 */
public class SubjectBean {

    private String key;
    private String name;
    private String img;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
