/*
 * Models one difficulty group as a parent bean whose children are AdjustDifficultChildInOneModel
 * rows. Setters on diffId, diffName and subDiffs mirror each value into the base id, name and
 * childList. The init block and initData run the same steps: set id and name, resync every child,
 * then store the list and description.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.model

import com.garrora.xes.app.common.ktx.mvvm.courseselect.helper.DataType
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.ParentBean
import java.io.Serializable

/**
 * 难度bean
 */
open class AdjustDifficultInOneModel constructor(
    diffId: String? = "",
    diffName: String? = "",
    diffChildList: MutableList<AdjustDifficultChildInOneModel>? = null,
    dataType: DataType = DataType.TYPE_NO_TYPE,
    isAddParentToChild: Boolean = true,
    isAddBottomLine: Boolean = true,
    order: Int = -1,
    targetListText: AdjustDifficultDescModel? = null
)
    : ParentBean<AdjustDifficultChildInOneModel>(
    diffId, diffName,
    dataType,
    diffChildList,
    isAddParentToChild,
    isAddBottomLine,
    order = order
), Serializable{
    /**
     * id
     */
    var diffId: String? = ""
        set(value) {
            field = value
            id = value
        }

    /**
     * 难度
     */
    var diffName: String? = ""
        set(value) {
            field = value
            name = value
        }

    /**
     * 难度
     */
    var subDiffs: MutableList<AdjustDifficultChildInOneModel>? = null
        set(value) {
            // Keeping childList equal to subDiffs means the list widget sees the same children;
            // assigning null clears both.
            field = value
            childList = value
        }

    /**
     * 难度描述
     */
    var targetListText: AdjustDifficultDescModel? = null

    /**
     * Runs after the property initializers, so the empty defaults above are replaced here through
     * the mirroring setters.
     */
    init {
        this.diffId = diffId
        this.diffName = diffName
        // Calling each child's initData with its own values runs them through the child setters
        // again, so each child's base id and name match its diffId and diffName.
        diffChildList?.run{
            this.forEach {
                it.initData(it.diffId, it.diffName)
            }
        }
        this.subDiffs = diffChildList
        this.targetListText = targetListText
    }

    /**
     * Replaces all four values; calling it with only an id and name sets subDiffs, childList and
     * targetListText to null.
     */
    fun initData(diffId: String?, diffName: String?, diffChildList: MutableList<AdjustDifficultChildInOneModel>? = null,targetListText: AdjustDifficultDescModel? = null) {
        this.diffId = diffId
        this.diffName = diffName
        diffChildList?.run{
            this.forEach {
                it.initData(it.diffId, it.diffName)
            }
        }
        this.subDiffs = diffChildList
        this.targetListText = targetListText
    }
}
