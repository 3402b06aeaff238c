/*
 * A bottom dialog confirms a course adjustment by showing the course difference list and, when the
 * server flags a time conflict, a tappable notice that opens AdjustCourseConflictDialog. Callers
 * must call setConfirmData and setConfirmListener before the dialog is shown, because initView
 * reads diffList, conflictData and listener only once, when it binds the views. The second
 * diffList entry is passed on as the lesson being adjusted into. Choosing to select again in the
 * conflict dialog closes both dialogs.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseDialogConfirmInfoBinding
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseBale
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseDetailResponse
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.CourseTimeConflictResponse

class AdjustCourseConfirmDialog : BottomAnimDialog() {

    private lateinit var mBinding: AjcourseDialogConfirmInfoBinding
    /**
     * Starts as an empty list, but setConfirmData may replace it with null when the response or
     * its diffList is null.
     */
    private var diffList: List<CourseBale>? = arrayListOf()
    private var conflictData: CourseTimeConflictResponse? = null
    private var listener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = AjcourseDialogConfirmInfoBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun initView() {
        super.initView()
        view?.background = ContextCompat.getDrawable(requireContext(), R.drawable.ajcourse_shape_corner_16_f7f9fa)
        mBinding.btnDialogConfirmInfoClose.setOnClickListener {
            dismiss()
        }
        // If setConfirmListener has not been called by now, the confirm button gets a null
        // listener and does nothing; setting it later does not rebind.
        mBinding.ajcourseBtnConfirm.setOnClickListener(listener)
        mBinding.dialogAjcourseDetailView.setData(1, diffList)
        // Only a conflictFlag of exactly 1 shows the notice; a null conflictData or any other flag
        // value hides it.
        if (conflictData?.conflictFlag == 1) { // 如果有冲突数据
            mBinding.vTimeConflict.visible()
            mBinding.tvTipContent.text = conflictData?.conflictRemind
            mBinding.vTimeConflict.setOnClickListener {
                showConflictDialog()
                TrackAgent.getInstance().track("129-4708")
            }
        } else {
            mBinding.vTimeConflict.gone()
        }
    }

    fun setConfirmListener(listener: View.OnClickListener) {
        this.listener = listener
    }

    /**
     * conflictData defaults to null, so a caller that passes only the detail response always hides
     * the conflict notice.
     */
    fun setConfirmData(confirmData: CourseDetailResponse?, conflictData: CourseTimeConflictResponse? = null) {
        diffList = confirmData?.diffList
        this.conflictData = conflictData
    }

    private fun showConflictDialog() {
        val dialog = AdjustCourseConflictDialog()
        // The callback closes the conflict dialog first and then this confirm dialog, so the user
        // returns to the screen that opened the confirm dialog.
        dialog.setSelectAgainListener {
            dialog.dismiss()
            dismiss()
            TrackAgent.getInstance().track("129-4706") //点击再次选课监测点
        }
        // Index 1 is read only when at least two entries exist. For example, with a size of 3 the
        // third entry is skipped and the second is passed; with a size of 0 or 1, null is passed.
        dialog.setConflictData(if ((diffList?.size ?: 0) >= 2) diffList?.get(1) else null, conflictData)
        dialog.show(childFragmentManager, "")
    }

    override fun getLayoutHeight(): Float {
        return 0.88F
    }

}
