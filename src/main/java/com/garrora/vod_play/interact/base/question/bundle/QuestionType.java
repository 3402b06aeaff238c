/*
 * String constants that are compared against a bundle's queType.
 */
package com.garrora.vod_play.interact.base.question.bundle;

public class QuestionType {

    /**
     * BaseQuestionBundle.isObjective treats this value and the multiple choice and blank filling
     * values as objective.
     */
    public static final String SINGLECHOICE = "singleChoice";//单选

    public static final String MULTIPLECHOICE = "multipleChoice";//多选

    public static final String SPELLTHEWORD = "spellTheWord";//连词

    public static final String BLANKFILLING = "blankFilling";//填空

    public static final String SAYITLOUDLY = "sayItLoudly";//跟读

    //主观题
    public static final String SUBJECTIVE = "subjective";
}
