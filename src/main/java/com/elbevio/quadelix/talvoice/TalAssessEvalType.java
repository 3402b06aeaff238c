/*
 * Holds the core-type strings that pick an assessment level. For each of Chinese and English there
 * are word, sentence, paragraph, passage and multirec levels. Each value is built from a language
 * prefix, a level name and a score suffix, for example en.snt.score.
 */
package com.elbevio.quadelix.talvoice;

public class TalAssessEvalType {
    /**
     * 中文词的评测
     */
    public static final String TYPE_CN_WORD = "cn.word.score";
    /**
     * 中文句子评测
     */
    public static final String TYPE_CN_SENT = "cn.snt.score";
    /**
     * 中文段落评测
     */
    public static final String TYPE_CN_PRED = "cn.pred.score";
    /**
     * 中文篇章评测
     */
    public static final String TYPE_CN_REC = "cn.rec.score";
    public static final String TYPE_CN_MULTI_REC = "cn.multirec.score";

    /**
     * 英文词的评测
     */
    public static final String TYPE_EN_WORD = "en.word.score";
    /**
     * 英文句子评测
     */
    public static final String TYPE_EN_SENT = "en.snt.score";
    /**
     * 英文段落评测
     */
    public static final String TYPE_EN_PRED = "en.pred.score";
    /**
     * 英文篇章评测
     */
    public static final String TYPE_EN_REC = "en.rec.score";
    public static final String TYPE_EN_MULTI_REC = "en.multirec.score";

}
