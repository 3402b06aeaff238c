/*
 * Binds today's preparation checklist, where each row shows a name, an icon, connector lines and a
 * state label, and reacts to taps according to its type. Icons come either from a remote URL
 * through Glide or from a local resource keyed by iconId. A tap on type 1 or 2 goes through
 * jumpToWeixin, which copies wxNumber to the clipboard and opens WeChat after a delay. A tap on
 * type 3 goes to the enterprise callback. The adapter's context must be an Activity for the WeChat
 * jump.
 */
package com.elbevio.quadelix.classlearn.adapter

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.elbevio.quadelix.bcmpt.base.BcmptInitor
import com.elbevio.quadelix.bcmpt.utils.ToastDialog
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.CoursePrepareItemBean
import com.elbevio.quadelix.classlearn.util.EnterpriseWechatClickCallback
import com.elbevio.quadelix.classlearn.util.TaskIconUtil

/**
 * 自定义今日备课列表adapter
 */
class ClassLearnPrepareItemsAdapter(data: List<CoursePrepareItemBean>?, private val enterpriseWechatClickCallback: EnterpriseWechatClickCallback)
    : BaseQuickAdapter<CoursePrepareItemBean, BaseViewHolder>(R.layout.classlearn_item_course_prepare_detail, data) {
    override fun convert(helper: BaseViewHolder?, item: CoursePrepareItemBean?) {
        helper?.setText(R.id.tvPrepareItemName, item?.name)
        // An empty URL or the literal text "null" counts as missing. The Glide request on the
        // recycled ImageView is cleared first, so a pending remote load cannot later replace the
        // local icon.
        if (TextUtils.isEmpty(item?.iconUrl) || item?.iconUrl.equals("null")) {
            helper?.let { Glide.with(mContext).clear(it.itemView.findViewById<ImageView>(R.id.ivPrepareItemIcon)) }
            helper?.setImageResource(R.id.ivPrepareItemIcon, TaskIconUtil.getLocalIconResource(item?.iconId))
        } else {
            helper?.let {
                Glide.with(mContext)
                        .load(TaskIconUtil.getRemoteIcon(item?.iconUrl))
                        .into(it.itemView.findViewById<ImageView>(R.id.ivPrepareItemIcon))
            }
        }
        // The first row hides the upper connector and the last row hides the lower one. With three
        // items, row 0 shows only ivLineDown and row 2 shows only ivLineUp; a single item shows
        // neither.
        helper?.itemView?.findViewById<ImageView>(R.id.ivLineUp)?.visibility = if (data.indexOf(item) == 0) View.GONE else View.VISIBLE
        helper?.itemView?.findViewById<ImageView>(R.id.ivLineDown)?.visibility = if (data.indexOf(item) == data.size - 1) View.GONE else View.VISIBLE

        val tvPrepareItemState = helper?.getView<TextView>(R.id.tvPrepareItemState)
        // The label's original colors are stored in a tag on first bind. A recycled view that was
        // given the highlight color can then return to its default colors.
        val defaultStateColors = (tvPrepareItemState?.getTag(R.id.tvPrepareItemState) as? ColorStateList)
                ?: tvPrepareItemState?.textColors?.also { tvPrepareItemState?.setTag(R.id.tvPrepareItemState, it) }
        val ivPrepareItemAction = helper?.getView<ImageView>(R.id.ivPrepareItemAction)
        // Types 1 and 3 show "去添加" while status is 0. Once status is not 0, type 1 shows "已完成" but
        // type 3 keeps "去添加"; for example, type 3 with status 1 still gets the highlight color and
        // the light arrow.
        if (item?.type == 1 || item?.type == 3) {
            if (item?.status == 0) {
                tvPrepareItemState?.text = "去添加"
                tvPrepareItemState?.setTextColor(mContext.resources.getColor(R.color.classlearn_color_F09000))
                ivPrepareItemAction?.setImageResource(R.drawable.classlearn_course_arrow_light)
            } else if (item?.type == 1) {
                tvPrepareItemState?.text = "已完成"
                defaultStateColors?.let { tvPrepareItemState?.setTextColor(it) }
                ivPrepareItemAction?.setImageResource(R.drawable.classlearn_course_arrow_normal)
            } else {
                tvPrepareItemState?.text = "去添加"
                tvPrepareItemState?.setTextColor(mContext.resources.getColor(R.color.classlearn_color_F09000))
                ivPrepareItemAction?.setImageResource(R.drawable.classlearn_course_arrow_light)
            }

        } else if (item?.status == 0) {
            tvPrepareItemState?.text = "去关注"
            tvPrepareItemState?.setTextColor(mContext.resources.getColor(R.color.classlearn_color_F09000))
            ivPrepareItemAction?.setImageResource(R.drawable.classlearn_course_arrow_light)
        } else {
            tvPrepareItemState?.text = "已完成"
            defaultStateColors?.let { tvPrepareItemState?.setTextColor(it) }
            ivPrepareItemAction?.setImageResource(R.drawable.classlearn_course_arrow_normal)
        }

        helper?.itemView?.apply {
            setOnClickListener {
                // The tap action depends on type alone, not status, and types other than 1, 2 and
                // 3 do nothing.
                if ((item?.type == 1 || item?.type == 2) && item != null) {
                    jumpToWeixin(item)
                } else if (item?.type == 3 && item != null) {
                    enterpriseWechatClickCallback?.onEnterpriseWechatClick()
                }

            }
        }
    }

    /**
     * 已复制公众号到剪切板，即将跳转微信~
     */
    private fun jumpToWeixin(prepareItemBean: CoursePrepareItemBean) {
        // The cast throws if the adapter was built with a non-Activity context.
        if (XesShareTool.isShareAppInstalled(mContext as Activity, SHARE_MEDIA.WEIXIN)) {
            val clip = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clip.primaryClip = ClipData.newPlainText("weixinNumber", prepareItemBean.wxNumber)
            ToastDialog.getInstance().showSimpleTextToast(
                    BcmptInitor.context,
                    if (prepareItemBean.type == 1) "已复制微信号，即将跳转微信" else "已复制公众号，即将跳转微信")
            // The launch waits 2000 ms on the main looper, so the toast is on screen first. If
            // there is no launch intent, the !! throws; the exception is caught and printed, and
            // no app is launched.
            Handler(mContext.mainLooper).postDelayed({
                try {
                    val intent = mContext.packageManager.getLaunchIntentForPackage("com.tencent.mm")
                    mContext.startActivity(intent!!)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }, 2000)
        } else {
            ToastDialog.getInstance().showSimpleTextToast(
                BcmptInitor.context,
                "未检测到微信")
        }
    }
}
