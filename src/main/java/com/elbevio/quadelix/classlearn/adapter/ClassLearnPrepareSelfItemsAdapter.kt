/*
 * Binds each preparation step row to a state label and arrow icon chosen from the item's type and
 * status, and wires a row click that, by type, either copies an ID and opens WeChat or defers to
 * the enterprise WeChat callback. The label's original colors are cached on the view so that
 * recycled rows can return to them after being tinted orange.
 */
package com.elbevio.quadelix.classlearn.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.CoursePrepareItemBean
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback

class ClassLearnPrepareSelfItemsAdapter(data: List<CoursePrepareItemBean>?, private val enterpriseWechatClickCallback: EnterpriseWechatClickCallback) : BaseQuickAdapter<CoursePrepareItemBean, BaseViewHolder>(R.layout.classlearn_item_course_self_prepare_detail, data) {


    /**
     * Types 1 and 3 are "add" steps and other types are "follow" steps. Status 0 shows the orange
     * prompt with the light arrow, and any other status shows "completed" in the default color.
     * Type 3 keeps the orange "add" prompt whatever its status.
     */
    override fun convert(helper: BaseViewHolder?, item: CoursePrepareItemBean?) {
        helper?.setText(R.id.tvPrepareItemName, item?.name)
        val preStateTv = helper?.getView<TextView>(R.id.tvPrepareItemState)
        // The first bind stores the view's own text colors in a tag keyed by the label's id, and
        // later binds read them back. Without this, a recycled view that was tinted orange would
        // report orange as its default, and a "completed" row would stay orange.
        val defaultStateColors = (preStateTv?.getTag(R.id.tvPrepareItemState) as? ColorStateList)
                ?: preStateTv?.textColors?.also { preStateTv?.setTag(R.id.tvPrepareItemState, it) }
        val actionIv = helper?.getView<ImageView>(R.id.ivPrepareItemAction)
        if (item?.type == 1 || item?.type == 3) {
            if (item?.status == 0) {
                preStateTv?.text = "去添加"
                preStateTv?.setTextColor(mContext.resources.getColor(R.color.classlearn_color_F09000))
                actionIv?.setImageResource(R.drawable.classlearn_course_arrow_light)
            } else {
                if (item?.type == 1) {
                    preStateTv?.text = "已完成"
                    defaultStateColors?.let { preStateTv?.setTextColor(it) }
                    actionIv?.setImageResource(R.drawable.classlearn_course_arrow_normal)
                } else {
                    preStateTv?.text = "去添加"
                    preStateTv?.setTextColor(mContext.resources.getColor(R.color.classlearn_color_F09000))
                    actionIv?.setImageResource(R.drawable.classlearn_course_arrow_light)
                }
            }
        } else if (item?.status == 0) {
            preStateTv?.text = "去关注"
            preStateTv?.setTextColor(mContext.resources.getColor(R.color.classlearn_color_F09000))
            actionIv?.setImageResource(R.drawable.classlearn_course_arrow_light)
        } else {
            preStateTv?.text = "已完成"
            defaultStateColors?.let { preStateTv?.setTextColor(it) }
            actionIv?.setImageResource(R.drawable.classlearn_course_arrow_normal)
        }
        // The listener is replaced on every bind and captures this row's item. Types 1 and 2 go to
        // WeChat, type 3 calls the callback, and other types do nothing.
        helper?.itemView?.setOnClickListener {
            if (item?.type == 1 || item?.type == 2) {
                item?.let {item ->  jumpToWeixin(item)}
            } else if (item?.type == 3) {
                enterpriseWechatClickCallback?.onEnterpriseWechatClick()
            }
        }
    }

    /**
     * 打开微信/公众号
     */
    private fun jumpToWeixin(prepareItemBean: CoursePrepareItemBean) {
        // mContext must be an Activity here, because the cast throws for any other context.
        if (!XesShareTool.isShareAppInstalled(mContext as Activity, SHARE_MEDIA.WEIXIN)) {
            ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context as Context?, "未检测到微信")
        } else {
            // Only when WeChat is installed is the item's wxNumber copied to the clipboard under
            // the label "weixinNumber".
            val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("weixinNumber", prepareItemBean?.wxNumber)
            clipboard.setPrimaryClip(clip)
            // Type 1 reports a copied WeChat ID, and every other type reports a copied official
            // account.
            ToastDialog.getInstance().showSimpleTextToast(BcmptInitor.context as Context?, if (prepareItemBean?.type != 1) "已复制公众号，即将跳转微信" else "已复制微信号，即将跳转微信")
            // Launching is posted to the main looper 2000 ms later, so the toast shows before the
            // app switch.
            val handler = Handler(mContext.mainLooper)
            val mDelayTime = 2000L
            handler.postDelayed(object : Runnable {
                override fun run() { // Do something after 2s = 2000ms

                    // If the package has no launch intent, the !! throws, the catch prints the
                    // trace, and nothing is opened.
                    try {
                        val intent = mContext.packageManager.getLaunchIntentForPackage("com.tencent.mm")
                        mContext.startActivity(intent!!)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }, mDelayTime)
        }

    }

}
