/*
 * Shows each subject module of the more menu as one text row, and passes a tapped module to the
 * host's MoreMenuItemClickListener only while the network is available; a tap while offline shows
 * a network-error toast instead.
 */
package com.elbevio.quadelix.classlearn.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.NetworkUtil
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.SubjectModuleBean

/**
 *          更多菜单列表适配器
 */
class ClassLearnMenuMoreAdapter(data: List<SubjectModuleBean>?,
                                private var moreMenuItemClickListener: MoreMenuItemClickListener)
    : BaseQuickAdapter<SubjectModuleBean, BaseViewHolder>(R.layout.classlearn_item_more_menu, data) {

    override fun convert(helper: BaseViewHolder?, item: SubjectModuleBean?) {
        helper?.setText(R.id.tvSubjectModuleName, item?.modelName)
        // When item is null only the text is set and no click listener is attached.
        if (item != null) helper?.itemView?.apply {
            setOnClickListener {
                if (NetworkUtil.isNetAvailable(mContext)) {
                    moreMenuItemClickListener.onMoreMenuItemClicked(item)
                } else {
                    ToastDialog.getInstance().showSimpleTextToast(mContext, mContext.getString(com.elbevio.quadelix.bcmpt.R.string.bcm__net_error))
                }
            }
        }
    }

    /**
     * Implemented by the host to act on the chosen module.
     */
    interface MoreMenuItemClickListener {
        fun onMoreMenuItemClicked(item: SubjectModuleBean)
    }
}
