/*
 * Holds one question's content plus its runtime display and answer state, and works out from that
 * whether the user has answered and what the answer text is. isAnswer and getUserAnswer first test
 * the runtime class. For PaperQuestionBundle and PaperNewQuestionBundle they read the JSON object
 * from getPaperAnswer; for other types they read the nested lists in userAnswerBundle.
 * isCompoundAnswer and isCompoundNoDoing look only at the score of each entry in childTasks.
 * Subclasses add type-specific correct answers and settings.
 */
package com.garrora.xol.newclass.interact.ui.question.view.bundle;

import android.text.TextUtils;

import com.garrora.xol.base.business.global.StemModel;
import com.garrora.xol.newclass.interact.newquestion.paper.PaperNewQuestionBundle;
import com.garrora.xol.newclass.online.keyboard.SubmitButtonType;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseQuestionBundle implements Serializable {
    public String queId;
    /**
     * Question type; getUserAnswer switches on "multipleChoice", "singleChoice", "blankFilling",
     * "sayItLoudly" and "spellTheWord", and returns an empty string for any other value.
     */
    public String queType;
    /**
     * 题干
     */
    public StemModel stem;
    /**
     * 题目分数
     */
    public int point;
    /**
     * 单题答题时长
     */
    public int answerTime;
    /**
     * 试题解析
     */
    public String analysis;
    /**
     * 用户答案
     */
    public UserAnswerBundle userAnswerBundle;

    /**
     * 是否答对
     */
    public boolean isRight = false;
    /**
     * 是否显示解析
     */
    public boolean isShowAnalysis;
    /**
     * 是否显示提交按钮
     */
    public boolean isShowCommit;
    /**
     * 用户答案
     */
    public String answer;
    /**
     * 当前题号
     */
    public int currIndex;
    /**
     * 试题所属父亲下标
     */
    public int parentIndex = -1;
    /**
     * 当前提交按钮类型
     */
    public SubmitButtonType submitButtonType;
    /**
     * 小题
     */
    public List<ChildQuestionBundle> childTasks;
    public QueSource queSource;
    public enum QueSource {
        PAPER,
        CONFIG
    }
    /**
     * 是否作答
     */
    public boolean isAnswer() {
        boolean isAnswer = false;
        // Paper questions keep their answer as JSON, so they are handled before the
        // userAnswerBundle check and return from inside this branch. The top-level boolean
        // "isAnwserData" decides; a null object, a missing key or a value getBoolean cannot read
        // (caught JSONException) leaves false.
        if (this instanceof PaperQuestionBundle) {
            JSONObject jsonAnswer = ((PaperQuestionBundle) this).getPaperAnswer();
            if (jsonAnswer != null && jsonAnswer.has("isAnwserData")) {
                try {
                    isAnswer = jsonAnswer.getBoolean("isAnwserData");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return isAnswer;
        } else if (this instanceof PaperNewQuestionBundle) {
            JSONObject jsonAnswer = ((PaperNewQuestionBundle) this).getPaperAnswer();
            if (jsonAnswer != null && jsonAnswer.has("userData")) {
                try {

                    Object userDataObject = jsonAnswer.opt("userData");
                    if (userDataObject == null) {
                        return false;
                    }
                    if (userDataObject instanceof JSONObject) {
                        JSONObject userData = jsonAnswer.optJSONObject("userData");
                        if (userData != null && userData.has("isAnwserData")) {
                            isAnswer = userData.getBoolean("isAnwserData");
                            return isAnswer;
                        }
                        return false;
                    } else if (userDataObject instanceof JSONArray) {
                        JSONArray userDataArray=jsonAnswer.optJSONArray("userData");
                        if (userDataArray == null || userDataArray.length() == 0) {
                            return false;
                        }
                        for (int i = 0; i <userDataArray.length() ; i++) {
                            JSONObject userData = userDataArray.optJSONObject(i);
                            if (userData != null && userData.has("isAnwserData")) {
                                isAnswer = userData.optBoolean("isAnwserData");
                                if(!isAnswer){
                                    return false;
                                }
                            }else{
                                return false;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Reached with false when userData is neither an object nor an array, or with true
            // after an array whose elements all passed.
            return isAnswer;
        }
        // The answer counts as given when any inner list holds a non-empty entry. A null bundle, a
        // null list or an empty list gives false. Entries are cast to CharSequence, so they must
        // be strings or null.
        if (userAnswerBundle == null || userAnswerBundle.answer == null||userAnswerBundle.answer.size()==0) {
            return isAnswer;
        } else {
            for(int i=0;i<userAnswerBundle.answer.size();i++) {
                if (userAnswerBundle.answer.get(i) != null && userAnswerBundle.answer.get(i).size() > 0) {
                    for (int j = 0; j < userAnswerBundle.answer.get(i).size(); j++) {
                        if (!TextUtils.isEmpty((CharSequence) userAnswerBundle.answer.get(i).get(j))) {
                            isAnswer = true;
                            // break leaves only the inner loop; later lists cannot reset the flag,
                            // so [[""],["B"]] yields true.
                            break;
                        }
                    }
                }
            }
        }

        return isAnswer;
    }

    /**
     * 是否所有小题都已判过（用于复合）
     */
    public boolean isCompoundAnswer() {
        // Returns true only when childTasks is non-empty and no child has a negative score. A null
        // or empty list gives false.
        boolean isAllDone = false;
        if (childTasks != null && childTasks.size() > 0) {
            for (int i = 0; i < childTasks.size(); i++) {
                if (childTasks.get(i).score < 0) {//没判过的就是没有作完的
                    return isAllDone;
                }
            }
            isAllDone = true;
        }
        return isAllDone;
    }

    /**
     * 是否所有小题都未做（用于复合）
     */
    public boolean isCompoundNoDoing() {
        // Returns true only when childTasks is non-empty and every score is exactly -1, the
        // ChildQuestionBundle default. Scores [-1,-1] give true and [-1,3] give false. A child
        // with another negative score fails both this check and isCompoundAnswer.
        boolean isAllNoDoing = false;
        if (childTasks != null && childTasks.size() > 0) {
            int nodoing = 0;
            for (int i = 0; i < childTasks.size(); i++) {
                if (childTasks.get(i).score == -1) {//没判过的就是没有作完的
                    nodoing++;
                }
            }
            if(nodoing==childTasks.size()){
                isAllNoDoing=true;
            }
        }
        return isAllNoDoing;
    }

    /**
     * 获取用户答案
     */
    public String getUserAnswer() {
        String answer = "";
        // A null answer object yields "", and a missing "userData" throws JSONException, which is
        // caught and leaves "".
        if (this instanceof PaperQuestionBundle) {
            JSONObject jsonAnswer = ((PaperQuestionBundle) this).getPaperAnswer();
            if (jsonAnswer != null) {
                try {
                    answer = jsonAnswer.getString("userData");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return answer;
        } else if (this instanceof PaperNewQuestionBundle) {
            JSONObject jsonAnswer = ((PaperNewQuestionBundle) this).getPaperAnswer();
            if (jsonAnswer != null) {
                try {
                    Object object = jsonAnswer.opt("userData");
                    if (object != null) {
                        if (object instanceof JSONObject) {
                            JSONObject userData = jsonAnswer.optJSONObject("userData");
                            if (userData != null) {
                                answer = userData.optString("data", "");
                            }
                        } else if (object instanceof JSONArray) {
                            JSONArray userDataArray=jsonAnswer.optJSONArray("userData");
                            if (userDataArray == null || userDataArray.length() == 0) {
                                answer = "";
                            }else{
                                answer = userDataArray.toString() ;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }
            }
            return answer;
        }
        StringBuilder userAnswer=new StringBuilder();
        // Non-paper types read userAnswerBundle, which must be non-null for the listed types.
        // queType must be non-null too, because switching on a null String throws
        // NullPointerException.
        switch (queType) {
            case "multipleChoice":
            case "singleChoice":
                if (userAnswerBundle.answer != null && userAnswerBundle.answer.size() != 0) {
                    // Only the first inner list is used, joined with commas: [["A","C"]] becomes
                    // "A,C", the same form ChoiceQuestionBundle.getRightAnswer builds.
                    for (int i = 0; i < userAnswerBundle.answer.get(0).size(); i++) {
                        if(i>0){
                            userAnswer.append(",");
                        }
                        userAnswer.append(userAnswerBundle.answer.get(0).get(i));
                    }
                } else {
                    userAnswer.append("");
                }
                break;
            case "blankFilling":
                if (userAnswerBundle.answer != null && userAnswerBundle.answer.size() != 0) {

                    // The whole nested list is written as JSON text, so [["cat"],["dog"]] becomes
                    // [["cat"],["dog"]].
                    JSONArray jsonArray = new JSONArray(userAnswerBundle.answer);
                    userAnswer.append(jsonArray.toString());
                } else {
                    userAnswer.append("");
                }
                break;
            case "sayItLoudly":
                if (userAnswerBundle.answer != null && userAnswerBundle.answer.size() != 0) {

                    if (userAnswerBundle.answer.get(0) != null && userAnswerBundle.answer.get(0).size() != 0) {
                        // Only the first entry of the first inner list is kept.
                        userAnswer.append(userAnswerBundle.answer.get(0).get(0));
                    } else {
                        userAnswer.append("");
                    }
                } else {
                    userAnswer.append("");
                }
                break;
            case "spellTheWord":
                if (userAnswerBundle.answer != null && userAnswerBundle.answer.size() != 0) {

                    JSONArray jsonArray = new JSONArray(userAnswerBundle.answer);
                    userAnswer.append(jsonArray.toString());
                } else {
                    userAnswer.append("");
                }
                break;
            default:
                break;
        }
        return userAnswer.toString();
    }




    @Override
    public String toString() {
        // Prints the base fields up to isShowCommit only; currIndex, parentIndex,
        // submitButtonType, childTasks, queSource and answer are left out.
        return "BaseQuestionBundle{" +
                "queId='" + queId + '\'' +
                ", queType='" + queType + '\'' +
                ", stem=" + stem +
                ", point=" + point +
                ", answerTime=" + answerTime +
                ", analysis='" + analysis + '\'' +
                ", userAnswerBundle=" + userAnswerBundle +
                ", isRight=" + isRight +
                ", isShowAnalysis=" + isShowAnalysis +
                ", isShowCommit=" + isShowCommit +
                '}';
    }
}
