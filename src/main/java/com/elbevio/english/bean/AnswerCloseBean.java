/*
 * Carries a single millisecond timestamp, set once through the constructor.
 */
package com.elbevio.english.bean;

public class AnswerCloseBean {
    public long timeMillis = 0;
    public AnswerCloseBean(long timeMillis){
        this.timeMillis = timeMillis;
    }
}
