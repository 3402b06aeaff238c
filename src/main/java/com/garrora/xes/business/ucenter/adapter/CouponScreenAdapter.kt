/*
 * Shows coupon filter tabs as text rows and remembers the chosen tab under the preference key
 * "CouponScreenValue". setData replaces the rows. Each bind sends a view tracking event. A tap
 * sends a click event, stores the row's channel and passes it to the callback. Each row's
 * highlight is decided while binding by comparing its channel with the stored preference, so the
 * choice outlives this adapter instance.
 */
package com.garrora.xes.business.ucenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.model.CouponScreenBean
import com.elbevio.basedatasupport.asm.MethodAgent

class CouponScreenAdapter(
    private val context: Context,
    private val callBack: CallBack
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val list = arrayListOf<CouponScreenBean>()

    private var currentPosition = 0

    /**
     * 设置数据
     */
    fun setData(data: List<CouponScreenBean>) {
        // Clearing before adding makes this a full replacement, so an empty list leaves the
        // adapter with no rows.
        this.list.clear()
        this.list.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 回调
     */
    interface CallBack {
        /**
         * Receives the channel of the tapped row, which may be null.
         */
        fun onClickView(id: Int?)
    }

    class CouponListScreenHolder(item: View) : RecyclerView.ViewHolder(item) {
        val textView: TextView = item.findViewById(R.id.textView)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(context)
            .inflate(R.layout.ucenter_coupon_screen_item, parent, false)
        return CouponListScreenHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CouponListScreenHolder) {

            //埋点
            val map  = hashMapOf<String,String>()
            // The row's name must be non-null here, because !! throws a NullPointerException
            // otherwise; the same holds in the click handler.
            map.put("tab_name",list[position].name!!)
            TrackAgent.getInstance().track("view", "view_GgaHTiWf", map)

            holder.textView.setOnClickListener { view ->
                MethodAgent.onViewClicked(view)
                MethodAgent.visualizedOnViewClicked(view)
                // While MethodAgent.trackSwitch is true, the tap is only reported to MethodAgent,
                // and no tracking event, stored selection or callback follows.
                if (MethodAgent.trackSwitch) {
                    return@setOnClickListener
                }
                //埋点
                val  map = hashMapOf<String,String>()
                map.put("tab_name",list[position].name!!)
                TrackAgent.getInstance().track("click","click_eFbDOMvu",map)

                //选中状态
                PreferenceUtil.put("CouponScreenValue",list[position].channel)
                callBack.onClickView(list[position].channel)
                currentPosition = holder.adapterPosition
            }

            // With nothing stored yet, the row whose channel is 99 is shown as the default
            // selection. Once a channel is stored, for example 3 after tapping a tab with channel
            // 3, only the channel-3 row gets the orange colour and background, and the channel-99
            // row falls through to grey.
            if (PreferenceUtil.getStr("CouponScreenValue").isEmpty() && (list[position].channel!=null && list[position].channel==99)){
                holder.textView.text = list[position].name
                holder.textView.setTextColor(context.getColor(R.color.COLOR_FA9E00))
                holder.textView.background =
                    context.getDrawable(R.drawable.bg_radius_4_1afa9e00)
                currentPosition = holder.adapterPosition
            }else if(PreferenceUtil.getStr("CouponScreenValue").isNotEmpty() &&
                list[position].channel == PreferenceUtil.getInt("CouponScreenValue")){
                    holder.textView.text = list[position].name
                    holder.textView.setTextColor(context.getColor(R.color.COLOR_FA9E00))
                    holder.textView.background =
                        context.getDrawable(R.drawable.bg_radius_4_1afa9e00)
                    currentPosition = holder.adapterPosition
            } else {
                holder.textView.text = list[position].name
                holder.textView.setTextColor(context.getColor(R.color.COLOR_969CA3))
                holder.textView.background =
                    context.getDrawable(R.drawable.bg_radius_4_f7f7f7)

            }

        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
