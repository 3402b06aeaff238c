/*
 * Int style codes selecting which home entrance category data is shown.
 */
package com.garrora.xes.business.course.constant

object HomeEntranceStyleType {
    //指定类型展示；1，上大类数据；2，下大类数据；3，上下大类数据都展示
    const val GROUP_TYPE_TOP = 1
    const val GROUP_TYPE_BOTTOM = 2
    const val GROUP_TYPE_BOTH = 3

}
