/*
 * Holds one difficulty choice as a child row for the left-right list base bean. Its diffId and
 * diffName setters copy each value into the base id and name, so the two pairs stay equal. The
 * init block and initData both assign through those setters.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

open class AdjustDifficultChildInOneModel @JvmOverloads constructor(
    id: String? = "",
    name: String? = "",
    diffStar:Int = -1,
    diffInfo:String? = "",
    isNeedTest: Boolean? = false,
    testMsg:String? = "",
    type: Int = -1,
    dataType: DataType = DataType.TYPE_NO_TYPE,
    parentId: String? = null,
    parentName: String? = null,
    parentDataType: Int = -1
) : DataTypeChildBean(
    id, name, parentId, parentName,
    type,
    dataType,
    false,
    parentDataType
), Serializable {
    /**
     * 难度id
     */
    var diffId: String? = ""
        set(value) {
            // Writing the base id here means any assignment to diffId, including from init and
            // initData, also changes the id the list sees.
            field = value
            id = value
        }

    /**
     * 难度名称
     */
    var diffName: String? = ""
        set(value) {
            field = value
            name = value
        }

    /**
     * 难度星级
     */
    var classDegreeStar: Int = -1

    /**
     * 难度信息,具体描述
     */
    var classDegreeDesc: String? = ""

    /**
     * 是否要测试课
     */
    var isNeedTest: Boolean? = false

    /**
     * 测试课提示信息
     */
    var testMsg: String? = ""



    /**
     * Runs after the property initializers, so diffId and diffName first hold empty strings and
     * then are overwritten through their setters; a null id argument leaves both diffId and the
     * base id null.
     */
    init {
        this.diffId = id
        this.diffName = name
        this.classDegreeStar = diffStar
        this.classDegreeDesc = diffInfo
        // The right side is the constructor parameter, which shadows the property of the same
        // name.
        this.isNeedTest = isNeedTest
        this.testMsg = testMsg
    }

    /**
     * Goes through the setters, so the base id and name are updated too.
     */
    fun initData(diffId: String?, diffName: String?) {
        this.diffId = diffId
        this.diffName = diffName
    }
}
