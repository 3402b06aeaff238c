/*
 * Distinguishes single-choice papers from multiple-choice papers; the warm-up fragment defaults to
 * single-choice.
 */
package com.garrora.xol.newclass.interact.questionwarmup.mode;

public enum PaperQuestionType {
    /**
     * 单选题
     */
    SINGLE,
    /**
     * 多选题
     */
    MULTI
}
