/*
 * A serializable holder of a goods id, product id and goods type.
 */
package com.garrora.xes.app.common.ktx.entity;

import java.io.Serializable;

public class OtherGoodBean implements Serializable {
    public String goodsId;
    public String productId; //产品id
    public String goodsType;
}
