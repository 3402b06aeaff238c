/*
 * Shows a formatted count line and a flow-wrapped list of selectable tag chips. setData adds two
 * fixed chips in front of the given tags, one built from the all string and one from the new
 * string, then hands the list to DetailEvaluateLabelsAdapter. Chip clicks go from the adapter,
 * through a listener installed in init, to the public callback. The first non-null tagItem is
 * stored in transTagItem and marked selected, and later calls leave that selection alone while
 * transTagItem is set.
 */
package com.garrora.xes.business.course.mvvm.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.widget.FlowLayoutManager
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewHeaderClassEvaluateBinding
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailEvaluateLabelsAdapter
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean

class ClassEvaluateHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding : CourseViewHeaderClassEvaluateBinding by ViewCustomizeBinding(CourseViewHeaderClassEvaluateBinding::class.java)
    private var labelsAdapter: DetailEvaluateLabelsAdapter? = null

    var callback: DetailEvaluateLabelsAdapter.OnItemClickListener? = null

    var transTagItem: EvaluateBean.TagItem? = null

    init {
        inflate(context, R.layout.course_view_header_class_evaluate,  this)

        mBinding.rvLabels.layoutManager = FlowLayoutManager()
        labelsAdapter = DetailEvaluateLabelsAdapter(true, 1)
        mBinding.rvLabels.adapter = labelsAdapter
        // The callback is read at click time, so it can be assigned after construction; clicks are
        // dropped while it is null.
        labelsAdapter?.itemClickListener = object : DetailEvaluateLabelsAdapter.OnItemClickListener {
            override fun onItemClicked(position: Int, item: EvaluateBean.TagItem?) {
                callback?.onItemClicked(position, item)
            }
        }

    }

    fun setTotalCount(num : Int){
        mBinding.tvInfo.text = String.format(context.resources.getString(R.string.course_detail_evaluate_student_remind), num.toString())
    }

    fun setData(tags : List<EvaluateBean.TagItem?>?, tagItem: EvaluateBean.TagItem?) {
        // With null tags the list stays null, nothing is added and the adapter receives null;
        // otherwise the caller's tags shift by two, so tag n ends up at list index n+2.
        val list = tags?.toMutableList()
        list?.add(
            0,
            EvaluateBean.TagItem(
                null,
                resources.getString(R.string.course_detail_evaluate_all),
                null
            )
        )
        list?.add(
            1,
            EvaluateBean.TagItem(
                -1,
                resources.getString(R.string.course_detail_evaluate_new),
                null
            )
        )
        labelsAdapter?.setData(list)
        //当前如果没有也没选拉去小标签,返回为null,需要记录下标签不能在普通展示中每次都处理
        if (tagItem != null && transTagItem == null) {
            transTagItem = tagItem
            labelsAdapter?.setSelected(transTagItem)
        }
    }

    val titleView:  View
        get() = mBinding.tvTitle

    val labelsRv : RecyclerView
        get() = mBinding.rvLabels
}
