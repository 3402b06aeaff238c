/*
 * Models one textbook edition as a list child bean, with materialId and materialName setters that
 * copy into the base id and name. It can be built by copying another child bean or from explicit
 * fields.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

open class BookInOneChildModel:DataTypeChildBean,Serializable{

    /**
     * 教材id
     */
    var materialId: String? = ""
        set(value) {
            field = value
            id = value
        }

    /**
     * 教材名称（版本）
     */
    var materialName: String? = ""
        set(value) {
            field = value
            name = value
        }

    /**
     * Copies from another bean; a null child gives null ids and names, false flags, zero
     * selectSize and type -1. dataType is not copied.
     */
    constructor(child: DataTypeChildBean?)
            :super(){
        materialId = child?.id
        materialName = child?.name
        isSelect = child?.isSelect?:false
        isClick = child?.isClick?:false
        selectSize = child?.selectSize?:0
        parentId = child?.parentId
        parentName = child?.parentName
        type = child?.type?:-1
    }


    @JvmOverloads
    constructor(
        id: String?,
        name: String?,
        parentId: String? = "",
        parentName: String? = "",
        itemType: Int = -1,
        dataType: DataType = DataType.TYPE_NO_TYPE,
        materialId: String? = "",
        materialName: String? = "",

        parentDataType:Int = -1
    )
            :super() {

            this.materialId = materialId
            this.materialName = materialName
            // These run after the two lines above, so materialId and materialName end up equal to
            // id and name.
            this.materialId = id
            this.materialName = name
            this.parentId = parentId
            this.parentName = parentName
            this.type = itemType
            this.dataType = dataType
            this.order = parentDataType
    }



    /**
     * Goes through the setters, so the base id and name change with the material values.
     */
    fun initData(materialId: String?, materialName: String?) {
        this.materialId = materialId
        this.materialName = materialName
    }
}
