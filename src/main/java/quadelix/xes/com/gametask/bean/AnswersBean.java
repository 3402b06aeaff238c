package quadelix.xes.com.gametask.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The answer record of one game (question) of a task. answerStatus 1 means the game was passed,
 * 5 that its reward is still to be claimed.
 */
public class AnswersBean implements Serializable {
    @SerializedName("questionId")
    public String questionId;
    @SerializedName("answerStatus")
    public int answerStatus;
    @SerializedName("correctAmount")
    public int correctAmount;
    @SerializedName("incorrectAmount")
    public int incorrectAmount;

    public String getQuestionId() {
        return questionId;
    }

    public int getAnswerStatus() {
        return answerStatus;
    }
}
