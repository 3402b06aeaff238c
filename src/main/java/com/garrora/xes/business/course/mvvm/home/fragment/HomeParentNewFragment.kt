/*
 * Runs the home tab: one subject pager page, a grade/city picker, a search entry, a cart badge, a
 * prompt to complete profile info and a floating ad entrance. initView registers with EventBus,
 * routes the view model's grade, city, cart-count and subject streams to the on* handlers and
 * showSubjects, then calls retry() to start the first queries. The grade picker reads the
 * dataGrade, dataCity and gradeId fields that those handlers fill. A HomeChangeGradeCityEvent
 * closes open dialogs, queries again, refreshes the grade label and rebuilds the stored user info.
 * onResume re-checks the prompt, the cart count and the float entrance on every return to the tab.
 */
package com.garrora.xes.business.course.mvvm.home.fragment

import android.text.TextUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.reflect.TypeToken
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.event.HomeChangeGradeCityEvent
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.utils.FileUtils
import com.garrora.xes.app.common.ktx.widget.dialogfragment.BaseDialogFragment
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.XesCompleteInfo
import com.garrora.xes.app.common.utils.XesUserNameUtil
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.talaccsdk.utils.TokenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.usercenter.UserInfo
import com.garrora.xes.app.usercenter.UserInfoHelper
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.constant.Constant
import com.garrora.xes.business.course.databinding.CourseFragmentHomeParentNewBinding
import com.garrora.xes.business.course.entity.SubjectBean
import com.garrora.xes.business.course.mvvm.home.adapter.SubjectPagerAdapter
import com.garrora.xes.business.course.mvvm.home.entity.CityBean
import com.garrora.xes.business.course.mvvm.home.entity.GradeGroupBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeSubjectParamBean
import com.garrora.xes.business.course.mvvm.home.entity.SubjectDataParamBean
import com.garrora.xes.business.course.mvvm.home.event.HomeRefreshNewEvent
import com.garrora.xes.business.course.mvvm.home.event.HomeScrollAlphaEvent
import com.garrora.xes.business.course.mvvm.home.utils.HomeUtils
import com.garrora.xes.business.course.mvvm.home.viewmodel.HomeParentNewViewModel
import com.elbevio.business.Business
import com.elbevio.business.floatwindow.FloatAdHelper
import com.elbevio.business.floatwindow.FloatAdManager
import com.elbevio.business.floatwindow.FloatEntranceView
import com.elbevio.business.floatwindow.FloatPageType
import com.elbevio.business.spi.login.LoginSpiManager
import com.elbevio.business.util.AppCacheUtil
import com.elbevio.business.util.PrefKey
import com.elbevio.business.checklogin.CheckLogin
import com.elbevio.business.completeinfo.ToCompleteInfo
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Its views come from the generated binding and its data from HomeParentNewViewModel through the
 * observers set up in initView.
 */
class HomeParentNewFragment : BaseMvvmFragment<CourseFragmentHomeParentNewBinding, HomeParentNewViewModel>() {

    /**
     * Assigned in initView; the refresh listener in setListener reads it, so a pull-to-refresh
     * must not arrive before initView has run.
     */
    lateinit var adapter: SubjectPagerAdapter
    /**
     * Last successful subject list; its first element may have its id rewritten to "00" by
     * showSubjects.
     */
    private var subjectCache: List<SubjectBean>? = null
    private var mFloatHelper: FloatAdHelper? = null
    /**
     * Stays null until the first non-empty successful city result and is passed as-is to the grade
     * and city dialogs.
     */
    private var dataCity: List<CityBean>? = null
    /**
     * Set from every grade result, so a failed load with no data resets it to null.
     */
    private var dataGrade: List<GradeGroupBean>? = null
    /**
     * Copied from HomeUtils in updateGrade and handed to the grade dialog so it can show the
     * current choice.
     */
    private var gradeId: String? = ""
    /**
     * Default filter set; initView copies it into the home page entry and querySubjectList turns
     * it into the subject query.
     */
    var params: SubjectDataParamBean? = SubjectDataParamBean(pageType = 0)
    /**
     * Insertion-ordered map from subject to its filters; initView puts in a single entry keyed by
     * the "00" home subject.
     */
    private lateinit var paramsMap: LinkedHashMap<SubjectBean, SubjectDataParamBean>
    /**
     * The one-second timer that re-enables the grade button; replaced on each onResume and
     * disposed in onDestroy.
     */
    private var disposable: Disposable? = null
    /**
     * Dialog references are cleared by their dismiss listeners, so onChangeCityGrade only
     * dismisses dialogs that are still showing.
     */
    private var cityDialog: HomeCityDialogFragment? = null
    private var gradeDialog: HomeGradeDialogFragment? = null


    override fun initView() {
        // Paired with unregister in onDestroy; the @Subscribe methods below receive nothing before
        // this call.
        EventBus.getDefault().register(this)
        mViewModel.run {
            observe(viewDataGrade, ::onGetGradeList)
            observe(viewDataCity, ::onGetCityList)
            observe(viewDataNum, ::onGetNum)
            observe(subjectsData, ::showSubjects)
        }

        // Created here rather than at declaration, which is why it is lateinit.
        paramsMap = LinkedHashMap()
        // 首页只保留学期、班型和年份筛选条件
        paramsMap[SubjectBean("00", getString(R.string.course_home_page))] = params?.let {
            // Copies params so the home entry gets its own termIds and classModeIds lists and has
            // the teacher and class-time filters cleared. With the default params (pageType 0) the
            // entry ends up with subjectId "00" and pageType 1; the empty bean is used only when
            // params is null.
            it.copy(
                subjectId = "00",
                subjectName = getString(R.string.course_home_page),
                pageType = 1,
                termIds = it.termIds?.toMutableList(),
                teacherIds = null,
                classTimeIds = null,
                classModeIds = it.classModeIds?.toMutableList(),
                year = it.year
            )
        } ?: SubjectDataParamBean()

        // The adapter starts at position 0, the only entry in paramsMap.
        adapter = SubjectPagerAdapter(this, paramsMap, 0, onViewHeightChanged)
        // Placeholder source bean; showSubjects replaces it with the server's "00" subject once
        // fresh data arrives.
        mBinding.vHomeContainer.setSourceData(SubjectBean("00", getString(R.string.course_home_page)))
        mBinding.vHomeContainer.initViewPager2(adapter)
        // Only pull-to-refresh is offered; there is no load-more paging.
        mBinding.vHomeContainer.getRefreshLayout().setEnableLoadMore(false)
        // Starts the city, grade and subject queries; results come back asynchronously through the
        // observers above.
        retry()
        // Creates the float entrance hidden at first; later calls pass true.
        createFloatEntrance(false)

        mBinding.rbvRemind.showDefaultDesc()
        // Closing hides the prompt and records the time through PrefKey, which onResume checks
        // through complInfoDialogShowTime before showing it again.
        mBinding.rbvRemind.onCloseClick = {
            mBinding.rbvRemind.gone()
            PrefKey.setHideCompInfoDialogTime()
            TrackAgent.getInstance().track("click", "click_qrlAdclL", null)
        }
        // If the user name is incomplete, it opens the name-completion screen with the current
        // token; otherwise it goes through check2CompleteInfo with no follow-up task.
        mBinding.rbvRemind.onEnterClick = {
            mBinding.rbvRemind.gone()
            TrackAgent.getInstance().track("click", "click_GUoA2dSl", null)
            if (XesUserNameUtil.isNeedComplUserName()) {
                ARouter.getInstance().build("/xeslogin/CompleteBusinessActivity")
                        .withString("token", TokenUtil.getToken()).navigation()
            } else {
                check2CompleteInfo(null)
            }
        }

        XesGrayPageManager.getInstance().setGrayWithHomeTabPage(view)
    }

    override fun setListener() {
        mBinding.vHomeContainer.setOnMultiPurposeListener(object : SimpleMultiPurposeListener() {
            // Reloads only the page currently shown in the pager; onHomeFragmentRefresh ends the
            // animation when HomeRefreshNewEvent arrives.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                val curPosition = mBinding.vHomeContainer.getViewPager2().currentItem
                adapter.refresh(curPosition)
            }

            override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
                super.onStateChanged(refreshLayout, oldState, newState)
                // mFloatHelper stays null until createFloatEntrance's callback runs, so state
                // changes before that are dropped.
                mFloatHelper?.smartRefreshLayout_onStateChanged(newState)
            }
        })
        //我的购物车
        mBinding.vHomeContainer.getShopCartView().onNoDoubleClick {
            // Goes through the @CheckLogin-annotated goShopCart rather than navigating directly.
            goShopCart()
        }
        // 搜索
        mBinding.vHomeContainer.getSearchView().onNoDoubleClick {
            // Only the stored value "1" picks AI search; any other value, including a missing one,
            // opens the normal search page.
            if (TextUtils.equals(PreferenceUtil.getStr("xes_main_ai_search_switch"), "1")) {
                ARouter.getInstance().build("/search/AiSearchActivity").navigation()
            } else {
                ARouter.getInstance().build("/search/SearchActivity").navigation()
            }
            TrackAgent.getInstance().track("129-3246")
        }
        mBinding.vHomeContainer.getGradeLayout().onNoDoubleClick {
            // A logged-in user still on the default city sees the city-and-grade title; guests and
            // users with a chosen city see the grade-only title.
            gradeDialog = HomeGradeDialogFragment(
                if (!LoginSpiManager.instance.isGuest() && XesCityUtils.isDefault()) R.string.course_select_city_and_grade
                else R.string.course_select_grade
                , dataGrade, dataCity, object : HomeGradeDialogFragment.OnLocationClick {
                    override fun onLocationClick() {
                        // Guests get the city picker. A logged-in user on the default city has the
                        // grade dialog closed and is sent to complete their info. Anyone else gets
                        // no action.
                        if (LoginSpiManager.instance.isGuest()) {
                            cityDialog = HomeCityDialogFragment.newInstance(dataCity)
                            cityDialog?.setOnFragmentDialogDismissListener(object : BaseDialogFragment.OnFragmentDialogDismissListener {
                                override fun onFragmentDismiss() {
                                    cityDialog = null
                                }
                            })
                            cityDialog?.show(childFragmentManager, "HomeParentCityDialog")
                        } else if (XesCityUtils.isDefault()) {
                            gradeDialog?.dismiss()
                            check2CompleteInfo(null)
                        }
                    }
                }).also {
                // Passes the grade chosen at the last updateGrade so the dialog can mark it.
                it.gradeId = gradeId
                it.setOnFragmentDialogDismissListener(object : BaseDialogFragment.OnFragmentDialogDismissListener {
                    override fun onFragmentDismiss() {
                        gradeDialog = null
                    }
                })
                it.show(childFragmentManager, "HomeParentGradeDialog")
            }
            TrackAgent.getInstance().track("129-3247")
        }
    }

    override fun onResume() {
        super.onResume()
        // The grade button stays disabled for 1000 ms after each resume. Disposing the old timer
        // first means a resume at 0 ms followed by one at 600 ms enables it at 1600 ms, not 1000
        // ms.
        mBinding.vHomeContainer.getGradeLayout().isEnabled = false
        disposable?.dispose()
        disposable = Flowable.timer(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    mBinding.vHomeContainer.getGradeLayout().isEnabled = true
                }

        LogUtil.d("HomeParentFragment onResume")
        //判断是否需要补全信息弹窗
        if (!LoginSpiManager.instance.isGuest() && PrefKey.complInfoDialogShowTime()) {
            if (XesCompleteInfo.userInfoIsComple() && !XesUserNameUtil.isNeedComplUserName()) {
                mBinding.rbvRemind.gone()
            } else {
                mBinding.rbvRemind.visible()
            }
        } else {
            mBinding.rbvRemind.gone()
        }

        mBinding.vHomeContainer.refresh2ShowCityInfo()
        // The answer arrives in onGetNum, which updates the cart badge.
        mViewModel.queryRegistNum()

        // After a change in user status the entrance is rebuilt and shown; otherwise the existing
        // helper for the home page, if any, shows its entrance.
        if (FloatAdManager.checkUserStatusIsChange(activity, FloatPageType.HOME_TYPE)) {
            createFloatEntrance(true)
        } else {
            FloatAdManager.getAdHelper(activity, FloatPageType.HOME_TYPE.typeName)?.firstShowEntrance()
        }
    }

    private fun retry() {
        mViewModel.queryCityList()
        mViewModel.queryGradeList()
        querySubjectList()
    }

    //创建悬浮入口
    private fun createFloatEntrance(visible: Boolean) {
        // Guards the requireActivity call below, which would throw once the fragment is detached.
        if (activity == null) return
        // The callback keeps the helper for the refresh listener and adds the view to the root
        // layout. It then pins the view to the parent's end and bottom edges, 64 dp above the
        // bottom.
        FloatAdManager.createFloatAdInFragment(requireActivity(), HashMap<String, String>().apply {
            put("position", FloatPageType.HOME_TYPE.typeName)
        }, visible) { floatView: FloatEntranceView, adHelper: FloatAdHelper ->
            this.mFloatHelper = adHelper
            floatView.let {
                //悬浮入口的布局参数，单位为像素
                val floatLayoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                )

                floatLayoutParams.bottomMargin = ScreenUtil.dip2px(context, 64f)
                // A fixed id is needed so the ConstraintSet can refer to the view; the set is
                // cloned after addView so that it includes the new view.
                it.id = R.id.common_business_fragment_home_float_view
                //把悬浮入口添加到根布局
                mBinding.courseFragmentHomeRootLayout.addView(floatView, floatLayoutParams)

                val mConstraintSet = ConstraintSet()
                //(1)克隆(2)建立约束(3)将约束应用到Layout
                mConstraintSet.clone(mBinding.courseFragmentHomeRootLayout)
                mConstraintSet.connect(it.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                mConstraintSet.connect(it.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
                mConstraintSet.applyTo(mBinding.courseFragmentHomeRootLayout)
            }
        }
    }

    //查询学科分类
    private fun querySubjectList() {
        // Copies params field by field into the query. subjectIds is set only when subjectId is
        // non-null, and a null params sends an empty query.
        mViewModel.querySubjects(params?.let {
            HomeSubjectParamBean().run {
                gradeId = it.gradeId
                gradeType = it.gradeType
                termIds = it.termIds
                classModeIds = it.classModeIds
                classModelLevelIds = it.classModelLevelIds
                iconType = it.iconType
                serviceCenterId = it.serviceCenterId
                it.subjectId?.let { id -> subjectIds = mutableListOf(id) }
                this
            }
        } ?: HomeSubjectParamBean())
    }

    /**
     * Saves the list to a file for the current city, then checks whether the stored grade exists
     * in any group. If it does not (for example, stored id "7" with none matching), the first grid
     * of the first group becomes the selection; guests also have it written to user_grade_id and
     * user_grade_name.
     */
    private fun onGetGradeList(uiState: BaseMvvmUiState<List<GradeGroupBean>>) {
        this.dataGrade = uiState.data
        uiState.data?.let { list ->
            activity?.let {
                // The city code is part of the key, so each city keeps its own grade cache, which
                // getGradeCache reads back for the current city.
                FileUtils.put(it.applicationContext, "user_grade_cache_key_" + XesCityUtils.getUserCity().cityCode, GsonUtil.gson().toJson(list))
            }
            var isSelectGrade = false
            val pYSelectCourseGradeId = HomeUtils.getPYSelectCourseGradeId()

            //先判断默认选择年级在不在本城市
            list.forEach { bean ->
                bean?.gridInfo?.forEach {
                    if (it?.gridId == pYSelectCourseGradeId) {
                        isSelectGrade = true
                    }
                }
            }
            //默认选择年级不在本城市，选择第一个,并保存本地
            if (!isSelectGrade && list.size > 0) {
                // A first group with an empty or null grid list leaves the old selection
                // unchanged.
                list[0]?.gridInfo?.let { if (it.size > 0) {
                    val gradeId = list[0]?.gridInfo!![0]?.gridId
                    val gradeName = list[0]?.gridInfo!![0]?.gridName

                    HomeUtils.setPYSelectCourseGradeId(gradeId)
                    HomeUtils.setPYSelectCourseGradeName(gradeName)
                    if (LoginSpiManager.instance.isGuest()) {
                        // 游客模式
                        PreferenceUtil.put(mapOf("user_grade_id" to gradeId, "user_grade_name" to gradeName), true)
                    }
                } }
            }
        }

        // Runs even when the result carried no data, so the label falls back to what HomeUtils
        // already holds.
        updateGrade()
    }

    private fun onGetCityList(uiState: BaseMvvmUiState<List<CityBean>>) {
        // Failed or empty results leave dataCity and the file cache as they were.
        if (uiState.isSuccess && uiState.data != null && uiState.data!!.size > 0) {
            this.dataCity = uiState.data
            activity?.let {
                FileUtils.put(it.applicationContext, "user_city_cache_key", GsonUtil.gson().toJson(dataCity))
            }
            //默认选择城市
            val defaultCityCode = XesCityUtils.getUserCity().cityCode
            // With no user city yet, localCity is taken from the first entry of the first group;
            // the try/catch swallows the index error an empty list would throw.
            if (TextUtils.isEmpty(defaultCityCode)) {
                //定位到城市
                var localCity: String? = null
                try {
                    localCity = dataCity?.get(0)?.cityDtoList?.get(0)?.localCity
                } catch (e: Exception) {
                }
                if (!TextUtils.isEmpty(localCity)) {
                    PreferenceUtil.put("local_city", localCity)
                    LogUtil.i("userCityDtoId+", "$id,$localCity")
                }
            } else {
                // With a user city but no local city, every group is scanned for entries whose
                // area equals the user's city code; when several match, the last one written to
                // local_city wins.
                if (TextUtils.isEmpty(XesCityUtils.getLocalCity().cityCode)) {
                    for (cityBean in dataCity!!) {
                        cityBean?.run {
                            cityDtoList?.forEach { cf ->
                                if (cf?.area.equals(defaultCityCode)) {
                                    //设置用户默认定位（首页地理县）
                                    PreferenceUtil.put("local_city", cf?.localCity)
                                    LogUtil.i("userCityDtoId++", id.toString() + "," + cf?.id)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Count 0 or a missing count hides the badge; 1 to 20 shows the number; 21 or more shows
     * "...". A failed result leaves the badge as it was.
     */
    private fun onGetNum(uiState: BaseMvvmUiState<Map<String, Int>>) {
        if (uiState.isSuccess) {
            uiState.data?.get("count")?.let {
                if (it == 0) {
                    mBinding.vHomeContainer.getShopCartView().badgeVisible = false
                } else {
                    mBinding.vHomeContainer.getShopCartView().badgeVisible = true
                    if (it <= 20)
                        mBinding.vHomeContainer.getShopCartView().badgeNumber = it
                    else mBinding.vHomeContainer.getShopCartView().badgeText = "..."
                }
            } ?: run {
                mBinding.vHomeContainer.getShopCartView().badgeVisible = false
            }
        }
    }

    /**
     * Reads back the JSON written by onGetCityList; a missing file, no activity or unparsable JSON
     * all give an empty list.
     */
    private fun getCityCache(): MutableList<CityBean?> {
        val result = activity?.let {
            FileUtils.getString(it.applicationContext, "user_city_cache_key")
        }
        if (TextUtils.isEmpty(result)) return mutableListOf()
        return try {
            GsonUtil.gson().fromJson(result, object : TypeToken<MutableList<CityBean?>>() {}.type)
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    /**
     * Same as getCityCache but keyed by the current city code, matching the key onGetGradeList
     * writes.
     */
    private fun getGradeCache(): MutableList<GradeGroupBean?> {
        val result = activity?.let {
            FileUtils.getString(it.applicationContext, "user_grade_cache_key_" + XesCityUtils.getUserCity().cityCode)
        }
        if (TextUtils.isEmpty(result)) return mutableListOf()
        return try {
            GsonUtil.gson().fromJson(result, object : TypeToken<MutableList<GradeGroupBean?>>() {}.type)
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    /**
     * 刷新年级
     */
    private fun updateGrade() {
        // Also refreshes gradeId; an empty stored name shows the generic grade label instead.
        val gradeName = HomeUtils.getPYSelectCourseGradeName()
        gradeId = HomeUtils.getPYSelectCourseGradeId()
        mBinding.vHomeContainer.setGradeName(if (TextUtils.isEmpty(gradeName)) {
            resources.getString(R.string.course_grade)
        } else gradeName)
    }

    /**
     * 处理学科分类数据
     */
    private fun showSubjects(uiState: BaseMvvmUiState<List<SubjectBean>>) {
        // On success it keeps the list. If the first subject's name is one of
        // Constant.HOME_SUBJECT_NAME, its id is forced to "00" so the lookup below can find it. On
        // failure subjectCache keeps its previous list.
        if (uiState.isSuccess) {
            subjectCache = uiState.data
            if (Constant.HOME_SUBJECT_NAME.contains(if (subjectCache?.getOrNull(0)?.name.isNullOrEmpty()) "" else subjectCache?.getOrNull(0)?.name ?: "")) {
                subjectCache?.getOrNull(0)?.id = "00"
            }
        }

        // Results served from the network cache do not replace the source data; only fresh results
        // do.
        if (!uiState.isNetCache) {
            subjectCache?.find { it.id == "00" }?.let {
                mBinding.vHomeContainer.setSourceData(it)
            }
        }

        // The toast appears only when a loading indicator is up, so silent failures stay silent.
        if (!uiState.isSuccess && isLoading()) {
            CenterToastUtil.showFail(context, getString(R.string.course_home_retry_later))
            dismissLoading()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Stops a pending grade-button timer so it cannot touch the binding after destruction.
        disposable?.dispose()
    }

    @CheckLogin
    private fun goShopCart() {
        // The cart page opens and the click is tracked only when check2CompleteInfo runs the task.
        check2CompleteInfo(object : Runnable {
            override fun run() {
                ARouter.getInstance().build("/purchase/CourseCartActivity")
                        .withString("JumpSource", "firstpage").navigation()
                TrackAgent.getInstance().track("129-3245")
            }
        })
    }

    @ToCompleteInfo
    private fun check2CompleteInfo(nextTask: Runnable?) {
        // The body only runs the task; a null task, as the prompt and the grade dialog pass, does
        // nothing here.
        nextTask?.run()
    }

    fun onLoginRefresh() {
        // 登陆成功后刷新
        HomeUtils.setPYSelectCourseGradeId(PreferenceUtil.getStr("user_grade_id"))
        HomeUtils.setPYSelectCourseGradeName(PreferenceUtil.getStr("user_grade_name"))
        EventBus.getDefault().post(HomeChangeGradeCityEvent().apply { type = 2 })
    }

    @Subscribe
    fun onHomeFragmentRefresh(event: HomeRefreshNewEvent) {
        //刷新完成动画
        mBinding.vHomeContainer.getRefreshLayout().finishRefresh()
    }

    @Subscribe
    fun onScrollFloor(event: HomeScrollAlphaEvent) {
        // Applies the alpha sent by HomeScrollAlphaEvent to the toolbar.
        mBinding.vHomeContainer.setToolbarLayoutAlpha(event.alpha)
    }

    @Subscribe
    fun onChangeCityGrade(event: HomeChangeGradeCityEvent) {
        // Closes any open picker, queries again, rebuilds the float entrance except for type 2
        // events, and refreshes the grade label.
        gradeDialog?.dismiss()
        cityDialog?.dismiss()

        retry()

        if (event.type != 2) {
            createFloatEntrance(true)
        }

        updateGrade()

        // Rebuilds the shared user info from preferences, the user and local city, the cached
        // device id, which also serves as the tourist id, and the guest flag.
        UserInfoHelper.setUserInfo(Business.getInstance().application, UserInfo.Build()
                .token(TokenUtil.getToken())
                .uid(PreferenceUtil.getStr("uid"))
                .phone(PreferenceUtil.getStr("user_cellphone"))
                .card(PreferenceUtil.getStr("user_card_id"))
                .city(XesCityUtils.getUserCity().cityName)
                .cityCode(XesCityUtils.getUserCity().cityCode)
                .gradeId(PreferenceUtil.getStr("user_grade_id"))
                .gradeName(PreferenceUtil.getStr("user_grade_name"))
                .studentId(PreferenceUtil.getStr("student_id"))
                .studentName(PreferenceUtil.getStr("user_name"))
                .touristId(AppCacheUtil.getCacheDeviceId())
                .userSex(PreferenceUtil.getStr("user_sex"))
                .localCityId(XesCityUtils.getLocalCity().cityCode)
                .localCityName(XesCityUtils.getLocalCity().cityName)
                .appVersion(AppUtils.getAppVersionName(Business.getInstance().application))
                .deviceId(AppCacheUtil.getCacheDeviceId()).
                isGuest(LoginSpiManager.instance.isGuest())
                .build()
        )
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only the three listed app types report tab visibility to the gray-page manager; other
        // types ignore hide and show changes.
        when (AppUtils.getAppType(activity)) {
            AppUtils.APP_TYPE.XES, AppUtils.APP_TYPE.XESLITE, AppUtils.APP_TYPE.XESKEXUE -> XesGrayPageManager.getInstance().setHomeTabIsShow(!hidden)
            else -> {}
        }
    }
}
