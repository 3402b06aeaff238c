package com.elbevio.english.engame.bean;

/**
 * A saved story record in the form handed back to the game page: id and data.
 */
public class LoadStoryToJsonBean {
    private String id;
    private String data;

    public void setId(String id) {
        this.id = id;
    }

    public void setData(String data) {
        this.data = data;
    }
}
