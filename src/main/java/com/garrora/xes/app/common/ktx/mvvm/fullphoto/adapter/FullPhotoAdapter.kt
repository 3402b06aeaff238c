/*
 * Binds each entry of a fixed photo list to one full-page image item for a ViewPager2. Each bind
 * loads that entry's URL into the item's image view through the shared image loader.
 */
package com.garrora.xes.app.common.ktx.mvvm.fullphoto.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.entity.MediaBean
import com.garrora.xes.app.resource.glide.ImageLoaderManager

class FullPhotoAdapter (
    private val pics: List<MediaBean>
): RecyclerView.Adapter<FullPhotoAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.common_ktx_item_full_photo, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A missing URL is passed on as an empty string, and the mipmap resource is given to the
        // loader as the default image.
        ImageLoaderManager.getInstance().loadImage(
            pics[position].url ?: "",
            R.mipmap.common_ktx_icon_photo_default,
            holder.ivPic
        )
    }

    override fun getItemCount(): Int {
        return pics.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The image view is looked up once per holder, so binding does not repeat findViewById.
         */
        val ivPic: AppCompatImageView = itemView.findViewById(R.id.ivPic)
    }
}
