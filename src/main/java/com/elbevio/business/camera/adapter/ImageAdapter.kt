/*
 * Shows a list of image URLs in a RecyclerView, loading each into its row with Glide. Tapping a
 * row's close icon hands that row's position and URL to the listener, if one is set. A null list
 * is shown as empty.
 */
package com.elbevio.business.camera.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.elbevio.business.R

/**
 * 图片列表适配器
 */
class ImageAdapter(
    private val imageUrls: List<String>?,
    private val listener: OnItemClickListener?
) : RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int, url: String)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivContent: ImageView = itemView.findViewById(R.id.iv_content)
        var icClose: ImageView = itemView.findViewById(R.id.iv_close)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_image_camera, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! is only reached for positions below getItemCount, which is 0 when the list is
        // null, so a null list never gets here.
        val url = imageUrls!![position]
        Glide.with(holder.ivContent.context).load(url).into(holder.ivContent)
        holder.icClose.setOnClickListener {
            listener?.onItemClick(position, url)
        }
    }

    override fun getItemCount(): Int = imageUrls?.size ?: 0
}
