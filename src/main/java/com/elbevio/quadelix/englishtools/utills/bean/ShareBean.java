/*
 * Holds everything one share action may need: title, link, description, images given as network
 * URLs, local resource ids or an in-memory Bitmap, plus video, music, emoji and mini-program
 * fields. Every member is a plain get/set pair with no validation, defaults or cross-field checks,
 * so a caller fills only the fields its share kind uses and the reader decides which ones matter.
 * Unset String and Bitmap fields read back as null and unset int fields as 0.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import android.graphics.Bitmap;

import java.io.Serializable;

/**
 * DESCRIPTION: 分享相关实体类
 */
public class ShareBean implements Serializable {
    /**
     * Share kind as a bare int; nothing here limits its range, and an unset instance reports 0.
     */
    private int type;

    private String title;
    // 分享网址url地址
    private String url;
    // 分享描述
    private String description;
    // 图片网址地址
    private String netImageUrl;
    // 网址地址分享小图url
    private String thumbNetImageUrl;
    // 本地图片资源
    private int loaclImageUrl;
    // 图片bitmap
    private Bitmap bitmap;
    // 本地分享小图资源
    private int thumbLocalImageUrl;
    // 视频网址
    private String videourl;
    // 音乐网址
    private String musicUrl;
    /**
     * Kept as a raw String with no check that it names an existing path.
     */
    private String pathname;
    private String emojiUrl;
    // 小程序跳转路径
    private String minAppPath;
    /**
     * Paired with minAppPath; neither setter checks that the other is set.
     */
    private String minAppUserName;

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * Stores the caller's Bitmap reference itself, so later changes to or recycling of that object
     * are seen through this bean.
     */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public String getNetImageUrl() {
        return netImageUrl;
    }

    public void setNetImageUrl(String netImageUrl) {
        this.netImageUrl = netImageUrl;
    }

    /**
     * Returns an int, not a String; 0 when never set.
     */
    public int getLoaclImageUrl() {
        return loaclImageUrl;
    }

    public void setLoaclImageUrl(int loaclImageUrl) {
        this.loaclImageUrl = loaclImageUrl;
    }

    public String getThumbNetImageUrl() {
        return thumbNetImageUrl;
    }

    public void setThumbNetImageUrl(String thumbNetImageUrl) {
        this.thumbNetImageUrl = thumbNetImageUrl;
    }

    public int getThumbLocalImageUrl() {
        return thumbLocalImageUrl;
    }

    public void setThumbLocalImageUrl(int thumbLocalImageUrl) {
        this.thumbLocalImageUrl = thumbLocalImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public String getMusicUrl() {
        return musicUrl;
    }

    public void setMusicUrl(String musicUrl) {
        this.musicUrl = musicUrl;
    }

    public String getPathname() {
        return pathname;
    }

    public void setPathname(String pathname) {
        this.pathname = pathname;
    }

    public String getEmojiUrl() {
        return emojiUrl;
    }

    public void setEmojiUrl(String emojiUrl) {
        this.emojiUrl = emojiUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMinAppPath() {
        return minAppPath;
    }

    public void setMinAppPath(String minAppPath) {
        this.minAppPath = minAppPath;
    }

    public String getMinAppUserName() {
        return minAppUserName;
    }

    public void setMinAppUserName(String minAppUserName) {
        this.minAppUserName = minAppUserName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
