/*
 * Shows a bottom dialog listing the user's preselections for the classes passed in the arguments.
 * It loads them through the view model and shows them in MyPreselectionAdapter. Three LiveData
 * streams drive the UI: the list load, the sort update and the delete, and each handler first
 * dismisses the loading indicator. Outside record mode, a long press saves the comma-joined preId
 * order, and a finished drag rebuilds it and asks for a sort only if it changed; delete goes
 * through a confirmation dialog. After a successful sort or delete, sData is renumbered from 1 and
 * bound to the adapter again.
 */
package com.garrora.xes.business.atc.mvvm.crossreport.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.ktx.widget.dialogfragment.MVVMBottomAnimDialog
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.CrossreportPreselectionDialogLayoutBinding
import com.garrora.xes.business.atc.ext.showEmptyView
import com.garrora.xes.business.atc.mvvm.crossreport.adapter.MyPreselectionAdapter
import com.garrora.xes.business.atc.mvvm.crossreport.bean.ClassItemsBean
import com.garrora.xes.business.atc.mvvm.crossreport.bean.MyPreselection
import com.garrora.xes.business.atc.mvvm.crossreport.viewmodel.CrossReportMyPreselectionViewModel
import com.garrora.xes.business.atc.utils.helper.MyPreselectionItemTouchHelperCallback
import com.garrora.xes.business.atc.utils.helper.OnMyPreselectionItemTouchListener

class CrossReportMyPreselectionDialog : MVVMBottomAnimDialog<CrossReportMyPreselectionViewModel>() {

    private lateinit var vBinding: CrossreportPreselectionDialogLayoutBinding

    /**
     * Read from the arguments in initData; when it is null, initView shows a failure toast and
     * closes instead of requesting.
     */
    private var classParamList: List<ClassItemsBean>? = null

    /**
     * Stays false when the two-argument showDialog is used, because that overload puts no
     * IS_RECORD key.
     */
    private var isRecord: Boolean = false

    private val preselectionAdapter = MyPreselectionAdapter()
    private val itemTouchHelperCallback = MyPreselectionItemTouchHelperCallback(preselectionAdapter)

    /**
     * mData is the list from the latest successful load and the source of the joined id strings;
     * sData is the list renumbered after sort or delete, first the same reference as mData and
     * later replaced by dataSorted.
     */
    private var mData: MutableList<MyPreselection>? = null
    private var sData: MutableList<MyPreselection>? = null

    /**
     * Saved when delete is tapped and applied to sData only after the server confirms the delete.
     */
    private var deletePosition: Int = 0

    /**
     * Kept as a field so it is reused across deletes and can be closed in onDestroyView.
     */
    private var commonDialog: CommonDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vBinding = CrossreportPreselectionDialogLayoutBinding.inflate(layoutInflater)
        return vBinding.root
    }

    override fun initData() {
        super.initData()
        classParamList = arguments?.getParcelableArrayList(CLASS_IDS)
        // The comparison with true turns a missing arguments bundle or key into false.
        isRecord = arguments?.getBoolean(IS_RECORD) == true
    }

    override fun initView() {
        super.initView()
        vBinding.mmllRoot.maxRatio = 0.88f
        vBinding.mmllRoot.minRatio = 0.5f
        vBinding.mmllRoot.resetView()

        vBinding.emptyView.setErrorImagePosition(45)

        vBinding.ivDialogClose.setOnClickListener {
            dismiss()
        }
        initPreselectionView()

        // Observers are registered before the first request so its response is handled.
        observe(mViewModel.myPreSelectionData, this::onMyPreselection)
        observe(mViewModel.updateSortLiveData, this::onUpdateSort)
        observe(mViewModel.deleteLiveData, this::onDelete)

        if (classParamList != null) {
            requestMyPreselection()
        } else {
            CenterToastUtil.showFail(context, "数据错误")
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the confirmation so it does not outlive the view; clearing the field makes the
        // next requestDelete build a new one.
        if (commonDialog?.isShowing == true) {
            commonDialog?.dismiss()
        }
        commonDialog = null
    }

    private fun initPreselectionView() {
        vBinding.rvPreselection.layoutManager = LinearLayoutManager(context)
        // The adapter learns the mode before it is attached.
        preselectionAdapter.setRecord(isRecord)
        vBinding.rvPreselection.adapter = preselectionAdapter
        if (isRecord) {
            vBinding.clTips.gone()
        }
        // Drag, sort and delete wiring exist only outside record mode.
        if (!isRecord) {
            val itemTouchHelper = ItemTouchHelper(itemTouchHelperCallback)
            itemTouchHelper.attachToRecyclerView(vBinding.rvPreselection)
            // id order before and after a drag; a sort request is sent only when they differ
            val preIdStrBefore = StringBuffer()
            val preIdStrAfter = StringBuffer()
            itemTouchHelperCallback.setIMoved(object : MyPreselectionItemTouchHelperCallback.IMoved {
                // Example: before "7,8,9", dragging 9 to the top gives "9,7,8", which differs and
                // sends requestSort("9,7,8"); dropping an item back in place gives the same string
                // and sends nothing.
                override fun haveSwiped() {
                    preIdStrAfter.setLength(0)
                    for (i in 0 until (mData?.size ?: 0)) {
                        preIdStrAfter.append(
                            mData?.get(i)?.preId
                        )
                        // The comma is left out after the last id.
                        if (i != (mData?.size ?: 0) - 1) {
                            preIdStrAfter.append(",")
                        }
                    }
                    if (preIdStrAfter.toString() != preIdStrBefore.toString()) {
                        requestSort(preIdStrAfter.toString())
                    }
                }

                override fun dataSorted(sortedData: MutableList<MyPreselection>?) {
                    // Keeps the order last reported by the callback so onUpdateSort and onDelete
                    // work on it.
                    sData = sortedData
                }

            })

            vBinding.rvPreselection.addOnItemTouchListener(
                object : OnMyPreselectionItemTouchListener(vBinding.rvPreselection) {
                    override fun onLongClick(viewHolder: RecyclerView.ViewHolder?) {
                        // Cleared on each long press so the snapshot is the order at the start of
                        // this drag.
                        preIdStrBefore.setLength(0)
                        for (i in 0 until (mData?.size ?: 0)) {
                            preIdStrBefore.append(
                                mData?.get(i)?.preId
                            )
                            if (i != (mData?.size ?: 0) - 1) {
                                preIdStrBefore.append(",")
                            }
                        }
                        if (viewHolder != null) {
                            itemTouchHelper.startDrag(viewHolder)
                        }
                    }
                })

            preselectionAdapter.setOnItemSubViewEventListener(object :
                MyPreselectionAdapter.OnItemSubViewEventListener {
                // The position is stored now because the delete result arrives later through
                // deleteLiveData.
                override fun onDelete(preId: String?, position: Int) {
                    deletePosition = position
                    requestDelete(preId)
                }
            })
        }
    }

    override fun getLayoutHeight(): Float {
        return 0F
    }

    private fun requestMyPreselection() {
        // When offline, hides the list and tips and shows the error view with option 1, whose
        // retry calls this method again.
        if (!NetworkUtil.isNetAvailable(context)) {
            vBinding.clTips.gone()
            vBinding.rvPreselection.gone()
            vBinding.emptyView.showEmptyView(
                getString(R.string.common_ktx_net_error),
                1,
                object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        requestMyPreselection()
                    }
                })
            return
        }
        // With a null class list this does nothing and shows no loading indicator.
        classParamList?.let {
            showLoading()
            mViewModel.getMyPreselection(it)
        }
    }

    private fun requestSort(preIds: String) {
        showLoading()
        mViewModel.updateSort(preIds)
    }

    private fun requestDelete(preId: String?) {
        // A null or empty id opens no confirmation.
        if (preId.isNullOrEmpty()) {
            return
        }
        if (commonDialog == null) {
            commonDialog = CommonDialog(context)
        }
        // Listeners are set again on every call so the positive button deletes the current preId,
        // not one from an earlier call.
        commonDialog?.let { dialog ->
            dialog.setNegativeButton(getString(R.string.crossreport_cancel)) {
                dialog.dismiss()
            }
            dialog.setPositiveButton(getString(R.string.crossreport_delete)) {
                dialog.dismiss()
                CommonTrackUtil.track("129-4061")
                showLoading()
                mViewModel.delete(preId)
            }
        }
        commonDialog?.setTitle(getString(R.string.crossreport_sure_to_delete_course))
        commonDialog?.setTitleTextSize(16F)
        commonDialog?.show()
    }

    private fun onMyPreselection(response: BaseMvvmUiState<List<MyPreselection>>) {
        dismissLoading()
        if (response.isSuccess) {
            mData = response.data as MutableList<MyPreselection>
            // A null or empty result shows the no-data view with option 0 and no retry listener.
            if (mData.isNullOrEmpty()) {
                vBinding.clTips.gone()
                vBinding.rvPreselection.gone()
                vBinding.emptyView.showEmptyView(getString(R.string.course_common_tips_no_data), 0)
            } else {
                if (!isRecord) {
                    vBinding.clTips.visible()
                }
                vBinding.rvPreselection.visible()
                vBinding.emptyView.gone()
                // Copies executeRes only from beans where it is true. Example: beans {A, true} and
                // {B, false} set true on items with claId A and leave items of B unchanged.
                classParamList?.let {
                    it.forEach { classItemsBean ->
                        if (classItemsBean.executeRes) {
                            for (i in (0 until (mData?.size ?: 0))) {
                                if (mData!![i].claId.equals(classItemsBean.classId)) {
                                    mData!![i].executeRes = classItemsBean.executeRes
                                }
                            }
                        }
                    }
                }
                // The adapter and the touch callback get the same list, and sData is reset to it
                // so a later sort or delete works on the fresh load.
                preselectionAdapter.setData(mData!!)
                itemTouchHelperCallback.setData(mData)
                sData = mData
            }
        } else {
            vBinding.clTips.gone()
            vBinding.rvPreselection.gone()
            // A failed load shows the server message with option 2 and a retry that reloads.
            vBinding.emptyView.showEmptyView(response.errorMsg,
                2,
                object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        requestMyPreselection()
                    }
                })
        }

    }

    private fun onUpdateSort(response: BaseMvvmUiState<Any>) {
        dismissLoading()
        // On success, sortNum follows the current sData order from 1; on failure only a toast is
        // shown and the adapter is not bound again.
        if (response.isSuccess) {
            sData?.let {
                for ((index, bean) in it.withIndex()) {
                    bean.sortNum = index + 1
                }
                preselectionAdapter.setData(it)
            }
        } else {
            CenterToastUtil.showFail(context, getString(R.string.crossreport_change_failed))
        }
    }

    private fun onDelete(response: BaseMvvmUiState<Any>) {
        dismissLoading()
        if (response.isSuccess) {
            sData?.let {
                // Example: sData [a,b,c] with deletePosition 1 becomes [a,c] with sortNum 1 and 2;
                // removing the only remaining item closes the dialog instead.
                it.removeAt(deletePosition)
                if (it.isEmpty()) {
                    dismiss()
                } else {
                    for ((index, bean) in it.withIndex()) {
                        bean.sortNum = index + 1
                    }
                    preselectionAdapter.setData(it)
                }
            }
        }
    }

    /**
     * The argument keys are shared by both showDialog overloads and initData.
     */
    companion object {
        private const val TAG = "CrossReportMyPreselectionDialog"
        private const val CLASS_IDS = "classParamList"
        private const val IS_RECORD = "isRecord"

        /**
         * Shows the dialog in default non-record mode, with drag and delete enabled.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            classParamList: ArrayList<ClassItemsBean>?
        ): CrossReportMyPreselectionDialog {
            val bundle = Bundle()
            bundle.putParcelableArrayList(CLASS_IDS, classParamList)
            val dialog = CrossReportMyPreselectionDialog()
            dialog.arguments = bundle
            dialog.show(fragmentManager, TAG)
            return dialog
        }

        /**
         * Same as the other overload, but also stores isRecord, which switches off drag, delete
         * and tips when true.
         */
        fun showDialog(
            fragmentManager: FragmentManager,
            classParamList: ArrayList<ClassItemsBean>?,
            isRecord: Boolean
        ): CrossReportMyPreselectionDialog {
            val bundle = Bundle()
            bundle.putParcelableArrayList(CLASS_IDS, classParamList)
            bundle.putBoolean(IS_RECORD, isRecord)
            val dialog = CrossReportMyPreselectionDialog()
            dialog.arguments = bundle
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }
}
