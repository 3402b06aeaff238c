/*
 * Serializable wrapper that pairs a token with a CreateOrderRequest and adds a flag and URL for
 * contract signing.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class OrderRequestBean implements Serializable {

    private String token;
    private CreateOrderRequest fusionOrderRequestDto;
    /**
     * isNeedSignContract and contractUrl are public with no accessors. toString leaves both out
     * and prints only the token and the nested request.
     */
    public boolean isNeedSignContract;
    public String contractUrl;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public CreateOrderRequest getFusionOrderRequestDto() {
        return fusionOrderRequestDto;
    }

    public void setFusionOrderRequestDto(CreateOrderRequest fusionOrderRequestDto) {
        this.fusionOrderRequestDto = fusionOrderRequestDto;
    }

    @Override
    public String toString() {
        return "OrderRequestBean{" +
                "token='" + token + '\'' +
                ", fusionOrderRequestDto=" + fusionOrderRequestDto +
                '}';
    }
}
