/*
 * Lists the possible outcomes of one answer, each with the description text that identifies it and
 * the score it earns. Only ANSWER_RIGHT earns 100, UNKNOWN_ANSWER carries -1, and every other
 * outcome scores 0.
 */
package com.garrora.xol.newclass.interact.coursegame.model;

import android.text.TextUtils;

public enum AnswerResult {
    UNKNOWN_ANSWER("", -1),
    NO_ANSWER("no_answer", 0),
    ANSWER_RIGHT("answer_right", 100),
    ANSWER_HALF("answer_half", 0),
    ANSWER_ERROR("answer_error", 0);
    private final String desc;
    private final int score;

    public String getDesc() {
        return desc;
    }

    public int getScore() {
        return score;
    }

    AnswerResult(String desc, int score) {
        this.desc = desc;
        this.score = score;
    }

    /**
     * Scans the values in declaration order and returns the first exact text match; a null or
     * unmatched description gives UNKNOWN_ANSWER.
     */
    public static AnswerResult getAnswerByDesc(String desc) {
        for (AnswerResult result : AnswerResult.values()) {
            if (TextUtils.equals(desc, result.desc)) {
                return result;
            }
        }
        return UNKNOWN_ANSWER;
    }
}
