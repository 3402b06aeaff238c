/*
 * Int codes choosing the home fragment's type, 0 for the home flow and 1 for subjects.
 */
package com.garrora.xes.app.common.ktx.constant

object FragmentHomeType {
    const val Home = 0 // 课外课中课后
    const val Subject = 1// 科目
}
