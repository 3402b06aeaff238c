/*
 * Binds refund records to rows of a scholarship refund progress layout through the
 * BaseRecycleAdapter hooks. getLayoutId names the row layout, getViewholder wraps each inflated
 * view in a holder that looks up its child views once, and bindItemView fills each row from its
 * record. A row shows the amount and the refund way only when they are present. It also draws a
 * three-step progress track whose second and third steps light up only when submitBankTime is set.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.RefundInfo
import com.garrora.xes.business.purchase.utils.InternationalizeUtils
import com.garrora.xes.xeslogin.baseadapter.BaseRecycleAdapter

class ScholarshipRefundInfoAdapter(context: Context, refundInfo: List<RefundInfo>?) : BaseRecycleAdapter<RefundInfo>(context, refundInfo) {
    override fun getLayoutId(): Int {
        return R.layout.item_scholarship_progress_info_layout
    }

    /**
     * A null view gives a null holder. bindItemView casts its holder to this type with as, so a
     * null holder or one of another type makes it throw.
     */
    override fun getViewholder(convertView: View?): BaseHolder? {
        return convertView?.let { ScholarshipRefundProgressViewHolder(it) }
    }

    override fun bindItemView(holder1: BaseHolder?, item: RefundInfo?, position: Int) {
        val holder = holder1 as ScholarshipRefundProgressViewHolder
        // A null item leaves the recycled row showing whatever the previous binding set.
        item?.let { refundInfo ->
            if (refundInfo.actualAmount == null) {
                holder.scholarshipRefundAmountTv.visibility = View.GONE
                holder.scholarshipRefundAmountTitle.visibility = View.GONE
            } else {
                holder.scholarshipRefundAmountTv.text = String.format("%s%s", InternationalizeUtils.priceLabel(mContext), " " + refundInfo.actualAmount)
                holder.scholarshipRefundAmountTv.visibility = View.VISIBLE
                holder.scholarshipRefundAmountTitle.visibility = View.VISIBLE
            }
            // Visibility depends on refundType, but the text comes from refundWay.
            if (refundInfo.refundType == null) {
                holder.scholarshipRefundTypeTv.visibility = View.GONE
            } else {
                holder.scholarshipRefundTypeTv.text = refundInfo.refundWay
                holder.scholarshipRefundTypeTv.visibility = View.VISIBLE
            }
            // The first step's time also controls the whole progress block and its title. Without
            // applyRefundTimeV2 neither is shown, although the bank-time branch below still sets
            // the state of the views inside the block.
            refundInfo.applyRefundTimeV2?.let {
                holder.progressTime1.text = it
                holder.progressLayout.visibility = View.VISIBLE
                holder.progressTitle.visibility = View.VISIBLE
                holder.progressLayout.setPadding(0, 0, 0, 0)
            } ?: let {
                holder.progressLayout.visibility = View.GONE
                holder.progressTitle.visibility = View.GONE
            }
            // A bank submission time marks steps two and three as reached together. It colours
            // their labels and both connecting lines, and fills the second step's time with this
            // value and the third step's time with refundDoneTime.
            refundInfo.submitBankTime?.let {
                holder.progressRdp2.isChecked = true
                holder.progressRdp3.isChecked = true
                holder.progressTv3.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_80000000))
                holder.progressTv2.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_80000000))
                holder.line1_2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_ffffaa0a))
                holder.line2_3.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_ffffaa0a))
                holder.progressTime2.text = it
                holder.progressTime3.text = refundInfo.refundDoneTime

            } ?: let {
                // Rows are recycled, so this branch resets the check marks, label colours and line
                // colours that the other branch sets. The step time texts are not changed here.
                holder.progressRdp2.isChecked = false
                holder.progressRdp3.isChecked = false
                holder.progressTv2.setTextColor(mContext.resources.getColor(R.color.COLOR_20000000))
                holder.progressTv3.setTextColor(mContext.resources.getColor(R.color.COLOR_20000000))
                holder.line1_2.setBackgroundColor(mContext.resources.getColor(R.color.COLOR_EBEEF3))
                holder.line2_3.setBackgroundColor(mContext.resources.getColor(R.color.COLOR_EBEEF3))
            }

        }
    }

    /**
     * It is an inner class, so each holder keeps a reference to its adapter. Every child view is
     * looked up once, when the holder is built, and bindItemView then reuses these fields on each
     * binding.
     */
    inner class ScholarshipRefundProgressViewHolder(view: View) : BaseHolder(view) {
        var scholarshipRefundAmountTitle: TextView = view.findViewById(R.id.xes_scholarship_refund_progress_refundamount_title_tv)
        var scholarshipRefundAmountTv: TextView = view.findViewById(R.id.xes_scholarship_refund_progress_amount_tv)
        var scholarshipRefundTypeTv: TextView = view.findViewById(R.id.xes_scholarship_refund_progress_refundtype_tv)
        var progressTitle: TextView = view.findViewById(R.id.xes_scholarship_refund_progress_refundprogress_title_tv)
        var progressRdp2: RadioButton = view.findViewById(R.id.progress_rdp_2)
        var progressLayout: LinearLayout = view.findViewById(R.id.layout_tuifei_progress)
        var progressRdp3: RadioButton = view.findViewById(R.id.progress_rdp_3)
        var line1_2: View = view.findViewById(R.id.pro_line_1_2)
        var line2_3: View = view.findViewById(R.id.pro_line_2_3)
        var progressTv2: TextView = view.findViewById(R.id.progress_tv2)
        var progressTv3: TextView = view.findViewById(R.id.progress_tv3)
        var progressTime1: TextView = view.findViewById(R.id.progress_time1)
        var progressTime2: TextView = view.findViewById(R.id.progress_time2)
        var progressTime3: TextView = view.findViewById(R.id.progress_time3)
    }
}
