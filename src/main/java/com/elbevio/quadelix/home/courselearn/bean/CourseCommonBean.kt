/*
 * Serializable multi-item list entry whose type, one of the companion constants, sets its item
 * kind, alongside optional classroom, task course, task-finish info and secondary name;
 * getItemType turns any type outside 0 to 4 into 0.
 */
package com.elbevio.quadelix.home.courselearn.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

import java.io.Serializable

class CourseCommonBean : Serializable,MultiItemEntity {

    companion object{
        //默认
        var DEFAULT_TYPE = 0
        //课堂
        var CLASSROOM_TYPE = 1
        //学习任务
        var STUDY_TASK_TYPE = 2
        //课堂 无课程 学习金币
        var CLASSROOM_GAIN_TYPE = 3
        //无任务
        var NO_TASK = 4
    }


    override fun getItemType(): Int {
        // 超出已知类型范围时回退为 0
        if(type < 0 || type > 4){
            // The fallback is written back into the field, so later reads of type also see 0; for
            // example, type 7 becomes DEFAULT_TYPE.
            type = 0
        }
        return type
    }

    var type = 0
    var classRoom : ClassRoom? = null
    var taskCourse : TaskCourse? = null
    var currriculumTaskFinishInfo : TaskItemListWithSceneOfCourse? = null
    var secondName : String? = null
}
