/*
 * Serializable reward outcome: the reward kind, base and extra counts, the encouragement text, an
 * objective score and a message id. A new instance starts as NOTHING with zero counts, so a result
 * that the logic never touches reports no reward.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.model;

import java.io.Serializable;

/**
 * 激励模块提供的最终激励结果bean
 */
public class TutorBubbleResult implements Serializable {

    /**激励类型*/
    public EncourageType encourageType;
    /**个数*/
    public int num;
    /**额外加成的个数*/
    public int extralNum;
    /**激励语*/
    public String word;
    /**客观激励分数*/
    public float objectiveEncouragementNum = 0;

    public String messageId;

    public TutorBubbleResult(){
        encourageType = EncourageType.NOTHING;
    }


    /**
     * Each constant carries a lowercase key returned by getType; for example, MEDLA maps to
     * "medal".
     */
    public enum EncourageType{
        MEDLA("medal"),POINT("point"),LIKE("like"),NOTHING("nothing");
        EncourageType(String type){
            this.type = type;
        }
        private String type;
        public String getType() {
            return type;
        }
    }

    @Override
    public String toString() {
        return "TutorBubbleResult{" +
                "encourageType=" + encourageType +
                ", num=" + num +
                ", extralNum=" + extralNum +
                ", word='" + word + '\'' +
                ", objectiveEncouragementNum=" + objectiveEncouragementNum +
                ", messageId='" + messageId + '\'' +
                '}';
    }
}
