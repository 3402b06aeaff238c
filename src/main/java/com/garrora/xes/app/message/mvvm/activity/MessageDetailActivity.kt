/*
 * Shows the notice cards of one message group in a paged, pull-to-refresh list, and turns each
 * card button tap into a page navigation, a posted action or an evaluation request.
 * initEventAndData reads the group key, title and unread count from the launching intent, asks the
 * presenter for the first page and wires up the list. Presenter callbacks
 * (getMessageDetailListSuccess/Fail, sendActionSuccess, onGetEvaluationSucc) then fill the adapter
 * or open a page. mGroupCard is shared by every load, refresh and tracking call, and setListener
 * needs the adapter built in initEventAndData, so initEventAndData must run first. Card exposures
 * and button clicks are reported to TrackAgent, and an EventBus event marks an evaluated card and
 * may show a ScoreDialog.
 */
package com.garrora.xes.app.message.mvvm.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.ktx.entity.CardNotices
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion
import com.garrora.xes.app.common.utils.DateUtil
import com.garrora.xes.app.common.utils.ListUtils
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.message.constant.ValueMap
import com.garrora.xes.app.message.event.FnishAppRaiseEvent
import com.garrora.xes.app.message.mvvm.adapter.MessageDetailAdapter
import com.garrora.xes.app.message.mvvm.dialog.ScoreDialog
import com.garrora.xes.app.message.mvvm.model.AppraiseVenueListBean
import com.elbevio.jazhanghui.activity.mvp.message.model.Cards
import com.garrora.xes.app.common.ktx.mvp.register.model.EvauationInfo
import com.garrora.xes.app.message.mvvm.model.FileHandout
import com.garrora.xes.app.message.mvvm.model.TransferClassEntity
import com.garrora.xes.app.message.mvvm.presenter.MessageDetailContract
import com.garrora.xes.app.message.mvvm.presenter.MessageDetailPresenter
import com.garrora.xes.app.common.ktx.mvp.register.util.RuXueUtils
import com.garrora.xes.app.message.utils.CalendarDateUtils
import com.garrora.xes.app.message.utils.MessageValueMap
import com.garrora.xes.app.netbusiness.model.BaseResponse
import com.garrora.xes.app.resource.base.BaseMvpActivity
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.plugin.classgroup.R
import org.greenrobot.eventbus.Subscribe

/**
 * Acts both as the presenter's view through MessageDetailContract.View and as a tracked page whose
 * cid comes from getCid.
 */
open class MessageDetailActivity : BaseMvpActivity<MessageDetailPresenter>(),
    MessageDetailContract.View, ICidTracker {
    /**
     * Created in initEventAndData. setListener and every presenter callback use it, so any of them
     * running earlier would throw on the uninitialised lateinit.
     */
    lateinit var mAdapter: MessageDetailAdapter
    /**
     * Group key taken from the intent, or an empty string when the extra is absent. It is passed
     * to every list request and sent as group_id in tracking params.
     */
    lateinit var mGroupCard : String
    lateinit var msgTitle : String
    /**
     * Request code for the admission diagnose web page. onActivityResult refreshes the list only
     * when this code comes back with RESULT_OK.
     */
    val REQUEST_CODE_EVALUATE = 11001
    private val URL_CEPING_TEST: String = "https://quiz-test.example/login/loginByKey"
    private val URL_CEPING_OFFICAL: String = "https://quiz.example/login/loginByKey"
    /**
     * Chosen once per instance: only a build type equal to "release" selects the official
     * constant, and any other value, including null, selects the test one.
     */
    var URL_CEPING: String = if ("release" == Occasion.buildType) URL_CEPING_OFFICAL else URL_CEPING_TEST
    /**
     * Nullable and looked up in initEventAndData. Every use goes through ?., so a callback
     * arriving before the lookup leaves the list untouched.
     */
    var mRvList:XRecyclerView? = null
    override fun initInject(): MessageDetailPresenter {
        return MessageDetailPresenter()
    }

    override fun getLayout(): Int {
        return R.layout.activity_message_detail_layout
    }

    override fun initEventAndData() {
        // Missing extras fall back to empty strings so both lateinit string fields are always
        // assigned, and the unread count defaults to 0.
        mGroupCard = intent.getStringExtra(MessageValueMap.MSG_GROUP_CARD_TYPE) ?: ""
        val mTraceId = intent.getStringExtra(MessageValueMap.MSG_GROUP_CARD_TYPE) ?: ""
        msgTitle = intent.getStringExtra(MessageValueMap.MSG_TITLE_NAME) ?: ""
        val count = intent.getIntExtra(MessageValueMap.MSG_UNREAD_COUNT,0)
        // Only a non-zero unread count sends the clear request, so opening an already-read group
        // makes no extra call.
        if (count != 0){
            mPresenter.clearUnReadCount(mGroupCard,mTraceId)
        }
        setTitle(msgTitle)
        mPresenter.getMessageDetailList(mGroupCard)
        mRvList = findViewById(R.id.message_detail_list_rv)
        mRvList?.layoutManager = LinearLayoutManager(this)
        mAdapter = MessageDetailAdapter()
        mRvList?.adapter = mAdapter
        // Pull-to-refresh empties the adapter data before asking for a fresh list. Load-more
        // repeats the same request used for the first page; the paging position lives in the
        // presenter and moves forward through addPageNum in getMessageDetailListSuccess.
        mRvList?.addLoadingListener(object : XRecyclerView.LoadingListener{
            override fun onRefresh() {
                mAdapter!!.data.clear()
                mPresenter.refreshMsgDetailList(mGroupCard)
            }

            override fun onLoadMore() {
                mPresenter.getMessageDetailList(mGroupCard)
            }

        })

        // Exposure tracking: for each adapter position reported as shown, one "view" event
        // describing that card is sent.
        RecyclerTrackHelper.addRecyclerShowListener(mRvList, object : RecyclerTrackHelper.OnRecyclerShowListener{
            override fun onShow(positions: MutableList<Int>?) {
                if (positions != null) {
                    for (intValue in positions) {
                        // An empty adapter or an out-of-range position returns from onShow
                        // entirely, so later positions in the same batch are not tracked either.
                        if(mAdapter == null || ListUtils.isEmpty(mAdapter!!.getData()) || intValue >= mAdapter!!.getData().size){
                            return;
                        }
                        val notice: CardNotices? = mAdapter.data.get(intValue)
                        if (notice != null) {
                            // Wrapped so that an exception while building or sending one card's
                            // event is printed and the loop continues with the next position.
                            try {
                                val action_map =
                                    notice.actions
                                val cardName =
                                    notice.title
                                // Empty or null text fields become "" so every key is always
                                // present. status is "yes" for an expired card and "no" otherwise.
                                val params: MutableMap<String, Any?> = HashMap()
                                params["title"] =
                                    if (TextUtils.isEmpty(cardName)) "" else cardName
                                params["type"] =
                                    if (TextUtils.isEmpty(notice.card_id)) "" else notice.card_id
                                params["content"] =
                                    if (TextUtils.isEmpty(notice.getContent())) "" else notice.getContent()
                                params["push_id"] =
                                    notice.ext?.push_id ?: ""
                                params["status"] =
                                    if (notice.msg_expire) "yes" else "no"
                                params["group_id"] = mGroupCard
                                // Adds one button_name_i / repage_i pair per action, indexed from
                                // 0. For example, a card with two actions adds button_name_0,
                                // repage_0, button_name_1 and repage_1. A null entry in the list
                                // yields empty strings for its pair.
                                if (!ListUtils.isEmpty(action_map)) {
                                    var i =0
                                    val size = action_map.size
                                    while (i < size) {
                                        val actions: CardNotices.Actions? = action_map[i]
                                        params["button_name_$i"] =
                                            if (actions == null) "" else action_map[i].getAction_name()
                                        params["repage_$i"] =
                                            if (actions == null) "" else action_map[i].getAction_url()
                                        i++
                                    }
                                }
                                TrackAgent.getInstance().track("view", "129-1924", params)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }

            }
        })
    }

    override fun setListener() {
        mAdapter.setOnActionClickListener(object : MessageDetailAdapter.MsgDetailActionClickListener{
            // position indexes the card's own action list, not the row in the RecyclerView. The
            // notice and its action list are force-unwrapped here.
            override fun onClick(notice: CardNotices?, position: Int) {
                var actionsList:MutableList<CardNotices.Actions>?= notice!!.getActions()
                var data = actionsList!![position]
                // A button with a null or empty url does nothing. The return also skips the click
                // tracking at the end of this method.
                if (data.getAction_url() == null || data.getAction_url().length == 0){
                    return
                }
                // action_type: "1" opens the url in a web view, "2" posts the action, "3" opens a native page
                if ("1" == data.getAction_type()) {
                    ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                        .withString("url", data.getAction_url())
                        .navigation(mContext)
                }else if ("2" == data.getAction_type()) {
                    // Type 2 posts a new Actions object carrying the user's city code, the button
                    // index, the platform and the card type, along with a JSON content-type
                    // header. sendActionSuccess then refreshes the list.
                    var params :MutableMap<String,String>?= LinkedHashMap()
                    params!!["Content-Type"] = "application/json"
                    var actions:CardNotices.Actions = CardNotices.Actions()
                    actions.area = XesCityUtils.getUserCity().cityCode
                    actions.index = position
                    actions.plat = "android"
                    actions.type = notice.getCard_type()
                    mPresenter.sendAction(params,PreferenceUtil.getStr("student_id"),notice!!.card_id,actions)
                }else if ("3" == data.getAction_type()){
                    if (TextUtils.equals("native://class_detail", data.getAction_url())){
                        var classId:String?
                        classId = if(data.getExt() != null) data.getExt().classId else ""
                        ARouter.getInstance().build("/course/ClassDetailActivity")
                            .withString("classId", classId).navigation()

                    }else if (TextUtils.equals("native://buy_list", data.getAction_url())) {
                        var bundle: Bundle =Bundle()
                        bundle.putString("addresstype", "frommypage")
                        ARouter.getInstance().build("/purchase/CourseCartActivity").with(bundle).navigation(mContext)

                    }else if (TextUtils.equals("native://paid_page", data.getAction_url())) {
                        ARouter.getInstance().build("/purchase/OrderPayActivity")
                            .withInt("paytype", 1)
                            .navigation(mContext)
                    }else if (TextUtils.equals("native://customer_service", data.getAction_url())) {
                        var actionUrl :String ?=null
                        actionUrl = XesApplicationUtil.sobotH5Host
                        var params:String?=null
                        // Appends the uid, the URL-encoded user name and ingress=1 to a
                        // self-service path, then joins that to the sobotH5Host base to form the
                        // web page url.
                        params = "selfService" + "/?uid=" + PreferenceUtil.getStr("uid") + "&user_name=" + Uri.encode(PreferenceUtil.getStr("user_name")) + "&ingress=1"
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", actionUrl + params).navigation()
                    }else if(TextUtils.equals("native://school_day_test",data.getAction_url())){
                        // The answer arrives in onGetEvaluationSucc, which opens the evaluation
                        // web page with the posted params.
                        mPresenter.getEvaluationInfo()
                    }else if(TextUtils.equals("native://admission_diagnose",data.getAction_url()) && data.getExt() != null){
                        // Started for a result so that onActivityResult can reload the list once
                        // this page returns RESULT_OK.
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                            .withString("url", data.getExt().diagnose_url)
                            .withString("levelId",data.getExt().diagnose_url)
                            .withBoolean("isReadH5Title",true)
                            .navigation(mContext,REQUEST_CODE_EVALUATE)
                    }else {
                        if (!schemePage(data,notice)){
                            ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url",data!!.getAction_url()).navigation(mContext)
                        }
                    }

                }else {
                    // Any other action_type still gets a chance through schemePage. Only urls that
                    // schemePage does not recognise show the unknown-message toast.
                    if (!schemePage(data,notice)) {
                        ToastUtil.show(this@MessageDetailActivity,getString(R.string.unknown_msg_tip))
                    }
                }
                // Click tracking for every tap that got past the url check. Any exception raised
                // while reading the card fields is swallowed without logging.
                try {
                    val params: MutableMap<String, String> = java.util.LinkedHashMap()
                    params["group_id"] = mGroupCard
                    params["card_id"] = notice.getCard_id()
                    params["card_type"] = notice.getCard_type()
                    params["button_name"] = notice.getActions()[position].getAction_name()
                    params["url"] = notice.getActions()[position].getAction_url()
                    TrackAgent.getInstance().track("click", "click_5OxcC7In", params)
                } catch (e: java.lang.Exception) {
                }
            }
        })
    }

    private fun schemePage(action: CardNotices.Actions?, notice: CardNotices): Boolean {
        if (action!!.getAction_url() != null) {
            when (action.getAction_url()) {
                "native://answer_result" -> {
                    // An empty className falls back to a string resource. An empty classId skips
                    // navigation entirely. Type 2 makes startWebView use ValueMap.URL_PAPER_DT as
                    // the base url.
                    if (action.getExt() != null) {
                        var className: String? = action.getExt().className
                        if (TextUtils.isEmpty(className)) {
                            className = resources.getString(R.string.double_teacher_task_class_name)
                        }
                        if (!TextUtils.isEmpty(action.getExt().classId)) {
                            startWebView(
                                this,
                                className,
                                action.getExt().classId,
                                2
                            )
                        }
                    }
                    return true
                }
                "native://teaching_materials" -> {
                    if (action.getExt() != null) {
                        // Copies the file name, size, type and url from ext into a FileHandout,
                        // which is passed to the file page as a Serializable extra.
                        val handoutX = FileHandout()
                        handoutX.fileName = action.getExt().fileName
                        handoutX.fileSize = action.getExt().fileSize
                        handoutX.fileType = action.getExt().fileType
                        handoutX.fileURL = action.getExt().fileUrl
                        ARouter.getInstance().build("/app/FileDetailsActivity")
                            .withSerializable("FILE_HANDOUT", handoutX).withBoolean("IS_FROM_HANDOUT", true).navigation(
                                this
                            )
                    }
                    return true
                }
                "native://amend_answer" -> {
                    // Same pattern as answer_result, but keyed by courseId and opened with type 1,
                    // which selects ValueMap.URL_PAPER_ONLINE.
                    if (action.getExt() != null) {
                        var courseName:String = action.getExt().courseName
                        if (TextUtils.isEmpty(courseName)) {
                            courseName = resources.getString(R.string.app_online_task_class_name)
                        }
                        if (!TextUtils.isEmpty(action.getExt().courseId)) {
                            startWebView(this, courseName, action.getExt().courseId, 1)
                        }
                    }
                    return true
                }
                "native://work_answer" -> {
                    if (action.getExt() != null) {
                        var className:String =  action.getExt().className
                        if (TextUtils.isEmpty(className)) {
                            className = resources.getString(R.string.app_online_task_class_name)
                        }
                        if (!TextUtils.isEmpty(action.getExt().classId)) {
                            startWebView(this, className, action.getExt().classId, 2)
                        }
                    }
                    return true
                }
                "native://evaluate" -> {
                    // classTimeName starts empty, but the entity is only filled and sent when ext
                    // exists.
                    val transferClassEntity: TransferClassEntity =TransferClassEntity()
                    transferClassEntity.classTimeName = ""
                    if (action.getExt() != null) {
                        transferClassEntity.setClassId(action.getExt().class_id)
                        transferClassEntity.courseId = action.getExt().course_id
                        transferClassEntity.className = action.getExt().class_name
                        // Builds the class time label. The start time is reformatted from
                        // dateTimeShortformat to CalendarDateUtils.dateTimeFormat, and then "-"
                        // plus the end time in hourMinuteFormat is appended. A missing or
                        // unparseable start gives "", and a missing or unparseable end gives the
                        // start alone.
                        val classTimeNamez: String? = if (TextUtils.isEmpty(action.getExt().class_time)) "" else {
                            var classTimeNameTemp:String?  = CalendarDateUtils.formateTime(
                                action.getExt().class_time,
                                DateUtil.dateTimeShortformat,
                                CalendarDateUtils.dateTimeFormat
                            )
                            if (TextUtils.isEmpty(classTimeNameTemp)) {
                                ""
                            } else {
                                val endTimeStr: String? =action.getExt().class_end_time
                                if (TextUtils.isEmpty(endTimeStr)) {
                                    classTimeNameTemp
                                } else {
                                    val endTimeDi: String?=CalendarDateUtils.formateTime(
                                        endTimeStr,
                                        DateUtil.dateTimeShortformat,
                                        DateUtil.hourMinuteFormat
                                    );
                                    if (TextUtils.isEmpty(endTimeDi)) classTimeNameTemp else classTimeNameTemp  + "-" + endTimeDi
                                }
                            }
                        }
                        transferClassEntity.classTimeName = classTimeNamez
                        transferClassEntity.classType = action.getExt().class_type
                        val areaStr: String? = action.getExt().class_address
                        // A non-empty address is stored as a string. A null or empty address is
                        // stored unchanged.
                        transferClassEntity.area = if (!TextUtils.isEmpty(areaStr)) "" + areaStr else areaStr
                        transferClassEntity.teacherName = action.getExt().teacher_name
                        transferClassEntity.tutorName = action.getExt().tutor_teacher
                        val evaluate_type:Int = action.getExt().evaluate_type;
                        // evaluate_type 0 and 1 open the class/venue appraise page, and 2 opens
                        // the course appraise page. Any other value opens nothing, yet the branch
                        // still returns true.
                        when (evaluate_type) {
                            1, 0 -> ARouter.getInstance()
                                .build(
                                    "/evaluate/classAndVenueAppraise"
                                )
                                .withSerializable("classInfo", transferClassEntity)
                                .withSerializable("cardInfo", notice).navigation()
                            2 -> ARouter.getInstance()
                                .build("/Business/XesAppCourseAppraiseVC")
                                .withSerializable("classInfo", transferClassEntity)
                                .withSerializable("cardInfo", notice).navigation()
                        }
                    }
                    return true
                }
                "native://teaching_venue_appraise" -> {
                    if (action.getExt() != null) {
                        var apprase: AppraiseVenueListBean = AppraiseVenueListBean()
                        apprase.venue_id = action.getExt().venue_id
                        apprase.venue_name = action.getExt().venue_name
                        // Opens the appraise page in venue mode (type key 2) with the venue bean
                        // and service center fields. msg_id and cardID are also passed so the
                        // appraisal can refer back to this card.
                        ARouter.getInstance().build("/evaluate/classAndVenueAppraise")
                            .withInt("CLASS_VENUE_APPRAISE_TYPE_KEY", 2)
                            .withString("CLASS_VENUE_APPRAISE_SERVICEID", action.getExt().service_center_id)
                            .withString("CLASS_VENUE_APPRAISE_SERVICENAME", action.getExt().service_center_name)
                            .withString("msg_id", action.getExt().msg_id)
                            .withString("cardID", notice.getCard_id())
                            .withParcelable("CLASS_VENUE_APPRAISE_VENUEINFO", apprase).navigation()
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * Stops both the refresh and load-more indicators. The error view appears only when the
     * adapter holds no data, so a failed load-more keeps the cards already shown. A null message
     * falls back to the generic network error string.
     */
    override fun getMessageDetailListFail(errorMsg: String?) {
        mRvList?.refreshComplete()
        mRvList?.loadMoreComplete()
        if (mAdapter.isEmptyData){
            var errorMessage = errorMsg ?: resources.getString(R.string.network_service_error)
            showError(errorMessage)
        }
    }

    /**
     * Retry from the error view repeats the paged request rather than a refresh.
     */
    override fun doRetry() {
        mPresenter.getMessageDetailList(mGroupCard)
    }

    /**
     * When the response or its data is null, or the card list is empty, only the indicators stop,
     * and the adapter and paging state stay as they were.
     */
    override fun getMessageDetailListSuccess(cardsBaseResponse: BaseResponse<Cards>?) {
        mRvList?.refreshComplete()
        mRvList?.loadMoreComplete()
        val cardList = cardsBaseResponse?.data
        if (cardsBaseResponse?.data != null && cardList?.cardNotices!!.isNotEmpty()){
            // A cursor of "1" clears the existing rows before setData is called at the end.
            if ("1" == cardList.getCursor()) {
                mAdapter!!.data.clear()
            };
            // A non-empty cursor means more pages: the presenter's page number advances and
            // load-more stays enabled. An empty or null cursor disables load-more and shows the
            // no-more footer.
            if (!TextUtils.isEmpty(cardList?.getCursor())){
                mPresenter.addPageNum()
                mRvList?.setLoadingMoreEnabled(true)
                mRvList?.setNoMore(false)
            }else{
                mRvList?.setLoadingMoreEnabled(false)
                mRvList?.setNoMore(true)
            }
            mAdapter!!.setData(cardList.cardNotices)
        }
    }

    /**
     * After a type-2 action is posted, the list is reloaded so the card shows its new state.
     */
    override fun sendActionSuccess() {
        mPresenter.refreshMsgDetailList(mGroupCard)
    }

    override fun onGetEvaluationSucc(data: EvauationInfo?) {
        // The params map from RuXueUtils is serialised to JSON with Gson and sent as postParam to
        // the page at URL_CEPING, under a titled web view.
        var paramsMap:Map<String ,String> = RuXueUtils.getParamsMap(data)
        var params:String =Gson().toJson(paramsMap)
        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
            .withString("url", URL_CEPING)
            .withString("title", this.getString(R.string.hk_title_ruxue))
            .withString("postParam", params)
            .navigation(mContext)
    }

    /**
     * Handles a finished appraisal. Matching cards get their first action set to type "0" with an
     * already-evaluated label, which routes any later tap on it to schemePage or the
     * unknown-message toast. The score may then trigger a rating prompt.
     */
    @Subscribe
    open fun onGetLessonRaiseSuccMessage(fnishAppRaiseEvent: FnishAppRaiseEvent?) {
        if (fnishAppRaiseEvent != null) {
            if (!TextUtils.isEmpty(fnishAppRaiseEvent.cardId)) {
                if (!ListUtils.isEmpty(mAdapter!!.getData())) {
                    val cardId = fnishAppRaiseEvent.cardId
                    val list: MutableList<CardNotices> = mAdapter!!.getData()
                    // Every card with a matching card_id is updated, and notifyDataSetChanged is
                    // called once for each match.
                    for (cardNotices in list) {
                        if (cardId == cardNotices.card_id) {
                            val list1 = cardNotices.actions
                            if (!ListUtils.isEmpty(list1)) {
                                val actions = list1[0]
                                actions.action_type = "0"
                                actions.action_name = "已评价"
                                mAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            // The event score is scaled by 10 before the comparison. For example, a score of 4
            // gives 40, which shows the dialog when the stored class_banner_score is 40 or less
            // and getBoolFalse("show_comment_banner") returns true.
            val score = fnishAppRaiseEvent.score * 10
            val class_banner_score = PreferenceUtil.getInt("class_banner_score")
            if (score >= class_banner_score && PreferenceUtil.getBoolFalse("show_comment_banner")) {
                ScoreDialog(this@MessageDetailActivity).show()
                TrackAgent.getInstance().track("12-007-003\$0.0.5")
            }
        }
    }

    override fun getCid(): String {
        return "61_093"
    }

    /**
     * Types 1, 2 and 4 append params to their matching ValueMap base url. Any other type opens the
     * web page with an empty url.
     */
    open fun startWebView(context: Context, title: String?, params: String, type: Int) {
        var url: String?
        when (type) {
            1 -> url = ValueMap.URL_PAPER_ONLINE + params
            2 -> url = ValueMap.URL_PAPER_DT + params
            4 -> url = ValueMap.URL_PAPER_FACE + params
            else -> url = ""
        }
        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
            .withString("title", title)
            .withString("url", url)
            .navigation(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result from the admission diagnose page reloads the list. All other results
        // are handled by the superclass alone.
        if (requestCode==REQUEST_CODE_EVALUATE && resultCode== Activity.RESULT_OK){
            mPresenter.refreshMsgDetailList(mGroupCard)
        }
    }

}
