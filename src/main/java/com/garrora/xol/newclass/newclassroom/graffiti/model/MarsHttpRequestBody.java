package com.garrora.xol.newclass.newclassroom.graffiti.model;

/**
 * Request for one page of the graffiti history kept by the Mars message store: the messages of a
 * page key from startMsgId to endMsgId ("+inf" for all later ones), in the given order.
 */
public class MarsHttpRequestBody {

    public static class BatchDTO {
        private String key;
        private String liveId;
        private int page;
        private String startMsgId;
        private String endMsgId;
        private int order;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLiveId() {
            return liveId;
        }

        public void setLiveId(String liveId) {
            this.liveId = liveId;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }

        public String getStartMsgId() {
            return startMsgId;
        }

        public void setStartMsgId(String startMsgId) {
            this.startMsgId = startMsgId;
        }

        public String getEndMsgId() {
            return endMsgId;
        }

        public void setEndMsgId(String endMsgId) {
            this.endMsgId = endMsgId;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }
    }
}
