/*
 * Holds one difficulty level row for a selection list, built on DataTypeChildBean with id and name
 * passed to the base constructor. The diffId and diffName setters copy every assignment into the
 * base id and name, so the two pairs stay equal. The init block and initData both assign through
 * those setters, and DifficultInOneModel calls initData on each child to keep them in sync.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import java.io.Serializable

/**
 * 课程难度等级筛选器模型
 */

open class DifficultChildInOneModel(id: String? = "", name: String? = "",
                                    diffStar: Int = -1, diffInfo: String? = "", isNeedTest: Boolean? = false,testMsg: String? = "",
                                    type: Int = -1, dataType: DataType = DataType.TYPE_NO_TYPE, parentId: String? = null, parentName: String? = null, parentDataType: Int = -1)
    : DataTypeChildBean(id, name, parentId, parentName, type, dataType, false, parentDataType), Serializable {
    // 等级id
    var diffId: String? = ""
        set(value) {
            // The backing field is written first, then the base id; a property initializer does
            // not call this setter, which is why init assigns again.
            field = value
            id = value
        }

    // 等级名称
    var diffName: String? = ""
        set(value) {
            field = value
            name = value
        }

    /**
     * Star count; stays -1 when the constructor's diffStar default is used.
     */
    var classDegreeStar = -1


    var classDegreeDesc: String? = ""

    //是否显示测试按钮  title在diffName中
    var isNeedTest: Boolean? = false

    var testMsg: String? = ""

    /**
     * Runs after the property initializers above, which write the fields without their setters;
     * assigning here through the setters keeps id and name equal to diffId and diffName.
     */
    init {
        //难度id
        this.diffId = id
        //难度名称
        this.diffName = name
        //难度等级
        this.classDegreeStar = diffStar
        //难度描述
        this.classDegreeDesc = diffInfo
        //是否需要显示测试按钮
        this.isNeedTest = isNeedTest
        //测试按钮名称
        this.testMsg = testMsg
    }

    /**
     * 初始化
     */
    fun initData(diffId: String?, diffName: String?) {
        // Writing through the setters also replaces id and name; DifficultInOneModel calls this
        // with a child's own values to resync them.
        this.diffId = diffId
        this.diffName = diffName
    }
}
