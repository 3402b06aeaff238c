/*
 * Holds the app's shared constants as nested static classes, each a small code set for one
 * concern: notices, orders and payments, live classes, service entry labels and in-app link
 * targets. Numbers repeat across groups (OrderType and BizType both span 0 to 3), so a code only
 * has meaning together with its group. Many fields are public static but not final, so any code
 * can reassign them while the process runs. ZKClassType also has one helper that tests a
 * class-type string against two of its codes.
 */
package com.elbevio.jazhanghui.activity.constant;

public class ValueMap {
    /**
     * ClientType has no initializer, so it reads 0 until some code assigns it.
     */
    public static int ClientType;
    public static String WECHAT_APPID = "YOUR_WECHAT_APPID";
    public static String KB_SIGNAL = "KB";
    /**
     * These Strings are not final, so one write anywhere changes what every later reader sees.
     */
    public static String INPUT_GRADE_EQUAL_COURSE_GRADE = "1";
    public static String ANDROID = "2";
    /**
     * Unlike the fields above, this is final and cannot be reassigned.
     */
    public static final String TINKER_PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDr/c87UrZhINBko/6YbvYfv8DWX5SyojgCfnfK9MYxq81EpnxBItw61iA6Jn7N6wwb41u671jL5Bz3jp/X7S/o2OiRnqceedtcuYUEk2CwiOyUsi9oDGbl2yHSlCWXWwUbkRlYlDKxg72vkw12LKqbg46fOnVZDoRc/OxrCHCCjQIDAQAB";

    public static class ABTest {
        /**
         * The nested classes are static, so members are reached as ValueMap.ABTest.X without any
         * ValueMap instance.
         */
        public static final String AB_TEST_COURSE_SENSOR_EVENT = "courseAbTest";
    }

    public static class AntiBrush {
        /**
         * Each value repeats its field's suffix with a hyphen, so EventId_129_2898 holds
         * "129-2898". The ten fields run without gaps to 2907.
         */
        public static String EventId_129_2898 = "129-2898";
        public static String EventId_129_2899 = "129-2899";
        public static String EventId_129_2900 = "129-2900";
        public static String EventId_129_2901 = "129-2901";
        public static String EventId_129_2902 = "129-2902";
        public static String EventId_129_2903 = "129-2903";
        public static String EventId_129_2904 = "129-2904";
        public static String EventId_129_2905 = "129-2905";
        public static String EventId_129_2906 = "129-2906";
        public static String EventId_129_2907 = "129-2907";
    }

    public static class BizType {
        /**
         * PushNotice is 0 and the rest are 1 to 3. As final int constants they can serve as switch
         * case labels.
         */
        public static final int BusinessNotice = 1;
        public static final int ImprotantNotice = 2;
        public static final int PushNotice = 0;
        public static final int SystemNotice = 3;
    }

    public static class CardBusinessType {
        /**
         * These codes are strings, so they match only exact text: "6" matches, but "06" or the int
         * 6 do not.
         */
        public static final String CardBusinessType_business = "6";
        public static final String CardBusinessType_business_notice = "7";
        public static final String CardBusinessType_feedback = "9";
        public static final String CardBusinessType_important_message = "8";
        public static final String CardBusinessType_mini_course = "11";
    }

    public static class ClassAppraiseCallBack {
        public static final int CALL_BACK = 1;
        /**
         * An int yes/no pair, 1 for CALL_BACK and 0 for NOT_CALL_BACK, rather than a boolean.
         */
        public static final int NOT_CALL_BACK = 0;
    }

    public static class ClassAppraiseType {
        public static final int APPRAISE_CHANGE_TEACHER = 2;
        public static final int APPRAISE_COMMON = 1;
        public static final int APPRAISE_COMMON_OLD = 0;
    }

    public static class ClassSchedule {
        /**
         * Both values are mutable Strings, "1" and "0".
         */
        public static String FromDialogDismiss = "1";
        public static String FromNormal = "0";
    }

    public static class DetailVideoType {
        /**
         * "101" and "102" are also ZKClassType's V1V1_CLASS and JINGPIN_CLASS, so a bare string
         * cannot tell which group it came from.
         */
        public static final String ClassVideo = "102";
        public static final String TeacherVideo = "101";
    }

    public static class InternalTest {
        /**
         * CHOICE_STATE_NEW, DISPLAY and SHOW are all 1, so a value of 1 fits any of them. The two
         * ID_ fields are Strings, unlike their int neighbours.
         */
        public static final int CHOICE_STATE_NEW = 1;
        public static final int CHOICE_STATE_NEW_TWO = 2;
        public static final int CHOICE_STATE_OLD = 0;
        public static final int DISPLAY = 1;
        public static final int SHOW = 1;
        public static final String ID_CLASSROOM = "1";
        public static final String ID_COURSE = "2";
    }

    public static class LiveLucky {
        /**
         * The codes skip 3 and 4: begin 0, win 1, end 2 and user-not-paid 5.
         */
        public static final int STATE_LUCKY_DRAW_BEGIN = 0;
        public static final int STATE_LUCKY_DRAW_END = 2;
        public static final int STATE_LUCKY_DRAW_USER_NOT_PAY = 5;
        public static final int STATE_LUCKY_DRAW_WIN = 1;
    }

    public static class LiveCornerType {
        /**
         * The values run from 1 to 7 with 5 unused.
         */
        public static final int LIVE_CORNER_CONSULT = 4;
        public static final int LIVE_CORNER_DIAGNOSE = 2;
        public static final int LIVE_CORNER_RECOMMEND = 3;
        public static final int LIVE_CORNER_SELECT = 1;
        public static final int LIVE_CORNER_WX = 6;
        public static final int LIVE_CORNER_WX_CONSULT = 7;
    }

    public static class LiveStatus {
        /**
         * One 0 to 3 range is split between LIVE_STATUS_ names (0, 1) and CHOICE_STATE_ names (2,
         * 3). InternalTest also uses CHOICE_STATE_ names, where 2 is CHOICE_STATE_NEW_TWO rather
         * than MERGE.
         */
        public static final int CHOICE_STATE_END = 3;
        public static final int CHOICE_STATE_MERGE = 2;
        public static final int LIVE_STATUS_IDLE = 0;
        public static final int LIVE_STATUS_LIVING = 1;
    }

    public static class NewCourseType {
        public static final String LONG_COURSE = "1";
        public static final String SMALL_COURSE = "0";
    }

    public static class OrderType {
        /**
         * WAITPAY 0, PAY 1, REFUND 2 and PAID 3 are declared out of numeric order.
         */
        public static final int PAID = 3;
        public static final int PAY = 1;
        public static final int REFUND = 2;
        public static final int WAITPAY = 0;
    }

    public static class OssFilePathKey {
        /**
         * This class and OssFilePathKeyType below use the same four member names. Here each holds
         * a word key; there each holds "1" to "4" in the same order.
         */
        public static final String ELECTRONIC_SIGNATURE = "electronicSignature";
        public static final String FEEDBACK = "feedback";
        public static final String INTELLIGENT_JUDGE = "intelligentJudge";
        public static final String WRONG_TITLE = "wrongTitle";
    }

    public static class OssFilePathKeyType {
        public static final String ELECTRONIC_SIGNATURE = "1";
        public static final String FEEDBACK = "2";
        public static final String INTELLIGENT_JUDGE = "3";
        public static final String WRONG_TITLE = "4";
    }

    public static class PYClassType {
        /**
         * Only 1, 2 and 4 are defined.
         */
        public static final int CLASSTYPE_FACE = 4;
        public static final int CLASSTYPE_ONLINE = 1;
        public static final int CLASSTYPE_SHUANGSHI = 2;
    }

    public static class PayFromWhere {
        /**
         * All seven are mutable Strings. REFUND_LIMIT_MSG holds upper-case text, while the others
         * hold camel-case words.
         */
        public static String CONFIRM_ORDER = "confirmOrder";
        public static String EXCHANGE_ORDER = "exchangeCodeOrder";
        public static String PINTUAN_ORDER = "pintuanOrder";
        public static String REFUND_LIMIT_MSG = "REFUND_LIMIT_MSG";
        public static String TRANSFER_ORDER = "transferOrder";
        public static String WAIT_ORDER = "waitOrder";
        public static String ZERO_PAY_SUCCEED = "zeroPay";
    }

    public static class PayOrRefundCacheType {
        public static final String PAY_OR_REFUND_ISHASCACHE = "102";
    }

    public static class PaymentChannel {
        /**
         * Every channel is an int except payment_channel_alipay_zeroPay, which is the String
         * "106". Comparing it with an int code needs a parse or a string comparison. 110 and 1101
         * are separate codes.
         */
        public static int payment_channel_alipay = 14;
        public static int payment_channel_alipay_codePay = 112;
        public static int payment_channel_alipay_hk_cn_trade = 1101;
        public static int payment_channel_alipay_hk_trade = 110;
        public static int payment_channel_alipay_trade = 105;
        public static String payment_channel_alipay_zeroPay = "106";
        public static int payment_channel_cmb = 104;
        public static int payment_channel_visa = 108;
        public static int payment_channel_weixin = 103;
        public static int payment_channel_yin_lian = 17;
        public static int payment_channel_yinlianqr = 21;
        public static int payment_channel_yinlianzhongxin = 100;
    }

    public static class RecommendTypeCode {
        /**
         * "100" equals ZKClassType.ONLINE_CLASS_ALL, so the group must be known to read it.
         */
        public static final String RecommendTop = "100";
    }

    public static class SameClassType {
        /**
         * These are string codes, with WAITPAY "2" and PAYED "3". OrderType uses ints for similar
         * names, with WAITPAY 0 and PAID 3.
         */
        public static final String PAYED = "3";
        public static final String RECOMMONDSHOP = "1";
        public static final String WAITPAY = "2";
    }

    public static class CustomerEntrance {
        /**
         * Each value is a Chinese page label, not a code, and all 22 are distinct. Matching needs
         * the exact characters, including the full-width parentheses in QIRENBAN_CLASS.
         */
        public static final String APP_BIND_PHONE = "APP内绑定手机号页面";
        public static final String APP_CHANGE_PHONE = "更改手机号-绑定新帐号页面";
        public static final String DABAN_CLASS = "在线1V1大班课详情页";
        public static final String DAI_TIAOKE = "培优-选择待调课次页";
        public static final String DIANBO_CLASS = "在线1V1点拨课详情页";
        public static final String GROUP_CLASS = "在线1V1小组课详情页";
        public static final String JINGPIN_CLASS = "精品1V1详情页";
        public static final String KUAIBAO_LIST = "跨报列表页";
        public static final String MESSAGE_PY_CONTACT = "通讯录-培优在线客服";
        public static final String MESSAGE_PY_LIST = "消息-培优在线客服";
        public static final String MESSAGE_ZK_CONTACT = "通讯录-智康在线客服";
        public static final String MESSAGE_ZK_LIST = "消息-智康在线客服";
        public static final String ON_LINE = "在线1V1详情页";
        public static final String PRIVATE_CLASS = "在线1V1定制课详情页";
        public static final String PY_DOUBLE = "双师课详情页";
        public static final String PY_FACE = "线下课详情页";
        public static final String PY_ONLINE = "在线课详情页";
        public static final String PY_SECOND_COURSE = "第二课堂详情页";
        public static final String QIRENBAN_CLASS = "小组课（七人班）详情页";
        public static final String SHENQING_TUIFEI = "培优申请退费详情页";
        public static final String TUIFEI_DETIAL = "退费进度详情页";
        public static final String ZHUANBAN_LIST = "转班列表页";
    }

    public static class SobotType {
        /**
         * fromServerAutoHuman, fromServertoChat and sobotFromServerPY are all "1", and noHuman and
         * sobotLocalPY are both 0. defaultHuman is -1, outside the 0/1 pair. The four final
         * SOBOT_STRATEGY_ codes are "1" to "4".
         */
        public static String fromServerAutoHuman = "1";
        public static String fromServertoChat = "1";
        public static int defaultHuman = -1;
        public static int autoHuman = 1;
        public static int noHuman = 0;
        public static int sobotLocalPY = 0;
        public static int sobotLocalZK = 1;
        public static String sobotFromServerPY = "1";
        public static final String SOBOT_STRATEGY_ROBOT = "2";
        public static final String SOBOT_STRATEGY_HUMAN = "1";
        public static final String SOBOT_STRATEGY_H5_HUMAN = "3";
        public static final String SOBOT_STRATEGY_H5_ROBOT = "4";
    }

    public static class TakePhoto {
        /**
         * A single mutable String flag holding "1".
         */
        public static String mIsFromMentalArithmetic = "1";
    }

    public static class TransOrderCouponDialogType {
        /**
         * Dialog types run from 1 to 3, and the coupon states below from 1 to 4.
         */
        public static final int TypeOne = 1;
        public static final int TypeThree = 3;
        public static final int TypeTwo = 2;
    }

    public static class TransOrderCouponType {
        public static final int CAN_NOT_USE_COUPON = 4;
        public static final int COUPON_SELECTED = 2;
        public static final int HAVE_COUPON_CAN_USE = 1;
        public static final int NO_COUPON_CAN_USE = 3;
    }

    public static class UpdateType {
        /**
         * UpdateType and UpdateFrom both use "0" and "1", in the same textual form.
         */
        public static String ForceType = "1";
        public static String PromptType = "0";
    }

    public static class UpdateFrom {
        public static String NormalFrom = "0";
        public static String OnlineFrom = "1";
    }

    public static class UserCenterFlowType {
        /**
         * Codes 1 to 9 are each used once, and other is 9999, far outside that run.
         */
        public static final int activity = 3;
        public static final int banner = 2;
        public static final int customer = 5;
        public static final int message = 4;
        public static final int myclass = 9;
        public static final int navigation = 6;
        public static final int normal = 1;
        public static final int other = 9999;
        public static final int userid1 = 7;
        public static final int userid2 = 8;
    }

    public static class UserCenterFlowUrlType {
        /**
         * NATIVE_PAGE is "1" and HTML_PAGE is "2".
         */
        public static final String HTML_PAGE = "2";
        public static final String NATIVE_PAGE = "1";
    }

    public static class GoodClassSource {
        public static final String CLASS = "class";
        public static final String ORDER = "order";
    }

    public static class ActionType {
        /**
         * ActionTypeZore holds "0", and the set runs from "0" to "3" as strings.
         */
        public static final String ActionTypeOne = "1";
        public static final String ActionTypeThree = "3";
        public static final String ActionTypeTwo = "2";
        public static final String ActionTypeZore = "0";
    }

    public static class ActionUrlType {
        public static final String AMEND_ANSWER = "native://amend_answer";
        public static final String ANSWER_RESULT = "native://answer_result";
        public static final String BUY_LIST = "native://buy_list";
        public static final String CLASS_DETAIL = "native://class_detail";
        public static final String CUSTOMER_SERVICE = "native://customer_service";
        public static final String EVALUATION = "native://admission_diagnose";
        public static final String MSG_EVALUATE = "native://evaluate";
        public static final String PAID_PAGE = "native://paid_page";
        public static final String SCHOOL_DAY_TEST = "native://school_day_test";
        public static final String TEACH_MATERIALS = "native://teaching_materials";
        public static final String WORK_ANSWER = "native://work_answer";
    }

    public static class MessageType {
        /**
         * IMPROTENT_NOTICE is the String "1", while BizType.ImprotantNotice is the int 2, so the
         * two groups cannot be swapped.
         */
        public static final String BUSINESS_REMINDER = "2";
        public static final String CLASS = "4";
        public static final String IMPROTENT_NOTICE = "1";
        public static final String ONLINE_SERVICE = "5";
        public static final String STUDY_CONSULTANT = "3";
        public static final String TEACHER = "6";
    }

    public static class SignUpApiStatus {
        /**
         * CouponApiStatus below reuses 0, 1 and 2 for the same names and adds LIMIT_TYPE 3.
         */
        public static final int FAILED_TYPE = 2;
        public static final int ORIGIN_TYPE = 0;
        public static final int SUCCESS_TYPE = 1;
    }

    public static class StudyMissionType {
        public static final int CIGG = 7;
        public static final int GUAN_QIA = 1;
        public static final int NEW_KAOSHI = 6;
        public static final int NEW_SJYC = 4;
        public static final int NEW_TASK = 2;
        public static final int OLD_KAOSHI = 5;
        public static final int OLD_SJYC = 3;
        public static final int ZHOUQI = 8;
    }

    public static class FirstPageOptimizeType {
        public static final String FIRST_PAGE_OPTIMIZE_EVENT = "first_page_optimize_event";
    }

    public static class Home {
        /**
         * Two distinct int codes, 10 and 11.
         */
        public static final int REQUEST_CODE_SELECT_CITY_FOR_TOURIST = 10;
        public static final int RESULT_CODE_FINISH_NAV = 11;
    }

    public static class CouponApiStatus {
        public static final int FAILED_TYPE = 2;
        public static final int LIMIT_TYPE = 3;
        public static final int ORIGIN_TYPE = 0;
        public static final int SUCCESS_TYPE = 1;
    }

    public static class HomeRefreshType {
        /**
         * Only 0, 1 and 5 are defined.
         */
        public static final int CHANGE_STUDENT_CARD = 5;
        public static final int CHANGE_STUDENT_CITY_TYPE = 0;
        public static final int CHANGE_STUDENT_GRADE_TYPE = 1;
    }

    public static class ZKClassType {
        /**
         * Single-digit codes ("2", "3", "7", "8") sit beside codes from "100" to "104", all as
         * Strings.
         */
        public static final String DABAN_CLASS = "3";
        public static final String DIANBO_CLASS = "8";
        public static final String DUANQI_CLASS = "104";
        public static final String GROUP_CLASS = "2";
        public static final String JINGPIN_CLASS = "102";
        public static final String LOGO = "";
        public static final String ONLINE_CLASS_ALL = "100";
        public static final String PRIVATE_CLASS = "7";
        public static final String QIRENBAN_CLASS = "103";
        public static final String V1V1_CLASS = "101";

        /**
         * Returns true only for "102" or "104": "102" gives true, while "103" and null give false,
         * since equalsIgnoreCase is called on the constant. Ignoring case has no effect on these
         * digit strings.
         */
        public static boolean isJingPinClass(String str) {
            if (JINGPIN_CLASS.equalsIgnoreCase(str)) {
                return true;
            }
            if (DUANQI_CLASS.equalsIgnoreCase(str)) {
                return true;
            }
            return false;
        }
    }
}
