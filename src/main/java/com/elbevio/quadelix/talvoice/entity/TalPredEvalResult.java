/*
 * Holds a scored evaluation result: overall fields, a nested fluency value and a list of
 * per-sentence TalEvalSentBean entries. It is a plain Serializable bean. Each setter stores the
 * value as given and each getter returns the stored reference, so the list handed to setSentences
 * is the same list that getSentences later returns, not a copy. Unset fields keep Java defaults,
 * which leaves fluency and sentences null until they are set.
 */
package com.elbevio.quadelix.talvoice.entity;

import java.io.Serializable;
import java.util.List;

public class TalPredEvalResult implements Serializable {

    private String model_version;
    private String core_type;
    private int speech_duration;
    private int rank;
    private int grade_tight;
    private float total_score;
    private float integrity;
    private float pron_score;
    /**
     * The type here is the FluencyBean nested below. It is a separate class from
     * TalSentEvalResult.FluencyBean even though both hold one overall float, so an instance of one
     * cannot be assigned to the other.
     */
    private FluencyBean fluency;
    private float volume;
    private List<TalEvalSentBean> sentences;

    public String getModel_version() {
        return model_version;
    }

    public void setModel_version(String model_version) {
        this.model_version = model_version;
    }

    public String getCore_type() {
        return core_type;
    }

    public void setCore_type(String core_type) {
        this.core_type = core_type;
    }

    public int getSpeech_duration() {
        return speech_duration;
    }

    public void setSpeech_duration(int speech_duration) {
        this.speech_duration = speech_duration;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getGrade_tight() {
        return grade_tight;
    }

    public void setGrade_tight(int grade_tight) {
        this.grade_tight = grade_tight;
    }

    public float getTotal_score() {
        return total_score;
    }

    public void setTotal_score(float total_score) {
        this.total_score = total_score;
    }

    public float getIntegrity() {
        return integrity;
    }

    public void setIntegrity(float integrity) {
        this.integrity = integrity;
    }

    public float getPron_score() {
        return pron_score;
    }

    public void setPron_score(float pron_score) {
        this.pron_score = pron_score;
    }

    public FluencyBean getFluency() {
        return fluency;
    }

    public void setFluency(FluencyBean fluency) {
        this.fluency = fluency;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public List<TalEvalSentBean> getSentences() {
        return sentences;
    }

    public void setSentences(List<TalEvalSentBean> sentences) {
        this.sentences = sentences;
    }

    /**
     * Being static and nested, it can be created and deserialized without an outer instance. Being
     * Serializable, it lets the outer object serialize its fluency field.
     */
    public static class FluencyBean implements Serializable {

        private float overall;

        public float getOverall() {
            return overall;
        }

        public void setOverall(float overall) {
            this.overall = overall;
        }
    }
}
