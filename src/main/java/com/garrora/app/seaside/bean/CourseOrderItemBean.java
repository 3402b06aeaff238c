package com.garrora.app.seaside.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One course order; xubao 1 marks a renewal, orderState the payment state.
 */
public class CourseOrderItemBean {

    private String title;
    @SerializedName("cover_image")
    private String coverImage;
    private String price;
    @SerializedName("start_time")
    private String startTime;
    @SerializedName("end_time")
    private String endTime;
    private String tutor;
    private int xubao;
    @SerializedName("order_state")
    private int orderState;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getTutor() {
        return tutor;
    }

    public void setTutor(String tutor) {
        this.tutor = tutor;
    }

    public int getXubao() {
        return xubao;
    }

    public void setXubao(int xubao) {
        this.xubao = xubao;
    }

    public int getOrderState() {
        return orderState;
    }

    public void setOrderState(int orderState) {
        this.orderState = orderState;
    }
}
