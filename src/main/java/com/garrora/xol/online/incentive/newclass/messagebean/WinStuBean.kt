/*
 * Student win progress with current and target titles and pinyin; step sizes default to -1 and
 * strings to empty.
 */
package com.garrora.xol.online.incentive.newclass.messagebean

class WinStuBean(stuId: String) : BaseStuBean(stuId) {
    //合成值
    var totalWinTitle: String = ""

    //剩余步长
    var totalWinStepSize: Int = -1

    //累计进步步长
    var totalWinCurrentStepSize: Int = -1

    //合成拼音
    var totalWinPinYin: String = ""

    //最终目标拼音
    var totalWinTargetPinYin: String = ""

    //最终目标值
    var totalWinTargetTitle: String = ""
}
