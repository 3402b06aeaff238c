package quadelix.xes.com.gametask.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The "paper" of a game task: its games in order and the student's answer records so far.
 */
public class PaperBean implements Serializable {
    @SerializedName("games")
    public List<GamesBean> games;
    @SerializedName("answers")
    public List<AnswersBean> answers;
}
