/*
 * Serializable wrapper sent when saving an order: a token, a student info id and the order request
 * object.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class SaveOrderBean implements Serializable {

    /**
     * fusionOrderRequestDto : xx
     * token : xx
     */
    private String token;
    private String stuInfoId;

    /**
     * The field name matches the key fusionOrderRequestDto shown above, while its accessors are
     * named getSaveOrderRequest and setSaveOrderRequest.
     */
    private SaveOrderRequest fusionOrderRequestDto;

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

    public String getStuInfoId() {
        return stuInfoId;
    }

    public void setStuInfoId(String stuInfoId) {
        this.stuInfoId = stuInfoId;
    }

    /**
     * The label reads OrderRequestBean, and stuInfoId is left out.
     */
    @Override
    public String toString() {
        return "OrderRequestBean{" +
                "token='" + token + '\'' +
                ", saveOrderRequest=" + fusionOrderRequestDto +
                '}';
    }
}
