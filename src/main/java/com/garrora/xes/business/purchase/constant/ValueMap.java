/*
 * Numeric and string codes used by the purchase flow, grouped into nested holder classes. They
 * cover class kinds, refund and order states, payment types and channels, customer-service entry
 * labels and cashier addresses per environment. Several groups use plain static fields rather than
 * final ones, so their values can be reassigned at runtime. Codes within a group are not always
 * contiguous.
 */
package com.garrora.xes.business.purchase.constant;

public class ValueMap {

    /**
     * Mutable and without an initializer, so it reads 0 until some caller assigns it.
     */
    public static int ClientType;

    /**
     * Class kinds are 1, 2 and 4, with 3 unused. Both 2 and 4 carry the offline comment and are
     * still distinct codes.
     */
    public static class PYClassType {
        public static final int CLASSTYPE_ONLINE = 1;// 在线
        public static final int CLASSTYPE_SHUANGSHI = 2;// 线下
        public static final int CLASSTYPE_FACE = 4;// 线下
    }

    /**
     * Refund codes are sparse (1, 4, 5, 8), so treat them as exact values, not as a range or an
     * index.
     */
    public static class RefundType {
        public static final int REFRUND_MATERIALS_INIT = 1;//资料领取-初始化
        public static final int REFRUND_DETAIL_MATERIALS = 4; //资料领取

        public static final int REFRUND_MATERIALS = 5;  //资料领取
        public static final int REFRUND_DETAIL_VIP = 8; //提升服务

    }

    /**
     * Flags for whether coupons are refreshed after binding: 1 refreshes and 0 does not. These
     * fields are not final.
     */
    public static class DoBundCoupons {
        public static int coupons_refresh = 1;
        public static int coupons_not_refresh = 0;


    }

    /**
     * String codes, "1" and "2", so compare them with equals rather than ==.
     */
    public static class RefundZKorPY {
        public static final String PEIYOU = "1";
        public static final String ZHIKANG = "2";
    }

    /**
     * Order states run from 0 to 3 with no gaps.
     */
    public static class OrderType {
        public static final int WAITPAY = 0;
        public static final int PAY = 1;
        public static final int REFUND = 2;
        public static final int PAID = 3;

    }

    /**
     * Each value is a Chinese page label naming where customer service was opened. The string
     * itself is the identifier, so editing its text changes what every consumer receives.
     */
    public static class CustomerEntrance {
        //1v1
        public static final String ON_LINE = "在线1V1详情页";
        //点拨课
        public static final String DIANBO_CLASS = "在线1V1点拨课详情页";
        //大班课
        public static final String DABAN_CLASS = "在线1V1大班课详情页";
        //小组班
        public static final String GROUP_CLASS = "在线1V1小组课详情页";
        //精品1v1
        public static final String JINGPIN_CLASS = "精品1V1详情页";
        //定制课
        public static final String PRIVATE_CLASS = "在线1V1定制课详情页";
        //跨报列表页
        public static final String KUAIBAO_LIST = "跨报列表页";
        //转班
        public static final String ZHUANBAN_LIST = "转班列表页";
        //退费流程
        public static final String TUIFEI_DETIAL = "退费进度详情页";
        //培优在线详情页
        public static final String PY_ONLINE = "在线课详情页";
        //培优面授详情页
        public static final String PY_FACE = "线下课详情页";
        /**
         * Entry label for the second-classroom course detail page.
         */
        public static final String PY_SECOND_COURSE = "第二课堂详情页";
        //线下双师
        public static final String PY_DOUBLE = "双师课详情页";
        //七人班
        public static final String QIRENBAN_CLASS = "小组课（七人班）详情页";

        /**
         * Entry label for the page that selects lessons awaiting rescheduling.
         */
        public static final String DAI_TIAOKE = "培优-选择待调课次页";

        /**
         * Entry label for the refund-application detail page.
         */
        public static final String SHENQING_TUIFEI = "培优申请退费详情页";

        /**
         * Message-list and contacts entries each have their own label for the two customer-service
         * lines.
         */
        public static final String MESSAGE_PY_LIST="消息-培优在线客服";
        public static final String MESSAGE_PY_CONTACT="通讯录-培优在线客服";
        public static final String MESSAGE_ZK_LIST="消息-智康在线客服";
        public static final String MESSAGE_ZK_CONTACT="通讯录-智康在线客服";

        /**
         * Labels for the in-app phone binding page and the page that binds a new account when the
         * phone number changes.
         */
        public static final String APP_BIND_PHONE="APP内绑定手机号页面";
        public static final String APP_CHANGE_PHONE="更改手机号-绑定新帐号页面";

    }

    /**
     * Cashier payment addresses for release, debug and grayscale; the grayscale one also has an
     * extra path segment before payment.
     */
    public static class WeChatPay {
        public static final String WeChatPay_Url = "https://cashier.learnhub.example/payment";//微信支付路径调用
        public static final String WeChatPay_url_debug = "https://cashier-beta.learnhub.example/payment";//微信支付路径调用--DEBUG
        public static final String WeChatPay_GrayScale = "https://pay-release.learnhub.example/cashier/payment";//微信支付路径调用--灰度
    }


    public static class PaymentType {
        /**
         * 1:银联  2:招行  3:零元课  4:微信  0:阿里支付
         */
        public static int payment_type_yinlian = 1;
        public static int payment_type_cmb = 2;
        public static int payment_type_zeroPay = 3;
        public static int payment_type_wechatPay = 4;
        public static int payment_type_aliPay = 0;
        /**
         * -1 marks no payment type chosen, outside the 0 to 4 range listed above.
         */
        public static int payment_type_none = -1;

    }

    public static class PaymentChannel {
        /**
         * Channel IDs are integers that do not follow the payment-type numbering; for example,
         * WeChat is type 4 but channel 103.
         */
        public static int payment_channel_yin_lian = 17;
        public static int payment_channel_yinlianqr = 21;
        public static int payment_channel_yinlianzhongxin = 100;

        public static int payment_channel_alipay = 14;
        public static int payment_channel_alipay_trade = 105;
        public static int payment_channel_alipay_hk_trade = 110;
        public static int payment_channel_alipay_hk_cn_trade = 1101;
        public static int payment_channel_alipay_full_trade = 114;//全额支付宝
        public static int payment_channel_alipay_codePay = 112;//支付宝扫码支付
        /**
         * Unlike the other channels, this one is a String, "106", so comparing it with an int
         * channel needs a conversion.
         */
        public static String payment_channel_alipay_zeroPay = "106";//免费支付
        public static int payment_channel_weixin = 103;
        /**
         * The mini-program WeChat channel is 206, separate from the in-app WeChat channel 103.
         */
        public static int payment_channel_weixin_miniprogram=206;//小程序微信
        public static int payment_channel_cmb = 104;

        public static int payment_channel_visa = 108;

        public static int payment_channel_shubi_trade = 310;


    }


    /**
     * 检查支付状态
     */
    public static class PayStatus {
        /**
         * 0 means no payment check is running, and 1 means a status check is in progress.
         */
        public static final int STATUS_PAY_DEFAULT = 0;
        public static final int STATUS_PAY_CHECKING = 1;
    }

    /**
     * 支付来源
     */
    public static class PayFromWhere {
        /**
         * Source tags telling the payment flow where a payment started. They are non-final
         * strings, so compare them with equals.
         */
        public static String CONFIRM_ORDER = "confirmOrder";//提交订单
        public static String EXCHANGE_ORDER = "exchangeCodeOrder";//卡密激活新单号，通过branchNo
        public static String ZERO_PAY_SUCCEED = "zeroPay";//免费支付
        public static String TRANSFER_ORDER = "transferOrder";//转班支付
        public static String WAIT_ORDER = "waitOrder";//支付待付款状态
        public static String PINTUAN_ORDER = "pintuanOrder";//拼团班课，支付到成功页
        /**
         * The only tag written in upper case; its text matches the constant name.
         */
        public static String REFUND_LIMIT_MSG = "REFUND_LIMIT_MSG";//拼团班课，退款受限
    }

    /**
     * 支付宝相关
     */
    public static class AliPay {
        /**
         * Key under which the Alipay result status is read; the value "success" below marks
         * success.
         */
        public static final String ALIPAY_CODE_KEY = "payStatus";
        /**
         * Alipay launch scheme that ends at "qrcode=", so the QR content is appended directly and
         * should be URL-encoded first.
         */
        public static final String ALIPAY_CODE_RUL = "alipays://platformapi/startapp?saId=10000007&qrcode=";
        public static final String ALIPAY_CODE_SUCCESS = "success";
    }

    /**
     * 海外VisaPay合单
     */
    public static class VisaPay {
        /**
         * Release and debug cashier addresses for overseas Visa payments; there is no grayscale
         * entry here.
         */
        public static final String VisaPay_Url = "https://cashierhk.learnhub.example/payment";
        public static final String VisaPay_url_debug = "https://cashierhk-beta.learnhub.example/payment";
    }

    /**
     * Type codes for the WeChat add flow: "2" adds a teacher and "1" adds a class.
     */
    public static class AddWeChatType {
        /**
         * 添加老师类型
         */
        public static final String addTeacher = "2";
        /**
         * 添加班级类型
         */
        public static final String addClass = "1";

    }

    /**
     * 礼品卡优惠券类型
     */
    public static class TransOrderCouponType {
        /**
         * Coupon state for a transfer order, one value per case: 1 has usable coupons, 2 has one
         * selected, 3 has none usable, and 4 cannot use coupons.
         */
        public static final int HAVE_COUPON_CAN_USE = 1;//有优惠券可用
        public static final int COUPON_SELECTED = 2;//已选择优惠券
        public static final int NO_COUPON_CAN_USE = 3;//无可用优惠券
        public static final int CAN_NOT_USE_COUPON = 4;//无法使用优惠券
    }

    /**
     * 分期类型
     */
    public static class StageType {
        /**
         * 1 means installment payment and 0 means full payment.
         */
        public static final int TYPE_STAGE_FENQI = 1;//分期
        public static final int TYPE_STAGE_FEIFENQI = 0;//非分期
    }

    public static class PayOrRefundCacheType {
        /**
         * "102" tells the payment or refund flow that cached data can be reused, for example when
         * the order ID has not changed.
         */
        public static final String PAY_OR_REFUND_ISHASCACHE = "102";//缓存类型：有缓存，比如订单ID未发生变化等场景使用
    }

    /**
     * Two-digit, zero-padded business numbers kept as strings, so "01" is not equal to "1".
     */
    public static class businessNoType {
        public static String businessNo_one = "01";
        public static String businessNo_two = "02";

    }

    /**
     * Contract states step by 10: 0 waiting to sign, 10 signed, 20 stopped by refund, 30 stopped
     * by class transfer, 40 cannot sign.
     */
    public static class ContractSate {
        public static final int WAIT_SIGN_TYPE = 0;
        public static final int SIGNED_TYPE = 10;
        //退款
        public static final int REFUND_STOP_TYPE = 20;
            //转班
        public static final int TRANSFER_STOP_TYPE = 30;
        public static final int CAN_NOT_SIGN_TYPE = 40;
    }


}
