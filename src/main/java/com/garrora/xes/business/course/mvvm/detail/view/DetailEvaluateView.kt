/*
 * A ConstraintLayout that shows a class's student evaluations. It inflates its own layout, sets up
 * a flow-layout tag list and a vertical evaluation list, and starts in a placeholder-frame state.
 * Callers hand class details and a UI state to setData, which picks the load-failure, empty or
 * data state; the data state fills both adapters from the stored EvaluateBean. Tapping a tag or
 * the more button opens ClassEvaluateActivity using the stored ClassDetailBean, so these taps do
 * nothing until setData has supplied one. isValidData applies setData's success and non-empty test
 * without touching any view.
 */
package com.garrora.xes.business.course.mvvm.detail.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.widget.FlowLayoutManager
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewDetailEvaluateBinding
import com.garrora.xes.business.course.mvvm.detail.ClassEvaluateActivity
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailEvaluateAdapter
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailEvaluateLabelsAdapter
import com.garrora.xes.business.course.mvvm.detail.entity.EvaluateBean
import com.elbevio.business.signup.model.ClassDetailBean

class DetailEvaluateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding by ViewCustomizeBinding(CourseViewDetailEvaluateBinding::class.java)

    private var labelsAdapter: DetailEvaluateLabelsAdapter? = null
    private var evaluateInfoAdapter: DetailEvaluateAdapter? = null

    /**
     * Assigned only by setData on a successful state with a non-empty evaluateList; tag clicks and
     * showViewWithData read it.
     */
    private var evaluateBean: EvaluateBean? = null

    /**
     * Stored on every setData call, failures included; while it is null, toEvaluateActivity starts
     * nothing.
     */
    private var detailBean: ClassDetailBean? = null

    interface Callback {
        //空白页点击重新加载
        fun onReloadClick()
    }
    /**
     * Invoked only from btnEmpty, which is visible only in the load-failure state.
     */
    var callback: Callback? = null

    init {
        inflate(context, R.layout.course_view_detail_evaluate,this)
        with(mBinding.rvEvaluateLabels){
            layoutManager = FlowLayoutManager()
            labelsAdapter = DetailEvaluateLabelsAdapter(false, 1)
            labelsAdapter?.itemClickListener = object :DetailEvaluateLabelsAdapter.OnItemClickListener{
                override fun onItemClicked(
                    position: Int,
                    item: EvaluateBean.TagItem?
                ) {
                    // Passes the tapped tag plus a copy of the full tag list, not the three shown;
                    // an empty or missing list is sent as null, and the copy yields the ArrayList
                    // that putParcelableArrayListExtra needs.
                    toEvaluateActivity(item,
                        evaluateBean?.evaluateTags?.takeIf { it.isNotEmpty() }?.let { ArrayList(it) }
                    )
                }
            }
            adapter = labelsAdapter
        }
        with(mBinding.rvEvaluateInfo){
            layoutManager = LinearLayoutManager(context).apply {
                orientation = RecyclerView.VERTICAL
            }
            evaluateInfoAdapter = DetailEvaluateAdapter()
            adapter = evaluateInfoAdapter
        }
        mBinding.tvMore.onNoDoubleClick {
            // claId may be tracked as null, while a missing request id becomes an empty string and
            // missing strategy info an empty map.
            TrackAgent.getInstance().track("click","129-3316", HashMap<String, Any?>().apply {
                put("cla_id", detailBean?.claId)
                put("request_id", detailBean?.requestId ?: "")
                put("strategy_info", detailBean?.strategyInfo ?: mutableMapOf<String, Any>())
            })
            // Null tag and null list open the evaluation screen without a preselected tag.
            toEvaluateActivity(null,null)
        }
        mBinding.btnEmpty.onNoDoubleClick {
            callback?.onReloadClick()
        }
        // The frame placeholder stays until setData chooses a real state.
        showFrameView()
    }

    /**
     * show 假边框，默认
     */
    private fun showFrameView() {
        mBinding.ivFrame.visibility = View.VISIBLE
        mBinding.vEmpty.visibility = View.GONE
        mBinding.rvEvaluateInfo.visibility = View.GONE
        mBinding.rvEvaluateLabels.visibility = View.GONE
        mBinding.tvEvaluateCount.visibility = View.GONE
        // INVISIBLE rather than GONE, here and in the other non-data states, keeps tvMore's layout
        // space reserved.
        mBinding.tvMore.visibility = View.INVISIBLE
    }

    /**
     * show空页面
     */
    private fun showEmptyView(){
        //空白页
        with(mBinding.vEmpty) {
            visibility = View.VISIBLE
            mBinding.ivEmpty.setImageResource(R.mipmap.common_ktx_nodata)
            mBinding.tvEmpty.text = resources.getString(R.string.course_detail_current_no_evaluate)
            mBinding.btnEmpty.visibility = View.GONE
            // Empty state uses 24dp top and 56dp bottom padding, less than the failure state's
            // 64dp and 96dp.
            setPadding(0, ScreenUtil.dip2px(context, 24F), 0, ScreenUtil.dip2px(context, 56F))
        }
        mBinding.ivFrame.visibility = View.GONE
        mBinding.rvEvaluateInfo.visibility = View.GONE
        mBinding.rvEvaluateLabels.visibility = View.GONE
        mBinding.tvEvaluateCount.visibility = View.GONE
        mBinding.tvMore.visibility = View.INVISIBLE
    }

    /**
     * 显示网络错误页
     */
    private fun showLoadFailView(){
        //空白页
        with(mBinding.vEmpty) {
            visibility = View.VISIBLE
            mBinding.ivEmpty.setImageResource(R.mipmap.common_ktx_net_error)
            mBinding.tvEmpty.text = resources.getString(R.string.course_detail_net_error)
            mBinding.btnEmpty.visibility = View.VISIBLE
            setPadding(0, ScreenUtil.dip2px(context, 64F), 0, ScreenUtil.dip2px(context, 96F))
        }
        mBinding.ivFrame.visibility = View.GONE
        mBinding.rvEvaluateInfo.visibility = View.GONE
        mBinding.rvEvaluateLabels.visibility = View.GONE
        mBinding.tvEvaluateCount.visibility = View.GONE
        mBinding.tvMore.visibility = View.INVISIBLE
    }

    /**
     * 显示view
     */
    private fun showViewWithData(){
        // Empty evaluateList falls back to the empty state before any list or count is shown.
        if (ListUtils.isEmpty(evaluateBean?.evaluateList)){
            showEmptyView()
            return
        }
        mBinding.vEmpty.visibility = View.GONE
        mBinding.ivFrame.visibility = View.GONE
        mBinding.tvEvaluateCount.visibility = View.VISIBLE
        mBinding.tvEvaluateCount.text = resources.getString(R.string.course_detail_evaluate_student_remind, "${evaluateBean?.totalCount}")
        // More is shown only when totalCount exceeds 3, with null counted as 0: totalCount 5 shows
        // it, 3 hides it. The view event below fires on every data render that shows it.
        mBinding.tvMore.visibility = if ((evaluateBean?.totalCount?:0)>3) View.VISIBLE else View.INVISIBLE
        if (mBinding.tvMore.visibility == View.VISIBLE) {
            TrackAgent.getInstance().track("view","129-3315", HashMap<String, Any?>().apply {
                put("cla_id", detailBean?.claId)
                put("request_id", detailBean?.requestId ?: "")
                put("strategy_info", detailBean?.strategyInfo ?: mutableMapOf<String, Any>())
            })
        }
        // Tags are cut to at most three by getEvaluateLabels; tapping one still forwards the full
        // list.
        if (ListUtils.isEmpty(evaluateBean?.evaluateTags )) mBinding.rvEvaluateLabels.visibility = View.GONE else{
            mBinding.rvEvaluateLabels.visibility = View.VISIBLE
            labelsAdapter?.setData(getEvaluateLabels(evaluateBean?.evaluateTags))
        }
        // evaluateList was checked non-empty at the top, so this takes the visible branch.
        if (ListUtils.isEmpty(evaluateBean?.evaluateList)) mBinding.rvEvaluateInfo.visibility = View.GONE else{
            mBinding.rvEvaluateInfo.visibility = View.VISIBLE
            evaluateInfoAdapter?.setData(evaluateBean?.evaluateList)
        }
    }

    /**
     * 与老师评价 页面跳转
     */
    private fun toEvaluateActivity(item: EvaluateBean.TagItem?,tagList:ArrayList<EvaluateBean.TagItem?>?){
        //与老师评价 直接传过去列表
        detailBean?.let {
            // Collects non-null teacherIds and skips null teachers; a null teacher list gives an
            // empty ArrayList.
            val teacherIds = ArrayList<String>().apply {
                it.teacher?.forEach { item->
                    item?.let { subItem->
                        subItem.teacherId?.let { teacherId ->
                            add(teacherId)
                        }
                    }
                }
            }
            // The target screen receives teacher ids, the optional tapped tag, the optional tag
            // list and totalCount, which defaults to 0.
            context.startActivity(Intent(context, ClassEvaluateActivity::class.java)
                .putStringArrayListExtra("teacherIds",teacherIds)
                .putExtra("tagItem",item)
                .putParcelableArrayListExtra("tagList",tagList)
                .putExtra("total",evaluateBean?.totalCount?:0))
        }
    }

    /**
     * 最多展示3个
     */
    private fun getEvaluateLabels(tags: List<EvaluateBean.TagItem?>?): List<EvaluateBean.TagItem?>? {
        // Copies only when there are more than three tags, breaking after the third add: 5 tags
        // give the first 3. Null or three-or-fewer lists are returned unchanged.
        return if (tags != null && tags.size > 3) {
            ArrayList<EvaluateBean.TagItem?>().apply {
                for (tag in tags) {
                    add(tag)
                    if (size >= 3) {
                        break
                    }
                }
            }
        } else tags
    }

    /**
     * 显示
     */
    fun setData(classDetail: ClassDetailBean?, uiState: BaseMvvmUiState<EvaluateBean>){
        this.detailBean = classDetail
        // On failure the whole view is hidden, though its inner views are still switched to the
        // load-failure state.
        if (!uiState.isSuccess){
            visibility = GONE
            showLoadFailView()
            return
        }
        // Null data or an empty evaluateList also hides the view; evaluateBean is not replaced, so
        // the previous value remains.
        if (uiState.data == null || uiState.data?.evaluateList.isNullOrEmpty()){
            showEmptyView()
            visibility = GONE
            return
        }
        // Only a successful, non-empty state makes the view visible and replaces evaluateBean
        // before rendering.
        visibility = VISIBLE
        this.evaluateBean = uiState.data
        showViewWithData()
     }

    /**
     * 只用作逻辑判断
     */
    fun isValidData(uiState: BaseMvvmUiState<EvaluateBean>):Boolean{
        // Mirrors setData's checks: true only for a successful state whose evaluateList is
        // non-empty; null data or a null list gives false.
        if (!uiState.isSuccess) return false
        if (uiState.data?.evaluateList?.isNotEmpty() == true) return true
        return false
    }
}
