/*
 * String constants naming question types, plus a case-insensitive check for the compound,
 * cloze-test and multiple-choice-multiple types.
 */
package com.garrora.xol.base.business;

public class QuestionType {
    //单选
    public static final String SINGLECHOICE="singleChoice";
    //多选
    public static final String MULTIPLECHOICE="multipleChoice";
    //单复合
    public static final String multipleChoiceMultiple="multipleChoiceMultiple";

    //填空
    public static final String BLANKFILLING="blankFilling";
    public static final String SAYITLOUDLY="sayItLoudly";

    public static final String COMPOUND ="compound";
    public static final String CLOZE_TEST="clozeTest";

    public static final String SPELLTHEWORD="spellTheWord";

    /**
     * Returns false for null. Otherwise it matches the three literals ignoring case, so
     * "CLOZETEST" counts but "singleChoice" does not.
     */
    public static boolean isCompoundClozeMcChoice(String type){
        return type != null && ("compound".equalsIgnoreCase(type) || "clozeTest".equalsIgnoreCase(type) || "multipleChoiceMultiple".equalsIgnoreCase(type));
    }
}
