/*
 * Declares the seat-list feature switches that vary by class mode, which are answered by
 * implementations such as ClassTypeFunctionConfig.
 */
package com.garrora.xol.newclass.newclassroom.seat.config.classtype

import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.global.DeviceType

/**
 * 模式带来的功能Config区别
 */
interface ISeatFunctionConfig {

    /**
     * 是否隐藏老师位置卡片
     */
    fun isHideTeacherSeat(): Boolean

    /**
     * 卡片是否可以点击
     */
    fun itemCanClick(): Boolean

    /**
     * 是否支持上下台
     */
    fun isSupportStage(): Boolean

    /**
     * 卡片上是否显示状态图标
     */
    fun isShowItemStatusIcon(): Boolean

    /**
     * 列表上方是否显示：“xx组”字样
     */
    fun isShowGroupInfoView(): Boolean

    /**
     * 是否显示名片
     */
    fun isShowCardView(): Boolean

    /**
     * 是否辅导老师讲解中
     */
    fun isTutorTeaching(): Boolean

    /**
     * 是否支持混音
     */
    fun isSupportAudioMixing(): Boolean

    /**
     * Default method that implementers inherit. It ignores the mode and compares the global device
     * type with PAD on every call.
     */
    fun isPad() = AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD
}
