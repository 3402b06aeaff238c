/*
 * Shows equity content courses as rows, using the phone or pad layout. It logs a view event for
 * each bound row and a click event for each tap, then opens the course's jumpUrl through a
 * web-view route. A "last learn" badge marks the course opened last, based on three preference
 * values written on click. VipId holds the course id, VipStudent the student_id at click time, and
 * EquityId the equityId this adapter was built with. The badge shows only when the row id equals
 * VipId, VipStudent equals the current student_id, and the stored EquityId is the empty string.
 * addData replaces the whole list and clearData empties it, and both refresh the view.
 */
package com.garrora.xes.business.vip.secondlist.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.vip.R
import com.garrora.xes.business.vip.databinding.VipHomeAdapterItemBinding
import com.garrora.xes.business.vip.databinding.VipHomePadAdapterItemBinding
import com.garrora.xes.business.vip.entity.EquityContentsBean
import com.garrora.xes.business.vip.xpp.utils.CommonUtils
import com.elbevio.basedatasupport.asm.MethodAgent

class VipListAdapter(private val context: Context, private val equityId: String?, private val equityName: String?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is public, but addData and clearData are the paths that also notify the view.
     */
    val dataList = ArrayList<EquityContentsBean>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var inflate: View? = null
        // The same CommonUtils.isPad check in onBindViewHolder picks mPadBinding or mBinding, so
        // the inflated layout and the binding used must agree.
        if (CommonUtils.isPad()) {
            inflate = LayoutInflater.from(parent.context).inflate(R.layout.vip_home_pad_adapter_item, parent, false)
        } else {
            inflate = LayoutInflater.from(parent.context).inflate(R.layout.vip_home_adapter_item, parent, false)
        }
        return PDFViewHolder(inflate)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PDFViewHolder) {
            val bean = dataList[position]
            val vipId = PreferenceUtil.getStr("VipId")
            val vipStudent = PreferenceUtil.getStr("VipStudent")
            val className = StringBuilder()
            // For example, goodsName "Math" and effectiveEndTime "June" give "Math|June"; only the
            // pad layout uses this, showing both in one text view.
            className.append(bean.goodsName).append("|").append(bean.effectiveEndTime)
            val map = HashMap<String, Any?>()
            map["title"] = equityName
            // This runs on every bind, including rebinds after scrolling or notifyDataSetChanged,
            // so one row can log many view events.
            TrackAgent.getInstance().track("view", "view_eJ1SQD1E", map)
            if (CommonUtils.isPad()) {
                holder.mPadBinding.vipTitle.text = bean.courseName
                holder.mPadBinding.vipText.text = className
                // The badge is hidden first because holders are recycled, and it is shown again
                // only if the condition below holds.
                holder.mPadBinding.lastLearn.visibility = View.GONE
                Glide.with(context).load(bean.courseBgImg).error(R.mipmap.cb_error_no_network).into(holder.mPadBinding.vipImage)
                // The badge needs all three checks at once: same course id, same student as when
                // it was clicked, and an empty stored EquityId.
                if ((bean.id == vipId) && (vipStudent == PreferenceUtil.getStr("student_id")) && ("" == PreferenceUtil.getStr("EquityId"))) {
                    holder.mPadBinding.lastLearn.visibility = View.VISIBLE
                }
                holder.mPadBinding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        MethodAgent.onViewClicked(v)
                        MethodAgent.visualizedOnViewClicked(v)
                        // While MethodAgent.trackSwitch is set, the tap only reaches MethodAgent,
                        // with no tracking, no preference writes and no navigation.
                        if (MethodAgent.trackSwitch) return
                        val map = HashMap<String, Any?>()
                        map["resouce_title"] = bean.courseName
                        map["resource_id"] = bean.id
                        TrackAgent.getInstance().track("click", "click_sKB3M3gZ", map)
                        // These three writes supply the values that the badge check at bind time
                        // compares against.
                        PreferenceUtil.put("VipId", bean.id)
                        PreferenceUtil.put("VipStudent", PreferenceUtil.getStr("student_id"))
                        PreferenceUtil.put("EquityId", equityId)
                        // The badge is set at once for visual feedback; notifyDataSetChanged below
                        // then rebinds every row from the newly stored values.
                        holder.mPadBinding.lastLearn.visibility = View.VISIBLE
                        // The pad build opens the course in the pad web-view route, while the
                        // phone branch uses the app web-view route.
                        ARouter.getInstance().build("/pad/h5/PadWebViewActivity").withString("url", bean.jumpUrl).navigation()
                        notifyDataSetChanged()
                    }
                })
            } else {
                holder.mBinding.vipTitle.text = bean.courseName
                holder.mBinding.vipClass.text = bean.goodsName
                holder.mBinding.vipData.text = bean.effectiveEndTime
                // The badge is hidden here for the same recycling reason as on the pad path.
                holder.mBinding.lastLearn.visibility = View.GONE
                Glide.with(context).load(bean.courseBgImg).error(R.mipmap.cb_error_no_network).into(holder.mBinding.vipImage)
                if ((bean.id == vipId) && (vipStudent == PreferenceUtil.getStr("student_id")) && ("" == PreferenceUtil.getStr("EquityId"))) {
                    holder.mBinding.lastLearn.visibility = View.VISIBLE
                }
                holder.mBinding.root.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        MethodAgent.onViewClicked(v)
                        MethodAgent.visualizedOnViewClicked(v)
                        if (MethodAgent.trackSwitch) return
                        val map = HashMap<String, Any?>()
                        map["resouce_title"] = bean.courseName
                        map["resource_id"] = bean.id
                        TrackAgent.getInstance().track("click", "click_sKB3M3gZ", map)
                        PreferenceUtil.put("VipId", bean.id)
                        PreferenceUtil.put("VipStudent", PreferenceUtil.getStr("student_id"))
                        PreferenceUtil.put("EquityId", equityId)
                        holder.mBinding.lastLearn.visibility = View.VISIBLE
                        // The course link is passed to the web view as the "url" extra, the same
                        // as on the pad path.
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", bean.jumpUrl).navigation()
                        notifyDataSetChanged()
                    }
                })
            }
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Replaces the current rows instead of appending, then redraws the whole list.
     */
    fun addData(list: ArrayList<EquityContentsBean>) {
        dataList.clear()
        dataList.addAll(list)
        notifyDataSetChanged()
    }

    fun clearData() {
        dataList.clear()
        notifyDataSetChanged()
    }

    class PDFViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Both bindings are declared lazily; only the one matching the inflated layout is touched,
         * chosen by the same isPad check.
         */
        val mBinding by ViewHolderViewBinding(VipHomeAdapterItemBinding::class.java)
        val mPadBinding by ViewHolderViewBinding(VipHomePadAdapterItemBinding::class.java)
    }

}
