/*
 * Shows a flat list of OrderGroupDataItem entries, one CartUniteItemView per entry, built from the
 * adapter's own context. setData must run before rows bind with content, since it supplies the
 * delete confirm, tick manager and listener that onBindViewHolder passes on; clearData empties the
 * rows but keeps those.
 */
package com.garrora.xes.business.purchase.mvvm.cart.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.purchase.mvvm.cart.cache.CartCourseLocalTickManager
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener
import com.garrora.xes.business.purchase.mvvm.cart.listener.ICartDeleteConfirm
import com.garrora.xes.business.purchase.mvvm.cart.view.CartUniteItemView

/**
 *
 * desc   : 一课通课程
 */
class CartUniteRootAdapter(val context: Context) : RecyclerView.Adapter<CartUniteRootAdapter.UniteVH>() {

    private val listData = ArrayList<CartOrderListItemBean.OrderGroupDataItem>()
    private var checkChangeListener: CartClassCheckChangeListener? = null
    private var tickManager: CartCourseLocalTickManager? = null
    private var deleteConfirm: ICartDeleteConfirm? = null

    fun setData(listener: CartClassCheckChangeListener,d : List<CartOrderListItemBean.OrderGroupDataItem>?,
                tickManager: CartCourseLocalTickManager,deleteConfirm: ICartDeleteConfirm) {
        this.checkChangeListener = listener
        this.tickManager = tickManager
        this.deleteConfirm = deleteConfirm
        listData.clear()
        d?.let { listData.addAll(d) }
        notifyDataSetChanged()
    }

    fun clearData() {
        listData.clear()
        notifyDataSetChanged()
    }

    class UniteVH(v: CartUniteItemView) : RecyclerView.ViewHolder(v) {
        val groupItemView = v
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UniteVH {
        return UniteVH(CartUniteItemView(context))
    }

    override fun onBindViewHolder(holder: UniteVH, position: Int) {
        // Until setData has supplied a delete confirm, rows bind no data; edit mode is always
        // passed as false, and the last flag is true only for the final entry.
        deleteConfirm?.let {
            holder.groupItemView.setData(
                tickManager,
                false,
                it,
                checkChangeListener,
                listData[position],
                position == itemCount - 1
            )
        }
        // Set on every bind, after setData, whether or not data was bound.
        holder.groupItemView.isUnite = 1
    }

    override fun getItemCount(): Int {
        // Row count is exactly the number of entries, so clearData drops it to zero.
        return listData.size
    }
}
