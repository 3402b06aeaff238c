/*
 * Shows rule entries in a RecyclerView, one row per entry with its title and content text. setData
 * swaps in the whole list and redraws every row, and each holder reaches its views through a
 * binding delegate.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemPayAfterSatisfyBinding
import com.garrora.xes.business.course.mvvm.detail.entity.RuleTextButtonBean.RuleTextDetailBean

class PayRuleIntroduceAdapter(private val mContext: Context) :
    RecyclerView.Adapter<PayRuleIntroduceAdapter.PayRuleViewHolder>() {

    /**
     * Starts empty, so the list shows no rows until setData gets a list.
     */
    private var mList: List<RuleTextDetailBean> = ArrayList()

    /**
     * A null list is ignored and the old rows stay; a non-null list is kept by reference, not
     * copied.
     */
    fun setData(list: List<RuleTextDetailBean>?) {
        if (null != list) {
            mList = list
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup,
                                    viewType: Int): PayRuleViewHolder {
        // Passing false lets the row use the parent's layout params without attaching it, since
        // RecyclerView attaches rows itself.
        val view =
            LayoutInflater.from(mContext)
                .inflate(R.layout.course_item_pay_after_satisfy, parent, false)
        return PayRuleViewHolder(view)
    }

    override fun onBindViewHolder(holder: PayRuleViewHolder, position: Int) {
        val bean = mList[position]
        holder.mBinding.tvRuleTile.text = bean.title
        holder.mBinding.tvRuleDescribe.text = bean.content
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    inner class PayRuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseItemPayAfterSatisfyBinding by ViewHolderViewBinding(CourseItemPayAfterSatisfyBinding::class.java)
    }
}
