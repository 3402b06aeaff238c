package com.elbevio.jazhanghui.activity.mvp.web.model;

import java.io.Serializable;

/**
 * Body of the add-to-collection request (PeiYouApis.upLoadCollection), filled from the page's parameters.
 */
public class UpLoadRuCan implements Serializable {
    private String article_id;
    private String stu_id;
    private String area;
    private String title;
    private String content_url;
    private String cover_photo_url;
    private String is_big_pic;
    private String pic_width;
    private String pic_height;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getStu_id() {
        return stu_id;
    }

    public void setStu_id(String stu_id) {
        this.stu_id = stu_id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent_url() {
        return content_url;
    }

    public void setContent_url(String content_url) {
        this.content_url = content_url;
    }

    public String getCover_photo_url() {
        return cover_photo_url;
    }

    public void setCover_photo_url(String cover_photo_url) {
        this.cover_photo_url = cover_photo_url;
    }

    public String getIs_big_pic() {
        return is_big_pic;
    }

    public void setIs_big_pic(String is_big_pic) {
        this.is_big_pic = is_big_pic;
    }

    public String getPic_width() {
        return pic_width;
    }

    public void setPic_width(String pic_width) {
        this.pic_width = pic_width;
    }

    public String getPic_height() {
        return pic_height;
    }

    public void setPic_height(String pic_height) {
        this.pic_height = pic_height;
    }
}
