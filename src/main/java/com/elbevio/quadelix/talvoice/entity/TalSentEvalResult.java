/*
 * Holds a scored evaluation result: overall fields, a nested fluency value, a list of per-word
 * TalEvalWordBean entries and an eval_type int. Like the other result beans, it only stores and
 * returns what it is given. Setters make no checks and getters return the stored references, so
 * the words list stays shared with whoever set it. Unset fields keep Java defaults, which leaves
 * fluency and words null.
 */
package com.elbevio.quadelix.talvoice.entity;

import java.io.Serializable;
import java.util.List;

public class TalSentEvalResult implements Serializable {

    private String model_version;
    private String core_type;
    private int speech_duration;
    private int rank;
    private int grade_tight;
    private float total_score;
    private float pron_score;
    private float integrity;
    private FluencyBean fluency;
    private float volume;
    private List<TalEvalWordBean> words;

    /**
     * The explicit 0 equals the int default. Only setEval_type changes this field, and nothing
     * else in this class reads it.
     */
    private int eval_type = 0;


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

    public float getPron_score() {
        return pron_score;
    }

    public void setPron_score(float pron_score) {
        this.pron_score = pron_score;
    }

    public float getIntegrity() {
        return integrity;
    }

    public void setIntegrity(float integrity) {
        this.integrity = integrity;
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

    public String getModel_version() {
        return model_version;
    }

    public void setModel_version(String model_version) {
        this.model_version = model_version;
    }

    public int getEval_type() {
        return eval_type;
    }

    public void setEval_type(int eval_type) {
        this.eval_type = eval_type;
    }

    public List<TalEvalWordBean> getWords() {
        return words;
    }

    public void setWords(List<TalEvalWordBean> words) {
        this.words = words;
    }

    /**
     * This class is declared separately from TalPredEvalResult.FluencyBean, so the two types are
     * not interchangeable even though each has the same single overall field. Moving fluency
     * between the two results means copying the float.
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
