/*
 * Keeps the same header as InteractionTemplateInfo, but holds questions in a map keyed by string
 * instead of a task list. It also records where the questions came from, either the "config" or
 * the "paper" source, and a new object starts as config.
 */
package com.garrora.vod_play.interact.base.model.template;

import java.io.Serializable;
import java.util.Map;

public class InteractionTemplateMapInfo  implements Serializable {
    /**
     * The two values queSource is expected to hold.
     */
    public  static final String QUESTION_SOURCE_CONFIG = "config";
    public  static final String QUESTION_SOURCE_PAPER = "paper";
    /**
     * 互动id
     */
    public String actTempId;

    /**
     * 互动批次
     */
    public String actIndex;

    /**
     * 互动次数
     */
    public String actTime;

    /**
     * 互动类型
     */
    public String actType;
    /**
     * 题源
     */
    public String queSource = QUESTION_SOURCE_CONFIG;

    /**
     * Values reuse InteractionTemplateInfo.QueBodyModel, so the question content has the same
     * shape in both template forms.
     */
    public Map<String, InteractionTemplateInfo.QueBodyModel> tasks ;

    @Override
    public String toString() {
        return "InteractionTemplateMapInfo{" +
                "actTempId='" + actTempId + '\'' +
                ", actIndex='" + actIndex + '\'' +
                ", actTime='" + actTime + '\'' +
                ", actType='" + actType + '\'' +
                ", tasks=" + tasks +
                '}';
    }
}
