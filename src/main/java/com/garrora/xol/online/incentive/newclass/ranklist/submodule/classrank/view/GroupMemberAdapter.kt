/*
 * Lists the students of a group, binding each GroupStudents to an avatar, the student's name and
 * an optional count row. setDate replaces the held list and redraws every row, and getItemCount
 * and onBindViewHolder both read that list by position. The avatar falls back to a default circle
 * drawable when no URL is given, and the count row appears only when personalGroupExcitation is
 * nonzero.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xol.newclass.online.img.ImageManager
import com.garrora.xol.online.incentive.R
import com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model.GroupStudents

class GroupMemberAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var picList: MutableList<GroupStudents> = ArrayList()
    /**
     * A non-empty list is kept by reference; null or empty clears whatever list is held in place,
     * which after an earlier call is that call's own list.
     */
    fun setDate(tempList: MutableList<GroupStudents>?) {
        if (tempList != null && tempList.isNotEmpty()) {
            picList = tempList
        } else {
            picList.clear()
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mLayoutInflater = LayoutInflater.from(context);
        val mView = mLayoutInflater.inflate(R.layout.online_xolsc_business_layout_group_number,parent,false)
        return ViewHolder(mView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Null and empty URLs both take the default branch, and the !! runs only after the null
        // check; the else branch also keeps a recycled holder from showing the previous student's
        // avatar.
        if (picList[position].headdressUrlPad != null && picList[position].headdressUrlPad!!.isNotEmpty()) {
            ImageManager.getInstance(context).showCornerImage(
                (holder as ViewHolder).group_number_img,
                picList[position].headdressUrlPad,
                90
            )
        } else {
            ImageManager.getInstance(context).showImage(
                (holder as ViewHolder).group_number_img,
                R.drawable.online_image_head_icon_default_circle
            )
        }
        holder.group_number_name_txv.text = picList[position].stuName
        // Zero hides the whole count row, and any other value, negatives included, is shown as its
        // number, so 3 gives "3"; visibility is set in both branches because holders are recycled.
        if (picList[position].personalGroupExcitation != 0) {
            holder.group_number_diamonds_linear.visibility = View.VISIBLE
            holder.group_number_diamonds_point.text = picList[position].personalGroupExcitation.toString()
        } else {
            holder.group_number_diamonds_linear.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int {
        return picList.size
    }

    /**
     * Each id must exist in the group number layout, since the views are looked up once and kept
     * for the holder's whole life.
     */
    inner class ViewHolder(view: View) :  RecyclerView.ViewHolder(view){
        val group_number_img: ImageView = view.findViewById(R.id.group_number_img)
        val group_number_name_txv: TextView = view.findViewById(R.id.group_number_name_txv)
        val group_number_diamonds_point: TextView = view.findViewById(R.id.group_number_diamonds_point)
        val group_number_diamonds_linear: LinearLayout = view.findViewById(R.id.group_number_diamonds_linear)
    }
}
