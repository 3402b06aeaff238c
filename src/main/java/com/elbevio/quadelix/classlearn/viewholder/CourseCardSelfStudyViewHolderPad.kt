/*
 * Binds a self-study course card's task categories into a vertical list. When the item carries a
 * course card, it builds a ClassLearnCourseSelfCategoryAdapter from the card's task categories,
 * both callbacks and the card itself, and attaches it to the rvTaskItems list. All of this runs in
 * the constructor, so creating the object is the bind step.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnCourseSelfCategoryAdapter
import com.elbevio.quadelix.classlearn.bean.ClassLearnFirstLevelBean
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.SetNeedRefreshedCourseCardCallback

/**
 * 作用描述：自学卡片信息 然后展示
 */
class CourseCardSelfStudyViewHolderPad(
    mContext: Context?,
    helper: BaseViewHolder,
    item: ClassLearnFirstLevelBean?,
    setNeedRefreshedCourseCardCallback: SetNeedRefreshedCourseCardCallback,
    index: Int,
    enterpriseWechatClickCallback: EnterpriseWechatClickCallback
) {
    private var courseDetailRecyclerView: RecyclerView = helper.getView(R.id.rvTaskItems)

    /**
     * This stays uninitialized when the item has no course card.
     */
    private lateinit var courseCategoryAdapter: ClassLearnCourseSelfCategoryAdapter

    init {
        item?.courseCard?.let {

            if (item.courseCard != null) {
                courseCategoryAdapter = ClassLearnCourseSelfCategoryAdapter(
                    it.taskCategories,
                    setNeedRefreshedCourseCardCallback,
                    enterpriseWechatClickCallback,
                    it
                )

                // Without a course card, the list keeps whatever layout manager and adapter it
                // already had.
                courseDetailRecyclerView.layoutManager =
                    LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
                courseDetailRecyclerView.adapter = courseCategoryAdapter
            }
        }
    }

}
