package com.elbevio.quadelix.talvoice.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One sentence of a paragraph evaluation result, with its words in snt_details.
 */
public class TalEvalSentBean implements Serializable {

    private List<TalEvalWordBean> snt_details;

    public List<TalEvalWordBean> getSnt_details() {
        return snt_details;
    }

    public void setSnt_details(List<TalEvalWordBean> snt_details) {
        this.snt_details = snt_details;
    }
}
