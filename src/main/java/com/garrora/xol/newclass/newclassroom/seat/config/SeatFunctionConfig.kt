/*
 * Decorator over another ISeatFunctionConfig: every query is forwarded unchanged to the config
 * given to setConfig, so its answers always equal the wrapped config's.
 */
package com.garrora.xol.newclass.newclassroom.seat.config

import com.garrora.xol.newclass.newclassroom.seat.config.classtype.ISeatFunctionConfig

class SeatFunctionConfig : IDecoratorFunctionConfig {

    /**
     * setConfig must run before any query; reading this lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var config: ISeatFunctionConfig

    /**
     * Calling this again replaces the target, so every later query answers from the new config.
     */
    override fun setConfig(config: ISeatFunctionConfig) {
        this.config = config
    }

    override fun isShowItemStatusIcon(): Boolean {
        return config.isShowItemStatusIcon()
    }

    override fun isHideTeacherSeat(): Boolean {
        return config.isHideTeacherSeat()
    }

    override fun itemCanClick(): Boolean {
        return config.itemCanClick()
    }

    override fun isShowGroupInfoView(): Boolean {
        return config.isShowGroupInfoView()
    }

    override fun isShowCardView(): Boolean {
        return config.isShowCardView()
    }

    override fun isSupportAudioMixing(): Boolean {
        return config.isSupportAudioMixing()
    }

    override fun isSupportStage(): Boolean {
        return config.isSupportStage()
    }

    override fun isTutorTeaching(): Boolean {
        return config.isTutorTeaching()
    }
}
