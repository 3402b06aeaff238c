/*
 * Integer constants that identify RecyclerView adapter row kinds, plus a helper that classifies a
 * ChildBean by the first character of its type.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.constant

import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ChildBean

/**
 * desc: adapter item 类型
 */
class RecyclerViewItemType {
    companion object {
        const val TYPE_NO_TYPE = -1

        const val TYPE_HEADER = 0
        const val TYPE_CHILD = 1
        const val TYPE_LINE = 2

        const val TYPE_DIFF_COMPARE_HEADER = 3  //难度比较header
        
        const val TYPE_TEACHER_MORE_HEADER  = 4  //更多老师header
        
        const val TYPE_LINE_NO_8 = 5  //没有上下8dp分割线
        
        const val TYPE_FOOTER = 6

        const val TYPE_TEACHER_MORE_ITEM  = 11 // 更多老师 item
        const val TYPE_TEACHER_ITEM  = 12 // item
        const val TYPE_CLASS_FORM  = 13 // 班型选择 item
        const val TYPE_DIFF_ITEM  = 14 // 难度选择 item
        const val TYPE_CLASS_CAPACTITY  = 15 // 班型承载能力选择 item

        const val TYPE_DIFF_COMPARE_1_1 = 20 // 一对一列表底部 title

        const val TYPE_DIFF_COMPARE_1_N = 21 // 多对一列表底部 title

        /**
         * Compares text, not numbers: a type of 1 or 11 to 15 becomes "1" to "15", which starts
         * with "1", so the result is true; 21 or -1 gives false, and so does a null item or a null
         * type.
         */
        fun <H : ChildBean> isChildLine(item: H?): Boolean {
            return item?.type?.toString()?.startsWith(TYPE_CHILD.toString()) ?: false
        }
    }
}
