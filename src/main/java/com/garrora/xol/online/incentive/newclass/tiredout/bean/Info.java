/*
 * Plain mutable holder for one student's title-progress record: an id, the current title and its
 * pinyin, the target title and its pinyin, and a step total with the steps reached so far. Each
 * field is set and read only through its own accessor, with no validation or derived state.
 */
package com.garrora.xol.online.incentive.newclass.tiredout.bean;

public class Info {
    private long stuId;
    private String totalWinTitle;
    /**
     * Neither step count is range-checked against the other, so a current step above the total, or
     * a negative value, is stored as given.
     */
    private int totalWinStepSize;
    private int totalWinCurrentStepSize;
    private String totalWinPinYin;
    private String totalWinTargetPinYin;
    private String totalWinTargetTitle;

    public void setStuId(long stuId) {
        this.stuId = stuId;
    }

    public long getStuId() {
        return stuId;
    }

    public void setTotalWinTitle(String totalWinTitle) {
        this.totalWinTitle = totalWinTitle;
    }

    public String getTotalWinTitle() {
        return totalWinTitle;
    }

    public void setTotalWinStepSize(int totalWinStepSize) {
        this.totalWinStepSize = totalWinStepSize;
    }

    public int getTotalWinStepSize() {
        return totalWinStepSize;
    }

    public void setTotalWinCurrentStepSize(int totalWinCurrentStepSize) {
        this.totalWinCurrentStepSize = totalWinCurrentStepSize;
    }

    public int getTotalWinCurrentStepSize() {
        return totalWinCurrentStepSize;
    }

    public String getTotalWinPinYin() {
        return totalWinPinYin;
    }

    public void setTotalWinPinYin(String totalWinPinYin) {
        this.totalWinPinYin = totalWinPinYin;
    }

    public String getTotalWinTargetPinYin() {
        return totalWinTargetPinYin;
    }

    public void setTotalWinTargetPinYin(String totalWinTargetPinYin) {
        this.totalWinTargetPinYin = totalWinTargetPinYin;
    }

    public String getTotalWinTargetTitle() {
        return totalWinTargetTitle;
    }

    public void setTotalWinTargetTitle(String totalWinTargetTitle) {
        this.totalWinTargetTitle = totalWinTargetTitle;
    }
}
