/*
 * Shows a course outline as a horizontal list of segments and a vertical list of classes (three at
 * most unless all are requested), with a class count, a change hint or remark, and an empty state.
 * setData stores the bean in classDetail, which the "more" click reads later to send a tracking
 * event and open CourseOutlineActivity. setCheckMore must be called before setData for the inline
 * remark to replace the hint. Each setData first resets visibility through showEmptyView or
 * hideEmptyView, then hides each part whose data is missing.
 */
package com.garrora.xes.business.course.mvvm.detail.view

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewDetailOutlineBinding
import com.garrora.xes.business.course.mvvm.detail.CourseOutlineActivity
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailOutlineClassesAdapter
import com.garrora.xes.business.course.mvvm.detail.adapter.DetailOutlineTimesAdapter
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.signup.model.ClassDetailBean

/**
 *  @className DetailOutlineView .
 * 课程大纲+班级列表view
 */
class DetailOutlineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mBinding: CourseViewDetailOutlineBinding by ViewCustomizeBinding(CourseViewDetailOutlineBinding::class.java)
    /**
     * Read only by setData; once setCheckMore sets it, nothing resets it.
     */
    private var isCheckMore = false
    private var timesAdapter
            : DetailOutlineTimesAdapter? = null
    private var classesAdapter
            : DetailOutlineClassesAdapter? = null


    /**
     * Last non-null bean given to setData; a null bean leaves it unchanged.
     */
    private var classDetail: ClassDetailBean? = null

    init {
        inflate(context, R.layout.course_view_detail_outline, this)

        // classDetail is read at click time, so the latest setData wins; the click event is
        // tracked even when classDetail is null, but the activity starts only when it is not.
        mBinding.tvMore.onNoDoubleClick {
            val params = HashMap<String, Any?>()
            params["cla_id"] = classDetail?.claId
            params["request_id"] = classDetail?.requestId ?: ""
            params["strategy_info"] = classDetail?.strategyInfo ?: mutableMapOf<Any?, Any?>()
            TrackAgent.getInstance().track("click", "129-3314", params)
            if (classDetail != null) {
                context.startActivity(
                    Intent(context, CourseOutlineActivity::class.java)
                        .putExtra("bean", classDetail as Parcelable)
                        .putExtra(
                            "title",
                            if (classDetail?.ifSuperviseHited == true) resources.getString(R.string.course_class_outline_2) else resources.getString(
                                R.string.course_class_outline
                            )
                        )
                )
            }
        }

        val linearLayoutManager1 = LinearLayoutManager(context)
        // Segments scroll sideways; classes below scroll vertically.
        linearLayoutManager1.orientation = RecyclerView.HORIZONTAL
        mBinding.rvOutlineTimes.layoutManager = linearLayoutManager1
        timesAdapter =
            DetailOutlineTimesAdapter()
        mBinding.rvOutlineTimes.adapter = timesAdapter

        val linearLayoutManager2 = LinearLayoutManager(context)
        linearLayoutManager2.orientation = RecyclerView.VERTICAL
        mBinding.rvOutlineClasses.layoutManager = linearLayoutManager2
        classesAdapter =
            DetailOutlineClassesAdapter()
        mBinding.rvOutlineClasses.adapter = classesAdapter
    }

    /**
     * Shows at most three classes, the same as passing isShowAll = false.
     */
    fun setData(bean: ClassDetailBean?) {
        setData(bean, false)
    }

    /**
     * One-way switch that changes the next setData call, not the current display.
     */
    fun setCheckMore() {
        isCheckMore = true
    }

    /**
     * Builds the remark: the reason plus '，' when the reason is non-empty, then the tips. Each
     * bracketed run is coloured.
     */
    fun checkShow(bean: ClassDetailBean?) {
        var reason = ""
        var details = ""
        if (!bean?.changeReason.isNullOrEmpty()) {
            // The isNullOrEmpty check above proves bean is non-null here.
            reason = bean!!.changeReason + "，"
        }
        if (bean?.changeTips != null) {
            // Tips are joined with '，', and only the last entry gets no separator.
            // For example, ["a", "b"] gives "a，b".
            details = bean.changeTips!!.joinToString("，")
        }
        var content = reason + details
        val spannableStringBuilder = SpannableStringBuilder(content)
        val l: Int = content.length
        var leftBracket = 0
        // Each '】' colours from the last '【' seen through the '】' itself. In "x【ab】y", '【' is at 1
        // and '】' at 4, so the span covers 1 until 5. With no earlier '【', leftBracket stays 0 and
        // colouring starts at the text's start.
        for (i in 0 until l) {
            val c: Char = content.get(i)
            if (c == '【') {
                leftBracket = i
            }
            if (c == '】') {
                spannableStringBuilder.setSpan(
                    ForegroundColorSpan(
                        resources.getColor(
                            R.color.COURSE_COLOR_FA9E00
                        )
                    ),
                    leftBracket, i + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
        mBinding.tvRemark.text = spannableStringBuilder
    }

    /**
     * isShowAll = true lists every class (limit -1); false caps the list at three.
     */
    fun setData(bean: ClassDetailBean?, isShowAll: Boolean) {
        // A null bean shows the empty state and keeps the previous classDetail.
        if (bean == null) {
            showEmptyView()
            return
        }
        classDetail = bean

        // == true treats a null flag as false, which selects the plain outline label.
        if (bean.ifSuperviseHited == true) {
            mBinding.tvLabel.setText(R.string.course_class_outline_2)
        } else {
            mBinding.tvLabel.setText(R.string.course_class_outline)
        }

        // The empty state appears only when both lists are empty; either list alone is enough to
        // show content.
        if (ListUtils.isEmpty(bean.segments) && ListUtils.isEmpty(bean.curriculumClientResList)) {
            showEmptyView()
            return
        }
        // This makes every part visible; the checks below then hide whatever has no data, so they
        // must run after it.
        hideEmptyView()
        if (TextUtils.isEmpty(bean.curriculumCount)) {
            mBinding.tvClassCount.visibility = View.GONE
        } else {
            mBinding.tvClassCount.visibility = View.VISIBLE
            mBinding.tvClassCount.text = bean.curriculumCount
        }
        // No tips hides both the hint and the remark; with checkMore set, the remark shows inline;
        // otherwise the hint shows and opens a dialog when tapped.
        if (bean.changeTips == null) {
            mBinding.detailLlHint.visibility = View.GONE
            mBinding.layoutRemark.visibility = View.GONE
        } else if (isCheckMore) {
            mBinding.detailLlHint.visibility = View.GONE
            mBinding.layoutRemark.visibility = View.VISIBLE
            checkShow(bean)
        } else {
            mBinding.detailLlHint.visibility = View.VISIBLE
            mBinding.layoutRemark.visibility = View.GONE
        }

        // The listener is attached even when the hint is hidden and captures this call's bean.
        // When MethodAgent.trackSwitch is true, it returns before building the dialog.
        mBinding.detailLlHint.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it)
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            val dialog = CommonDialog(context)
            dialog.setTitle(resources.getString(R.string.course_detail_adjust_tips))
            if (bean.changeReason != null) {
                // Unlike checkShow, the dialog shows only the first tip.
                dialog.setContent(bean.changeReason + "，" + "${bean.changeTips?.firstOrNull() ?: ""}")
            } else {
                dialog.setContent("${bean.changeTips?.firstOrNull() ?: ""}")
            }
            dialog.setPositiveButton(
                resources.getString(R.string.course_detail_dialog_button),
                {
                    MethodAgent.onViewClicked(it)
                    MethodAgent.visualizedOnViewClicked(it)
                })
            dialog.show()
        }

        val segments = bean.segments
        if (ListUtils.isEmpty(segments)) {
            mBinding.rvOutlineTimes.visibility = View.GONE
        } else {
            mBinding.rvOutlineTimes.visibility = View.VISIBLE
            timesAdapter?.setData(segments!!)
        }
        val curriculumClientResList = bean.curriculumClientResList
        if (ListUtils.isEmpty(curriculumClientResList)) {
            mBinding.rvOutlineClasses.visibility = View.GONE
            mBinding.tvMore.visibility = View.INVISIBLE
        } else {
            mBinding.rvOutlineClasses.visibility = View.VISIBLE
            // Example: with five classes and isShowAll false, three are listed and tvMore is
            // visible; with three or fewer, tvMore turns INVISIBLE and keeps its space.
            classesAdapter?.setData(curriculumClientResList!!, if (isShowAll) -1 else 3)
            mBinding.tvMore.visibility =
                if ((curriculumClientResList?.size ?: 0) <= 3) View.INVISIBLE else View.VISIBLE
        }

        // This exposure event fires on every setData call that leaves tvMore visible, so repeated
        // calls send repeated events.
        if (mBinding.tvMore.visibility == View.VISIBLE) {
            val params = HashMap<String, Any?>()
            params["cla_id"] = classDetail?.claId
            params["request_id"] = classDetail?.requestId ?: ""
            params["strategy_info"] = classDetail?.strategyInfo ?: mutableMapOf<Any?, Any?>()
            TrackAgent.getInstance().track("view", "129-3313", params)
        }
    }


    /**
     * 获取左侧标签
     * @return AppCompatTextView
     */
    fun getTvLabelView(): AppCompatTextView {
        // These getters expose inner views for callers to restyle; visibility set through them is
        // overwritten by the next setData.
        return mBinding.tvLabel
    }

    /**
     * 获取查看更多View
     * @return View
     */
    fun getShowMoreView(): View {
        return mBinding.tvMore
    }

    /**
     * 获取顶部添加间隔view
     * @return View
     */
    fun getTopSpaceView(): View {
        return mBinding.space
    }

    /**
     * 获取左侧课次数
     * @return AppCompatTextView
     */
    fun getClassCountView(): AppCompatTextView {
        return mBinding.tvClassCount
    }

    /**
     * Leaves detailLlHint and layoutRemark as they were, since their visibility is set only in
     * setData.
     */
    private fun showEmptyView() {
        mBinding.vEmpty.visibility = View.VISIBLE
        mBinding.tvClassCount.visibility = View.GONE
        mBinding.tvMore.visibility = View.GONE
        mBinding.rvOutlineTimes.visibility = View.GONE
        mBinding.ivRemarkIcon.visibility = View.GONE
        mBinding.tvRemark.visibility = View.GONE
        mBinding.rvOutlineClasses.visibility = View.GONE
    }

    private fun hideEmptyView() {
        mBinding.vEmpty.visibility = View.GONE
        mBinding.tvClassCount.visibility = View.VISIBLE
        // tvMore is shown here by default; setData then sets its final visibility from the class
        // count.
        mBinding.tvMore.visibility = View.VISIBLE
        mBinding.rvOutlineTimes.visibility = View.VISIBLE
        mBinding.ivRemarkIcon.visibility = View.VISIBLE
        mBinding.tvRemark.visibility = View.VISIBLE
        mBinding.rvOutlineClasses.visibility = View.VISIBLE
    }
}
