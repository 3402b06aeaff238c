/*
 * Binds course resource items to rows, choosing the icon and the share button's visibility. Four
 * rules decide them in order: the item's child-lock state, its type, the app type, and the
 * child-lock share rule. The last two can only hide the button, so they override whatever the
 * earlier rules chose. Share taps are registered as child clicks of the adapter.
 * refreshChildLockState rebinds every row so that ChildLockManager is asked again.
 */
package com.elbevio.quadelix.home.courselearn.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.AppUtils
import com.elbevio.quadelix.home.courselearn.bean.CourseResourceItemBeanV0303
import com.elbevio.quadelix.home.courselearn.utils.ChildLockManager
import com.elbevio.home.R

class CourseResourceAdapter(data: List<CourseResourceItemBeanV0303>) :
        BaseQuickAdapter<CourseResourceItemBeanV0303, BaseViewHolder>(R.layout.home_item_course_resource, data) {

    // 锁定图标点击回调
    var onLockItemClickListener: ((CourseResourceItemBeanV0303) -> Unit)? = null

    override fun convert(helper: BaseViewHolder?, item: CourseResourceItemBeanV0303?) {
        if (helper != null && item != null) {
            val ivResourceIcon = helper.getView<ImageView>(R.id.ivResourceIcon)
            val ivShare = helper.getView<ImageView>(R.id.ivShare)

            // 设置锁定状态
            val isLocked = ChildLockManager.isLocked(item.childLock)
            // A locked item gets the lock icon whatever its type, and its share button is removed.
            if (isLocked) {
                ivResourceIcon.setImageResource(R.drawable.home_course_resource_buchong_lock_icon)
                // 锁定状态下不显示分享按钮
                ivShare.visibility = View.GONE
            } else {
                // 未锁定状态，按类型显示图标
                when (item.type) {
                    0 -> ivResourceIcon.setImageResource(R.drawable.home_course_resource_jiangyi_icon)
                    6 -> ivResourceIcon.setImageResource(R.drawable.home_course_resource_biji_icon)
                    else -> ivResourceIcon.setImageResource(R.drawable.home_course_resource_buchong_icon)
                }

                // 根据资源类型控制分享按钮显示
                val shouldShowShare = when {
                    item.type == 0 -> false  // type = 0 时不显示分享按钮
                    item.type == 1 -> true  // type = 1 时显示分享按钮
                    item.type == 9 -> !item.isFolder  // type = 9 时非文件夹才显示
                    else -> true  // 其他类型都显示
                }
                // INVISIBLE keeps the button's space, unlike GONE. For example, a type 9 folder
                // gets INVISIBLE, while a type 9 file or a type 1 item gets VISIBLE.
                ivShare.visibility = if (shouldShowShare) View.VISIBLE else View.INVISIBLE
            }

            // XESLITE 和 XESKEXUE 应用隐藏分享按钮
            val appType = AppUtils.getAppType(mContext)
            // This overrides whatever the lock and type rules chose for these two app types.
            if (appType == AppUtils.APP_TYPE.XESLITE || appType == AppUtils.APP_TYPE.XESKEXUE) {
                ivShare.visibility = View.GONE
            }

            // 应用儿童锁限制
            if (!ChildLockManager.shouldShowShareButton(item.childLock)) {
                ivShare.visibility = View.GONE
            }

            helper.setText(R.id.tvResourceItem, item.itemName)

            // The ivShare tap is delivered through BaseQuickAdapter's item-child click listener,
            // not through the row's click.
            helper.addOnClickListener(R.id.ivShare)
        }
    }

    /**
     * 刷新儿童锁状态
     */
    fun refreshChildLockState() {
        // Every row is rebound without any diffing, so each item's lock state is checked again.
        notifyDataSetChanged()
    }
}
