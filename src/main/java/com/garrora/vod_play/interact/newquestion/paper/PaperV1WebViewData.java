/*
 * Gson model of a page reply in which userData is a list of entries, each naming a rootId and a
 * queId.
 */
package com.garrora.vod_play.interact.newquestion.paper;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaperV1WebViewData {
    /**
     * Bound to the JSON key userData; when the key is absent, Gson leaves the list null.
     */
    @SerializedName("userData")
    public List<UserDataDTO> userDataList;

    public static class UserDataDTO {
        @SerializedName("rootId")
        private String rootId;
        @SerializedName("queId")
        private String queId;

        public String getRootId() {
            return rootId;
        }

        public void setRootId(String rootId) {
            this.rootId = rootId;
        }

        public String getQueId() {
            return queId;
        }

        public void setQueId(String queId) {
            this.queId = queId;
        }
    }
}
