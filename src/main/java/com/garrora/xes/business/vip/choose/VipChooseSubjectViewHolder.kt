/*
 * Holds one subject row view and exposes its view binding through a delegate. The adapter uses
 * this binding to reach the title text and the item container.
 */
package com.garrora.xes.business.vip.choose

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.vip.databinding.VipChooseSubjectItemBinding

class VipChooseSubjectViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val mBinding: VipChooseSubjectItemBinding by ViewHolderViewBinding(VipChooseSubjectItemBinding::class.java)
}
