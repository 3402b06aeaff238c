/*
 * Binds a task category row by building a nested vertical list. Each CourseTaskItemBean in the
 * item's sceneObject is wrapped in a CourseTaskBean typed as recorded class or common. The wrapped
 * list is then handed to a ClassLearnTaskItemsAdapter together with the card and the row's first
 * and last flags. Those flags are computed with the same position rule used by the self-study row.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnTaskItemsAdapter
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseTaskBean
import com.elbevio.quadelix.classlearn.bean.CourseTaskItemBean
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback

import java.util.ArrayList

class TaskCategoryViewHolder constructor(mContext: Context?, helper: BaseViewHolder, item: ClassLearnSecondLevelBean?, private val setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback, courseCardBean: CourseCardBean) {

    /**
     * The view is looked up at construction, even when item is null and nothing else gets bound.
     */
    private var taskDetailRecyclerView: RecyclerView = helper.getView(R.id.rvCourseDetailItems)
    /**
     * Assigned only when the item carries a non-null sceneObject.
     */
    private lateinit var classLearnTaskItemsAdapter: ClassLearnTaskItemsAdapter

    init {
        if (item != null && item.courseLessonDetailBean != null) {
            val courseLessonDetailBean = item.courseLessonDetailBean
            if (courseLessonDetailBean?.sceneObject != null) {
                var isFirst = false
                var isLast = false
                if (courseCardBean.taskCategories != null && courseCardBean.taskCategories?.indexOf(item) == 0)
                    isFirst = true
                var hasHarvest = false
                courseCardBean.taskCategories?.forEach { courseSecondLevel ->
                    if (courseSecondLevel.type == ClassLearnSecondLevelBean.TYPE_COURSE_HARVEST)
                        hasHarvest = true
                }
                // Uses the same rule as the self-study row: a harvest entry shifts the last index
                // to size minus 2, and a null list makes isLast true.
                if (courseCardBean.taskCategories?.indexOf(item) == (if (hasHarvest) courseCardBean.taskCategories?.size?.minus(2) else courseCardBean.taskCategories?.size?.minus(1)))
                    isLast = true
                val items = mutableListOf<CourseTaskBean>()

                //为items添加子数据
                (item.courseLessonDetailBean?.sceneObject  as ArrayList<CourseTaskItemBean>).forEach{
                    // This writes the card's curriculumNo into each source bean, so the change is
                    // visible to anything else holding those beans.
                    it.curriculumNo = courseCardBean.curriculumNo
                    val itemBean = CourseTaskBean()
                    // taskType 67 selects the recorded-class type; every other value, including
                    // unknown ones, becomes common.
                    if (it.taskType == 67){ //回看
                        itemBean.type = CourseTaskBean.TYPE_TASK_RECORDED_CLASS
                        itemBean.courseTaskItemBean = it
                        items.add(itemBean)
                    }else{
                        itemBean.type = CourseTaskBean.TYPE_TASK_COMMON
                        itemBean.courseTaskItemBean = it
                        items.add(itemBean)
                    }
                }

                // Visibility is set only on this path, so a row that skips this branch keeps
                // whatever visibility it had before.
                taskDetailRecyclerView.visibility = View.VISIBLE
                taskDetailRecyclerView.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                // A new layout manager and adapter are created on each construction. An empty
                // sceneObject list yields an empty nested list that still shows.
                classLearnTaskItemsAdapter = ClassLearnTaskItemsAdapter(items, setNeedRefreshedCourseCardCallback, courseCardBean, isFirst, isLast)
                taskDetailRecyclerView.adapter = classLearnTaskItemsAdapter
            }

        }
    }
}
