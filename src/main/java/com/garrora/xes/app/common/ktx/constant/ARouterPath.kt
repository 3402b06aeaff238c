/*
 * Holds the route path strings for screens and fragments, grouped into nested objects by feature
 * area and read as ARouterPath.Group.NAME. The first path segment does not always match the object
 * an entry sits in. Each entry is a const val, so its text is inlined into callers at compile
 * time, and a changed value reaches only code that is recompiled. Several destinations are
 * declared twice under different names with identical literals. Each copy must be edited on its
 * own to keep them equal.
 */
package com.garrora.xes.app.common.ktx.constant

/**
 * The outer object declares no paths itself; it only namespaces the nested groups below.
 */
object ARouterPath {
    /**
     * Common mixes the /common_ktx/ and /xes/app/ prefixes, so its entries do not share one first
     * segment.
     */
    object Common {
        const val ACTIVITY_CHANGE_SERVER = "/common_ktx/ChangeServersActivity"
        const val ACTIVITY_FULL_PHOTO = "/common_ktx/FullPhotoActivity"
        const val ACTIVITY_FULL_VIDEO = "/common_ktx/FullVideoActivity"
        /**
         * Same literal as OTHERS.ACTIVITY_REGIST_PLUGIN; the two are separate declarations, so
         * editing one leaves the other unchanged.
         */
        const val ACTIVITY_REGIST_PLUGIN = "/common_ktx/RegistPluginActivity"
        /**
         * Same literal as OTHERS.ACTIVITY_SCHEME_MANAGER, declared separately.
         */
        const val ACTIVITY_SCHEME = "/xes/app/SchemeManagerActivity"
        const val ACTIVITY_UPDATE = "/common_ktx/UpdateDialogActivity"
        /**
         * Uses /xes/app/, unlike UserCenter.ACTIVITY_TEACHER_COMMENT, which ends in the same class
         * name under /center/; the two constants hold different paths.
         */
        const val FRAGMENT_TEACHER_COMMENT = "/xes/app/TeacherCommentFragment"
        /**
         * Likewise differs from UserCenter.ACTIVITY_TEACHER_INFO, which uses /center/ before the
         * same class name.
         */
        const val FRAGMENT_TEACHER_INFO = "/xes/app/TeacherInfoFragment"
    }

    /**
     * Every Home entry uses the /course/ prefix even though the group is named Home.
     */
    object Home {
        const val ACTIVITY_HOME_SUBJECTS = "/course/SubjectsActivity"
        const val FRAGMENT_HOME_SUBJECTS = "/course/HomeSubjectsFragment"
        const val FRAGMENT_HOME_PARENT = "/course/HomeParentFragment"
        const val FRAGMENT_HOME_PARENT_NEW = "/course/HomeParentFragmentNew"
        const val ACTIVITY_HOME_TEST = "/course/HomeTestActivity"
        const val ACTIVITY_HOME_SUBJECT = "/course/SubjectActivity"
        const val ACTIVITY_SINGLE_SUBJECT = "/course/NewSingleSubjectActivity"
    }

    /**
     * All four Search paths share the /search/ prefix; the AI entries form a separate query and
     * result pair.
     */
    object Search {
        const val ACTIVITY_SEARCH_QUERY = "/search/SearchActivity"
        const val ACTIVITY_SEARCH_RESULT = "/search/SearchResultActivity"
        const val ACTIVITY_AI_SEARCH_QUERY = "/search/AiSearchActivity"
        const val ACTIVITY_AI_SEARCH_RESULT = "/search/AiSearchResultActivity"
    }

    /**
     * 课程类
     */
    object Course {
        /**
         * 课程详情页
         */
        const val ACTIVITY_DETAIL = "/course/ClassDetailActivity"

        /**
         * 重播课程详情页
         */
        const val ACTIVITY_REPLAY_CLASS = "/course/ReplayClassActivity"

        /**
         * 查看课程纲要
         */
        const val ACTIVITY_COURSE_OUTLINE = "/course/CourseOutlineActivity"

        /**
         * 课程评价
         */
        const val ACTIVITY_COURSE_EVALUATE = "/course/ClassEvaluateActivity"

        /**
         * 课程列表页
         */
        const val ACTIVITY_COURSE_GOODS_LIST = "/course/GoodsListActivity"

        /**
         * 选择课程模式详情页
         */
        const val ACTIVITY_SELECT_COURSE_PATTERN = "/course/SelectCoursePatternActivity"

        /**
         * 选择课折扣类型页面
         */
        const val ACTIVITY_SELECT_COURSE_DISCOUNT = "/course/SelectCourseDiscountActivity"

        /**
         * 难度加价商品列表页
         */
        const val ACTIVITY_COURSE_ADD_PRICE_GOODS_LIST = "/course/AddPriceGoodsListActivity"

        /**
         * 选择课程1v1,专业课页面
         */
        const val ACTIVITY_COURSE_1V1_PRO_CLASS_LIST = "/course/ProClass1v1ListActivity"
        const val ACTIVITY_FEATURE_COURSE = "/course/FeatureCourseActivity"
        const val ACTIVITY_COURSE_GOODS_DETAIL = "/course/GoodsDetailActivity"

        /**
         * 短期课二级页
         */
        const val ACTIVITY_COURSE_SHORT_SECOND = "/course/ShortTermClassSecondActivity"

        /**
         * 长期课二级页
         */
        const val ACTIVITY_COURSE_LONG_TERM_CLASS_SECOND = "/course/LongTermClassSecondActivity"

        /**
         * 课程兑换码入口页
         */
        const val ACTIVITY_COURSE_REDEMPTION = "/course/CourseRedemptionActivity"

        /**
         * 课程有效期兑换列表
         */
        const val ACTIVITY_COURSE_REDEMPTION_LIST = "/course/CourseRedemptionListActivity"

        /**
         * 扫码兑换入口页
         */
        const val ACTIVITY_COURSE_SCAN = "/course/CourseScanActivity"

        /**
         * 扫码成功页
         */
        const val ACTIVITY_COURSE_SCAN_COMPLETE = "/course/CourseConvertCompleteActivity"

        /**
         * Sits in Course but uses the /purchase/ prefix; OTHERS.ACTIVITY_SHOPPING_RECOMMEND holds
         * the same literal as a separate declaration.
         */
        const val ACTIVITY_COURSE_CART = "/purchase/CourseCartActivity"
    }

    /**
     * All AdjustCourse entries use the /adjust/ prefix.
     */
    object AdjustCourse {
        /**
         * 调课首页
         */
        const val ACTIVITY_ADJUST_COURSE = "/adjust/AdjustCourseActivity"


        /**
         * 调课首页(课表列表)
         */
        const val ACTIVITY_ADJUST_CURRICULUM_LIST = "/adjust/CurriculumListDescActivity"

        /**
         * 选择课程
         */
        const val ACTIVITY_ADJUST_CHOOSE_COURSE = "/adjust/CourseChooseActivity"

        /**
         * 课程列表选择并提交
         */
        const val ACTIVITY_ADJUST_SELECT_LESSON = "/adjust/AdjustSelectLessonActivity"
    }

    /**
     * 调班类
     */
    object TransfClass {
        /**
         * 调班历史
         */
        const val ACTIVITY_TRANSF_CLASSES = "/transf/TransfClassActivity"

        /**
         * 调班历史详情
         */
        const val ACTIVITY_TRANSF_HISTORY = "/transf/TransfClassDetailActivity"

        /**
         * 选择新班级
         */
        const val ACTIVITY_TRANSF_CHOOSE_CLASSES = "/transf/ChooseNewClassActivity"

        /**
         * 调班确认
         */
        const val ACTIVITY_TRANSF_CONFIRM_CLASSES = "/transf/TransferClassConfirmActivity"

        /**
         * 调班成功页
         */
        const val ACTIVITY_TRANSF_SUCC = "/transf/TransfSuccActivity"
    }

    /**
     * 用户中心
     */
    object UserCenter {
        /**
         * A different path from ACTIVITY_TEACHER below and from OTHERS.ACTIVITY_TEACHER_DETAIL,
         * which uses /xes/app/. Callers pick the destination by choosing the constant, not through
         * any shared value.
         */
        const val ACTIVITY_TEACHER_NEW = "/center/TeacherDetailNewActivity"

        /**
         * 老师信息页
         */
        const val ACTIVITY_TEACHER = "/center/TeacherDetailActivity"

        /**
         * 品英老师信息页
         */
        const val ACTIVITY_TEACHER_INFO = "/center/TeacherInfoFragment"

        /**
         * 老师评价
         */
        const val ACTIVITY_TEACHER_COMMENT = "/center/TeacherCommentFragment"

        /**
         * 学生卡页面
         */
        const val ACTIVITY_STUDENTCARD = "/center/StudentCardActivity"

        /**
         * 二维码新页面
         */
        const val ACTIVITY_QRNEW = "/center/QRNewActivity"

        /**
         * 服务中心
         */
        const val ACTIVITY_SERVICE_CENTER = "/center/ServiceCenterActivity"
        /**
         * 服务中心详情
         */
        const val ACTIVITY_SERVICE_CENTER_DETAIL = "/center/ServiceCenterNewDetailActivityModeDiff"

        /**
         * 隐私管理
         */
        const val ACTIVITY_PRIVACY = "/center/PrivacyActivity"

        /**
         * 个人设置
         */
        const val ACTIVITY_SETTING = "/center/MySettingActivity"

        /**
         * 昵称设置
         */
        const val ACTIVITY_USERNAME = "/center/UserNameActivity"

        /**
         * 我的老师
         */
        const val ACTIVITY_TEACHER_COURSE_LIST = "/center/StudyListActivity"

        /**
         * 切换学生
         */
        const val ACTIVITY_CHANGE = "/center/ChangeStudentHelper"

        /**
         * 品英券
         */
        const val ACTIVITY_PYCOUPON = "/center/PYCouponActivity"

        /**
         * 新地址选择页面
         */
        const val ACTIVITY_ADDRESS = "/center/AddressSelectActivity"

        /**
         * 优惠券
         */
        const val ACTIVITY_COUPON = "/center/CouponActivity"

        /**
         * 我的关注课程
         */
        const val ACTIVITY_CONCERN = "/center/MyConcernClassActivity"

        /**
         * 班主任评价
         */
        const val ACTIVITY_TEACHER_EVALUATION_LIST = "/center/TeacherEvaluationActivity"

        /**
         * 更换手机号
         */
        const val ACTIVITY_PHONE_VERIFY_CODE = "/center/phoneVerifyCodeActivity"

        /**
         * 锁屏配置
         */
        const val ACTIVITY_SCREEN_LOCK_CONFIG = "/center/screenLockConfigActivity"
    }

    /**
     * 交叉报告
     */
    object CrossReport {
        /**
         * Same literal as OTHERS.ACTIVITY_CROSS_REPORT, declared separately.
         */
        const val ACTIVITY_CROSS_REPORT_LIST = "/crossreport/CrossReportListActivity"
    }

    /**
     * A group with a single entry for the /xesscan/ prefix.
     */
    object XesScan {
        const val ACTIVITY_RICHSCAN = "/xesscan/RichScanActivity"
    }

    /**
     * OTHERS gathers paths from many prefixes. Several of its entries repeat literals already
     * declared under other names in UserCenter, Course, CrossReport and Common: CHANGE_STUDENT,
     * ACTIVITY_CROSS_REPORT, ACTIVITY_STUDENT_CARD, ACTIVITY_SHOPPING_RECOMMEND,
     * ACTIVITY_SELECT_ADR, ACTIVITY_REGIST_PLUGIN and ACTIVITY_SCHEME_MANAGER.
     */
    object OTHERS {
        /**
         * Declared with an explicit String type, which const val allows but does not need; the
         * literal equals UserCenter.ACTIVITY_CHANGE.
         */
        const val CHANGE_STUDENT: String = "/center/ChangeStudentHelper"
        /**
         * Unlike most entries, its last segment names a tab selection rather than an Activity or
         * Fragment class.
         */
        const val HOME_MINE_TAB: String = "/mine/selectedTab"

        //新首页
        const val ACTIVITY_NEW_HOME_PATH = "/xes/app/HomeActivity"

        //底部导航栏
        const val ACTIVITY_OLD_HOME_PATH = "/xes/app/NavigatorActivity"
        /**
         * Same literal as CrossReport.ACTIVITY_CROSS_REPORT_LIST, declared separately.
         */
        const val ACTIVITY_CROSS_REPORT = "/crossreport/CrossReportListActivity"

        /**
         * Uses /xes/app/ rather than /crossreport/, so it is a different destination from
         * ACTIVITY_CROSS_REPORT above.
         */
        const val ACTIVITY_CROSS_SUCCESS_PATH = "/xes/app/CrossReportSuccessActivity"
        /**
         * Same literal as UserCenter.ACTIVITY_STUDENTCARD.
         */
        const val ACTIVITY_STUDENT_CARD = "/center/StudentCardActivity"
        /**
         * Same literal as Course.ACTIVITY_COURSE_CART, although the name suggests a different
         * page.
         */
        const val ACTIVITY_SHOPPING_RECOMMEND = "/purchase/CourseCartActivity"
        /**
         * One of the few fragment paths kept in OTHERS, under the /xes/app/ prefix.
         */
        const val FRAGMENT_HOME_DYNAMIC_TABFRAGMENT = "/xes/app/DynamicTabH5Fragment"
        /**
         * A different path from UserCenter.ACTIVITY_TEACHER, which ends in the same class name
         * under /center/.
         */
        const val ACTIVITY_TEACHER_DETAIL = "/xes/app/TeacherDetailActivity"

        /**
         * 选择地址
         */
        const val ACTIVITY_SELECT_ADR = "/center/AddressSelectActivity"
        /**
         * ACTIVITY_ORDER_PAY, ACTIVITY_PAY_SUCCESS and ACTIVITY_PAYHISTORY below all use the
         * /purchase/ prefix, as does ACTIVITY_PY_CONFIRM_ORDER.
         */
        const val ACTIVITY_ORDER_PAY = "/purchase/OrderPayActivity"
        const val ACTIVITY_PAY_SUCCESS = "/purchase/PaySuccessActivity"

        /**
         * 产品注册
         */
        const val ACTIVITY_REGIST_PLUGIN = "/common_ktx/RegistPluginActivity"

        /**
         * 直播交易详情
         */
        const val ACTIVITY_LIVE = "/liveStudio_c/livedetail"

        /**
         * scheme跳转管理
         */
        const val ACTIVITY_SCHEME_MANAGER = "/xes/app/SchemeManagerActivity"

        /**
         * pt支付成功的拼团详情
         */
        const val ACTIVITY_PINTUANDETAIL = "/xes/app/PkgPtDetailActivity"

        /**
         * 品英专属确认订单页
         */
        const val ACTIVITY_PY_CONFIRM_ORDER = "/purchase/PYConfirmOrderActivity"

        /**
         * 品英毕业页
         */
        const val ACTIVITY_GRAD = "/xeslogin/GradActivity"

        /**
         * 学生手机选课页面
         */
        const val ACTIVITY_COURCE_PACKAGELIST = "/xes/app/CourcePackageListActivity"
        /**
         * Uses /xes/app/, the same prefix as the scheme manager and home entries in this group.
         */
        const val ACTIVITY_APP_WEBVIEW = "/xes/app/AppWebViewActivity"
        /**
         * The last entry; new paths added here must not reuse a literal from another group unless
         * the two are meant to open the same destination.
         */
        const val ACTIVITY_PAYHISTORY = "/purchase/PayHistoryActivity"
    }


}
