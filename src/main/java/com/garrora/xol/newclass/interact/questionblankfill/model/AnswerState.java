/*
 * Names four states for a blank-fill answer, declared from INIT to END.
 */
package com.garrora.xol.newclass.interact.questionblankfill.model;

/**
 * 填空作答的状态类型
 */

public enum AnswerState {
    INIT,
    SUBMITTING,
    HIDE_SUBMITTING,
    END
}
