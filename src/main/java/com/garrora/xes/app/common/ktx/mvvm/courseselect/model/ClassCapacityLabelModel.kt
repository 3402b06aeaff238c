/*
 * Holds a teaching label (code, name, sub-name) as a list item built on DataTypeChildBean, with
 * the code and name handed to the base bean for its id and name. initData replaces all three label
 * fields after construction and copies the code and name into the base again.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

/**
 * @Description:    教学标签
 */
class ClassCapacityLabelModel
@JvmOverloads constructor(classCapacityLabel: String?,
                          classCapacityLabelName: String?,
                          classCapacityLabelSubName: String?,
                          parentId: String? = "",
                          parentName: String? = "",
                          type: Int = -1,
                          dataType: DataType = DataType.TYPE_NO_TYPE,
                          dealChildAndType: Boolean = true,
                          teacherNo: String? = "",
                          teacherName: String? = "",
                          order: Int = -1
) : DataTypeChildBean(classCapacityLabel, classCapacityLabelName, parentId,
        parentName, type, dataType, dealChildAndType, order), Serializable {
    var classCapacityLabel:String? = classCapacityLabel
    var classCapacityLabelName:String? = classCapacityLabelName
    // The sub-name is kept only in this class and is not passed to the base bean, so it never
    // becomes the item's id or name.
    var classCapacityLabelSubName:String? = classCapacityLabelSubName

    fun initData(classCapacityLabel: String?,classCapacityLabelName:String?,classCapacityLabelSubName:String?)
    {
        this.classCapacityLabelSubName = classCapacityLabelSubName
        this.classCapacityLabelName = classCapacityLabelName
        this.classCapacityLabel = classCapacityLabel

        // Without these two assignments, the base id and name would keep the values from
        // construction after the label fields are reset.
        id = classCapacityLabel
        name = classCapacityLabelName
    }
}
