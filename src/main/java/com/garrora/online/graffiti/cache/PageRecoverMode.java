/*
 * Holds the restore position and database key for one user's drawings on one page; equality and
 * hashing use the key alone, so lists of these deduplicate by key.
 */
package com.garrora.online.graffiti.cache;

import com.garrora.online.graffiti.logic.GraffitiLogic;

import java.util.Objects;

/**
 * 页码数据恢复数据
 * @msgId 最新存在的id
 */
public class PageRecoverMode {
    public final static String hyphen = "$$";
    public final static String seq = "v_1_s_1";
    public final static int PAGE_NUM = 400;
    private String dbKey = "";
    private long msgId = 0;
    /**
     * 展示的页码id
     */
    private String pageId;
    /**
     * 老师名称
     */
    private String userName = "";

    public PageRecoverMode() {
    }

    /**
     * 创建页码恢复数据的dbKey
     */
    public void createRecoverDbKey(String liveId, String graffitiId, String pageId, String userName, boolean oldPage) {
        this.pageId = pageId;
        this.userName = userName;
        // With oldPage set the key leaves out the user, so all users on a page share one key;
        // otherwise GraffitiLogic builds it from all four values.
        if (oldPage) {
            this.dbKey = String.format("%s_%s_%s", liveId, graffitiId, pageId);
        } else {
            this.dbKey = GraffitiLogic.getDbKey(liveId, graffitiId, pageId, userName);
        }
    }

    public void setMsgId(long msgId) {
        // Stores one below the given id, or 0 for zero and negative ids: 5 becomes 4, while both 1
        // and 0 become 0.
        if (msgId > 0) {
            this.msgId = msgId - 1;
        } else {
            this.msgId = 0;
        }
    }

    public long getMsgId() {
        return msgId;
    }

    public String getDbKey() {
        return dbKey;
    }

    public String getPageId() {
        return pageId;
    }

    public String getUserName() {
        return userName;
    }

    public static boolean isPageEnd(int pageId) {
        // True for any number below PAGE_NUM, so 399 gives true and 400 gives false.
        return pageId < PAGE_NUM;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PageRecoverMode that = (PageRecoverMode) o;
        // Only dbKey is compared; msgId, pageId and userName play no part.
        return dbKey.equals(that.dbKey);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dbKey);
    }

    @Override
    public String toString() {
        return "PageRecoverMode{" +
                "dbKey='" + dbKey + '\'' +
                ", msgId=" + msgId +
                ", pageId='" + pageId + '\'' +
                ", userName='" + userName + '\'' +
                '}';
    }
}
