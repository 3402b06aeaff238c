/*
 * Groups string tracking codes by app area in nested objects, and no value repeats across them.
 * Each is a const val that the compiler inlines into callers, so changing a value means rebuilding
 * those callers. Codes differ in digit count, so "61_01" and "61_010" are separate values, and a
 * prefix match on the shorter one would also hit the longer.
 */
package com.elbevio.business.constant

/**
 * scm 配置配置
 */
object TrackCidConfig {

    /**
     * The new home page has its own code instead of reusing HOME_ACTIVITY.
     */
    object Home {
        /**
         * 首页
         */
        const val HOME_ACTIVITY = "61_04"
        const val SEARCH_COMPOSITE_ACTIVITY = "61_05"
        const val SECONDARY_SEARCH_ACTIVITY = "61_06"

        /**
         * 新首页
         */
        const val HOME_NEW_ACTIVITY = "61_083"
    }

    /**
     * Course and schedule screens, one code per screen, with meanings in the trailing comments.
     */
    object ClassRoom {
        const val CLASSROOM_FRAGMENT = "61_018"//课程首页
        const val NEW_CLASS_SCHEDULE_ACTIVITY = "61_019"//课表
        const val NEW_END_CLASS_ACTIVITY = "61_020"//已结束课程
        const val CLASS_LEARN_DETAIL_ACTIVITY = "61_021"//课程详情页
        const val MY_CLASS_ACTIVITY = "61_022"//长期课详情

    }

    /**
     * The discount course list has two codes, one for each entry point: from a coupon or from a
     * course.
     */
    object Coupon {
        const val COUPON_ACTIVITY = "61_061"   // 优惠券列表页
        const val PY_COUPON_ACTIVITY = "61_062"   //去使用
        const val SELECT_COURSE_DISCOUNT_ACTIVITY_FROM_COUPON = "61_07"   //福利抵扣的课程（分享券）

        const val SELECT_COURSE_DISCOUNT_ACTIVITY_FROM_COURSE = "61_063"   //福利课列表
        const val PURCHASE_ACTIVITY = "61_064"   //下单页//特殊渠道价格


        const val TUAN_ORDER_PAY_LIST_ACTIVITY = "61_065"   //去支付页
    }

    /**
     * Cart, checkout, order and refund screens.
     */
    object Buy {
        const val SHOPPING_RECOMMEND_ACTIVITY = "61_09"    //购物车推荐页


        const val CHECK_STAND_ACTIVITY = "61_068"    //收银台
        /**
         * The confirm-order screen has separate codes for its confirm and wait states.
         */
        const val PY_COMFIRM_ORDER_ACTIVITY_CONFIRM_ORDER = "61_067"    //确认订单
        const val PY_COMFIRM_ORDER_ACTIVITY_WAIT_ORDER = "61_071"    //待确认订单

        const val PAY_SUCCESS_ACTIVITY = "61_069"


        /**
         * The order pay screen uses one of three codes depending on its mode: pay, wait-pay or
         * refund.
         */
        const val ORDER_PAY_ACTIVITY_PAY = "61_010"
        const val ORDER_PAY_ACTIVITY_WAITPAY = "61_070"
        const val ORDER_PAY_ACTIVITY_REFUND = "61_011"
        /**
         * Mine also defines PAY_HISTORY_ACTIVITY with a different value, so callers must qualify
         * the name with Buy or Mine to get the intended code.
         */
        const val PAY_HISTORY_ACTIVITY = "61_074"
        const val TUIFEI_PROGRESS_ACTIVITY = "61_073"
        const val TUIFEI_ACTIVITY = "61_072"

    }

    /**
     * Several values here, such as "61_01" to "61_03", have two trailing digits while most codes
     * have three, so a fixed code length cannot be assumed.
     */
    object ChooseCourse {
        const val SUBJECT_MODE_FIRST_FRAGMENT ="61_01"   //从州级列表
        const val CLASS_DETAIL_ACTIVITY="61_02" //课程详情(长期班课总效果介绍页)
        const val SELECT_COURSE_PATTERN_ACTIVITY="61_03" //搜索结果展示
        const val TEACHER_DETAIL_ACTIVITY="61_015" //名师详情
        const val STUDENT_COMMENT_ACTIVITY="61_016" //课程详情>学员评价
        const val PKG_OUT_LINE_ACTIVITY="61_017" //长期班课升级包购买课纲页
        const val LONG_TERM_CLASS_SECOND_ACTIVITY = "61_066"//单科列表页
        const val FEATURE_COURSE_ACTIVITY = "61_091"//特色课列表页
        const val  NEW_SINGLE_SUBJECT_ACTIVITY ="61_100"  //快捷购买
    }

    /**
     * The trailing comments give the menu path to each screen under the Mine area.
     */
    object Mine {
        const val USER_CENTER_FRAGMENT = "61_041"    //我的> 我的组件 > 个人中心
        const val STUDENT_CARD_ACTIVITY = "61_042"    //我的>我的组件>输入学员卡
        const val ADD_STUDENT_ACTIVITY = "61_043"    //我的> 我的组件 >添加孩子
        const val PY_STUDENT_INFO_ACTIVITY = "61_044"    //我的>我的组件>编辑我的资料
        const val USER_NAME_ACTIVITY = "61_045"    //我的>我的组件>编辑我的资料 > 姓名
        const val TARGET_SCHOOL_ACTIVITY = "61_046"    //我的>我的组件>编辑我的资料 > 目标学校
        const val AREA_ACTIVITY = "61_047"    //我的>我的组件>编辑我的资料 > 所在地区
        const val GRAD_ACTIVITY = "61_048"    //我的>我的组件>编辑我的资料 > 年级
        const val MESSAGE_LIST_ACTIVITY = "61_049"    //我的>我的组件>消息中心
        const val RICH_SCAN_ACTIVITY = "61_050"    //我的>我的组件>富媒体消息


        const val QR_NEW_ACTIVITY = "61_051"    //我的组件>扫码登录
        const val MY_SETTING_ACTIVITY = "61_052"    //我的>我的组件>设置
        const val ADJUST_COURSE_ACTIVITY = "61_053"    //我的> 我的组件 > 调课
        const val ADJUST_SELECT_LESSON_ACTIVITY = "61_054"    //我的> 我的组件 >选择课程页
        const val COURSE_CHOOSE_ACTIVITY = "61_055"    //我的>我的组件>调课申请
        const val TRANSF_CLASS_ACTIVITY = "61_056"    //我的> 我的组件 >转班首页
        const val CHOOSE_NEW_CLASS_ACTIVITY = "61_057"    //我的>我的组件>申请调整列表
        const val TRANSF_CLASS_DETAIL_ACTIVITY = "61_058"    //我的>我的组件>申请表单
        const val PAY_HISTORY_ACTIVITY = "61_059"    //我的>我的资料 > 个人资料 > 转班列表
        const val CROSS_REPORT_LIST_ACTIVITY = "61_060"    //我的>我的组件>报班列表

    }

    /**
     * Live and service center screens; these codes have no inline descriptions.
     */
    object OtherService {
        const val LIVE_MAIN_ACTIVITY = "61_012"
        const val SERVICE_CENTER_ACTIVITY = "61_013"
        const val SERVICE_CENTER_NEW_DETAIL_ACTIVITY = "61_014"
    }

}
