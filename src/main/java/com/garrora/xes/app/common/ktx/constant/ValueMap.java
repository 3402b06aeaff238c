/*
 * Groups status and type codes into nested holder classes, so callers compare server or UI values
 * with named constants instead of raw literals. Order, coupon-API and sign-up-API states are int
 * codes, so they are compared with ==. Class-list types, update types and update sources are
 * strings, so they are compared with equals. The coupon and sign-up API states share 0, 1 and 2
 * with the same meanings, and only the coupon one adds a limit state of 3.
 */
package com.garrora.xes.app.common.ktx.constant;

public class ValueMap {

    /**
     * 订单状态标识
     */
    public static class OrderType {
        /**
         * 待付款
         */
        public static final int WAITPAY = 0;

        /**
         * 付款
         */
        public static final int PAY = 1;

        /**
         * 退款
         */
        public static final int REFUND = 2;

        /**
         * 已缴费
         */
        public static final int PAID = 3;
    }

    /**
     * 同班同学 类型
     */
    public static class SameClassType {
        //推荐的班
        public static final String RECOMMONDSHOP = "1";
        //待付款的班
        public static final String WAITPAY = "2";
        //已缴费的班
        public static final String PAYED = "3";
    }

    /**
     * 优惠券接口状态
     */
    public static class CouponApiStatus {

        /**
         * 初始状态
         */
        public static final int ORIGIN_TYPE = 0;

        /**
         * 成功状态
         */
        public static final int SUCCESS_TYPE = 1;

        /**
         * 接口失败
         */
        public static final int FAILED_TYPE = 2;

        /**
         * 超过限制
         */
        public static final int LIMIT_TYPE = 3;
    }

    /**
     * 报名接口状态
     */
    public static class SignUpApiStatus {

        /**
         * 初始状态
         */
        public static final int ORIGIN_TYPE = 0;

        /**
         * 成功状态
         */
        public static final int SUCCESS_TYPE = 1;

        /**
         * 接口失败
         */
        public static final int FAILED_TYPE = 2;

    }

    // 版本更新强制更新和提示更新
    public static class UpdateType {
        /**
         * Unlike the constants above, these fields are not final, so any code can reassign them
         * and every later reader sees the new value.
         */
        public static String ForceType = "1";//强制更新
        public static String PromptType = "0";//提示更新
    }

    // 版本更新入口来源
    public static class UpdateFrom {
        public static String NormalFrom = "0";
        public static String OnlineFrom = "1";
        public static String CloudLearnFrom = "2";
    }

    public static class PageSourceForm {
        public static String ORDER_AND_PY_COURSE_PAGE_SOURCE_FORM = "";
    }

}
