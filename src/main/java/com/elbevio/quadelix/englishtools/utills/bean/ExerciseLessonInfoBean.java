/*
 * Carries one level-practice lesson's id, name, order, total and current star counts and state.
 * Its setters perform no range checks.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * 描述 闯关练习课程信息
 */

public class ExerciseLessonInfoBean implements Serializable {

    /**
     * lId      课程id
     * lName    课程名
     * lOrder   顺序值
     * stars    总星数
     * curStar  当前星数
     * lState 课程状态:1=在学,2=过期
     */
    private String lId;
    private String lName;
    /**
     * lOrder is a String here but an int in ExerciseBookPartFinishedBean, so sorting lessons by it
     * compares text unless it is parsed.
     */
    private String lOrder;
    private int stars;
    /**
     * Nothing keeps curStar within 0 to stars, so a display built from the two must cope with
     * curStar above stars.
     */
    private int curStar;
    /**
     * An unset state reads 0, which matches neither listed state code.
     */
    private int lState;

    public String getLId() {
        return lId;
    }

    public void setLId(String lId) {
        this.lId = lId;
    }

    public String getLName() {
        return lName;
    }

    public void setLName(String lName) {
        this.lName = lName;
    }

    public String getLOrder() {
        return lOrder;
    }

    public void setLOrder(String lOrder) {
        this.lOrder = lOrder;
    }

    public int getStars() {
        return stars;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }

    public int getCurStar() {
        return curStar;
    }

    public void setCurStar(int curStar) {
        this.curStar = curStar;
    }

    public int getLState() {
        return lState;
    }

    public void setLState(int lState) {
        this.lState = lState;
    }
}
