/*
 * Serializable record of one answer entry: the answers as a list, a known flag, paper id and type,
 * question id, and question type as text. The single-answer helpers read and write the first list
 * slot, and getQuestionTypeInt turns the text type into an int.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.js;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AnswerSheetItem  implements Serializable {


    private List<String> answers = null;
    private boolean isKnown = false;
    private String paperId = null;
    private int paperType = 0;
    private String quesId = null;
    private String questionType = null;

    /**
     * Returns the first entry, or null when the list is null or empty; any later entries are
     * ignored.
     */
    public String getSingleAnswer() {
        if(answers!=null && answers.size()>0){
            return answers.get(0);
        }
        return null;
    }
    public List<String> getAnswers() {
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    /**
     * Replaces the whole list and drops earlier entries: "A" makes ["A"], while null or "" sets
     * answers to null rather than to an empty list.
     */
    public void setSingleAnswer(String ans) {
        if(!TextUtils.isEmpty(ans)){
            answers = new ArrayList<String>();
            answers.add(ans);
        }else {
            answers = null;
        }
    }

    public boolean isKnown() {
        return isKnown;
    }

    public void setKnown(boolean known) {
        isKnown = known;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }
    /**
     * Empty or null text returns 0 without parsing; "3" gives 3, and "x" prints the exception and
     * returns 0.
     */
    public int getQuestionTypeInt() {
        if(!TextUtils.isEmpty(questionType)){
            try {
                return Integer.parseInt(questionType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

}
