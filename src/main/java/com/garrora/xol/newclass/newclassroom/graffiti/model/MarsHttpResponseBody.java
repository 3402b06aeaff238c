package com.garrora.xol.newclass.newclassroom.graffiti.model;

import java.util.List;

/**
 * One page of graffiti history from the Mars message store: the page key, its order, the number
 * of pages and the messages, each a Base64 text with its message id.
 */
public class MarsHttpResponseBody {

    private ContentDTO content;

    public ContentDTO getContent() {
        return content;
    }

    public static class ContentDTO {
        private String key;
        private int order;
        private int pages;
        private List<MsgsDTO> msgs;

        public String getKey() {
            return key;
        }

        public int getOrder() {
            return order;
        }

        public int getPages() {
            return pages;
        }

        public List<MsgsDTO> getMsgs() {
            return msgs;
        }

        public static class MsgsDTO {
            private Long msgId;
            private String content;

            public Long getMsgId() {
                return msgId;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
