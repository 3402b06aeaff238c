package com.garrora.xes.business.ucenter.model;

import java.util.List;

/**
 * Reply of the order coupon detail requests: the price paid after the chosen coupons, the total,
 * what the coupons take off (actualData) and what they offer beyond the price (overflowData), each
 * with its rows.
 */
public class PYCouponDetail {

    public String actualPrice;
    public int couponSize;
    public DetailBean totalData;
    public DetailBean actualData;
    public DetailBean overflowData;

    public static class DetailBean {
        public String title;
        public String subTitle;
        public String price;
        private boolean isHighLighted;
        public List<DetailBean> detail;

        public boolean isIsHighLighted() {
            return isHighLighted;
        }
    }
}
