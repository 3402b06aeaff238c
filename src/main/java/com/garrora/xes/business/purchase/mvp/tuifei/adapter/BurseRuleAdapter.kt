/*
 * Shows a list of rule strings, one numbered row per string, on top of BaseRecycleAdapter.
 * getLayoutId, getViewholder and bindItemView are its overrides, and bindItemView only fills
 * holders of the BurseRuleViewHolder type that getViewholder builds.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.garrora.xes.business.purchase.R
import com.garrora.xes.xeslogin.baseadapter.BaseRecycleAdapter

class BurseRuleAdapter(var context: Context, var rules: List<String>?) : BaseRecycleAdapter<String>(context, rules) {

    override fun getLayoutId(): Int {
        return R.layout.xes_burse_rule_item
    }

    override fun getViewholder(itemView: View?): BaseHolder? {
        if (itemView != null) {
            return BurseRuleViewHolder(itemView)
        }
        return null
    }

    override fun bindItemView(holder: BaseHolder?, item: String?, position: Int) {
        // A null holder, a null item or any other holder type returns early, so that row's text
        // stays unchanged.
        if (holder == null || item == null || holder !is BurseRuleViewHolder) {
            return
        }
        // Numbers start at one: position 0 shows "1." and position 2 shows "3.".
        holder.ruleNumTv.text = "${(position + 1)}."
        holder.ruleContent.text = item
    }

    inner class BurseRuleViewHolder(view: View) : BaseHolder(view) {
        var ruleNumTv = view.findViewById<TextView>(R.id.xes_burse_rule_num_tv)
        var ruleContent = view.findViewById<TextView>(R.id.xes_burse_rule_content_tv)
    }
}
