/*
 * Holds a list of carousel banner entries. Each entry carries a start and end time, placement
 * flags, image and link strings for phone and tablet layouts, and click and open-style strings.
 * Getters shield callers from null: the list getter returns a fresh empty list and every String
 * getter returns "" in place of null. Choosing which image or link to use, and whether an entry is
 * current, is left to the caller.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 科目页 顶部 banner
 */
public class SubjectBannerBean implements Serializable {


    private List<CarouselsBean> carousels;

    /**
     * A null list gives a new ArrayList per call, so adding to the result does not change this
     * bean.
     */
    public List<CarouselsBean> getCarousels() {
        return carousels == null ? new ArrayList<>() : carousels;
    }

    public void setCarousels(List<CarouselsBean> carousels) {
        this.carousels = carousels;
    }

    public static class CarouselsBean {


        /**
         * Both times are raw longs, 0 when absent; nothing here checks that startTime precedes
         * endTime or fixes the time unit.
         */
        private long endTime;
        private long startTime;

        private String carouselNote;
        private String ipadImg;
        private String phoneImg;
        private String bId;
        /**
         * The two placement flags are independent booleans, so an entry may set both, either or
         * neither; each defaults to false.
         */
        private boolean carouselPosDiscovery;
        private boolean carouselPosField;
        private String clickEvent;
        /**
         * An int id, 0 when absent, separate from the String bId.
         */
        private int id;
        private String openStyle;
        private String inUse;
        private String ipadUrl;
        private String phoneUrl;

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

        public void setClickEvent(String clickEvent) {
            this.clickEvent = clickEvent;
        }

        public void setOpenStyle(String openStyle) {
            this.openStyle = openStyle;
        }

        public void setCarouselNote(String carouselNote) {
            this.carouselNote = carouselNote;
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

        public boolean isCarouselPosDiscovery() {
            return carouselPosDiscovery;
        }

        public void setCarouselPosDiscovery(boolean carouselPosDiscovery) {
            this.carouselPosDiscovery = carouselPosDiscovery;
        }

        public boolean isCarouselPosField() {
            return carouselPosField;
        }

        public void setCarouselPosField(boolean carouselPosField) {
            this.carouselPosField = carouselPosField;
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

        public String getClickEvent() {
            return clickEvent == null ? "" : clickEvent;
        }

        public String getOpenStyle() {
            return openStyle == null ? "" : openStyle;
        }

        public String getCarouselNote() {
            return carouselNote == null ? "" : carouselNote;
        }

        public String getIpadImg() {
            return ipadImg == null ? "" : ipadImg;
        }

        public String getPhoneImg() {
            return phoneImg == null ? "" : phoneImg;
        }

        /**
         * Note the lowercase b in getbId against setBId; callers must use these exact spellings.
         */
        public String getbId() {
            return bId == null ? "" : bId;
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

    }
}
