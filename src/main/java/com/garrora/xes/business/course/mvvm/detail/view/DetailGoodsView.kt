/*
 * Fills a course goods detail card with a course label, a time, one line of service feature labels
 * and an optional WeChat contact row. setData stores the bean, its features and its WeChat info in
 * fields that the click handlers set up in init read later. Tapping the service area tracks an
 * event, then builds a SpecialTeachDialog from the stored features on first use and shows it.
 * Tapping the WeChat row calls gotoMiniPro, which tracks an event and opens a mini program with
 * the stored info.
 */
package com.garrora.xes.business.course.mvvm.detail.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesHomeGradeInfo
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.glide.ImageLoaderManager
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.listener.OnErrorListener
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewDetailGoodsBinding
import com.garrora.xes.business.course.mvvm.detail.dialog.SpecialTeachDialog
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsDetailBean
import com.elbevio.business.signup.model.ClassDetailBean
import com.elbevio.business.checklogin.CheckLogin

class DetailGoodsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val mBinding: CourseViewDetailGoodsBinding by ViewCustomizeBinding(CourseViewDetailGoodsBinding::class.java)

    /**
     * Built once on the first service tap and reused after that. A later setData with new features
     * does not rebuild it, so it keeps the list it was first built with.
     */
    private var serviceFeatureDialog: SpecialTeachDialog? = null
    private var features: List<ClassDetailBean.FeaturesItem>? = null
    private var wechatInfo: GoodsDetailBean.WechatInfo? = null
    private var detail : GoodsDetailBean? = null

    init {
        // Passing this as the root attaches the inflated layout's views directly to this
        // ConstraintLayout.
        inflate(context, R.layout.course_view_detail_goods, this)
        mBinding.vServiceClick.onNoDoubleClick {
            // 埋点---增值服务点击
            TrackAgent.getInstance().track(
                "click", "click_yi10Jj5g", mapOf(
                    "citycode" to XesCityUtils.getUserCity().cityCode,
                    "city_name" to XesCityUtils.getUserCity().cityName,
                    "gradeid" to XesHomeGradeInfo.XesHomeGradeInfo.getGradeId(),
                    "grade_name" to XesHomeGradeInfo.XesHomeGradeInfo.getGradeName(),
                    "subject_id" to detail?.subjectId,
                    "subject" to detail?.subjectName,
                    "class_stage" to detail?.productCategoryTypeName,
                    "term" to detail?.termName
                )
            )
            // Copying the mutable field into a local lets the null check smart-cast it. If setData
            // has not run yet, features is null and the tap only sends the tracking event.
            val list = features
            if (list != null) {
                if (serviceFeatureDialog == null) {
                    serviceFeatureDialog = SpecialTeachDialog(context, list, "0")
                }
                serviceFeatureDialog?.show()
            }
        }
        mBinding.clWechat.onNoDoubleClick {
            gotoMiniPro()
        }
    }

    val courseLabelView: CommonKtxCourseLabel
        get() = mBinding.courseLabel

    @CheckLogin
    private fun gotoMiniPro() {
        // 埋点---企业微信点击
        TrackAgent.getInstance().track(
            "click", "click_rm6HM9MP", mapOf(
                "citycode" to XesCityUtils.getUserCity().cityCode,
                "city_name" to XesCityUtils.getUserCity().cityName,
                "gradeid" to XesHomeGradeInfo.XesHomeGradeInfo.getGradeId(),
                "grade_name" to XesHomeGradeInfo.XesHomeGradeInfo.getGradeName(),
                "subject_id" to detail?.subjectId,
                "subject" to detail?.subjectName,
                "class_stage" to detail?.productCategoryTypeName,
                "term" to detail?.termName
            )
        )
        // The ids and URL come from the info that setData stored. Any error message reported by
        // the share tool is shown to the user as a toast.
        XesShareTool.openMiniProgram(
            wechatInfo?.miniProgramId,
            wechatInfo?.jumpUrl,
            wechatInfo?.miniProgramType,
            object : OnErrorListener {
                override fun onError(error: String?) {
                    ToastUtil.show(context, error)
                }
            })
    }

    /**
     * May be called more than once. Each call replaces detail and features, but wechatInfo is only
     * replaced when the new bean has one. An older value therefore stays in the field while the
     * row is hidden.
     */
    fun setData(data: GoodsDetailBean) {
        detail = data
        features = data.features
        mBinding.apply {
            courseLabel.setLableInfo(data.tagName, data.goodsName)
            tvCourseTime.text = data.goodsTimeDisplay
            // A null or empty feature list hides the whole service group, including its click
            // area.
            if (data.features.isNullOrEmpty()) {
                groupService.visibility = GONE
            } else {
                // Skips null items and items with empty labels, and puts the separator only before
                // each label after the first. For example, labels A, empty, B give "A · B".
                val sb = StringBuilder()
                data.features?.forEach {
                    if (it != null && !TextUtils.isEmpty(it.label)) {
                        if (sb.isNotEmpty()) {
                            sb.append(" · ")
                        }
                        sb.append(it.label)
                    }
                }
                // If every label is empty, the text is blank but the group is still made visible.
                tvServiceInfo.text = sb.toString()
                groupService.visibility = VISIBLE
            }
            if (data.wechatInfo != null) {
                clWechat.visible()
                wechatInfo = data.wechatInfo
                ImageLoaderManager.getInstance().loadCircleBorderTopImage(
                    data.wechatInfo!!.imgUrl,
                    R.mipmap.common_ktx_teacher_defalut_avatar,
                    ivTeacherImg,
                    0f,
                    0
                )
                tvWechatTitle.text = data.wechatInfo!!.title
                tvWechatDesc.text = data.wechatInfo!!.subTitle
            } else {
                clWechat.gone()
            }
        }
    }
}
