package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 辅导题目描述类
 */
public class TutorQuestionInfo implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 题型 **/
    public enum QuestionType {
        TYPE_SINGLE_SELECT("1"),
        TYPE_MULTIPLE_SELECT("2");

        private final String type;

        QuestionType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    /** 题目id **/
    @SerializedName("quesId")
    public String quesId;

    /** 题型 **/
    @SerializedName("quesType")
    public String quesType;

    /** 题干 **/
    @SerializedName("content")
    public String content;

    /** 题号, 两位 **/
    public String quesOrder;

    /** 是否会了 **/
    @SerializedName("isKnow")
    public String isKnow;
    /** 是否看过 **/
    @SerializedName("isLook")
    public String isLook;

    /** 老师评价 **/
    @SerializedName("evaluation")
    public String evaluation;

    /** 老师批语 **/
    public String correctResult;

    /** 语音批改url **/
    public String andioCorrect;

    /** 选项 **/
    @SerializedName("options")
    public ArrayList<TutorOptionInfo> options;

    /** 复合题的小题 **/
    @SerializedName("complexQuestionList")
    public ArrayList<TutorQuestionInfo> complexQuestionList = new ArrayList<TutorQuestionInfo>();
}
