/*
 * Lists the steps of a cross report's progress in a bottom sheet. showDialog packs the list into
 * the arguments under PROGRESS_DATA, and initData reads it back. initView then binds the list to a
 * vertical RecyclerView through CrossReportProgressAdapter. A missing or empty list shows an error
 * toast and dismisses the dialog.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.business.adjust.databinding.CrossreportProgressDialogLayoutBinding
import com.garrora.xes.business.atc.mvvm.crossreport.adapter.CrossReportProgressAdapter
import com.garrora.xes.business.atc.mvvm.crossreport.bean.CrossReportProgress

/**
 * desc   : 进度Dialog
 */
class CrossReportProgressDialog : BottomAnimDialog()  {

    private lateinit var vBinding: CrossreportProgressDialogLayoutBinding
    private var progressData: List<CrossReportProgress>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vBinding = CrossreportProgressDialogLayoutBinding.inflate(layoutInflater)
        return vBinding.root
    }

    override fun initData() {
        super.initData()
        arguments?.apply {
            progressData = getParcelableArrayList(PROGRESS_DATA)
        }
    }

    override fun initView() {
        super.initView()
        // Execution continues after dismiss, so the close button and the adapter below are still
        // set up, with the null or empty list.
        if (progressData.isNullOrEmpty()) {
            CenterToastUtil.showFail(context, "数据错误")
            dismiss()
        }

        vBinding.ivDialogClose.setOnClickListener {
            dismiss()
        }

        vBinding.rvProgress.apply {
            // The qualified this supplies the dialog's context, because inside apply a plain this
            // would be the RecyclerView.
            layoutManager = LinearLayoutManager(this@CrossReportProgressDialog.context)
            adapter = CrossReportProgressAdapter(progressData)
        }
    }

    override fun getLayoutHeight(): Float {
        return  0f
    }



    companion object {
        private const val PROGRESS_DATA = "progressData"

        private const val TAG: String = "CrossReportProgressDialog"

        fun showDialog(fragmentManager: FragmentManager, progressData: ArrayList<CrossReportProgress>): CrossReportProgressDialog? {
            val bundle = Bundle()
            // putParcelableArrayList needs an ArrayList of Parcelables, which is why the parameter
            // is not a plain List.
            bundle.putParcelableArrayList(PROGRESS_DATA, progressData)
            val crossReportOriginalClassDialog = CrossReportProgressDialog().apply {
                arguments = bundle
            }
            crossReportOriginalClassDialog.show(fragmentManager, TAG)
            return crossReportOriginalClassDialog
        }
    }


}
