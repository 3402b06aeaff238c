package com.garrora.app.seaside.bean.practice;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The student's answer to one practice question.
 */
public class PracticeAnswerBean {

    private String uuid;
    private List<String> answer;
    private int type;
    @SerializedName("evaluate_result_xml")
    private String evaluateResultXml;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public List<String> getAnswer() {
        return answer;
    }

    public void setAnswer(List<String> answer) {
        this.answer = answer;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getEvaluateResultXml() {
        return evaluateResultXml;
    }

    public void setEvaluateResultXml(String evaluateResultXml) {
        this.evaluateResultXml = evaluateResultXml;
    }
}
