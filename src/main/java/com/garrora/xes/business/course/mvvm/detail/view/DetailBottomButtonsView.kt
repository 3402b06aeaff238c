/*
 * Renders the bottom action bar of a course detail screen: a customer-service entry, a cart entry
 * with a count badge, an optional first button (btnFree), the main operation button (btnOpe), a
 * reminder row and a change-student row. setData stores one or two DetailBottomButtonBean items
 * and a supplier of the ClassDetailBean, then refreshButtonsStatus derives texts, background and
 * visibility from them. A main-button click goes through onOpeBtnClick, which dispatches on the
 * bean's type value to Callback methods, dialogs or ARouter navigation. The host answers by
 * calling back in through onAttentionSuccess, onPreAddSuccess or setCartNum. Tracking reads claId,
 * classGradeId and detailInfoFun, so setClassId, setGradeId and setData should run before user
 * interaction for those fields to be filled.
 */
package com.garrora.xes.business.course.mvvm.detail.view

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewCustomizeBinding
import com.garrora.xes.app.common.ktx.utils.SymbolUtils
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesCompleteInfo
import com.garrora.xes.app.common.utils.XesHomeGradeInfo
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseViewDetailBottomButtonsBinding
import com.garrora.xes.business.course.entity.StudentInfo
import com.garrora.xes.business.course.entity.StudentListBean
import com.garrora.xes.business.course.mvvm.detail.dialog.PayAfterSatisfyDialog
import com.garrora.xes.business.course.mvvm.detail.entity.DetailBottomButtonBean
import com.elbevio.business.signup.model.ClassDetailBean
import com.elbevio.business.spi.login.LoginSpiManager
import com.elbevio.business.checklogin.CheckLogin as CheckLoginAnnotation
import com.elbevio.business.checklogin.CheckLoginWithResult as CheckLoginWithResultAnnotation
import com.elbevio.business.completeinfo.ToCompleteInfo as ToCompleteInfoAnnotation
import java.util.HashMap

/**
 *@desc 详情底部按钮
 */
class DetailBottomButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private val mBinding by ViewCustomizeBinding(CourseViewDetailBottomButtonsBinding::class.java)
    var callback: Callback? = null
    /**
     * Main-button bean; null when setData got a null or empty list, in which case the bar keeps
     * the default sign-up text and a click goes to callback?.onSignUp.
     */
    private var bottomButtonBean: DetailBottomButtonBean? = null
    /**满意后付费按钮，有两个按钮时为第一个*/
    private var bottomSatisfyButtonBean: DetailBottomButtonBean? = null
    /**
     * Supplier re-invoked on every read, so tracking and the tips dialog always see the host's
     * current detail; until setData replaces it, every read yields null.
     */
    private var detailInfoFun: () -> ClassDetailBean? =
        { null }
    /**
     * Created on the first FOLLOWED click and reused afterwards; title, content and both buttons
     * are set again before each show.
     */
    private var attentionRemindDialog: CommonDialog? = null
    /**
     * Last value given to setCartNum; setCartNumIncreasing adds one to it.
     */
    private var cartNum = 0
    private var trackForClick: Map<String, String> = mutableMapOf()
    /**
     * Read by the tracking maps and passed to PayAfterSatisfyDialog, so it should be set before
     * any click.
     */
    internal var claId: String? = null
    private var classGradeId: String? = null

    //试听课注册
    var isTrialClassRegist:((Int)->Unit)? = null

    fun setTrackParams(track: Map<String, String>) {
        trackForClick = track
    }

    /**
     * The customer-service entry is shown only when SymbolUtils.showSobotButton() is true; every
     * click handler below is attached once here.
     */
    init {
        inflate(context, R.layout.course_view_detail_bottom_buttons, this)
        setBackgroundColor(ContextCompat.getColor(context, R.color.COLOR_FFFFFF))
        mBinding.layoutCustomerService.visibility =
            if (SymbolUtils.showSobotButton()) View.VISIBLE else View.GONE
        mBinding.layoutCustomerService.onNoDoubleClick {
            toSobotActivity()
            val properties: MutableMap<String, Any?> = HashMap(1)
            properties["class_id"] = claId
            TrackAgent.getInstance().track("click", "click_o8apV5A3", properties)
        }
        // With no bean, or a type other than CHOSE/HAVE_CHOSE, the tap opens the cart page; for
        // those two types it goes to onYuxuandanClick instead, matching the cart label chosen in
        // refreshButtonsStatus.
        mBinding.layoutCart.onNoDoubleClick {
            if (bottomButtonBean == null) {
                toCartActivity()
                return@onNoDoubleClick
            }
            bottomButtonBean?.apply {
                if (type == DetailBottomButtonBean.Type.CHOSE.value || type == DetailBottomButtonBean.Type.HAVE_CHOSE.value) {
                    callback?.onYuxuandanClick()
                } else {
                    toCartActivity()
                }
            }
        }

        mBinding.btnFree.onNoDoubleClick {
            trackInfo("click", "129-3432", mBinding.btnFree.text.toString())
            // The cast requires the view to live in a FragmentActivity, otherwise it throws
            // ClassCastException; the dialog is kept in freeDialog so dialogDismiss can close it
            // later.
            freeDialog = PayAfterSatisfyDialog.showDialog(
                (context as FragmentActivity).supportFragmentManager,
                claId
            )
            trackInfo("view", "view_x73vEbpA", "")
            // Tracks the label handed back by the dialog, then dismisses it and clears freeDialog.
            freeDialog?.cancelClick = {
                trackInfo(
                    "click",
                    "click_O5c1SVd8",
                    it
                )
                dialogDismiss()
            }
            // Reports 1 to isTrialClassRegist and runs the same path as the main button; this
            // handler does not dismiss the dialog itself.
            freeDialog?.confirmClick = {
                isTrialClassRegist?.invoke(1)
                onOpeBtnClick()
                trackInfo("click", "click_O5c1SVd8", it)
            }
        }

        mBinding.btnOpe.onNoDoubleClick {
            // Reports 0, so the host can tell a direct tap from the dialog's confirm, which
            // reports 1.
            isTrialClassRegist?.invoke(0)
            onOpeBtnClick()
            trackInfo("click", "129-3432", mBinding.btnOpe.text.toString())
        }
    }

    fun setClassId(classId: String?) {
        claId = classId
    }

    fun setGradeId(gradeId: String?) {
        classGradeId = gradeId;
    }

    /**
     * Both beans are cleared first so none from an earlier call survives. Null or empty list
     * leaves both null; one item becomes the main bean; with two or more, index 0 feeds btnFree,
     * index 1 feeds btnOpe, and the rest are ignored. Example: [A, B, C] gives btnFree A and
     * btnOpe B.
     */
    fun setData(
        data: List<DetailBottomButtonBean>?,
        dataFun: () -> ClassDetailBean?
    ) {
        bottomButtonBean = null
        bottomSatisfyButtonBean = null
        detailInfoFun = dataFun
        when {
            ListUtils.isEmpty(data) -> {

            }
            data?.size == 1 -> {
                bottomButtonBean = data[0]
            }
            else -> {
                bottomSatisfyButtonBean = data?.get(0)
                bottomButtonBean = data?.get(1)
            }
        }
        refreshButtonsStatus()

        // Runs after refreshButtonsStatus so the tracked button_name is already the bean's
        // showName; an absent strategyInfo is sent as an empty map.
        if (bottomButtonBean != null) {
            //按钮曝光埋点
            val properties: MutableMap<String, Any?> = HashMap()
            properties["cla_id"] = claId
            properties["button_name"] = mBinding.btnOpe.text.toString()
            properties["request_id"] = bottomButtonBean?.requestId ?: ""
            val strategyInfo = bottomButtonBean?.strategyInfo ?: mutableMapOf<String, Any?>()
            properties["strategy_info"] = strategyInfo
            TrackAgent.getInstance().track("view", "129-3430", properties)
        }
    }


    /**
     * Applies the stored beans to the views. btnFree is shown only when a first bean exists.
     */
    private fun refreshButtonsStatus() {
        if (bottomSatisfyButtonBean != null) {
            mBinding.btnFree.visibility = View.VISIBLE
            mBinding.btnFree.text = bottomSatisfyButtonBean?.showName ?: ""
        } else {
            mBinding.btnFree.visibility = GONE
        }

        // Without a main bean this returns early with the default sign-up and cart texts, leaving
        // the root visibility, the button background and the button-view event untouched.
        if (bottomButtonBean == null) {
            mBinding.groupRemind.visibility = View.GONE
            mBinding.btnOpe.text = resources.getString(R.string.course_sign_up)

            mBinding.tvCart.text = resources.getString(R.string.course_course_cart)
            return
        }

        // The reminder row is shown only for non-empty showContent, and each such refresh sends a
        // reminder view event with an empty strategy_info.
        val showContent: String? = bottomButtonBean?.showContent
        mBinding.groupRemind.visibility = if (TextUtils.isEmpty(showContent)) GONE else VISIBLE
        if (TextUtils.isEmpty(showContent)) {
            mBinding.groupRemind.visibility = GONE
        } else {
            mBinding.tvRemind.text = showContent
            mBinding.groupRemind.visibility = VISIBLE
            val properties: MutableMap<String, Any?> = HashMap()
            properties["cla_id"] = claId
            properties["tip"] = showContent
            val strategyInfo = mutableMapOf<String, Any?>()
            properties["strategy_info"] = strategyInfo
            TrackAgent.getInstance().track("view", "129-3431", properties)
        }
        mBinding.btnOpe.text = bottomButtonBean?.showName ?: ""

        // CHOSE/HAVE_CHOSE switch the cart label to the pre-cart string; the background comes from
        // the type looked up by value, and when that lookup yields null the previous background
        // stays.
        bottomButtonBean?.apply {
            mBinding.tvCart.text = if (type == DetailBottomButtonBean.Type.CHOSE.value
                || type == DetailBottomButtonBean.Type.HAVE_CHOSE.value
            ) resources.getString(R.string.course_pres_cart)
            else resources.getString(R.string.course_course_cart)

            val type = DetailBottomButtonBean.getTypeByTypeValue(type)
            type?.let {
                mBinding.btnOpe.setBackgroundResource(it.bgResId)
            }
        }
        // Makes the whole bar visible again even if the host had hidden it.
        visibility = View.VISIBLE

        // Button name is the main name alone when the first name is empty, otherwise both joined
        // by a full-width comma, e.g. "A" and "B" give "A，B".
        trackInfo(
            "view",
            "129-3298",
            if (TextUtils.isEmpty(bottomSatisfyButtonBean?.showName))
                bottomButtonBean?.showName
            else
                bottomSatisfyButtonBean?.showName + "，" + bottomButtonBean?.showName
        );
    }

    /**
     * Switching the type between FOLLOW and FOLLOWED makes the next main-button click take the
     * other branch in onOpeBtnClick; only the text changes, not the background or cart label, and
     * with no bean only the text is set.
     */
    fun onAttentionSuccess(isAttention: Boolean) {
        val type = if (isAttention) DetailBottomButtonBean.Type.FOLLOWED else DetailBottomButtonBean.Type.FOLLOW
        mBinding.btnOpe.text = type.showName
        bottomButtonBean?.type = type.value
    }

    /**
     * Sets HAVE_CHOSE before requesting the count, so requestCartCount reports isPre = true.
     */
    fun onPreAddSuccess() {
        val type = DetailBottomButtonBean.Type.HAVE_CHOSE
        bottomButtonBean?.type = type.value
        mBinding.btnOpe.text = type.showName
        requestCartCount()
    }

    internal var freeDialog: PayAfterSatisfyDialog? = null
    /**
     * Safe to call with no dialog open; it always leaves freeDialog null.
     */
    fun dialogDismiss() {
        freeDialog?.apply {
            dismiss()
        }
        freeDialog = null
    }

    @CheckLoginAnnotation
    private fun toSobotActivity() {
        callback?.onToSobotClick()
    }

    @CheckLoginAnnotation
    private fun toCartActivity() {
        // In the code here check2CompleteInfo only runs the Runnable; it opens the cart route with
        // fixed extras and then sends the click event.
        check2CompleteInfo(Runnable {
            val bundle = Bundle()
            bundle.putString("addresstype", "frommypage")
            ARouter.getInstance().build("/purchase/CourseCartActivity")
                .with(bundle).withString("JumpSource", "landingpage").withString("msg", "")
                .withString("activityId", "").navigation(context)
            val properties: MutableMap<String, Any?> = HashMap(1)
            properties["class_id"] = claId
            TrackAgent.getInstance()
                .track("click", "click_bxZMTix6", properties)
        })
    }

    @CheckLoginWithResultAnnotation
    internal fun onOpeBtnClick() {
        if (!NetworkUtil.isNetAvailable(context)) {
            ToastUtil.show(context, context.getString(R.string.common_ktx_net_error))
            return
        }
        if (!XesCompleteInfo.userInfoIsComple()) {
            callback?.onCompleteInfo()
            return
        }

        if (bottomButtonBean == null) {
            callback?.onSignUp()
            return
        }

        bottomButtonBean?.also {
            when (it.type) {
                DetailBottomButtonBean.Type.SIGN_IN.value -> {

                }
                DetailBottomButtonBean.Type.FOLLOW.value -> {
                    callback?.onAttentionClick(true)
                }
                DetailBottomButtonBean.Type.FOLLOWED.value -> {
                    if (attentionRemindDialog == null) {
                        attentionRemindDialog = CommonDialog(context)
                    }
                    // Server popup texts are used when present, otherwise local strings; in both
                    // cases only the positive button unfollows via onAttentionClick(false).
                    if (bottomButtonBean?.popup != null) {
                        attentionRemindDialog?.setTitle(bottomButtonBean?.popup?.title)
                        attentionRemindDialog?.setContent(bottomButtonBean?.popup?.content)
                        attentionRemindDialog?.setPositiveButton(
                            bottomButtonBean?.popup?.mainButton
                        ) {
                            callback?.onAttentionClick(false)
                        }
                        attentionRemindDialog?.setNegativeButton(
                            bottomButtonBean?.popup?.secondButton
                        ) { }
                    } else {
                        attentionRemindDialog?.setTitle(
                            resources.getString(R.string.course_cancel_attention_title)
                        )
                        attentionRemindDialog?.setContent(
                            resources.getString(R.string.course_cancel_attention_remark)
                        )
                        attentionRemindDialog?.setPositiveButton(
                            resources.getString(R.string.course_confirm_cancellation)
                        ) {
                            callback?.onAttentionClick(false)
                        }
                        attentionRemindDialog?.setNegativeButton(
                            resources.getString(R.string.course_continue_attention)
                        ) { }
                    }
                    attentionRemindDialog?.show()
                }
                DetailBottomButtonBean.Type.NOT_START.value -> {

                }
                DetailBottomButtonBean.Type.CHOSE.value -> {
                    callback?.onPreAddClick()
                }
                DetailBottomButtonBean.Type.HAVE_CHOSE.value -> {

                }
                DetailBottomButtonBean.Type.ASK.value -> {
                    toSobotActivity()
                }
                DetailBottomButtonBean.Type.CAN_NOT_HAVE.value, DetailBottomButtonBean.Type.CAN_NOT_CHOSE.value -> {

                }
                DetailBottomButtonBean.Type.DIAGNOSIS.value -> {
                    // A null url makes this a no-op.
                    bottomButtonBean?.url?.let {
                        ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                            .withString("xes_url", it)
                            .navigation(context)
                    }

                }
                DetailBottomButtonBean.Type.SIGN_UP.value -> {
                    // Every sign-up variant passes through check2ShowTipsDialog, which may ask for
                    // confirmation before the callback runs.
                    check2ShowTipsDialog(successFun = { callback?.onSignUp() })
                }
                DetailBottomButtonBean.Type.ZERO_SIGN_UP.value -> {
                    check2ShowTipsDialog(successFun = { callback?.onImmediateSignUp() })

                }

                // Handled the same way as an incomplete user profile.
                DetailBottomButtonBean.Type.EMPTY_GRADE.value -> {
                    callback?.onCompleteInfo()
                }
                DetailBottomButtonBean.Type.COUPON_SIGN_UP.value -> {
                    check2ShowTipsDialog(successFun = { callback?.onCouponSignUp() })
                }
                DetailBottomButtonBean.Type.ZERO_COUPON_SIGN_UP.value -> {
                    check2ShowTipsDialog(successFun = { callback?.onZeroCouponSignUp() })
                }
                DetailBottomButtonBean.Type.JUMP_MINI_PROGRAM.value -> {
                    callback?.onJumpmMiniProgram()
                }
                DetailBottomButtonBean.Type.COUPON_CONVERT.value -> {
                    callback?.onConvertSignUp()
                }
            }
        }

    }

    @ToCompleteInfoAnnotation
    private fun check2CompleteInfo(nextTask: Runnable?) {
        nextTask?.run()
    }

    /**
     * Runs successFun at once unless isShowTips is 1 and changeTips is non-empty; a null detail
     * gives a null isShowTips, so it proceeds directly. Example: changeReason "R" with tips ["X",
     * "Y"] gives content "R，X，Y，" followed by course_class_reason. Only the positive button runs
     * successFun; the negative one has no listener.
     */
    private fun check2ShowTipsDialog(successFun: () -> Unit) {
        if (detailInfoFun()?.isShowTips != 1 || detailInfoFun()?.changeTips.isNullOrEmpty()) {
            successFun.invoke()
            return
        }

        val dialog = CommonDialog(context)
        dialog.setTitle(resources.getString(R.string.course_class_tips))
        val changeReason =
            if (detailInfoFun()?.changeReason.isNullOrEmpty())
                ""
            else
                detailInfoFun()?.changeReason + "，"
        val contentString = buildString {
            append(changeReason)
            detailInfoFun()?.changeTips?.forEach {
                append(it).append("，")
            }
            append(resources.getString(R.string.course_class_reason))
        }
        dialog.setContent(contentString)
        dialog.setNegativeButton(
            detailInfoFun()?.buttonLeftCopyWriting, null
        )
        dialog.setPositiveButton(
            detailInfoFun()?.buttonRightCopyWriting
        ) {
            successFun.invoke()
        }
        dialog.show()
    }

    /**
     * Any value below 1, negatives included, hides the badge; otherwise the badge shows the exact
     * number.
     */
    fun setCartNum(num: Int) {
        cartNum = num
        when {
            cartNum < 1 -> {
                mBinding.bvCartNum.visibility = View.GONE
            }
            else -> {
                mBinding.bvCartNum.visibility = View.VISIBLE
                mBinding.bvCartNum.text = cartNum.toString()
            }
        }
    }

    /**
     * Counts from the last value set, e.g. 3 becomes 4, and 0 becomes 1, which shows the badge.
     */
    fun setCartNumIncreasing() {
        setCartNum(cartNum + 1)
    }

    /**
     * Guests trigger no request. isPre is true only for CHOSE/HAVE_CHOSE; with no bean the
     * callback gets false.
     */
    fun requestCartCount() {
        if (LoginSpiManager.getInstance().isGuest) {
            return
        }
        if (bottomButtonBean == null) {
            callback?.requestCartCount(false)
            return
        }
        bottomButtonBean?.also {
            val isPre = it.type == DetailBottomButtonBean.Type.CHOSE.value
                    || it.type == DetailBottomButtonBean.Type.HAVE_CHOSE.value
            callback?.requestCartCount(isPre)
        }
    }

    fun hideChangeStudentView() {
        mBinding.groupChange.visibility = View.GONE
    }

    /**
     * A null data returns before groupChange is touched. show stays false without a main bean and
     * is also false while the reminder row is visible, so refreshButtonsStatus should run first.
     */
    fun showChangeStudent(accountData: BaseMvvmUiState<StudentListBean>) {
        val data = accountData.data ?: return
        var show = false
        bottomButtonBean?.apply {
            show = accountData.isSuccess &&
                    type != DetailBottomButtonBean.Type.SIGN_IN.value &&
                    type != DetailBottomButtonBean.Type.CAN_NOT_HAVE.value &&
                    type != DetailBottomButtonBean.Type.CAN_NOT_CHOSE.value &&
                    mBinding.groupRemind.visibility != View.VISIBLE
        }
        mBinding.groupChange.visibility = if (show) View.VISIBLE else View.GONE
        val userName = PreferenceUtil.getStr("user_name")
        // The list inside accountData is changed in place: every call inserts the current user at
        // index 0, so the same object passed twice holds that user twice.
        if (data.userRelate == null) {
            data.userRelate = ArrayList()
        }
        //列表首位插入当前登录学员
        data.userRelate?.apply {
            // Current user fields are read from preferences and the user city; user_sex "1", "2"
            // and "3" map to the same number, and any other value, empty included, becomes 2.
            add(
                0,
                StudentInfo(
                    PreferenceUtil.getStr("uid"),
                    XesCityUtils.getUserCity().cityName,
                    PreferenceUtil.getStr("py_avatar"),
                    XesCityUtils.getUserCity().cityCode,
                    userName,
                    PreferenceUtil.getStr("user_grade_id"),
                    PreferenceUtil.getStr("user_grade_name"),
                    false, "",
                    when (PreferenceUtil.getStr("user_sex")) {
                        "1" -> 1
                        "3" -> 3
                        "2" -> 2
                        else -> 2
                    },
                    PreferenceUtil.getStr("student_id")
                )
            )
            data.userRelate = this
        }
        val tips = resources.getString(R.string.course_current_stu)
        val studentName = "$tips $userName"
        mBinding.vChangeIcon.text = studentName

        // Each call replaces the click listener, so the callback receives the latest data.
        mBinding.btnChange.onNoDoubleClick {
            //跳转多学员列表
            callback?.onChangeStudentClick(data)
        }
        // The view event is sent only when show differs from the last tracked state, which starts
        // as GONE: a first call with show false sends nothing, one with show true sends once.
        if (show == (changeViewVisibility == View.VISIBLE)) {
            return
        }
        changeViewVisibility = if (show) View.VISIBLE else View.GONE
        val properties: MutableMap<String, Any?> = HashMap()
        properties["stu_id"] = PreferenceUtil.getStr("student_id")
        TrackAgent.getInstance().track("view", "129-4595", properties)
    }

    private var changeViewVisibility = View.GONE

    /**
     * Rebuilds the label from the stored user_name only, without changing the row's visibility.
     */
    fun updateStudent() {
        val studentName = "当前学员: " + PreferenceUtil.getStr("user_name")
        mBinding.vChangeIcon.text = studentName
    }

    /**
     * Host hooks for the bar's actions; every call site in this view uses a safe call, so a
     * missing Callback silently drops them.
     */
    interface Callback {
        fun onToSobotClick()
        fun onAttentionClick(isAttention: Boolean)
        fun onPreAddClick()
        fun onCouponSignUp()
        fun onSignUp()
        fun onConvertSignUp()
        fun onImmediateSignUp()
        fun onZeroCouponSignUp()
        fun onCompleteInfo()
        fun onYuxuandanClick()

        //切换学员回调
        fun onChangeStudentClick(homeCareCardStudentData: StudentListBean)

        //跳转小程序
        fun onJumpmMiniProgram()

        //购物车
        fun requestCartCount(isPre: Boolean)
    }

    /**
     * Shared payload for button events: user city, stored grade id, home grade name and subject
     * fields from detailInfoFun, which are null while the supplier returns null. button_name is
     * added only when non-empty, so passing "" or null omits it.
     */
    internal fun trackInfo(eventType: String, eventId: String, btnName: String? = null) {
        val xydTrackMap: MutableMap<String, Any?> = HashMap()
        xydTrackMap["citycode"] = XesCityUtils.getUserCity().cityCode
        xydTrackMap["city_name"] = XesCityUtils.getUserCity().cityName
        xydTrackMap["gradeid"] = classGradeId
        xydTrackMap["grade_name"] = XesHomeGradeInfo.getGradeName()
        xydTrackMap["subject_id"] = detailInfoFun.invoke()?.subjectId
        xydTrackMap["subject"] = detailInfoFun.invoke()?.subjectName
        xydTrackMap["course_type"] = detailInfoFun.invoke()?.tagName
        if (!TextUtils.isEmpty(btnName)) {
            xydTrackMap["button_name"] = btnName
        }
        TrackAgent.getInstance().track(eventType, eventId, xydTrackMap)
    }
}
