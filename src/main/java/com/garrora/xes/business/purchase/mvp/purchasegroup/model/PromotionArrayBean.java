/*
 * Serializable promotion applied to a line item, with prices and discount stored as strings.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;

public class PromotionArrayBean implements Serializable {
    public String actualPrice;
    public String discount;
    public String promotionName;
    public String promotionTypeName;
    public String promotionType;
    public String promotionId;
    public String definitionPrice;
}
