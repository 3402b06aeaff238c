/*
 * Runs a search screen that takes typed queries or hold-to-talk voice input, shows search history,
 * live suggestions and recommended prompts, and opens one of two result screens depending on the
 * AI switch. Typing goes through the TextWatcher into requestSuggest, which asks the view model;
 * observed results come back into onSearchSuggestResult and onSearchAiRecommendResult, which
 * refill the lists backing the adapters in place. Every search ends in go2SearchResultActivity,
 * which moves the query to the front of a history list saved as JSON in preferences, and resetTag
 * reloads that list on each resume. Voice input is a small state machine: the touch listener
 * assigns viewState, whose observable delegate re-renders the voice panel through resetVoiceView,
 * while the speech SDK streams recognized text into that panel. The three adapters are lateinit,
 * so nothing may touch them before initView has built them.
 */
package com.garrora.xes.business.search.mvvm

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.ktx.ai.KeyBordStateUtil
import com.garrora.xes.app.common.ktx.base.BaseMvvmActivity
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.utils.WsAccessUtil
import com.garrora.xes.app.common.ktx.widget.FlowLayoutManager
import com.garrora.xes.app.common.ktx.widget.SpaceItemDecoration
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.common.utils.toast.ToastUtil
import com.garrora.xes.app.permission.PermissionUtil
import com.garrora.xes.app.resource.dialog.CommonDialog
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.search.R
import com.garrora.xes.business.search.databinding.SearchActivityAiLayoutBinding
import com.garrora.xes.business.search.entity.SearchRequestModel
import com.garrora.xes.business.search.entity.SearchSuggestListModel
import com.garrora.xes.business.search.entity.SearchSuggestResponse
import com.garrora.xes.business.search.mvvm.adapter.AiSearchHistoryAdapter
import com.garrora.xes.business.search.mvvm.adapter.AiSearchInputHintAdapter
import com.garrora.xes.business.search.mvvm.adapter.AiSearchSuggestAdapter
import com.garrora.xes.business.search.net.SSERepository
import com.garrora.xes.business.search.utils.FlowLayoutTruncator
import com.garrora.xes.business.search.utils.RequestPermissionUtils
import com.garrora.xes.business.search.utils.SearchAnimationUtils
import com.elbevio.business.speech.SpeechSdk
import com.elbevio.business.speech.asr.model.AsrConfig
import com.elbevio.business.speech.asr.model.AsrResult
import com.elbevio.business.speech.tts.model.TtsConfig
import com.elbevio.business.speech.asr.model.RecognitionMode
import com.elbevio.business.websocket.WsConfig
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates

class AiSearchActivity : BaseMvvmActivity<SearchActivityAiLayoutBinding, SearchViewModel>() {


    private lateinit var searchSuggestAdapter: AiSearchSuggestAdapter
    private lateinit var searchHistoryAdapter: AiSearchHistoryAdapter
    private lateinit var searchRecommendAdapter: AiSearchInputHintAdapter

    /**
     * Backing list of the suggestion adapter, handed to it once in initSuggestRecyclerView. The
     * code clears and refills this same instance before each notifyDataSetChanged and never
     * reassigns it.
     */
    var suggestList = ArrayList<SearchSuggestListModel>()
        get() = field
        set(value) {
            field = value
        }
    /**
     * Search history, newest first: historyDataCache inserts at index 0. It is persisted under
     * SEARCH_HISTORY_ITEMS and rebuilt from there by resetTag. The normal view shows a truncated
     * copy of it; delete mode shows the list itself.
     */
    private var historyList = LinkedList<SearchSuggestListModel>()

    /**
     * 搜索历史是否处于展开状态（true=展开，false=收起）
     */
    private var isHistoryExpanded: Boolean = false
    /**
     * Backing list of the two-column prompt grid. onSearchAiRecommendResult clears and refills it.
     * isSearchEditing also reads it to decide whether the prompt group may reappear.
     */
    private val recommendList: MutableList<String> = ArrayList()

    /**
     * Request id of the latest non-empty suggestion response. It is reported when a suggestion's
     * search button is tapped. A null value is sent as an empty string.
     */
    private var suggestRequestId: String? = ""

    private var speechSdk: SpeechSdk? = null
    /**
     * Makes the over-length check in the intermediate ASR handler fire only once per utterance.
     * The Final result and onResume set it back to false.
     */
    private var isContentMaxLength = false
    /**
     * Time of the last search that performSearch accepted. It is the base for that method's
     * one-second debounce.
     */
    private var lastSearchTime: Long = 0

    /**
     * Time of the last ACTION_UP on a voice button. A new press within 300 ms of it is swallowed,
     * so quick re-taps do not restart recording.
     */
    private var stopTime = 0L

    // 按下语音按钮时的触点坐标
    var x = 0f
    var y = 0f

    /**
     * Timer started by initVoiceView that sets isMoreThanOneSecond after one second. The DEFAULT
     * and SUCCEED states dispose it, and so does onDestroy, so a stale timer cannot mark a later
     * press as long.
     */
    private var oneSecondDisposable: Disposable? = null


    companion object {
        private const val TAG = "AiSearchActivity"
        /**
         * Values of viewState; resetVoiceView switches on exactly these six.
         */
        private const val VIEW_STATE_DEFAULT = 0
        private const val VIEW_STATE_VOICE_RECORDING = 1
        private const val VIEW_STATE_VOICE_SUCCEED = 2
        private const val VIEW_STATE_VOICE_NO_RESULT = 3
        private const val VIEW_STATE_VOICE_CANCEL = 4
        private const val VIEW_STATE_VOICE_CONTINUE = 5

        /**
         * Upward drag distance, in the touch event's pixel coordinates, that switches a recording
         * to cancel. Example: pressed at y=400 and moved to y=230 gives 400-230=170, which is over
         * 150, so the state becomes CANCEL. At y=300 the distance is 100 and the state stays
         * CONTINUE.
         */
        private const val CANCEL_THRESHOLD = 150
        /**
         * Character limit for recognized speech. An intermediate result of 61 characters ends
         * recording early and searches with that text.
         */
        private const val MAX_VOICE_CONTENT_LENGTH = 60
    }

    /**
     * Every assignment runs resetVoiceView, even one that writes the same value again. That is why
     * ACTION_MOVE compares before assigning, so the animation is not reloaded on each move event.
     * The initial value does not trigger the callback, which is why initView calls resetVoiceView
     * itself.
     */
    private var viewState: Int by Delegates.observable(VIEW_STATE_DEFAULT) { _, _, _ ->
        resetVoiceView()
    }

    /**
     * Prefills the input from the SEARCH_QUERY extra. onResume does the same and then removes the
     * extra, so a later resume does not bring the old query back.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent?.let {
            val query = it.getStringExtra("SEARCH_QUERY")
            mBinding.searchEdit.setText(query)
        }
    }

    /**
     * Each assignment forwards the new value to isSearchEditing, which hides history and prompts
     * while the input has text and restores them when it is empty.
     */
    private var isSearchEditingState: Boolean by Delegates.observable(false) { _, _, new ->
        isSearchEditing(new)
    }

    override fun getLayout(): Int {
        return R.layout.search_activity_ai_layout
    }

    /**
     * Sets up input, the AI switch, the three lists and speech before observing the view model.
     * The explicit resetVoiceView call draws the DEFAULT voice state, which the observable
     * delegate would not draw for its initial value.
     */
    override fun initView() {
        setHasToolBar(false)
        setFullScreen(true)
        setMarginTopStatusBarHeight()
        initEditTextListener()
        initAiSearchSupport()
        initSuggestRecyclerView()
        initHistoryRecyclerView()
        initRecommendRecyclerView()
        initSpeechSdk()
        resetVoiceView()
        autoFocusSearch()
        //初始化搜索联想数据
        observe(mViewModel.suggestViewData, ::onSearchSuggestResult)
        observe(mViewModel.aiRecommend, ::onSearchAiRecommendResult)
    }

    /**
     * Because the screen is full-screen, this pushes the input bar down by the status bar height.
     * If the bar's layout params are not ConstraintLayout params, the margin is left unchanged.
     */
    private fun setMarginTopStatusBarHeight() {
        val statusBarHeight = ScreenUtil.getStatusBarHeight(this@AiSearchActivity)
        val linearLayoutParams = mBinding.searchClAiInput.layoutParams as? ConstraintLayout.LayoutParams
        linearLayoutParams?.let {
            it.topMargin = statusBarHeight
            mBinding.searchClAiInput.layoutParams = it
        }
    }

    private fun initSpeechSdk() {
        // Builds the speech client with the WebSocket endpoint and credentials picked by
        // getWsConfig and one-shot recognition. The same environment index is passed in alongside.
        speechSdk = SpeechSdk(getWsConfig(), AsrConfig(RecognitionMode.ONESHOT), TtsConfig(), this, getCurrentEnvironment(), javaClass.simpleName)
        speechSdk?.bind(this)
        // ASR结果监听
        speechSdk?.asrResult?.observe(this) { result ->
            when (result) {
                is AsrResult.Intermediate -> {
                    // Shows each partial transcript live in the voice panel. ACTION_UP later reads
                    // this text view to get the query, so it acts as the store for the current
                    // recognition.
                    mBinding.searchTvInputResult.text =  result.text
                    result.text?.let {
                        // Once the text passes 60 characters, recording stops early and the text
                        // is searched through go2AIResultActivity. The flag keeps later partial
                        // results of the same utterance from searching again.
                        if(it.length > MAX_VOICE_CONTENT_LENGTH  && !isContentMaxLength){
                            isContentMaxLength = true
                            ToastUtil.showLong(this@AiSearchActivity, getString(R.string.search_ai_voice_max_length))
                            go2AIResultActivity(it)
                            speechSdk?.stopListening()
                        }
                    }

                }
                is AsrResult.Final -> {
                    // The final result is only logged and re-arms the length guard. The search
                    // itself is started from ACTION_UP using the displayed text.
                    LogUtil.e("Ai搜索相关:"+TAG, "ASR语音返回：" + GsonUtil.gson().toJson(result))
                    isContentMaxLength = false
                }
                is AsrResult.Error -> {
                }
                is AsrResult.SentenceBegin -> {
                }
                is AsrResult.SentenceEnd -> {}
            }
        }

    }

    /**
     * Runs again when returning from a result screen. Clearing the length flag and calling
     * resetTag makes a search just made appear at the top of the history, collapsed.
     */
    override fun onResume() {
        super.onResume()
        mBinding.searchEdit.setText(intent?.getStringExtra("SEARCH_QUERY"))
        intent?.removeExtra("SEARCH_QUERY")
        isContentMaxLength =false
        resetTag()
    }

    /**----------------------------------------   历史数据搜索    ---------------------------------------------------------**/

    /**
     * 历史搜索记录列表初始化
     */
    private fun initHistoryRecyclerView() {
        // Lays history labels out in a flow with 12 units of spacing between items.
        var flowLayoutManager = FlowLayoutManager()
        mBinding.searchRvHistory.addItemDecoration(SpaceItemDecoration(12))
        mBinding.searchRvHistory.setLayoutManager(flowLayoutManager)
        searchHistoryAdapter = AiSearchHistoryAdapter(historyList)
        // Child clicks on a history label: the title searches again, which also moves the entry to
        // the front; the delete icon removes one entry; the expand button toggles
        // isHistoryExpanded and recomputes the truncated list.
        searchHistoryAdapter.setOnItemChildClickListener { adapter, view, position ->
            val activityTagModel = adapter.data[position] as? SearchSuggestListModel
            when (view.id) {
                R.id.searchHisTitle -> {
                    val trackParams = HashMap<String, Any?>()
                    trackParams["query_word"] = activityTagModel?.sugName
                    TrackAgent.getInstance().track(
                        "click", "129-3524", trackParams
                    )
                    go2SearchResultActivity(activityTagModel?.sugName)
                }

                R.id.searchBtnHisDelete -> {
                    // Disables the tapped delete icon straight away so a second tap cannot remove
                    // the next item, which shifts into the same position.
                    view.isEnabled = false
                    historyDataDelete(position)
                }
                R.id.searchBtnHisExpand -> {
                    // true=展开，false=收起
                    isHistoryExpanded = !isHistoryExpanded
                    calculateAndRefreshHistory()
                }
            }
        }
        mBinding.searchRvHistory.adapter = searchHistoryAdapter

    }

    private fun initRecommendRecyclerView() {
        // Shows the recommended prompts two per row with a 16dp top gap per item.
        val gridLayoutManager = GridLayoutManager(this, 2)
        mBinding.searchRvAiInputHint.addItemDecoration(
            SpaceItemDecoration(
                0,
                top = ScreenUtil.dip2px(this, 16f)
            )
        )
        mBinding.searchRvAiInputHint.layoutManager = gridLayoutManager
        searchRecommendAdapter = AiSearchInputHintAdapter(recommendList)
        mBinding.searchRvAiInputHint.adapter = searchRecommendAdapter
        // Tapping a prompt searches its text directly through go2SearchResultActivity, skipping
        // performSearch's debounce.
        searchRecommendAdapter.setOnItemClickListener { adapter, view, position ->
            // position 回调的只是itemList的数据位置，并不是知道item中的控件id
            val item = adapter.getItem(position) as? String
            go2SearchResultActivity(item)
            val trackParams = HashMap<String, Any?>()
            trackParams["try_question"] = item
            TrackAgent.getInstance().track(
                "click", "click_rApICexm", trackParams
            )
        }
    }

    /**----------------------------------------   搜索关键词提示    ---------------------------------------------------------**/
    private fun initSuggestRecyclerView() {
        mBinding.searchRvSuggest.layoutManager = LinearLayoutManager(this)
        searchSuggestAdapter = AiSearchSuggestAdapter(suggestList)
        mBinding.searchRvSuggest.adapter = searchSuggestAdapter
        // Any touch on the suggestion list hides the keyboard. Returning false lets the list still
        // scroll and deliver clicks.
        mBinding.searchRvSuggest.setOnTouchListener { v, _ ->
            hideInputKeyboard(v)
            return@setOnTouchListener false
        }
        searchSuggestAdapter.onSuggestClickListener = (object : AiSearchSuggestAdapter.OnSuggestClickListener {
            // Copies the suggestion into the input instead of searching. The TextWatcher then
            // fires and requests new suggestions for that word.
            override fun onSearchKeyWord(content: SearchSuggestListModel?) {
                // 联想词搜索
                mBinding.searchEdit.setText(content?.sugName)
            }

            // Searches the suggestion immediately and reports it with the request id and strategy
            // info from the response that produced it.
            override fun onSearchResult(content: SearchSuggestListModel?) {
                // 按钮搜索结果,上报
                go2SearchResultActivity(content?.sugName)
                val trackParams = HashMap<String, Any?>()
                trackParams["query_word"] = content?.sugName
                trackParams["request_id"] = suggestRequestId ?: ""
                trackParams["strategy_info"] = content?.strategyInfo ?: emptyMap<Any, Any>()
                TrackAgent.getInstance().track("click", "129-3523", trackParams)
            }
        })

    }

    /**
     * 按下时通知用户交互，再按常规流程分发触摸事件
     **/
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Calls onUserInteraction on each ACTION_DOWN, then lets the window's views handle the
        // event, falling back to the activity's onTouchEvent when none consumes it.
        if (ev?.action == MotionEvent.ACTION_DOWN) {
            onUserInteraction()
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }


    override fun setListener() {
        mBinding.searchBtnBack.setOnClickListener {
            val trackParams = HashMap<String, Any>()
            TrackAgent.getInstance().track(
                "click", "129-3521", trackParams
            )
            finish()
        }

        // Closing the voice panel goes through viewState, so the DEFAULT branch of resetVoiceView
        // also cancels the timer and the animation.
        mBinding.searchBtnCloseVoice.onNoDoubleClick {
            viewState = VIEW_STATE_DEFAULT
        }

        mBinding.searchClVoice.setOnClickListener {
            // Tapping the overlay outside the panel content hides it directly, without changing
            // viewState.
            mBinding.searchClVoice.gone()
        }

        // Consumes clicks on the panel content so they do not reach the overlay's hide handler.
        mBinding.searchClVoiceContent.setOnClickListener {
            // 啥也不干，只是挡住背后的点击事件
        }

        //删除历史搜索
        mBinding.searchBtnDeleteHistory.setOnClickListener {
            // Enters delete mode by swapping the button groups and reloading the full, untruncated
            // historyList with delete icons shown.
            mBinding.searchBtnDeleteHistory.visibility = View.GONE
            mBinding.searchGroupHistoryDelete.visibility = View.VISIBLE
            searchHistoryAdapter.reloadData(historyList, true, isHistoryExpanded)
        }
        //删除全部历史记录打开弹窗
        mBinding.searchTvHistoryDelete.setOnClickListener {
            showDeleteDialog()
        }
        //删除状态，点击完成按钮，回到主界面
        mBinding.searchTvHistoryComplete.setOnClickListener {
            mBinding.searchGroupHistoryDelete.visibility = View.GONE
            mBinding.searchBtnDeleteHistory.visibility = View.VISIBLE
            // Leaves delete mode. The default showDelete=false hides the icons, and the list is
            // recalculated to fit the width again.
            calculateAndRefreshHistory()
        }
        // 点击输入框 清除icon按钮
        mBinding.searchBtnInputClear.setOnClickListener {
            mBinding.searchEdit.text.clear()
        }
        //搜索历史记录点击空白区域，关闭键盘
        mBinding.searchLayoutRoot.setOnClickListener {
            hideInputKeyboard(it)
        }
        mBinding.searchClHistory.setOnClickListener {
            hideInputKeyboard(it)
        }

        mBinding.searchClAiSwitch.setOnClickListener {
            // The whole container acts as the switch; toggling isChecked fires the listener below.
            mBinding.searchAiSwitch.isChecked = !mBinding.searchAiSwitch.isChecked
        }

        mBinding.searchAiSwitch.setOnCheckedChangeListener { _, isChecked ->
            SSERepository.isAiSearchOpen = isChecked
            changeAiSearchUI()
            // Turning the switch on fetches prompts from the view model; turning it off only hides
            // the prompt group.
            getSearchRecommend(SSERepository.isAiSearchOpen)
            val trackParams = HashMap<String, Any?>()
            trackParams["switchstatus"] = if (SSERepository.isAiSearchOpen) "开" else "关"
            TrackAgent.getInstance().track(
                "click", "click_DDLBMb0f", trackParams
            )
        }
        //点击搜索按钮
        mBinding.searchBtnQuery.onNoDoubleClick {
            // An empty input whose hint is still the default text does nothing. Example: input "
            // " with the default hint returns here, while input "  " with any other hint searches
            // the hint.
            if (TextUtils.isEmpty(mBinding.searchEdit.text.toString().trim())
                && mBinding.searchEdit.hint != null && getDefHint() == mBinding.searchEdit.hint.toString()
            ) {
                return@onNoDoubleClick
            }
            //输入框无文字，则采用提示文案
            var keyword = mBinding.searchEdit.text.toString().trim()
            if (TextUtils.isEmpty(keyword)) {
                keyword = mBinding.searchEdit.hint.toString()
            }
            // Goes through performSearch, so a second tap within one second is dropped, although
            // the click below is still tracked.
            performSearch(keyword)
            val trackParams = HashMap<String, Any?>()
            trackParams["search_type"] = if (SSERepository.isAiSearchOpen) "智能搜索" else "普通搜索"
            trackParams["query_word"] = keyword
            TrackAgent.getInstance().track(
                "click", "click_qgNarUJ5", trackParams
            )
        }

        // Both voice buttons share one touch listener and so one recording state.
        mBinding.searchBtnVoiceDialog.setOnTouchListener(onVoiceTouchListener)
        mBinding.searchBtnVoice.setOnTouchListener(onVoiceTouchListener)
    }


    private val onVoiceTouchListener = object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    //录音间隔时间
                    if (System.currentTimeMillis() - stopTime < 300) {
                        return true
                    }
                    LogUtil.d("searchBtnVoice = ACTION_DOWN")
                    // Stores the press position; ACTION_MOVE and ACTION_UP measure the cancel drag
                    // from y.
                    x = event.x
                    y = event.y
                    // Empties and unfocuses the input before recording, because the TextWatcher
                    // clears any text typed while the voice panel is visible.
                    mBinding.searchEdit.text.clear()
                    mBinding.searchEdit.clearFocus()
                    startVoice()
                    val trackParams = HashMap<String, Any?>()
                    trackParams["search_type"] = if (SSERepository.isAiSearchOpen) "智能搜索" else "普通搜索"
                    TrackAgent.getInstance().track(
                        "click", "click_yEGyWoj4", trackParams
                    )
                }
                MotionEvent.ACTION_MOVE -> {
                    LogUtil.d("ACTION_MOVE")
                    val moveY = event.y
                    // 上滑超过阈值进入取消状态
                    val viewState = if (y - moveY > CANCEL_THRESHOLD) {
                        VIEW_STATE_VOICE_CANCEL
                    } else {
                        VIEW_STATE_VOICE_CONTINUE
                    }
                    if (this@AiSearchActivity.viewState != viewState) {
                        this@AiSearchActivity.viewState = viewState
                    }
                }
                MotionEvent.ACTION_UP -> {
                    LogUtil.d("searchBtnVoice = ACTION_UP")
                    // Stored before the permission check, so the 300 ms guard applies even when
                    // recording never started.
                    stopTime = System.currentTimeMillis()
                    // Without microphone permission the release does nothing more; the press only
                    // led to the permission request in startVoice.
                    if (!RequestPermissionUtils.isPermissionGranted(this@AiSearchActivity, Manifest.permission.RECORD_AUDIO)) {
                        return true
                    }
                    val upY = event.y
                    // A hold shorter than one second only shows a tip and returns to DEFAULT,
                    // whatever was recognized.
                    if (!isMoreThanOneSecond) {
                        viewState = VIEW_STATE_DEFAULT
                        CenterToastUtil.showTips(this@AiSearchActivity, getString(R.string.search_voice_input_short))
                    } else {
                        // Releasing after dragging up more than CANCEL_THRESHOLD discards the
                        // recording. Example: pressed at y=500 and released at y=320 gives 180, so
                        // it is cancelled.
                        if (y - upY > CANCEL_THRESHOLD) {//滑动取消
                            viewState = VIEW_STATE_DEFAULT
                        } else {//松手，生成结果
                            // Uses the transcript shown in the panel. If it is empty,
                            // go2AIResultActivity switches to the no-result state instead of
                            // searching.
                            val s = mBinding.searchTvInputResult.text.toString()
                            go2AIResultActivity(s)
                        }
                    }
                    // Recognition is stopped on every release that passed the permission check,
                    // whether it was cancelled, too short or searched.
                    speechSdk?.stopListening()
                    return true
                }
                MotionEvent.ACTION_CANCEL -> {
                    LogUtil.d("searchBtnVoice = ACTION_CANCEL")
                    // A system-cancelled gesture resets the panel and stops recognition without
                    // searching.
                    viewState = VIEW_STATE_DEFAULT
                    speechSdk?.stopListening()
                }
            }
            // Consumes every touch, so the buttons never receive ordinary clicks.
            return true
        }
    }


    private fun initAiSearchSupport() {
        // Restores the switch from the global flag and loads prompts when it is on.
        mBinding.searchAiSwitch.isChecked = SSERepository.isAiSearchOpen
        getSearchRecommend(SSERepository.isAiSearchOpen)
    }

    private fun initEditTextListener() {
        mBinding.searchEdit.requestFocus()

        // Treats Done, Search, Go and a hardware Enter key-down as a submit. Returning true on a
        // submit keeps the IME from handling the action itself.
        mBinding.searchEdit.setOnEditorActionListener { v, actionId, event ->
            // 键盘的“回车”键
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                var word = v.text.toString().trim()
                val hint = v.hint.toString()
                // Same rule as the search button: empty input with the default hint is consumed
                // but not searched; empty input with another hint searches the hint.
                if (TextUtils.isEmpty(word) && v.hint != null && getDefHint() == hint) {
                    return@setOnEditorActionListener true
                }
                if (TextUtils.isEmpty(word)) {
                    word = hint
                }
                performSearch(word)
                // 上报点击事件
                val trackParams = HashMap<String, Any?>()
                trackParams["search_type"] = if (SSERepository.isAiSearchOpen) "智能搜索" else "普通搜索"
                trackParams["query_word"] = word
                TrackAgent.getInstance().track(
                    "click", "click_qgNarUJ5", trackParams
                )
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        mBinding.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                //长按录音的时候，屏蔽输入
                if (mBinding.searchClVoice.visibility == View.VISIBLE) {
                    mBinding.searchEdit.text.clear()
                    return
                }
                val content = s?.toString()
                //清除之前的suggest关键数据
                suggestList.clear()
                searchSuggestAdapter.notifyDataSetChanged()
                if (TextUtils.isEmpty(content)) {
                    mBinding.searchRvSuggest.visibility = View.GONE
                }
                // Assigning the property updates history and prompt visibility through
                // isSearchEditing.
                isSearchEditingState = !s.isNullOrEmpty()
                mBinding.searchBtnInputClear.visibility = if (TextUtils.isEmpty(content)) View.GONE else View.VISIBLE
                if (content != null) {
                    // Moves the cursor to the end, so text set from code, such as a chosen
                    // suggestion or the intent query, leaves the caret after the last character.
                    mBinding.searchEdit.setSelection(content.length)
                }

                // Requests suggestions on every change, including when the input becomes empty.
                requestSuggest(content)
            }
        })
    }

    /**
     * Ends a voice input. Empty text switches to NO_RESULT, which keeps the panel open with a
     * retry tip; any other text switches to SUCCEED, which hides the panel, and then searches.
     */
    private fun go2AIResultActivity(resultContent: String) {
        if (resultContent.isEmpty()) {
            viewState = VIEW_STATE_VOICE_NO_RESULT
        } else {
            viewState = VIEW_STATE_VOICE_SUCCEED
            go2SearchResultActivity(resultContent)
        }
    }

    /**
     * 页面打开，自动获取焦点，延迟弹出软键盘
     */
    private fun autoFocusSearch() {
        // Focuses the input now and opens the soft keyboard 200 ms later through a delayed post on
        // the view.
        mBinding.searchEdit.requestFocus()
        mBinding.searchEdit.postDelayed({
            KeyBordStateUtil.showSoftInput(mBinding.searchEdit)
        }, 200)
    }

    /**
     * 发起搜索
     * @param keyWord 搜索关键词
     */
    private fun performSearch(keyWord: String) {
        // 防抖：1秒内禁止多次点击
        val currentTime = System.currentTimeMillis()
        // Debounce: only accepted searches update lastSearchTime. Example: searches at t=1000 and
        // t=1800 keep only the first; one at t=2100 is then accepted.
        if (currentTime - lastSearchTime < 1000) return
        lastSearchTime = currentTime

        // 搜索逻辑（跳转/请求等）
        go2SearchResultActivity(keyWord)

        // 上报
        val trackParams: HashMap<String, Any?> = HashMap()
        trackParams["query_word"] = keyWord
        trackParams["search_type"] = "文本搜索"
        trackParams["request_id"] = ""
        trackParams["strategy_info"] = emptyMap<Any, Any>()
        trackParams["recall_class_number"] = ""
        trackParams["recall_teacher_number"] = ""
        TrackAgent.getInstance()
            .track("click", "129-3518", trackParams)
    }

    /**
     * Default hint text; an empty input still showing it means there is nothing to search.
     */
    private fun getDefHint(): String {
        return resources.getString(R.string.search_ai_content_tips)
    }

    /**
     * Loads prompts only when AI search is on; otherwise it hides the prompt group without
     * clearing recommendList.
     */
    private fun getSearchRecommend(isRecommend: Boolean) {
        if (isRecommend) {
            mViewModel.getSearchRecommend()
        } else {
            mBinding.searchRecommendGroup.visibility = View.GONE
        }
    }


    private fun requestSuggest(content: String?) {
        // Passes the current input to the suggestion adapter, using an empty string when it is
        // null.
        searchSuggestAdapter.queryWord = content ?: ""
        val searchRequestModel = SearchRequestModel()
        searchRequestModel.query = content
        searchRequestModel.lat = LatLngEncryptUtil.getLat(2)
        searchRequestModel.lng = LatLngEncryptUtil.getLng(2)

        // Without a stored student_id no suggestion request is made and the list stays hidden.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            searchSuggestAdapter.notifyDataSetChanged()
            mBinding.searchRvSuggest.visibility = View.GONE
        } else {
            //每次搜索，都发起一次联想搜索
            mViewModel.getSuggestData(searchRequestModel)
        }
    }

    /**
     * Clears suggestions first on every result, so an error or empty reply leaves the list empty
     * and hidden.
     */
    private fun onSearchSuggestResult(uiState: BaseMvvmUiState<SearchSuggestResponse>) {
        suggestList.clear()
        if (uiState.isSuccess) {
            val respBean = uiState.data
            if (respBean == null) {
                searchSuggestAdapter.notifyDataSetChanged()
                mBinding.searchRvSuggest.visibility = View.GONE
                return
            }
            val list: List<SearchSuggestListModel>? = respBean?.sugList
            // The list is shown only when the reply has at least one suggestion.
            mBinding.searchRvSuggest.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (list.isNullOrEmpty()) {
                searchSuggestAdapter.notifyDataSetChanged()
            } else {
                // The request id is kept only with non-empty results, so it is the id reported
                // when one of those suggestions is tapped.
                suggestRequestId = uiState.requestId
                searchSuggestAdapter.highLightList = respBean?.queryWord
                suggestList.addAll(list)
                searchSuggestAdapter.notifyDataSetChanged()

                val trackParams = HashMap<String, Any?>()
                trackParams["request_id"] = uiState.requestId
                // The view event reports the strategy info of the first suggestion only, or an
                // empty map when it has none.
                trackParams["strategy_info"] = list[0].strategyInfo ?: emptyMap<Any, Any>()
                TrackAgent.getInstance().track("view", "129-3522", trackParams)
            }
        } else {
            searchSuggestAdapter.notifyDataSetChanged()
            mBinding.searchRvSuggest.visibility = View.GONE
        }
    }

    private fun onSearchAiRecommendResult(uiState: BaseMvvmUiState<List<String>>) {
        // Clears first, so a failed or empty reply leaves no prompts for isSearchEditing to show
        // again later.
        recommendList.clear()
        if (uiState.isSuccess) {
            val list: List<String>? = uiState.data
            if (list.isNullOrEmpty()) {
                mBinding.searchRecommendGroup.visibility = View.GONE
            } else {
                mBinding.searchRecommendGroup.visibility = View.VISIBLE
                recommendList.addAll(list)
                searchRecommendAdapter.notifyDataSetChanged()
            }
        } else {
            mBinding.searchRecommendGroup.visibility = View.GONE
        }
    }

    private fun hideInputKeyboard(v: View) {
        // Hides the keyboard using the given view's window token; any view in this window will do.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }


    /**
     * Shows the history section only when history exists and no suggestions are listed. It also
     * always resets the buttons to the non-delete state.
     */
    private fun setHistoryDataVisible() {
        mBinding.searchClHistory.visibility = if (historyList.isNotEmpty()) {
            if (suggestList.isNullOrEmpty()) View.VISIBLE else View.GONE
        } else View.GONE
        mBinding.searchBtnDeleteHistory.visibility = View.VISIBLE
        mBinding.searchGroupHistoryDelete.visibility = View.GONE

    }

    /**
     * 历史搜索缓存
     */
    private fun historyDataCache(basebean: SearchSuggestListModel?) {
        // Ignores empty queries so blank entries never reach the stored history.
        if (TextUtils.isEmpty(basebean?.sugName) == true) return

        /*--缓存记录在此删--*/
        val iterator = historyList.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().sugName == basebean?.sugName) {
                iterator.remove()
                break
            }
        }

        if (TextUtils.isEmpty(basebean?.sugName) == false) {
            historyList.add(0, basebean!!)
        }
        // Writes the whole list back as JSON on every search; getLocalTag reads it back with the
        // same key.
        PreferenceUtil.put("SEARCH_HISTORY_ITEMS", GsonUtil.gson().toJson(historyList))
    }


    /**
     * 删除状态，删除单条历史数据
     */
    private fun historyDataDelete(position: Int) {
        // Ignores positions outside the adapter's current data, which can happen with a stale
        // click position.
        if (position < 0) return
        if (position >= searchHistoryAdapter.data.size) return
        // Turns off item animation so the removal redraws at once rather than animating.
        mBinding.searchRvHistory.itemAnimator = null
        searchHistoryAdapter.remove(position)
        //本地数据重新刷
        PreferenceUtil.put("SEARCH_HISTORY_ITEMS", GsonUtil.gson().toJson(historyList))
        // When the last entry is gone, resetTag reloads from storage, which hides the empty
        // section and leaves delete mode.
        if (searchHistoryAdapter.data.isEmpty()) {
            resetTag()
        }
    }

    /**
     * 查询显示历史记录
     */
    private fun resetTag() {
        // Rebuilds history from storage, discarding in-memory changes, and always starts
        // collapsed.
        historyList.clear()
        val localTag = getLocalTag()
        if (localTag.isNotEmpty()) {
            historyList.addAll(localTag)
        }
        isHistoryExpanded = false
        calculateAndRefreshHistory()
    }

    /**
     * 根据是否展开及可见宽度重新计算并刷新历史标签
     */
    private fun calculateAndRefreshHistory(showDelete: Boolean = false) {
        setHistoryDataVisible()
        // Visibility is updated first, so an empty history still hides the section before this
        // early return.
        if (historyList.isEmpty()) return
        mBinding.searchRvHistory.post {
            // 计算当前可用总宽度，减去 padding
            val availableWidth = mBinding.searchRvHistory.width - mBinding.searchRvHistory.paddingLeft - mBinding.searchRvHistory.paddingRight
            if (availableWidth <= 0) return@post

            // Measures labels at 13dp text size. The right reserve is 40dp when delete icons are
            // shown and 24dp otherwise, with 12dp label padding and a 32dp gap;
            // FlowLayoutTruncator uses these values to choose which labels fit.
            val paint = Paint().apply { textSize = ScreenUtil.dip2px(this@AiSearchActivity, 13f).toFloat() }
            val extraRight = ScreenUtil.dip2px(this@AiSearchActivity, if (showDelete) 40f else 24f)
            val labelPadding = ScreenUtil.dip2px(this@AiSearchActivity, 12f)
            val middleGap = ScreenUtil.dip2px(this@AiSearchActivity, 32f)

            val result = FlowLayoutTruncator.getDisplayList(
                historyList,
                isHistoryExpanded,
                availableWidth,
                paint,
                extraRight,
                labelPadding,
                middleGap
            )
            // Shows a copy of the truncated result, so adapter changes in normal mode do not alter
            // historyList itself.
            searchHistoryAdapter.reloadData(result.toMutableList(), showDelete, isHistoryExpanded)
        }
    }

    /**
     * Returns an empty list when nothing is stored; otherwise it parses the JSON list that
     * historyDataCache wrote.
     */
    private fun getLocalTag(): List<SearchSuggestListModel> {
        val limitStr = PreferenceUtil.getStr("SEARCH_HISTORY_ITEMS")
        val listType = object : TypeToken<List<SearchSuggestListModel>>() {}.type
        return if (TextUtils.isEmpty(limitStr)) {
            ArrayList<SearchSuggestListModel>()
        } else {
            GsonUtil.gson().fromJson(limitStr, listType)
        }
    }


    /**
     * 打开页面,隐藏软键盘
     */
    private fun go2SearchResultActivity(content: String?) {
        // Null or empty queries are dropped here, so every caller can pass unchecked text.
        if (TextUtils.isEmpty(content)) {
            return
        }
        KeyBordStateUtil.hideSoftInput(mBinding.searchEdit)
        //本地搜索数据缓存
        historyDataCache(SearchSuggestListModel(content))
        // The global AI flag decides which result activity receives the query as SEARCH_QUERY.
        if (SSERepository.isAiSearchOpen) {
            startActivity(Intent(this, AiSearchResultActivity::class.java).putExtra("SEARCH_QUERY", content))
        } else {
            startActivity(Intent(this, AiCloseSearchResultActivity::class.java).putExtra("SEARCH_QUERY", content))
        }
    }


    //长按录音
    var isMoreThanOneSecond = false
    private fun startVoice() {
        // Without a network connection it only shows an error tip, and the panel stays in its
        // current state.
        if (!NetworkUtil.isNetAvailable(this)) {
            CenterToastUtil.showTips(this, resources.getString(R.string.common_ktx_net_error))
            return
        }
        if (RequestPermissionUtils.isPermissionGranted(this, Manifest.permission.RECORD_AUDIO)) {
            LogUtil.d("PermissionUtil = ${PermissionUtil.isGranted(this, Manifest.permission.RECORD_AUDIO)}")
            initVoiceView()
        } else {
            // Asks for microphone permission instead of recording; the ACTION_UP for this press
            // then returns early.
            RequestPermissionUtils.requestRecordAudio(this)
        }
    }

    private fun initVoiceView() {
        val trackParams = HashMap<String, Any>()
        TrackAgent.getInstance().track("click", "129-3519", trackParams)

        // 检查麦克风权限，无权限不录音
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            speechSdk?.startListening()
            viewState = VIEW_STATE_VOICE_RECORDING
        }

        try {
            isMoreThanOneSecond = false
            // Marks the hold as long enough after one second on the main thread. ACTION_UP reads
            // the flag to reject short holds.
            oneSecondDisposable = Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    isMoreThanOneSecond = true
                }
        } catch (e: Exception) {
            CenterToastUtil.showTips(this, getString(R.string.search_voice_do_oper_fail))
            viewState = VIEW_STATE_DEFAULT
        }

    }


    /**
     * 语音的不同UI切换
     */
    internal fun resetVoiceView() {
        LogUtil.d("viewState = $viewState")
        // Renders the voice panel for the current viewState. DEFAULT and SUCCEED both hide the
        // panel and cancel the timer; RECORDING and NO_RESULT show it.
        when (viewState) {
            VIEW_STATE_DEFAULT -> {
                oneSecondDisposable?.takeIf { !it.isDisposed }?.dispose()
                mBinding.searchClVoice.visibility = View.GONE
                mBinding.searchTvInputResult.visibility = View.VISIBLE
                mBinding.searchTvInputResult.text = ""
                mBinding.searchTvInputResult.hint = getString(R.string.search_ai_please_say)
                mBinding.searchBtnVoice.isSelected = false
                mBinding.searchVoiceAnim.cancelAnimation()
                mBinding.searchVoiceAnim.visibility = View.GONE

                mBinding.searchLlInputTry.visibility = View.GONE
                mBinding.searchTvInputAction.text = getString(R.string.search_ai_voice_send)
                mBinding.searchTvInputAction.setTextColor(this.getColor(R.color.SEARCH_COLOR_40000000))
            }

            VIEW_STATE_VOICE_RECORDING -> {
                mBinding.searchClVoice.visibility = View.VISIBLE

                mBinding.searchTvInputResult.visibility = View.VISIBLE
                mBinding.searchTvInputResult.text = ""
                mBinding.searchTvInputResult.hint = getString(R.string.search_ai_please_say)
                mBinding.searchBtnVoice.isSelected = true

                mBinding.searchTvInputAction.visibility = View.VISIBLE

                mBinding.searchLlInputTry.visibility = View.GONE
                // Recording plays the idle voice animation and animates the send-or-cancel hint
                // text.
                mBinding.searchVoiceAnim.setAnimation("searchLottie/voice/voice_idle.json")
                mBinding.searchVoiceAnim.setImageAssetsFolder("searchLottie/voice/images")
                mBinding.searchVoiceAnim.playAnimation()
                mBinding.searchVoiceAnim.visibility = View.VISIBLE
                SearchAnimationUtils.startAnim(mBinding.searchTvInputAction)
            }


            VIEW_STATE_VOICE_SUCCEED -> {
                oneSecondDisposable?.takeIf { !it.isDisposed }?.dispose()
                mBinding.searchClVoice.visibility = View.GONE

                mBinding.searchTvInputResult.visibility = View.VISIBLE
                mBinding.searchTvInputResult.text = ""
                mBinding.searchTvInputResult.hint = getString(R.string.search_ai_please_say)
                mBinding.searchBtnVoice.isSelected = false

                mBinding.searchVoiceAnim.cancelAnimation()
                mBinding.searchVoiceAnim.visibility = View.GONE

                mBinding.searchLlInputTry.visibility = View.GONE
                mBinding.searchTvInputAction.text = getString(R.string.search_ai_voice_send)
                mBinding.searchTvInputAction.setTextColor(this.getColor(R.color.SEARCH_COLOR_40000000))
            }

            VIEW_STATE_VOICE_NO_RESULT -> {
                // Keeps the panel open but swaps the transcript and action text for the retry tips
                // and animates them.
                mBinding.searchClVoice.visibility = View.VISIBLE

                mBinding.searchTvInputResult.visibility = View.GONE
                mBinding.searchTvInputResult.text = ""
                mBinding.searchTvInputResult.hint = getString(R.string.search_ai_please_say)
                mBinding.searchBtnVoice.isSelected = false

                mBinding.searchVoiceAnim.cancelAnimation()
                mBinding.searchVoiceAnim.visibility = View.GONE

                mBinding.searchLlInputTry.visibility = View.VISIBLE
                mBinding.searchTvInputAction.visibility = View.GONE


                SearchAnimationUtils.startAnim(mBinding.searchTvInputTip)
                SearchAnimationUtils.startAnim(mBinding.searchTvInputTry)
            }

            VIEW_STATE_VOICE_CANCEL -> {
                // Cancel and continue change only the action text, its color and the animation;
                // the panel stays visible, so the user can drag back to continue.
                mBinding.searchTvInputAction.text = getString(R.string.search_ai_voice_hand_up_cancel)
                mBinding.searchTvInputAction.setTextColor(this.getColor(R.color.SEARCH_COLOR_FF3344))
                mBinding.searchVoiceAnim.setAnimation("searchLottie/voiceCancel/voice_cancel.json")
                mBinding.searchVoiceAnim.setImageAssetsFolder("searchLottie/voiceCancel/images")
                mBinding.searchVoiceAnim.playAnimation()
            }

            VIEW_STATE_VOICE_CONTINUE -> {
                mBinding.searchTvInputAction.text = getString(R.string.search_ai_voice_send)
                mBinding.searchTvInputAction.setTextColor(this.getColor(R.color.SEARCH_COLOR_40000000))
                mBinding.searchVoiceAnim.setAnimation("searchLottie/voice/voice_idle.json")
                mBinding.searchVoiceAnim.setImageAssetsFolder("searchLottie/voice/images")
                mBinding.searchVoiceAnim.playAnimation()
            }
        }
    }


    private fun changeAiSearchUI() {
        // Swaps the switch background and icon between the on and off images to match the global
        // AI flag.
        mBinding.searchClAiSwitch.setBackgroundResource(
            if (SSERepository.isAiSearchOpen) R.mipmap.search_ic_ai_switch_bg_on
            else R.mipmap.search_ic_ai_switch_bg_off
        )

        mBinding.searchIvAiSearchSwitch.setImageResource(
            if (SSERepository.isAiSearchOpen) R.mipmap.search_ic_ai_tip_on
            else R.mipmap.search_ic_ai_tip_off
        )
    }

    /**
     * 搜索输入框有内容时，隐藏历史数据和推荐
     */
    internal fun isSearchEditing(isEdit: Boolean) {
        // While the input has text, history and prompts are hidden. When it is empty, each section
        // returns only if it has data: history also needs an empty suggestion list, and prompts
        // need AI search to be on.
        if (isEdit) {
            mBinding.searchClHistory.gone()
            mBinding.searchRecommendGroup.gone()
        } else {
            mBinding.searchClHistory.visibility = if (historyList.isNotEmpty()) {
                if (suggestList.isNullOrEmpty()) View.VISIBLE else View.GONE
            } else View.GONE
            mBinding.searchRecommendGroup.visibility = if (SSERepository.isAiSearchOpen) {
                if (recommendList.isEmpty()) View.GONE else View.VISIBLE
            } else View.GONE
        }
    }

    private fun getWsConfig(): WsConfig {
        LogUtil.d(TAG, "currentEnvironment ${getCurrentEnvironment()}")
        // Environment 0 connects to the test endpoint with the test access pair; 1 and every other
        // value use the standard access pair on their own endpoints.
        return when (getCurrentEnvironment()) {
            0 -> {
                WsConfig("wss://test-openai.example/ws-gateway/api/v1/ws", WsAccessUtil.testAccessId, WsAccessUtil.testAccessKey)
            }
            1 -> {
                WsConfig("wss://gray-openai.example/ws-gateway/api/v1/ws", WsAccessUtil.accessId, WsAccessUtil.accessKey)
            }
            else -> {
                WsConfig("wss://openai.example/ws-gateway/api/v1/ws", WsAccessUtil.accessId, WsAccessUtil.accessKey)
            }
        }
    }

    private fun getCurrentEnvironment(): Int {
        val buildMode = XesApplicationUtil.buildMode
        val changeFlag = PreferenceUtil.getInt("xes_cloud_environment_change_flag")
        LogUtil.d(TAG, "buildMode" + buildMode + "" + " changeFlag" + changeFlag)
        // Maps the build mode and a stored change flag to an environment index. Example: build
        // mode 1 with flag 0 gives 0, build mode 2 with flag 0 gives 1, and a flag of 3 in either
        // mode gives 2. Any other build mode gives 2.
        return when (buildMode) {
            1 -> {
                when (changeFlag) {
                    0 -> {
                        0
                    }
                    else -> {
                        changeFlag - 1
                    }
                }
            }
            2 -> when (changeFlag) {
                0 -> {
                    1
                }
                else -> {
                    changeFlag - 1
                }
            }
            else -> 2
        }
    }


    private fun showDeleteDialog() {
        val dialog = CommonDialog(this)
        dialog.setTitle(getString(R.string.search_delete_all_history))
        dialog.setNegativeButton(getString(R.string.search_cancel), View.OnClickListener {
            dialog.dismiss()
        })
        dialog.setPositiveButton(
            getString(R.string.search_delete),
            View.OnClickListener {
                // Clears memory and storage together, then resetTag reloads the now empty list,
                // which hides the history section.
                historyList.clear()
                //本地数据重新刷
                PreferenceUtil.put("SEARCH_HISTORY_ITEMS", GsonUtil.gson().toJson(historyList))
                resetTag()
                dialog.dismiss()
            })
        dialog.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the timer, the speech client and the animations; the speech client is set to
        // null so the remaining ?. calls on it are skipped.
        oneSecondDisposable?.dispose()
        speechSdk?.destroy()
        speechSdk = null
        mBinding.searchVoiceAnim.cancelAnimation()
        SearchAnimationUtils.stopAnim()
    }
}
