/*
 * Shows a bottom dialog listing payment protocol items, with an agreement checkbox and a pay
 * button. setData only stores the items, agreement state, protocol count and button text. initView
 * reads those values once, so setData has to come before the dialog builds its views. Checkbox
 * toggles and pay taps reach the caller through ProtocolClickListener, registered with
 * setClickListener.
 */
package com.garrora.xes.business.purchase.mvp.order.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BottomAnimDialog
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.mvp.order.adapter.ProtocolAdapter
import com.garrora.xes.business.purchase.mvp.order.model.PayPromoteInfo
import com.garrora.xes.business.purchase.widget.VerticalBottomSpaceItemDecoration

class ProtocolListDialog : BottomAnimDialog() {
    lateinit var rvProtocol: RecyclerView
    lateinit var tvAgree: TextView
    lateinit var tvClose: TextView
    lateinit var tvGotoPay: TextView
    lateinit var ivClose: ImageView
    lateinit var checkBox: CheckBox
    var isAgree = false
    var promocolNum = 0
    var promoteData: List<PayPromoteInfo.PayPromoteItem>? = null
    /**
     * While null, agreement changes and pay taps are not reported.
     */
    private var clickListener: ProtocolClickListener? = null
    var payStr = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.activity_protocol_layout, container, false)
    }

    override fun initView() {
        super.initView()
        rvProtocol = dialog!!.findViewById(R.id.rvProtocol)
        checkBox = dialog!!.findViewById(R.id.cb_agreement_protocal)
        tvAgree = dialog!!.findViewById(R.id.tv_agreenment)
        tvClose = dialog!!.findViewById(R.id.tv_open_protocol)
        ivClose = dialog!!.findViewById(R.id.btnDialogConfirmInfoClose)
        tvGotoPay = dialog!!.findViewById(R.id.tv_go_to_pay)
        tvGotoPay.text = payStr
        // Cleared first so the immediate isChecked assignment below cannot notify a listener left
        // over from an earlier initView run.
        checkBox.setOnCheckedChangeListener(null)
        // Attach the listener after a delay so restoring the initial state does not notify it
        checkBox.postDelayed({
            checkBox.isChecked = isAgree
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                clickListener?.agreeStatusChange(isChecked)
            }
        }, 100)
        // Shows the stored state right away, because the delayed block only runs 100 ms later.
        checkBox.isChecked = isAgree
        // The protocol count fills the string's format argument; for example, setData(items,
        // false, 3) formats 3 into the agreement text.
        tvAgree.text = context?.getString(R.string.purchase_agree_protocol, promocolNum)
        rvProtocol.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        rvProtocol.adapter = ProtocolAdapter(promoteData, context)
        // Item spacing is given as 12 dp and converted to pixels for the current screen density.
        rvProtocol.addItemDecoration(VerticalBottomSpaceItemDecoration(ScreenUtil.dip2px(context, 12f)))
        tvClose.setOnClickListener {
            dismiss()
        }
        ivClose.setOnClickListener {
            dismiss()
        }
        tvGotoPay.setOnClickListener {
            // Closes the dialog before goPay runs, so the dialog is already dismissing while the
            // listener starts payment.
            dismiss()
            clickListener?.goPay()
        }
    }


    /**
     * Only stores the values; calling it after initView has run leaves the visible views
     * unchanged. btnText becomes the pay button's text.
     */
    fun setData(promote: List<PayPromoteInfo.PayPromoteItem>, isAgree: Boolean, protocolNum: Int, btnText: String = "") {
        promoteData = promote
        promoteData = promote
        promoteData = promote
        payStr = btnText
        this.isAgree = isAgree
        this.promocolNum = protocolNum
    }

    fun setClickListener(listener: ProtocolClickListener) {
        clickListener = listener
    }

    interface ProtocolClickListener {
        fun agreeStatusChange(isAgree: Boolean)
        fun goPay()
    }

    override fun getLayoutHeight(): Float {
        return 0.7f
    }
}
