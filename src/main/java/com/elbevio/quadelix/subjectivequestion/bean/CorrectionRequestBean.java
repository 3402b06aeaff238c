package com.elbevio.quadelix.subjectivequestion.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Correction of a little lecturer answer: the page's submit JSON in correction mode; its first
 * answer carries the new video, cover and length.
 */
public class CorrectionRequestBean implements Serializable {

    private String classId;

    private List<SubjectiveAnswerBean> subjectiveAnswersList;

    public String getClassId() {
        return classId;
    }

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
