/*
 * Holds the parts of a whiteboard database key, set one by one or split out of a key string by
 * parseDbKey, and recycles instances through one static slot. obtain returns the cached instance
 * when there is one and otherwise creates a new one. recycle clears the fields and parks the
 * instance only when the slot is empty. An instance passed to recycle may come back from the next
 * obtain, so the caller must stop using it afterwards.
 */
package com.garrora.online.graffiti.mode;

import android.text.TextUtils;

public class GraffitiDbKeyMode {

    /**
     * dbKey样式是 liveId$$courseId$$pageId$$uid$$v_1_s_1
     */
    private String dbKey = "",
            liveId = "",
            courseId = "",
            sendUid = "",
            pageId = "";


    public GraffitiDbKeyMode() {

    }

    public String getDbKey() {
        return dbKey;
    }

    public void setDbKey(String dbKey) {
        this.dbKey = dbKey;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pgid) {
        this.pageId = pgid;
    }

    public String getSendUid() {
        return sendUid;
    }

    /**
     * Writes sendUid, the value that getSendUid returns.
     */
    public void setUserName(String username) {
        this.sendUid = username;
    }

    /**
     * The key is stored even when it has too few segments to parse; in that case the other fields
     * keep their previous values.
     */
    public void parseDbKey(String dbKey, boolean isFromExpendTool) {
        if (TextUtils.isEmpty(dbKey)) {
            return;
        }
        this.dbKey = dbKey;
        if (isFromExpendTool) {
            // Tool keys need at least three "_" segments and fill only the live, course and page
            // ids. sendUid keeps its previous value.
            String[] split = dbKey.split("_");
            if (split.length < 3) {
                return;
            }
            parse(split);
        } else {
            // Keys of the form liveId$$courseId$$pageId$$uid$$v_1_s_1 need four segments.
            // "L1$$C1$$P1$$U1$$v_1_s_1" sets L1, C1 and P1, and sendUid becomes U1.
            String[] split = dbKey.split("\\$\\$");
            if (split.length < 4) {
                return;
            }
            parse(split);
            this.sendUid = split[3];
        }
    }

    private void parse(String[] split) {
        this.liveId = split[0];
        this.courseId = split[1];
        this.pageId = split[2];
    }

    /**
     * When the slot already holds an instance, this one is neither reset nor cached.
     */
    public void recycle() {
        // 缓存为空时重置并放入缓存以便复用
        if (CACHE[0] == null) {
            reset();
            CACHE[0] = this;
        }

    }

    private void reset() {
        this.dbKey = "";
        this.liveId = "";
        this.courseId = "";
        this.sendUid = "";
        this.pageId = "";
    }

    /**
     * A single-slot cache shared by all instances.
     */
    private final static GraffitiDbKeyMode[] CACHE = new GraffitiDbKeyMode[1];

    /**
     * 返回一个复用的实例,防止重复创建对象
     */
    public static GraffitiDbKeyMode obtain() {

        GraffitiDbKeyMode graffitiDbKeyMode = null;

        if (CACHE[0] != null) {
            graffitiDbKeyMode = CACHE[0];
            CACHE[0] = null;
        }
        if (graffitiDbKeyMode == null) {
            graffitiDbKeyMode = new GraffitiDbKeyMode();
        }
        return graffitiDbKeyMode;
    }

    @Override
    public String toString() {
        return "GraffitiDbKeyMode{" +
                "dbKey='" + dbKey + '\'' +
                ", liveId='" + liveId + '\'' +
                ", courseId='" + courseId + '\'' +
                ", us='" + sendUid + '\'' +
                ", pageId='" + pageId + '\'' +
                '}';
    }
}
