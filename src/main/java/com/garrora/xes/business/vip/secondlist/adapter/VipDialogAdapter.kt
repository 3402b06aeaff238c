/*
 * Lists condition records inside a VipRecordDialog and lets the user pick one, keeping the pick in
 * preferences. The pick is stored under the key equityNameId with the value goodsId +
 * equityNameId, so each equity keeps its own choice. Binding compares that stored value to decide
 * which row shows the selected icon. A click stores the new pick, reports goodsId and goodsDesc to
 * the dialog through clickRecord, and redraws every row. The rows live in the caller's ArrayList,
 * which setData refills in place.
 */
package com.garrora.xes.business.vip.secondlist.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.entity.VipConditionsResponseBean
import com.garrora.xes.business.vip.secondlist.dialog.VipRecordDialog
import com.garrora.xes.business.vip.xpp.utils.CommonUtils
import com.elbevio.basedatasupport.asm.MethodAgent

class VipDialogAdapter(private val dialog: VipRecordDialog, private val dataList: ArrayList<VipConditionsResponseBean>,private val equityNameId: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var inflate: View? = null
        // Pads get their own row layout; both layouts must define recordTitle, recordText and
        // recordImage, because VipItemHolder looks these up by id.
        if (CommonUtils.isPad()) {
            inflate = LayoutInflater.from(parent.context).inflate(R.layout.vip_home_pad_dialog_item, parent, false)
        } else {
            inflate = LayoutInflater.from(parent.context).inflate(R.layout.vip_home_dialog_item, parent, false)
        }
        return VipItemHolder(inflate)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is VipItemHolder) {
            holder.recordTitle.text = dataList[position].goodsDesc
            holder.recordText.text = dataList[position].effectiveTime
            // Reset to unselected first because holders are recycled; without it, a row reused
            // from the selected one would keep the selected icon.
            holder.recordImage.setBackgroundResource(R.mipmap.vip_home_icon_record_no_select)
            // For example, goodsId "g1" with equityNameId "e9" is stored as "g1e9", which matches
            // only the g1 row of this equity.
            if (PreferenceUtil.getStr(equityNameId) == dataList[position].goodsId + equityNameId) {
                holder.recordImage.setBackgroundResource(R.mipmap.vip_home_icon_record_select)
            }
            holder.recordImage.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    MethodAgent.onViewClicked(v)
                    MethodAgent.visualizedOnViewClicked(v)
                    // While MethodAgent.trackSwitch is set, the tap is only passed to MethodAgent
                    // and the selection stays as it is.
                    if (MethodAgent.trackSwitch) return
                    PreferenceUtil.put(equityNameId, dataList[position].goodsId + equityNameId)
                    dialog.clickRecord(dataList[position].goodsId,dataList[position].goodsDesc)
                    // The whole list is rebound because the previously selected row can be
                    // anywhere and must drop its selected icon.
                    notifyDataSetChanged()
                }
            })
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * A null array leaves the current rows unchanged; this method does not notify the adapter, so
     * the view shows new rows only after a separate notify call.
     */
    fun setData(data: Array<VipConditionsResponseBean>?) {
        if (data!=null){
            dataList.clear()
            dataList.addAll(data)
        }
    }

    class VipItemHolder(item: View) : RecyclerView.ViewHolder(item) {
        val recordTitle: TextView = item.findViewById(R.id.recordTitle)
        val recordText: TextView = item.findViewById(R.id.recordText)
        val recordImage: ImageView = item.findViewById(R.id.recordImage)
    }

}
