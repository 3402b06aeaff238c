/*
 * Collects the string names of analytics events (the EVENT_ constants) and of the attribute keys
 * sent with them (the ATTR_ constants), so tracking calls share one spelling. Interface fields are
 * implicitly public static final, so these are compile-time constants that get inlined into
 * callers, and changing a value means recompiling them. Most values use snake case with an izk_
 * prefix, but the alert keys and the first button events do not.
 */
package com.garrora.xes.plugin.zhikang.track;

public interface ZKTrackKeys {

    /**
     * The first four attributes describe the student (grade, city, first- and second-level group)
     * rather than a page or a course.
     */
    String ATTR_STU_GRADE = "stu_grade"; //学生年级
    String ATTR_CITY_NAME = "city_name"; //城市
    String ATTR_GROUP_ID_ONE = "groupid1"; //学生一级分组
    String ATTR_GROUP_ID_TWO = "groupid2"; //学生二级分组
    String EVENT_CLICK_BUTTON_ENTER = "click_button_enter";
    String EVENT_CLICK_BUTTON_ENTER_LIVE = "click_button_enter_live";
    String EVENT_SHOW_BUTTON_LIVE = "show_button_live";
    String EVENT_SHOW_POPUP_LIVE = "show_popup_live";

    /**
     * From here on most values carry the izk_ prefix; keep it when adding related keys so names
     * stay consistent.
     */
    String EVENT_IZK_NEW_PAGE_VIEW = "izk_new_page_view";//新页面浏览量事件
    String EVENT_IZK_NEW_SELECT_TERM = "izk_new_select_term";//新首页选择学期事件
    String ATTR_IZK_TAB_NAME = "izk_tab_name";//新页面tab栏名称
    String ATTR_IZK_SUB_TAB_NAME = "izk_subtab_name";//新页面子tab栏名称
    String ATTR_IZK_SUBJECT = "izk_subject";
    String ATTR_IZK_TAG_NAME = "izk_tag_name";//标签名称
    String ATTR_IZK_TAG_NUM = "izk_tag_num";//标签数量
    String ATTR_IZK_SOURCE = "izk_source";//来源
    String ATTR_IZK_SOURCE_NAME = "izk_source_name";//来源名称
    String ATTR_IZK_PAGE_NAME = "izk_page_name";//页面名称
    String ATTR_IZK_GRADE = "izk_grade";//年级
    String EVENT_IZK_NEW_SELECT_GRADE = "izk_new_select_grade";//新首页选择年级事件
    String ATTR_IZK_FROM = "izk_from";
    String EVENT_IZK_NEW_SELECT_SCHOOL = "izk_new_select_school";//新首页选择校区事件
    String ATTR_IZK_SUBMIT_SCHOOL = "izk_submit_school";//提交的校区
    String ATTR_IZK_PRODUCT_TYPE = "izk_product_type";//产品类型
    String EVENT_IZK_NEW_SELECT_EXTRA = "izk_new_select_extra";
    String ATTR_IZK_QUOTA = "izk_quota";
    String EVENT_IZK_NEW_SELECT_PROMOTION = "izk_new_select_promotion";
    String EVENT_IZK_NEW_BANNER_VIEW = "izk_new_banner_view";//新banner浏览量事件
    /**
     * The alert keys (page_num, alert_from, alert_grade, alert_type, click_area, skip_type) and
     * the three alert events have no izk_ prefix in their values, even though their constant names
     * contain IZK; the unprefixed string is what gets sent.
     */
    String ATTR_IZK_ALERT_PAGE_NUM = "page_num";
    String ATTR_IZK_BANNER_FROM = "izk_banner_from";
    String ATTR_IZK_ALERT_FROM = "alert_from";
    String ATTR_IZK_BANNER_URL = "izk_banner_url";//banner的link
    String ATTR_IZK_ALERT_GRADE = "alert_grade";
    String ATTR_IZK_BANNER_NAME = "izk_banner_name";//banner名称
    String ATTR_IZK_ALERT_TYPE = "alert_type";
    String ATTR_IZK_CLICK_AREA = "click_area";
    String ATTR_IZK_SKIP_TYPE = "skip_type";
    String ATTR_IZK_BANNER_ID = "izk_banner_id";
    String EVENT_IZK_CLICK_ALERT = "click_alert";
    String EVENT_IZK_SHOW_ALERT = "show_alert";
    String EVENT_IZK_CLOSE_ALERT = "close_alert";
    String ATTR_IZK_SHARE_CHANNEL = "izk_share_channel";//分享渠道
    /**
     * Unlike every other entry this value is camel case, and its name has neither the EVENT_ nor
     * the ATTR_ prefix.
     */
    String USER_INFO_STATE_NORMAL_NEED_PERFECT = "userInfoStateNormalNeedPerfect";

    /**
     * The course-card block pairs events for showing, reserving, cancelling and sharing a course
     * with the izk_course_* attributes that describe the card; per the comments, RESN events
     * belong to cancelling and RESV to a successful reservation.
     */
    String EVENT_IZK_NEW_COURSE_CARD_SHOW = "izk_new_course_card_show";//新首页课程卡片展示事件
    String EVENT_IZK_NEW_COURSE_POPUP = "izk_new_course_popup";//课程卡片按钮事件。
    String ATTR_IZK_COURSE_ID = "izk_course_id";// 课程id
    String ATTR_IZK_COURSE_NAME = "izk_course_name";//卡片中课程标题
    String ATTR_IZK_COURSE_TYPE = "izk_course_type";//卡片中课程类别
    String ATTR_IZK_STUDY_TYPE = "izk_study_type";//卡片中课程内容
    String ATTR_IZK_COURSE_SUBJECT = "izk_course_subject";//卡片中课程科目
    String ATTR_IZK_COURSE_GRADE = "izk_course_grade";//卡片中课程年级
    String ATTR_IZK_COURSE_TERM = "izk_course_term";//卡片中课程学期
    String ATTR_IZK_COURSE_SCHOOL = "izk_course_school";//卡片中课程校区
    String ATTR_IZK_COURSE_DISTRICT = "izk_course_district";//卡片中课程所在大区
    String EVENT_IZK_NEW_COURSE_RESN = "izk_new_course_resn";//课程预约取消按钮点击
    String EVENT_IZK_NEW_COURSE_RESN_CONFIRM = "izk_new_course_resn_confirm";//课程预约取消确认按钮点击
    String EVENT_IZK_NEW_COURSE_RESV_SUCCESS = "izk_new_course_resv_success";//预约课程成功
    String EVENT_IZK_NEW_CANCEL_RESN = "izk_new_cancel_resn";//取消预约原因按钮点击
    String EVENT_IZK_NEW_CANCEL_RESN_SUCCESS = "izk_new_cancel_resn_success";//取消预约原因成功
    String EVENT_IZK_NEW_COURSE_SHARE = "izk_new_course_share";//课程分享按钮点击事件
    String EVENT_IZK_NEW_COURSE_SHARE_SUCCESS = "izk_new_course_share_success";//课程分享成功
    String EVENT_IZK_NEW_EXIT = "izk_new_exit";
}
