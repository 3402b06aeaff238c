/*
 * Links a promotion id to order goods ids, with both held as single strings.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class GoodsPromotionRelationArrayBean implements Serializable{

    public String promotionId;
    public String orderGoodsIdArray;
}
