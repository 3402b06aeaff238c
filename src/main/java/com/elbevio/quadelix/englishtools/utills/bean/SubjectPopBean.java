/*
 * Wraps a single popup definition: start and end times, a display time, phone and tablet images
 * and links, position, type, in-use and trigger-type strings, and an id. Each String getter in the
 * nested class returns "" instead of null, but getPopups itself returns null when no popup was
 * set, so callers must check it before reading any field.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * 科目页 pop
 */
public class SubjectPopBean implements Serializable {


    /**
     * A single object, not a list; absent means null, not an empty placeholder.
     */
    private PopupsBean popups;

    public PopupsBean getPopups() {
        return popups;
    }

    public void setPopups(PopupsBean popups) {
        this.popups = popups;
    }

    public static class PopupsBean {

        /**
         * Raw longs defaulting to 0; no ordering between startTime and endTime is checked here.
         */
        private long endTime;
        private long startTime;

        /**
         * An int that defaults to 0; its unit is not fixed by this code.
         */
        private int displayTime;

        private String ipadImg;
        private String phoneImg;
        private String bId;
        private String popupNote;

        /**
         * Position, type, inUse and triggerType are free text; no set of allowed values is
         * enforced, so comparisons elsewhere must match the exact strings.
         */
        private String popupPos;
        private String popupType;
        private String inUse;
        private String ipadUrl;
        private String phoneUrl;
        /**
         * 跳转链接触发类型
         */
        private String triggerType;
        /**
         * An int id, 0 when absent, separate from the String bId.
         */
        private int id;

        public long getEndTime() {
            return endTime;
        }

        public void setEndTime(long endTime) {
            this.endTime = endTime;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setIpadImg(String ipadImg) {
            this.ipadImg = ipadImg;
        }

        public void setPhoneImg(String phoneImg) {
            this.phoneImg = phoneImg;
        }

        public void setBId(String bId) {
            this.bId = bId;
        }

        public int getDisplayTime() {
            return displayTime;
        }

        public void setDisplayTime(int displayTime) {
            this.displayTime = displayTime;
        }

        public void setPopupNote(String popupNote) {
            this.popupNote = popupNote;
        }

        public void setPopupPos(String popupPos) {
            this.popupPos = popupPos;
        }

        public void setPopupType(String popupType) {
            this.popupType = popupType;
        }

        public void setInUse(String inUse) {
            this.inUse = inUse;
        }

        public void setIpadUrl(String ipadUrl) {
            this.ipadUrl = ipadUrl;
        }

        public void setPhoneUrl(String phoneUrl) {
            this.phoneUrl = phoneUrl;
        }

        public void setTriggerType(String triggerType) {
            this.triggerType = triggerType;
        }

        public String getIpadImg() {
            return ipadImg == null ? "" : ipadImg;
        }

        public String getPhoneImg() {
            return phoneImg == null ? "" : phoneImg;
        }

        /**
         * Lowercase b in getbId, capital in setBId; use the exact names.
         */
        public String getbId() {
            return bId == null ? "" : bId;
        }

        public String getPopupNote() {
            return popupNote == null ? "" : popupNote;
        }

        public String getPopupPos() {
            return popupPos == null ? "" : popupPos;
        }

        public String getPopupType() {
            return popupType == null ? "" : popupType;
        }

        public String getInUse() {
            return inUse == null ? "" : inUse;
        }

        public String getIpadUrl() {
            return ipadUrl == null ? "" : ipadUrl;
        }

        public String getPhoneUrl() {
            return phoneUrl == null ? "" : phoneUrl;
        }

        public String getTriggerType() {
            return triggerType == null ? "" : triggerType;
        }
    }
}
