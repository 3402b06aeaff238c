/*
 * Models the same activity template as InteractionTemplateInfo but holds questions in maps keyed
 * by String and reuses that class's nested types. childTasks maps a key to a list of child
 * questions. queSource starts as "config", the value of QUESTION_SOURCE_CONFIG, and
 * QUESTION_SOURCE_PAPER is the other named source.
 */
package com.garrora.xol.base.business.global;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 课堂模板信息
 */
public class InteractionTemplateMapInfo implements Serializable {

    /**
     * 题目信息来源: "试卷"|"配置"
     */
    public final static String QUESTION_SOURCE_PAPER = "paper";
    public final static String QUESTION_SOURCE_CONFIG = "config";

    /**
     * 课中概要信息
     */
    public String actTempId;
    public String actIndex;
    public String actTime;
    public String actType;
    /**
     * Written as a literal equal to QUESTION_SOURCE_CONFIG, so changing that constant does not
     * change this default.
     */
    public String queSource = "config";
    public InteractionTemplateInfo.ActExtModel ext;

    /**
     * 题目信息
     */
    public Map<String, InteractionTemplateInfo.QueBodyModel> tasks;
    public Map<String, List<InteractionTemplateInfo.ChildQueBodyModel>> childTasks;

    @Override
    public String toString() {
        // Leaves out queSource, ext and childTasks.
        return "InteractionTemplateMapInfo{" +
                "actTempId='" + actTempId + '\'' +
                ", actIndex='" + actIndex + '\'' +
                ", actTime='" + actTime + '\'' +
                ", actType='" + actType + '\'' +
                ", tasks=" + tasks +
                '}';
    }

}
