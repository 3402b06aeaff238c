/*
 * Binds the harvest row of a course card by filling a vertical nested list with the row's harvest
 * items. The list's adapter is built from the scene object and the card bean, and the list is
 * shown only when scene data exists.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnHarvestItemAdapter
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CourseCardBean
import com.elbevio.quadelix.classlearn.bean.CourseHarvestItemBean

/**
 * @desc: 收获列表场景处理
 */
class CourseHarvestViewHolder(
    mContext: Context?,
    helper: BaseViewHolder,
    item: ClassLearnSecondLevelBean?,
    courseCardBean: CourseCardBean
) {

    private var harvestDetailRecyclerView: RecyclerView
    /**
     * Assigned only when scene data exists; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var classLearnHarvestItemsAdapter: ClassLearnHarvestItemAdapter

    init {
        // The list view is fetched even without data, but nothing in this class hides it then. Its
        // visibility stays as the layout or an earlier bind left it.
        harvestDetailRecyclerView = helper.getView(R.id.rvHarvestDetailItems) as RecyclerView
        if (item != null && item.courseLessonDetailBean != null && item.courseLessonDetailBean?.sceneObject != null) {
            harvestDetailRecyclerView.visibility = View.VISIBLE
            harvestDetailRecyclerView.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            // Only ArrayList is checked at runtime. A list with other element types fails later,
            // when the adapter reads an item.
            classLearnHarvestItemsAdapter =
                ClassLearnHarvestItemAdapter(
                    (item.courseLessonDetailBean?.sceneObject) as ArrayList<CourseHarvestItemBean>,
                    courseCardBean
                )
            harvestDetailRecyclerView.adapter = classLearnHarvestItemsAdapter
        }
    }
}
