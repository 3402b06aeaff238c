/*
 * Shows a goods detail screen. Intent extras become a request bean, the view model loads the
 * detail, and the result fills the title, banner, goods and detail views and decides which bottom
 * buttons appear. The cart badge is refreshed on every resume, and the reservation result is shown
 * as a toast. The loaded detail and the tracking map built from it are shared by the click
 * handlers, so handlers that read them depend on a successful load; the cart and customer-service
 * handlers check that the map exists before tracking. Scrolling past the banner, or past the label
 * view when the banner is not visible, shows a title label.
 */
package com.garrora.xes.business.course.mvvm.detail

import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesHomeGradeInfo
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseActivityGoodsDetailBinding
import com.garrora.xes.business.course.mvvm.coursepre1v1.PreClass1v1TrackHelper
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsDetailBean
import com.garrora.xes.business.course.mvvm.detail.entity.GoodsDetailRequestBean
import com.elbevio.business.spi.login.LoginSpiManager
import com.elbevio.business.checklogin.CheckLogin
import com.elbevio.business.completeinfo.ToCompleteInfo

/**
 * Implements ICidTracker by returning a fixed page id from getCid.
 */
class GoodsDetailActivity : BaseMvvmActivity<CourseActivityGoodsDetailBinding, GoodsViewModel>(),
    ICidTracker {


    /**
     * Set only by a successful detail result and null until then, which is why most reads use safe
     * calls.
     */
    private var detail: GoodsDetailBean? = null
    /**
     * Filled by a runnable posted in initView and 0 until it runs; with 0 the scroll check treats
     * any scrollY of 0 or more as past the threshold.
     */
    private var bannerViewHeight = 0
    private var courseViewLabelViewHeight = 0
    /**
     * Built in parseData from intent extras and reused for the first load, the error retry and the
     * customer-service URL.
     */
    lateinit var requestBean: GoodsDetailRequestBean
    /**
     * Created only by a successful detail result; the button handlers overwrite button_name in it
     * before tracking.
     */
    lateinit var trackMap: MutableMap<String, String?>
    /**
     * A missing termName extra becomes an empty string; the value is copied onto the loaded detail
     * and into the tracking map.
     */
    private var mTermName: String? = null


    override fun initView() {
        setHasToolBar(false)
        // Heights are read inside post so they are taken after layout rather than before
        // measurement.
        mBinding.bannerView.post {
            bannerViewHeight = mBinding.bannerView.height
        }
        val courseLabelView = mBinding.goodsView.courseLabelView
        courseLabelView.post {
            courseViewLabelViewHeight = courseLabelView.height
        }
        courseLabelView.tvLable!!.setBackgroundResource(R.drawable.course_bg_radius_4_1aff3345)
        courseLabelView.tvLable?.setTextColor(getColor(R.color.COURSE_COLOR_ff3344))


        // Called last, so the label styling is in place before observers are attached and the
        // first request starts.
        parseData()
    }


    fun parseData() {
        mTermName = intent.getStringExtra("termName") ?: ""
        requestBean = GoodsDetailRequestBean().apply {
            this.goodsId = intent.getStringExtra("goodsId")
            this.goodsName = intent.getStringExtra("goodsName")
            this.gradeId = intent.getStringExtra("gradeId")
            this.subjectId = intent.getStringExtra("subjectId")
            this.termId = intent.getStringExtra("termId")
            this.gradeName = intent.getStringExtra("gradeName")
            this.subject = intent.getStringExtra("subjectName")
            this.productCategoryTypeName = intent.getStringExtra("productCategoryTypeName")
            this.promotionId = intent.getStringExtra("promotionId")
        }
        // Observers are attached before getGoodsDetail is called.
        observe(mViewModel.goodsDetail, ::detailResult)
        observe(mViewModel.sendReservationResult, ::sendReservationResult)
        mViewModel.cartCountResult.observe(this, Observer {
            cartCountResult(it)
        })
        mViewModel.getGoodsDetail(requestBean)
    }

    override fun onResume() {
        super.onResume()
        // Requests the cart count on every resume, so coming back from another screen updates the
        // badge through cartCountResult.
        mViewModel.requestCartNum()
    }

    override fun setListener() {
        mBinding.run {
            btnBack.onNoDoubleClick { finish() }
            layoutCart.onNoDoubleClick {
                toCartActivity()
            }
            layoutCustomerService.onNoDoubleClick {
                toSobotActivity()
            }

            btnOpe.onNoDoubleClick {
                // Guests go to the login screen with user type 1; other users go to the 1v1 class
                // list, carrying fields of the loaded detail and the request's promotionId.
                if (LoginSpiManager.instance.isGuest) {
                    ARouter.getInstance().build("/xeslogin/LoginActivity")
                        .withInt("login_user_type", 1).navigation()
                } else {
                    ARouter.getInstance().build("/course/ProClass1v1ListActivity")
                        .withString("tagName", detail?.tagName)
                        .withString("goodsName", detail?.goodsName)
                        .withString("promotionId", requestBean.promotionId)
                        .withInt("goodsType", detail?.goodsType!!)
                        .withInt("productCategoryType", detail?.productCategoryType!!)
                        .withString("goodsId", detail?.goodsId).navigation()
                }
                // Replaces the button_name set at load time with this button's text, so the click
                // event reports the tapped button.
                trackMap["button_name"] = mBinding.btnOpe.text.toString()

                TrackAgent.getInstance().track("click", "click_qYTVzwnW", trackMap)
            }
            btnBok.onNoDoubleClick {
                // Only the button name is set here; the click event itself is tracked inside
                // sendReservation.
                trackMap["button_name"] = mBinding.btnBok.text.toString()
                sendReservation()
            }
            scrollMain.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
                override fun onScrollChange(
                    v: NestedScrollView, scrollX: Int, scrollY: Int,
                    oldScrollX: Int, oldScrollY: Int
                ) {
                    // The threshold is the banner height while the banner is visible, else the
                    // label view height; with a 600 px banner, scrollY 599 keeps the title label
                    // invisible and 600 shows it.
                    val offset: Int = if (bannerView.visibility == View.VISIBLE) {
                        bannerViewHeight
                    } else {
                        courseViewLabelViewHeight
                    }
                    if (scrollY >= offset) {
                        titleCourseLabel.visibility = View.VISIBLE
                    } else {
                        titleCourseLabel.visibility = View.INVISIBLE
                    }

                }
            })
        }
    }

    private fun detailResult(it: BaseMvvmUiState<GoodsDetailBean>) {
        // Success needs both the success flag and non-null data; any other state shows the error
        // view with a retry listener.
        if (it.isSuccess && it.data != null) {
            mBinding.errorView.gone()
            mBinding.vFullFrame.gone()

            detail = it.data
            // termName and requestId come from the activity and the UI state, so they are set on
            // the detail before it is passed to the child views.
            detail?.termName = mTermName
            detail?.requestId = it.requestId
            mBinding.run {
                titleCourseLabel.setLableInfo(detail?.tagName, detail?.goodsName)
                bannerView.showBanner(this@GoodsDetailActivity, detail)
                goodsView.setData(detail!!)
                detailView.setData(detail?.descImages, detail?.requestId)
            }

            // One button gives its showName, two give both names joined by '、', and a null list or
            // any other size gives an empty string.
            val text = when {
                detail!!.buttons != null && detail!!.buttons?.size == 1 -> {
                    detail!!.buttons?.get(0)?.showName!!
                }
                detail!!.buttons != null && detail!!.buttons?.size == 2 -> {
                    detail!!.buttons?.get(0)?.showName!! + "、" + detail!!.buttons?.get(1)?.showName!!
                }
                else -> ""
            }

            // Rebuilt on every successful load; city and grade come from the user's stored
            // settings, while subject, stage and term come from the detail and the intent.
            trackMap = mutableMapOf(
                "citycode" to XesCityUtils.getUserCity().cityCode,
                "city_name" to XesCityUtils.getUserCity().cityName,
                "gradeid" to XesHomeGradeInfo.getGradeId(),
                "grade_name" to XesHomeGradeInfo.getGradeName(),
                "subject_id" to detail!!.subjectId,
                "subject" to detail!!.subjectName,
                "class_stage" to detail!!.productCategoryTypeName,
                "button_name" to text,
                "term" to mTermName
            )

            TrackAgent.getInstance().track("view", "view_0sDbXEES", trackMap)

            //供1v1预约课程页埋点使用
            PreClass1v1TrackHelper.subject_id = detail!!.subjectId
            PreClass1v1TrackHelper.subject = detail!!.subjectName
            PreClass1v1TrackHelper.class_stage = detail!!.productCategoryTypeName
            PreClass1v1TrackHelper.term = detail!!.termName

            // Type 1 fills and shows btnBok and type 2 fills and shows btnOpe; other types are
            // ignored, and a later button of the same type overwrites the earlier text. Nothing
            // here hides a button, so unlisted types keep their layout visibility.
            detail!!.buttons?.forEach {
                when (it.type) {
                    1 -> {
                        mBinding.btnBok.text = it.showName
                        mBinding.btnBok.visibility = View.VISIBLE
                    }
                    2 -> {
                        mBinding.btnOpe.text = it.showName
                        mBinding.btnOpe.visibility = View.VISIBLE
                    }
                }
            }
        } else {
            mBinding.errorView.setSystemErrorView(it.errorMsg)
            mBinding.errorView.setErrorClickListener(object : EmptyView.ErrorClickListener {
                override fun onErrorClick(option: Int) {
                    // The retry reuses the same request bean, so it repeats the original query.
                    mViewModel.getGoodsDetail(requestBean)
                }
            })
        }
    }

    private fun cartCountResult(num: Int) {
        // Zero or negative counts hide the badge; positive counts show the number at end and
        // vertical center, with text size 10, padding 2, the course color background and no
        // shadow.
        if (num > 0) {
            mBinding.bvCartNum.visibility = View.VISIBLE
            mBinding.bvCartNum.setBadgeNumber(num)?.setBadgeGravity(Gravity.END or Gravity.CENTER_VERTICAL)
                ?.setBadgeTextSize(10f, true)?.setBadgeBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.COURSE_COLOR_F03426
                    )
                )
                ?.setBadgePadding(2f, true)?.setShowShadow(false)
        } else {
            mBinding.bvCartNum.visibility = View.GONE
        }
    }


    private fun sendReservationResult(it: BaseMvvmUiState<String>) {
        if (it.isSuccess) {
            // Both branches show errorMsg as the toast text, so the success message also comes in
            // that field.
            CenterToastUtil.showSuccess(this, it.errorMsg)
        } else {
            CenterToastUtil.showFail(this, it.errorMsg)
        }
    }

    @CheckLogin
    private fun toSobotActivity() {
        // The tracking map exists only after a successful load, so before that the click goes
        // untracked.
        if (::trackMap.isInitialized) {
            TrackAgent.getInstance().track("click", "click_8ji9EfMX", trackMap)
        }
        // The URL joins the host, the stored uid, the URL-encoded user name, the goods id from the
        // request and ingress=1.
        var sobotH5Url = XesApplicationUtil.sobotH5Host + "selfService/?uid=" + PreferenceUtil.getStr("uid");
        sobotH5Url += "&user_name=" + Uri.encode(PreferenceUtil.getStr("user_name"));
        sobotH5Url += "&courseId=" + requestBean.goodsId + "&ingress=1"
        ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", sobotH5Url)
            .navigation()
    }

    @CheckLogin
    private fun toCartActivity() {
        if (::trackMap.isInitialized) {
            TrackAgent.getInstance().track("click", "click_8crmTj72", trackMap)
        }
        // The cart navigation is wrapped in a Runnable handed to check2CompleteInfo, whose body as
        // shown just runs it.
        check2CompleteInfo(Runnable {
            val bundle = Bundle()
            bundle.putString("addresstype", "frommypage")
            ARouter.getInstance().build("/purchase/CourseCartActivity")
                .with(bundle)
                .withString("JumpSource", "landingpage")
                .withString("msg", "")
                .withString("activityId", "")
                .navigation(this)
        })
    }

    @ToCompleteInfo
    private fun check2CompleteInfo(nextTask: Runnable?) {
        // Runs the task directly; a null task does nothing.
        nextTask?.run()
    }

    @CheckLogin
    private fun sendReservation() {
        // Tracks with the map whose button_name the btnBok handler just set, then sends the
        // reservation with the loaded goods id and name, which are null if the detail has not
        // loaded.
        TrackAgent.getInstance().track("click", "click_qYTVzwnW", trackMap)
        mViewModel.sendReservation(detail?.goodsId, detail?.goodsName)
    }


    /**
     * A fixed page id returned for the ICidTracker interface.
     */
    override fun getCid(): String {
        return "61_116"
    }


}
