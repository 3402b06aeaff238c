/*
 * Holds the common state of one question while it is answered: source, id, type, stem, score, time
 * limit, the user's answer, correctness and display flags. isAnswer and getUserAnswer branch on
 * the runtime type. For a PaperNewQuestionBundle they read the JSON set through setPaperAnswer
 * under "userData". For other bundles they read the nested answer lists in userAnswerBundle.
 * Subclasses such as PaperV1QuestionBundle override both methods with their own rules.
 */
package com.garrora.vod_play.interact.base.question.bundle;

import android.text.TextUtils;

import com.garrora.vod_play.interact.base.model.template.StemModel;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseQuestionBundle  implements Serializable {


    /*****根据qrySource判断当前答题是否是配置题源***/
    public enum QueSource{PAPER,CONFIG};
    /**
     * Marks whether the question came from a paper or from config.
     */
    public QueSource queSource;
    /**
     * 问题id
     */
    public String queId;
    /**
     * 问题类型
     */
    public String queType;

    public StemModel stem ;

    public int point ;

    public int answerTime ;

    public  String analysis;

    /**
     * The user's answer as nested lists; isAnswer and getUserAnswer read it for bundles that are
     * not PaperNew bundles.
     */
    public UserAnswerBundle userAnswerBundle;

    public boolean isRight;

    /**
     * 解析是否显示 默认不显示false
     */
    public boolean isShowAnalysis;

    /**
     * 答案按钮是否显示 默认不显示false
     */
    public boolean isShowCommit;
    //主观题图片列表
    public List<QuestionPicItem> picItemList;

    /**
     * 客观题
     */
    public  boolean isObjective(){
        // Only single choice, multiple choice and blank filling count as objective; any other
        // queType, including null, gives false.
        return  TextUtils.equals(queType,QuestionType.SINGLECHOICE )
                ||TextUtils.equals(queType,QuestionType.MULTIPLECHOICE )
                || TextUtils.equals(queType,QuestionType.BLANKFILLING);
    }


    /**
     * 是否作答
     * @return  true 作答 false 未作答
     */
    public boolean isAnswer(){
        // Paper bundles keep their answer as JSON, so they are checked on the JSON and never reach
        // the userAnswerBundle check below.
        if(this instanceof PaperNewQuestionBundle){
            PaperNewQuestionBundle question =  (PaperNewQuestionBundle)this;
            JSONObject paperAnswerObj =  question.getPaperAnswer();
            if(paperAnswerObj == null || !paperAnswerObj.has("userData")){
                return false;
            }
            try {
                Object jsonTypeObj = paperAnswerObj.opt("userData");
                if(jsonTypeObj == null){
                    return false;
                }else if(jsonTypeObj instanceof JSONObject){
                    JSONObject legoObj = paperAnswerObj.optJSONObject("userData");
                    if(legoObj == null || !legoObj.has("isAnwserData")){
                        return false;
                    }
                    // If the flag is present but not a boolean, getBoolean throws; the catch below
                    // then makes the method return false.
                    return legoObj.getBoolean("isAnwserData");

                }else if(jsonTypeObj instanceof JSONArray){
                    JSONArray others =  paperAnswerObj.optJSONArray("userData");
                    if(others == null|| others.length() == 0){
                        return false;
                    }
                    boolean isAction =false;
                    int length = others.length();
                    for(int i = 0; i < length;i++){
                        JSONObject obj = others.optJSONObject(i);
                        if(obj == null || !obj.has("isAnwserData")){
                            return false;
                        }
                        isAction =obj.optBoolean("isAnwserData");
                        if(!isAction){
                            return false;
                        }
                    }
                    // isAction can only be true here, because any false value has already
                    // returned.
                    return isAction;
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return false;
        }

        // For non-paper bundles, one non-empty string in any inner list is enough. For example,
        // [[], ["", "B"]] skips the empty list, then returns true at "B".
        if(userAnswerBundle == null || userAnswerBundle.answer == null || userAnswerBundle.answer.size() == 0){
            return false;
        }else{
            for(int i = 0; i < userAnswerBundle.answer.size(); i++){
                if(userAnswerBundle.answer.get(i) == null || userAnswerBundle.answer.get(i).size() <= 0){
                    continue;
                }
                for(int j = 0; j < userAnswerBundle.answer.get(i).size(); j++){
                    if(!TextUtils.isEmpty((CharSequence) userAnswerBundle.answer.get(i).get(j))){
                        return  true;
                    }
                }
            }
        }
        return false;
    }


    /**
     * 获取用户作答答案
     */
    public  String getUserAnswer(){
        // Paper bundles build their answer text from JSON instead of switching on the type.
        if(this instanceof PaperNewQuestionBundle){
            return getPaperUserAnswer();
        }
        StringBuilder answer = new StringBuilder();
        // The output format depends on queType; any type not listed below gives an empty string.
        switch (queType){
            case  QuestionType.SINGLECHOICE:
            case  QuestionType.MULTIPLECHOICE:
                if(userAnswerBundle.answer==null||userAnswerBundle.answer.size()==0){
                    answer.append("");
                }else{
                    // Choice answers use only the first inner list, joined with commas:
                    // [["A","C"]] becomes "A,C".
                    for (int i = 0; i < userAnswerBundle.answer.get(0).size(); i++) {
                        if (i > 0) {
                            answer.append(",");
                        }
                        answer.append(userAnswerBundle.answer.get(0).get(i));
                    }
                }
                break;
            case QuestionType.SAYITLOUDLY:
                if(userAnswerBundle.answer==null||userAnswerBundle.answer.size()==0){
                    answer.append("");
                }else{
                    if(userAnswerBundle.answer.get(0)==null||userAnswerBundle.answer.get(0).size()==0){
                        answer.append("");
                    }else {
                        // Read-aloud takes only the first value of the first list.
                        answer.append(userAnswerBundle.answer.get(0).get(0));
                    }
                }
                break;
            case QuestionType.BLANKFILLING:
            case QuestionType.SPELLTHEWORD:
                if(userAnswerBundle.answer==null||userAnswerBundle.answer.size()==0){
                    answer.append("");
                }else {
                    // Blank and word-ordering answers keep their whole nested structure as JSON
                    // text: [["cat"],["dog"]] becomes [["cat"],["dog"]].
                    JSONArray array= new JSONArray(userAnswerBundle.answer);
                    answer.append(array.toString());
                }
                break;
        }

        return answer.toString();
    }

    /**
     * paper新问题类型的用户作答
     */
    private String getPaperUserAnswer(){
        // Every path returns "" unless a data value is found.
        String result = "";
        PaperNewQuestionBundle question = null;
        if(this instanceof  PaperNewQuestionBundle){
            question =  (PaperNewQuestionBundle)this;
        }else{
            return result;
        }
        JSONObject paperAnswerObj =  question.getPaperAnswer();
        if(paperAnswerObj == null){
            return  result;
        }
        try {
            Object jsonTypeObj = paperAnswerObj.opt("userData");
            if(jsonTypeObj == null){
                result = "";
            }else if(jsonTypeObj instanceof JSONObject){
                JSONObject legoObj = paperAnswerObj.optJSONObject("userData");
                if(legoObj == null){
                    result = "";
                }else{
                    result =legoObj.optString("data","");
                }
            }else if(jsonTypeObj instanceof JSONArray){
                JSONArray others =  paperAnswerObj.optJSONArray("userData");
                int length = others==null?0:others.length();
                result ="";
                for(int i = 0; i < length;i++){
                    JSONObject obj = others.optJSONObject(i);
                    if(obj == null){
                        continue;
                    }
                    result += obj.optString("data","");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        return result;
    }


    @Override
    public String toString() {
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
