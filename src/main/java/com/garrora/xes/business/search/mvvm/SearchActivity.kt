/*
 * Runs a search screen with three input paths that all end in go2SearchResultActivity: typed text,
 * tapped suggestions or history tags, and hold-to-talk voice. Each text change sends a suggestion
 * request through the view model, and the observed result refills suggestList. When the field is
 * empty, history is shown instead; it is stored as JSON in preferences, newest first, capped at
 * MAX_HISWORDS. For voice, viewState is the single source of truth: every change is followed by
 * resetVoiceView. Timers, touch events on the voice button, the keyboard listener and the
 * recognition result each move viewState, and recorded audio reaches the view model through
 * recordStreamListener.
 */
package com.garrora.xes.business.search.mvvm

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.widget.FlowLayoutManager
import com.garrora.xes.app.common.ktx.widget.SpaceItemDecoration
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.permission.PermissionUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchActivityLayoutBinding
import com.garrora.xes.business.search.entity.SearchRequestModel
import com.garrora.xes.business.search.entity.SearchSuggestListModel
import com.garrora.xes.business.search.entity.SearchSuggestResponse
import com.garrora.xes.business.search.entity.SearchVoiceTransferResponse
import com.garrora.xes.business.search.mvvm.adapter.SearchHistoryAdapter
import com.garrora.xes.business.search.mvvm.adapter.SearchSuggestAdapter
import com.garrora.xes.business.search.utils.AudioRecorder
import com.garrora.xes.business.search.utils.RequestPermissionUtils
import com.garrora.xes.business.search.utils.SearchAnimationUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit

/**
 * The base class supplies mBinding and mViewModel, which are used throughout. initView,
 * setListener and getLayout override its hooks.
 */
class SearchActivity :
    BaseMvvmActivity<SearchActivityLayoutBinding, SearchViewModel>() {

    private lateinit var searchSuggestAdapter: SearchSuggestAdapter
    private lateinit var searchHistoryAdapter: SearchHistoryAdapter

    /**
     * Where the finger went down on the voice button. Only y is compared later: an upward drag of
     * more than 150 px from here means cancel.
     */
    var x   = 0f
    var y   = 0f
    /**
     * Right padding in px (40dp) that the search field gets while it holds text, leaving room for
     * the clear button. It is 0 while the field is empty.
     */
    private var editPadding = 0

    /**
     * Moves the state from INIT to VOICE_HAS after one second. oneMinDisposable, despite its name,
     * stops recording after 30 seconds. Both are disposed on cancel, when the keyboard closes, and
     * in onDestroy.
     */
    private var oneSecondDisposable: Disposable? = null
    private var oneMinDisposable: Disposable? = null

    /**
     * Delayed action after a recognition result: navigate after 1 s, or reset after 2 s. It is
     * disposed at the start of each new result, so only the latest result acts.
     */
    private var toSearchDisposable: Disposable? = null

    /**
     * Set by the one-second timer. A release that comes earlier while still in INIT is treated as
     * too short and cancels the recording.
     */
    var isMoreThanOneSecond = false

    /**
     * Holds one of the VIEW_STATE_* codes. Assign it, then call resetVoiceView, or the panel will
     * not match.
     */
    var viewState = VIEW_STATE_DEFAULT

    /**
     * Both lists are handed to their adapters by reference, so they are changed in place and then
     * the adapter is notified. historyList is kept newest first.
     */
    var suggestList = arrayListOf<SearchSuggestListModel>()
    var historyList =
        LinkedList<SearchSuggestListModel>()

    /**
     * True when the user's city code equals "00852". The keyboard listener then never shows the
     * voice button.
     */
    private var  isHKUser = false

    /**
     * Copied into tracking maps. suggestRequestId is read when a suggestion is clicked.
     */
    private var suggestRequestId: String? = ""
    private var voiceRequestId: String? = ""


    /**
     * Full display height in px. The keyboard listener compares the visible window bottom against
     * it.
     */
    private var screenHeight = 0

    /**
     * Threshold for treating the keyboard as open. For example, a 2400 px screen gives 400, so a
     * keyboard 900 px tall counts as open.
     */
    private var screenHeight6 = 0

    /**
     * 是否正在语音识别中
     */
    var isVoiceLoading = false

    /**
     * The voice flow runs DEFAULT → INIT on press → VOICE_HAS after 1 s → LOADING on release or
     * after 30 s → SUCCEED or ERROR on the result → DEFAULT after a delay.
     */
    companion object {
        //默认
        private const val VIEW_STATE_DEFAULT = 0

        //初始化
        private const val VIEW_STATE_INIT = 1

        //语音识别到有效语音
        private const val VIEW_STATE_VOICE_HAS = 2

        //语音加载中
        private const val VIEW_STATE_VOICE_LOADING = 3

        //语音加载成功
        private const val VIEW_STATE_VOICE_LOAD_SUCCEED = 4

        //语音加载失败（识别不到）
        private const val VIEW_STATE_VOICE_LOAD_ERROR = 5

        //搜索记录最大记录条数
        private const val MAX_HISWORDS = 10
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the field from the same SEARCH_QUERY extra that go2SearchResultActivity sends.
        if (intent != null) {
            mBinding.searchEdit.setText(intent.getStringExtra("SEARCH_QUERY"))
        }
    }

    override fun getLayout(): Int = R.layout.search_activity_layout

    override fun initView() {
        editPadding = ScreenUtil.dip2px(this, 40f)

        // Compares the city code as a string literal.
        isHKUser = "00852" == XesCityUtils.getUserCity().cityCode

        //获取屏幕高度
        screenHeight = mContext.resources.displayMetrics.heightPixels //获取屏幕高度

        // Integer division. For example, a height of 2340 gives 390.
        screenHeight6 = screenHeight / 6

        setHasToolBar(false)

        // Registers the listener that shows the voice button only while the soft keyboard is up.
        setOnKeyboardChangeListener()

        initEditTextListener()

        // The suggestion adapter is created before the observers below are registered, because
        // onSearchSuggestResult notifies it.
        initSuggestRecyclerView()

        initHistoryRecyclerView()

        resetVoiceView()

        // The recorder is obtained with the application context and is released in onDestroy.
        audioRecorder = AudioRecorder.getInstance(application)

        // Both results arrive as BaseMvvmUiState, which carries success, data and a requestId.
        observe(mViewModel.suggestViewData, this::onSearchSuggestResult)
        observe(mViewModel.voiceViewData, this::onSearchVoiceTransferResult)
    }

    /**
     * 语音识别结果
     */
    private fun onSearchVoiceTransferResult(uiState: BaseMvvmUiState<SearchVoiceTransferResponse>) {
        // Cancels any pending navigate or reset from an earlier result, so two results never both
        // act.
        toSearchDisposable?.dispose()
        // A request that succeeds but returns empty text goes to the error branch, the same as a
        // failed request.
        if(uiState.isSuccess && !TextUtils.isEmpty(uiState.data?.text)){
            voiceRequestId = uiState.requestId
            val text = uiState.data?.text
            //识别成功的，进入搜索结果界面
            mBinding.searchTvInputResult.text = text
            viewState = VIEW_STATE_VOICE_LOAD_SUCCEED
            // The recognised text stays visible for one second before the results screen opens.
            // Then the panel returns to DEFAULT.
            toSearchDisposable = Observable.timer(1, TimeUnit.SECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                val map = HashMap<String, Any?>()
                TrackAgent.getInstance().track("click", "129-3520", map)
                // Goes through go2SearchResultActivity, so the recognised text is also saved to
                // history.
                go2SearchResultActivity(text)

                //置为初始状态
                isVoiceLoading = false
                viewState = VIEW_STATE_DEFAULT
                resetVoiceView()
            }
        }
        else{
            //识别失败的
            viewState = VIEW_STATE_VOICE_LOAD_ERROR
            // The failure message is shown for two seconds before the panel resets.
            toSearchDisposable = Observable.timer(2, TimeUnit.SECONDS).observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe {
                //置为初始状态
                isVoiceLoading = false
                viewState = VIEW_STATE_DEFAULT
                resetVoiceView()
            }
        }
        // Renders SUCCEED or ERROR at once. The timers above render DEFAULT later.
        resetVoiceView()
    }

    /**
     * History is reloaded from preferences on each resume, so terms saved before opening the
     * results screen appear on return.
     */
    override fun onResume() {
        super.onResume()
        //加载本地的标签
        resetTag()
    }

    /**
     * 初始化历史数据的RecyclerView
     */
    private fun initHistoryRecyclerView(){
        val headFlowLayoutManager = FlowLayoutManager()
        // 8 is the spacing passed to SpaceItemDecoration between the flow-laid-out history tags.
        mBinding.searchRvHistory.addItemDecoration(SpaceItemDecoration(8))
        mBinding.searchRvHistory.layoutManager = headFlowLayoutManager
        searchHistoryAdapter = SearchHistoryAdapter(historyList)
        searchHistoryAdapter.setOnHistoryClickListener(object : SearchHistoryAdapter.OnHistoryClickListener {
            override fun onHistoryClick(model: SearchSuggestListModel?) {
                val map = HashMap<String, Any?>()
                map["query_word"] = model?.sugName
                // Tracks the click and then searches. Searching moves the tapped term to the front
                // of the history.
                TrackAgent.getInstance().track("click", "129-3524", map)
                go2SearchResultActivity(model?.sugName)
            }
        })
        mBinding.searchRvHistory.adapter = searchHistoryAdapter

        // Hides the history block when the stored list is still empty at this point.
        setHistoryDataVisible()
    }

    /**
     * 初始化联想词的RecyclerView
     */
    private fun initSuggestRecyclerView(){

        mBinding.searchRvSuggest.layoutManager = LinearLayoutManager(this)
        searchSuggestAdapter = SearchSuggestAdapter(suggestList)
        mBinding.searchRvSuggest.adapter = searchSuggestAdapter

        // Hides the keyboard on any touch in the list and returns false, so scrolling and item
        // clicks still work. Hiding the keyboard also hides the voice button through the keyboard
        // listener.
        mBinding.searchRvSuggest.setOnTouchListener{view,_->
            hideInputKeyboard(view)
            false
        }

        searchSuggestAdapter.setOnSuggestClickListener(object :SearchSuggestAdapter.OnSuggestClickListener{

            override fun onSearchKeyWord(content: SearchSuggestListModel?) {
                // Only fills the field. The text watcher then requests suggestions for the chosen
                // term.
                mBinding.searchEdit.setText(content?.sugName)
            }

            override fun onSearchResult(content: SearchSuggestListModel?) {
                // Searches first, then tracks with the request id of the suggestion response
                // currently shown.
                go2SearchResultActivity(content?.sugName)
                val map = HashMap<String, Any?>()
                map["query_word"] = content?.sugName
                map["request_id"] = suggestRequestId ?: ""
                map["strategy_info"] = content?.strategyInfo ?: emptyMap<String, Any>()
                TrackAgent.getInstance().track("click", "129-3523", map)
            }
        })

    }

    /**
     * 事件监听
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Follows the default Activity order: onUserInteraction on press, then the window, then
        // onTouchEvent if the window did not consume the event.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            onUserInteraction()
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    override fun setListener() {
        mBinding.searchBtnBack.setOnClickListener {
            val map = HashMap<String, Any?>()
            TrackAgent.getInstance().track("click", "129-3521", map)
            finish()
        }

        // Writes an empty JSON array to preferences. resetTag then reads it back and hides the
        // history block.
        mBinding.searchBtnDeleteHistory.setOnClickListener {

            //1、清空内存数据
            historyList.clear()
            //2、缓存到本地
            PreferenceUtil.put("SEARCH_HISTORY_ITEMS", GsonUtil.gson().toJson(historyList))
            //3、查询标签
            resetTag()

        }
        mBinding.searchBtnInputClear.setOnClickListener {
            // Clearing triggers the watcher's empty-text branch, which drops suggestions and
            // reloads history.
            mBinding.searchEdit.text.clear()
        }

        mBinding.searchLayoutRoot.setOnClickListener { hideInputKeyboard(it) }
        mBinding.searchClHistory.setOnClickListener { hideInputKeyboard(it) }

        // An empty field showing the default hint does nothing. An empty field with any other hint
        // searches that hint text instead.
        mBinding.searchBtnQuery.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.searchEdit.text.toString().trim())){
                if (mBinding.searchEdit.hint != null && defHint == mBinding.searchEdit.hint.toString()){
                    return@setOnClickListener
                }
            }
            var searchContent =  mBinding.searchEdit.text.toString().trim()
            if (TextUtils.isEmpty(searchContent)){
                searchContent = mBinding.searchEdit.hint.toString()
            }
            go2SearchResultActivity(searchContent)
            val map = HashMap<String, Any?>()
            map["query_word"] = searchContent
            map["search_type"] = "文本搜索"
            map["request_id"] = ""
            map["strategy_info"] = emptyMap<String, Any>()
            map["recall_class_number"] = ""
            map["recall_teacher_number"] = ""
            TrackAgent.getInstance().track("click", "129-3518", map)
        }

        // Time of the last release. A new press within 300 ms of it is swallowed so that quick
        // double taps do not restart recording.
        var stopTime : Long = 0
        mBinding.searchBtnVoice.setOnTouchListener( object :View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // While recognition is pending, returning false leaves the event unconsumed, so no
                // new recording can start.
                if (isVoiceLoading){
                    return false
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        if(System.currentTimeMillis() - stopTime < 300 ){
                            return true
                        }
                        LogUtil.d( "searchBtnVoice = ACTION_DOWN")
                        x = event.x
                        y = event.y
                        // Any typed text is dropped before recording. The watcher also erases
                        // input while the voice panel is visible.
                        mBinding.searchEdit.text.clear()
                        mBinding.searchEdit.clearFocus()
                        // Does not record if the network is down or the permission is missing; in
                        // that case viewState stays DEFAULT.
                        startVoice()
                    }
                    MotionEvent.ACTION_MOVE -> {
                        LogUtil.d("ACTION_MOVE")
                        val newY = event.y
                        // Screen y grows downward, so a positive difference means the finger moved
                        // up. For example, down at 400 and now at 200 gives 200 > 150, which shows
                        // the release-to-cancel text.
                        if (y - newY > 150) {
                            mBinding.searchTvInputAction.setText(R.string.search_voice_hand_up_cancel)
                        } else {
                            mBinding.searchTvInputAction.setText(R.string.search_voice_hand_move_cancel)
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        LogUtil.d( "searchBtnVoice = ACTION_UP")
                        stopTime = System.currentTimeMillis()
                        val newY = event.y
                        // Without the permission the press only asked for it, so there is nothing
                        // to stop.
                        if (!RequestPermissionUtils.isPermissionGranted(this@SearchActivity,
                                Manifest.permission.RECORD_AUDIO)){
                            return true
                        }

                        // A release before the one-second timer cancels the recording and shows
                        // the too-short tip.
                        if (!isMoreThanOneSecond && VIEW_STATE_INIT == viewState) {
                            oneSecondDisposable?.dispose()
                            oneMinDisposable?.dispose()
                            viewState = VIEW_STATE_DEFAULT
                            audioRecorder?.canel()
                            CenterToastUtil.showTips(
                                this@SearchActivity,
                                getString(R.string.search_voice_input_short)
                            )
                        } else if (y - newY > 150) {
                            oneMinDisposable?.dispose()
                            if ( viewState == VIEW_STATE_VOICE_LOADING
                                || viewState == VIEW_STATE_VOICE_LOAD_SUCCEED
                                || viewState == VIEW_STATE_VOICE_LOAD_ERROR){
                                return true
                            }
                            viewState = VIEW_STATE_DEFAULT
                            audioRecorder?.canel()
                        } else {
                            // Same guard as above, plus DEFAULT: a recording already stopped by the
                            // 30-second timer, or one that never started, is not stopped.
                            if ( viewState == VIEW_STATE_VOICE_LOADING
                                || viewState == VIEW_STATE_VOICE_LOAD_SUCCEED
                                || viewState == VIEW_STATE_VOICE_LOAD_ERROR
                                || viewState == VIEW_STATE_DEFAULT){
                                return true
                            }
                            // A normal release stops recording. The recorder then delivers the
                            // audio through recordStreamListener.
                            viewState = VIEW_STATE_VOICE_LOADING
                            audioRecorder?.stopRecord()
                        }
                        resetVoiceView()
                    }
                    // The system took the gesture away, so everything is cancelled the same way as
                    // a swipe-up.
                    MotionEvent.ACTION_CANCEL -> {
                        LogUtil.d( "searchBtnVoice = ACTION_CANCEL")
                        oneSecondDisposable?.dispose()
                        oneMinDisposable?.dispose()
                        viewState = VIEW_STATE_DEFAULT
                        audioRecorder?.canel()
                        resetVoiceView()
                    }
                }
                // Consumes every other event so that later MOVE and UP events keep coming to this
                // listener.
                return true
            }
        })
    }



    /**
     * 初始化输入框监听
     */
    private fun initEditTextListener(){

        // The field starts focused.
        mBinding.searchEdit.requestFocus()

        //回车点击事件
        mBinding.searchEdit.setOnEditorActionListener { v, actionId, _ ->
            val s = v.text.toString()
            // With empty input and the default hint, the action is swallowed by returning true.
            if (TextUtils.isEmpty(s.trim()) && v.hint != null
                && defHint == v.hint.toString()){
                return@setOnEditorActionListener true
            }
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                var searchContent =  v.text.toString().trim()
                if (TextUtils.isEmpty(searchContent)){
                    searchContent = v.hint.toString()
                }
                go2SearchResultActivity(searchContent)
                val map = HashMap<String, Any?>()
                map["query_word"] = searchContent
                map["search_type"] = "文本搜索"
                map["request_id"] = ""
                map["strategy_info"] = emptyMap<String, Any>()
                map["recall_class_number"] = ""
                map["recall_teacher_number"] = ""
                TrackAgent.getInstance().track("click", "129-3518", map)
            }
            // Returning false lets the IME run its default handling after the search is started.
            false
        }

        //输入框输入监听
        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // While the voice panel is up, typed text is erased. The clear re-enters this
                // method with empty text and returns here again.
                if (mBinding.searchClVoice.visibility == View.VISIBLE) {
                    //中断
                    mBinding.searchEdit.text.clear()
                    return
                }

                val content = s?.toString()
                // The clear button and the right padding both follow whether the field has text.
                mBinding.searchBtnInputClear.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
                mBinding.searchEdit.setPadding(ScreenUtil.dip2px(this@SearchActivity,10f), 0,
                    if (TextUtils.isEmpty(content)) 0 else editPadding, 0
                )
                // An empty field drops all suggestions and shows the stored history again.
                if (TextUtils.isEmpty(content)){
                    suggestList.clear()
                    searchSuggestAdapter.notifyDataSetChanged()
                    mBinding.searchRvSuggest.visibility = View.GONE
                    //查询标签
                    resetTag()
                    return
                }
                // Keeps the caret at the end, for example after setText from a suggestion.
                mBinding.searchEdit.setSelection(content?.length ?: 0)

                requestSuggest(content)
            }
        })

    }

    /**
     * 输入框提示
     */
    private val defHint: String
        get() = resources.getString(R.string.search_content_tips)

    /**
     * 联想词
     */
    private fun requestSuggest(content:String?){
         //高亮参数
        searchSuggestAdapter.queryWord = content ?: ""

        //请求参数
        val model = SearchRequestModel()
        // The current text is sent as the query. The same text is set as queryWord above, so
        // matches in results can be highlighted.
        model.query = content
        model.lat = LatLngEncryptUtil.getLat(2)
        model.lng = LatLngEncryptUtil.getLng(2)

        // Without a stored student_id, no request is made and the suggestion list stays hidden.
        if(TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            searchSuggestAdapter.notifyDataSetChanged()
            mBinding.searchRvSuggest.visibility = View.GONE
        }else{
            // The response arrives later in onSearchSuggestResult through suggestViewData.
            mViewModel.getSuggestData(model)
        }
    }

    private fun onSearchSuggestResult(uiState: BaseMvvmUiState<SearchSuggestResponse>) {
        // A response arriving after the field was cleared belongs to an older query and is dropped.
        if (TextUtils.isEmpty(mBinding.searchEdit.text)) {
            return
        }
        // Old suggestions are cleared before any branch, so a failed or empty response leaves no
        // stale rows behind.
        suggestList.clear()
        if(uiState.isSuccess){
            val resultData = uiState.data
            if(resultData == null){
                searchSuggestAdapter.notifyDataSetChanged()
                mBinding.searchRvSuggest.visibility = View.GONE
                return
            }
            val sugList = resultData.sugList
            // The list is visible only when the response has at least one suggestion.
            mBinding.searchRvSuggest.visibility = if( !sugList.isNullOrEmpty()) View.VISIBLE else View.GONE
            if(sugList.isNullOrEmpty()){
                searchSuggestAdapter.notifyDataSetChanged()
            }else{
                // Stored so that a later suggestion click is tracked with this response's id.
                suggestRequestId = uiState.requestId
                // The highlight words come from the server response, while queryWord was set from
                // the local text.
                searchSuggestAdapter.highLightList = resultData.queryWord
                suggestList.addAll(sugList)
                searchSuggestAdapter.notifyDataSetChanged()

                val map = HashMap<String, Any?>()
                map["request_id"] = uiState.requestId
                // Only the first suggestion's strategyInfo is tracked for the view event.
                map["strategy_info"] = sugList[0].strategyInfo ?: emptyMap<String, Any>()
                TrackAgent.getInstance().track("view", "129-3522", map)
            }
        }else{
            searchSuggestAdapter.notifyDataSetChanged()
            mBinding.searchRvSuggest.visibility = View.GONE
        }
        // Showing suggestions hides history, and an empty response shows it again.
        setHistoryDataVisible()
    }

    /**
     * 隐藏输入法
     */
    private fun hideInputKeyboard(v: View) {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            v.windowToken, 0
        )
    }


    /**
     * 监听键盘状态
     */
    private fun setOnKeyboardChangeListener(){
        val decorView = window.decorView
        if (decorView != null) {
            decorView.viewTreeObserver.addOnGlobalLayoutListener(object :ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    // Deferred with post so the visible frame is read after the current layout
                    // pass.
                    decorView.post {
                        val r = Rect() //获取当前界面可视部分
                        decorView.getWindowVisibleDisplayFrame(r)
                        // The gap between the screen bottom and the visible window bottom
                        // approximates the keyboard height.
                        val heightDifference = screenHeight - r.bottom // 获取软键盘高度
                        if (heightDifference > screenHeight6 && !isHKUser) {
                            mBinding.searchBtnVoice.visibility = View.VISIBLE
                        }else{
                            // The keyboard closing during INIT or VOICE_HAS cancels the live
                            // recording. In every closed-keyboard case the state is forced to
                            // DEFAULT and isVoiceLoading is cleared.
                            if (viewState == VIEW_STATE_INIT || viewState == VIEW_STATE_VOICE_HAS) {
                                oneSecondDisposable?.dispose()
                                oneMinDisposable?.dispose()
                                audioRecorder?.canel()
                            }
                            isVoiceLoading = false
                            mBinding.searchBtnVoice.visibility = View.GONE
                            viewState = VIEW_STATE_DEFAULT
                            resetVoiceView()
                        }
                    }
                }
            })
        }
    }

    private fun setHistoryDataVisible(){
        // Shown only when there is history and no suggestions are on screen.
        mBinding.searchClHistory.visibility = if(historyList.isNullOrEmpty() || suggestList.isNotEmpty())
            View.GONE else View.VISIBLE
    }

    /**
     * Moves the term to the front without duplicates, then persists. For example, with 10 items
     * and "a" at index 4, "a" is removed and reinserted at 0, leaving 10. With a new term and 10
     * items, the list grows to 11 and index 10, the oldest, is dropped.
     */
    private fun historyDataCache(basebean: SearchSuggestListModel?){
        if(TextUtils.isEmpty(basebean?.sugName)){
            return
        }
        val itemSize = historyList.size
        for(i in 0 until itemSize){
            // Matching is by sugName only. Other fields of the stored model are not compared.
            if(historyList[i].sugName == basebean?.sugName){
                historyList.removeAt(i)
                break
            }
        }

        if(!TextUtils.isEmpty(basebean?.sugName)){
            historyList.add(0, basebean!!)
        }

        if(historyList.size  > MAX_HISWORDS){
            historyList.removeAt(MAX_HISWORDS)
        }

        // The whole list is rewritten under the key that getLocalTag reads.
        PreferenceUtil.put("SEARCH_HISTORY_ITEMS", GsonUtil.gson().toJson(historyList))

    }


    /**
     * 查询搜索的历史记录
     */
    private fun resetTag() {
        //1、清空
        historyList.clear()
        //2、查询本地历史数据
        val localTag = getLocalTag()
        // The adapter is notified only when stored items exist. With none, setHistoryDataVisible
        // hides the block instead.
        if(!localTag.isNullOrEmpty()){
            historyList.addAll(localTag)
            searchHistoryAdapter.notifyDataSetChanged()
        }
        setHistoryDataVisible()
    }

    /**
     * 查询本地历史数据
     */
    private fun getLocalTag(): List<SearchSuggestListModel> {
        // Parses the stored JSON array back into models with a TypeToken. A missing or empty value
        // yields a new empty list.
        val localTagJson = PreferenceUtil.getStr("SEARCH_HISTORY_ITEMS")
        return if (TextUtils.isEmpty(localTagJson)) {
            arrayListOf()
        } else GsonUtil.gson().fromJson(localTagJson,
                object : TypeToken<List<SearchSuggestListModel>>() {}.type
            )
    }

    /**
     * 进入搜索结果界面
     */
    private fun go2SearchResultActivity(content:String?){
        // Null or empty content does nothing, so neither history nor navigation is touched.
        if (TextUtils.isEmpty(content)){
            return
        }
        // History is saved before the results screen starts, so onResume shows the new term on
        // return.
        historyDataCache(SearchSuggestListModel(content ?: ""))
        startActivity(Intent(this,SearchResultActivity::class.java)
            .putExtra("SEARCH_QUERY", content)
        )
    }

    /**
     * 开始语音
     */
    private fun startVoice(){
        // Voice needs the network: offline, a tip is shown and the state stays DEFAULT.
        if (!NetworkUtil.isNetAvailable(this)) {
            CenterToastUtil.showTips(this, resources.getString(R.string.common_ktx_net_error))
            return
        }
        // The first press only asks for the permission. The user has to press again after granting
        // it.
        if (!RequestPermissionUtils.isPermissionGranted(this, Manifest.permission.RECORD_AUDIO)) {
            //请求录音权限
            RequestPermissionUtils.requestRecordAudio(this)
        } else {
            LogUtil.d("PermissionUtil = " +
                PermissionUtil.isGranted(this, Manifest.permission.RECORD_AUDIO)
            )
            initVoiceView()
        }
    }

    /**
     * 录音操作
     */
    private fun initVoiceView() {
        val map = HashMap<String, Any?>()
        TrackAgent.getInstance().track("click", "129-3519", map)

        // Set and rendered before recording starts, so the panel is visible even if startRecord
        // throws.
        viewState = VIEW_STATE_INIT
        resetVoiceView()
        try {
            // Recorded audio reaches recordStreamListener. If this throws, the catch below resets
            // to DEFAULT and no timers start.
            audioRecorder?.startRecord(recordStreamListener,null)
            isMoreThanOneSecond = false
            oneSecondDisposable =
                Observable.timer(1, TimeUnit.SECONDS).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .subscribe {
                        isMoreThanOneSecond = true
                        viewState = VIEW_STATE_VOICE_HAS
                        // The isFinishing check stops the timer from redrawing views while the
                        // activity is closing.
                        if (!isFinishing) {
                            resetVoiceView()
                        }
                    }
            // After 30 seconds recording is forced to stop as if released. A later release then
            // sees LOADING and returns early.
            oneMinDisposable =
                Observable.timer(30, TimeUnit.SECONDS).observeOn(
                    AndroidSchedulers.mainThread()
                )
                    .subscribe {
                        viewState = VIEW_STATE_VOICE_LOADING
                        audioRecorder?.stopRecord()
                        if (!isFinishing) resetVoiceView()
                    }
        } catch (e: Exception) {
            CenterToastUtil.showTips(
                this,
                getString(R.string.search_voice_do_oper_fail)
            )
            viewState = VIEW_STATE_DEFAULT
            resetVoiceView()
        }
    }

    /**
     * DEFAULT hides the whole voice panel. The other states leave it visible and only switch its
     * parts, because the panel is first shown in INIT.
     */
    fun resetVoiceView() {
        LogUtil.d("viewState = $viewState")
        when (viewState) {
            VIEW_STATE_DEFAULT -> {
                mBinding.searchClVoice.visibility = View.GONE
                mBinding.searchBtnVoice.isSelected = false
                mBinding.searchVoiceInput.text = resources.getString(R.string.search_voice_hand_down_input)
            }
            // Starts the idle Lottie animation from assets and the tip animations.
            VIEW_STATE_INIT -> {

                mBinding.searchClVoice.visibility = View.VISIBLE
                mBinding.searchLlInputTips.visibility = View.VISIBLE
                mBinding.searchTvInputTip.text = resources.getString(R.string.search_voice_input_tips_listen)
                mBinding.searchTvInputTip.setTextColor(ContextCompat.getColor(this, R.color.COLOR_TEXT_MAJOR))
                mBinding.searchVoiceInput.text = resources.getString(R.string.search_voice_hand_up_input)
                mBinding.searchBtnVoice.isSelected = true
                mBinding.searchTvInputResult.visibility = View.GONE
                mBinding.searchTvInputAction.visibility = View.VISIBLE

                mBinding.searchVoiceAnim.setAnimation("searchLottie/voice/voice_idle.json")
                mBinding.searchVoiceAnim.setImageAssetsFolder("searchLottie/voice/images")
                mBinding.searchVoiceAnim.playAnimation()
                mBinding.searchVoiceAnim.visibility = View.VISIBLE
                SearchAnimationUtils.startAnim(mBinding.searchTvInputTip)
                SearchAnimationUtils.startAnim(mBinding.searchTvInputAction)
                SearchAnimationUtils.startAnim(mBinding.searchTvInputTry)
                SearchAnimationUtils.startAnim(mBinding.searchTvInput)
            }
            // Keeps the animation started in INIT and only updates the texts.
            VIEW_STATE_VOICE_HAS -> {
                mBinding.searchClVoice.visibility = View.VISIBLE
                mBinding.searchLlInputTips.visibility = View.VISIBLE
                mBinding.searchTvInputTip.text = resources.getString(R.string.search_voice_input_tips_listen)
                mBinding.searchTvInputTip.setTextColor(ContextCompat.getColor(this, R.color.COLOR_TEXT_MAJOR))
                mBinding.searchVoiceInput.text = resources.getString(R.string.search_voice_hand_up_input)
                mBinding.searchBtnVoice.isSelected = true
                mBinding.searchTvInputResult.visibility = View.GONE
                mBinding.searchTvInputAction.visibility = View.VISIBLE
                mBinding.searchTvInputAction.text = resources.getString(R.string.search_voice_hand_move_cancel)
            }
            // Replaces the idle animation with the loading one while recognition runs.
            VIEW_STATE_VOICE_LOADING -> {
                mBinding.searchLlInputTips.visibility = View.GONE
                mBinding.searchVoiceInput.text = resources.getString(R.string.search_voice_hand_down_input)
                mBinding.searchBtnVoice.isSelected = false
                mBinding.searchTvInputResult.visibility = View.GONE
                mBinding.searchTvInputAction.visibility = View.GONE
                mBinding.searchVoiceAnim.setAnimation("searchLottie/loading/loading.json")
                mBinding.searchVoiceAnim.setImageAssetsFolder("searchLottie/loading/images")
                mBinding.searchVoiceAnim.playAnimation()
                mBinding.searchVoiceAnim.visibility = View.VISIBLE
                SearchAnimationUtils.startAnim(mBinding.searchVoiceAnim)
            }
            // Shows the recognised text, which onSearchVoiceTransferResult set just before.
            VIEW_STATE_VOICE_LOAD_SUCCEED -> {
                mBinding.searchLlInputTips.visibility = View.GONE
                mBinding.searchVoiceInput.text = resources.getString(R.string.search_voice_hand_down_input)
                mBinding.searchBtnVoice.isSelected = false
                mBinding.searchTvInputResult.visibility = View.VISIBLE
                mBinding.searchTvInputAction.visibility = View.GONE
                mBinding.searchVoiceAnim.visibility = View.GONE
                SearchAnimationUtils.startAnim(mBinding.searchTvInputResult)
            }
            // Shows the failure tip in the warning colour until the two-second reset.
            VIEW_STATE_VOICE_LOAD_ERROR -> {
                mBinding.searchLlInputTips.visibility = View.VISIBLE
                mBinding.searchTvInputTip.text = resources.getString(R.string.search_voice_recognised_failed)
                mBinding.searchTvInputTip.setTextColor(ContextCompat.getColor(this, R.color.COLOR_ASSIST_WARNING))
                mBinding.searchVoiceInput.text = resources.getString(R.string.search_voice_hand_down_input)
                mBinding.searchBtnVoice.isSelected = false
                mBinding.searchTvInputResult.visibility = View.GONE
                mBinding.searchTvInputAction.visibility = View.GONE
                mBinding.searchVoiceAnim.visibility = View.GONE
                SearchAnimationUtils.startAnim(mBinding.searchTvInputTip)
                SearchAnimationUtils.startAnim(mBinding.searchTvInputTry)
                SearchAnimationUtils.startAnim(mBinding.searchTvInput)
            }
        }
    }


    /**
     * 录音
     */
    var audioRecorder: AudioRecorder? = null

    /**
     * Runs when the recorder delivers audio. It marks recognition as pending, so the voice button
     * passes touches through. It cancels the 30-second timer, since recording has ended, and sends
     * the data to the view model, whose answer arrives in onSearchVoiceTransferResult.
     */
    var recordStreamListener: AudioRecorder.RecordStreamListener = object : AudioRecorder.RecordStreamListener() {
        override fun call(data: String?) {
            isVoiceLoading = true
            oneMinDisposable?.dispose()
            mViewModel.getVoiceTransferData(data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing the timers keeps delayed callbacks from touching views after destruction. The
        // recorder is then released.
        oneSecondDisposable?.dispose()
        oneMinDisposable?.dispose()
        toSearchDisposable?.dispose()
        audioRecorder?.release()
        mBinding.searchVoiceAnim.cancelAnimation()
        SearchAnimationUtils.stopAnim()
    }

}
