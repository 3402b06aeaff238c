/*
 * Listener contract that LoginSpiManager loads through ServiceLoader. Each implementation it finds
 * is notified of login and of other operations, and the latter carry an OpeType plus free-form
 * parameters whose meaning depends on the type.
 */
package com.elbevio.business.spi.login

interface ILoginMonitor {

    /**
     * 监听登入事件
     */
    fun onLogin()

    /**
     * 监听登出事件
     */
    fun onLogout()

    /**
     * 其他需要通知的操作
     */
    fun onOtherOpe(type: OpeType, vararg params: Any?)

    /**
     * The int and desc arguments are not kept as properties, so a listener sees only the constant,
     * its name and ordinal. Since 13 is skipped, ordinal plus one stops matching the int from
     * TYPE_SENSORS_LOGIN on.
     */
    enum class OpeType(type: Int, desc: String) {
        TYPE_REQUEST_HOME_ACTIVITY(1, "requestHomeActivity"),
        TYPE_GET_APP_CONFIG(2, "getAppConfig"),
        TYPE_START_UPDATE_SERVICE(3, "startUpdateService"),
        TYPE_ABTEST_REQUEST(4, "abtestRequest"),
        TYPE_INIT_PY_IM(5, "initPeiyouIm"),
        TYPE_UPDATE_UID(6, "updateUid"),
        TYPE_SET_USER_CRASH_MESSAGE(7, "setUserCrashMessage"),
        TYPE_SET_UID_CRASH_MESSAGE(8, "setUidCrashMessage"),
        TYPE_SET_USER_IDENTIFIER(9, "setUserIdentifier"),
        TYPE_GET_COURSE_STRATEGY_STATUS(10, "getCourseStrategyStatus"),
        TYPE_GET_REQUEST_TIME(11,"getRequestTime"),
        TYPE_GET_LOCATION(12,"getLocation"),
        TYPE_SENSORS_LOGIN(14, "sensorslogin"),
        TYPE_ON_USER_INFO_WILL_CHANGE(15, "onUserInfoWillChange"),
        TYPE_BIND_TAL_PUSH(16, "bindTalPush"),
        TYPE_INIT_AFTER_AGREE_PRIVACY(17,"initAfterAgreePrivacy"),
        TYPE_TRANSFER_CLASS(18,"transferClass")
    }
}
