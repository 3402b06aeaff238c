package com.garrora.xes.business.course.mvvm.detail.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.DialogViewBinding
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseDialogProclass1v1Binding
import com.garrora.xes.business.course.mvvm.coursepre1v1.PreClass1v1ResultBean
import com.garrora.xes.business.course.mvvm.coursepre1v1.PreClass1v1TimeTableAdapter

/**
 * The lesson timetable of a 1v1 class card, shown from the bottom. Setting [data] shows the
 * dialog with those lessons; the dialog is kept and reused for the next card.
 */
class ProClass1v1TimeTableDialog(context: Context) : BaseDialog(context, R.style.dialogStyle) {

    private val mBinding by DialogViewBinding(CourseDialogProclass1v1Binding::class.java)

    private val timeTableAdapter = PreClass1v1TimeTableAdapter()

    var data: List<PreClass1v1ResultBean.ListDTO.TimesDTO>? = null
        set(value) {
            field = value
            timeTableAdapter.setData(value)
            show()
        }

    override fun getLayoutId(): Int = R.layout.course_dialog_proclass_1v1

    override fun getAnimations(): Int = R.style.courseBottomMenuAnimation

    override fun getLayoutWidth(): Int = 1

    override fun getLayoutHeight(): Int = 0

    override fun getLayoutPosition(): Int = Gravity.BOTTOM

    override fun initView() {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = timeTableAdapter
        mBinding.btnClose.onNoDoubleClick {
            dismiss()
        }
    }

    override fun show() {
        super.show()
        mBinding.recyclerView.scrollToPosition(0)
    }

    override fun getEyeProtectionView(): MutableList<View?> {
        return mutableListOf(mBinding.rootLayout)
    }
}
