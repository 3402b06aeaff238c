/*
 * Binds an exam-prep row by showing a vertical list of prepare items taken from the row's scene
 * object. The adapter receives the click callback so item taps reach the caller, and the list is
 * hidden when there is no data.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnPrepareItemsAdapter
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CoursePrepareItemBean
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback

/**
 * @desc: 备考类场景处理
 */
class CoursePrepareViewHolder(
    mContext: Context?,
    helper: BaseViewHolder,
    item: ClassLearnSecondLevelBean?,
    private val enterpriseWechatClickCallback: EnterpriseWechatClickCallback
) {

    private var prepareDetailRecyclerView: RecyclerView
    /**
     * Assigned only on the data branch; reading it when the list was hidden throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var classLearnPrepareItemsAdapter: ClassLearnPrepareItemsAdapter

    init {
        prepareDetailRecyclerView = helper.getView(R.id.rvPrepareDetailItems) as RecyclerView
        // Without scene data, the list is hidden.
        if (item != null && item.courseLessonDetailBean != null && item.courseLessonDetailBean?.sceneObject != null) {
            // Visibility is set explicitly because the else branch hides this same view, and a
            // reused row must be shown again.
            prepareDetailRecyclerView.visibility = View.VISIBLE
            prepareDetailRecyclerView.layoutManager =
                LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            // Only List is checked at runtime. Wrong element types fail later, when the adapter
            // reads an item.
            classLearnPrepareItemsAdapter =
                ClassLearnPrepareItemsAdapter(
                    (item.courseLessonDetailBean?.sceneObject) as List<CoursePrepareItemBean>,
                    enterpriseWechatClickCallback
                )

            prepareDetailRecyclerView.adapter = classLearnPrepareItemsAdapter
        } else {
            prepareDetailRecyclerView.visibility = View.GONE
        }
    }

}
