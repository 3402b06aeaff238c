/*
 * Holds the result Gson reads after a video is completed: the points, whether they were granted, a
 * message, and whether this was the first completion.
 */
package com.elbevio.quadelix.classlearn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoCompleteBean implements Serializable{

    /**
     * point is an int, and pointSuccess and firstCompleted are booleans, so absent keys read as 0
     * and false.
     */
    @SerializedName("point")
    private int point;
    @SerializedName("pointSuccess")
    private boolean pointSuccess;
    @SerializedName("message")
    private String message;
    @SerializedName("firstCompleted")
    private boolean firstCompleted;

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
     * Null when the key message is absent.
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
