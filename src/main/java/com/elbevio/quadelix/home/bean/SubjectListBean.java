/*
 * One subject entry as Gson reads it: a name, a link, two picture URLs, an int id and two string
 * ids. Getters and setters pass values straight through with no null-to-empty mapping, so a
 * missing string key reads as null and a missing id as 0.
 */
package com.elbevio.quadelix.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubjectListBean implements Serializable {
    /**
     * name : 数学
     * url :
     * picUrl :
     * picUrlBackground :
     * id : 1
     * ipsSubject : 5
     * subjectId :
     */

    @SerializedName("name")
    private String name;
    @SerializedName("url")
    private String url;
    @SerializedName("picUrl")
    private String picUrl;
    @SerializedName("picUrlBackground")
    private String picUrlBackground;
    /**
     * id is an int while ipsSubject and subjectId are strings. A JSON value for id that is not an
     * integer makes Gson throw JsonSyntaxException and fails the whole parse, not just this field.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("ipsSubject")
    private String ipsSubject;
    @SerializedName("subjectId")
    private String subjectId;

    /**********************getName 的get-set方法****************************/
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**********************getUrl 的get-set方法****************************/
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**********************getPicUrl 的get-set方法****************************/
    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    /**********************getPicUrlBackground 的get-set方法****************************/
    public String getPicUrlBackground() {
        return picUrlBackground;
    }

    public void setPicUrlBackground(String picUrlBackground) {
        this.picUrlBackground = picUrlBackground;
    }

    /**********************getId 的get-set方法****************************/
    public int getId() {
        // 0 when the key was missing, which is indistinguishable from a real id of 0.
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**********************getIpsSubject 的get-set方法****************************/
    public String getIpsSubject() {
        return ipsSubject;
    }

    public void setIpsSubject(String ipsSubject) {
        this.ipsSubject = ipsSubject;
    }

    /**********************getSubjectId 的get-set方法****************************/
    public String getSubjectId() {
        // May be null, so check it before calling string methods.
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }
}
