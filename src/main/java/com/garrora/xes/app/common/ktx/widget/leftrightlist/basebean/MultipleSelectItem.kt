/*
 * Adds a DataType and an Int type to SelectItem, and reports that type as the MultiItemEntity item
 * type, which defaults to -1.
 */
package com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import java.io.Serializable

/**
 * 多级选择view的实体存在
 */
open class MultipleSelectItem(var dataType: DataType = DataType.TYPE_NO_TYPE, var type: Int = -1) :
    SelectItem(), MultiItemEntity, Serializable {

    override fun getItemType(): Int = type
}
