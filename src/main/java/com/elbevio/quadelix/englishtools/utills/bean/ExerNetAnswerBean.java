/*
 * Pairs a question id with answer content pulled from the network; the constructor sets both
 * public fields in one step.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * @content 网络拉取答题封装
 */
public class ExerNetAnswerBean implements Serializable {
    public String id;//题目ID
    public String answrContent;//答案内容
    public ExerNetAnswerBean(String id,String answrContent){
        this.id = id;
        this.answrContent = answrContent;
    }
}
