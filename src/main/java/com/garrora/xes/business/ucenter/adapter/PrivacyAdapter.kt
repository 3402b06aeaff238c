/*
 * Lists policy documents by name. A tap opens the web view route with a URL built from the shared
 * H5 host and the item's path, with isReadH5Title set to true.
 */
package com.garrora.xes.business.ucenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion
import com.garrora.xes.business.ucenter.R
import com.garrora.xes.business.ucenter.model.PolicyListBean
import com.elbevio.basedatasupport.asm.MethodAgent

class PrivacyAdapter(val context:Context , val list: List<PolicyListBean>):RecyclerView.Adapter<PrivacyAdapter.ViewHolder>() {
    override fun getItemCount(): Int {
       return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.privacy_item,parent,false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.textView.text = list.get(position).name
        holder.textView.setOnClickListener { view ->
            MethodAgent.onViewClicked(view)
            MethodAgent.visualizedOnViewClicked(view)
            // While MethodAgent.trackSwitch is true, the tap is only reported to MethodAgent and
            // no page opens.
            if (MethodAgent.trackSwitch) {
                return@setOnClickListener
            }
            ARouter.getInstance().build("/xes/app/AppWebViewActivity")
            .withString("url", Occasion.h5ServerHost+"/"+list.get(position).h5PathUrl)
            .withBoolean("isReadH5Title",true)
            .navigation() }
    }

    class ViewHolder(itemView: View):RecyclerView.ViewHolder(itemView) {
        val textView : TextView = itemView.findViewById(R.id.tv_privacy_text)

    }
}
