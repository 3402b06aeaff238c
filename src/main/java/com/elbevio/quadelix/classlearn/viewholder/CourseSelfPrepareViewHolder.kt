/*
 * Binds a second-level item's prepare entries into a nested vertical list inside a BaseViewHolder
 * row, and does it entirely in the constructor. When the lesson detail and its sceneObject are
 * present, a new adapter is built from them; otherwise the list is hidden.
 */
package com.elbevio.quadelix.classlearn.viewholder

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseViewHolder
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.adapter.ClassLearnPrepareSelfItemsAdapter
import com.elbevio.quadelix.classlearn.bean.ClassLearnSecondLevelBean
import com.elbevio.quadelix.classlearn.bean.CoursePrepareItemBean
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback

/**
 * @Description : 备节课预习卡片
 */
class CourseSelfPrepareViewHolder {

    /**
     * Kept so that the adapter receives the same callback that was passed to the constructor.
     */
    private val enterpriseWechatClickCallback: EnterpriseWechatClickCallback
    /**
     * Stays empty unless the second constructor supplies a value.
     */
    private var from = ""
    private var prepareDetailRecyclerView: RecyclerView
    /**
     * Assigned only in the visible branch; it stays uninitialized when sceneObject is missing.
     */
    private lateinit var classLearnPrepareItemsAdapter: ClassLearnPrepareSelfItemsAdapter
    constructor(mContext: Context?, helper: BaseViewHolder, item: ClassLearnSecondLevelBean?, enterpriseWechatClickCallback: EnterpriseWechatClickCallback) {
        this.enterpriseWechatClickCallback = enterpriseWechatClickCallback
        prepareDetailRecyclerView = helper.getView(R.id.rvPrepareDetailItems)
        // Without sceneObject, the list is hidden.
        if(item?.courseLessonDetailBean != null && item.courseLessonDetailBean?.sceneObject != null){
            prepareDetailRecyclerView?.visibility = View.VISIBLE
            prepareDetailRecyclerView?.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false)
            // The cast checks only that sceneObject is a List; element types are not checked here,
            // so a list of other objects fails later, when the adapter reads an element.
            classLearnPrepareItemsAdapter = ClassLearnPrepareSelfItemsAdapter(
                item.courseLessonDetailBean?.sceneObject as List<CoursePrepareItemBean>,this.enterpriseWechatClickCallback)
            prepareDetailRecyclerView.adapter = classLearnPrepareItemsAdapter
        } else {
            prepareDetailRecyclerView.visibility = View.GONE
        }
    }

    /**
     * Delegates first, so the list is already bound by the time from is stored.
     */
    constructor(mContext: Context?, helper: BaseViewHolder, item: ClassLearnSecondLevelBean?, enterpriseWechatClickCallback: EnterpriseWechatClickCallback, from:String) : this(mContext, helper, item, enterpriseWechatClickCallback) {
        this.from = from
    }

}
