/*
 * Ids and flags for internal test features: the ids are strings, while the states and flags are
 * ints.
 */
package com.garrora.xes.app.common.ktx.constant

object InternalTest {

    const val ID_CLASSROOM = "1"
    const val ID_COURSE = "2"

    const val SHOW = 1
    const val DISPLAY = 1

    const val CHOICE_STATE_OLD = 0 // 旧的选中样式(默认）
    const val CHOICE_STATE_NEW = 1 // 新的选中样式
    const val CHOICE_STATE_NEW_TWO = 2 // 新的选中样式2

}
