/*
 * Runs a lesson search screen for one class, switching between an edit pane (input, saved history,
 * keyboard) and a result pane (query tag, result list, empty view) by toggling their visibility. A
 * term typed or picked from history goes through go2SearchResult, which saves it to the history
 * stored as JSON in preferences, shows the result pane and asks the presenter for results. The
 * presenter answers through searchSuccess or searchFailed, which fill the result list or the empty
 * view, and tapping a result returns it to the caller as the activity result. keyWord, historyList
 * and the delayed loading-dialog handler are the shared state these steps read and update.
 */
package com.elbevio.quadelix.classlearn.view.search

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.reflect.TypeToken
import com.garrora.xes.app.common.utils.GsonUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.resource.widget.LoadingDialogBlack
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.quadelix.bcmpt.base.BaseActivity
import com.elbevio.quadelix.classlearn.R
import com.elbevio.quadelix.classlearn.bean.SearchLessonResponse
import com.elbevio.quadelix.classlearn.presenter.ClassLearnSearchContract
import com.elbevio.quadelix.classlearn.presenter.ClassLearnSearchPresenter
import com.elbevio.quadelix.classlearn.util.PhoneUtils
import com.elbevio.quadelix.classlearn.view.EmptyView
import com.garrora.xes.app.common.ktx.widget.FlowLayoutManager
import com.elbevio.quadelix.classlearn.widget.SpaceItemDecoration
import java.util.LinkedList

/**
 * Acts as the presenter's view, which receives searchSuccess and searchFailed, and as an
 * ICidTracker whose page id comes from getCid.
 */
class SearchLessonActivity : BaseActivity() , ClassLearnSearchContract.View, ICidTracker {
    /**
     * The edit pane; go2SearchResult hides it and setEditViewShow shows it again, always together
     * with searchResultView.
     */
    private lateinit var searchEditView: View
    private lateinit var clSearchResultInput: View
    private lateinit var searchResultView: View
    private lateinit var searchBtnBack: ImageView
    private lateinit var searchEdit: EditText
    private lateinit var searchBtnInputClear: ImageView
    private lateinit var searchClHistory: View //顶部历史记录栏
    private lateinit var searchBtnDeleteHistory: ImageView
    private lateinit var searchRvHistory: RecyclerView
    private lateinit var searchRvSuggest: RecyclerView //搜索联想
    private lateinit var searchHistoryAdapter: SearchHistoryAdapter //历史搜索记录
    private lateinit var searchSuggestAdapter: SearchSuggestAdapter //搜索联想
    private lateinit var rvQueryTagList: RecyclerView
    private lateinit var emptyView: EmptyView
    private lateinit var ivResultBack: ImageView
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * the loading runnable runs on the UI thread.
     */
    private val mHandler = Handler() //Loading
    /**
     * Built in onCreate and posted only through showLoadingDialog; it is lateinit, so it must not
     * be posted before onCreate.
     */
    private lateinit var mRunnable: Runnable //Loading
    private var loadingDialog: LoadingDialogBlack? = null
    private lateinit var queryTagAdapter: QueryTagListAdapter
    /**
     * Read from the launching intent; when it is null, getSearchRequest sends nothing and shows no
     * loading dialog.
     */
    private var classId: String? = null
    private var className: String? = null
    /**
     * Holds at most one term, because go2SearchResult clears it before adding the new query.
     */
    private val queryTagList: MutableList<String> = mutableListOf() //搜索标签

    private lateinit var mSearchPresenter: ClassLearnSearchContract.Presenter
    var suggestList: MutableList<SearchLessonResponse> = mutableListOf() //搜索联想
    /**
     * Newest entry first, at most MAX_HISWORDS entries, mirrored to preferences under SP_KEY;
     * resetTag refills this same instance in place instead of assigning a new list.
     */
    var historyList = LinkedList<SearchLessonResponse>() //历史记录项

    /**
     * The last submitted term; retries, the no-data message and setEditViewShow(false) all reuse
     * it.
     */
    private var keyWord = ""
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.classlearn_activity_search_lesson)
        setRequestedOrientation(if (PhoneUtils.isPad) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
        classId = intent.getStringExtra("classId")
        className = intent.getStringExtra("className")
        // The presenter gets this activity as its view; setPresenter can replace it later.
        mSearchPresenter = ClassLearnSearchPresenter(this)
        loadingDialog = LoadingDialogBlack(this, R.style.classlearn_dialogStyle)
        mRunnable = Runnable {
            loadingDialog?.setCancelable(false)
            loadingDialog?.setMessage("加载中...")
            loadingDialog?.show()
        }
        // initView must run first, since setListener reads the lateinit views it assigns.
        initView()
        setListener()
    }

    private fun initView() {
        searchEditView = findViewById(R.id.searchEditView)
        searchResultView = findViewById(R.id.searchResultView)
        searchBtnBack = findViewById(R.id.searchBtnBack)
        searchEdit = findViewById(R.id.searchEdit)
        searchBtnInputClear = findViewById(R.id.searchBtnInputClear)
        searchClHistory = findViewById(R.id.searchClHistory)
        searchBtnDeleteHistory = findViewById(R.id.searchBtnDeleteHistory)
        searchRvHistory = findViewById(R.id.searchRvHistory)
        ivResultBack = findViewById(R.id.ivResultBack)
        clSearchResultInput = findViewById(R.id.clSearchResultInput)
        rvQueryTagList = findViewById(R.id.rvQueryTagList)
        searchRvSuggest = findViewById(R.id.searchRvSuggest)
        emptyView = findViewById(R.id.emptyView)

        initHistoryRecyclerView()
        initSuggestRecyclerView()
        initQueryTagView()
    }


    private fun setListener() {
        initEditTextListener()
        searchBtnBack.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it);
            // When MethodAgent.trackSwitch is true, each click handler here only reports the click
            // and skips its real action.
            if (MethodAgent.trackSwitch) return@setOnClickListener
            finish()
        }
        ivResultBack!!.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it);
            if (MethodAgent.trackSwitch) return@setOnClickListener
            setEditViewShow(true)
        }
        clSearchResultInput!!.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it);
            if (MethodAgent.trackSwitch) return@setOnClickListener
            setEditViewShow(false)
        }
        searchBtnDeleteHistory.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it);
            if (MethodAgent.trackSwitch) return@setOnClickListener
            historyList.clear()
            // Writes the now empty list back as JSON, then resetTag reloads from storage and hides
            // the history bar because nothing is left.
            PreferenceUtil.put(SP_KEY, GsonUtil.gson().toJson(historyList))
            resetTag()
        }
        searchBtnInputClear.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it);
            if (MethodAgent.trackSwitch) return@setOnClickListener
            searchEdit.getText().clear()
        }
        searchClHistory.setOnClickListener {
            MethodAgent.onViewClicked(it)
            MethodAgent.visualizedOnViewClicked(it);
            if (MethodAgent.trackSwitch) return@setOnClickListener
            // Tapping the history area only dismisses the soft keyboard.
            hideInputKeyboard(it)
        }
    }


    private fun initEditTextListener() {
        // Right padding that keeps text clear of the clear button; afterTextChanged applies it
        // only while the field has text.
        val editPadding = ScreenUtil.dip2px(this, 40f)
        searchEdit.requestFocus()
        searchEdit.setOnEditorActionListener(object : OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                var content = v.text.toString()
                // Blank input while the default hint shows returns true, which consumes the action
                // so no empty search is sent.
                if (TextUtils.isEmpty(content.trim()) && v.hint != null && defHint == v.hint.toString()) return true
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    content = v.text.toString()
                    content = content.trim()
                    // Empty input falls back to the hint text, so a hint other than defHint
                    // becomes the search term.
                    content = if (TextUtils.isEmpty(content)) v.hint.toString() else content
                    go2SearchResult(content)
                    val map: MutableMap<String, Any?> = HashMap()
                    map.put("class_id",classId)
                    map.put("course_name",className)
                    TrackAgent.getInstance().track("click", if (PhoneUtils.isPad) "click_DYyKFhxy" else "click_bUyF6lgW", map)
                }
                // Returning false lets the IME action go on to its default handling after the
                // search starts.
                return false
            }

        })
        searchEdit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The clear button and 40dp right padding appear only with text, e.g. "ab" gives
                // visible button and padding, "" gives GONE and 0.
                searchBtnInputClear.visibility = if (TextUtils.isEmpty(s?.toString())) View.GONE else View.VISIBLE
                val padding = ScreenUtil.dip2px(this@SearchLessonActivity, 10f)
                searchEdit.setPadding(
                    padding,
                    0,
                    if (TextUtils.isEmpty(s?.toString())) 0 else editPadding,
                    0
                )
                // Moves the cursor to the end, e.g. text "ab" puts it at index 2.
                s?.toString()?.length?.let { searchEdit.setSelection(it) }
            }

        })
    }

    /**
     * Reports ACTION_DOWN through onUserInteraction, gives the window the event first, and falls
     * back to onTouchEvent when no view consumes it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction()
        }
        return if (window.superDispatchTouchEvent(ev)) {
            true
        } else onTouchEvent(ev)
    }

    /**
     * 获取默认hint
     */
    private val defHint: String
        /**
         * Read from resources on every access instead of being cached.
         */
        private get(){
            return resources.getString(R.string.classlearn_search_content_tips)
        }

    /**
     * 设置编辑页面显示
     *
     * @param isClear 是否需要清空
     */
    private fun setEditViewShow(isClear: Boolean) {
        // Reloads the history from storage so terms saved during the last search show in the edit
        // pane.
        resetTag()
        searchResultView.visibility = View.GONE
        searchEditView.visibility = View.VISIBLE
        if (isClear) {
            searchEdit.text.clear()
        } else {
            // isClear false restores the last query so the user can edit it instead of retyping.
            searchEdit.setText(keyWord)
        }
        searchEdit.requestFocus()
        // showInputKeyboard always targets searchEdit, so the request for focus just before it is
        // what lets the keyboard attach.
        showInputKeyboard(searchEditView)
    }

    /**
     * 记录页RecyclerView初始化
     */
    private fun initHistoryRecyclerView() {
        val layoutManager = FlowLayoutManager()
        searchRvHistory.addItemDecoration(SpaceItemDecoration(8))
        searchRvHistory.setLayoutManager(layoutManager)
        searchHistoryAdapter = SearchHistoryAdapter(historyList)
        searchHistoryAdapter.onHistoryClickListener = object : SearchHistoryAdapter.OnHistoryClickListener {
            override fun onHistoryClick(model: SearchLessonResponse) {
                // Running a history entry again also moves it to the front via historyDataCache.
                go2SearchResult(model?.curriculumName)
            }

        }
        searchRvHistory.adapter = searchHistoryAdapter
        // Fills historyList from preferences before first display and hides the bar when it is
        // empty.
        resetTag()
        setHistoryDataVisible()
    }

    /**
     * 联想结果页RecyclerView初始化
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initSuggestRecyclerView() {
        searchRvSuggest.layoutManager = LinearLayoutManager(this)
        searchSuggestAdapter = SearchSuggestAdapter(suggestList)
        searchRvSuggest.adapter = searchSuggestAdapter
        searchRvSuggest.setOnTouchListener(object : View.OnTouchListener{
            override fun onTouch(v: View, event: MotionEvent?): Boolean {
                // Scrolling or touching the result list hides the keyboard; returning false still
                // lets the list handle the touch.
                hideInputKeyboard(v)
                return false
            }

        })
        searchSuggestAdapter.onSuggestClickListener = object :SearchSuggestAdapter.OnSuggestClickListener{
            override fun onSearchKeyWord(content: SearchLessonResponse) {

            }

            override fun onSearchResult(content: SearchLessonResponse) {
                val map: MutableMap<String, Any?> = HashMap()
                map.put("class_id",classId)
                map.put("course_name",className)
                map.put("button_name",content?.curriculumName)
                TrackAgent.getInstance().track("click", if (PhoneUtils.isPad) "click_1lEs81N5" else "click_ho8QfJJW", map)
                // Hands the chosen item back in this activity's own intent under "search_result"
                // with RESULT_OK, then closes the screen.
                intent.putExtra("search_result",content)
                setResult(RESULT_OK,intent)
                finish()
            }
        }
    }

    private fun initQueryTagView() {
        rvQueryTagList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        queryTagAdapter = QueryTagListAdapter(queryTagList)
        queryTagAdapter.setOnQueryTagDeletedListener(object : OnQueryTagDeletedListener {
            override fun onTagDeleted(qStr: String, size: Int) {
                // Removing the single query tag goes back to an empty edit pane.
                setEditViewShow(true)
            }
        })
        rvQueryTagList.adapter = queryTagAdapter
    }

    /**
     * 隐藏输入键盘
     */
    private fun hideInputKeyboard(v: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // Uses the given view's window token to hide the keyboard for that window.
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * 显示输入键盘
     */
    private fun showInputKeyboard(v: View) {
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchEdit, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * 判断是否需要显示历史记录栏
     */
    private fun setHistoryDataVisible() {
        searchClHistory.visibility = if (historyList.isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * 缓存历史记录
     */
    private fun historyDataCache(basebean: SearchLessonResponse?) {
        // Entries without a name are never stored.
        if (TextUtils.isEmpty(basebean?.curriculumName)) return
        val iterator = historyList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            // Drops an earlier entry with the same name so the term is only moved, not repeated,
            // e.g. "math" at index 4 moves to index 0 and the size stays the same.
            if (item.curriculumName == basebean?.curriculumName) {
                iterator.remove()
                break
            }
        }
        if (!TextUtils.isEmpty(basebean?.curriculumName)) historyList.add(0, basebean!!)
        // The list holds at most 10 entries before the insert, so removing index 10 once is
        // enough: an eleventh new term removes the oldest one.
        if (historyList.size > MAX_HISWORDS) historyList.removeAt(MAX_HISWORDS)
        // The whole list is saved again after every change, so storage always matches historyList.
        PreferenceUtil.put(SP_KEY, GsonUtil.gson().toJson(historyList))
    }

    /**
     * 重置搜索历史记录
     */
    private fun resetTag() {
        historyList.clear()
        // getLocalTag returns a new list, so clearing historyList first doesn't lose the stored
        // data.
        val data = getLocalTag()
        if (data.isNotEmpty()) {
            historyList.addAll(data)
            searchHistoryAdapter.notifyDataSetChanged()
        }
        setHistoryDataVisible()
    }

    /**
     * 获取缓存记录
     */
    private fun getLocalTag(): List<SearchLessonResponse> {
        val hisWords = PreferenceUtil.getStr(SP_KEY)
        // A missing or empty stored value gives an empty list; otherwise Gson parses the JSON
        // array using the anonymous TypeToken for the generic list type.
        return if (TextUtils.isEmpty(hisWords)) ArrayList() else GsonUtil.gson().fromJson(hisWords, object :TypeToken<List<SearchLessonResponse?>?>(){}.type)
    }

    /**
     * 去搜索结果页
     */
    private fun go2SearchResult(content: String?) {

        if (TextUtils.isEmpty(content)) {
            return
        }
        // Saves the term to history before changing the UI, so it shows up the next time the edit
        // pane is displayed.
        historyDataCache(SearchLessonResponse(content))
        if(content!=null){
            hideInputKeyboard(searchEditView)
            searchEdit.clearFocus()
            searchEditView.visibility = View.GONE
            searchRvSuggest.visibility = View.GONE
            emptyView.visibility = View.GONE
            searchResultView.visibility = View.VISIBLE
            queryTagList.clear()
            // The single query tag shows the submitted term; deleting it goes back to the edit
            // pane.
            queryTagList.add(content)
            queryTagAdapter.setNewData(queryTagList)
            searchSuggestAdapter.notifyDataSetChanged()
            // Set before getSearchRequest, which sends keyWord instead of taking a parameter.
            keyWord = content
            searchSuggestAdapter.queryWord = content
            getSearchRequest()
        }
    }

    /**
     * 搜索关键词
     */
    private fun getSearchRequest() {
        // When offline, a reload message shows with a retry that runs this method again with the
        // same keyWord.
        if (!NetworkUtil.isNetAvailable(this)) {
            CenterToastUtil.showTips(this, getString(R.string.classlearn_no_net))
            emptyView.visibility = View.VISIBLE
            emptyView.getEmptyViewNew(
                getString(R.string.classlearn_nonet),
                getString(R.string.classlearn_reload),
                true,
                R.drawable.classlearn_error,
                R.drawable.classlearn_shape_empty_button_bg,
                R.color.classlearn_color_ffffff
            )
            emptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
                override fun onErrorClick(type: Int) {
                    getSearchRequest()
                }
            })
            return
        }
        // Without a classId nothing is sent, so no loading dialog is left waiting for a response.
        classId?.let {
            showLoadingDialog()
            mSearchPresenter.getSearchResult(it,keyWord)
        }
    }


    /**
     * The old results are cleared first, so a null or empty response leaves the list empty and
     * shows the no-data view instead.
     */
    override fun searchSuccess(response: List<SearchLessonResponse>?) {
        dismissLoadingDialog()
        suggestList.clear()
        if(response == null || response.isEmpty()){
            searchRvSuggest.visibility = View.GONE
            emptyView.visibility = View.VISIBLE
            val format =
                resources.getString(R.string.classlearn_search_nodata)
            // keyWord is put into the format placeholder of the no-data string resource.
            val tips = java.lang.String.format(format, keyWord)
            emptyView.getNoDataViewBook(tips)
        }else{
            suggestList.addAll(response)
            searchSuggestAdapter.setNewData(suggestList)
            searchSuggestAdapter.notifyDataSetChanged()
            emptyView.visibility = View.GONE
            searchRvSuggest.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the presenter's error text with a reload button that repeats the last search.
     */
    override fun searchFailed(errorMsg: String?) {
        dismissLoadingDialog()
        searchRvSuggest.visibility = View.GONE
        emptyView.visibility = View.VISIBLE
        emptyView.getEmptyViewNew(
            errorMsg,
            getString(R.string.classlearn_reload),
            true,
            R.drawable.classlearn_error,
            R.drawable.classlearn_shape_empty_button_bg,
            R.color.classlearn_color_ffffff
        )
        emptyView.setRetryClickListener(object : EmptyView.ErrorClickListener {
            override fun onErrorClick(type: Int) {
                getSearchRequest()
            }
        })

    }

    override fun setPresenter(presenter: ClassLearnSearchContract.Presenter) {
        mSearchPresenter = presenter
    }


    private fun showLoadingDialog() {
        if (!isFinishing) {
            // The 100 ms delay means a response that arrives sooner cancels the runnable before
            // any dialog flashes.
            mHandler.postDelayed(mRunnable, 100)
        }
    }

    private fun dismissLoadingDialog() {
        // Removes every pending post on mHandler, including a loading runnable that has not run
        // yet.
        mHandler.removeCallbacksAndMessages(null)
        if (!isFinishing) {
            loadingDialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a pending loading runnable so the dialog can't appear after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
        loadingDialog?.dismiss()
    }

    /**
     * Returns a different tracker page id for pads and phones.
     */
    override fun getCid(): String {
        return if (PhoneUtils.isPad) "63_22" else "61_114"
    }

    companion object{
        /**
         * Preferences key for the JSON history list, shared by every read and write in this class.
         */
        private const val SP_KEY = "CLASSLEARN_SEARCH_HISTORY_ITEMS"
        /**
         * History limit used by historyDataCache.
         */
        private const val MAX_HISWORDS = 10


    }
}
