/*
 * A paper question bundle with its own answer rules. It counts as objective when isDecidable is
 * "1". It reads the answer from a "userData" array of objects that each hold a "data" array, and
 * it reports the answer as the raw JSON text.
 */
package com.garrora.vod_play.interact.base.question.bundle;

import android.text.TextUtils;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaperV1QuestionBundle  extends  BaseQuestionBundle{

    /**
     * rootId and itemPosition are stored here, but this class does not read them.
     */
    public String rootId;

    public int itemPosition;

    public String isDecidable;

    public Map paper;

    private JSONObject paperAnswer = null;

    public JSONObject getPaperAnswer(){
        return paperAnswer;
    }

    public void setPaperAnswer(JSONObject obj){
        paperAnswer= obj;
    }

    @Override
    public  boolean isObjective(){
        // Only the exact string "1" counts as objective; null or any other value gives false.
        return  "1".equals(isDecidable);
    }

    /**
     * 是否作答
     * @return  true 作答 false 未作答
     */
    @Override
    public boolean isAnswer() {
        if (this.paperAnswer != null && this.paperAnswer.has("userData")) {
            try {
                JSONArray answerList = this.paperAnswer.optJSONArray("userData");
                if(answerList==null||answerList.length()==0){
                    return false;
                }
                for(int i=0;i<answerList.length();i++){
                    // getJSONObject and getJSONArray throw when an element or its data key is
                    // missing, so such an element ends the whole check with false, even if later
                    // elements hold answers.
                    JSONArray dataList= answerList.getJSONObject(i).getJSONArray("data");
                    if(dataList == null ||dataList.length()<=0){
                        continue;
                    }
                    for(int j=0;j<dataList.length();j++){
                        // Any non-empty entry counts as answered: [{"data":["","x"]}] returns
                        // true.
                        if(!TextUtils.isEmpty( dataList.optString(j))){
                            return true;
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return false;

    }

    /**
     * 获取用户作答答案
     */
    @Override
    public String getUserAnswer() {
        // Returns the whole answer object as JSON text, not only the userData part; it gives ""
        // before any answer is set.
        return this.paperAnswer!=null?this.paperAnswer.toString():"";
    }


}
