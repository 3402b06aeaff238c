/*
 * Serializable link from one promotionId to order goods ids, held as a single string.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import java.io.Serializable;

public class GoodsPromotionRelationArrayBean implements Serializable {
    public String orderGoodsIdArray;
    public String promotionId;
}
