package com.elbevio.quadelix.subjectivequestion.bean;

import java.io.Serializable;
import java.util.List;

/**
 * First submission of a little lecturer answer: the page's submit JSON, read back after the video
 * and its cover are uploaded; the first answer of the first question then carries their URLs.
 */
public class CommitAnswerBean implements Serializable {

    private String classId;

    private List<QuestionAnswerListBean> questionAnswerList;

    public String getClassId() {
        return classId;
    }

    public List<QuestionAnswerListBean> getQuestionAnswerList() {
        return questionAnswerList;
    }

    public static class QuestionAnswerListBean implements Serializable {

        private List<SubjectiveAnswerBean> subjectiveAnswersList;

        public List<SubjectiveAnswerBean> getSubjectiveAnswersList() {
            return subjectiveAnswersList;
        }

        public static class SubjectiveAnswerBean implements Serializable {
            private String imageUrl;
            private String videoUrl;
            private String videoTime;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public void setVideoUrl(String videoUrl) {
                this.videoUrl = videoUrl;
            }

            public String getVideoTime() {
                return videoTime;
            }

            public void setVideoTime(String videoTime) {
                this.videoTime = videoTime;
            }
        }
    }
}
