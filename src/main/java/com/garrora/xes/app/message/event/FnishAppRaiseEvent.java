/*
 * Event object carrying a student card id and a score; the one-argument constructor leaves score
 * at 0.
 */
package com.garrora.xes.app.message.event;

public class FnishAppRaiseEvent {
    /***
     * 学生卡片id
     */
    public String cardId;
    public int score = 0;

    public FnishAppRaiseEvent(String cardId) {
        this.cardId = cardId;
    }

    public FnishAppRaiseEvent(String cardId, int score) {
        this.cardId = cardId;
        this.score = score;
    }
}
