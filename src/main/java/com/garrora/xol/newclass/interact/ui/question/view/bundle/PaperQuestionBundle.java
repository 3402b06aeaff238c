/*
 * Question backed by paper data: a raw paper map plus two JSON answer objects. Only paperAnswer,
 * read through its getter, is used by BaseQuestionBundle.isAnswer and getUserAnswer.
 */
package com.garrora.xol.newclass.interact.ui.question.view.bundle;

import java.util.Map;

import org.json.JSONObject;

public class PaperQuestionBundle extends BaseQuestionBundle {

    public Map paper; //id //queType //keyboard

    //学生端用户作答答案数据
    private JSONObject paperAnswer = null;

    //平板端用户作答答案数据
    public JSONObject paperPhoneAnswer = null;

    public JSONObject getPaperAnswer() {
        return paperAnswer;
    }

    public void setPaperAnswer(JSONObject paperAnswer) {
        this.paperAnswer = paperAnswer;
    }
}
