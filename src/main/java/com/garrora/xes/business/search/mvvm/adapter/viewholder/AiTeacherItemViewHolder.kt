/*
 * Binds one teacher row in the AI search teacher list: it hands the item and query words to the
 * teacher card view, logs when the row attaches to a window, and opens a teacher detail screen on
 * click. Each convert call removes the attach listener left by the previous call before adding a
 * new one, so a recycled holder keeps a single listener. The click handler is also replaced on
 * each bind and captures the latest item. After navigating it tracks a click event tagged with
 * card_type.
 */
package com.garrora.xes.business.search.mvvm.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchAiTeacherListItemLayoutBinding
import com.garrora.xes.business.search.entity.TeacherSearch
import com.garrora.xes.business.search.mvvm.adapter.AiTeacherResultAdapter
import java.util.HashMap

class AiTeacherItemViewHolder(
    parent: ViewGroup,
    adapter: AiTeacherResultAdapter
) : AiTeacherViewHolderBase(
    LayoutInflater.from(parent.context)
        .inflate(R.layout.search_ai_teacher_list_item_layout, parent, false),
    adapter
) {

    /**
     * View binding for the inflated item layout, obtained through the ViewHolderViewBinding
     * delegate.
     */
    private val binding by ViewHolderViewBinding(SearchAiTeacherListItemLayoutBinding::class.java)

    /**
     * Remembers the listener added by the last convert so the next convert can detach it first.
     */
    private var attachListener: View.OnAttachStateChangeListener? = null

    override fun convert(item: TeacherSearch, position: Int, query: List<String>?) {
        super.convert(item, position, query)

        // The query list may be null and is passed to the card unchanged.
        binding.stcvTeacherCard.setData(item, query)

        // 添加View attach监听器，attach时打印日志
        attachListener?.let { itemView.removeOnAttachStateChangeListener(it) }
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                LogUtil.d("TeachersView itemView onViewAttachedToWindow")
            }

            override fun onViewDetachedFromWindow(v: View) {
            }
        }.also { attachListener = it })

        // 设置整个itemView的点击事件
        itemView.onNoDoubleClick {
            // Worked cases: teacherType "0" goes to the new detail route with is_main_teacher
            // true; teacherType "2" with accountType "1" also goes there, with is_main_teacher
            // false; any other combination takes the route below.
            if (item.teacherType == "0" || item.accountType == "1") {
                ARouter.getInstance().build("/center/TeacherDetailNewActivity")
                    .withString("teacher_id", item.teacherId)
                    .withBoolean("is_main_teacher", item.teacherType == "0")
                    .withBoolean("autoPlayVideo", false)
                    .withString("from", "搜索结果页")
                    .withString("belongBusiness", item.businessBelongs)
                    .navigation(it.context)
            } else {
                // Same extras as the branch above, only the route differs.
                ARouter.getInstance().build("/center/TeacherDetailActivity")
                    .withString("teacher_id", item.teacherId)
                    .withBoolean("is_main_teacher", item.teacherType == "0")
                    .withBoolean("autoPlayVideo", false)
                    .withString("from", "搜索结果页")
                    .withString("belongBusiness", item.businessBelongs)
                    .navigation(it.context)
            }

            // 跟踪点击事件
            val map = HashMap<String, String>()
            map["card_type"] = "老师卡片"
            // Runs after navigation has been requested, once per click that onNoDoubleClick lets
            // through.
            TrackAgent.getInstance().track("click", "click_lQPIHtWz", map)
        }
    }
}
