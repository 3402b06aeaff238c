package com.elbevio.quadelix.talvoice.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The paragraph evaluation result in the older format the pages read: every value under one `result` object,
 * with the word scores of each sentence. `getResult()` is null until set.
 */
public class TalPredEvalResultOld implements Serializable {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean implements Serializable {
        //fluency, wavetime, integrity, accuracy, overall
        private int overall;

        private int fluency;

        private int wavetime;

        private int accuracy;

        private int integrity;

        /**
         * The only fractional value in this format.
         */
        private float volume;

        private String lessonId;
        private String sourceUrl;

        /**
         * Null when not set. Each entry pairs one character with its score.
         */
        private List<DetailsBean> details;

        private String url;

        private String cosUrl;

        private String audioSentenceId;

        /**
         * 0 for a new instance unless set, matching the default in `TalSentEvalResult`.
         */


        public int getOverall() {
            return overall;
        }

        public void setOverall(int overall) {
            this.overall = overall;
        }

        public int getFluency() {
            return fluency;
        }

        public void setFluency(int fluency) {
            this.fluency = fluency;
        }

        public int getWavetime() {
            return wavetime;
        }

        public void setWavetime(int wavetime) {
            this.wavetime = wavetime;
        }

        public int getAccuracy() {
            return accuracy;
        }

        public void setAccuracy(int accuracy) {
            this.accuracy = accuracy;
        }

        public int getIntegrity() {
            return integrity;
        }

        public void setIntegrity(int integrity) {
            this.integrity = integrity;
        }

        public List<DetailsBean> getDetails() {
            return details;
        }

        public String getSourceUrl() {
            return sourceUrl;
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
        }

        public String getLessonId() {
            return lessonId;
        }

        public void setLessonId(String lessonId) {
            this.lessonId = lessonId;
        }

        public float getVolume() {
            return volume;
        }

        public void setVolume(float volume) {
            this.volume = volume;
        }

        public void setDetails(List<DetailsBean> details) {
            this.details = details;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getCosUrl() {
            return cosUrl;
        }

        public void setCosUrl(String cosUrl) {
            this.cosUrl = cosUrl;
        }

        public String getAudioSentenceId() {
            return audioSentenceId;
        }

        public void setAudioSentenceId(String audioSentenceId) {
            this.audioSentenceId = audioSentenceId;
        }

        /** One sentence of the paragraph: the scores of its words. */
        public static class DetailsBean implements Serializable {
            private List<SntDetailsBean> snt_details;

            public List<SntDetailsBean> getSnt_details() {
                return snt_details;
            }

            public void setSnt_details(List<SntDetailsBean> snt_details) {
                this.snt_details = snt_details;
            }

            public static class SntDetailsBean implements Serializable {
                /** `char` is a Java keyword, so the field is charX and Gson binds it to "char". */
                @SerializedName(value = "char")
                private String charX;
                private int score;
                private String chn_char;

                public String getChn_char() {
                    return chn_char;
                }

                public void setChn_char(String chn_char) {
                    this.chn_char = chn_char;
                }

                public String getCharX() {
                    return charX;
                }

                public void setCharX(String charX) {
                    this.charX = charX;
                }

                public int getScore() {
                    return score;
                }

                public void setScore(int score) {
                    this.score = score;
                }
            }
        }
    }
}
