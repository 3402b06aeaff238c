/*
 * isPad is true only when ClConfig.isXesPhone reads false. If reading that value throws, the type
 * stays "Android" and isPad is false.
 */
package com.elbevio.quadelix.classlearn.util

import com.elbevio.quadelix.bcmpt.constant.ClConfig

object PhoneUtils {
    /**
     * 获取手机类型
     */
    private val phoneType: String
        get() {
            var sb = "Android"
            try {
                if (!ClConfig.isXesPhone) {
                    sb = "APad"
                }
            } catch (e: Exception) {
            }
            return sb
        }


    val isPad: Boolean
        get() = "APad" == phoneType
}
