/*
 * Holds one graffiti message: the live id, role, type, timestamp and a nested Graffiti naming a
 * page, a graffiti id and a background color. Instances come from jsonToObject, which hands the
 * JSON text to GsonUtils. The getters and setters read and write the fields, and toString prints
 * them for logs.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe.bean;

import com.garrora.xol.base.business.utility.GsonUtils;

public class GraffitiMessageInfo {

    private String liveId;
    private String role;
    private String type;
    private Graffiti graffiti;
    private long timestamp;


    /**
     * Returns whatever GsonUtils.parseJsonWithGson gives for this class, so behaviour on malformed
     * or empty input is decided there.
     */
    public static GraffitiMessageInfo jsonToObject(String jsonStr) {
        return GsonUtils.parseJsonWithGson(jsonStr, GraffitiMessageInfo.class);
    }


    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getRole() {
        return role;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setGraffiti(Graffiti graffiti) {
        this.graffiti = graffiti;
    }

    public Graffiti getGraffiti() {
        return graffiti;
    }

    /**
     * Takes an int that is widened into the long field, so only values within int range can be set
     * through this method.
     */
    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public String toString() {
        // liveId is printed without quotes while the string fields are quoted; the nested Graffiti
        // prints through its own toString.
        return "GraffitiMessageInfo{" +
                "liveId=" + liveId +
                ", role='" + role + '\'' +
                ", type='" + type + '\'' +
                ", graffiti=" + graffiti +
                ", timestamp=" + timestamp +
                '}';
    }

    /**
     * Identifies where the graffiti sits (page id, graffiti id) and its background color, all kept
     * as plain strings with no format check.
     */
    public static class Graffiti {

        private String pageId;
        private String graffitiID;
        private String backgroundColor;

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public void setBackgroundColor(String backgroundColor) {
            this.backgroundColor = backgroundColor;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getPageId() {
            return pageId;
        }


        public void setGraffitiID(String graffitiID) {
            this.graffitiID = graffitiID;
        }

        public String getGraffitiID() {
            return graffitiID;
        }

        @Override
        public String toString() {
            return "Graffiti{" +
                    "pageId='" + pageId + '\'' +
                    ", graffitiID='" + graffitiID + '\'' +
                    ", backgroundColor='" + backgroundColor + '\'' +
                    '}';
        }
    }
}
