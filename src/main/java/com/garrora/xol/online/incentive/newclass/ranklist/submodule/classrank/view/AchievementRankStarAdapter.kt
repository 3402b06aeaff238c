/*
 * Shows a row of images, one per URL string, each loaded into the star item's rank_star_img view.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xol.newclass.online.img.ImageManager
import com.garrora.xol.online.incentive.R

class AchievementRankStarAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private var picList: MutableList<String> = ArrayList()
    /**
     * A non-empty list is kept by reference, not copied; null or empty clears the list currently
     * held in place, which after an earlier call is the list that call passed in. Either way every
     * row is redrawn.
     */
    fun setDate(list: MutableList<String>?) {
        if (list != null && list.isNotEmpty()) {
            picList = list
        } else {
            picList.clear()
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mLayoutInflater = LayoutInflater.from(context);
        val mView = mLayoutInflater.inflate(R.layout.online_xolsc_business_layout_achievement_rank_star_item,parent,false)
        return ViewHolder(mView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each row is the URL at the same index, so position 0 shows the first picture in the
        // list.
        ImageManager.getInstance(context).showImage((holder as ViewHolder).rank_star_img,picList[position])
    }


    override fun getItemCount(): Int {
        return picList.size
    }

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val rank_star_img: ImageView = view.findViewById(R.id.rank_star_img)
    }
}
