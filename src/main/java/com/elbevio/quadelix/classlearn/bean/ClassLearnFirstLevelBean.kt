/*
 * Wraps either a class's info or a course card as one row of a multi-type list. getItemType
 * returns type so the adapter can pick the row's layout.
 */
package com.elbevio.quadelix.classlearn.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import java.io.Serializable

class ClassLearnFirstLevelBean : Serializable, MultiItemEntity {
    companion object {
        var TYPE_CLASS_INFO = 0

        var TYPE_COURSE_CARD = 1

        var TYPE_NO_MORE_DATA = 2
    }

    /**
     * Defaults to 0, the same value as TYPE_CLASS_INFO.
     */
    var type = 0

    /**
     * 班级信息
     */
    var classInfo: ClassInfoBean? = null

    /**
     * 课程卡片
     */
    var courseCard: CourseCardBean? = null

    override fun getItemType(): Int {
        return type
    }

}
