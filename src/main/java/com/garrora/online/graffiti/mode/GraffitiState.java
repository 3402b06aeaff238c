/*
 * Serializable snapshot of one whiteboard. It records the name, database key, room, visibility,
 * edit permission, the consumed message ids for each page key, the last data and an extra string.
 * reset clears the snapshot for reuse but keeps the name and visibility.
 */
package com.garrora.online.graffiti.mode;

import java.io.Serializable;
import java.util.List;

public class GraffitiState implements Serializable {
    /**
     * 白板名称
     */
    private String name;
    /**
     * 数据库key
     */
    private String dbKey;

    /**
     * 房间信息
     */
    private String roomId;


    /**
     * 是否可见
     */
    private Boolean isVisible;

    /**
     * 是否有编辑权限
     */
    private Boolean isAuth;

    /**
     * 白板信息
     */
    private List<ConsumInfoBean> consumInfos;

    /**
     * 最后一笔数据
     */
    private String lastGraData;

    /**
     * 扩展信息
     */
    private String extra;


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDbKey() {
        return dbKey;
    }

    public void setDbKey(String dbKey) {
        this.dbKey = dbKey;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    /**
     * The Boolean wrappers stay null until set, so unboxing getVisible or getAuth before then
     * throws a NullPointerException.
     */
    public Boolean getVisible() {
        return isVisible;
    }

    public void setVisible(Boolean visible) {
        isVisible = visible;
    }

    public Boolean getAuth() {
        return isAuth;
    }

    public void setAuth(Boolean auth) {
        isAuth = auth;
    }


    public List<ConsumInfoBean> getConsumInfos() {
        return consumInfos;
    }

    public void setConsumInfos(List<ConsumInfoBean> consumInfos) {
        this.consumInfos = consumInfos;
    }

    public String getLastGraData() {
        return lastGraData;
    }

    public void setLastGraData(String lastGraData) {
        this.lastGraData = lastGraData;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "GraffitiState{" +
                "name='" + name + '\'' +
                ", dbKey='" + dbKey + '\'' +
                ", roomId='" + roomId + '\'' +
                ", isVisible=" + isVisible +
                ", isAuth=" + isAuth +
                ", consumInfos=" + consumInfos +
                ", lastGraData='" + lastGraData + '\'' +
                ", extra='" + extra + '\'' +
                '}';
    }

    /**
     * isAuth becomes false rather than null, consumInfos becomes null and the other string fields
     * become empty. name and isVisible are left unchanged.
     */
    public void reset() {
        this.isAuth = false;
        this.dbKey = "";
        this.consumInfos = null;
        this.lastGraData = "";
        this.extra = "";
        this.roomId = "";
    }

    /**
     * One entry per page key, listing the msgIds consumed on that page. Serializing an entry also
     * requires its list to be of a serializable type.
     */
    public static class ConsumInfoBean implements Serializable {

        /**  多页面区分：各页面信息  */
        private String dbKey;
        /**  被消费的msgId  */
        private List<Integer> msgIds;

        public String getDbKey() {
            return dbKey;
        }

        public void setDbKey(String dbKey) {
            this.dbKey = dbKey;
        }

        public List<Integer> getMsgIds() {
            return msgIds;
        }

        public void setMsgIds(List<Integer> msgIds) {
            this.msgIds = msgIds;
        }

        @Override
        public String toString() {
            return "ConsumInfoBean{" +
                    "dbKey='" + dbKey + '\'' +
                    ", msgIds=" + msgIds +
                    '}';
        }
    }
}
