/*
 * Serializable wrapper around one nested ResultBean of evaluation figures: overall, fluency,
 * integrity and wavetime as ints, plus a url and an audioSentenceId. getResult returns null until
 * setResult is called, so callers reading figures must check it first. Inside ResultBean the two
 * string getters map null to an empty string, while unset int fields read 0.
 */
package com.elbevio.quadelix.subjectivequestion.bean;

import java.io.Serializable;

public class TalOpenEvalResultEn implements Serializable {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class, so it can be created without an enclosing TalOpenEvalResultEn instance.
     */
    public static class ResultBean implements Serializable{

        private int overall;
        private int fluency;
        private int wavetime;
        private String url;
        private String audioSentenceId;
        private int integrity;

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

        public String getUrl() {
            return url == null ? "" : url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAudioSentenceId() {
            return audioSentenceId == null ? "" : audioSentenceId;
        }

        public void setAudioSentenceId(String audioSentenceId) {
            this.audioSentenceId = audioSentenceId;
        }

        public int getIntegrity() {
            return integrity;
        }

        public void setIntegrity(int integrity) {
            this.integrity = integrity;
        }
    }
}
