package com.garrora.xes.app.common.ktx.mvvm.nps.constant

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil

/**
 *
 *  Description：NPS场合管理类 非工具类
 *
 */
object Occasion {

    /**
     * 半屏
     */
    const val HALF_SCREEN = "3"

    /**
     * These values are read once, when the object is first used; later changes in
     * XesApplicationUtil do not reach them.
     */
    @Deprecated("不推荐使用，配置信息请使用XesApplicationUtil")
    var isDebug = XesApplicationUtil.debug

    /**
     * transformClassId and adjustClassId read this on every access, so reassigning it changes both
     * ids.
     */
    @Deprecated("不推荐使用，配置信息请使用XesApplicationUtil")
    var buildMode = XesApplicationUtil.buildMode

    @Deprecated("不推荐使用，配置信息请使用XesApplicationUtil")
    var versionName: String? = XesApplicationUtil.buildVersionName

    @Deprecated("不推荐使用，配置信息请使用XesApplicationUtil")
    var H5ServerHost: String? = XesApplicationUtil.getCurrentH5ServerHost()

    @Deprecated("不推荐使用，配置信息请使用XesApplicationUtil")
    var buildType: String? = XesApplicationUtil.buildType
    var buildPackageName: String? = XesApplicationUtil.application.packageName

    /**
     * buildMode 为 1 时返回 93，否则返回 16
     */
    val transformClassId: Int
        get() = if (buildMode == 1) 93 else 16

    /**
     * buildMode 为 1 时返回 92，否则返回 15
     */
    val adjustClassId: Int
        get() = if (buildMode == 1) 92 else 15

}
