/*
 * Wraps one RecyclerView item view and exposes its VipHomeItemEquityBinding, through which code
 * that fills the row reaches its child views.
 */
package com.garrora.xes.business.vip.home.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.vip.databinding.VipHomeItemEquityBinding

class EquityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * The ViewHolderViewBinding delegate supplies this binding and receives only the binding
     * class.
     */
    val mBinding: VipHomeItemEquityBinding by ViewHolderViewBinding(VipHomeItemEquityBinding::class.java)
}
