/*
 * Renders CurriculumListDescBean rows as two-column list items showing the curriculum count and
 * the price. The caller fills sourceData and notifies the adapter, and getItemCount follows that
 * list. Each bind sets the text color from isAlreadyEnd and the cell backgrounds from whether the
 * row is last, assigning both on every bind. Because the view type equals the position, holders
 * are reused only at their own position.
 */
package com.garrora.xes.business.atc.mvvm.classes_desc

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.business.adjust.R

class CurriculumListDescRvAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled by the caller, who must then notify the adapter; the fragment clears it, adds all
     * rows and calls notifyDataSetChanged.
     */
    var sourceData: ArrayList<CurriculumListDescBean> = ArrayList()


    /**
     * viewType is ignored: every position gets the same item layout and a
     * ClassAmountDescViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
            R.layout.atc_classes_amount_desc_item_layout,
            parent,
            false
        )
        return ClassAmountDescViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val curriculumBean = sourceData[position]

        if (holder is ClassAmountDescViewHolder) {

            // Ended rows use COLOR_30000000 for both texts and other rows use COLOR_80000000; both
            // colors are resolved through countTv's context.
            if (curriculumBean.isAlreadyEnd) {
                holder.countTv.setTextColor(
                    ContextCompat.getColor(
                        holder.countTv.context,
                        R.color.COLOR_30000000
                    )
                )
                holder.priceTv.setTextColor(
                    ContextCompat.getColor(
                        holder.countTv.context,
                        R.color.COLOR_30000000
                    )
                )

            } else {
                holder.countTv.setTextColor(
                    ContextCompat.getColor(
                        holder.countTv.context,
                        R.color.COLOR_80000000
                    )
                )
                holder.priceTv.setTextColor(
                    ContextCompat.getColor(
                        holder.countTv.context,
                        R.color.COLOR_80000000
                    )
                )
            }

            // The format string resource gets current as its single argument.
            holder.countTv.text = String.format(
                holder.countTv.context.getString(R.string.ajcourse_curriculum_num_word),
                curriculumBean.current
            )
            // Price is the money label, a space and the integer price, so price 300 gives the
            // label followed by " 300".
            holder.priceTv.text =
                holder.countTv.context.getString(R.string.ajcourse_money) + " " + curriculumBean.price


            // The last row gets rounded bottom corners
            if (position == itemCount - 1) {


                holder.leftFl.background = ContextCompat.getDrawable(
                    holder.leftFl.context,
                    R.drawable.ajcourse_classes_amount_desc_bottom_left_4_fff
                )

                holder.rightFl.background = ContextCompat.getDrawable(
                    holder.rightFl.context,
                    R.drawable.ajcourse_classes_amount_desc_bottom_right_4_fff
                )

                holder.rootLayout.background = ContextCompat.getDrawable(
                    holder.rootLayout.context,
                    R.drawable.ajcourse_classes_amount_desc_bottom_4_f0f0f0
                )


            } else {

                // Non-last rows drop any rounded drawable and use plain colors, white cells on a
                // COLOR_F0F0F0 row, so each bind resets whatever background the holder had before.
                holder.leftFl.background = null
                holder.leftFl.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.leftFl.context,
                        R.color.COLOR_FFFFFF
                    )
                )
                holder.rightFl.background = null
                holder.rightFl.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.rightFl.context,
                        R.color.COLOR_FFFFFF
                    )
                )
                holder.rootLayout.background = null
                holder.rootLayout.setBackgroundColor(
                    ContextCompat.getColor(
                        holder.rootLayout.context,
                        R.color.COLOR_F0F0F0
                    )
                )
            }

        }


    }

    /**
     * Counts only sourceData, so the last position, which gets the rounded corners, is
     * sourceData.size - 1.
     */
    override fun getItemCount(): Int = sourceData.size

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position; for example, position 2 never gets position 0's holder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    /**
     * Looks up the row's layout, both TextViews and both cell FrameLayouts by id once per holder.
     */
    class ClassAmountDescViewHolder(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var rootLayout: LinearLayout = rootView.findViewById(R.id.classes_amount_desc_root_ll)
        var countTv: TextView = rootView.findViewById(R.id.classes_amount_desc_count_tv)
        var priceTv: TextView = rootView.findViewById(R.id.classes_amount_desc_price_tv)


        var leftFl: FrameLayout = rootView.findViewById(R.id.classes_amount_desc_count_fl)
        var rightFl: FrameLayout = rootView.findViewById(R.id.classes_amount_desc_price_fl)
    }

    /**
     * Holds the two header TextViews looked up by their ids.
     */
    class ClassAmountDescHeader(rootView: View) : RecyclerView.ViewHolder(rootView) {
        var leftTv: TextView = rootView.findViewById(R.id.classes_amount_desc_header_left_tv)
        var rightTv: TextView = rootView.findViewById(R.id.classes_amount_desc_header_right_tv)
    }

}
