package com.elbevio.quadelix.talvoice.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One sentence of a paragraph evaluation result: its score, with its words in snt_details.
 */
public class TalEvalSentBean implements Serializable {

    private List<TalEvalWordBean> snt_details;
    private float score;

    public float getScore() {
        return score;
    }

    public List<TalEvalWordBean> getSnt_details() {
        return snt_details;
    }

    public void setSnt_details(List<TalEvalWordBean> snt_details) {
        this.snt_details = snt_details;
    }
}
