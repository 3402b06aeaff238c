/*
 * Gson model of the page's answer reply, where userData is a single object with rootId and queId.
 * QuestionNewPaperView reads its queId to find the question bundle that the reply belongs to.
 */
package com.garrora.vod_play.interact.newquestion.paper;

import com.google.gson.annotations.SerializedName;

public class PaperWebData {

    /**
     * Other keys of the reply, such as judgeResult, are ignored while parsing.
     */
    @SerializedName("userData")
    private UserDataDTO userData;

    public UserDataDTO getUserData() {
        return userData;
    }

    public void setUserData(UserDataDTO userData) {
        this.userData = userData;
    }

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
