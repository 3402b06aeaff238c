/*
 * Lists string menu titles and styles the entry at index select as highlighted. Tapping an entry
 * reports its position through itemClick. The adapter never changes select itself, so a caller
 * that moves the highlight must update select and notify the adapter.
 */
package com.garrora.xes.business.vip.xpp.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.vip.R
import com.elbevio.basedatasupport.asm.MethodAgent

class VideoMenuAdapter(
    val context: Context,
    var items: MutableList<String>,
    var itemClick: ((index: Int) -> Unit)? = null
) : RecyclerView.Adapter<VideoMenuAdapter.ViewHolderVideo>() {
    var select = 0

    inner class ViewHolderVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderVideo {
        val view = View.inflate(
            context, R.layout.vip_xpp_video_menu_item, null
        )
        return ViewHolderVideo(view)
    }

    override fun onBindViewHolder(holder: ViewHolderVideo, position: Int) {
        val bean = items[position]

        // Views come from View.inflate with no parent, so the width is set to MATCH_PARENT here on
        // every bind.
        holder.itemView.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Both branches set the background, colour and typeface, because a recycled holder may
        // still carry the other style.
        if (position == select) {
            holder.itemView.setBackgroundResource(R.drawable.vip_bg_radius_12_14fa9e00)
            holder.tvTitle.setTextColor(context.getColor(R.color.VIP_COLOR_F09000))
            holder.tvTitle.typeface = Typeface.DEFAULT_BOLD
        } else {
            holder.itemView.setBackgroundResource(R.drawable.vip_bg_radius_12_f7f9fc)
            holder.tvTitle.setTextColor(context.getColor(R.color.VIP_COLOR_565D66))
            holder.tvTitle.typeface = Typeface.DEFAULT
        }
        holder.tvTitle.text = bean
        holder.itemView.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // When MethodAgent.trackSwitch is true, the click stops after the two MethodAgent
            // calls and itemClick is not invoked.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            itemClick?.invoke(position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
