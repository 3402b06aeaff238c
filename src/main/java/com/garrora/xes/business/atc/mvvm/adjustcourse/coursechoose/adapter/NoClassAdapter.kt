/*
 * Shows a NoClassBean's text lines as rows and adds a fixed empty-state description as the last
 * row. Each of the bean's highlight words is turned into an orange HighlightEntity and applied to
 * every row. setData rebuilds both lists and then redraws.
 */
package com.garrora.xes.business.atc.mvvm.adjustcourse.coursechoose.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.entity.HighlightEntity
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.ktx.utils.HighlightStrUtil
import com.garrora.xes.business.adjust.R
import com.garrora.xes.business.adjust.databinding.AjcourseItemNoClassBinding
import com.garrora.xes.business.atc.mvvm.adjustcourse.entity.NoClassBean

class NoClassAdapter(val context: Context?) :
    RecyclerView.Adapter<NoClassAdapter.VH>() {

    var mList: MutableList<String> = ArrayList()
    var highLightList: MutableList<HighlightEntity> = ArrayList()

    /**
     * Both lists are cleared first, so a null bean or a null contentList leaves no rows. The extra
     * string is added only when contentList is non-null and a context exists. For example, two
     * content lines give three rows, and an empty contentList still gives one row.
     */
    fun setData(targetListText:NoClassBean?){
        mList.clear()
        highLightList.clear()
        targetListText?.contentList?.let { it ->
            mList.addAll(it)
            context?.resources?.getString(R.string.ajcourse_empty_desc)?.let {
                mList.add(it)
            }

        }
        targetListText?.highlight?.let {
            for (str in it){
                // Every highlight word gets the same fixed colour, whichever row it appears in.
                val entity = HighlightEntity(word = str, fontColor = "#F09000")
                highLightList.add(entity)
            }
        }
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(
            LayoutInflater.from(parent.context).inflate(
                R.layout.ajcourse_item_no_class,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bean = mList[position]
        bean?.let {
            // Each row is matched against the whole highlight list, so a word listed once is
            // highlighted in every row passed to the util.
            holder.binding.tvNoClassContent.text = HighlightStrUtil.matchHighlight(bean,highLightList)
        }
    }


    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: AjcourseItemNoClassBinding by ViewHolderViewBinding(AjcourseItemNoClassBinding::class.java)
    }


}
