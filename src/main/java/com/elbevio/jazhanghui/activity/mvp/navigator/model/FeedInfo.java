package com.elbevio.jazhanghui.activity.mvp.navigator.model;

import com.garrora.xes.app.common.utils.GsonUtil;

import java.io.Serializable;

/**
 * One headline article of the feed: what the article page needs to open it (id, trace, url) and
 * what the list shows (title, cover, read and comment counts). toString is its JSON, the form the
 * feed cache stores and reads back.
 */
public class FeedInfo implements Serializable {

    private String article_id;
    public String trace_id;
    private String title;
    private String cover_photo_url;
    public String content_url;
    private String read_num;
    private int commentTotal;
    public int is_big_pic;
    public int pic_width;
    public int pic_height;
    /** true for an article of the feed list, false for one of the recommended list. */
    public boolean isFeed;

    public String getArticle_id() {
        return article_id;
    }

    public void setArticle_id(String article_id) {
        this.article_id = article_id;
    }

    public String getTrace_id() {
        return trace_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCover_photo_url() {
        return cover_photo_url;
    }

    public void setCover_photo_url(String cover_photo_url) {
        this.cover_photo_url = cover_photo_url;
    }

    public String getRead_num() {
        return read_num;
    }

    public void setRead_num(String read_num) {
        this.read_num = read_num;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    @Override
    public String toString() {
        return GsonUtil.gson().toJson(this);
    }
}
