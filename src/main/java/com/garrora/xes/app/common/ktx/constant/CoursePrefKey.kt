/*
 * Keeps the string keys under which the course selection module and the tab pages store and read
 * shared values, so both sides use one spelling for each entry. Changing a key's string means
 * values saved under the old string are no longer found. Most members are compile-time constants,
 * and one is a mutable flag.
 */
package com.garrora.xes.app.common.ktx.constant

/**
 * <pre>
 *       description : 选课模块和Tab页面共用存储
 * </pre>
 */
object CoursePrefKey {
    const val PY_AVATAR = "py_avatar"
    const val USER_UID = "uid"
    const val USER_NAME = "user_name"
    const val USER_GRADE_ID = "user_grade_id"
    const val USER_GRADE_NAME = "user_grade_name"
    const val USER_GRADE_CACHE_KEY = "user_grade_cache_key"
    const val COURCE_SELECT_GRADE_ID = "py_select_cource_grade_id"
    const val COURCE_SELECT_GRADE_NAME = "py_select_cource_grade_name"
    const val LOCAL_CITY = "local_city"
    const val LOCAL_CITY_NAME = "local_city_name"
    const val USER_CITY_NAME = "user_city_name"
    const val USER_CITY_CODE = "user_city_code"
    const val USER_CITY_CACHE_KEY = "user_city_cache_key"
    const val LOCAL_HOME_AB_TEST = "local_home_ab_test"
    const val LOCAL_INTERFACE_ENCRYPT = "local_interface_encrypt"//接口加密本地开关
    const val USER_SEX = "user_sex"

    // 课程和班级的详情 课程名称上方有个简介按钮
    const val COURSE_IF_INTRODUCE_SHOW = "course_if_introduce_show"
    const val COURSE_IF_INTRODUCE_BOTTOM_SHOW = "course_if_introduce_bottom_show"
    //是否存在诊断测试和快速诊断
    const val COURSE_IF_TEST_BOTTOM_SHOW = "course_if_test_bottom_show"

    // 学生id
    const val USER_STUDENT_ID = "student_id"

    /**
     * Unlike the keys around it, this is a mutable in-memory flag rather than a key; it lives only
     * as long as the process and starts false on each launch.
     */
    var is_shown_young_dialog:Boolean = false

    // 用户当前定位
    const val USER_LOCATION_CITY_NAME = "user_location_city_name"
    const val USER_LOCATION_CITY_CODE = "user_location_city_code"
    const val USER_LOCATION_AREA_NAME = "user_location_area_name"
    const val USER_LOCATION_AREA_CODE = "user_location_area_code"
    //省级名字 用于隐私政策页面按照省份区分
    const val USER_LOCATION_PROVINCE_NAME = "user_location_province_name"
    //是否同意 个性化推荐定位开关
    const val PRIVACY_RECOMMEND_LOCATION = "privacy_recommend_location"
    /**
     * These two keys use upper-case strings identical to their names, unlike the lower-case keys
     * above.
     */
    const val TEST_AB_TEST_SET = "TEST_AB_TEST_SET"
    const val TEST_AB_TEST_VALUE = "TEST_AB_TEST_VALUE"

    // 港澳台区号
    const val HK_CODE = "00852"

    //adjust是否降低难度展开
    const val ADJUST_DIFFICULT_DESC = "adjust_difficult_desc"

    //神策开关
    const val TRACKER_VISUALIZED_SDK = "trackervisualizedsdk"

    const val IS_REFUSE_KEY = "XESStartPermissionIsRefuse"
    //神策埋点加密开关
    const val TRACK_ENCRYPT_SWITCH = "track_encrypt_switch"
}
