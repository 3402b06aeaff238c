/*
 * Carries the outcome of sending a card answer as one of three int status codes, which the card
 * fragment reads to choose success, code-error or network-error handling.
 */
package com.garrora.xol.newclass.interact.epointcard.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EPointCardAnswerMessage {
    public static final int NET_ERROR = 0;
    public static final int CODE_ERROR = 1;
    public static final int CODE_SUCCESS = 2;

    /**
     * IntDef lets lint flag constructor arguments outside the three constants; source retention
     * means nothing is checked at runtime.
     */
    @IntDef({NET_ERROR, CODE_ERROR, CODE_SUCCESS})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AnswerStatus {

    }
    public int status;

    public EPointCardAnswerMessage(@AnswerStatus int status) {
        this.status = status;
    }

}
