/*
 * Outcome of a points calculation: a point-or-not flag and an amount, plus an optional word or
 * extra number depending on the constructor used.
 */
package com.garrora.xol.newclass.newclassroom.incentive;

public class Result {
    public boolean isPoint;
    public int num;
    public String word;
    public int extralNum;

    /**
     * extralNum stays zero here.
     */
    public Result(boolean isPoint, int num, String word) {
        this.isPoint = isPoint;
        this.num = num;
        this.word = word;
    }

    /**
     * word stays null here.
     */
    public Result(boolean isPoint, int num, int extralNum) {
        this.isPoint = isPoint;
        this.num = num;
        this.extralNum = extralNum;
    }

    public Result(boolean isPoint, int num) {
        this.isPoint = isPoint;
        this.num = num;
    }

    /**
     * isPoint stays false and extralNum zero, from Java field defaults.
     */
    public Result(int num, String word) {
        this.num = num;
        this.word = word;
    }

}
