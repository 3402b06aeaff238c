/*
 * Shows a fixed pair of rows from one CartOldClassBean: row 0 is filled from originClass and row 1
 * from kuaBaoClass, each through CartOldClassItemView.setData with its own label. Tapping a row
 * opens the /course/ClassDetailActivity route with that row's classId, and setData swaps in a new
 * bean and redraws both rows.
 */
package com.garrora.xes.business.purchase.mvvm.cart.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOldClassBean
import com.garrora.xes.business.purchase.mvvm.cart.view.CartOldClassItemView
import com.elbevio.basedatasupport.asm.MethodAgent

/**
 *
 * desc   : 购物车里原班续办 续报的适配器
 */
class CartOldClassAdapter(private var carOldList: CartOldClassBean? = null) : RecyclerView.Adapter<CartOldClassAdapter.VH>() {

    class VH(v: CartOldClassItemView) : RecyclerView.ViewHolder(v){
        val oldClass = v
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val v = CartOldClassItemView(parent.context)
        v.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return VH(v)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // The listener is replaced on every bind and captures this bind's position, which decides
        // whose classId is sent.
        holder.oldClass.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When MethodAgent.trackSwitch is true the click is still reported to MethodAgent, but
            // no navigation happens.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            if (position == 0){
                ARouter.getInstance().build("/course/ClassDetailActivity")
                    .withString("classId",carOldList?.originClass?.classId)
                    .navigation()
            } else{
                ARouter.getInstance().build("/course/ClassDetailActivity")
                    .withString("classId",carOldList?.kuaBaoClass?.classId)
                    .navigation()
            }
        }
        if (position == 0){
            // With a null bean or null class the row still exists but its view's setData is not
            // called.
            carOldList?.originClass?.let {
                holder.oldClass.setData(it,"原班")
            }
        }else{
            carOldList?.kuaBaoClass?.let {
                holder.oldClass.setData(it,"续报")
            }
        }
    }

    fun setData(cardinfo : CartOldClassBean){
        this.carOldList = cardinfo
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Always two rows, whatever the bean holds, even when it is null.
        return 2
    }
}
