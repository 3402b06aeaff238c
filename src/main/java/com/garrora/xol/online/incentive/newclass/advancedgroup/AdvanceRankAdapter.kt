/*
 * Feeds a RecyclerView rank list, with one row per AdvanceRank entry. setDate replaces the whole
 * list and the gemstone icon shared by all rows, then redraws every row. onBindViewHolder fills
 * each row from the entry at its position. Row 0 gets a fixed label and a highlight; other rows
 * show a nickname or the group name.
 */
package com.garrora.xol.online.incentive.newclass.advancedgroup

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xol.newclass.online.img.ImageManager
import com.garrora.xol.online.incentive.R

class AdvanceRankAdapter(private val context: Context):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var picList: MutableList<AdvanceRank> = mutableListOf()
    private var gemstoneIcon:String?=null


    /**
     * A null or empty list leaves the adapter with no rows, but the icon is still replaced.
     */
    fun setDate(tempList: List<AdvanceRank>?,icon:String?) {
        picList.clear()
        if (tempList != null && tempList.isNotEmpty()) {
            picList.addAll(tempList)
        }
        gemstoneIcon = icon
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.online_xolsc_business_advance_rank_list, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only holders made by onCreateViewHolder are bound; any other holder is left untouched.
        if (holder !is ViewHolder){
            return
        }
        // A null score shows as an empty string.
        holder.score_tv.text=picList[position].score?.toString() ?: ""
        ImageManager.getInstance(context).showImage(holder.gemstone_img,gemstoneIcon)
        ImageManager.getInstance(context).showImage(holder.hor_img,picList[position].levelIcon)
        // Row 0 is styled as the own group whatever its name fields hold.
        if (position==0){
            holder.group_name_txv.text="我的小组"
            holder.score_tv.setTextColor(Color.parseColor("#F09000"))
            holder.bg_content.setBackgroundResource(R.drawable.online_business_achievement_list_item_bg)
        }else{
            // A null or empty nickname falls back to groupName plus a suffix, so groupName "A"
            // shows "A组".
            if (TextUtils.isEmpty(picList[position].groupNickName)){
                holder.group_name_txv.text="${picList[position].groupName}组"
            }else{
                holder.group_name_txv.text=picList[position].groupNickName
            }
            // Colour and background are reset because a recycled holder may still carry row 0's
            // styling.
            holder.score_tv.setTextColor(Color.WHITE)
            holder.bg_content.background = null
        }
    }

    override fun getItemCount(): Int {
        return picList.size
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val gemstone_img: ImageView = view.findViewById(R.id.gemstone_img)
        val group_name_txv: TextView = view.findViewById(R.id.group_name_txv)
        val score_tv: TextView = view.findViewById(R.id.score_tv)
        val hor_img: ImageView = view.findViewById(R.id.hor_img)
        val bg_content: View = view.findViewById(R.id.bg_content)

    }
}
