/*
 * Shows a bottom sheet where the user picks between the "total" purchase (all lessons, or a
 * replay-plus-remaining bundle) and only the remaining live lessons, then reports the pick through
 * Callback. initView sizes the window, wires the clicks and finally calls setData with the
 * constructor's bean. setData fills prices and tips and derives replayType, which the total row
 * copies into selectType. refreshData can later overwrite replayType, selectType and curriculmNos.
 * The buy button passes selectType, curriculmNos and a matching label to Callback.onCourseClicked.
 */
package com.garrora.xes.business.course.mvvm.detail.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.garrora.xes.app.common.ktx.ext.view.getTypeface
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.DialogViewBinding
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.StringUtil
import com.garrora.xes.app.resource.dialog.BaseDialog
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseDialogBuyClassTypeLayoutBinding
import com.elbevio.business.signup.model.ClassDetailBean

/**
 * Every constructor argument may be null; classDetail is read only for the tracking fields in
 * setData, and titleStr only for the header text.
 */
class BuyClassTypeDialog(context: Context, private var purChaseBean: ClassDetailBean.PurchasePatternItem? = null,
                         private var classDetail: ClassDetailBean? = null,
                         private var titleStr: String? = null) : BaseDialog(context, R.style.dialogStyle) {

    /**
     * Taken from the bean's selectedCurriculm in setData or replaced by refreshData, then handed
     * unchanged (possibly null) to onCourseClicked.
     */
    private var curriculmNos: ArrayList<Int>? = null
    /**
     * While null, taps on the list entrance and the buy button have no effect.
     */
    var callback : Callback? = null

    private val mBinding: CourseDialogBuyClassTypeLayoutBinding by DialogViewBinding(CourseDialogBuyClassTypeLayoutBinding::class.java)
    /**
     * Value the total row copies into selectType: 1 by default, 2 or 3 when the bean's
     * selectedReplayType or refreshData supplies it.
     */
    private var replayType = 1

    // 0:仅购买剩余直播课 2/3:购买回放课+剩余直播课 其他:购买全部课程
    private var selectType = 0

    override fun getLayoutId(): Int = R.layout.course_dialog_buy_class_type_layout

    override fun getLayoutHeight(): Int = 0

    override fun getLayoutPosition(): Int = Gravity.BOTTOM

    override fun getAnimations(): Int = R.style.courseBottomMenuAnimation

    override fun getLayoutWidth(): Int = 1

    override fun getEyeProtectionView(): MutableList<View> {
        return mutableListOf<View>().apply {
            add(mBinding.contentView)
        }
    }

    override fun initView() {
        window?.let {
            // The cast requires the dialog to be built with an Activity context; any other context
            // throws ClassCastException here.
            val windowManager = (context as Activity).windowManager // 获取窗口管理器
            val attributes = it.attributes // 获取对话框当前的参数值
            it.setGravity(layoutPosition)
            val defaultDisplay = windowManager.defaultDisplay
            // getLayoutWidth returns 1, so the width equals the full display width.
            attributes.width = defaultDisplay.width * getLayoutWidth()
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
            it.attributes = attributes
        }

        setCancelable(true)
        setCanceledOnTouchOutside(true)


        mBinding.btnClose.onNoDoubleClick {
            dismiss()
        }

        mBinding.tvLabel.text = if (TextUtils.isEmpty(titleStr)) mBinding.tvLabel.resources.getString(R.string.course_choose_buy_type) else titleStr

        mBinding.rlTotalCourse.onNoDoubleClick {
            // Example: replayType 3 gives selectType 3, which the buy button labels as the
            // replay-plus-remaining purchase.
            selectType = replayType
            mBinding.tvCheckTotal.isSelected = true
            mBinding.tvCheckRemain.isSelected = false
        }

        mBinding.rlRemainCourse.onNoDoubleClick {
            selectType = 0
            mBinding.tvCheckTotal.isSelected = false
            mBinding.tvCheckRemain.isSelected = true
        }

        // Plain listener without the double-click guard used by the other rows.
        mBinding.tvListEntrance.setOnClickListener{
            callback?.onReplayClassClicked();
        }

        mBinding.btnClickBuy.onNoDoubleClick {
            // Types 2 and 3 share one label; 1 and every other non-zero value fall into else.
            val action = when(selectType){
                0 -> "仅购买剩余直播课"
                2 -> "购买回放课+剩余直播课"
                3 -> "购买回放课+剩余直播课"
                else -> "购买全部课程"
            }
            callback?.onCourseClicked(selectType, curriculmNos,action)
        }

        // Runs after the bindings exist, so setData can write into the views.
        setData(purChaseBean);

    }

    fun setData(purChaseBean: ClassDetailBean.PurchasePatternItem?) {
        curriculmNos = purChaseBean?.selectedCurriculm
        // Only the exact string "1" enables the replay-bundle layout; null beans take the else
        // branch.
        if(purChaseBean != null && purChaseBean.isFreePurchase == "1"){
            val selectedReplayType = purChaseBean.selectedReplayType
            // When selectedReplayType is 2 or 3, replayType takes that value so the total option
            // matches the replay price shown.
            if (selectedReplayType == null || selectedReplayType == 0) {
                // Values other than null, 0, 2 or 3 leave replayType at whatever it held before.
                replayType = 1
            } else if (selectedReplayType == 2 || selectedReplayType == 3) {
                replayType = selectedReplayType
            }
            mBinding.tvBuyTotal.text = context.getString(R.string.course_purchase_type)
            mBinding.tvListEntrance.visible();
            setPurchaseDesc(purChaseBean.playBackCount.toString(), purChaseBean.noFinishChapters);
            // Replay types 2 and 3 show the replay price (empty when missing), others the
            // full-course price (fallback "0").
            if(purChaseBean.selectedReplayType == 2 || purChaseBean.selectedReplayType == 3)
                mBinding.tvBuyTotalClass.text = SymbolUtils.priceLable(context, purChaseBean.selectedReplayPrice ?: "", 14f, 18f);
            else
                mBinding.tvBuyTotalClass.text = SymbolUtils.priceLable(context, purChaseBean.allChapterPrice ?: "0", 14f, 18f);
            // Sent on every setData call that takes this branch, with null fields when classDetail
            // is null.
            val map = HashMap<String, Any?>()
            map["from"] = "班级详情页"
            map["cla_id"] = classDetail?.claId
            map["city_name"] = classDetail?.cityId
            map["product_type"] = classDetail?.productType.toString()
            map["grade_name"] = classDetail?.gradeName
            map["subject_name"] = classDetail?.subjectName
            TrackAgent.getInstance().track("view", "view_S0MpUG55" , map);
        }else{
            // Outside the free-purchase case the total option always means type 1.
            replayType = 1
            mBinding.tvBuyTotal.text = context.getString(R.string.course_all_course)
            mBinding.tvListEntrance.gone();
            setPurchaseDesc(purChaseBean?.playBackCount.toString(), purChaseBean?.noFinishChapters);
            mBinding.tvBuyTotalClass.text = SymbolUtils.priceLable(context, purChaseBean?.allChapterPrice ?: "", 14f, 18f);
        }

        val description = purChaseBean?.description
        mBinding.tvTips.text = if (StringUtil.isEmpty(description)) context.getString(R.string.course_buy_class_tips) else description
        mBinding.tvBuyTotalClass.setTypeface(getTypeface(context, "fonts/Roboto-Bold.ttf"), Typeface.BOLD)

        val noFinishChapters = purChaseBean?.noFinishChapters
        // Null or empty noFinishChapters is shown as "0".
        val left = if (!TextUtils.isEmpty(noFinishChapters) && noFinishChapters != null) {
            noFinishChapters
        } else {
            "0"
        }
        val string = context.resources.getString(R.string.course_left_n_class, left)
        val builder = SpannableStringBuilder(string)
        // Assumes the count starts at character 3 of the formatted string; e.g. left "12" colours
        // characters 3 to 5.
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.COLOR_FIRST)),
                3, 3 + left.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.tvRemainTips.text = builder
        mBinding.tvBuyRemainClass.text = SymbolUtils.priceLable(context, purChaseBean?.surplusChapterPrice ?: "", 14f, 18f)

        // Each setData call resets the choice to the total row, so selectType follows the freshly
        // derived replayType.
        mBinding.tvCheckTotal.isSelected = true
        mBinding.tvCheckRemain.isSelected = false

        selectType = replayType
    }

    /**
     * Colours the replay count starting at offset 2 of the first text and the remaining count from
     * offset 0 of the second, then joins the two with " + " in tvTotalTips.
     */
    private fun setPurchaseDesc(replayCount: String?,remainCount: String?) {
        val count = replayCount ?: "0"
        val left = remainCount ?: "0"
        val string = context.resources.getString(R.string.course_purchase_type_desc_one, count)
        val builder = SpannableStringBuilder(string)
        val string2 = context.resources.getString(R.string.course_purchase_type_desc_two, left)
        val builder2 = SpannableStringBuilder(string2)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.COLOR_FIRST)),
                2, 2 + count.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        builder2.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.COLOR_FIRST)),
                0, left.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        mBinding.tvTotalTips.text = builder.append(" + ").append(builder2)
    }

    /**
     * Forces the total row selected and makes both selectType and replayType the given value, so a
     * later tap on the total row keeps it.
     */
    fun refreshData(selectReplayType: Int, list: ArrayList<Int>?, playBackClassCount: Int?, price: String?) {
        mBinding.tvCheckTotal.isSelected = true
        mBinding.tvCheckRemain.isSelected = false
        selectType = selectReplayType
        replayType = selectType

        this.curriculmNos = list

        // Reads noFinishChapters from the constructor's purChaseBean field, because setData's
        // parameter shadows that field and never assigns it.
        setPurchaseDesc(playBackClassCount.toString(), purChaseBean?.noFinishChapters)
        mBinding.tvBuyTotalClass.text = SymbolUtils.priceLable(context, price ?: "0", 14f, 18f)
        mBinding.tvBuyTotalClass.setTypeface(getTypeface(context, "fonts/Roboto-Bold.ttf"), Typeface.BOLD)
    }

    /**
     * onCourseClicked receives selectType in its replayType slot, 0 meaning only the remaining
     * live lessons.
     */
    interface Callback {
        fun onReplayClassClicked()
        fun onCourseClicked(replayType: Int,curriculmNos: ArrayList<Int>?, moduleName: String?)
    }

}
