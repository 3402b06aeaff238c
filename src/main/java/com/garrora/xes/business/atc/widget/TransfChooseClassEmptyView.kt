/*
 * Shows an empty or error state for the class-choice list, with an optional description panel
 * under it. The message, state and retry listener go to the embedded EmptyView, and this view
 * makes itself visible first. For states other than 1 and 2, a TargetListTextBean fills a title, a
 * subtitle and a highlighted body; otherwise the panel is hidden.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.TransfChooseClassesEmptyLayoutBinding
import com.garrora.xes.business.atc.ext.showEmptyView
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TargetListTextBean

class TransfChooseClassEmptyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding: TransfChooseClassesEmptyLayoutBinding by ViewCustomizeBinding(
        TransfChooseClassesEmptyLayoutBinding::class.java
    )

    init {
        inflate(context, R.layout.transf_choose_classes_empty_layout, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.COLOR_WHITE))
        mBinding.emptyView.setErrorImagePosition(80)
    }

    /**
     * emptyDes and listener default to null, so callers may pass only a message and a state.
     */
    fun showEmptyView(
        msg: String?, state: Int, emptyDes: TargetListTextBean? = null, listener: EmptyView.ErrorClickListener? = null
    ) {
        visible()
        mBinding.emptyView.showEmptyView(msg, state, listener)
        // States 2 and 1 are error states, where no description is shown
        setNoClassDesc(if (state == 2 || state == 1) null else emptyDes)
    }

    /**
     * A null bean hides the description panel, so text from an earlier call does not linger.
     */
    private fun setNoClassDesc(des: TargetListTextBean?) {
        if (des != null) {
            mBinding.tvDescTitle.text = des.mainTitle
            mBinding.tvDescSubTitle.text = des.subTitle
            val str = StringBuilder()
            // Each text line is followed by a blank line, then the fixed transf_empty_desc text is
            // appended. For example, ["a","b"] gives "a\n\nb\n\n" plus that text; a null list
            // leaves only the fixed text.
            des.text?.forEach {
                str.append(it).append("\n\n")
            }
            str.append(context.getString(R.string.transf_empty_desc))
            // Matches of des.highlight in the assembled body are coloured with the brand text
            // colour, with 0 used if no colour can be read.
            mBinding.tvDesc.text = HighlightStrUtil.matchHighlight(
                context?.resources?.getColor(R.color.COLOR_TEXT_BRAND) ?: 0, str.toString(), des.highlight
            )
            mBinding.clNoClassDesc.visible()
        } else {
            mBinding.clNoClassDesc.gone()
        }
    }
}
