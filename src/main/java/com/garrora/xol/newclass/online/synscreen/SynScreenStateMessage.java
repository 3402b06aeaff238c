/*
 * Data model for a screen-sync state message, which SynScreenStateRecover fills from JSON with
 * Gson and hands to listeners. The outer object carries identifiers and a sequence number. States
 * holds the active window, selected student, current content and a list of Content entries, each
 * with an optional Transform, plus an Ext that wraps StuInfo. Every nested type is a non-static
 * inner class, so each nested instance is tied to an outer SynScreenStateMessage.
 */
package com.garrora.xol.newclass.online.synscreen;

import java.io.Serializable;
import java.util.List;

public class SynScreenStateMessage implements Serializable {
    /**
     * Stays 0 when the JSON lacks the field, because the default constructor leaves unset
     * primitives at their zero value.
     */
    private int liveId;
    /**
     * Long counter taken from the message; toString prints it, but nothing in this class
     * interprets it.
     */
    private long sequence;
    private String type;
    /**
     * Null when the JSON has no states object, so callers of getStates must check before reading
     * nested fields.
     */
    private States states;

    private String syncScreenId;
    private String interactionId;
    private String interactionType;
    /**
     * Has no getter or setter in this class, so its value is reachable only through reflection,
     * such as Gson's field-based filling.
     */
    private String syncType;

    private String doodleRoomId;

    /**
     * Builds a debug string from liveId, the interaction fields, sequence, type and the nested
     * States' own toString; syncScreenId, syncType and doodleRoomId are left out.
     */
    @Override
    public String toString() {
        return "SynScreenStateMessage{" +
                "liveId=" + liveId +
                ", interactionId='" + interactionId + '\'' +
                ", interactionType='" + interactionType + '\'' +
                ", sequence=" + sequence +
                ", type='" + type + '\'' +
                ", states=" + states +
                '}';
    }

    public String getDoodleRoomId() {
        return doodleRoomId;
    }

    public void setDoodleRoomId(String doodleRoomId) {
        this.doodleRoomId = doodleRoomId;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }
    public int getLiveId() {
        return liveId;
    }

    public void setInteractionId(String interactionId) {
        this.interactionId = interactionId;
    }
    public String getInteractionId() {
        return interactionId;
    }

    public void setInteractionType(String interactionType) {
        this.interactionType = interactionType;
    }
    public String getInteractionType() {
        return interactionType;
    }

    public void setSequence(long sequence) {
        this.sequence = sequence;
    }
    public long getSequence() {
        return sequence;
    }

    public void setType(String type) {
        this.type = type;
    }
    public String getType() {
        return type;
    }

    public void setStates(States states) {
        this.states = states;
    }
    public States getStates() {
        return states;
    }

    public String getSyncScreenId() {
        return syncScreenId;
    }

    public void setSyncScreenId(String syncScreenId) {
        this.syncScreenId = syncScreenId;
    }

    /**
     * Snapshot of the synced screen. Because it is a non-static inner class, direct construction
     * needs an outer instance, as in message.new States().
     */
    public class States implements Serializable {
        private String syncScreenStatus;
        private String activeWindow;
        private String currStuId;
        /**
         * Per-student entries; null when absent from the JSON, so callers must check before
         * iterating.
         */
        private List<Content> content;
        private String currContentId;
        private Ext ext;
        private PhotoWallMessage photoWall;
        private String contentType;

        /**
         * Prints only status, window, current student and the content list; currContentId, ext,
         * photoWall and contentType are omitted.
         */
        @Override
        public String toString() {
            return "States{" +
                    "syncScreenStatus='" + syncScreenStatus + '\'' +
                    ", activeWindow='" + activeWindow + '\'' +
                    ", currStuId='" + currStuId + '\'' +
                    ", content=" + content +
                    '}';
        }

        public void setSyncScreenStatus(String syncScreenStatus) {
            this.syncScreenStatus = syncScreenStatus;
        }
        public String getSyncScreenStatus() {
            return syncScreenStatus;
        }

        public void setActiveWindow(String activeWindow) {
            this.activeWindow = activeWindow;
        }
        public String getActiveWindow() {
            return activeWindow;
        }

        public void setCurrStuId(String currStuId) {
            this.currStuId = currStuId;
        }
        public String getCurrStuId() {
            return currStuId;
        }

        public void setContent(List<Content> content) {
            this.content = content;
        }
        public List<Content> getContent() {
            return content;
        }

        public String getCurrContentId() {
            return currContentId;
        }

        public void setCurrContentId(String currContentId) {
            this.currContentId = currContentId;
        }

        public Ext getExt() {
            return ext;
        }

        public void setExt(Ext ext) {
            this.ext = ext;
        }

        public PhotoWallMessage getPhotoWall() {
            return photoWall;
        }

        public void setPhotoWall(PhotoWallMessage photoWall) {
            this.photoWall = photoWall;
        }

        public String getContentType() {
            return contentType;
        }

        public void setContentType(String contentType) {
            this.contentType = contentType;
        }
    }

    /**
     * One student's entry: id, name, content URL, an optional rotation transform and an answer id.
     */
    public class Content implements Serializable {
        private String stuId;
        private String stuName;
        private String contentUrl;
        /**
         * Null when the JSON omits it, so callers reading the rotation must check it first.
         */
        private Transform transform;
        private String answerId;

        @Override
        public String toString() {
            return "Content{" +
                    "stuId='" + stuId + '\'' +
                    ", stuName='" + stuName + '\'' +
                    ", contentUrl='" + contentUrl + '\'' +
                    ", transform=" + transform +
                    ", answerId='" + answerId + '\'' +
                    '}';
        }

        public String getAnswerId() {
            return answerId;
        }

        public void setAnswerId(String answerId) {
            this.answerId = answerId;
        }

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }
        public String getStuId() {
            return stuId;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }
        public String getStuName() {
            return stuName;
        }

        public void setContentUrl(String contentUrl) {
            this.contentUrl = contentUrl;
        }
        public String getContentUrl() {
            return contentUrl;
        }

        public void setTransform(Transform transform) {
            this.transform = transform;
        }
        public Transform getTransform() {
            return transform;
        }
    }


    /**
     * Holds a single integer rotation for a Content entry; its toString prints only that value.
     */
    public class Transform implements Serializable {
        /**
         * Defaults to 0 when absent from the JSON.
         */
        private int rotation;

        public void setRotation(int rotation) {
            this.rotation = rotation;
        }
        public int getRotation() {
            return rotation;
        }

        @Override
        public String toString() {
            return "Transform{" +
                    "rotation=" + rotation +
                    '}';
        }
    }


    /**
     * Extra wrapper whose only content is a StuInfo.
     */
    public class Ext implements Serializable {
        private StuInfo stuInfo;

        public StuInfo getStuInfo() {
            return stuInfo;
        }

        public void setStuInfo(StuInfo stuInfo) {
            this.stuInfo = stuInfo;
        }
    }


    /**
     * Student id and name pair, using the same field names as Content.
     */
    public class StuInfo implements Serializable {
        private String stuId;
        private String stuName;

        public String getStuId() {
            return stuId;
        }

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public String getStuName() {
            return stuName;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }
    }

}
