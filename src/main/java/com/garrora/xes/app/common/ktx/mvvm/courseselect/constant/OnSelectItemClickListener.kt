/*
 * Click callback for list items: isRightItem tells which side was clicked, the parent and child
 * beans may be null, and a flag marks teacher image-or-name clicks.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.constant

import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.MultipleSelectItem

/**
 * 条目点击
 */
interface OnSelectItemClickListener {
    fun onClick(
            isRightItem: Boolean,
            parentItemData: MultipleSelectItem?,
            childItemData: DataTypeChildBean?,
            isTeacherImgAndNameClick: Boolean
    )
}
