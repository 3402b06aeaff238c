/*
 * Groups the constants shared by the course-adjust screens into nested objects: a preference key,
 * empty-view states, intent extra keys, a request code and cross-report statuses. The same raw
 * values appear in several groups. For example, 0 is both NO_DATA and EXTRA_KEY_CHOICE_STATE_OLD,
 * and "1" appears in several string constants. Compare a value only against constants from its own
 * group.
 */
package com.garrora.xes.business.atc.constant

object Constant {

    const val SP_REFUND_TIP = "sp_refund_tip"

    /**
     * This is a string, so compare it as text, not as the number 1.
     */
    const val KB_SIGNAL = "1"

    /**取消课程可选*/
    const val Optional = 1

    /**
     * These three ints, 0 to 2, pick which empty view is shown.
     */
    object EmptyViewState {
        const val NO_DATA = 0
        const val NO_NET = 1
        const val NET_ERROR = 2
    }

    /**
     * Holds the intent extra names, together with a few values that are not keys.
     */
    object IntentExtraKey {
        const val EXTRA_KEY_TRANSFER_CLASS_PARAMS = "transferClassParams"
        const val EXTRA_KEY_CHOOSE_COURSE_SELECT_BEAN = "chooseCourseSelectBean"
        const val EXTRA_KEY_CHOOSE_COURSE_CLASS_STATE = "chooseCourseClassState"
        const val EXTRA_KEY_WX_CHAT = "WX_CHAT_KEY"
        //调整课程使用掉课类型
        const val EXTRA_KEY_ID_CLASSROOM = "1"
        const val EXTRA_KEY_ID_COURSE = "2"
        //调整后选择班型使用
        const val EXTRA_KEY_CHOICE_STATE_OLD = 0
        const val EXTRA_KEY_CHOICE_STATE_NEW = 1
        const val EXTRA_KEY_CHOICE_STATE_NEW_TWO = 2

        const val EXTRA_KEY_CHOOSE_CLASS_TAB = "choose_class_tab"

        const val EXTRA_KEY_CHOOSE_COURSE_TAB = "choose_course_tab"

        const val EXTRA_KEY_CHOOSE_COURSE_TAB_BEAN = "chooseCourseTabBean"
        const val EXTRA_KEY_CHOOSE_COURSE_PARAM_BEAN = "chooseCourseParamBean"
        const val EXTRA_KEY_CLASSES_AMOUNT_DESC_TAB_BEAN = "classes_amount_desc_tab_bean"
        const val EXTRA_KEY_CLASSES_AMOUNT_DESC_BEAN = "extra_key_classes_amount_desc_bean"
        const val EXTRA_KEY_CLASSES_AMOUNT_DESC_MAX_TAB = "extra_key_classes_amount_desc_max_tab"
        const val EXTRA_KEY_ORIGIN_CLASS_STATE = "originClassState"

        const val EXTRA_KEY_LESSON_NUM = "lessonNum"
        const val EXTRA_KEY_CLASS_ID = "classId"
        const val EXTRA_KEY_LESSON_ID = "lessonId"
        const val EXTRA_KEY_REGISTER_ID = "registerId"
        const val EXTRA_KEY_CLASS_STATES = "classStateItems"


        const val EXTRA_KEY_ADJUST_ORIGIN_CLASS = "adjust_origin_class"

        const val EXTRA_KEY_ADJUST_REQUEST_BEAN = "adjust_request_bean"

        const val EXTRA_KEY_ADJUST_RESPONSE_BEAN = "adjust_response_bean"

        /**
         * The key string has no underscore between HIDE and DETAIL, so sender and receiver must
         * both use this constant.
         */
        const val EXTRA_KEY_ADJUST_CLASS_HIDE_DETAIL = "EXTRA_KEY_ADJUST_CLASS_HIDEDETAIL"
    }


    object AdjustSelect {
        /**
         * Match this code when the result comes back. It must not clash with other request codes
         * in the same activity.
         */
        const val requestCode = 1001
    }

    //跨报线下填写-未开单
    const val CROSS_REPORT_NO_ORDER = 4

    const val INPUT_GRADE_EQUAL_COURSE_GRADE = "1"

    /**
     * These are strings: "1" means pending payment and "0" means paid.
     */
    object CrossReportPaymentStatus {
        const val crossPendingPayment = "1"
        const val crossPayment = "0"
    }

    /**
     * These are strings, declared out of numeric order: "0", "2", "1", "3".
     */
    object CrossReportStatus {
        const val crossReporting = "0"
        const val crossReportFail = "2"
        const val crossReportSuccess = "1"
        const val crossReportRe = "3"
    }
}
