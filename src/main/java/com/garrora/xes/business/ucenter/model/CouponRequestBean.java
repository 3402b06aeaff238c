/*
 * Paged coupon query fields: page number and size, a status string and a list of channel codes,
 * all public.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class CouponRequestBean implements Serializable {
    public int pageNo;
    public int pageSize;
    public String couponStatus;
    public List<Integer> receiveChannels;

}
