/*
 * Holds one set of evaluation values as a plain Serializable bean of strings, ints and floats,
 * each with a matching getter and setter that adds no checks and derives nothing. Setters store
 * values as given, so any range or agreement between fields, such as start against end, is up to
 * whoever fills the object. Fields that are never set keep Java defaults: null for strings, 0 for
 * ints and 0.0f for floats.
 */
package com.elbevio.quadelix.talvoice.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class shape.
 * Adding, removing or retyping a field changes that value and stops copies serialized earlier from
 * reading back.
 */
public class TalOpenEvalResult implements Serializable {

    private String model_version;
    private String core_type;
    private int speech_duration;
    private int rank;
    private int grade_tight;
    private float total_score;
    private String rec;
    private float volume;
    private int idx;
    private int start;
    private int end;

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

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public String getRec() {
        return rec;
    }

    public void setRec(String rec) {
        this.rec = rec;
    }

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }
}
