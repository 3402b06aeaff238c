package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * 描述 练习册答案
 */

public class ExerciseBookAnswerInfo implements Serializable{
    /**
     * Every field is a String, even the order, status and time, so numbers arrive as text and need
     * parsing.
     */
    public String qId; //问题id
    public String qOrder; //问题序号
    public String qType; //问题类型
    public String ansStatus; //问题作答状态
    public String ansContent; //问题答案内容
    public String ansTime; //耗时
}
