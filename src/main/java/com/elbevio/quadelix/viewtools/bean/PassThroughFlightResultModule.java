/*
 * Serializable result for one titled item: a correct count out of a total count and whether it has
 * been answered, with getters, setters and a toString that prints all five fields.
 */
package com.elbevio.quadelix.viewtools.bean;

import java.io.Serializable;

public class PassThroughFlightResultModule implements Serializable{
    private String id;
    private String title;
    /**
     * Both counts start at 0, so an unset result reads 0 of 0; nothing checks that correctNum
     * stays at or below sumNum.
     */
    private int correctNum = 0;
    private int sumNum = 0;
    private boolean isHasAnswered;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCorrectNum() {
        return correctNum;
    }

    public void setCorrectNum(int correctNum) {
        this.correctNum = correctNum;
    }

    public int getSumNum() {
        return sumNum;
    }

    public void setSumNum(int sumNum) {
        this.sumNum = sumNum;
    }

    /**
     * JavaBeans tools read this getter and setHasAnswered as one property named hasAnswered, not
     * isHasAnswered.
     */
    public boolean isHasAnswered() {
        return isHasAnswered;
    }

    public void setHasAnswered(boolean hasAnswered) {
        isHasAnswered = hasAnswered;
    }

    @Override
    public String toString() {
        return "PassThroughFlightResultModule{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", correctNum=" + correctNum +
                ", sumNum=" + sumNum +
                ", isHasAnswered=" + isHasAnswered +
                '}';
    }
}
