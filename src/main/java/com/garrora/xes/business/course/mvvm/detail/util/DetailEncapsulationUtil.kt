/*
 * Helpers for the class detail screen that turn a ClassDetailBean and related order or share data
 * into request beans, routing extras and a customer-service payload string. They also drive a few
 * side effects. Registration and payment-success screens are opened through ARouter. A share image
 * is loaded with Glide and a mutable copy is handed to XesShareTool. An ImmediatePayHelper is
 * built whose callback forwards each zero-amount payment step to ClassDetailViewModel. A
 * notification-permission dialog is shown at most once per app version. All of this is stateless
 * apart from the "notification_tips" preference, so callers may use the functions in any order.
 */
package com.garrora.xes.business.course.mvvm.detail.util

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.PriceUtils
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.permission.PermissionUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.share.XesShareTool
import com.garrora.xes.app.share.bean.SHARE_MEDIA
import com.garrora.xes.app.share.listener.ShareListener
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.mvvm.coursepre1v1.PreClass1v1ResultBean
import com.garrora.xes.business.course.mvvm.detail.ClassDetailActivity
import com.garrora.xes.business.course.mvvm.detail.ClassDetailViewModel
import com.garrora.xes.business.course.mvvm.detail.entity.BrowseHistorySimple
import com.garrora.xes.business.course.mvvm.detail.entity.CreateOrderResult
import com.garrora.xes.business.course.mvvm.detail.entity.DetailParamBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailShareRequestBean
import com.garrora.xes.business.course.mvvm.detail.entity.DetailShareResultBean
import com.garrora.xes.business.course.mvvm.detail.entity.ExChangeCodeResp
import com.garrora.xes.business.course.mvvm.detail.entity.PayTradeParams
import com.garrora.xes.business.course.mvvm.detail.entity.PurchaseOrderBean
import com.garrora.xes.business.course.mvvm.detail.entity.SubmitOrderBean
import com.elbevio.business.Business
import com.elbevio.business.signup.model.ClassDetailBean
import com.elbevio.business.util.CommonDataHandleUtil
import java.io.Serializable

/**
 * Holds no state; every function sits in the companion object, so callers use
 * DetailEncapsulationUtil.method without an instance. The nested INotification is the continuation
 * callback for getNotification.
 */
class DetailEncapsulationUtil {

    companion object {

        /**
         * 获取分享实体类
         */
        fun getShareRequestBean(classDetail: ClassDetailBean?): DetailShareRequestBean {
            // Every field is read through a safe call, so a null classDetail gives a bean with all
            // fields null instead of throwing. classTypeName is filled from tagName, not from
            // classType.
            return DetailShareRequestBean().apply {
                classId = classDetail?.claId
                courseId = classDetail?.courseId
                claName = classDetail?.claName
                classType = classDetail?.classType
                classTypeName = classDetail?.tagName
                claVenueName = classDetail?.claVenueName//校区

                // Only the first teacher in the list is used. An empty or null list leaves
                // teacherName and pictureUrl unset.
                classDetail?.teacher?.let {
                    if(it.isNotEmpty()) {
                        teacherName = it[0]?.name
                        pictureUrl = it[0]?.pictureUrl
                    }

                }
                // As with teachers, only the first tutor's name and picture are copied.
                classDetail?.tutorTeacher?.let {
                    if (it.isNotEmpty()) {
                        tutorTeacherName = it[0]?.name
                        tutorPictureUrl = it[0]?.pictureUrl
                    }
                }
                // Joins the feature labels with "." and adds a separator only when something is
                // already in the builder. For example, labels A, B and C give "A.B.C", and an
                // empty features list gives "".
                classDetail?.features?.let {
                    val labelString = StringBuilder() //labelList
                    it.forEach{ item ->
                        if (labelString.isNotEmpty()) {
                            labelString.append(".")
                        }
                        labelString.append(item?.label)
                    }
                    labelList = labelString.toString()
                }
            }
        }

        /**
         * 获取客服解析数据
         */
        fun getSobotSkipModel(classDetail: ClassDetailBean): String {
            // The BrowseHistorySimple constructor is called positionally, so each constant and
            // null is bound by parameter order. Reordering or adding arguments would silently
            // shift values into the wrong fields.
            val model = BrowseHistorySimple(
                    classDetail.claId,
                    classDetail.courseId,
                    1,
                    classDetail.classType,
                    classDetail.claName,
                    null,
                    null,
                    null,
                    null,
                    classDetail.claBizType,
                    classDetail.tagId,
                    classDetail.tagName,
                    classDetail.classAddressDetail,
                    null,
                    null,
                    null,
                    null,
                    null,
                    classDetail.courseLableType,
                    classDetail.courseLabel,
                    classDetail.classCapacityBtn
            )
            // classDate is overwritten only when classTimeDisplay is non-empty; otherwise it keeps
            // whatever the constructor set.
            if (!TextUtils.isEmpty(classDetail.classTimeDisplay)) {
                model.classDate = classDetail.classTimeDisplay
            }

            // 处理老师信息
            val strTea = StringBuilder()
            // The title is the teacherTypeName of the first teacher whose value makes it
            // non-empty. If that first value is null, the title stays null, because the check
            // requires a non-null empty string. Every teacher name is appended followed by two
            // tabs, so teachers A and B give "A\t\tB\t\t". A null teacher list yields "" for both
            // the title and the names.
            var title: String? = classDetail.teacher?.let { list ->
                var title: String? = ""
                list.forEach {
                    if (title != null && title!!.isEmpty()) {
                        title = it?.teacherTypeName
                    }
                    strTea.append(it?.name)
                    strTea.append("\t\t")
                }
                title
            } ?: ""
            model.teacher = CommonDataHandleUtil.displayTeacherText(title, strTea.toString())

            val strTut = StringBuilder()
            // The tutor label follows the same rule as the teacher title: the isEmpty() == true
            // check stops further assignment once tutor becomes null or non-empty.
            var tutor: String? = ""
            classDetail.tutorTeacher?.let { list ->
                list.forEach {
                    if (tutor?.isEmpty() == true) {
                        tutor = it?.teacherTypeName
                    }
                    strTut.append(it?.name)
                    strTut.append("\t\t")

                }
            }
            model.tutor = CommonDataHandleUtil.displayTeacherText(tutor, strTut.toString())
            model.price = PriceUtils.formatDoublePrice(classDetail.claPrice.toDouble())

            // The visible header comes first, and the Gson JSON of model is placed inside a hidden
            // paragraph element. An HTML renderer shows only the header, while the full model
            // still travels in the same string.
            val s = "课程信息：<br/>" +
                    "[班级名称]:" +
                    "<br/><p hidden>" +
                    Gson().toJson(model) +
                    "</p>"
            return s

        }

        //创建免费体验课兑换实体
        fun createExChangeCodeResp(paramBean: DetailParamBean?, classDetailInfoBean: ClassDetailBean?): ExChangeCodeResp {
            // Builds the free trial-class exchange response from up to two sources, either of
            // which may be null.
            val resp = ExChangeCodeResp()
            // When paramBean is present, it alone supplies couponCode, classId and classType. The
            // run branch executes only when paramBean is null; it then takes claId and classType
            // from the detail, and couponCode stays unset.
            paramBean?.let {
                resp.couponCode = it.exchangeCode
                resp.classId = it.class_id
                resp.classType = it.class_type
            } ?: run {
                resp.classId = classDetailInfoBean?.claId
                resp.classType = classDetailInfoBean?.classType
            }
            // Grade, subject, term, year and level come only from classDetailInfoBean, and both
            // classLevelId and classLevelDegreeId receive levelId. A null detail leaves all of
            // them unset.
            classDetailInfoBean?.let {
                resp.gradeId = it.gradeId
                resp.gradeName = it.gradeName
                resp.subjectId = it.subjectId
                resp.subjectName = it.subjectName
                resp.termId = it.termId
                resp.termName = it.termName
                resp.year = it.year
                resp.classLevelId = it.levelId
                resp.classLevelDegreeId = it.levelId
            }

            return resp
        }

        /**
         * 组装支付参数，0元购支付实体
         */
        private fun getPayTradeParam(createOrderResult: CreateOrderResult?): PayTradeParams {
            // Builds the payment parameters for a zero-amount order: orderAmount is always "0" and
            // payType is fixed at 106. The only caller is the startPay callback in
            // createImmediatePayHelper.
            return PayTradeParams().apply {
                orderNo = createOrderResult?.orderNo
                val sb = StringBuffer()
                // Collects the className of every class in every promotion group, each followed by
                // a space, then trims the result. For example, "Math" and "Art" give "Math Art "
                // and then "Math Art". Null groups, null classes and null names are skipped, and a
                // null order yields an empty orderInfo.
                createOrderResult?.promotGroups?.forEach { item ->
                    item?.classes?.forEach {
                        if (null != it && null != it.className) {
                            sb.append(it.className).append(" ")
                        }
                    }
                }
                var body = sb.toString()
                body = body.trim()
                orderInfo = body
                payType = 106
                orderAmount = "0"
            }
        }

        /**
         * 跳转到其他的购买（欲购、补报、旧报名）
         * @param act
         * @param detail
         * @param requestCode
         * @param sourceFrom 从哪来自
         * @param couponSignUp
         */
        fun classTypeOthersToRegistPlugin(act: Activity, detail: ClassDetailBean, requestCode: Int, sourceFrom: String, couponSignUp: Boolean = false, isTrialClassRegist: Int = 0) {
            // All three registration routes target "/common_ktx/RegistPluginActivity".
            // isSecondClass is true only when claBizType equals "1". This variant also passes
            // grade, subject, term and year, and reuses claId and levelId for the evaluate* keys.
            // navigation(act, requestCode) starts the target for a result, so the caller receives
            // its outcome in onActivityResult under requestCode.
            ARouter.getInstance().build("/common_ktx/RegistPluginActivity")
                    .withString("claId", detail.claId)
                    .withBoolean("isSecondClass", "1" == detail.claBizType)
                    .withBoolean("shutDownJumpShopcart", false)
                    .withBoolean("focusStrategy", false)
                    .withString("gradeId", detail.gradeId)
                    .withString("gradeName", detail.gradeName)
                    .withString("levelId", detail.levelId)
                    .withString("subjectId", detail.subjectId)
                    .withString("subjectName", detail.subjectName)
                    .withString("termId", detail.termId)
                    .withString("termName", detail.termName)
                    .withString("year", detail.year)
                    .withString("evaluateClassId",detail.claId)
                    .withString("evaluateLevelId",detail.levelId)
                    .withString("evaluateLevelDegreeId",detail.levelId)
                    .withString("sourceFrom", sourceFrom)
                    .withSerializable("classinfo", detail)
                    .withBoolean("couponSignUp",couponSignUp)
                    .withInt("isTrialClassRegist",isTrialClassRegist)
                    .navigation(act, requestCode)
        }

        /**
         * 从无购买模式跳转报名插件
         * @param act
         * @param detail
         * @param type 0欲购，1补报
         * @param requestCode
         * @param sourceFrom 从哪来自
         * @param couponSignUp
         * @param isTrialClassRegist 是否是免费插领详情跳过来的，1是其余是0
         */
        fun noPurchasePatternToRegistPlugin(act: Activity, detail: ClassDetailBean, type: Int, requestCode: Int, sourceFrom: String, couponSignUp: Boolean = false, replayClassIds: ArrayList<Int>? = null,isTrialClassRegist: Int = 0) {
            // Here type is sent as isAllCourse, and replayClassIds is passed as given, including
            // null. Unlike classTypeOthersToRegistPlugin, no grade, subject or term extras are
            // sent.
            ARouter.getInstance().build("/common_ktx/RegistPluginActivity")
                    .withString("claId", detail.claId)
                    .withBoolean("isSecondClass", "1" == detail.claBizType)
                    .withInt("isAllCourse", type)
                    .withBoolean("shutDownJumpShopcart", false)
                    .withBoolean("focusStrategy", false)
                    .withString("sourceFrom", sourceFrom)
                    .withSerializable("classinfo", detail)
                    .withBoolean("couponSignUp",couponSignUp)
                    .withIntegerArrayList("replayClassIds", replayClassIds)
                    .withInt("isTrialClassRegist",isTrialClassRegist)
                    .navigation(act, requestCode)
        }

        /**
         * 跳转欲购模式报名
         * @param act
         * @param detail
         * @param requestCode
         * @param sourceFrom 从哪来自
         * @param couponSignUp
         */
        fun withPurchasePatternToRegistPlugin(act: Activity, detail: ClassDetailBean, requestCode: Int, sourceFrom: String, couponSignUp: Boolean = false, isAllCourse: Int = 0,isTrialClassRegist: Int = 0) {
            // Same extras as noPurchasePatternToRegistPlugin except that replayClassIds is not
            // sent, and isAllCourse is a parameter that defaults to 0.
            ARouter.getInstance().build("/common_ktx/RegistPluginActivity")
                    .withString("claId", detail.claId)
                    .withBoolean("isSecondClass", "1" == detail.claBizType)
                    .withInt("isAllCourse", isAllCourse)
                    .withBoolean("shutDownJumpShopcart", false)
                    .withBoolean("focusStrategy", false)
                    .withString("sourceFrom", sourceFrom)
                    .withSerializable("classinfo", detail)
                    .withBoolean("couponSignUp",couponSignUp)
                    .withInt("isTrialClassRegist",isTrialClassRegist)
                    .navigation(act, requestCode)
        }


        /**
         * 跳转1v1报名插件
         * @param act
         * @param detail
         */
        fun goods1v1ToRegistPlugin(act: Activity, detail: PreClass1v1ResultBean.ListDTO, isPromotionAdd: Boolean = false) {
            // goodsId is sent as both claId and goodsId. goodsType becomes an Int only when it is
            // non-empty and digits-only, and falls back to -1 otherwise: "3" gives 3, while "" or
            // "3a" give -1. The times list is cast to Serializable, and a list type that does not
            // implement it would throw ClassCastException. navigation(act) passes no request code,
            // so no result comes back to the caller.
            ARouter.getInstance().build("/common_ktx/RegistPluginActivity")
                    .withString("claId", detail.goodsId)
                    .withString("goodsId", detail.goodsId)
                    .withInt("goodsType", if (!TextUtils.isEmpty(detail.goodsType) && TextUtils.isDigitsOnly(detail.goodsType)) detail.goodsType.toInt() else -1)
                    .withInt("totalCurriculumCount", detail.times.size)
                    .withInt("ruleType", detail.ruleType)
                    .withString("timeTypeName", detail.timeTypeName)
                    .withString("bigPeriodNum", detail.bigPeriodNum)
                    .withString("venueId", detail.venueId)
                    .withString("teacherId", detail.teacherId)
                    .withSerializable("times", detail.times as Serializable)
                    .withBoolean("isPromotionAdd", isPromotionAdd)
                    .navigation(act)
        }

        /**
         * 处理分享转换
         */
        fun dealShareResult(
            act: Activity,
            type: Int,
            uiState: BaseMvvmUiState<DetailShareResultBean>
        ) {
            // Returns early on a finishing or destroyed Activity because Glide.with refuses to
            // start a load for a destroyed Activity, and the toasts below need a live Activity.
            if (act.isFinishing || act.isDestroyed) {
                return
            }
            // Only a successful state with non-null data goes on to sharing; any other state shows
            // the share-error toast. A success whose imgUrl is null does nothing at all, with no
            // toast.
            if (uiState.isSuccess && null != uiState.data) {

                uiState.data?.let {
                    it.imgUrl?.let { imgUrl ->
                    Glide.with(act).asBitmap().load(imgUrl).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // The share tool receives a mutable ARGB_8888 copy instead of the
                            // Bitmap that Glide supplied. The copy is independent of Glide, which
                            // may clear and reuse its own resource after onLoadCleared.
                            val bitmap = resource.copy(Bitmap.Config.ARGB_8888, true)
                            // type 0 shares through shareWXMiniPro with a ShareListener; every
                            // other value uses shareWXWorkMiniPro with a WXWorkMinCallback. Null
                            // title and targetAddr become "" only on the first path and are passed
                            // through unchanged on the second.
                            if (type == 0) {
                                XesShareTool.shareWXMiniPro(
                                    bitmap,
                                    it.title ?: "",
                                    "",
                                    it.targetAddr ?: "",
                                    object : ShareListener {
                                        // Success and cancel show fixed string resources, while
                                        // errors show the throwable's localized message. onStart
                                        // shows nothing.
                                        override fun onResult(share_media: SHARE_MEDIA) {
                                            CenterToastUtil.showTips(
                                                act,
                                                act.getResources()
                                                    .getString(R.string.share_succ)
                                            )
                                        }

                                        override fun onError(
                                            share_media: SHARE_MEDIA,
                                            throwable: Throwable
                                        ) {
                                            CenterToastUtil.showTips(
                                                act,
                                                throwable.getLocalizedMessage()
                                            )
                                        }

                                        override fun onCancel(share_media: SHARE_MEDIA) {
                                            CenterToastUtil.showTips(
                                                act,
                                                act.getResources()
                                                    .getString(R.string.cancel_share)
                                            )
                                        }

                                        override fun onStart(share_media: SHARE_MEDIA) {
                                        }
                                    })
                            } else {
                                XesShareTool.shareWXWorkMiniPro(
                                    bitmap,
                                    "gh_placeholder@app",
                                    it.targetAddr,
                                    it.title,
                                    object : XesShareTool.WXWorkMinCallback {
                                        override fun onSuccess() {
                                            CenterToastUtil.showTips(
                                                act,
                                                act.getResources()
                                                    .getString(R.string.share_succ)
                                            )
                                        }

                                        override fun onError() {
                                            CenterToastUtil.showTips(act, "")
                                        }

                                        override fun onCancel() {
                                            CenterToastUtil.showTips(
                                                act,
                                                act.getResources()
                                                    .getString(R.string.cancel_share)
                                            )
                                        }
                                    })
                            }

                        }

                        // Left empty because the shared copy is owned outside Glide, so nothing
                        // here holds a reference to Glide's bitmap.
                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
                    }
                }

            } else {
                // Reached when the request failed or returned no data.
                CenterToastUtil.showTips(
                    act,
                    act.getResources().getString(R.string.course_share_error_remind)
                )
            }
        }
        /**
         * 处理分享转换
         */
        fun dealShareResultNew(
            act: Activity,
            type: Int,
            data: DetailShareResultBean
        ) {
            // Same lifecycle guard as dealShareResult, for the same Glide and toast reasons.
            if (act.isFinishing || act.isDestroyed) {
                return
            }
            // Unlike dealShareResult, there is no success or null-data check because the caller
            // passes the data directly. A null imgUrl silently skips sharing.
            data.imgUrl?.let { imgUrl ->
                    Glide.with(act).asBitmap().load(imgUrl).into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(
                            resource: Bitmap,
                            transition: Transition<in Bitmap>?
                        ) {
                            // Mutable copy, so the share tool never holds Glide's own bitmap.
                            val bitmap = resource.copy(Bitmap.Config.ARGB_8888, true)
                            // Same dispatch as in dealShareResult: type 0 goes to shareWXMiniPro
                            // and any other value to shareWXWorkMiniPro.
                            if (type == 0) {
                                XesShareTool.shareWXMiniPro(
                                    bitmap,
                                    data.title ?: "",
                                    "",
                                    data.targetAddr ?: "",
                                    object : ShareListener {
                                        override fun onResult(share_media: SHARE_MEDIA) {
                                            CenterToastUtil.showTips(
                                                act,
                                                act.getResources()
                                                    .getString(R.string.share_succ)
                                            )
                                        }

                                        override fun onError(
                                            share_media: SHARE_MEDIA,
                                            throwable: Throwable
                                        ) {
                                            CenterToastUtil.showTips(
                                                act,
                                                throwable.getLocalizedMessage()
                                            )
                                        }

                                        override fun onCancel(share_media: SHARE_MEDIA) {
                                            CenterToastUtil.showTips(
                                                act,
                                                act.getResources()
                                                    .getString(R.string.cancel_share)
                                            )
                                        }

                                        override fun onStart(share_media: SHARE_MEDIA) {
                                        }
                                    })
                            } else {
                                XesShareTool.shareWXWorkMiniPro(
                                    bitmap,
                                    "gh_placeholder@app",
                                    data.targetAddr,
                                    data.title,
                                    object : XesShareTool.WXWorkMinCallback {
                                        override fun onSuccess() {
                                            CenterToastUtil.showTips(
                                                act,
                                                act.getResources()
                                                    .getString(R.string.share_succ)
                                            )
                                        }

                                        override fun onError() {
                                            CenterToastUtil.showTips(act, "")
                                        }

                                        override fun onCancel() {
                                            CenterToastUtil.showTips(
                                                act,
                                                act.getResources()
                                                    .getString(R.string.cancel_share)
                                            )
                                        }
                                    })
                            }

                        }

                        override fun onLoadCleared(placeholder: Drawable?) {

                        }
                    })
            }

        }

        /**
         * 创建0元购ImmediatePayHelper类实例
         */
        fun createImmediatePayHelper(act: ClassDetailActivity, mViewModel: ClassDetailViewModel, isCoverZero: String?): ImmediatePayHelper {

            // Each callback step delegates to mViewModel. act.getImmediateHelper() is evaluated at
            // every call rather than captured once, so results are routed to whichever helper the
            // Activity returns at that moment. isCoverZero is given both to the helper and to the
            // submit-order request.
            return ImmediatePayHelper(object : ImmediatePayHelper.Callback {
                override fun onHideLoading() {
                    mViewModel.dismissLoading()
                }

                override fun getEvaluationUrl(map: Map<String, String?>) {
                    mViewModel.requestEvauationUrl(map)
                }

                override fun immediatePaySaveOrder(submitOrderBean: SubmitOrderBean, createOrderResult: CreateOrderResult?, needToCheckStand: Boolean ) {
                    // The loading indicator is shown before the order is submitted; it is hidden
                    // when the helper calls onHideLoading.
                    mViewModel.showLoading(act.getResources().getString(R.string.common_ktx_loading))
                    mViewModel.requestSubmitOrder(act, submitOrderBean, createOrderResult,needToCheckStand , act.getImmediateHelper(), isCoverZero)
                }

                override fun requestOrderRes(orderToken: String?, createOrderResult: CreateOrderResult?, needToCheckStand: Boolean) {
                    mViewModel.requestOrderRes(act, orderToken, createOrderResult, needToCheckStand, act.getImmediateHelper())
                }

                override fun startPay(createOrderResult: CreateOrderResult?) {
                    // Pays with the zero-amount PayTradeParams built from this order's number and
                    // class names.
                    mViewModel.requestDoTrade(act, getPayTradeParam(createOrderResult), act.getImmediateHelper(), createOrderResult)
                }

                override fun toPaySuccessActivity(createOrderResult: CreateOrderResult?, classIds: String) {
                    // Opens the payment-success screen marked with fromWhereType "zeroPay". A null
                    // order passes null orderId and orderNo.
                    ARouter.getInstance().build("/purchase/PaySuccessActivity")
                            .withString("fromWhereType", "zeroPay")
                            .withString("orderId", createOrderResult?.orderId)
                            .withString("orderNo", createOrderResult?.orderNo)
                            .withString("classId", classIds)
                            .navigation(act)
                }

                override fun toCheckStandActivityOrShowError(purchaseOrderBean: PurchaseOrderBean?, msg: String?) {
                }
            }, isCoverZero)

        }

        /**
         * 获取通知权限
         */
        fun getNotification(context: Activity, from: String, callback: INotification?) {

            // The "notification_tips" preference stores the app version name that last reached the
            // permission check, so the dialog is considered at most once per version.
            val str = Business.getInstance().getiAppBus().appVersionName
            val verNoti: String? = PreferenceUtil.getStr("notification_tips")
            // If the stored version matches the running version, the dialog is skipped and the
            // callback fires at once. For example, with "5.2" stored and the app at "5.2", the
            // call goes straight to click().
            if (!TextUtils.isEmpty(verNoti) && str == verNoti) {
                callback?.click()
            } else {
                // The new version is stored before the permission check. A user who dismisses the
                // dialog therefore does not see it again until the version name changes.
                PreferenceUtil.put("notification_tips", str)
                // 再判断 app 是否有通知权限
                val isHaveNotification = PermissionUtil.isNotificationEnabled(context)
                if (!isHaveNotification) {
                    val dialog = CommonDialog(context)
                    dialog.setTitle(context.resources.getString(R.string.course_open_msg_notify_permission))
                    dialog.setContent(context.getString(R.string.course_permission_msg_notice_intro))
                    // The dialog is not cancelable, so it closes only through a button. Both
                    // buttons invoke the callback, which means click() runs on every path through
                    // this function.
                    dialog.setCancelable(false)
                    dialog.setPositiveButton(
                            context.resources.getString(R.string.course_to_open),
                            View.OnClickListener {
                                // Opens the app settings screen and then calls the callback
                                // immediately, without waiting for the user to return or for the
                                // permission to change.
                                PermissionUtil.gotoAppSetting(context, -1)
                                callback?.click()
                            })
                    dialog.setNegativeButton(
                            context.resources.getString(R.string.course_cancel),
                            View.OnClickListener { callback?.click() })
                    dialog.show()
                } else {
                    callback?.click()
                }
            }
        }
    }

    /**
     * Continuation for getNotification, invoked once the notification flow lets the caller
     * proceed. The parameter is nullable, so callers may pass null to skip the continuation.
     */
    interface INotification {
        fun click()
    }
}
