/*
 * Serializable holder of one answered sub-question, with public fields that match the nested
 * CommitAnswerBean.GameListBean field for field.
 */
package quadelix.xes.com.gametask.bean;

import java.io.Serializable;

public class GameAnswerInfo implements Serializable {
    public String answerTime; // 答题的时间
    public String leveLQuestionDetailNum; // 第几小题的顺序
    public String levelQuestionDetailID; // 每一题的ID
    public String answerStatus; // 答题状态
    public String answerContext; // 答题内容

    @Override
    public String toString() {
        // Wraps each value in single quotes, so a null prints as answerTime='null' rather than as
        // an empty or missing entry.
        return "GameAnswerInfo{" +
                "answerTime='" + answerTime + '\'' +
                ", leveLQuestionDetailNum='" + leveLQuestionDetailNum + '\'' +
                ", levelQuestionDetailID='" + levelQuestionDetailID + '\'' +
                ", answerStatus='" + answerStatus + '\'' +
                ", answerContext='" + answerContext + '\'' +
                '}';
    }
}
