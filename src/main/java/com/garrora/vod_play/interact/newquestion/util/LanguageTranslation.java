/*
 * Fixed table of result ratings, each pairing an English text (the key) with a second text (the
 * value). getValue(boolean) picks one of the two, and toString yields the value.
 */
package com.garrora.vod_play.interact.newquestion.util;

public enum LanguageTranslation {

    PERFECT("Perfect!", "成绩优异"),

    WONDERFUL("Wonderful", "十分优秀"),

    GOOD_JOB("Good job", "再接再厉"),

    NICE_JOB("Nice job", "仍需努力"),

    TRY_HARDER_NEXT_TIME("Try harder next time", "有待进步");

    private String key;
    private String value;

    LanguageTranslation(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * true returns the English key and false the paired value; the analysis view passes false.
     */
    public String getValue(boolean isKey) {
        return isKey ? key : value;
    }

    @Override
    public String toString() {
        return getValue();
    }
}
