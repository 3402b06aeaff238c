/*
 * Shows a bottom-positioned dialog that loads and lists the pay-after-satisfaction rules for one
 * class. showDialog puts the class id into the arguments bundle before showing. initView reads the
 * id back, asks the view model to fetch, and observes the result to fill the title and the rule
 * list. The list adapter comes from initData. Taps on the three buttons go only to the
 * caller-assigned cancelClick and confirmClick lambdas, so nothing happens on a tap while they are
 * unset.
 */
package com.garrora.xes.business.course.mvvm.detail.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.business.course.databinding.CourseDialogPayAfterSatisfyBinding
import com.garrora.xes.business.course.mvvm.detail.PayAfterSatisfyViewModel
import com.garrora.xes.business.course.mvvm.detail.adapter.PayRuleIntroduceAdapter

/**
 * 满意后支付 介绍弹窗
 */
class PayAfterSatisfyDialog : MVVMBottomAnimDialog<PayAfterSatisfyViewModel>() {

    companion object {

        private const val TAG = "PayAfterSatisfyDialog"

        fun showDialog(
            fragmentManager: FragmentManager,
            data: String?
        ): PayAfterSatisfyDialog {
            val bundle = Bundle()
            val dialog = PayAfterSatisfyDialog()
            // The "classId" key must match the one read in initView. A null id is stored as null
            // and later passed unchanged to getPayAfterSatisfy.
            bundle.putString("classId", data)
            dialog.arguments = bundle
            // Arguments are attached before show, so initView can read them once the view exists.
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }

    private var mBinding: CourseDialogPayAfterSatisfyBinding? = null

    private var adapter: PayRuleIntroduceAdapter? = null

    var cancelClick: ((String) -> Unit)? = null  // 取消事件

    var confirmClick: ((String) -> Unit)? = null // 确认事件

    override fun getLayoutHeight(): Float {
        return 0f
    }

    override fun getLayoutPosition(): Int {
        return Gravity.BOTTOM
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater, not the passed inflater, and does not
        // attach to container.
        mBinding = CourseDialogPayAfterSatisfyBinding.inflate(layoutInflater)
        return mBinding?.root
    }

    override fun initData() {
        super.initData()
        // The adapter is built here. If a result is observed before this runs, adapter?.setData
        // does nothing and those rows are lost.
        mBinding?.rvRuleIntroduce?.layoutManager = LinearLayoutManager(context)
        adapter = PayRuleIntroduceAdapter(requireContext())
        mBinding?.rvRuleIntroduce?.adapter = adapter

    }

    override fun initView() {
        super.initView()
        initListener()

        val classId = arguments?.getString("classId")
        mViewModel.getPayAfterSatisfy(classId)

        observe(this, mViewModel.getPayAfterSatisfyData()) {
            // Failed results are ignored, so the view keeps whatever it showed before.
            if (it.isSuccess) {
                val data = it.data
                mBinding?.tvFreeTitle?.text = data?.showName
                // The title is set even when data is null. A null or empty showContent leaves the
                // adapter's current rows unchanged rather than clearing them.
                if (!ListUtils.isEmpty(data?.showContent)) {
                    adapter?.setData(data?.showContent)
                }
            }
        }

    }

    private fun initListener() {
        mBinding?.btnCloseDialog?.onNoDoubleClick {
            // The close button passes an empty string. The cancel button passes its label, so a
            // handler shared by both can tell them apart.
            cancelClick?.invoke("")
        }
        mBinding?.btnCancel?.onNoDoubleClick {
            cancelClick?.invoke(mBinding?.btnCancel?.text.toString())
        }
        mBinding?.btnConfirm?.onNoDoubleClick {
            confirmClick?.invoke(mBinding?.btnConfirm?.text.toString())
        }
    }


}
