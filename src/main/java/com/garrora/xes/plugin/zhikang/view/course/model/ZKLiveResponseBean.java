/*
 * Holds a status code and a nested LiveBroadcastBean with an icon, two titles and a view count,
 * all as plain fields with getters and setters; no value is derived or checked.
 */
package com.garrora.xes.plugin.zhikang.view.course.model;

public class ZKLiveResponseBean {

    /**
     * status is a primitive int, so it reads 0 when never set, whereas liveBroadcast reads null.
     */
    private int status;

    private LiveBroadcastBean liveBroadcast;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public LiveBroadcastBean getLiveBroadcast() {
        return liveBroadcast;
    }

    public void setLiveBroadcast(LiveBroadcastBean liveBroadcast) {
        this.liveBroadcast = liveBroadcast;
    }

    public static class LiveBroadcastBean {
        private String liveIcon;
        private String liveTitle;
        private String liveInnerTitle;
        /**
         * viewNum is a String, not a number, so it is stored and returned without parsing.
         */
        private String viewNum;

        public String getLiveIcon() {
            return liveIcon;
        }

        public void setLiveIcon(String liveIcon) {
            this.liveIcon = liveIcon;
        }

        public String getLiveTitle() {
            return liveTitle;
        }

        public void setLiveTitle(String liveTitle) {
            this.liveTitle = liveTitle;
        }

        public String getLiveInnerTitle() {
            return liveInnerTitle;
        }

        public void setLiveInnerTitle(String liveInnerTitle) {
            this.liveInnerTitle = liveInnerTitle;
        }

        public String getViewNum() {
            return viewNum;
        }

        public void setViewNum(String viewNum) {
            this.viewNum = viewNum;
        }
    }
}
