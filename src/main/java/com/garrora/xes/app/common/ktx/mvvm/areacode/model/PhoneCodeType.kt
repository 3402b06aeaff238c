/*
 * Holds integer constants for area and area-letter codes, plus 86, China's international dialing
 * code.
 */
package com.garrora.xes.app.common.ktx.mvvm.areacode.model

object PhoneCodeType {
    /**
     * 地区
     */
    const val CODE_AREA = 0

    /**
     * 地区字母
     */
    const val CODE_LETTER = 1

    /**
     * 地区代码
     */
    const val CODE_CHINA = 86
}
