/*
 * Carries the single npsQuestionUrl field parsed from the NPS config response.
 */
package com.garrora.xol.newclass.newclassroom.feedback.playback.model;

public class NpsBean {

    private String npsQuestionUrl;

    public void setNpsQuestionUrl(String npsQuestionUrl) {
        this.npsQuestionUrl = npsQuestionUrl;
    }

    public String getNpsQuestionUrl() {
        return npsQuestionUrl;
    }

    @Override
    public String toString() {
        return "NpsBean{" +
                "npsQuestionUrl='" + npsQuestionUrl + '\'' +
                '}';
    }
}
