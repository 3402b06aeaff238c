/*
 * Serializable request body carrying an article id, a student id and an area through plain getters
 * and setters with no validation; any field never set stays null.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import java.io.Serializable;

public class DeleteCollectionBody implements Serializable {
    private String article_id;
    private String stu_id;
    private String area;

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
}
