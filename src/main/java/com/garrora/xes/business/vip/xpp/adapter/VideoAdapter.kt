/*
 * Binds VideoBean titles and covers into a phone or pad item layout and dims every item whose
 * position lies outside an inclusive range. onBindViewHolder compares each position with first and
 * last. setItemRange moves that range and rebinds all rows, but only when the range actually
 * changes.
 */
package com.garrora.xes.business.vip.xpp.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.xpp.bean.VideoBean
import com.garrora.xes.business.vip.xpp.utils.CommonUtils

class VideoAdapter(
    val context: Context,
    var items: MutableList<VideoBean>,
) : RecyclerView.Adapter<VideoAdapter.ViewHolderVideo>() {
    /**
     * Inclusive bounds; the defaults keep positions 0 to 3 at full opacity.
     */
    private var first = 0
    private var last = 3

    fun setItemRange(first: Int, last: Int) {
        if (this.first != first || this.last != last) {
            this.first = first
            this.last = last
            notifyDataSetChanged()
        }
    }

    inner class ViewHolderVideo(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCover: ImageView = itemView.findViewById(R.id.ivCover)
        val tvTitle: TextView = itemView.findViewById(R.id.tvCardTitle)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderVideo {
        val view = if (CommonUtils.isPad()) {
            View.inflate(
                context, R.layout.vip_xpp_video_item_pad, null
            )
        } else {
            View.inflate(
                context, R.layout.vip_xpp_video_item, null
            )
        }
        return ViewHolderVideo(view)
    }

    /**
     * Example: with a range of 2..5, positions 1 and 6 get alpha 0.5 and position 3 gets 1.0. Both
     * branches set alpha because holders are reused.
     */
    override fun onBindViewHolder(holder: ViewHolderVideo, position: Int) {
        val bean = items[position]
        if (first > position || last < position) {
            // 不在范围内，半透明显示
            holder.ivCover.alpha = 0.5f
        } else {
            holder.ivCover.alpha = 1.0f
        }
        holder.tvTitle.text = bean.title
        // Glide reloads the cover into ivCover on every bind, including when setItemRange rebinds
        // all rows.
        Glide.with(context).load(bean.coverUrl).into(holder.ivCover)

    }

    override fun getItemCount(): Int {
        return items.size
    }

}
