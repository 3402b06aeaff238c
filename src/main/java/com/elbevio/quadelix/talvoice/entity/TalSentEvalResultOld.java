/*
 * Wraps a single ResultBean that holds integer scores, a float volume, several string identifiers
 * and links, and a list of per-character DetailsBean entries. The outer class carries only the
 * result field, so reading a score takes two steps: getResult(), then the score getter. The Gson
 * annotation on DetailsBean shows the shape is filled from JSON by Gson, which matches JSON keys
 * to these field names.
 */
package com.elbevio.quadelix.talvoice.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TalSentEvalResultOld implements Serializable {
    /**
     * This stays null until setResult runs or a deserializer fills it, so callers must check it
     * before reading nested values.
     */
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

        /**
         * Scores here are int, while the newer result beans use float. If Gson reads a fractional
         * number into an int field, it throws rather than rounding.
         */
        private int fluency;

        private int wavetime;

        private int accuracy;

        private int integrity;

        private float volume;

        private String lessonId;
        private String sourceUrl;

        /**
         * Holds the list passed to setDetails or built during deserialization. getDetails returns
         * that same reference, and it is null when no details were supplied.
         */
        private List<DetailsBean> details;

        private String url;

        private String cosUrl;

        private String audioSentenceId;

        /**
         * The explicit 0 is the same as the int default, and only setEval_type changes it.
         */
        private int eval_type = 0;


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

        public int getEval_type() {
            return eval_type;
        }

        public void setEval_type(int eval_type) {
            this.eval_type = eval_type;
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

        public static class DetailsBean implements Serializable {
            /**
             * The JSON key is char, which is a reserved word in Java, so the field is named charX
             * and the annotation tells Gson to read and write it under char. Renaming the field
             * keeps the mapping intact, but changing the annotation value breaks it.
             */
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
