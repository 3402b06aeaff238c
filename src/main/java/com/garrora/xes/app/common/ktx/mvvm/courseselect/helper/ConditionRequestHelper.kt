/*
 * Keeps the course filter request in step with a filter list view, a selected-result/reset view
 * and a per-helper CourseConditionViewModel that fetches the filter conditions.
 * setUpWithCourseSelectListView must run first: it wires the views and listeners, creates the
 * ViewModel and sends the first request through initConditionRequest and requestCondition. User
 * edits arrive in onChange, which rewrites the request model and may request again. Responses
 * return in onCourseDataCallback, which either accepts them or rolls back, then re-renders through
 * setSelectData. Deep-copied snapshots (first, old, oldShow, Mem) let a clear, a dismiss without
 * confirm or a failed request restore earlier state, and isDismissNoEnsure drops one stale
 * response.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.helper

import android.content.Context
import android.view.View
import androidx.annotation.IntDef
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.gson.Gson
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.entity.adjustcourse.Teacher
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnDialogEventListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.constant.OnRequestResultListener
import com.garrora.xes.app.common.ktx.mvvm.courseselect.dialog.CourseSelectDialog
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ConditionFilterItem
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseConditionRequestModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.CourseSelectResponseDialogModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DateConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.DiffConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.StartEndDateModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TimeConditionRequestBean
import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.ViewFragmentModel
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.SelectResultAndResetView
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.SelectResultView
import com.garrora.xes.app.common.ktx.mvvm.courseselect.viewmodel.CourseConditionViewModel
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.widget.leftrightlist.basebean.DataTypeChildBean
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent

//网络请求
class ConditionRequestHelper : ObserveBaseHelper, CourseSelectDialog.OnDialogInterface, CourseSelectDialog.OnSelectChangeListener,
    CourseConditionViewModel.OnConditionCallback,
    OnDialogEventListener {

    /**
     * Restricts conditionType to the eight values 0–7. The value decides which ViewModel call
     * requestCondition makes and which LatLngEncryptUtil overload it uses for the coordinates.
     */
    @Retention(AnnotationRetention.RUNTIME)
    @IntDef(
        ConditionType.TYPE_NORMAL_STATE,
        ConditionType.TYPE_DISCOUNT,
        ConditionType.TYPE_SEARCH,
        ConditionType.TYPE_NORMAL_DIFF,
        ConditionType.TYPE_ADJUST_COURSE,
        ConditionType.TYPE_TRANSFER_CLASS,
        ConditionType.TYPE_FEATURE_COURSE,
        ConditionType.TYPE_PRO_1V1
    )
    annotation class ConditionType {
        companion object {
            //普通条件接口
            const val TYPE_NORMAL_STATE = 0
            //优惠频道页面
            const val TYPE_DISCOUNT = 1
            //搜索
            const val TYPE_SEARCH = 2
            //优先-班级列表页面
            const val TYPE_NORMAL_DIFF = 3
            //调课-选择新讲次
            const val TYPE_ADJUST_COURSE = 4
            //转班-选择新班级页面
            const val TYPE_TRANSFER_CLASS = 5
            //精选课程
            const val TYPE_FEATURE_COURSE = 6
            //1v1商品售卖接口
            const val TYPE_PRO_1V1 = 7


            /**
             * Maps a condition type to the page_name sent with tracking events. TYPE_NORMAL_STATE
             * has no branch of its own, so getPageName(0) and any unknown value such as 99 both
             * return "课态优先-班级列表".
             */
            fun getPageName(conditionType: Int): String {
                return when (conditionType) {
                    TYPE_DISCOUNT -> "优惠列表页"
                    TYPE_SEARCH -> "搜索召回结果页"
                    TYPE_NORMAL_DIFF -> "优先-班级列表"
                    TYPE_ADJUST_COURSE -> "调课-选择新讲次页"
                    TYPE_TRANSFER_CLASS -> "转班-选择新班级页"
                    TYPE_FEATURE_COURSE -> "精选课"
                    TYPE_PRO_1V1 -> "1v1商品售卖"
                    else -> {
                        "课态优先-班级列表"
                    }
                }
            }

        }

    }

    /**
     * Plain Int event codes. Unlike ConditionType, this annotation has no IntDef list, so lint
     * cannot check the values passed where it is applied.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class EventType {
        companion object {
            const val TYPE_DIALOG = 1
            const val TYPE_VIEW = 2
            const val TYPE_TYPE_DIALOG = 3
            const val TYPE_CONDITION = 4
            const val TYPE_RESULT_REMOVE = 5
        }
    }

    // 当前筛选条件请求参数数据
    private var conditionRequestModel: CourseConditionRequestModel? = null

    // 当前筛选条件返回数据
    private var conditionResponseModel: CourseSelectResponseDialogModel? = null

    //总共课程多少节
    private var totalSize = 0

    //当前筛选条件请求类型
    @ConditionType
    private var conditionType: Int = 0

    //请求之前的旧筛选条件
    private var oldConditionRequestModel: CourseConditionRequestModel? = null

    //第一次弹窗的数据模型
    private var firstConditionRequestModel: CourseConditionRequestModel? = null

    /**
     * 点击展开查看结果（多一次弹窗确认）和点击查看结果（不弹）查看弹窗的变量
     */
    private var oldShowConditionResponseModel: CourseSelectResponseDialogModel? = null
    /**
     * The request snapshot that dismiss(false) restores. It is refreshed on init, on confirm and
     * after a successful request whose isResultRequest is true.
     */
    private var oldShowConditionRequestModel: CourseConditionRequestModel? = null
    /**
     * Holds the model most recently restored by a failure, a dismiss or a clear.
     * onCourseDataCallback also accepts a response while conditionRequestModel still equals this
     * value, so a rolled-back state can still be rendered.
     */
    private var oldConditionRequestModelMem: CourseConditionRequestModel? = null
    /**
     * Taken from the list view in setUp. It is used for the failure toast and its string lookup.
     */
    private var context: Context? = null

    //请求viewmodel数据
    private var mViewModel: CourseConditionViewModel? = null

    // 全局第一次请求变量定义
    private var isFirstRequest = true

    // 获取数据回调
    private var onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener? = null

    /**
     * The external tracking sink. onEventTrigger forwards to it after substituting ids from the
     * last response.
     */
    private var onDialogEventListener: OnDialogEventListener? = null

    //筛选列表
    var courseSelectListView: CourseSelectItemList? = null

    //选中列表
    var selectResultAndResetView: SelectResultAndResetView? = null

    //网络请求结果回调
    private var onRequestResultListener: OnRequestResultListener? = null

    /**
     * Never called here. It is only passed on to the list view each time setSelectData renders.
     */
    private var siteNearByNumListener: ((Int) -> Unit)? = null

    // 忽略弹窗时丢弃下一次请求结果
    private var isDismissNoEnsure = false

    /**
     * totalClassSize lives in the companion object, so every helper instance shares it. Each
     * accepted successful response overwrites it with that response's classNum.
     */
    companion object {
        const val CONTENT_CLASSIFYS = "contentClassifys"

        //学段
        const val LEARNING_PHASES = "learningPhases"

        //开课时间区间
        const val START_END_DATES = "startEndDates"

        //班型
        const val CLASS_CAPACITY_LABEL = "classCapacityLabels"

        /**
         * 统计网络结果结果总共多少节
         */
        var totalClassSize = 0

    }

    /**
     * Uses ViewModelProvider's keyed get, with the key "owner" plus this helper's string form.
     * Helpers with different strings therefore get separate ViewModels inside one store, while
     * repeat calls from the same helper reuse one. Registering this helper as onConditionCallback
     * routes every response back to onCourseDataCallback.
     */
    private fun createVM(owner: ViewModelStoreOwner) {
        mViewModel = ViewModelProvider(owner).get(("owner" + this), CourseConditionViewModel::class.java)
        mViewModel?.onConditionCallback = this
    }

    /**
     * Gives the ViewModel the lifecycle owner derived from the list view's context.
     */
    private fun observeM2C(owner: LifecycleOwner) {
        mViewModel?.owner = owner
    }

    /**
     * 初始化筛选组件与重置组件和数据回显组件联动
     *
     * @param courseSelectListView    筛选条件列表页
     * @param selectResultAndResetView   选中列表和筛选重置组件
     * @param withData    配置取值的项
     * @param onRealSelectChangeListener  弹窗选中数据改变的时候回调数据选中的数据 当大课筛选确定的时候也会回调
     */
    @JvmOverloads
    fun setUpWithCourseSelectListView(
        @ConditionType conditionType: Int = ConditionType.TYPE_NORMAL_STATE,
        courseSelectListView: CourseSelectItemList,
        selectResultAndResetView: SelectResultAndResetView? = null,
        withData: Map<String, String?>? = null,
        onRealSelectChangeListener: CourseSelectDialog.OnRealSelectChangeListener? = null,
        onDialogEventListener: OnDialogEventListener? = null,
        onRequestResultListener: OnRequestResultListener? = null,
        siteNearByNumListener: ((Int) -> Unit)? = null
    ) {
        // conditionType is stored first because both views receive a copy of it below. Those
        // copies are set only here, so changing the type later means calling setUp again.
        this.conditionType = conditionType
        this.onRealSelectChangeListener = onRealSelectChangeListener
        this.onDialogEventListener = onDialogEventListener
        this.courseSelectListView = courseSelectListView
        this.selectResultAndResetView = selectResultAndResetView
        this.onRequestResultListener = onRequestResultListener
        this.courseSelectListView?.conditionType = conditionType
        this.siteNearByNumListener = siteNearByNumListener
        // The result/reset strip starts hidden. Its data is filled later by setSelectData.
        this.selectResultAndResetView?.setVisibility(View.GONE)
        this.selectResultAndResetView?.conditionType = conditionType
        // Runs when the user removes chips or presses reset in the result view. The incoming
        // isCallback is not forwarded: SelectResultHelper always receives isRequest and isCallback
        // as true, together with this helper and the real-select listener.
        this.selectResultAndResetView?.mOnResultChangeListener = (object : SelectResultView.OnResultChangeListener {
            override fun <T : DataTypeChildBean?> onChange(removeList: MutableList<T>?, isCallback: Boolean, isReset: Boolean) {

                // Works on a new list built from the view's current data, so the removal logic
                // does not modify the view's own list. When the view has no data it starts from an
                // empty list.
                val newSelectResultModelList = this@ConditionRequestHelper.selectResultAndResetView?.data?.toMutableList() ?: ArrayList()

                SelectResultHelper.removeItemListSelect(
                    removeList = removeList?.filterNotNull(),
                    selectList = newSelectResultModelList,
                    isRequest = true,
                    isCallback = true,
                    isReset = isReset,
                    this@ConditionRequestHelper,
                    onRealSelectChangeListener = this@ConditionRequestHelper.onRealSelectChangeListener
                )

                // A reset sends the click event "129-3421". It carries the last response's
                // request_id (an empty string before any response) and the page name for the
                // current condition type.
                if (isReset) {
                    //埋点逻辑
                    val trackData: MutableMap<String, String> = LinkedHashMap()
                    trackData["request_id"] = conditionResponseModel?.request_id ?: ""
                    trackData["page_name"] = ConditionType.getPageName(this@ConditionRequestHelper.conditionType)
                    TrackAgent.getInstance().track("click", "129-3421", trackData)

                }

            }
        })
        // The context comes from the list view. If it is null, the method returns before any
        // ViewModel exists. Every later mViewModel?. call then does nothing, so no request is ever
        // sent.
        this.context = courseSelectListView.context
        if (context == null) {
            return
        }
        // The ViewModel has to exist before initConditionRequest, because requestCondition reaches
        // the network only through mViewModel.
        createVM(getViewModelStoreOwner(context!!))
        observeM2C(getLifecycleOwner(this.context!!))
        // The first setup always rebuilds the request model from withData (resetRequest true).
        initConditionRequest(withData, true)
    }

    /**
     * 初始化筛选组件数据
     *
     * @param withData    配置取值的项
     * @param resetRequest     是否是重新初始化请求  注意当为false的时候只初始化request请求,不会清除弹窗的数据UI和大课selector选择的数据UI
     */
    fun initConditionRequest(
        withData: Map<String, String?>?,
        resetRequest: Boolean = true,
        //当调整课时使用initConditionRequest 初始化接口的时候 是否追加数据
        isAddToCondition: Boolean = false
    ) {
        // With resetRequest, the whole model is rebuilt from the map. Otherwise initData merges
        // only the keys present into the existing model. When the existing model is null, that
        // merge changes nothing and the request goes out with a null model.
        if (resetRequest) {
            conditionRequestModel = CourseConditionRequestModel.convertMapToBean(withData)
        } else {
            // 初始化当前筛选条件的参数数据
            initData(this.conditionRequestModel, withData, isAddToCondition)
        }

        //保留之前的数据，清除数据时恢复其筛选项
        val firstModelCopy = getDeepCopy(firstConditionRequestModel)
        // The three older snapshots are copied before they are overwritten below. This keeps their
        // filterItem (the user's earlier picks) available for the "clearAllData" branch.
        val oldModelCopy = getDeepCopy(oldConditionRequestModel)
        val oldShowModelCopy = getDeepCopy(oldShowConditionRequestModel)

        //初始化数据
        firstConditionRequestModel = getDeepCopy(conditionRequestModel)
        //第一次获取的时候初始化变量
        oldConditionRequestModel = getDeepCopy(conditionRequestModel)
        // After these lines the first, old and oldShow snapshots all match the fresh model. Each
        // is a separate deep copy, so later edits to conditionRequestModel do not reach them.
        oldShowConditionRequestModel = getDeepCopy(conditionRequestModel)

        //初始化筛选条件api筛选请求
        if (withData != null && withData.containsKey("clearAllData")) {
            // Only the presence of the "clearAllData" key matters; its value is never read. The
            // branch clears the view map, resets the list view and marks the next request as the
            // first one again, which suppresses the failure toast and re-enables refreshData. The
            // snapshots then get their previous filterItem back, while conditionRequestModel keeps
            // the one just built.
            courseSelectListView?.viewMap?.clear()
            courseSelectListView?.resetView()
            isFirstRequest = true
            firstConditionRequestModel?.filterItem = firstModelCopy?.filterItem
            oldConditionRequestModel?.filterItem = oldModelCopy?.filterItem
            oldShowConditionRequestModel?.filterItem = oldShowModelCopy?.filterItem
        }

        //请求筛选条件列表
        requestCondition()
    }

    /**
     * 筛选组件数据切换的时候初始会触发调用
     */
    fun refreshData() {
        // Sends a request only until the first accepted success sets isFirstRequest to false.
        // After that, calls do nothing unless a "clearAllData" init sets the flag again.
        if (isFirstRequest) {
            requestCondition()
        }
    }


    /**
     * 请求筛选条件获取dialog的list数据
     */
    private fun requestCondition() {
        //筛选条件api筛选请求
        when (conditionType) {
            // Each branch writes fresh coordinates and then calls the matching ViewModel endpoint.
            // NORMAL_STATE, NORMAL_DIFF and PRO_1V1 use the getLat(2)/getLng(2) overload; the
            // other types use the no-argument one. Both NORMAL types share getNormalCondition.
            // After the when, isRequestNow is raised even if no branch matched.
            ConditionType.TYPE_NORMAL_STATE -> {
                //普通筛选条件请求
                conditionRequestModel?.lat = LatLngEncryptUtil.getLat(2)
                conditionRequestModel?.lng = LatLngEncryptUtil.getLng(2)
                mViewModel?.getNormalCondition(conditionRequestModel)
            }
            ConditionType.TYPE_DISCOUNT -> {
                //优惠列表页请求
                conditionRequestModel?.lat = LatLngEncryptUtil.getLat()
                conditionRequestModel?.lng = LatLngEncryptUtil.getLng()
                mViewModel?.getDiscountCondition(conditionRequestModel)
            }
            ConditionType.TYPE_SEARCH -> {
                conditionRequestModel?.lat = LatLngEncryptUtil.getLat()
                conditionRequestModel?.lng = LatLngEncryptUtil.getLng()
                mViewModel?.getSearchCondition(conditionRequestModel)
            }
            ConditionType.TYPE_NORMAL_DIFF -> {
                //普通筛选条件请求
                conditionRequestModel?.lat = LatLngEncryptUtil.getLat(2)
                conditionRequestModel?.lng = LatLngEncryptUtil.getLng(2)
                mViewModel?.getNormalCondition(conditionRequestModel)
            }
            ConditionType.TYPE_ADJUST_COURSE -> {
                //调课-选择新讲次请求
                conditionRequestModel?.lat = LatLngEncryptUtil.getLat()
                conditionRequestModel?.lng = LatLngEncryptUtil.getLng()
                mViewModel?.getAdjustCondition(conditionRequestModel)
            }
            ConditionType.TYPE_TRANSFER_CLASS -> {
                //转班-选择新班级
                conditionRequestModel?.lat = LatLngEncryptUtil.getLat()
                conditionRequestModel?.lng = LatLngEncryptUtil.getLng()
                conditionRequestModel?.filterItem?.classConditionDiffs = conditionRequestModel?.filterItem?.classConditionDiffs
                // Before a transfer request, transferTeachers is overwritten with the
                // adjustTeachers list. A transfer query therefore sends the teachers picked in the
                // adjust-teacher form.
                conditionRequestModel?.filterItem?.transferTeachers = conditionRequestModel?.filterItem?.adjustTeachers
                mViewModel?.getTransferCondition(conditionRequestModel)
            }
            ConditionType.TYPE_FEATURE_COURSE -> {
                //精选课
                conditionRequestModel?.lat = LatLngEncryptUtil.getLat()
                conditionRequestModel?.lng = LatLngEncryptUtil.getLng()
                // With no filterItem, the defaultScene object itself becomes filterItem, so both
                // fields point at one instance and later edits to one show in the other. With an
                // existing filterItem, only subjects are forced back to the default scene's
                // subjects.
                if (conditionRequestModel?.filterItem == null) {
                    conditionRequestModel?.filterItem = conditionRequestModel?.defaultScene
                } else {
                    conditionRequestModel?.filterItem?.subjects = conditionRequestModel?.defaultScene?.subjects
                }
                mViewModel?.getFeatureCourseCondition(conditionRequestModel)
            }
            // The 1v1 page uses top-level fields (venueIds, teacherNos, classTimes) filled by
            // onChange rather than filterItem. See the PRO_1V1 checks there.
            ConditionType.TYPE_PRO_1V1 -> {
                //1v1售卖页
                conditionRequestModel?.lat = LatLngEncryptUtil.getLat(2)
                conditionRequestModel?.lng = LatLngEncryptUtil.getLng(2)
                mViewModel?.getPro1v1Condition(conditionRequestModel)
            }
        }
        //请求的时候标识记录
        courseSelectListView?.courseDialog?.isRequestNow = true
    }


    /**
     * 筛选条件请求结果的回调（包含错误的备选方案）
     *
     * @param uiState  返回的数据
     * @param requestModel  本次请求的筛选条件
     */
    override fun onCourseDataCallback(uiState: BaseMvvmUiState<CourseSelectResponseDialogModel>, requestModel: CourseConditionRequestModel?) {
        //当用户忽略筛选条件回调的时候再次请求了，那么下一次的请求结果直接忽略(用户忽略了大课筛选变更条件 恢复原来的数据 请求还没结束又重新修改了 这时候要忽略请求的数据结果 因为筛选的ui不是最新的不能涮上去)
        if (isDismissNoEnsure) {
            // Drops exactly one response and clears the flag. The flag is set when the dialog was
            // dismissed without confirm while a request was in flight, and the dropped response
            // also skips onRequestResultListener.
            isDismissNoEnsure = false
            return
        }

        //当后续数据请求返回后但是筛选条件变了 不能再次渲染
        if (requestModel == conditionRequestModel || this.conditionRequestModel == oldConditionRequestModelMem) {
            // Equality here is structural, since the model supports data-class copy. A response is
            // rendered only if its request equals the current model, or if the current model is
            // still the rollback value in oldConditionRequestModelMem. Otherwise nothing renders,
            // isRequestNow stays raised and only the listener below is notified.
            if (uiState.isSuccess) {
                // classNum defaults to 0 when absent. The value goes both to this helper's
                // totalSize and to the shared static totalClassSize.
                totalSize = uiState.data?.classNum ?: 0
                totalClassSize = totalSize
                conditionResponseModel = CourseSelectResponseDialogModel(uiState.data)
                conditionResponseModel?.request_id = uiState.requestId
                // The old snapshot moves forward only on success, so a later failure rolls back to
                // the last condition that succeeded.
                this.oldConditionRequestModel = getDeepCopy(conditionRequestModel)
                //关闭首次请求
                isFirstRequest = false
                //只有展开查看结果才保存request的旧数据
                if (conditionRequestModel?.isResultRequest == true) {
                    // oldShow is refreshed only for result-button requests. A plain collapse
                    // request leaves the dismiss-restore point unchanged.
                    this.oldShowConditionRequestModel = getDeepCopy(conditionRequestModel)
                }
            } else {
                //请求失败的时候先设置回原来的值 以免有脏数据为后续请求带上
                this.conditionRequestModel = getDeepCopy(oldConditionRequestModel)
                this.oldConditionRequestModelMem = conditionRequestModel
                // The failure toast is suppressed until some request has succeeded, so a failing
                // first load shows no toast.
                if (!isFirstRequest) {
                    CenterToastUtil.showFail(context, context?.getString(R.string.common_ktx_condition_request_error))
                }
            }
            // While the dialog is resumed, only the dialog is refreshed (isLoadToResult false).
            // The result strip is updated only when no dialog is showing.
            setSelectData(!isCourseSelectDialogShow())
            //请求结束的时候标识记录
            courseSelectListView?.courseDialog?.isRequestNow = false
        }
        //回调请求状态
        onRequestResultListener?.onCallback(isFirstRequest, uiState.isSuccess)
    }


    /**
     * A null list view or null dialog counts as not shown. Otherwise the answer is the dialog's
     * isResumed value.
     */
    private fun isCourseSelectDialogShow(): Boolean {
        return courseSelectListView?.courseDialog?.isResumed ?: false
    }


    /***********************************筛选条件view接口*************************************/


    /**
     * 弹窗dialog显示当前选中数据传到接口去
     */
    override fun show() {
        // Clears any pending drop flag. It also saves a copy of the current response so that
        // dismissing without confirm can restore the counts shown when the dialog opened.
        isDismissNoEnsure = false
        oldShowConditionResponseModel = CourseSelectResponseDialogModel(conditionResponseModel)
    }


    /**
     * 弹窗消失重置当前选中数据（因为用户操作未确认就消失了）
     *
     * @param isEnsure 是否是点击了确认
     */
    override fun dismiss(isEnsure: Boolean, dismissByDialog: Boolean, mAllSelect: MutableList<DataTypeChildBean>?) {
        // On confirm, the current model becomes both restore points. Without confirm, the model
        // comes back from oldShow and the response from the copy saved in show(). If a request is
        // still in flight, its response will be dropped.
        if (isEnsure) {
            isDismissNoEnsure = false
            oldConditionRequestModel = getDeepCopy(conditionRequestModel)
            oldShowConditionRequestModel = getDeepCopy(conditionRequestModel)
        } else {
            if (courseSelectListView?.courseDialog?.isRequestNow == true) {
                isDismissNoEnsure = true
            }
            //忽略的时候需要取到旧数据
            this@ConditionRequestHelper.conditionRequestModel = getDeepCopy(oldShowConditionRequestModel)
            // The restored model is recorded in Mem, so a later response for this same state is
            // still accepted by onCourseDataCallback.
            this.oldConditionRequestModelMem = this@ConditionRequestHelper.conditionRequestModel
            this@ConditionRequestHelper.conditionResponseModel = CourseSelectResponseDialogModel(oldShowConditionResponseModel)
            // totalSize comes back from the restored response's classNum, or 0 when it is absent.
            totalSize = this@ConditionRequestHelper.conditionResponseModel?.classNum ?: 0
        }
        //请求结束的时候标识记录
        courseSelectListView?.courseDialog?.isRequestNow = false

        // Always refreshes the result strip as well, because the dialog is gone at this point.
        setSelectData()
    }


    //渲染筛选数据
    private fun setSelectData(isLoadToResult: Boolean = true) {
        //弹出dialog的时候根据接口返回的数据初始化弹窗
        val dataObjectMap: Map<DataType, ViewFragmentModel>? = courseSelectListView?.let {
            // The list view builds its per-DataType view models from the current request, response
            // and totalSize. This helper is passed as the dialog interface, the change listener
            // and the event listener. If the list view is null the map is null, and that null is
            // still handed to SelectResultHelper below.
            it.initDataByITestData(
                conditionRequestModel,
                conditionResponseModel,
                totalSize,
                getFragmentManager(courseSelectListView!!.context),
                this@ConditionRequestHelper,
                this@ConditionRequestHelper,
                onRealSelectChangeListener,
                onDialogEventListener = this,
                siteNearByNumListener = siteNearByNumListener,
            )
        }
        //渲染结果变化组件
        if (isLoadToResult) {
            // The result strip shows whatever SelectResultHelper derives from the rendered view
            // data, not the raw request model.
            selectResultAndResetView?.data = SelectResultHelper.getRealSelectResultByViewData(dataObjectMap)
        }
    }


    /**
     * 获取筛选数据的拷贝
     *
     * @param model 当前筛选信息
     */
    private fun getDeepCopy(model: CourseConditionRequestModel?): CourseConditionRequestModel? {
        // A plain data-class copy would share its nested objects, so defaultScene and filterItem
        // are copied too. Each list named below is replaced by a new list, which means clear() or
        // addAll() on the copy leaves the original alone. List elements are still shared. Any list
        // not named here, including adjustTeachers, adjustClassTimes and the top-level venueIds,
        // teacherNos and classTimes, keeps pointing at the original's list.
        return model?.let {
            it.copy(
                defaultScene = model.defaultScene?.copy(
                    subjects = model.defaultScene?.subjects?.toMutableList(),
                    venues = model.defaultScene?.venues?.toMutableList(),
                    classConditionDiffs = model.defaultScene?.classConditionDiffs?.toMutableList(),
                    teachers = model.defaultScene?.teachers?.toMutableList(),
                    teacherMaterials = model.defaultScene?.teacherMaterials?.toMutableList(),
                    schools = model.defaultScene?.schools?.toMutableList(),
                    terms = model.defaultScene?.terms?.toMutableList(),
                    classStates = model.defaultScene?.classStates?.toMutableList(),
                    classTimes = model.defaultScene?.classTimes?.toMutableList(),
                    transferTeachers = model.defaultScene?.transferTeachers?.toMutableList(),
                    classCapacityLabels = model.defaultScene?.classCapacityLabels?.toMutableList(),
                    startEndDates = model.defaultScene?.startEndDates?.toMutableList(),
                    learningPhases = model.defaultScene?.learningPhases?.toMutableList(),
                    contentClassifys = model.defaultScene?.contentClassifys?.toMutableList(),
                ),
                filterItem = model.filterItem?.copy(
                    subjects = model.filterItem?.subjects?.toMutableList(),
                    venues = model.filterItem?.venues?.toMutableList(),
                    classConditionDiffs = model.filterItem?.classConditionDiffs?.toMutableList(),
                    teachers = model.filterItem?.teachers?.toMutableList(),
                    teacherMaterials = model.filterItem?.teacherMaterials?.toMutableList(),
                    schools = model.filterItem?.schools?.toMutableList(),
                    terms = model.filterItem?.terms?.toMutableList(),
                    classStates = model.filterItem?.classStates?.toMutableList(),
                    classTimes = model.filterItem?.classTimes?.toMutableList(),
                    transferTeachers = model.filterItem?.transferTeachers?.toMutableList(),
                    classCapacityLabels = model.filterItem?.classCapacityLabels?.toMutableList(),
                    startEndDates = model.filterItem?.startEndDates?.toMutableList(),
                    learningPhases = model.filterItem?.learningPhases?.toMutableList(),
                    contentClassifys = model.filterItem?.contentClassifys?.toMutableList(),
                )
            )
        }
    }


    /**
     * 当前控件数据更改时触发的回调
     *
     * @param changeList   变更的选中数据
     * @param changeType   数据类型值
     * @param isNeedRequest  是否需要请求
     * @param isResultRequest  是查看结果按钮请求还是收起列表请的回调
     * @param isClearAllSelect  清除所有数据
     */
    override fun onChange(changeList: MutableList<out DataTypeChildBean>?, changeType: DataType, isNeedRequest: Boolean, isResultRequest: Boolean, isClearAllSelect: Boolean) {
        // Logs the change dimension and the selection serialised with Gson.
        LogUtil.e("数据改变回调显示", "筛选维度:${changeType.typeName} changeList:${Gson().toJson(changeList)}")
        //全部重置的时候
        if (changeType == DataType.TYPE_CLEAR) {
            //清楚筛选所有选择用最原始的来覆盖
            val model = firstConditionRequestModel?.let {
                // A full clear rebuilds the model from the first snapshot. It uses plain copy() on
                // the model and its two nested objects rather than getDeepCopy, so the list
                // instances stay shared with firstConditionRequestModel. Recording the result in
                // Mem lets the response for the cleared state render.
                it.copy(
                    defaultScene = firstConditionRequestModel?.defaultScene?.copy(),
                    filterItem = firstConditionRequestModel?.filterItem?.copy()
                )
            }
            this.oldConditionRequestModelMem = model
            this.conditionRequestModel = model
        } else {//非全部重置的时候
            //设置filterItem的值
            if (conditionRequestModel?.filterItem == null) {
                // filterItem is created when it is missing so the ?. assignments below are not
                // skipped. The type is then reset to NORMAL_STATE, and the dimension branches
                // overwrite it with their own type.
                conditionRequestModel?.filterItem = ConditionFilterItem()
            }
            //设置type的值
            this.conditionRequestModel?.type = ConditionType.TYPE_NORMAL_STATE
        }
        // Recorded on the model so that onCourseDataCallback can decide whether a success should
        // also move the oldShow snapshot.
        this.conditionRequestModel?.isResultRequest = isResultRequest

        //如果是请求条件结果复位，页面重新刷新数据情况--给点参数
        if (isClearAllSelect) {
            //设置type的值
            this.conditionRequestModel?.type = ConditionType.TYPE_NORMAL_STATE

            //数据相关项置空
            when (changeType) {
                // Clear-one-dimension pattern: if the default scene has that list, the filterItem
                // list is replaced by a new empty ArrayList, and clear() then empties whatever
                // list is left. This branch returns without requesting, whatever isNeedRequest
                // says.
                DataType.TYPE_SUBJECT -> {
                    conditionRequestModel?.defaultScene?.subjects?.let {
                        conditionRequestModel?.filterItem?.subjects = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.subjects?.clear()
                }
                // Besides filterItem.venues, the top-level venueIds that the 1v1 page uses is
                // cleared too.
                DataType.TYPE_SITE -> {
                    conditionRequestModel?.defaultScene?.venues?.let {
                        conditionRequestModel?.filterItem?.venues = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.venues?.clear()
                    conditionRequestModel?.venueIds?.clear()
                }
                DataType.TYPE_DIFFICULT -> {
                    conditionRequestModel?.defaultScene?.classConditionDiffs?.let {
                        conditionRequestModel?.filterItem?.classConditionDiffs = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.classConditionDiffs?.clear()
                }
                DataType.TYPE_ADJUST_DIFFICULT -> {
                    conditionRequestModel?.defaultScene?.classConditionDiffs?.let {
                        conditionRequestModel?.filterItem?.classConditionDiffs = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.classConditionDiffs?.clear()
                    conditionRequestModel?.defaultScene?.classConditionDiffs?.let {
                        conditionRequestModel?.filterItem?.classConditionDiffs = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.classConditionDiffs?.clear()
                }
                DataType.TYPE_BOOK -> {
                    conditionRequestModel?.defaultScene?.teacherMaterials?.let {
                        conditionRequestModel?.filterItem?.teacherMaterials = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.teacherMaterials?.clear()
                }
                // Clears the plain, adjust and transfer teacher lists together, plus the top-level
                // teacherNos the 1v1 page uses. This matches the four places the TYPE_TEACHER
                // selection branch can write to.
                DataType.TYPE_TEACHER -> {
                    conditionRequestModel?.defaultScene?.teachers?.let {
                        conditionRequestModel?.filterItem?.teachers = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.teachers?.clear()
                    //调课-新讲次专用
                    conditionRequestModel?.defaultScene?.adjustTeachers?.let {
                        conditionRequestModel?.filterItem?.adjustTeachers = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.adjustTeachers?.clear()
                    //转班-选择新班级专用
                    conditionRequestModel?.defaultScene?.transferTeachers?.let {
                        conditionRequestModel?.filterItem?.transferTeachers = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.transferTeachers?.clear()
                    conditionRequestModel?.teacherNos?.clear()
                }
                DataType.TYPE_CLASS_FORM -> {
                    conditionRequestModel?.defaultScene?.classStates?.let {
                        conditionRequestModel?.filterItem?.classStates = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.classStates?.clear()
                }
                DataType.TYPE_TERM -> {
                    conditionRequestModel?.defaultScene?.terms?.let {
                        conditionRequestModel?.filterItem?.terms = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.terms?.clear()
                }
                DataType.TYPE_SCHOOL -> {
                    conditionRequestModel?.defaultScene?.schools?.let {
                        conditionRequestModel?.filterItem?.schools = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.schools?.clear()
                }
                // Clears classTimes and adjustClassTimes in filterItem, and also the model-level
                // classTimes that the 1v1 flattening fills.
                DataType.TYPE_TIME -> {
                    conditionRequestModel?.defaultScene?.classTimes?.let {
                        conditionRequestModel?.filterItem?.classTimes = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.classTimes?.clear()
                    conditionRequestModel?.defaultScene?.adjustClassTimes?.let {
                        conditionRequestModel?.filterItem?.adjustClassTimes = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.adjustClassTimes?.clear()
                    conditionRequestModel?.classTimes?.clear()
                }
                DataType.TYPE_CLASS_CAPACTITY_LABEL -> {
                    conditionRequestModel?.defaultScene?.classCapacityLabels?.let {
                        conditionRequestModel?.filterItem?.classCapacityLabels = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.classCapacityLabels?.clear()
                }
                DataType.TYPE_LEARNING_PHASES -> {
                    conditionRequestModel?.defaultScene?.learningPhases?.let {
                        conditionRequestModel?.filterItem?.learningPhases = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.learningPhases?.clear()
                }
                DataType.TYPE_START_END_DATES -> {
                    conditionRequestModel?.defaultScene?.startEndDates?.let {
                        conditionRequestModel?.filterItem?.startEndDates = ArrayList()
                    }
                    conditionRequestModel?.filterItem?.startEndDates?.clear()
                }
                else -> {
                }
            }
            // Returning here means a clear never triggers a request from this method.
            return

        } else {
            //数据相关项置空
            when (changeType) {
                // Each single-dimension branch stamps the model type with the dimension's own type
                // and stores the picked ids, with a null id becoming "". A null changeList sets
                // the list to null rather than to an empty list.
                DataType.TYPE_SUBJECT -> {
                    this.conditionRequestModel?.type = changeType.type
                    conditionRequestModel?.filterItem?.subjects = changeList?.map {
                        it.id ?: ""
                    }?.toMutableList()
                }
                DataType.TYPE_SITE -> {
                    this.conditionRequestModel?.type = changeType.type
                    // The 1v1 page receives venues in the top-level venueIds. All other pages use
                    // filterItem.venues.
                    if (conditionType == ConditionType.TYPE_PRO_1V1) {
                        conditionRequestModel?.venueIds = changeList?.map {
                            it.id ?: ""
                        }?.toMutableList()
                    } else {
                        conditionRequestModel?.filterItem?.venues = changeList?.map {
                            it.id ?: ""
                        }?.toMutableList()
                    }
                }
                DataType.TYPE_DIFFICULT -> {
                    this.conditionRequestModel?.type = changeType.type
                    // Picks are grouped by parentId into one bean per parent, in the order each
                    // parent first appears. For example, picks (p1,a), (p1,b), (p2,c) become
                    // [(p1,[a,b]), (p2,[c])].
                    conditionRequestModel?.filterItem?.classConditionDiffs = changeList?.groupBy {
                        it.parentId
                    }?.map {
                        DiffConditionRequestBean(it.key, it.value.map { childValue -> childValue.id ?: "" })
                    }?.toMutableList()
                }
                DataType.TYPE_ADJUST_DIFFICULT -> {
                    this.conditionRequestModel?.type = changeType.type
                    conditionRequestModel?.filterItem?.classConditionDiffs = changeList?.groupBy {
                        it.parentId
                    }?.map { parent ->
                        DiffConditionRequestBean(parent.key, parent.value.map { child -> child.id ?: "" })
                    }?.toMutableList()

                    this.conditionRequestModel?.type = changeType.type
                    conditionRequestModel?.filterItem?.classConditionDiffs = changeList?.groupBy {
                        it.parentId
                    }?.map { parent ->
                        DiffConditionRequestBean(parent.key, parent.value.map { child -> child.id ?: "" })
                    }?.toMutableList()
                }
                DataType.TYPE_BOOK -> {
                    this.conditionRequestModel?.type = changeType.type
                    conditionRequestModel?.filterItem?.teacherMaterials = changeList?.map { it.id ?: "" }?.toMutableList()
                }
                DataType.TYPE_TEACHER -> {
                    this.conditionRequestModel?.type = changeType.type
                    // On 1v1 only teacherNos is set. Elsewhere the ids go to teachers, and the
                    // adjust and transfer lists get Teacher objects built from the expendData keys
                    // "teacherEmpNo" and "teacherType"; a missing key passes null.
                    if (conditionType == ConditionType.TYPE_PRO_1V1) {
                        conditionRequestModel?.teacherNos = changeList?.map { it.id ?: "" }?.toMutableList()
                    } else {
                        conditionRequestModel?.filterItem?.teachers = changeList?.map { it.id ?: "" }?.toMutableList()
                        //调课-新讲次专用
                        conditionRequestModel?.filterItem?.adjustTeachers = changeList?.map { Teacher(it.expendData?.get("teacherEmpNo"), it.expendData?.get("teacherType")) }?.toMutableList()
                        //转班-选择新班级专用
                        conditionRequestModel?.filterItem?.transferTeachers = changeList?.map { Teacher(it.expendData?.get("teacherEmpNo"), it.expendData?.get("teacherType")) }?.toMutableList()
                    }
                }
                DataType.TYPE_CLASS_FORM -> {
                    this.conditionRequestModel?.type = changeType.type
                    conditionRequestModel?.filterItem?.classStates = changeList?.map { it.id ?: "" }?.toMutableList()
                }
                DataType.TYPE_TERM -> {
                    this.conditionRequestModel?.type = changeType.type
                    conditionRequestModel?.filterItem?.terms = changeList?.map { it.id ?: "" }?.toMutableList()
                }
                DataType.TYPE_SCHOOL -> {
                    this.conditionRequestModel?.type = changeType.type
                    conditionRequestModel?.filterItem?.schools = changeList?.map { it.id ?: "" }?.toMutableList()
                }
                DataType.TYPE_TIME -> {
                    this.conditionRequestModel?.type = changeType.type
                    if (conditionType == ConditionType.TYPE_PRO_1V1) {
                        // 1v1 times are grouped like the other pages, then flattened by
                        // switchTimesTo1v1Request into one bean per selected time, and stored at
                        // model level.
                        conditionRequestModel?.classTimes = switchTimesTo1v1Request(changeList?.groupBy {
                            it.parentId
                        }?.map {
                            TimeConditionRequestBean(it.key, it.value.map { childValue -> childValue.id ?: "" })
                        }?.toMutableList())
                    } else {
                        conditionRequestModel?.filterItem?.classTimes = changeList?.groupBy {
                            it.parentId
                        }?.map {
                            TimeConditionRequestBean(it.key, it.value.map { childValue -> childValue.id ?: "" })
                        }?.toMutableList()
                    }
                }
                DataType.TYPE_CLASS_CAPACTITY_LABEL -> {
                    //班型标签
                    this.conditionRequestModel?.type = changeType.type
                    conditionRequestModel?.filterItem?.classCapacityLabels = changeList?.map { it.id ?: "" }?.toMutableList()
                }
                DataType.TYPE_LEARNING_PHASES -> {
                    this.conditionRequestModel?.type = changeType.type
                    conditionRequestModel?.filterItem?.learningPhases = changeList?.map { it.id ?: "" }?.toMutableList()
                }
                DataType.TYPE_START_END_DATES -> {
                    //开课时间区间
                    this.conditionRequestModel?.type = changeType.type
                    conditionRequestModel?.filterItem?.startEndDates = changeList?.map {
                        // Every item is cast to StartEndDateModel. An item of any other class
                        // throws ClassCastException here.
                        with(it as StartEndDateModel) { DateConditionRequestBean(it.startDate, it.endDate) }
                    }?.toMutableList()

                }
                // The mixed "more" panel splits picks by each item's own dataType. The model type
                // ends up as the type of the last group handled. Unlike the single-dimension
                // branches, each group writes only to filterItem: there is no 1v1 routing, and
                // teachers receives ids without the adjust or transfer lists.
                DataType.TYPE_MORE -> {
                    if (changeList != null) {
                        for ((key, items) in changeList.groupBy { it.dataType }) {
                            this.conditionRequestModel?.type = key.type
                            val selectData = items.map { it.id ?: "" }.toMutableList()
                            when (key) {
                                DataType.TYPE_SUBJECT -> {
                                    conditionRequestModel?.filterItem?.subjects = selectData
                                }
                                DataType.TYPE_SITE -> {
                                    conditionRequestModel?.filterItem?.venues = selectData
                                }
                                DataType.TYPE_DIFFICULT -> {
                                    conditionRequestModel?.filterItem?.classConditionDiffs = items.groupBy {
                                        it.parentId
                                    }.map { parent ->
                                        DiffConditionRequestBean(parent.key, parent.value.map { child -> child.id ?: "" })
                                    }.toMutableList()
                                }
                                DataType.TYPE_ADJUST_DIFFICULT -> {
                                    conditionRequestModel?.filterItem?.classConditionDiffs = items.groupBy {
                                        it.parentId
                                    }.map { parent ->
                                        DiffConditionRequestBean(parent.key, parent.value.map { child -> child.id ?: "" })
                                    }.toMutableList()
                                    conditionRequestModel?.filterItem?.classConditionDiffs = items.groupBy {
                                        it.parentId
                                    }.map { parent ->
                                        DiffConditionRequestBean(parent.key, parent.value.map { child -> child.id ?: "" })
                                    }.toMutableList()
                                }
                                DataType.TYPE_BOOK -> {
                                    conditionRequestModel?.filterItem?.teacherMaterials = selectData
                                }
                                DataType.TYPE_TEACHER -> {
                                    conditionRequestModel?.filterItem?.teachers = selectData
                                }
                                DataType.TYPE_CLASS_FORM -> {
                                    conditionRequestModel?.filterItem?.classStates = selectData
                                }
                                DataType.TYPE_TERM -> {
                                    conditionRequestModel?.filterItem?.terms = selectData
                                }
                                DataType.TYPE_SCHOOL -> {
                                    conditionRequestModel?.filterItem?.schools = selectData
                                }
                                DataType.TYPE_TIME -> {
                                    conditionRequestModel?.filterItem?.classTimes = items.groupBy {
                                        it.parentId
                                    }.map { parent ->
                                        TimeConditionRequestBean(parent.key, parent.value.map { child -> child.id ?: "" })
                                    }.toMutableList()
                                }
                                DataType.TYPE_CLASS_CAPACTITY_LABEL -> {
                                    //班型标签
                                    conditionRequestModel?.filterItem?.classCapacityLabels = selectData
                                }
                                DataType.TYPE_LEARNING_PHASES -> {
                                    conditionRequestModel?.filterItem?.learningPhases = selectData
                                }
                                DataType.TYPE_START_END_DATES -> {
                                    //开课时间区间
                                    conditionRequestModel?.filterItem?.startEndDates = items.map {
                                        with(it as StartEndDateModel) { DateConditionRequestBean(it.startDate, it.endDate) }
                                    }.toMutableList()
                                }
                                else -> {

                                }
                            }
                        }

                    }
                }
                else -> {

                }
            }
        }


        // Only changes flagged isNeedRequest fetch new conditions. Other changes stay in the model
        // until a later request sends them.
        if (isNeedRequest) {
            this.requestCondition()
        }

    }

    /**
     * 复杂初始化筛选数据
     */
    private fun initData(conditionRequestModel: CourseConditionRequestModel?, withData: Map<String, String?>?, isAdd: Boolean = false) {
        // withData is parsed into a temporary model. Each scalar below is copied onto the live
        // model only when its key is present, even when the parsed value is null, and keys that
        // are absent leave the live value untouched.
        val model: CourseConditionRequestModel = CourseConditionRequestModel.convertMapToBean(withData)

        if (withData != null && withData.containsKey("courseStrategyStatus") && conditionRequestModel != null) {
            conditionRequestModel.courseStrategyStatus = model.courseStrategyStatus
        }

        if (withData != null && withData.containsKey("query") && conditionRequestModel != null) {
            conditionRequestModel.query = model.query
        }

        if (withData != null && withData.containsKey("groupType") && conditionRequestModel != null) {
            conditionRequestModel.groupType = model.groupType
        }

        if (withData != null && withData.containsKey("gradeType") && conditionRequestModel != null) {
            conditionRequestModel.gradeType = model.gradeType
        }

        if (withData != null && withData.containsKey("promotionId") && conditionRequestModel != null) {
            conditionRequestModel.promotionId = model.promotionId
        }

        if (withData != null && withData.containsKey("appPageId") && conditionRequestModel != null) {
            conditionRequestModel.appPageId = model.appPageId
        }

        if (withData != null && withData.containsKey("classState") && conditionRequestModel != null) {
            conditionRequestModel.classState = model.classState
        }

        if (withData != null && withData.containsKey("classId") && conditionRequestModel != null) {
            conditionRequestModel.classId = model.classId
        }

        if (withData != null && withData.containsKey("lat") && conditionRequestModel != null) {
            conditionRequestModel.lat = model.lat
        }

        if (withData != null && withData.containsKey("lng") && conditionRequestModel != null) {
            conditionRequestModel.lng = model.lng
        }

        if (withData != null && withData.containsKey("lessonId") && conditionRequestModel != null) {
            conditionRequestModel.lessonId = model.lessonId
        }

        // For list keys, isAdd appends the parsed defaultScene list to the live one; nothing is
        // added if the live list is null. Otherwise the live list is replaced. Subjects, venues,
        // teachers, schools and terms take the replacement from the parsed filterItem, and the
        // other keys take it from the parsed defaultScene.
        if (withData != null && withData.containsKey("subjects")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.subjects?.addAll(model.defaultScene?.subjects ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.subjects = model.filterItem?.subjects
            }
        }

        if (withData != null && withData.containsKey("venues")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.venues?.addAll(model.defaultScene?.venues ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.venues = model.filterItem?.venues
            }

        }

        if (withData != null && withData.containsKey("classDiffs")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.classConditionDiffs?.addAll(model.defaultScene?.classConditionDiffs ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.classConditionDiffs = model.defaultScene?.classConditionDiffs
            }
        }

        if (withData != null && withData.containsKey("teachers")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.teachers?.addAll(model.defaultScene?.teachers ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.teachers = model.filterItem?.teachers
            }
        }

        if (withData != null && withData.containsKey("teacherMaterials")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.teacherMaterials?.addAll(model.defaultScene?.teacherMaterials ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.teacherMaterials = model.defaultScene?.teacherMaterials
            }
        }

        if (withData != null && withData.containsKey("schools")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.schools?.addAll(model.defaultScene?.schools ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.schools = model.filterItem?.schools
            }
        }

        if (withData != null && withData.containsKey("terms")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.terms?.addAll(model.defaultScene?.terms ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.terms = model.filterItem?.terms
            }
        }
        if (withData != null && withData.containsKey("classStates")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.classStates?.addAll(model.defaultScene?.classStates ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.classStates = model.defaultScene?.classStates
            }
        }
        if (withData != null && withData.containsKey("classTimes")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.classTimes?.addAll(model.defaultScene?.classTimes ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.classTimes = model.defaultScene?.classTimes
            }
        }
        // "classDiffs", "adjustClassDiffs" and "transferClassDiffs" all write classConditionDiffs.
        // With isAdd and two of these keys present, the parsed diffs are appended twice.
        if (withData != null && withData.containsKey("adjustClassDiffs")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.classConditionDiffs?.addAll(model.defaultScene?.classConditionDiffs ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.classConditionDiffs = model.defaultScene?.classConditionDiffs
            }
        }
        if (withData != null && withData.containsKey("transferClassDiffs")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.classConditionDiffs?.addAll(model.defaultScene?.classConditionDiffs ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.classConditionDiffs = model.defaultScene?.classConditionDiffs
            }
        }

        if (withData != null && withData.containsKey("adjustClassTimes")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.adjustClassTimes?.addAll(model.defaultScene?.adjustClassTimes ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.adjustClassTimes = model.defaultScene?.adjustClassTimes
            }
        }

        if (withData != null && withData.containsKey("adjustTeachers")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.adjustTeachers?.addAll(model.defaultScene?.adjustTeachers ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.adjustTeachers = model.defaultScene?.adjustTeachers
            }
        }

        if (withData != null && withData.containsKey("transferTeachers")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.transferTeachers?.addAll(model.defaultScene?.transferTeachers ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.transferTeachers = model.defaultScene?.transferTeachers
            }
        }

        if (withData != null && withData.containsKey("classCapacityLabels")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.classCapacityLabels?.addAll(model.defaultScene?.classCapacityLabels ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.classCapacityLabels = model.defaultScene?.classCapacityLabels
            }
        }

        if (withData != null && withData.containsKey("learningPhases")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.learningPhases?.addAll(model.defaultScene?.learningPhases ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.learningPhases = model.defaultScene?.learningPhases
            }
        }

        if (withData != null && withData.containsKey("startEndDates")) {
            if (isAdd) {
                conditionRequestModel?.defaultScene?.startEndDates?.addAll(model.defaultScene?.startEndDates ?: arrayListOf())
            } else {
                conditionRequestModel?.defaultScene?.startEndDates = model.defaultScene?.startEndDates
            }
        }
    }


    /**
     * 统计结果需要返回外部并且获取拼接所需的筛选项内容
     *
     * @param dialogEventType 埋点的事件的事件类型：点击还是弹窗展示
     * @param eventType 埋点的事件码
     * @param selectType 是否点选
     * @param isTeacherImgAndNameClick  是否教师信息(头像和名字打开维度选项)
     * @param filterType 筛选维度类型
     * @param filterCondition 筛选维度（多个用逗号隔开）
     */
    override fun onEventTrigger(
        dialogEventType: Int,
        eventType: String,
        selectType: Boolean,
        isTeacherImgAndNameClick: Boolean,
        filterType: String?,
        filterCondition: String?,
        request_id: String?,
        strategy_info: Map<Any, Any>?,
        citycode: String?,
    ) {
        // The request_id, strategy_info and citycode passed in are ignored. The last response's
        // values are forwarded instead, with "", an empty map and "" as defaults when there is no
        // response.
        onDialogEventListener?.onEventTrigger(dialogEventType, eventType, selectType, isTeacherImgAndNameClick, filterType, filterCondition, conditionResponseModel?.request_id
                ?: "", conditionResponseModel?.strategy_info ?: mapOf(), conditionResponseModel?.buryingPointCityCodeNames ?: ""
        )
    }


    //1v1的时间条件进行适配处理
    private fun switchTimesTo1v1Request(times: MutableList<TimeConditionRequestBean>?): MutableList<TimeConditionRequestBean> {
        // Flattens the grouped time beans into one bean per time value, each carrying its parent's
        // timeType in timeType and the single value in timeStr. For example, a bean with type A
        // and times [x, y] becomes (A, x) and (A, y). A null input, or beans with null time lists,
        // yields an empty list.
        val newTimesList = mutableListOf<TimeConditionRequestBean>()
        times?.forEach { timeBean ->
            timeBean.time?.forEach { time ->
                newTimesList.add(TimeConditionRequestBean().also {
                    it.timeType = timeBean.timeType
                    it.timeStr = time
                })
            }
        }
        return newTimesList
    }


}
