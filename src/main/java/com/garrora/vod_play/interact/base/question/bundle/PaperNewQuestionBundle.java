/*
 * A paper question bundle whose content stays in a raw map and whose answer is held as JSON.
 * BaseQuestionBundle checks for this type to read "userData" from the answer JSON in isAnswer and
 * getUserAnswer.
 */
package com.garrora.vod_play.interact.base.question.bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PaperNewQuestionBundle extends BaseQuestionBundle {

    /**
     * Untyped map of paper content; getAnswerOptionList reads its answerOptionList key.
     */
    public Map paper;

    /**
     * Starts as null, and the base class then reports no answer until setPaperAnswer supplies
     * JSON.
     */
    private JSONObject paperAnswer = null;

    public JSONObject getPaperAnswer(){
        return paperAnswer;
    }

    public void setPaperAnswer(JSONObject obj){
        paperAnswer= obj;
    }



    /**
     * Takes the aoVal of the first map in each inner list: [[{"aoVal":"A"}],[{"aoVal":"B"}]] gives
     * ["A","B"]. Inner lists that are empty or lack aoVal are skipped. Returns null when the key
     * is missing or the list is empty, and also when any cast fails, since the exception is
     * caught.
     */
    public List<String> getAnswerOptionList(){
        if(this.paper != null && this.paper.containsKey("answerOptionList")){
            try {
                List<List> list = (List<List>)this.paper.get("answerOptionList");
                if(list !=null && list.size() > 0){
                    List<String> resultList = new ArrayList<String>();
                    for(List<Map> item:list){
                        if(item != null && item.size() > 0){
                            Map innerItem = item.get(0);
                            if(innerItem != null && innerItem.containsKey("aoVal")){
                                resultList.add((String)innerItem.get("aoVal"));
                            }
                        }
                    }

                    return  resultList;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return  null;
    }

}
