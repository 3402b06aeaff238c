/*
 * String keys identifying each action item on the settings page, grouped by the page section they
 * belong to.
 */
package com.garrora.xes.business.ucenter.constant

/**
 * 设置页面操作项
 */
object SettingActionId {
    // 调试
    const val INTERNAL_TEST = "internal_test"
    const val CHANGE_SERVER = "change_server"

    // 个人中心
    const val CHANGE_STUDENT = "change_student"
    const val ACCOUNT = "account"
    const val PERMISSION = "permission"

    // 通知
    const val MSG_PUSH = "msg_push"

    // 通用
    const val CACHE = "cache"
    const val POLICY = "policy"
    const val SATISFACTION = "satisfaction"
    const val EYE_PROTECT = "eye_protect"
    const val LOGOUT = "logout"

    // 软件信息
    const val ABOUT = "about"
    const val CALENDAR = "calendar"
    const val HELP = "help"
    const val LOGIN_NO_PW = "login_no_pw"

    // 设置-权限管理
    const val PERMISSION_SCREEN_LOCK = "permission_screen_lock"     // 续学打卡锁屏
    const val PERMISSION_HANDOUTS = "permission_handouts"           // 学习资料截图保存到本地
    const val PERMISSION_TREE = "permission_tree"                   // 课程树图谱查看与切换课程
    /**
     * These last two keys end in "_switch" rather than starting with "permission_", so the key
     * text cannot be derived from the constant name.
     */
    const val PERMISSION_STUDY_DATA = "study_data_switch"           // 学习数据查看
    const val PERMISSION_AI_ENTRY = "ai_entry_switch"               // AI助手悬浮球入口
}
