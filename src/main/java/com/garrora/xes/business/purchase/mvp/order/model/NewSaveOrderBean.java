/*
 * Serializable wrapper that pairs a token and a student info id with a SaveOrderRequest.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class NewSaveOrderBean implements Serializable {

    private String token;
    private SaveOrderRequest fusionOrderRequestDto;
    private String stuInfoId;

    public String getStuInfoId() {
        return stuInfoId;
    }

    public void setStuInfoId(String stuInfoId) {
        this.stuInfoId = stuInfoId;
    }

    /**
     * The accessors are named for SaveOrderRequest but back the field fusionOrderRequestDto, and
     * toString prints it under the field name.
     */
    public SaveOrderRequest getSaveOrderRequest() {
        return fusionOrderRequestDto;
    }

    public void setSaveOrderRequest(SaveOrderRequest fusionOrderRequestDto) {
        this.fusionOrderRequestDto = fusionOrderRequestDto;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        // Prints the token as is, together with the nested request's own toString.
        return "NewSaveOrderBean{" +
                "token='" + token + '\'' +
                ", fusionOrderRequestDto=" + fusionOrderRequestDto +
                ", stuInfoId='" + stuInfoId + '\'' +
                '}';
    }
}
