/*
 * Models one selectable state option as a DataTypeChildBean whose inherited id and name are
 * updated by the stateId and stateName setters. One constructor copies identity, parent and type
 * from another child bean under a given data type. The other sets the selection and placement
 * fields directly. initData renames the option through the same setters, so the base fields
 * follow.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean

open class ClassFormChildInOneModel : DataTypeChildBean {

    var stateId: String? = ""
        set(value) {
            field = value
            this.id = field
        }
    var stateName: String? = ""
        set(value) {
            field = value
            this.name = field
        }
    /**
     * Unlike the two fields above, the description has no setter and does not reach the base bean.
     */
    var stateDesc: String? = ""

    constructor(child:DataTypeChildBean?, dataType:DataType)
    {
        stateId = child?.id
        stateName = child?.name
        parentId = child?.parentId
        parentName = child?.parentName
        // A null child gives type -1, the same default as the other constructor.
        type = child?.type ?: -1
        this.dataType = dataType

    }

    @JvmOverloads constructor(
            id: String?, name: String?,
            isSelect: Boolean = false,
            isClick: Boolean = false,
            selectSize: Int = 0,
            parentId: String? = "",
            parentName: String? = "",
            type: Int = -1,
            dataType: DataType = DataType.TYPE_NO_TYPE,
            dealChildAndType: Boolean = true,
            stateId: String? = "",
            stateName: String? = "",
            stateDesc: String? = "",
            order: Int = -1
    ) : super() {
        this.stateId = stateId
        this.stateName = stateName
        this.stateDesc = stateDesc
        this.stateId = id
        this.stateName = name
        this.isSelect = isSelect
        this.isClick = isClick
        this.selectSize = selectSize
        this.parentId = parentId
        this.parentName = parentName
        this.type = type
        this.dataType = dataType
        this.dealChildAndType = dealChildAndType
        this.order = order
    }

    fun initData(stateId: String?, stateName: String?){
        this.stateId = stateId
        this.stateName = stateName
    }

}
