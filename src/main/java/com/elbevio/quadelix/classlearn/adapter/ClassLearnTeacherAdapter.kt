/*
 * Binds a teacher list into rows showing an avatar, a name and a display text, and in some app
 * builds makes a row open a teacher detail screen. convert loads the avatar through
 * ImageLoaderManager or falls back to a default drawable, sets both texts, then clears and
 * conditionally reinstalls the row's click listener. Whether a row is clickable depends on the app
 * type from AppUtils, ClConfig.isXesPhone and the item's clickStatus. The item's isTutor value
 * then selects one of two ARouter routes.
 */
package com.elbevio.quadelix.classlearn.adapter

import android.app.Activity
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.constant.ClConfig
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.ClassTeacherBean

/**
 * @des: 教师列表 item 适配器
 */

class ClassLearnTeacherAdapter(data: List<ClassTeacherBean>) : BaseQuickAdapter<ClassTeacherBean, BaseViewHolder>(R.layout.classlearn_item_teacher, data) {
    override fun convert(helper: BaseViewHolder?, item: ClassTeacherBean?) {
        val headImgView = helper?.getView<AppCompatImageView>(R.id.ivPhoto)
        // The avatar loads only for a non-empty URL and a live Activity context. Otherwise the
        // default avatar is shown.
        if (headImgView != null && !TextUtils.isEmpty(item?.pictureUrl) && mContext is Activity && !(mContext as Activity).isDestroyed) {
            ImageLoaderManager.getInstance().loadCircleBorderTopImage(item?.pictureUrl, R.drawable.classlearn_teacher_default_avatar, headImgView, 0f, R.color.classlearn_color_transparent)
        } else {
            headImgView?.setImageResource(R.drawable.classlearn_teacher_default_avatar)
        }
        helper?.setText(R.id.tvName, item?.realName)
        helper?.setText(R.id.tvType, item?.teacherDisplayText)
        val type = AppUtils.getAppType(mContext)
        // Clearing first matters because rows are recycled: without it, a row reused for a
        // non-clickable teacher would keep the listener from an earlier binding.
        helper?.itemView?.setOnClickListener(null)
        // Only the three listed app types, and only when isXesPhone is true, can get a clickable
        // row; in every other build the listener stays null.
        if ((type == AppUtils.APP_TYPE.XES || type == AppUtils.APP_TYPE.XESLITE || type == AppUtils.APP_TYPE.XESKEXUE) && ClConfig.isXesPhone) {
            //教育版和极速版都需要添加点击功能
            if (item?.clickStatus == true && helper != null) {
                // A new listener is set on each convert call and captures this binding's item, so
                // a click always refers to the teacher currently shown in the row.
                helper.itemView?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        MethodAgent.onViewClicked(v)
                        MethodAgent.visualizedOnViewClicked(v)
                        // Both MethodAgent calls run on every click; when trackSwitch is true the
                        // handler stops here and no navigation happens.
                        if (MethodAgent.trackSwitch) {
                            return
                        }
                        //可点击
                        if (item.isTutor == null || item.isTutor != 0) {//旧版
                            // A null isTutor or any nonzero value takes this route, so
                            // is_main_teacher is always false here; only isTutor == 0 reaches the
                            // second route, where it is always true.
                            ARouter.getInstance()
                                    .build("/center/TeacherDetailActivity")
                                    .withString("teacher_id", item.id)
                                    .withBoolean("is_main_teacher",item.isTutor == 0)
                                    .withBoolean("autoPlayVideo", false)
                                    .navigation(mContext)
                        } else {//新版
                            ARouter.getInstance()
                                    .build("/center/TeacherDetailNewActivity")
                                    .withString("teacher_id", item.id)
                                    .withBoolean("is_main_teacher",item.isTutor == 0)
                                    .withBoolean("autoPlayVideo", false)
                                    .navigation(mContext)
                        }
                    }

                })
            }
        }
    }
}
