/*
 * Reads a completion result: a point count, whether points were granted, a message and a
 * first-completion flag. The sample in the class comment also lists a finished key, but no field
 * maps it, so Gson skips that key when reading.
 */
package com.elbevio.quadelix.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoCompleteBean implements Serializable {


    /**
     * point : 1
     * pointSuccess : true
     * message : xxx
     * firstCompleted : true
     * finished : true
     */

    @SerializedName("point")
    private int point;
    @SerializedName("pointSuccess")
    private boolean pointSuccess;
    @SerializedName("message")
    private String message;
    @SerializedName("firstCompleted")
    private boolean firstCompleted;

    /**
     * 0 when the point key is absent.
     */
    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public boolean isPointSuccess() {
        return pointSuccess;
    }

    public void setPointSuccess(boolean pointSuccess) {
        this.pointSuccess = pointSuccess;
    }

    /**
     * May return null when the key is absent; there is no empty-string default here, unlike the
     * getters in VideoAnswerBean.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public boolean isFirstCompleted() {
        return firstCompleted;
    }

    public void setFirstCompleted(boolean firstCompleted) {
        this.firstCompleted = firstCompleted;
    }

}
