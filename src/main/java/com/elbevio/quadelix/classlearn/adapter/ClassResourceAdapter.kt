/*
 * Binds class resource rows with an icon chosen by the item's type, the item name, and a share
 * button whose visibility depends on the type and the app build. Taps on ivShare are registered as
 * child clicks, so they are handled by whatever child-click listener the owner sets on the
 * adapter. The list of nullable items is cast to a mutable list for the base class.
 */
package com.elbevio.quadelix.classlearn.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.AppUtils
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassResourceItemBean

/**
 * @des: 班级资料列表的Adapter
 */
class ClassResourceAdapter(data: List<ClassResourceItemBean?>) : BaseQuickAdapter<ClassResourceItemBean, BaseViewHolder>(R.layout.classlearn_item_class_resource, data as MutableList<ClassResourceItemBean>?) {
    override fun convert(helper: BaseViewHolder?, item: ClassResourceItemBean?) {
        val ivResourceIcon = helper?.getView<ImageView>(R.id.ivResourceIcon)
        val ivShareImage = helper?.getView<ImageView>(R.id.ivShare)
        // 0:讲义   6:笔记
        ivResourceIcon?.setImageResource(when (item?.type) {
            0 -> R.drawable.classlearn_class_resource_jiangyi_icon
            6 -> R.drawable.classlearn_class_resource_biji_icon
            else -> R.drawable.classlearn_class_resource_buchong_icon
        })

        // By precedence this reads as type 0, or type 9 with isFolder; when type is 9 the != 1
        // test always holds. Matching rows keep the button's space but hide it.
        ivShareImage?.visibility = if (item?.type == 0 || item?.type != 1 && item?.type == 9 && item.isFolder) View.INVISIBLE else View.VISIBLE
        //这些版本没有分享功能
        val type = AppUtils.getAppType(mContext)
        // This runs after the line above and overrides it with GONE, so in these builds the button
        // takes no space whatever the type.
        if (type == AppUtils.APP_TYPE.XJY || type == AppUtils.APP_TYPE.XJYHD || type == AppUtils.APP_TYPE.XESLITE || type == AppUtils.APP_TYPE.XESKEXUE) {
            ivShareImage?.visibility = View.GONE
        }
        helper?.setText(R.id.tvResourceItem, item?.itemName)
        helper?.addOnClickListener(R.id.ivShare)
    }
}
