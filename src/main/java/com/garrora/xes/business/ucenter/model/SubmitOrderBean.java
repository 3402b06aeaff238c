/*
 * Extends the purchase-order request with a student info id and couponIds, which is a list
 * separate from the inherited counponIds.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class SubmitOrderBean extends SubmitPurchaseOrderRequestBean implements Serializable {

    public String stuInfoId;
    public List<String> couponIds;//优惠券的集合ID 可为空

}
