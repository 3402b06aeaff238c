/*
 * Serializable avatar review record. It pairs the data under review and the current data with a
 * review status.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class AvatarAuditStatusBean implements Serializable {
    private String review_data;
    /**
     * Boxed Integer, so it stays null when no status is set; unboxing the getter's result into an
     * int would throw NullPointerException.
     */
    private Integer review_status;
    private String current_data;

    public String getReview_data() {
        return review_data;
    }

    public void setReview_data(String review_data) {
        this.review_data = review_data;
    }

    public Integer getReview_status() {
        return review_status;
    }

    public void setReview_status(Integer review_status) {
        this.review_status = review_status;
    }

    public String getCurrent_data() {
        return current_data;
    }

    public void setCurrent_data(String current_data) {
        this.current_data = current_data;
    }
}
