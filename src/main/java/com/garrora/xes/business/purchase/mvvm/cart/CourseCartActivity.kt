/*
 * Runs the course cart screen: it closes at once when no student id is stored, then binds
 * observers to the view model's repository results and requests the order list. Each result
 * handler updates the list adapter, settlement bar, joint-report panel, add-on purchase panel or
 * empty view, and some handlers start further requests. State shared between handlers includes
 * loadDataCache (the last loaded cart), the combo lists from the latest price result,
 * futureClassInfo, and flags that make onResume reload after other screens return. User actions
 * such as deleting, claiming coupons, adding combo goods or resubmitting an original class call
 * repository requests, and their answers come back through the onRequest… handlers. Tracking
 * events are sent through TrackAgent along the way.
 */
package com.garrora.xes.business.purchase.mvvm.cart

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.event.ReplayClassSelectBean
import com.garrora.xes.app.common.ktx.mvvm.coupon.CouponReleaseBean
import com.garrora.xes.app.common.ktx.mvvm.coupon.CouponReleaseListDialog
import com.garrora.xes.app.common.ktx.mvvm.coupon.SendCouponReleaseResponse
import com.garrora.xes.app.common.ktx.utils.CommonTrackUtil
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.purchase.R
import com.garrora.xes.business.purchase.databinding.CourseActivityCourseCartBinding
import com.garrora.xes.business.purchase.mvvm.cart.adapter.CartRootListAdapter
import com.garrora.xes.business.purchase.mvvm.cart.dialogs.OldClassDialog
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartAmountResultBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOldClassBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOrderListItemBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartOriginClassBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.CartPrepareOrderResponseBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ClassConflictBean
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboClassItem
import com.garrora.xes.business.purchase.mvvm.cart.entity.ComboGoodsItem
import com.garrora.xes.business.purchase.mvvm.cart.entity.FutureClassInfo
import com.garrora.xes.business.purchase.mvvm.cart.entity.JoinComboGoodsResponseBean
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener
import com.garrora.xes.business.purchase.mvvm.cart.listener.CartClassCheckChangeListener.ItemFunctionType
import com.garrora.xes.business.purchase.mvvm.cart.scroller.TopSmoothScroller
import com.garrora.xes.business.purchase.mvvm.cart.view.CartToolbarView
import com.garrora.xes.business.purchase.mvvm.cart.viewmodel.CourseCartViewModel
import com.garrora.xes.business.purchase.utils.DetailEncapsulationUtil
import com.elbevio.business.abtet.ABTestConfig
import com.elbevio.business.widget.calendar.utils.TimeUtils
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implements ICidTracker through getCid. Shows its own CartToolbarView instead of the base
 * toolbar, because initView calls setHasToolBar(false).
 */
class CourseCartActivity : BaseMvvmActivity<CourseActivityCourseCartBinding, CourseCartViewModel>(), ICidTracker {

    override fun getLayout() = R.layout.course_activity_course_cart

    /**
     * Set when a pull-to-refresh starts. onRequestOrderListResult compares it with the current
     * time so the refresh spinner stays up for at least minRefreshTimeInterval.
     */
    private var lastRefreshTimeMillis = 0L

    private var rootAdapter: CartRootListAdapter? = null
    private var rootLayoutManager: LinearLayoutManager? = null
    /**
     * Taken from the latest successful price result and set to null after a failed one. Passed to
     * the adapter, to the add-on panel and into join-combo requests.
     */
    private var comboClassList: List<ComboClassItem>? = null
    private var comboGoodsList: List<ComboGoodsItem>? = null
    /**
     * Stays null until the first successful order-list load, and becomes an empty list when a
     * successful response has no data. The null check lets a failed first load show a full error
     * view, while a failed later load only shows a toast. Edit mode, the checked-item scan and
     * order preparation all read this list.
     */
    internal var loadDataCache: List<CartOrderListItemBean>? = null
    /**
     * classInfo is rebuilt on every amount change and conflict/conflictDate on every conflict
     * result, so it always reflects the latest of each.
     */
    internal val futureClassInfo = FutureClassInfo()

    /**
     * Set before opening the add-on goods list, after an order is prepared, or by a replay-class
     * event. onResume consumes it once to reload the cart.
     */
    private var needResumeRefreshOrderList = false

    /**
     * Recomputed from the stored grade id at start and after the grade page returns RESULT_OK.
     */
    internal var isEmptyGrade = false

    /*手机的系统状态栏的颜色*/
    private var barColorisWisWhite = false

    /**
     * Minimum visible duration of the pull-to-refresh animation, in milliseconds.
     */
    private val minRefreshTimeInterval = 1000L

    /**
     * Reuses the existing activity. If the new intent has no JumpSource, the previous jumpBundle
     * is kept, and the same page-view event as in initView is sent with it.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.getStringExtra("JumpSource")?.let {
            jumpBundle = it
        }
        val params = hashMapOf("page_source" to jumpBundle)
        TrackAgent.getInstance().track("view","view_w67hD2LO",params)
    }
    /**
     * Returns before registering on EventBus or requesting data when no student id is stored.
     * Otherwise the observers are bound before requestOrderList is issued, and the grade dialog is
     * shown on top of the loading screen when no grade is stored.
     */
    override fun initView() {

        // 学员id为空时直接关闭页面
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            finish()
            return
        }
        EventBus.getDefault().register(this)
        setHasToolBar(false)
        changeToolbarColor(true)
        intent?.getStringExtra("JumpSource")?.let {
            jumpBundle = it
        }
        val params = hashMapOf("page_source" to jumpBundle)
        TrackAgent.getInstance().track("view","view_w67hD2LO",params)
        mViewModel.repository.orderListResult.observe(this, Observer {
            onRequestOrderListResult(it)
        })
        mViewModel.repository.orderCartSettleResult.observe(this, Observer {
            onRequestCartSettleResult(it)
        })
        mViewModel.repository.joinComboGoodsResult.observe(this, Observer {
            onRequestJoinComboGoodsResult(it)
        })
        mViewModel.repository.classConflictResult.observe(this, Observer {
            onRequestClassConflictResult(it)
        })
        mViewModel.repository.registCancelResult.observe(this, Observer {
            onRequestCancelResult(it)
        })
        mViewModel.repository.cartUniteInfoResult.observe(this, Observer {
            onRequestClassUniteInfoResult(it)
        })
        mViewModel.repository.registMultiCancelResult.observe(this, Observer {
            onRequestMultiCancelResult(it)
        })
        mViewModel.repository.classOldClassResult.observe(this, Observer {
            onRequestClassOldClassResult(it)
        })
        mViewModel.repository.couponReleaseListResult.observe(this, Observer {
            onRequestCouponReleaseListResult(it)
        })
        mViewModel.repository.sendCouponReleaseResult.observe(this, Observer {
            onSendCouponReleaseResult(it)
        })
        mViewModel.repository.postCouponVirtualCancelResult.observe(this, Observer {
            onCouponVirtualCancelResult(it)
        })
        mViewModel.repository.cartPrepareOrderResult.observe(this, Observer {
            onPrepareOrderResult(it)
        })
        mViewModel.repository.amountChangeListener.observe(this, Observer {
            // Turns the selected classes into FutureClassInfo beans. Stage numbers are parsed with
            // toIntOrNull and non-numeric ones are dropped, so the stages "1", "2", "x" give
            // stageNums [1, 2].
            val classInfoList = ArrayList<FutureClassInfo.SelectedClassBean>()
            it.first.selectedClass?.forEach {
                var selectedClassBean = FutureClassInfo.SelectedClassBean()
                selectedClassBean.classId = it.classId
                var stageNums = mutableListOf<Int>()
                if (it.stageInfos != null) {
                    it.stageInfos!!.forEach {
                        var intStage = it.stageNum.toIntOrNull()
                        if (intStage != null) stageNums.add(intStage)
                    }
                }
                selectedClassBean.stageNums = stageNums
                selectedClassBean.goodsType = it.goodsType
                selectedClassBean.registerId = it.registId
                selectedClassBean.totalCurriculumCount = it.totalCurriculumCount
                classInfoList.add(selectedClassBean)
            }
            futureClassInfo.classInfo = classInfoList
            // Counts stages over all selected classes; classes with 3 and 2 stages give 5, and a
            // class without stageInfos adds 0. A null second value in the pair is passed as false.
            var selectedStageCount = 0
            it.first.selectedClass?.forEach { item ->
                selectedStageCount += item.stageInfos?.size ?: 0
            }
            mBinding.cartSettlement.setStageCount(selectedStageCount, it.second ?: false)
        })
        // Item actions from the list arrive as a (type, class item) pair; a pair without a class
        // item is ignored.
        mViewModel.itemFunctionLiveData.observe(this, Observer {
            val classItem = it.second
            if (classItem != null)
                onDispatchItemFunction(it.first, classItem)
        })

        // The layout manager is also kept in rootLayoutManager, because the free-course guide
        // logic and the smooth scroll both need it.
        mBinding.rvRoot.layoutManager = LinearLayoutManager(this).also {
            rootLayoutManager = it
        }
        rootAdapter = CartRootListAdapter(mViewModel.tickManager, mBinding.deleteConfirmView)
        mBinding.rvRoot.adapter = rootAdapter
        // Posted so that it runs after layout, when the settlement bar has a measured height. Both
        // popup panels use that height as the maximum height of their content.
        mBinding.cartSettlement.post {
            val bottomHeight = mBinding.cartSettlement.height
            mBinding.flJointReportLayout.setContentContainerMaxHeight(bottomHeight)
            mBinding.addPurchaseView.setContentContainerMaxHeight(bottomHeight)
        }
        mBinding.cartToolbar.editStatus = false
        mViewModel.repository.requestOrderList()
        // Read after the list request has been issued, so the grade check does not delay loading.
        isEmptyGrade = TextUtils.isEmpty(PreferenceUtil.getStr("user_grade_id"))
        if (isEmptyGrade) {
            showGradeDialog()
        }
    }

    /**
     * Wires the toolbar, popup panels, delete view, pull-to-refresh, list scrolling, joint-report
     * reminder, settlement bar and free-course guide to their handlers.
     */
    override fun setListener() {
        mBinding.cartToolbar.setBtnClickListener(object : CartToolbarView.ClickListener {
            override fun onBackClick() {
                this@CourseCartActivity.onBackPressed()
            }

            // Entering edit mode shows the delete view with the cached cart, hides the
            // joint-report reminder and turns off pull-to-refresh, so the list is not reloaded
            // while items are being picked. Leaving edit mode restores all three.
            override fun onEditClick(edit: Boolean) {
                if (edit) {
                    mBinding.deleteConfirmView.showConfirmView(loadDataCache)
                    mBinding.tvJointReportRemind.visibility = View.GONE
                    mBinding.srlRoot.setEnableRefresh(false)
                } else {
                    mBinding.deleteConfirmView.visibility = View.GONE
                    mBinding.tvJointReportRemind.check2ShowJointReportRemind(loadDataCache)
                    mBinding.srlRoot.setEnableRefresh(true)
                }
                rootAdapter?.setEditStatusAndNotify(edit)
            }
        })
        // Closing the joint-report panel redraws the whole list, so selection changes made inside
        // the panel show up in it.
        mBinding.flJointReportLayout.setDismissListener {
            rootAdapter?.notifyDataSetChanged()
        }
        // true restores the toolbar colour last set through changeToolbarColor; false sets a
        // darker status-bar colour chosen by that same white/non-white state.
        mBinding.flJointReportLayout.setChangeBarFun {
            if (it) {
                changeToolbarColor(barColorisWisWhite)
            } else {
                this.setStatusBarColor(ContextCompat.getColor(this@CourseCartActivity,  if(barColorisWisWhite)R.color.COLOR_0F1114 else R.color.COURSE_COLOR_5A2928))
            }

        }

        mBinding.addPurchaseView.setDismissListener {
            rootAdapter?.notifyDataSetChanged()
        }
        // Same colour handling as the joint-report panel: true restores the last toolbar colour,
        // false darkens the status bar.
        mBinding.addPurchaseView.setChangeBarFun {
            if (it) {
                changeToolbarColor(barColorisWisWhite)
            } else {
                this.setStatusBarColor(ContextCompat.getColor(this@CourseCartActivity,  if(barColorisWisWhite)R.color.COLOR_0F1114 else R.color.COURSE_COLOR_5A2928))
            }

        }

        // Sets the reload flag before leaving, so that onResume reloads the cart when the add-on
        // goods list is closed. The promotion id and class id stored on the panel are passed to
        // that screen.
        mBinding.addPurchaseView.setViewMoreClickListener {
            needResumeRefreshOrderList = true
            mBinding.addPurchaseView.dismissView()
            ARouter.getInstance().build("/course/AddPriceGoodsListActivity")
                .withString("promotionId",mBinding.addPurchaseView.comboPromotionId)
                .withString("classId",mBinding.addPurchaseView.classId)
                .navigation()
        }

        // Re-applies the toolbar's current edit state to the adapter whenever the delete view asks
        // for a redraw.
        mBinding.deleteConfirmView.notifyRefresh.observe(this, Observer {
            rootAdapter?.setEditStatusAndNotify(mBinding.cartToolbar.editStatus)
        })
        // Ignored while a refresh is running, because the list is about to be replaced.
        mBinding.deleteConfirmView.setOnDeleteClick {
            if (mBinding.srlRoot.state == RefreshState.Refreshing) {
                return@setOnDeleteClick
            }
            showDeleteReconfirmDialog(it,"edit")
        }
        // The edit button stays disabled until the order-list result arrives;
        // onRequestOrderListResult re-enables it only when isShowEditBtn allows it.
        mBinding.srlRoot.setOnRefreshListener {
            mBinding.cartToolbar.setEditStatusEnable(false)
            lastRefreshTimeMillis = System.currentTimeMillis()
            mViewModel.repository.requestOrderList()
        }
        // The toolbar colour follows scrolling only when the first cart group is a non-empty
        // type-1 group: it is non-white while the list is at its top and white once scrolled. The
        // free-course guide hides itself once the free-course row is at or above the last visible
        // row. A missing position counts as 0, so the guide then hides on any scroll.
        mBinding.rvRoot.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (checkListHasContinueOrder()) {
                    if (!mBinding.rvRoot.canScrollVertically(-1)) {
                        changeToolbarColor(false)
                    } else {
                        changeToolbarColor(true)
                    }
                }
                if (mBinding.freeCourseGuideView.visibility == View.VISIBLE) {
                    val freeCoursePosition = rootAdapter?.getFreeCoursePosition() ?: 0
                    if ((rootLayoutManager?.findLastVisibleItemPosition() ?: 0) >= freeCoursePosition) {
                        mBinding.freeCourseGuideView.visibility = View.GONE
                    }
                }

            }
        })

        // Ignored during a refresh. Otherwise the joint-report panel is shown at once and filled
        // later by onRequestClassUniteInfoResult.
        mBinding.tvJointReportRemind.setOnJoinReportClickListener {
            if (mBinding.srlRoot.state == RefreshState.Refreshing) {
                return@setOnJoinReportClickListener
            }
            TrackAgent.getInstance().track("click","click_tS47BL6Z",null)
            mBinding.flJointReportLayout.visibility = View.VISIBLE
            mBinding.flJointReportLayout.setShow()

            mViewModel.repository.requestCartUniteInfo()



        }

        mBinding.cartSettlement.setClckListener(CourseCartSettleListener(this))
        // Scrolls the free-course row to the top with TopSmoothScroller and hides the guide. When
        // the adapter has no free-course position, the guide is only hidden.
        mBinding.freeCourseGuideView.setOnClickListener {
            rootAdapter?.getFreeCoursePosition()?.let { position ->
                val smoothScroller = TopSmoothScroller(this)
                smoothScroller.targetPosition = position
                rootLayoutManager?.startSmoothScroll(smoothScroller)
            }
            it.visibility = View.GONE
        }
    }

    /**
     * The positive button opens the grade page with REQUEST_CODE_COMPLETE_GRADE, passing the local
     * city code and the current grade. onActivityResult then re-reads the grade.
     */
    internal fun showGradeDialog() {
        val dialog = CommonDialog(this)
        dialog.setTitle(getString(R.string.course_empty_grade_note))
        dialog.setTitleTextSize(16f)
        dialog.setNegativeButton(getString(R.string.course_cancel), GradeDialogCancelClickListener(dialog))
        dialog.setPositiveButton(getString(R.string.course_go_set)) {
            dialog.dismiss()
            ARouter.getInstance().build("/xeslogin/GradActivity")
                .withString("cityCode", XesCityUtils.getLocalCity().cityCode)
                .withString("selected", PreferenceUtil.getStr("user_grade_id"))
                .withBoolean("save", true).navigation(this@CourseCartActivity,REQUEST_CODE_COMPLETE_GRADE)
        }
        dialog.show()
    }

    /**
     * Every item action is ignored while a pull-to-refresh is running.
     */
    private fun onDispatchItemFunction(type: CartClassCheckChangeListener.ItemFunctionType,
                                       classItem: CartOrderListItemBean.OrderClassItem) {
        if (mBinding.srlRoot.state == RefreshState.Refreshing) {
            return
        }
        when (type) {
            ItemFunctionType.DELETE -> {
                // A single-item delete from the row, tracked as "left"; a null registId gives an
                // empty list, which showDeleteReconfirmDialog ignores.
                showDeleteReconfirmDialog(listOfNotNull(classItem.registId),"left")

            }
            // The panel is shown before the request, so it is visible when
            // onRequestJoinComboGoodsResult fills it. The request is built from the tapped class,
            // every checked item, the latest combo classes and the current amount info. The master
            // class id is stored on the panel for the "view more" button.
            ItemFunctionType.ADD_PURCHASE -> {
                mBinding.addPurchaseView.visibility = View.VISIBLE
                mBinding.addPurchaseView.setShow()
                val amountInfo = mViewModel.amountInfo
                val requestJoinComboGoodsRequestBean = mViewModel.buildJoinComboGoodsRequest(classItem, collectCheckedItems(),comboClassList,amountInfo)
                mBinding.addPurchaseView.classId = requestJoinComboGoodsRequestBean.currentSelectedMasterClass?.classId
                mViewModel.repository.requestJoinComboGoods(requestJoinComboGoodsRequestBean)
                TrackAgent.getInstance().apply {
                    val valpar = mapOf(
                        "cla_id" to requestJoinComboGoodsRequestBean.currentSelectedMasterClass?.classId,
                        "activity_id" to requestJoinComboGoodsRequestBean.currentSelectedMasterClass?.currentComboPromotionId,
                        "user_num" to PreferenceUtil.getStr("user_card_id"))
                    track("click","click_BKwkHvHJ",valpar)}

            }
            // Shows loading only when the class has an id; onRequestCouponReleaseListResult
            // dismisses it. A class without an id does nothing.
            ItemFunctionType.COUPON -> {
                val classId = classItem.classId
                if (classId != null) {
                    showLoading(resources.getString(R.string.common_ktx_loading))
                    mViewModel.repository.requestCouponReleaseList(classId)
                }
            }
            // Opens the customer-service chat through the scheme manager, with course info from
            // DetailEncapsulationUtil appended to the URL.
            ItemFunctionType.CUSTOMER_SERVICE -> {

                ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url",
                    "talxesapp://sobotchat/startSobotChat?businessType=0&customType=0&from=课程详情&courseInfo=" + DetailEncapsulationUtil.getSobotSkipModel(classItem))
                    .navigation(this)

                //联系客服
            }
            // The dialog is assigned before the request is sent, so onRequestClassOldClassResult
            // finds it initialized and fills it.
            ItemFunctionType.ORIGIN_RESUBMIT -> {
                dialog = OldClassDialog(this)
                dialog.show()
                mViewModel.repository.requestClassOldClass(CartOriginClassBean(classItem.continueSourceClassId, classItem.classId))
            }
            // Only action URLs that start with "http" (this includes https) are opened; empty or
            // other URLs show an error tip.
            ItemFunctionType.DIAGNOSIS -> {
                val xes_url = classItem.reminderInfo?.actionUrl
                if (!xes_url.isNullOrEmpty() && xes_url.startsWith("http")) {
                    ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString(
                        "xes_url", xes_url).navigation(this)
                } else {
                    CenterToastUtil.showTips(this, "诊断链接有误")
                }
            }
            else -> {

            }
        }
    }

    /**
     * Nothing happens for an empty id list. After the user confirms, one id uses the single cancel
     * request and several ids use the multi cancel request. Edit mode is left in both cases,
     * before any result arrives. The dialog is not shown while the activity is finishing.
     */
    private fun showDeleteReconfirmDialog(ids: List<String>,productType:String) {
        if (ids.isEmpty()) {
            return
        }
        val dialog = CommonDialog(this)
        TrackAgent.getInstance().apply {
            val valpar = mapOf("product_type" to productType)
            track("click","click_j44FK7hb",valpar)}
            dialog.setTitleTextSize(16f)
        dialog.setTitle(
            String.format(getString(R.string.course_is_delete_n_courses), ids.size)
        ) //是否删除这${ids.size}门课程
        dialog.setPositiveButton(getString(R.string.course_sure)) {
            if (ids.size == 1) {
                showLoading(resources.getString(R.string.common_ktx_loading))
                mViewModel.repository.requestRegistCancel(ids[0])
            } else if (ids.size > 1) {
                showLoading(resources.getString(R.string.common_ktx_loading))
                mViewModel.repository.requestMultiRegistCancel(ids)
            }
            mBinding.deleteConfirmView.visibility = View.GONE
            mBinding.cartToolbar.editStatus = false
            rootAdapter?.setEditStatusAndNotify(false)
        }
        dialog.setNegativeButton(getString(R.string.course_cancel), DeleteReconfirmCancelListener)
        if (!isFinishing) {
            dialog.show()
        }
    }

    /*-----埋点-----*/
    internal fun trackFutureClassClickEvent(isHasSameClass: Boolean) {
        // status is "1" when a class runs at the same time and "0" otherwise, as the inline note
        // says.
        val values = HashMap<String, Any>()
        values["status"] = if (isHasSameClass) "1" else "0" // 1有同时上 0 没有同时上课
        CommonTrackUtil.track("view", "129-4067", values)
    }


    /**
     * 未来冲突课程入口
     */
    internal fun showFutureScheduleConflictBubble(show: Boolean) {
        // The tag is cleared on every call. isShown also checks the parent views, so the early
        // return happens only when the bubble's real on-screen state already matches the request.
        // Showing the bubble hides the free-course guide.
        mBinding.futureScheduleConflictBubble.tag = null
        if (show == mBinding.futureScheduleConflictBubble.isShown) return

        if (show) {
            mBinding.futureScheduleConflictBubble.visibility = View.VISIBLE
            if (mBinding.freeCourseGuideView.isShown) {
                mBinding.freeCourseGuideView.visibility = View.GONE
            }
        } else {
            mBinding.futureScheduleConflictBubble.visibility = View.GONE
        }
    }

    /**
     * The reload flag is consumed once per return. The joint-report data is fetched again only
     * when a replay event asked for it and the panel is visible; if the panel is hidden,
     * needRefreshCartUniteInfo stays set for a later resume.
     */
    override fun onResume() {
        super.onResume()
        if (needResumeRefreshOrderList) {
            needResumeRefreshOrderList = false
            showLoading(resources.getString(R.string.common_ktx_loading))
            mViewModel.repository.requestOrderList()
            if (needRefreshCartUniteInfo && mBinding.flJointReportLayout.visibility == View.VISIBLE) {
                needRefreshCartUniteInfo = false
                mViewModel.repository.requestCartUniteInfo()
            }
        }
    }

    companion object {
        /**
         * Request code for the grade page opened by showGradeDialog.
         */
        private const val REQUEST_CODE_COMPLETE_GRADE = 10
    }
    /**
     * Only a RESULT_OK from the grade page re-reads the stored grade; all other results are
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            REQUEST_CODE_COMPLETE_GRADE ->{
                if (resultCode == Activity.RESULT_OK){
                    isEmptyGrade = TextUtils.isEmpty(PreferenceUtil.getStr("user_grade_id"))
                }
            }
            else -> {

            }
        }
    }
    /**
     * On success the cart reloads when the user comes back, and the confirm-order page receives
     * the response as JSON. businessBelong collects the distinct values over all classes in all
     * promotion groups, joined with the default ", " separator, so 1, 2, 1 gives "1, 2". The
     * registerIds extra is added only when at least one id exists.
     */
    private fun onPrepareOrderResult(it: BaseMvvmUiState<CartPrepareOrderResponseBean?> ?) {
        dismissLoading()
        if (it?.isSuccess == true) {
            needResumeRefreshOrderList = true
            val businessBelong = it.data?.promotGroups?.flatMap { group ->
                (group.classes ?: emptyList<CartPrepareOrderResponseBean.ClassesItem>()).toList()
            }?.map { classItem -> classItem.businessBelong }?.distinct()
                ?.joinToString { goodSubject ->
                    goodSubject.toString()
                } ?: ""

            ARouter.getInstance().build("/purchase/PYConfirmOrderActivity")
                    .withString("fromWhereType", "confirmOrder")
                    .withSerializable("payChannleList", null)
                    .withSerializable("selectScholarshipList", null)
                    .withSerializable("bean", null)
                    .withString("beanStr", GsonUtil.gson().toJson(it.data))
                    .withSerializable("regIdIntentionsMap", mViewModel.repository.registIdIntentionsMap as Serializable)
                    .withString("businessBelong", businessBelong).apply {
                        getRegisterIds(it.data)?.let {
                            withStringArrayList("registerIds", it)
                        }
                    }.navigation(this)
        } else {
            CenterToastUtil.showTips(this, it?.errorMsg ?: "订单创建失败")
        }
    }
    /**
     * Collects the non-null registerId of every class in every promotion group. Returns null
     * instead of an empty list, so the caller can leave the extra out.
     */
    private fun getRegisterIds(createOrderRequest: CartPrepareOrderResponseBean?): java.util.ArrayList<String>? {
        val data = java.util.ArrayList<String>()
        createOrderRequest?.promotGroups?.forEach { t ->
            t.classes?.forEach {
                    it.registerId?.let { it1 -> data.add(it1) }
            }
        }
        return if (ListUtils.isEmpty(data)) null else data
    }
    /**
     * Shows a success tip, a limit tip for one specific error code (using the server message when
     * there is one), or a general failure tip. In every case it then prepares an order from the
     * cached cart, and loading is dismissed in that request's callback.
     */
    private fun onSendCouponReleaseResult(it: BaseMvvmUiState<List<SendCouponReleaseResponse>?> ?) {
        if (it?.isSuccess == true) {
            CenterToastUtil.showSuccess(mContext, getString(R.string.course_get_coupon_success))
        } else if(it?.code == "60110260"){
            if (!TextUtils.isEmpty(it?.errorMsg)) {
                CenterToastUtil.showTips(mContext,  it?.errorMsg)
            }else{
                CenterToastUtil.showTips(mContext, getString(R.string.course_get_coupon_limited))
            }
        }else{
            CenterToastUtil.showTips(mContext, getString(R.string.course_get_coupon_failed))
        }
        mViewModel.repository.requestPrepareOrder(loadDataCache) {
            dismissLoading()
        }
    }

    /**
     * Successful data fills the joint-report panel. A success without data and a failure both show
     * its empty view, with true and false respectively.
     */
    private fun onRequestClassUniteInfoResult(it: BaseMvvmUiState<List<CartOrderListItemBean.OrderGroupDataItem>>) {
        if (it.isSuccess) {
            if (it.data != null) {
                mBinding.flJointReportLayout.setData(mViewModel.tickManager, mViewModel, mBinding.deleteConfirmView, it.data!!)
            } else {
                mBinding.flJointReportLayout.setEmptyView(true)
            }
        } else {
            mBinding.flJointReportLayout.setEmptyView(false)
        }

    }

    /**
     * Only the first coupon-release entry is shown in the dialog. The same map carrying its class
     * id is used for both the view and the click events. The cart reloads only when the dialog
     * reports that a refresh is needed.
     */
    private fun onRequestCouponReleaseListResult(listBaseMvvmUiState: BaseMvvmUiState<List<CouponReleaseBean>> ?) {
        dismissLoading()
        if (listBaseMvvmUiState?.isSuccess == true) {
            val map = HashMap<String, String?>()
            map["cla_id"] = listBaseMvvmUiState.data?.firstOrNull()?.classId

            if(!listBaseMvvmUiState.data.isNullOrEmpty()){
                CouponReleaseListDialog.showDialog(
                    supportFragmentManager,
                    0f,
                    listBaseMvvmUiState.data!!.get(0),
                    object : CouponReleaseListDialog.OnCouponReleaseSuccListener{
                        override fun onCouponReleaseSuccClick(isNeedRefresh:Boolean) {
                            TrackAgent.getInstance().track("click","click_dwYK9oOZ",map)
                            if(isNeedRefresh){
                                showLoading(resources.getString(R.string.common_ktx_loading))
                                mViewModel.repository.requestOrderList()
                            }
                        }
                    }
                )
                TrackAgent.getInstance().track("view","view_cgQp3k7W",map)
            }else{
                CenterToastUtil.showTips(this,  resources.getString(R.string.course_no_coupon))
            }
        } else {
            CenterToastUtil.showTips(this, listBaseMvvmUiState?.errorMsg?:"信息获取失败，请稍后重试")
        }
    }

    /**
     * Returns at once when no old-class dialog was ever created. Otherwise it fills the dialog, or
     * shows its empty view with true for a success without data and false for a failure.
     */
    private fun onRequestClassOldClassResult(classOldClassBeanBaseMvvmUiState: BaseMvvmUiState<CartOldClassBean>?) {
        if(!::dialog.isInitialized) return
        dismissLoading()
        if (classOldClassBeanBaseMvvmUiState?.isSuccess == true) {
            if (classOldClassBeanBaseMvvmUiState.data != null) {
                dialog.setData(classOldClassBeanBaseMvvmUiState.data!!)
            } else {
                dialog.setEmptyView(true)
            }
        } else {
            dialog.setEmptyView(false)
        }
    }

    private fun onCouponVirtualCancelResult(it: BaseMvvmUiState<String> ?) {}

    /**
     * Records the colour choice so popups can restore it, then sets the status bar and the custom
     * toolbar background together.
     */
    private fun changeToolbarColor(isWhite: Boolean){
        barColorisWisWhite = isWhite
        setStatusBarColor(ContextCompat.getColor(this,  if(isWhite)R.color.COURSE_COLOR_FFFFFF else R.color.COURSE_COLOR_FF5252))
        mBinding.cartToolbar.changeBgColor(isWhite)
    }
    /**
     * Walks the cart groups, their group data and their items. An item is included only when the
     * tick manager's cache entry reports a no-split selected state of true; items without a cache
     * entry are left out. An empty or null cache gives an empty list.
     */
    private fun collectCheckedItems() : List<CartOrderListItemBean.OrderClassItem> {
        val checkedClasses = mutableListOf<CartOrderListItemBean.OrderClassItem>()
        loadDataCache?.let { classList ->
            for (classCategoryItem in classList) {
                classCategoryItem.orderGroupData?.forEach { groupDataItem ->
                    groupDataItem.items?.forEach { itemsItem ->
                        if (mViewModel.tickManager.getCacheInfo(itemsItem.registId)?.getNoSplitSelectState() == true) {
                            checkedClasses.add(itemsItem)
                        }
                    }
                }
            }
        }
        return checkedClasses
    }

    /**
     * The settlement bar is made visible even when the price request fails. A failure shows a
     * total of -1 and a discount of 0 and clears both combo lists, which are then passed on as
     * null. The add-on panel updates its price labels only while it is visible.
     */
    private fun onRequestCartSettleResult(cartAmountResultBean: BaseMvvmUiState<CartAmountResultBean>?) {
        mBinding.cartSettlement.visibility = View.VISIBLE
        val bean = cartAmountResultBean?.data

        if (cartAmountResultBean?.isSuccess == true && bean != null) {
            mBinding.cartSettlement.setTotalPrice(bean.actualPrice ?: 0)
            mBinding.cartSettlement.setDiscountPrice(bean.offPrice ?: 0)
            comboClassList = bean.comboClassList
            comboGoodsList = bean.comboGoodsList
        } else {
            mBinding.cartSettlement.setTotalPrice(-1)
            mBinding.cartSettlement.setDiscountPrice(0)
            comboClassList = null
            comboGoodsList = null
            CenterToastUtil.showTips(this, cartAmountResultBean?.errorMsg?:"价格计算有误")
        }
        rootAdapter?.setComboData(comboClassList,comboGoodsList)
        if (mBinding.addPurchaseView.visibility == View.VISIBLE) {
            mBinding.addPurchaseView.updateComboPriceLabels(comboGoodsList)
        }

    }

    /**
     * A success without a master class leaves the add-on panel as it is; a failure or missing data
     * shows its empty view.
     */
    private fun onRequestJoinComboGoodsResult(it: BaseMvvmUiState<JoinComboGoodsResponseBean> ?) {
        if (it?.isSuccess == true && it.data != null) {
            it.data?.masterClass?.let {masterClass ->
                mBinding.addPurchaseView.setDataByApiResult(mViewModel.tickManager,mViewModel,masterClass.currentComboPromotionId?:"" ,masterClass.comboTips?:"",masterClass.addonLimit?:0 , masterClass.orderClassList?:emptyList(), it.data?.activityGoods?: emptyList(),comboGoodsList)
            }
        } else {
            mBinding.addPurchaseView.setEmptyView(true)
        }
    }

    /**
     * On success, loading stays up until the reloaded order list arrives, because
     * onRequestOrderListResult dismisses it.
     */
    private fun onRequestCancelResult(it: BaseMvvmUiState<Any> ?) {
        if (it?.isSuccess == true) {
            mViewModel.repository.requestOrderList()
        } else {
            dismissLoading()
            CenterToastUtil.showTips(this, it?.errorMsg?:"删除失败，请稍后重试")
        }
    }

    /**
     * The second value is a message and is shown whether or not the cancel succeeded. The first
     * value decides between reloading the list and only dismissing loading.
     */
    private fun onRequestMultiCancelResult(result: Pair<Boolean, String>?) {
        if (!TextUtils.isEmpty(result?.second)) {
            CenterToastUtil.showTips(this, result?.second?:"删除失败")
        }
        if (result?.first == true) {
            mViewModel.repository.requestOrderList()
        } else {
            dismissLoading()
        }
    }

    /**
     * A failed or empty result clears the conflict and sets the date to now, but leaves the
     * bubble's visibility unchanged.
     */
    private fun onRequestClassConflictResult(it: BaseMvvmUiState<ClassConflictBean?>) {

        if (it.isSuccess && it.data != null) {
            futureClassInfo.conflict = it.data!!.conflictFlag == 1
            futureClassInfo.conflictDate = it.data!!.conflictDate
            setConfictChang(it.data!!.conflictFlag)
        } else {
            futureClassInfo.conflict = false
            futureClassInfo.conflictDate = TimeUtils.getNowString()
        }
    }

    /**
     * A flag of 1 shows the conflict bubble and any other value hides it. The settlement bar
     * receives the raw flag in every case.
     */
    private fun setConfictChang(bean:Int){
        when(bean){
            1 -> {
                mBinding.futureScheduleConflictBubble.visibility = View.VISIBLE
            }
            0 -> {
                mBinding.futureScheduleConflictBubble.visibility = View.GONE
            }
            else -> {
                mBinding.futureScheduleConflictBubble.visibility = View.GONE
            }
        }
        mBinding.cartSettlement.setConfictChang(bean)
    }
    /**
     * When a pull-to-refresh is running, the remaining part of the minimum duration is passed to
     * finishRefresh. For example, a result 300 ms after the pull finishes after another 700 ms,
     * and one after 1500 ms finishes at once.
     */
    private fun onRequestOrderListResult(listBaseMvvmUiState: BaseMvvmUiState<List<CartOrderListItemBean>?>) {
        dismissLoading()
        if (mBinding.srlRoot.state == RefreshState.Refreshing) {
            val loadInterval = System.currentTimeMillis() - lastRefreshTimeMillis
            if (loadInterval < minRefreshTimeInterval) {
                mBinding.srlRoot.finishRefresh((minRefreshTimeInterval - loadInterval).toInt())
            } else {
                mBinding.srlRoot.finishRefresh()
            }
        }
        if (listBaseMvvmUiState.isSuccess) {
            // Every non-null class id in the cart is collected for the page-view event, even when
            // the cart turns out to be empty.
            loadDataCache = listBaseMvvmUiState.data ?: ArrayList()
            var classId = ArrayList<String>()
            val params = HashMap<String, Any>()
            listBaseMvvmUiState.data?.forEach { bean ->
                bean.orderGroupData?.forEach { groupDataItem ->
                    groupDataItem.items?.forEach { classItem ->
                        classItem.classId?.let { classId.add(it) }
                    }
                }
            }
            params["class_id"] = classId
            TrackAgent.getInstance().track("view","view_vLFpFyrX",params)
            // An empty cart shows the no-data view with a button that opens a course list, reset
            // the toolbar to white and hide the edit button.
            if (checkLoadDataIsNull()) {
                //空界面
                mBinding.layoutEmpty.setNoDataView(getString(R.string.course_cart_is_empty),
                    getString(R.string.course_to_select_course))
                mBinding.layoutEmpty.setClickStyleYellow()
                mBinding.layoutEmpty.setErrorClickListener(object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        // An AB-test status of 0 or -1 opens one course list page; any other
                        // status opens the subjects page.
                        if(ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == 0 || ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == -1){
                            ARouter.getInstance().build("/xes/app/CourcePackageListActivity")
                                .navigation(this@CourseCartActivity)
                        } else{
                            ARouter.getInstance().build("/course/SubjectsActivity")
                                .navigation(this@CourseCartActivity)
                        }

                    }
                })
                changeToolbarColor(true)
                mBinding.cartToolbar.setEditBtnVisible(false)
            } else {
                //恢复显示
                mBinding.layoutEmpty.visibility = View.GONE
                // The tick-manager cache is refreshed first, and the amount info is then rebuilt
                // from the same cache. hasContinueOrder is reset so the scroll listener works it
                // out again for the new data.
                mViewModel.tickManager.refreshCache(loadDataCache!!)
                mViewModel.refreshAmountInfoByCache(loadDataCache!!)
                mBinding.tvJointReportRemind.check2ShowJointReportRemind(loadDataCache!!)
                hasContinueOrder = null

                rootAdapter?.setData(mViewModel,loadDataCache!!)
                check2ShowFreeCourseView()
                mBinding.cartToolbar.setEditBtnVisible(isShowEditBtn())
                mBinding.cartToolbar.setEditStatusEnable(isShowEditBtn())
                var map = mutableMapOf<String,Any>()
                // Distinct businessBelong values over every item in the cart, joined with commas;
                // items with 3, 3, 5 give "3,5".
                belong = listBaseMvvmUiState.data?.flatMap { it.orderGroupData ?: emptyList() }
                    ?.flatMap { it.items ?: emptyList() }
                    ?.map { it.businessBelong }?.distinct()
                    ?.joinToString(separator = ",") ?: ""
                // Chosen from jumpBundle, which defaults to "1" when no JumpSource was passed.
                fromPageId = if(jumpBundle == "1"){
                    "61_02"

                } else{
                    "61_083"
                }
                uid = PreferenceUtil.getStr("uid")
                map["uid"] = uid
                map["app_page_id"] = fromPageId
                map["businessbelong"] = belong
                TrackAgent.getInstance().track("view","view_7thBzGTP",map)
            }
        } else {
            // A failure before any successful load shows a retry error view; later failures keep
            // the shown list and only show a toast.
            if (loadDataCache == null) {
                mBinding.layoutEmpty.setSystemErrorView(listBaseMvvmUiState.errorMsg ?: "加载失败", "重新加载")
                mBinding.layoutEmpty.setClickStyleLightYellow()
                mBinding.layoutEmpty.setErrorClickListener(CourseCartErrorClickListener(mBinding.layoutEmpty, this, listBaseMvvmUiState))
                changeToolbarColor(true)
                mBinding.cartToolbar.setEditBtnVisible(false)
            } else {
                CenterToastUtil.showTips(this, listBaseMvvmUiState.errorMsg ?: "加载失败")
            }
        }
    }

    /**
     * Cached result of checkListHasContinueOrder; null means it has not been worked out for the
     * current data.
     */
    private var hasContinueOrder: Boolean? = null
    /**
     * Created only by the ORIGIN_RESUBMIT action; the old-class result handler checks
     * isInitialized before using it.
     */
    lateinit var dialog: OldClassDialog
    /**
     * Page source from the launch intent, "1" when none was given. It decides fromPageId and is
     * sent with the page-view events.
     */
    var jumpBundle = "1"
    internal var uid = ""
    internal var fromPageId = ""
    internal var belong = ""
    /**
     * The first type-2 group with non-empty group data decides the result: true if any of its
     * items has canCancel == 1, otherwise false. Type-2 groups with empty data are skipped, and a
     * cart with no such group gives false.
     */
    private fun isShowEditBtn(): Boolean {
        if (loadDataCache.isNullOrEmpty()) return false
        loadDataCache?.forEach {
            //只允许普通订单支持编辑
            if (it.orderGroupType == 2) {
                if (it.orderGroupData.isNullOrEmpty()) return@forEach
                it.orderGroupData?.forEach {
                    it.items?.forEach {
                        if (it.canCancel == 1) {
                            return true
                        }
                    }
                }
                return false
            }
        }
        return false
    }

    /**
     * true when the cache is null or empty, or when none of its groups has any group data.
     */
    private fun checkLoadDataIsNull(): Boolean {
        if (loadDataCache.isNullOrEmpty()) return true
        loadDataCache?.forEach {
            if (!it.orderGroupData.isNullOrEmpty()) {
                return false
            }
        }
        return true
    }

    /**
     * true only until the first non-empty load, so the guide is considered once per activity and
     * later loads hide it.
     */
    private var able2ShowFreeCourseGuideView = true

    /**
     * After the first call the guide is always hidden. It is also hidden when the joint-report
     * reminder is visible. Otherwise it appears only when the free-course row lies beyond the last
     * visible row, showing the adapter's free-course count. With no free-course position its
     * visibility is left as it is.
     */
    private fun check2ShowFreeCourseView() {
        if (able2ShowFreeCourseGuideView) {
            able2ShowFreeCourseGuideView = false
        } else {
            mBinding.freeCourseGuideView.visibility = View.GONE
            return
        }

        if (mBinding.tvJointReportRemind.visibility == View.VISIBLE) {
            mBinding.freeCourseGuideView.visibility = View.GONE
            return
        }


        val freeCoursePosition = rootAdapter?.getFreeCoursePosition()
        if (freeCoursePosition != null) {
            if ((rootLayoutManager?.findLastVisibleItemPosition() ?: 0) < freeCoursePosition) {
                mBinding.freeCourseGuideView.visibility = View.VISIBLE
                mBinding.freeCourseGuideView.setData(rootAdapter?.freeCourseCount ?: 0)
            } else {
                mBinding.freeCourseGuideView.visibility = View.GONE
            }
        }
    }

    /**
     * Only the first group is checked: it must be type 1 with non-empty group data. The result is
     * cached until the next successful load resets it, and any exception during the check leaves
     * the answer false.
     */
    private fun checkListHasContinueOrder(): Boolean {
        if (hasContinueOrder == null) {
            try {
                loadDataCache?.forEachIndexed { index, bean ->
                    if (index == 0 && bean.orderGroupType == 1 && !bean.orderGroupData.isNullOrEmpty()) {
                        hasContinueOrder = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (hasContinueOrder == null) {
                hasContinueOrder = false
            }
        }
        return hasContinueOrder ?: false
    }
    /**
     * Set by the replay-class event and consumed in onResume only when the joint-report panel is
     * visible.
     */
    private var needRefreshCartUniteInfo: Boolean = false
    /**
     * Sends a click event with the given id and no parameters.
     */
    fun setTrack(id:String){
        TrackAgent.getInstance().track("click",id,null)
    }
    /**
     * Only events with fromWhere "2" count. They do not reload anything now; they set both flags
     * so onResume reloads the cart and, when possible, the joint-report data.
     */
    @Subscribe
    fun rePlayClassRefresh(bean: ReplayClassSelectBean) {
        if (bean.fromWhere == "2") {
            needResumeRefreshOrderList = true
            needRefreshCartUniteInfo = true
        }
    }

    /**
     * Unregisters from EventBus, pairing with the registration in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Fixed page id this screen reports through ICidTracker.
     */
    override fun getCid(): String {
        return "61_09"
    }

}
