/*
 * Extends LevelQuestionsBean with three extra text fields (firstHeading, logicQuesTypeName and
 * writtenQuesTypeName) for practice question answering. Unlike most beans in this package, these
 * getters pass null straight through when a field was never set.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import com.elbevio.quadelix.bcmpt.bean.LevelQuestionsBean;

import java.io.Serializable;

/**
 * @content 练习答题相关实体
 */
public class ExerLevelQuestionsBean extends LevelQuestionsBean implements Serializable{
    private String firstHeading;
    private String logicQuesTypeName;
    private String writtenQuesTypeName;

    public String getFirstHeading() {
        return firstHeading;
    }

    public void setFirstHeading(String firstHeading) {
        this.firstHeading = firstHeading;
    }

    public String getLogicQuesTypeName() {
        return logicQuesTypeName;
    }

    public void setLogicQuesTypeName(String logicQuesTypeName) {
        this.logicQuesTypeName = logicQuesTypeName;
    }

    public String getWrittenQuesTypeName() {
        return writtenQuesTypeName;
    }

    public void setWrittenQuesTypeName(String writtenQuesTypeName) {
        this.writtenQuesTypeName = writtenQuesTypeName;
    }
}
