/*
 * Draws one step of a vertical progress line: a status icon with a connector segment above and
 * below it. setProgressState picks the icon level and colours the two segments, while setFirst,
 * setLast and setNormal only hide or show the segments. Colour and visibility are set apart, so
 * callers may call them in either order.
 */
package com.garrora.xes.business.atc.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.CrossreportProgressLineLayoutBinding

class CrossReportProgressLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val mBinding by ViewCustomizeBinding(CrossreportProgressLineLayoutBinding::class.java)

    init {
        inflate(context, R.layout.crossreport_progress_line_layout, this)
        // Both connector views are turned a quarter turn so their dash backgrounds draw rotated.
        mBinding.vProgressTop.rotation = 90f
        mBinding.vProgressBottom.rotation = 90f
    }

    /**
     * Background for segments already reached; drawableNotStart is used for segments not yet
     * reached.
     */
    private var drawableFinished: Int = R.drawable.crossreport_progress_dash_line_fa9e00
    private var drawableNotStart: Int = R.drawable.crossreport_progress_dash_line_dcdee0

    fun setProgressState(state: ProgressState) {
        // The icon drawable's level is set to the state's number, for example PROCEEDING gives 1.
        mBinding.ivProgressIcon.setImageLevel(state.level)
        when (state) {
            ProgressState.NOT_START -> {
                mBinding.vProgressTop.setBackgroundResource(drawableNotStart)
                mBinding.vProgressBottom.setBackgroundResource(drawableNotStart)
            }
            // A step in progress has its incoming top segment reached and its outgoing bottom
            // segment not yet reached.
            ProgressState.PROCEEDING -> {
                mBinding.vProgressTop.setBackgroundResource(drawableFinished)
                mBinding.vProgressBottom.setBackgroundResource(drawableNotStart)
            }
            else -> {
                mBinding.vProgressTop.setBackgroundResource(drawableFinished)
                mBinding.vProgressBottom.setBackgroundResource(drawableFinished)
            }
        }
        invalidate()
    }


    /**
     * The first step has nothing above it, so only the bottom segment stays visible.
     */
    fun setFirst() {
        mBinding.vProgressTop.gone()
        mBinding.vProgressBottom.visible()
    }

    fun setLast() {
        mBinding.vProgressTop.visible()
        mBinding.vProgressBottom.gone()
    }

    fun setNormal() {
        mBinding.vProgressTop.visible()
        mBinding.vProgressBottom.visible()
    }


    /**
     * Each level is the value passed to setImageLevel: 0, 1 or 2.
     */
    enum class ProgressState(var level: Int) {
        NOT_START(0), PROCEEDING(1), FINISHED(2)
    }


}
