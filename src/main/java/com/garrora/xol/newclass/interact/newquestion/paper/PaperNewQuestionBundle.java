/*
 * Question bundle for a whole paper, carrying the raw paper map and the paper's answer as a JSON
 * object.
 */
package com.garrora.xol.newclass.interact.newquestion.paper;

import com.garrora.xol.newclass.interact.ui.question.view.bundle.BaseQuestionBundle;

import java.util.Map;

import org.json.JSONObject;

public class PaperNewQuestionBundle extends BaseQuestionBundle {
    public Map paper;

    /**
     * 大题作答答案
     */
    private JSONObject paperAnswer = null;

    /**
     * Null until setPaperAnswer is called.
     */
    public JSONObject getPaperAnswer() {
        return paperAnswer;
    }

    public void setPaperAnswer(JSONObject paperAnswer) {
        this.paperAnswer = paperAnswer;
    }

}
