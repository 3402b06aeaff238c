/*
 * Shows a list of VipConditionsResponseBean entries in a bottom-anchored dialog, using the pad or
 * phone layout according to CommonUtils.isPad(). initView hands a copy of the list and this dialog
 * to VipDialogAdapter. clickRecord forwards a chosen goodsId and goodsDesc to the Callback and
 * then closes the dialog. The same isPad() check picks the layout id, the binding whose views are
 * used and the root returned for eye protection, so these choices must stay in step.
 */
package com.garrora.xes.business.vip.secondlist.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.DialogViewBinding
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipHomeDialogRecordBinding
import com.garrora.xes.business.vip.databinding.VipHomePadDialogRecordBinding
import com.garrora.xes.business.vip.entity.VipConditionsResponseBean
import com.garrora.xes.business.vip.secondlist.adapter.VipDialogAdapter
import com.garrora.xes.business.vip.xpp.utils.CommonUtils

class VipRecordDialog(
    context: Context,
    private val data: List<VipConditionsResponseBean>,
    private val callback: Callback?,
    private val equityNameId: String
) : BaseDialog(context, R.style.dialogStyle) {

    private val mBinding by DialogViewBinding(VipHomeDialogRecordBinding::class.java)
    private val mPadBinding by DialogViewBinding(VipHomePadDialogRecordBinding::class.java)

    /**
     * Set in initView and null until then.
     */
    var vipDialogAdapter: VipDialogAdapter? = null

    override fun getLayoutId(): Int =
        if (CommonUtils.isPad()) R.layout.vip_home_pad_dialog_record
        else R.layout.vip_home_dialog_record

    override fun getAnimations(): Int = R.style.courseBottomMenuAnimation

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(context)
        // ArrayList(data) gives the adapter its own list, separate from the one passed in.
        vipDialogAdapter =
            VipDialogAdapter(
                this,
                ArrayList(data),
                equityNameId
            )
        // Only the binding that matches the inflated layout is touched, and the pad branch wires
        // no close button.
        if (CommonUtils.isPad()) {
            mPadBinding.recyclerView.apply {
                layoutManager = linearLayoutManager
                adapter = vipDialogAdapter
            }
        } else {
            mBinding.recyclerView.apply {
                layoutManager = linearLayoutManager
                adapter = vipDialogAdapter
            }
            mBinding.btnClose.onNoDoubleClick { dismiss() }
        }
    }

    interface Callback {
        fun onclickRecord(goodsId: String?, goodsDesc: String?)
    }

    /**
     * Dismisses even when callback is null, so a record tap always closes the dialog.
     */
    fun clickRecord(goodsId: String?, goodsDesc: String?) {
        callback?.onclickRecord(goodsId, goodsDesc)
        dismiss()
    }

    override fun getEyeProtectionView(): MutableList<View?> {
        return if (CommonUtils.isPad()) {
            mutableListOf(mPadBinding.rootLayout)
        } else {
            mutableListOf(mBinding.rootLayout)
        }
    }
    override fun getLayoutHeight(): Int {
        return 0
    }

    override fun getLayoutPosition(): Int {
        return Gravity.BOTTOM
    }

    override fun getLayoutWidth(): Int {
        return 1
    }
}
