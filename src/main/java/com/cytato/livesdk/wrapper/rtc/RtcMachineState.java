/*
 * Tracks the shared RTC engine's lifecycle as one of four string constants, starting in the
 * destroyed state. The wrapper moves it between initialized, destroying and waiting-for-init, and
 * each predicate compares the current value with one constant by string equality.
 */
package com.cytato.livesdk.wrapper.rtc;

import android.text.TextUtils;

public class RtcMachineState {

    /*** RTC内部的流程状态机
     */
    public static final String RTC_MACHINE_STATE_INITIALIZED = "rtc_machine_state_initialized";
    // 已销毁状态
    public static final String RTC_MACHINE_STATE_DESTORYED = "rtc_machine_state_destoryed";
    // 等待上次销毁完成之后再初始化。
    public static final String RTC_MACHINE_STATE_WAIT_INIT = "rtc_machine_state_wait_init";
    public static final String RTC_MACHINE_STATE_DESTORYING = "rtc_machine_state_destorying";

    /**
     * Volatile so a value written on one thread, such as the teardown task, is seen by readers on
     * other threads without a lock.
     */
    private volatile String state = RTC_MACHINE_STATE_DESTORYED;
    /**
     * 获取当前状态
     */
    public String getState() {
        return state;
    }


    public void setState(String state){
        this.state = state;
    }

    public boolean isDestorying() {
        return TextUtils.equals(state, RTC_MACHINE_STATE_DESTORYING);
    }

    public boolean isInited() {
        return TextUtils.equals(state, RTC_MACHINE_STATE_INITIALIZED);
    }

    public boolean isWaitInit() {
        return TextUtils.equals(state, RTC_MACHINE_STATE_WAIT_INIT);
    }

    public boolean isDestoryed() {
        return TextUtils.equals(state, RTC_MACHINE_STATE_DESTORYED);
    }
}
