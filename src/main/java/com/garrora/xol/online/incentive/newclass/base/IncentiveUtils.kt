/*
 * Maps a grouping level to an icon name taken from the server config's grouping-achievement title
 * list, through a lazily created, synchronized singleton.
 */
package com.garrora.xol.online.incentive.newclass.base

import com.garrora.xol.base.business.global.AppGlobal

/**
 * 等级图标工具
 */
class IncentiveUtils private constructor() {

    fun changeGroupLevelToIcon(level: Int?): String? {
        var iconLevel: String? = null
        val incentiveArray =
            AppGlobal.getInstance()?.serverConfig?.mClassConfig?.groupingAchievement?.title
        // Returns null if the list is null or empty, or if level is null. It also returns null for
        // levels of 0 or below, and for levels 1–3 beyond the list size. For example, level 2
        // reads index 1, and level 7 with four entries reads the last entry at index 3.
        if (!incentiveArray.isNullOrEmpty() && level != null) {
            when {
                level in 1..3 && incentiveArray.size >= level -> {
                    iconLevel = incentiveArray[level - 1].nameIcon
                }
                level > 3 -> {
                    iconLevel = incentiveArray[incentiveArray.size - 1].nameIcon
                }
            }
        }
        return iconLevel
    }

    companion object {
        private val sInstance: IncentiveUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            IncentiveUtils()
        }

        fun getInstance(): IncentiveUtils = sInstance
    }
}
