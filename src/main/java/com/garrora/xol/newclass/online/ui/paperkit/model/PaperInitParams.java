/*
 * Holds the start-up settings of a paper page and turns them into one JSON string through
 * getParams(), which the X5 proxy sends after filling every field.
 */
package com.garrora.xol.newclass.online.ui.paperkit.model;

import org.json.JSONObject;

public class PaperInitParams {

    /**
     * Values for type: SHOW_RESULT selects the marking view and USER_ANSWER the answer view.
     */
    public static final String SHOW_RESULT = "2";
    public static final String USER_ANSWER = "1";

    private String type;  //1是展示用户答案 2是展示阅卷
    private boolean isSingle;
    private String userData;
    private JSONObject questionData;
    private boolean isHideSubmit;
    private String submitBottonText = "";
    private String questionType = "";
    private boolean isDefaultSubmit;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isSingle() {
        return isSingle;
    }

    public void setSingle(boolean single) {
        isSingle = single;
    }

    public void setSubmitBottonText(String submitBottonText) {
        this.submitBottonText = submitBottonText;
    }

    public void setHideSubmit(boolean hideSubmit) {
        isHideSubmit = hideSubmit;
    }

    public String getUserData() {
        return userData;
    }

    public void setUserData(String userData) {
        this.userData = userData;
    }

    /**
     * Returns the stored JSONObject, typed as Object.
     */
    public Object getQuestionData() {
        return questionData;
    }

    public void setQuestionData(JSONObject questionData) {
        this.questionData = questionData;
    }

    public void setDefaultSubmit(boolean defaultSubmit) {
        isDefaultSubmit = defaultSubmit;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    /**
     * Builds a JSON object from every field and returns its text, or "" if building throws. With
     * org.json, putting a null value removes the key, so a null type, userData or questionData is
     * left out rather than written as null. The booleans and the two text fields that default to
     * "" always appear.
     */
    public String getParams() {
        try {
            JSONObject object = new JSONObject();
            object.put("type", type);
            object.put("isSingle", isSingle);
            object.put("userData", userData);
            object.put("questionData", questionData);
            object.put("isHideSubmit", isHideSubmit);
            object.put("submitBottonText", submitBottonText);
            object.put("questionType", questionType);
            object.put("isDefaultSubmit", isDefaultSubmit);
            return object.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
