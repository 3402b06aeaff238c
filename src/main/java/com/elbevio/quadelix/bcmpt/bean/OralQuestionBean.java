/*
 * Groups a list of LevelQuestionsBean, read from levelAdditionQuestions, with a map from string
 * keys to OralStuMapBean, read from stuOralMap. Gson fills both.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class OralQuestionBean implements Serializable {

    @SerializedName("levelAdditionQuestions")
    private List<LevelQuestionsBean> levelAdditionQuestions;
    /**
     * Gson builds this map from a JSON object, using its property names as keys, and rejects the
     * input if a key repeats.
     */
    @SerializedName("stuOralMap")
    private Map<String, OralStuMapBean> stuOralMap;

    public List<LevelQuestionsBean> getLevelAdditionQuestions() {
        return levelAdditionQuestions;
    }

    public void setLevelAdditionQuestions(List<LevelQuestionsBean> levelAdditionQuestions) {
        this.levelAdditionQuestions = levelAdditionQuestions;
    }

    public Map<String, OralStuMapBean> getStuOralMap() {
        return stuOralMap;
    }

    public void setStuOralMap(Map<String, OralStuMapBean> stuOralMap) {
        this.stuOralMap = stuOralMap;
    }

}
