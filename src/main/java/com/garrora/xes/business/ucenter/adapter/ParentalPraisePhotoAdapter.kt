/*
 * Shows one photo per description, loading each imageUrl with Glide into a custom target that the
 * view holder keeps. Before each load, the holder's previous target is cleared, so a recycled row
 * does not receive an image meant for an earlier position. When a drawable arrives, its height at
 * full screen width is computed; if that is shorter than imageShowHeight, the picture is pushed
 * down by half the gap. Success hides the empty view, while failure or clearing shows it and hides
 * the picture.
 */
package com.garrora.xes.business.ucenter.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.model.ParentalPraiseDescription

class ParentalPraisePhotoAdapter(
    private val descriptions: ArrayList<ParentalPraiseDescription>,
    private val imageShowHeight: Int,
    private val mContext: Context
) :
    RecyclerView.Adapter<ParentalPraisePhotoAdapter.ViewHolder>() {

    /**
     * Screen width, used as the width each picture is drawn at when its padding is computed.
     */
    val viewWidth = ScreenUtil.getScreenWidth(mContext)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_center_photo, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.apply {
            val adapterPosition = adapterPosition
            // Resets padding left by an earlier image on a recycled row, since padding is only set
            // when an image comes out shorter.
            ivPic.setPadding(0, 0, 0, 0)
            // A null imageUrl is passed to Glide as an empty string.
            loadPicture(mContext, descriptions[adapterPosition].imageUrl ?: "", this)
        }
    }

    override fun getItemCount(): Int {
        return descriptions.size
    }

    private fun loadPicture(
        mContext: Context,
        url: String,
        holder: ViewHolder
    ) {
        // Clearing the old request makes Glide call onLoadCleared on that target, which shows the
        // empty view until the new image is ready.
        holder.target?.let { Glide.with(mContext).clear(it) }
        holder.target = Glide.with(mContext).load(url)
            .placeholder(R.mipmap.bg_image_load_failure)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    val imageWidth: Float = resource.intrinsicWidth.toFloat()
                    val imageHeight: Float = resource.intrinsicHeight.toFloat()
                    val scale: Float = imageWidth / imageHeight
                    // Example: a screen width of 1080 and an 800x400 image give scale 2 and a
                    // drawn height of 540; with imageShowHeight 900, the top padding becomes (900
                    // - 540) / 2 = 180.
                    val imageShowHeightTemp = viewWidth / scale
                    if (imageShowHeightTemp < imageShowHeight) {
                        val paddingTop = (imageShowHeight - imageShowHeightTemp) / 2
                        holder.ivPic.setPadding(0, paddingTop.toInt(), 0, 0)
                    }
                    holder.ivPic.visibility = View.VISIBLE
                    holder.ivPic.setImageDrawable(resource)
                    holder.emptyView.visibility = View.GONE
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    holder.emptyView.visibility = View.VISIBLE
                    holder.ivPic.visibility = View.GONE
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    holder.emptyView.visibility = View.VISIBLE
                    holder.ivPic.visibility = View.GONE
                }
            })
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivPic : AppCompatImageView = itemView.findViewById(R.id.ivPic)
        val tvName : TextView = itemView.findViewById(R.id.tvName)
        val tvTime : TextView = itemView.findViewById(R.id.tvTime)
        val ivIcon : ImageView = itemView.findViewById(R.id.ivIcon)
        val emptyView : AppCompatImageView = itemView.findViewById(R.id.emptyItemCenterPhoto)
        /**
         * Last Glide target started for this row, kept so the next bind can clear it.
         */
        var target: CustomTarget<Drawable>? = null
    }


}
