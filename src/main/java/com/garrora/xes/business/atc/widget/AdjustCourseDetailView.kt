/*
 * Shows an original course and its adjusted version side by side in two course cards, each with a
 * time label, styled for either a dialog or a detail page. setData first sets which elements are
 * visible for the chosen mode. In dialog mode it also restyles the cards and the origin label.
 * Finally it fills both cards from the first two entries of the list.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseDetailViewBinding
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseBale

class AdjustCourseDetailView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) :
    LinearLayout(context, attrs, defStyleAttr) {
    private val mBinding: AjcourseDetailViewBinding by ViewCustomizeBinding(AjcourseDetailViewBinding::class.java)

    init {
        inflate(context, R.layout.ajcourse_detail_view, this)
    }

    fun setData(viewType: Int, diffList: List<CourseBale>?) {
        if (context == null)
            return
        // Each call sets these two views. For DIALOG_VIEW or DETAIL_VIEW exactly one of them is
        // shown, and any other viewType hides both.
        mBinding.gropuDetail.visibleOrGone(viewType == DETAIL_VIEW)
        mBinding.tvDialogDetailAfter.visibleOrGone(viewType == DIALOG_VIEW)

        // Only dialog mode changes the card backgrounds and the origin label, so detail mode keeps
        // whatever styling the layout defines.
        if (viewType == DIALOG_VIEW) {
            mBinding.ajCourseCardOrigin.setCardBackGroundResource(R.drawable.ajcourse_shape_radius_8_white)
            mBinding.ajCourseCardAfter.setCardBackGroundResource(R.drawable.ajcourse_shape_radius_8_white)

            mBinding.tvDetailOrigin.text = resources.getString(R.string.ajcourse_detail_current)
            mBinding.tvDetailOrigin.setTextColor(ContextCompat.getColor(context, R.color.COLOR_565D66))
            mBinding.tvDetailOrigin.typeface = Typeface.DEFAULT
        }

        // A null diffList throws here, so callers must pass a list. Index 0 is the original course
        // and index 1 the adjusted one, and any entries after index 1 are ignored. With fewer than
        // two entries, the root layout's visibility and the card contents are left as they were.
        if (diffList!!.size >= 2) {
            mBinding.detailRootLayout.visibleOrGone(true)
            mBinding.ajCourseCardOrigin.setData(diffList[0])
            mBinding.tvDetailOriginTime.text = resources.getString(R.string.ajcourse_changetime_origin, diffList[0].changeClassTime)
            mBinding.ajCourseCardAfter.setData(diffList[1])
            mBinding.tvDetailAfterTime.text = resources.getString(R.string.ajcourse_changetime_after, diffList[1].changeClassTime)
        }
    }

    /**
     * These are the accepted values for setData's viewType.
     */
    companion object ViewType{
        const val DIALOG_VIEW = 1 //用于弹窗使用
        const val DETAIL_VIEW = 2 //调课详情
    }
}
