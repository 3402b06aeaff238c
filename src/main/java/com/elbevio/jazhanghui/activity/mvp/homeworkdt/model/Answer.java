package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model;

import java.io.Serializable;
import java.util.List;

/**
 * The answer sheet of a homework as it is submitted: the request with the user's token, the
 * homework id and the time spent, and one item per question with its answer.
 */
public class Answer {

    public static class AnswerRequest implements Serializable {
        private String token;
        private String msgId;
        private String totalTime;
        private List<QuestionInfoItem> quesInfos;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getMsgId() {
            return msgId;
        }

        public void setMsgId(String msgId) {
            this.msgId = msgId;
        }

        public String getTotalTime() {
            return totalTime;
        }

        public void setTotalTime(String totalTime) {
            this.totalTime = totalTime;
        }

        public List<QuestionInfoItem> getQuesInfos() {
            return quesInfos;
        }

        public void setQuesInfos(List<QuestionInfoItem> quesInfos) {
            this.quesInfos = quesInfos;
        }
    }

    public static class QuestionInfoItem implements Serializable {
        private String quesId;
        private String result;

        public String getQuesId() {
            return quesId;
        }

        public void setQuesId(String quesId) {
            this.quesId = quesId;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }
    }
}
