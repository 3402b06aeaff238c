/*
 * Process-wide cache of the latest update details. Save overwrites all four fields at once, so a
 * null argument clears that field.
 */
package com.garrora.xes.app.common.ktx.update.util

import com.garrora.xes.app.common.ktx.update.model.AppVersionModel
import com.elbevio.quadelix.bcmpt.bean.UpdateEventBusBean

/**
 * 全局缓存更新的bean
 */
object UpdateBean {

    /**
     * These fields stay null until save is first called.
     */
    var mUpdateEventBusBean: UpdateEventBusBean? = null
    var mAppVerisonModel: AppVersionModel? = null

    var isSetting: Boolean? = null

    var type : String? = null

    fun save(
        appVersionModel: AppVersionModel?,
        updateEventBusBean: UpdateEventBusBean?,
        setting: Boolean?,
        type:String?
    ) {
        //更新展示
        this.mAppVerisonModel = appVersionModel
        this.mUpdateEventBusBean = updateEventBusBean
        this.isSetting = setting
        this.type=type
    }
}
