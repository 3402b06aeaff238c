/*
 * Serializable promotion entry: name, type and type name, id, actual price, definition price and
 * discount, all kept as strings.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class PromotionArrayBean implements Serializable {
    public String promotionName;
    public String promotionType;
    public String actualPrice;
    public String definitionPrice;
    public String discount;
    public String promotionTypeName;
    public String promotionId;
}
