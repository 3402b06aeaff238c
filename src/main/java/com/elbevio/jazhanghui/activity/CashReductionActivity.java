/*
 * Shows the classes offered under one cash-reduction activity, filtered by term, grade and
 * subject, and lets the user preselect or register for a class from its list row. onCreate reads
 * the launch extras, builds the views and requests the filter tree with CashReductionSiftTask.
 * applySiftData flattens that year→term→grade→subject→class-level tree into lists and maps keyed
 * by joined names, and picks the default choices. searchClasses sends a paged query, whose reply
 * reaches onResult by its action string; showClassList then creates, replaces or appends the
 * adapter rows. The sift tabs slide a panel open, and applySiftSelection applies a choice and
 * queries again. Registration is guarded by registIdle; bottom badges show the preselect and
 * unpaid counts, and delayed messages go to CashReductionHandler.
 */
package com.elbevio.jazhanghui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.elbevio.jazhanghui.adapter.CashReductionResultAdapter;
import com.elbevio.jazhanghui.adapter.ReductionGradeSiftView;
import com.elbevio.jazhanghui.adapter.ReductionSubjectSiftView;
import com.elbevio.jazhanghui.adapter.ReductionTermSiftView;
import com.elbevio.jazhanghui.beans.CashReductionSiftClassLevels;
import com.elbevio.jazhanghui.beans.CashReductionSiftData;
import com.elbevio.jazhanghui.beans.CashReductionSiftGrades;
import com.elbevio.jazhanghui.beans.CashReductionSiftSubjects;
import com.elbevio.jazhanghui.beans.CashReductionSiftTerms;
import com.elbevio.jazhanghui.beans.CashReductionSiftYears;
import com.elbevio.jazhanghui.beans.CashReductionSubject;
import com.elbevio.jazhanghui.beans.CashReductionTerm;
import com.elbevio.jazhanghui.beans.CashReductoinGrade;
import com.elbevio.jazhanghui.beans.ClassPreParamsInfo;
import com.elbevio.jazhanghui.beans.PreParamsClass;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dto.PreNumItem;
import com.elbevio.jazhanghui.httpTask.CashReductionSiftTask;
import com.elbevio.jazhanghui.httpTask.ActionReportTask;
import com.elbevio.jazhanghui.httpTask.ClassPreNumTask;
import com.elbevio.jazhanghui.httpTask.RegistStatusTask;
import com.elbevio.jazhanghui.business.ClassSignupDialog;
import com.elbevio.jazhanghui.registration.EnrollCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.views.UnPayAndPreselectionLayout;
import com.elbevio.xesspeiyou.activity.ClassInfosActivity;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.config.XesConfig.ResponseStatus;
import com.elbevio.xesspeiyou.entity.PreTimes;
import com.elbevio.xesspeiyou.entity.XESClassInfo;
import com.elbevio.xesspeiyou.services.BaseDataService.DataServiceResponder;
import com.elbevio.xesspeiyou.services.BaseDataService.DataServiceResult;
import com.elbevio.xesspeiyou.services.GetRegistListService;
import com.elbevio.xesspeiyou.services.GetRegistTimeByClassIdService;
import com.elbevio.xesspeiyou.services.SearchClassDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own listener for the back button and the three sift tabs (OnClickListener)
 * and for the per-row preselect and register buttons (ClassActionListener). Every data service
 * created with this as responder reports back to onResult.
 */
public class CashReductionActivity extends WrappedActivity implements OnClickListener, OnItemClickListener,
        CashReductionResultAdapter.ClassActionListener, DataServiceResponder {

    /**
     * The same object as this; it is passed to CashReductionSiftTask as its context.
     */
    private final Context activityContext = CashReductionActivity.this;

    // 筛选框隐藏、展开消息
    private final int MSG_SIFT_HIDDEN = 1070;
    /**
     * Message codes posted to handler with delays from the sift panel, refresh and list paths. The
     * values are distinct so the handler can tell them apart.
     */
    private final int MSG_SIFT_SHOWN = 1080;

    private final int MSG_REFRESH_FAILED = 1091;
    private final int MSG_SEARCH_TIMEOUT = 1991;
    private final int MSG_LIST_SHOWN = 1992;

    /**
     * MSG_REGIST_RESET follows a successful preselection (registMode 0) and MSG_REGIST_SUCCESS a
     * successful registration (registMode 1), both sent 100 ms after onRegistSuccess.
     * MSG_RESULT_RESET is sent 5 s after showRegistResult puts a button back to its initial label.
     */
    private final int MSG_REGIST_SUCCESS = 3000;
    private final int MSG_REGIST_RESET = 4000;
    private final int MSG_RESULT_RESET = 9002;

    /**
     * 0 is the value of Activity.RESULT_CANCELED; finish reports it.
     */
    private final int defaultCode = 0;

    private ImageView backButton = null;
    /**
     * Hidden in onCreate and given no listener.
     */
    private Button forgetPassButton = null;

    ImageView noDataImage;
    TextView noDataText;

    // 分页功能
    int pageNo = 1;
    /**
     * The server's "count" from the last successful search. It decides the empty state and the
     * pull-up has-more test, and it keeps its old value when a later search fails.
     */
    private int totalCount;

    // 班级列表相关
    PullToRefreshListView refreshList;
    /**
     * The inner ListView of refreshList; the adapter and the footer view are attached to it.
     */
    ListView mLvClassList;
    CashReductionResultAdapter adapter;

    // 年级选择器相关
    String intentYear;
    /**
     * Taken from the launch extras. They only steer which entries applySiftData picks as defaults;
     * searchClasses reads the selected* fields instead.
     */
    String intentTerm;
    String intentGrade;
    String intentSubjectId;
    TextView term_text, grade_text, subject_text;
    private ReductionTermSiftView termSiftView;
    private ReductionGradeSiftView gradeSiftView;
    private ReductionSubjectSiftView subjectSiftView;
    private RelativeLayout siftExpandArea;

    /**
     * lastSiftType is the tab whose panel was toggled last; currentSiftType is the tab being
     * opened, which applySiftSelection and showSiftPanel read. TYPE_DEFAULT (0) means no tab.
     */
    private int lastSiftType = SiftType.TYPE_DEFAULT.getValue();
    int currentSiftType = SiftType.TYPE_DEFAULT.getValue();

    String selectedTermName;
    String selectedGradeName;
    String selectedSubjectName;
    /**
     * Set once applySiftData resolves the extras down to a subject. While true, the first-entry
     * defaults are skipped; applySiftData does not clear it.
     */
    boolean hasPresetSelection; // 是否由选班传入词条信息

    private String activityId;
    String selectedYear;
    String selectedTermId;
    String selectedGradeId;
    /**
     * Its ids are sent as classLevelIds; when it is null or empty, the parameter is left out of
     * the search.
     */
    List<CashReductionSiftClassLevels> selectedClassLevels;
    String selectedSubjectId;

    CashReductionTerm selectedTerm;
    CashReductoinGrade selectedGrade;
    CashReductionSubject selectedSubject;

    List<CashReductionTerm> termList;
    List<CashReductoinGrade> gradeList;
    List<CashReductionSubject> subjectList;

    /**
     * Keys are joined names. gradesByTerm uses year name + term name (for example "2024" +
     * "Spring" gives "2024Spring"), the same text the term tab shows. subjectsByGrade appends the
     * grade name, and classLevelsBySubject appends the subject name as well. The lookups rebuild
     * keys from the tab texts, so those texts must hold exactly these names.
     */
    Map<String, List<CashReductoinGrade>> gradesByTerm;
    Map<String, List<CashReductionSubject>> subjectsByGrade;
    Map<String, List<CashReductionSiftClassLevels>> classLevelsBySubject;

    // 当前状态变量
    ArrayList<XESClassInfo> classInfos = null;
    /**
     * 0 for preselect, 1 for register. onClassAction sets it from the button text, and it picks
     * the reset label and the message sent by onRegistSuccess.
     */
    int registMode = 0;
    boolean initialLoad = true;
    /**
     * When true, the next getRegistTimeByClassId result is consumed without redrawing the list.
     */
    private boolean skipRegistTime = false;

    private Dialog progressDialog = null;
    private TextView loginNameText;

    /**
     * The int values are compared against lastSiftType and currentSiftType. Because 0 means no
     * tab, toggleSiftPanel's lastSiftType > 0 test reads as "a tab was opened before".
     */
    public enum SiftType {
        TYPE_DEFAULT(0), // 默认
        TYPE_TERM(1), // 学期
        TYPE_GRADE(2), // 年级
        TYPE_SUBJECT(3); // 科目

        private final int value;

        private SiftType(int value) {
            this.value = value;
        }

        public final int getValue() {
            return value;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.activity_cashreduction);

        // The dialog is created first because showProgress at the end of onCreate needs it.
        progressDialog = CommonUtils.myProgressDialog(this);
        CashReductionActivity.this.readIntentExtras(this.getIntent());
        loginNameText = (TextView) findViewById(R.id.tv_login_name);
        forgetPassButton = (Button) findViewById(R.id.btn_forget_pass);
        forgetPassButton.setVisibility(View.INVISIBLE);
        backButton = (ImageView) findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);

        // 班级列表初始化
        refreshList = (PullToRefreshListView) findViewById(R.id.lv_search_result_list);
        // BOTH enables pull-down, which reloads from page 1, and pull-up, which loads the next
        // page; PullRefreshListener handles both.
        refreshList.setMode(Mode.BOTH);
        final AnimationDrawable mAnimationDrawable = (AnimationDrawable) this.getResources().getDrawable(
                R.drawable.animation_home_loading);
        refreshList.getLoadingLayoutProxy().setRefreshingDrawable(mAnimationDrawable);
        refreshList.setOnRefreshListener(new PullRefreshListener());
        // getLoadingLayoutProxy(false, true) addresses only the end (pull-up) loading layout, so
        // these three labels change only the pull-up footer. The refreshing drawable above went
        // through the plain proxy and applies to both ends.
        refreshList.getLoadingLayoutProxy(false, true).setPullLabel(this.getResources().getString(R.string.pull_start));
        refreshList.getLoadingLayoutProxy(false, true).setRefreshingLabel(
                this.getResources().getString(R.string.pull_loading));
        refreshList.getLoadingLayoutProxy(false, true).setReleaseLabel(this.getResources().getString(R.string.pull_end));
        mLvClassList = refreshList.getRefreshableView();
        // 设置Item分割线的高度
        mLvClassList.setDividerHeight(0);
        mLvClassList.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // 提示初始化
        noDataText = (TextView) findViewById(R.id.tv_lv_no_data);
        noDataImage = (ImageView) findViewById(R.id.iv_lv_no_data);

        // 筛选框初始化
        siftExpandArea = (RelativeLayout) findViewById(R.id.rl_sift_expand_area);
        // The three sift views are stacked in one container and all start GONE. onClick makes
        // exactly one of them visible before toggling the panel. Each item listener gets this
        // activity.
        termSiftView = new ReductionTermSiftView(this);
        siftExpandArea.addView(termSiftView);
        termSiftView.setVisibility(View.GONE);
        termSiftView.setSearchTabByTypeItemOnClickListener(new TermSiftItemClickListener(this));
        gradeSiftView = new ReductionGradeSiftView(this);
        siftExpandArea.addView(gradeSiftView);
        gradeSiftView.setVisibility(View.GONE);
        gradeSiftView.setSearchTabByTypeItemOnClickListener(new GradeSiftItemClickListener(this));
        subjectSiftView = new ReductionSubjectSiftView(this);
        siftExpandArea.addView(subjectSiftView);
        subjectSiftView.setVisibility(View.GONE);
        subjectSiftView.setSearchTabByTypeItemOnClickListener(new SubjectSiftItemClickListener(this));
        siftExpandArea.setOnTouchListener(new SiftAreaTouchListener(this));

        // 筛选条件初始化
        term_text = (TextView) findViewById(R.id.tv_term);
        grade_text = (TextView) findViewById(R.id.tv_grade);
        subject_text = (TextView) findViewById(R.id.tv_subject);
        discountLabelView = (TextView) findViewById(R.id.tv_discount_label);
        discountContentView = (TextView) findViewById(R.id.tv_discount_content);

        // 预选和未缴费图标
        unPayLayout = (UnPayAndPreselectionLayout) findViewById(R.id.search_unpay_pre_bottom);
        unPayLayout.initLayout();

        // The top title shows the discount label, or nothing when it is missing.
        loginNameText.setText(StringUtil.isNullOrEmpty(discountLabel) ? "" : discountLabel);
        // Label and content are shown only as a pair; if either is null or empty, both are hidden.
        if (StringUtil.isNullOrEmpty(discountLabel) || StringUtil.isNullOrEmpty(discountContent)) {
            discountLabelView.setVisibility(View.GONE);
            discountContentView.setVisibility(View.GONE);

        } else {
            discountLabelView.setVisibility(View.VISIBLE);
            discountContentView.setVisibility(View.VISIBLE);
            discountLabelView.setText(discountLabel);
            discountContentView.setText(discountContent);

        }

        // 初始化事件监听
        term_text.setOnClickListener(this);
        grade_text.setOnClickListener(this);
        subject_text.setOnClickListener(this);
        // 从服务器获取数据
        this.showProgress();
        CashReductionSiftTask task = new CashReductionSiftTask(activityContext, activityId,
                new SiftDataCallback(this));
        task.start();
    }

    /**
     * When the intent carries no extras, every field keeps its previous value, so a later intent
     * without extras leaves the earlier activity and filter values in place.
     */
    private void readIntentExtras(Intent intent) {
        // 解析传参
        Bundle b = intent.getExtras();
        if (b != null) {
            activityId = b.getString("ACTIVITY_ID");
            discountLabel = b.getString("DISCOUNT_LABEL");
            discountContent = b.getString("DISCOUNT_CONTENT");

            intentYear = b.getString("YEAR");
            intentTerm = b.getString("TERM");
            intentGrade = b.getString("GRADE");
            intentSubjectId = b.getString("SUBJECT_ID");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.readIntentExtras(intent);
        // onCreate has not built the views yet, so there is nothing to refresh.
        if (refreshList == null) {
            return;
        }
        // Type 1 is the preselect badge and type 2 the unpaid badge; both are hidden before the
        // reload.
        this.updatePreAndUnPayLayout(1, false, 0);
        this.updatePreAndUnPayLayout(2, false, 0);
        // Shows the refreshing header; onResult stops it with onRefreshComplete.
        this.refreshList.setRefreshing(true);
        this.reloadFromStart();
    }

    @SuppressWarnings("boxing")
    private void reloadFromStart() {
        if (adapter != null) {
            adapter.clear();
            adapter.clearClassList();
        }
        pageNo = 1;
        this.searchClasses();
    }

    /**
     * applySiftSelection does not reset the page. Calling this first makes its result replace the
     * list rather than be appended.
     */
    void resetPageNo() {
        this.pageNo = 1;
    }

    void disableInitialLoad() {
        this.initialLoad = false;
    }

    /**
     * 根据筛选条件搜索班级
     */
    final void searchClasses() {
        Map<String, Object> searchParams = new HashMap<String, Object>();

        searchParams.put("uid", XESUserInfo.sharedUserInfo().uid);
        searchParams.put("year", this.selectedYear);
        searchParams.put("term", this.selectedTermId);
        searchParams.put("gradeId", this.selectedGradeId);
        // Always a one-element array, even when selectedSubjectId is still null.
        searchParams.put("subjectIds", new String[] { this.selectedSubjectId });
        if (this.selectedClassLevels != null && this.selectedClassLevels.size() > 0) {
            String[] levelIds = new String[this.selectedClassLevels.size()];
            for (int i = 0; i < this.selectedClassLevels.size(); i++) {
                levelIds[i] = this.selectedClassLevels.get(i).getId();
            }
            searchParams.put("classLevelIds", levelIds);
        }
        // mode, limit and isHiddenFull are fixed. A limit of 10 matches the page size of 10 that
        // onPullUpToRefresh uses for its has-more test.
        searchParams.put("mode", "2");
        searchParams.put("limit", "10");
        searchParams.put("isHiddenFull", "1");
        searchParams.put("page", this.pageNo);
        // 发送搜索请求
        new SearchClassDataService(this, this, XesConfig.getUrl("classes"), "searchClass", searchParams).executeTask();
    }

    /**
     * For a failed search, it shows the no-data text and hides the list. Both network error and
     * socket timeout get the same retry text, while any other code keeps the previous text, and
     * the image is not touched. For other actions, it hides the no-data views and shows the list.
     */
    private void showSearchError(String msg, DataServiceResult result) {
        CommonUtils.myToast(this, msg);
        this.dismissProgress();
        if (result.action.equals("searchClass")) {
            noDataText.setVisibility(View.VISIBLE);
            if (result.msg.equals(ResponseStatus.STATUSCODE_NETWORK_ERROR.code)) {
                noDataText.setText("请返回重新搜索试试");
            } else if (result.msg.equals(ResponseStatus.STATUSCODE_SOCKET_TIME_OUT.code)) {
                noDataText.setText("请返回重新搜索试试");
            }
            mLvClassList.setVisibility(View.INVISIBLE);
        } else {
            noDataText.setVisibility(View.INVISIBLE);
            noDataImage.setVisibility(View.INVISIBLE);
            mLvClassList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onLoading() {
    }

    @SuppressWarnings({ "boxing", "unchecked" })
    @Override
    public void onResult(DataServiceResult result) {
        // Every result, whatever its action, ends the pull-to-refresh spinner first.
        refreshList.onRefreshComplete();

        // A failed page request rolls the page back, so the next pull-up asks for the same page
        // again. For example, if page 3 fails, pageNo goes back to 2; the next pull-up tests 2*10
        // < totalCount and requests page 3 again.
        if (result.action.equals("searchClass") && !result.msg.equals(ResponseStatus.STATUSCODE_SUCCEED.code)
                && this.pageNo > 1) {
            this.pageNo--;
        }

        // A timeout ends handling here for every action except getRegistList, which has its own
        // failure branch below.
        if ((!result.action.equals("getRegistList"))
                && result.msg.equals(ResponseStatus.STATUSCODE_SOCKET_TIME_OUT.code)) {
            this.showSearchError("系统开小差，请稍后再试", result);
            return;
        }

        // Unlike the timeout check, this does not return. A failed search then also reaches
        // showLoadFailure below, and a getRegistTimeByClassId result still draws the list.
        if ((!result.action.equals("getRegistList"))
                && result.msg.equals(ResponseStatus.STATUSCODE_NETWORK_ERROR.code)) {
            this.showSearchError("网络连接失败，请稍后再试", result);

        }

        if (result.action.equals("searchClass")) {

            // 数据搜索结果
            if (result.msg.equals(ResponseStatus.STATUSCODE_SUCCEED.code)) {

                // A successful result that is not a Map does nothing more; no list is drawn and
                // the progress dialog is not dismissed here.
                if (result.result instanceof Map) {
                    try {
                        noDataText.setVisibility(View.INVISIBLE);
                        noDataImage.setVisibility(View.INVISIBLE);
                        mLvClassList.setVisibility(View.VISIBLE);
                        Map<String, Object> resultMap = (Map<String, Object>) result.result;
                        // The cast throws if "count" is missing or not an Integer; the catch below
                        // then shows the failure state.
                        this.totalCount = (Integer) resultMap.get("count");
                        Logs.logI("search results the total number :" + this.totalCount, this);
                        this.classInfos = (ArrayList<XESClassInfo>) resultMap.get("data");
                        if (this.totalCount > 0) {
                            this.dismissProgress();
                            // The list is drawn here unless a getRegistTimeByClassId request is
                            // issued for the first non-live class, in which case drawing waits for
                            // its result.
                            boolean isAllLoaded = true;
                            for (XESClassInfo classInfo : this.classInfos) {
                                if (classInfo.isLiveCls) {
                                    continue;
                                }
                                String classId = classInfo.classId;

                                // The request is sent only when a user id is known. The break
                                // stops the loop at the first non-live class either way, so at
                                // most one request goes out, and without a user id the list is
                                // drawn at once.
                                if (XESUserInfo.sharedUserInfo().getUserId() != null) {
                                    String url = XesConfig.getUrl("classes");
                                    Map<String, Object> map = new HashMap<String, Object>();
                                    map.put("mode", "2");
                                    map.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
                                    map.put("claId", classId);

                                    GetRegistTimeByClassIdService service = null;
                                    service = new GetRegistTimeByClassIdService(this, this, url,
                                            "getRegistTimeByClassId", map);
                                    service.executeTask();
                                    isAllLoaded = false;
                                }
                                break;
                            }
                            if (isAllLoaded) {
                                this.showClassList(this.classInfos);
                            }
                        } else {
                            // A count of 0 still goes through showClassList, which shows the empty
                            // state on page 1.
                            this.showClassList(this.classInfos);
                        }
                    } catch (Exception e) {
                        this.showLoadFailure();
                        e.printStackTrace();
                    }

                    // Scheduled 6 s after every Map result, including one whose parsing threw.
                    this.handler.sendEmptyMessageDelayed(MSG_SEARCH_TIMEOUT, 6000);
                }
            } else {
                this.showLoadFailure();
            }
        } else if (result.action.equals("getRegistTimeByClassId")) {

            // The content of this result is not read. It only releases the list drawing that the
            // search branch deferred, using the classInfos stored there.
            if (skipRegistTime) {
                skipRegistTime = false;

            } else {
                this.showClassList(this.classInfos);
            }
            this.dismissProgress();

        } else if (result.action.equals("getRegistList")) {

            // This result drives the unpaid badge (type 2). Timeout and network codes for this
            // action skip the generic error handling above and land in the else branch.
            if (result.msg.equals(ResponseStatus.STATUSCODE_SUCCEED.code)) {
                if (result.result != null) {
                    String string = (String) result.result;
                    // null, "" or "0" hide the badge. Any other string must parse as an int, which
                    // becomes the badge count.
                    if ((string == null) || string.equals("") || string.equals("0")) {
                        this.updatePreAndUnPayLayout(2, false, 0);

                    } else {
                        this.updatePreAndUnPayLayout(2, true, Integer.parseInt(string));
                    }
                }

            } else {
                this.updatePreAndUnPayLayout(2, false, 0);
            }
            this.dismissProgress();
        }
    }

    /**
     * 加载失败、无结果时界面变化
     */
    private void showLoadFailure() {
        this.dismissProgress();

        if (this.totalCount == 0) {
            noDataImage.setVisibility(View.VISIBLE);
            noDataText.setVisibility(View.VISIBLE);
            noDataText.setText(this.getResources().getString(R.string.cash_reduction_no_data));
            mLvClassList.setVisibility(View.INVISIBLE);

        } else {
            noDataText.setVisibility(View.INVISIBLE);
            mLvClassList.setVisibility(View.VISIBLE);
        }
        this.loadUnPayCount();
        this.loadRegistList();
    }

    /** 获取当前列表中各班级的预选人数 */
    void loadPreNums() {
        if (this.classInfos != null && this.classInfos.size() > 0) {
            String[] claIds = new String[this.classInfos.size()];
            for (int i = 0; i < this.classInfos.size(); i++) {
                claIds[i] = this.classInfos.get(i).classId;
            }
            new ClassPreNumTask(this, buildPreParamsJson(claIds), new PreNumCallback(this)).start();
        }
    }

    @SuppressWarnings("rawtypes")
    void setPreCountToList(Map map) {
        if (map != null && map.size() > 0) {
            List<XESClassInfo> list = this.adapter.getClassList();
            int size = list.size();
            for (int i = 0; i < size; i++) {
                XESClassInfo classInfo = list.get(i);
                PreNumItem item = (PreNumItem) map.get(classInfo.classId);
                if (item != null && !item.equals("")) {
                    classInfo.preNum = item.preNum;
                }
            }
            Logs.logI("setPreCountToList:刷新预选人数.", null);
            this.adapter.notifyDataSetChanged();
        }
    }

    /**
     * Rebinds the adapter's click handling to the last clicked registration button; skipped when
     * no list exists yet.
     */
    void refreshClickedButton() {
        if (this.adapter != null) {
            this.adapter.bindClickListener(this.clickedButton);
        }
    }

    @SuppressWarnings("boxing")
    private void showClassList(ArrayList<XESClassInfo> infos) {
        this.dismissProgress();
        if (this.adapter == null) {
            this.adapter = new CashReductionResultAdapter(this, infos);
            adapter.setActionListener(this);
            mLvClassList.setAdapter(this.adapter);
        } else if (this.pageNo == 1) {
            this.adapter.replaceClasses(infos);
            this.mLvClassList.setSelection(0);
        } else {
            this.adapter.addClasses(infos);
        }

        // The empty state appears only for a zero count on the first page; a later page never
        // hides rows that are already shown.
        if ((this.totalCount == 0) && (this.pageNo <= 1)) {
            noDataText.setVisibility(View.VISIBLE);
            noDataImage.setVisibility(View.VISIBLE);
            noDataText.setText(this.getResources().getString(R.string.cash_reduction_no_data));
            mLvClassList.setVisibility(View.INVISIBLE);

        } else {
            noDataText.setVisibility(View.INVISIBLE);
            noDataImage.setVisibility(View.INVISIBLE);
            mLvClassList.setVisibility(View.VISIBLE);
        }
        // Posted 500 ms after each draw.
        handler.sendEmptyMessageDelayed(MSG_LIST_SHOWN, 500);
    }

    @Override
    public void onClick(View v) {
        try {

            switch (v.getId()) {
                case R.id.btn_back:
                    finish();
                    break;
                // Each tab fills its sift view, shows only that view, then toggles the panel.
                // lastSiftType is updated after toggleSiftPanel because the toggle compares the
                // previous tab with the new one.
                case R.id.tv_term:
                    termSiftView.setItems(this.termList, this.selectedTerm);
                    this.currentSiftType = SiftType.TYPE_TERM.getValue();
                    termSiftView.setVisibility(View.VISIBLE);
                    subjectSiftView.setVisibility(View.GONE);
                    gradeSiftView.setVisibility(View.GONE);
                    this.toggleSiftPanel(SiftType.TYPE_TERM.getValue());
                    this.lastSiftType = SiftType.TYPE_TERM.getValue();
                    break;

                case R.id.tv_grade:
                    // The grade list is looked up by the term tab's text. If that text is still
                    // the placeholder, the lookup yields null; if the map is empty, setItems is
                    // not called and the view keeps its earlier items.
                    String key = this.term_text.getText().toString();
                    if ((this.gradesByTerm != null) && (this.gradesByTerm.size() > 0)) {
                        gradeSiftView.setItems(this.gradesByTerm.get(key), this.selectedGrade);
                    }
                    this.currentSiftType = SiftType.TYPE_GRADE.getValue();
                    gradeSiftView.setVisibility(View.VISIBLE);
                    termSiftView.setVisibility(View.GONE);
                    subjectSiftView.setVisibility(View.GONE);
                    this.toggleSiftPanel(SiftType.TYPE_GRADE.getValue());
                    this.lastSiftType = SiftType.TYPE_GRADE.getValue();
                    break;
                case R.id.tv_subject:
                    // The subject list is keyed by term text followed by grade text, matching how
                    // applySiftData built subjectsByGrade.
                    String combine = this.term_text.getText().toString() + this.grade_text.getText().toString();
                    if ((this.subjectsByGrade != null) && (this.subjectsByGrade.size() > 0)) {
                        subjectSiftView.setItems(this.subjectsByGrade.get(combine), this.selectedSubject);
                    }
                    this.currentSiftType = SiftType.TYPE_SUBJECT.getValue();
                    subjectSiftView.setVisibility(View.VISIBLE);
                    gradeSiftView.setVisibility(View.GONE);
                    termSiftView.setVisibility(View.GONE);
                    this.toggleSiftPanel(SiftType.TYPE_SUBJECT.getValue());
                    this.lastSiftType = SiftType.TYPE_SUBJECT.getValue();
                    break;

                // Opens the preselected-classes screen.
                case R.id.tv_pre_class_list_mark: { // 预选按钮
                    Intent intent = new Intent();
                    intent.setClass(this, CrossFragActivity.class);
                    startActivity(intent);
                    break;
                }
                // Opens the unpaid-classes screen.
                case R.id.tv_business_name_mark: { // 查看未缴费列表点击事件
                    Intent intent = new Intent();
                    intent.setClass(this, JiaoFeiActivity.class);
                    startActivity(intent);
                    break;
                }

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** 按当前筛选类型应用选中项并重新搜索 */
    void applySiftSelection() {
        if (this.selectedTerm != null && this.currentSiftType == SiftType.TYPE_TERM.getValue()) {
            this.selectedTermName = this.selectedTerm.termName;
            // Term names are year name + term name, so the first four characters give the year;
            // for example "2024Spring" gives "2024". A name shorter than four characters would
            // throw here.
            this.selectedYear = this.selectedTermName.substring(0, 4);
            this.selectedTermId = this.selectedTerm.id;
            this.term_text.setText(this.selectedTerm.termName);
            // gradesByTerm is keyed by the same joined term name, and the grade and subject texts
            // set here become parts of the next lookup keys.
            List<CashReductoinGrade> grades = this.gradesByTerm.get(this.selectedTerm.termName);
            if (grades != null && grades.size() > 0) {
                this.selectedGradeId = grades.get(0).id;
                this.selectedGrade = grades.get(0);
                this.grade_text.setText(grades.get(0).GradeName);
                List<CashReductionSubject> subjects = this.subjectsByGrade.get(this.term_text.getText().toString()
                        + this.grade_text.getText().toString());
                if (subjects != null && subjects.size() > 0) {
                    this.selectedSubject = subjects.get(0);
                    this.selectedSubjectId = this.selectedSubject.id;
                    this.selectedClassLevels = this.classLevelsBySubject.get(this.term_text.getText().toString()
                            + this.grade_text.getText().toString() + subjects.get(0).getSubjectName());
                    this.subject_text.setText(subjects.get(0).subjectName);
                }
            }
        }
        if (this.selectedGrade != null && this.currentSiftType == SiftType.TYPE_GRADE.getValue()) {
            this.selectedGradeId = this.selectedGrade.id;
            this.selectedGradeName = this.selectedGrade.GradeName;
            this.grade_text.setText(this.selectedGrade.GradeName);
            List<CashReductionSubject> subjects = this.subjectsByGrade.get(this.term_text.getText().toString()
                    + this.selectedGrade.GradeName);
            if (subjects != null && subjects.size() > 0) {
                this.selectedSubject = subjects.get(0);
                this.selectedSubjectId = this.selectedSubject.id;
                this.subject_text.setText(subjects.get(0).subjectName);
                this.selectedClassLevels = this.classLevelsBySubject.get(this.term_text.getText().toString()
                        + this.grade_text.getText().toString() + subjects.get(0).subjectName);
            }
        }
        // A subject choice keeps the term and grade and only swaps the subject id and its class
        // levels.
        if (this.selectedSubject != null && this.currentSiftType == SiftType.TYPE_SUBJECT.getValue()) {
            this.selectedSubjectName = this.selectedSubject.subjectName;
            this.subject_text.setText(this.selectedSubject.subjectName);
            this.selectedClassLevels = this.classLevelsBySubject.get(this.term_text.getText().toString()
                    + this.grade_text.getText().toString() + this.selectedSubject.subjectName);
            this.selectedSubjectId = this.selectedSubject.id;
        }
        // pageNo is not reset here; if it is above 1, showClassList appends these results to the
        // old rows.
        this.searchClasses();
    }

    /**
     * 切换筛选框的显示状态
     */
    private synchronized void toggleSiftPanel(int type) {
        if (siftExpandArea.getVisibility() > 0) {
            this.showSiftPanel();

        } else if ((lastSiftType > 0) && (lastSiftType != type)) {
            siftExpandArea.setVisibility(View.GONE);
            this.handler.sendEmptyMessageDelayed(MSG_SIFT_SHOWN, 200);

        } else {
            this.hideSiftPanel();
        }
    }

    /**
     * All three tabs are reset to gray first, and then only the target tab turns blue.
     * TYPE_DEFAULT matches none of them, so every tab stays gray.
     */
    private void updateSiftTextColors(int targetType) {
        int color = this.getResources().getColor(R.color.gray66);
        term_text.setTextColor(color);
        grade_text.setTextColor(color);
        subject_text.setTextColor(color);
        if (targetType == SiftType.TYPE_TERM.getValue()) {
            term_text.setTextColor(this.getResources().getColor(R.color.blue_3699));
        } else if (targetType == SiftType.TYPE_GRADE.getValue()) {
            grade_text.setTextColor(this.getResources().getColor(R.color.blue_3699));
        } else if (targetType == SiftType.TYPE_SUBJECT.getValue()) {
            subject_text.setTextColor(this.getResources().getColor(R.color.blue_3699));
        }
    }

    /**
     * False while the sift panel is open and true after it is hidden.
     */
    boolean panelVisible = true;

    @SuppressWarnings("boxing")
    final void showSiftPanel() {
        panelVisible = false;
        if (adapter != null) {
            // Row clicks are disabled while the panel covers the list; hideSiftPanel does not
            // re-enable them directly, it only posts MSG_SIFT_HIDDEN.
            adapter.setClickEnabled(false);
        }

        this.updateSiftTextColors(currentSiftType); // 更新Text相关颜色
        this.siftExpandArea.setVisibility(View.VISIBLE);

        // Arguments are fromX, toX, fromY, toY in pixels, so the panel slides down from 500 px
        // above its place over 150 ms.
        TranslateAnimation tAnim = new TranslateAnimation(0, 0, -500, 0);
        // 动画运行的时间，单位毫秒
        tAnim.setDuration(150);
        siftExpandArea.startAnimation(tAnim);
    }

    @SuppressWarnings("boxing")
    final void hideSiftPanel() {
        panelVisible = true;

        this.updateSiftTextColors(SiftType.TYPE_DEFAULT.getValue()); // 更新Text相关颜色
        TranslateAnimation tAnim = new TranslateAnimation(0, 0, 0, -500);
        // 动画运行的时间，单位毫秒
        tAnim.setDuration(100);
        siftExpandArea.startAnimation(tAnim);
        // The area becomes GONE right after the slide-up animation starts, rather than after it
        // ends.
        siftExpandArea.setVisibility(View.GONE);

        Logs.logI("通知：设置搜索结果item和右下角功能icon点击事件.", this);
        this.handler.sendEmptyMessageDelayed(MSG_SIFT_HIDDEN, 300);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        this.loadUnPayCount();
        this.loadRegistList();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a showing dialog before the activity is destroyed avoids a leaked window.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
        lastSiftType = SiftType.TYPE_DEFAULT.getValue();
        // PreTimes is a shared singleton that outlives the activity, so its contents are cleared
        // when the activity is destroyed.
        PreTimes.getInstance().clear();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Unlike refreshClickedButton, this does not check whether adapter exists.
        adapter.bindClickListener(clickedButton);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        try {
            switch (parent.getId()) {

                case R.id.lv_search_result_list: {
                    // The row view's tag must be the row's XESClassInfo. A wrong tag throws; the
                    // catch below then hides the sift panel.
                    XESClassInfo tag = (XESClassInfo) view.getTag();
                    Intent intent = new Intent(CashReductionActivity.this, ClassInfosActivity.class);
                    intent.putExtra("flag", "baoming");
                    intent.putExtra("cla_id", tag.classId);
                    startActivity(intent);
                    break;
                }

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.hideSiftPanel();
        }

    }

    // 预选、报名处理
    private ClassSignupDialog registHelper;
    private EnrollCallback preSelectHelper;

    /**
     * pendingClass is the class whose action is in progress; updateRegistItem uses it to find the
     * row. registIdle is false from a click until a final result arrives, and further clicks are
     * ignored meanwhile.
     */
    private XESClassInfo pendingClass;
    private boolean registIdle = true; // 报名处理中标识位
    TextView clickedButton;
    UnPayAndPreselectionLayout unPayLayout;
    /**
     * footerAdded records whether footerView is attached, so addFooterView and removeFooterView
     * are called in pairs.
     */
    private View footerView;
    private boolean footerAdded;
    private TextView discountLabelView;
    private TextView discountContentView;
    /**
     * Read from the DISCOUNT_LABEL and DISCOUNT_CONTENT extras.
     */
    private String discountLabel;
    private String discountContent;

    /** 预选、报名按钮点击 */
    @Override
    public final void onClassAction(View v, XESClassInfo clazzInfo) {
        // Only one preselect or register action may run at a time.
        if (!this.registIdle) {
            Logs.logI("报名处理中，请稍等……" + clazzInfo.className, this);
            return;
        }

        if (!CommonUtils.isNetWorkAvaiable(CashReductionActivity.this)) {
            DialogUtils.showNetErrorToast(CashReductionActivity.this);
            return;
        }

        // These fields are set before the helpers start, because their callbacks rely on
        // pendingClass and clickedButton.
        this.registIdle = false;
        this.pendingClass = clazzInfo; // 记录正在处理的班级信息(供回调使用)
        this.clickedButton = (TextView) v;

        String registStr = clickedButton.getText().toString();
        // The mode is chosen from the button text: a text containing "预" preselects and one
        // containing "报" registers.
        if (registStr.contains("预")) { // 预选按钮
            registMode = 0;

            // 未登录判断
            if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().getUserId())) {
                Logs.logI("学员id为空", this);
                this.registIdle = true;
                UMengStatisHelper.statisticsByKey(this, "xes_s_click_yuxuan_count");
                return;
            } else {
                if (this.preSelectHelper == null) {
                    this.preSelectHelper = new EnrollCallback(this, new PreselectResultCallback(this));
                }
                this.preSelectHelper.setClassInfo(pendingClass);
                this.preSelectHelper.start();
            }
            UMengStatisHelper.statisticsByKey(this, "xes_s_click_yuxuan_count");

        } else if (registStr.contains("报")) { // 报名按钮
            registMode = 1;

            if (this.registHelper == null) {
                this.registHelper = new ClassSignupDialog(this, new RegistResultCallback(this));
            }

            this.registHelper.setClassInfo(pendingClass);
            this.registHelper.start();
            // Reports the "souke" action and counts the register click.
            new ActionReportTask(this, "souke", null).send();
            UMengStatisHelper.statisticsByKey(this, "xes_s_click_baoming_count");
        }
        // Puts the row into the processing state: gray and not clickable. registIdle stays false
        // until showRegistResult gets a code other than 3.
        this.showRegistResult(3);
    }

    /** 显示报名或预选回调结果 */
    final void showRegistResult(int resultCode) {
        Logs.logI("resultCode(1-成功；2-失败；3-处理中): " + resultCode, this);
        if (resultCode == 1) {
            this.updateRegistItem(this.getResources().getString(R.string.regist_pre_success), resultCode);
            registIdle = true;

        } else if (resultCode == 2) {
            this.updateRegistItem(this.getResources().getString(R.string.regist_pre_fail), resultCode);
            registIdle = true;

        } else if (resultCode == 3) { // 报名处理中
            this.updateRegistItem(this.getResources().getString(R.string.regist_processing), resultCode);

        } else {
            if (registMode == 1) {
                this.updateRegistItem("报  名", resultCode);
            } else {
                this.updateRegistItem("预  选", resultCode);
            }
            this.handler.sendEmptyMessageDelayed(MSG_RESULT_RESET, 5000);
            registIdle = true;
        }
    }

    private void updateRegistItem(String btnText, int resultCode) {

        // The row is found by the clicked class's position and accepted only if its class id still
        // matches. If the list was replaced or cleared since the click, nothing changes.
        XESClassInfo classInfo = this.adapter.getClassInfo(pendingClass.position);
        if (classInfo == null || !classInfo.classId.equals(pendingClass.classId)) {
            return;
        }
        classInfo.registStr = btnText;
        // Non-zero codes make the button gray and unclickable. Code 0 makes it green with opaque
        // white text (0xffffffff in ARGB) and clickable again.
        if (resultCode != 0) { // 1-成功；2-失败；3-处理中
            classInfo.registTextColor = this.getResources().getColor(R.color.gray66);
            classInfo.registBackgroundColor = this.getResources().getColor(R.color.graycc);
            classInfo.registIsClick = false;
        } else { // 0-初始状态
            classInfo.registBackgroundColor = this.getResources().getColor(R.color.bg_green);
            classInfo.registTextColor = 0xffffffff;
            classInfo.registIsClick = true;
        }

        if (this.adapter != null) {
            this.adapter.notifyDataSetChanged();
        }
    }

    /** 预选或报名成功后更新按钮并发送对应消息 */
    void onRegistSuccess() {
        Message message = Message.obtain();
        if (this.registMode == 0) {
            this.showRegistResult(1);
            message.what = MSG_REGIST_RESET;
        } else if (this.registMode == 1) {
            this.showRegistResult(1);
            message.what = MSG_REGIST_SUCCESS;
        }
        this.handler.sendMessageDelayed(message, 100);
    }

    /**
     * Asks RegistStatusTask for the current user's status, with RegistStatusCallback receiving the
     * answer.
     */
    final void loadUnPayCount() {
        RegistStatusTask statusTask = new RegistStatusTask(this, XESUserInfo.sharedUserInfo().getUserId(),
                new RegistStatusCallback(this));
        statusTask.request();
    }

    /**
     * The reply arrives in onResult under "getRegistList" as a count string, which sets the unpaid
     * badge. returnCount asks for the count.
     */
    final void loadRegistList() {
        Logs.logI("getNoPayClassList invoked.", this);
        String url = XesConfig.getUrl("classes");
        Map<String, Object> search_params = new HashMap<String, Object>();
        search_params.put("mode", "0");
        search_params.put("stuId", XESUserInfo.sharedUserInfo().getUserId());
        search_params.put("isCheckRXCE", "1");
        search_params.put("isSatisfied", "1");
        search_params.put("returnCount", "1");
        GetRegistListService service = new GetRegistListService(this, this, url, "getRegistList", search_params);
        service.setReturnCount(1);
        service.executeTask();
    }

    /** 监听back按钮 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first closes an open sift panel and consumes the key.
            if (this.siftExpandArea.getVisibility() == View.VISIBLE) {
                this.hideSiftPanel();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /** 构建预选人数请求参数 */
    private static String buildPreParamsJson(String[] claIds) {
        ClassPreParamsInfo bean = new ClassPreParamsInfo();
        bean.claList = new ArrayList<PreParamsClass>();
        String stuId = XESUserInfo.sharedUserInfo().getUserId();
        for (int i = 0; i < claIds.length; i++) {
            PreParamsClass pClass = new PreParamsClass();
            pClass.claId = claIds[i];
            pClass.stuId = stuId;
            bean.claList.add(pClass);
        }
        return bean.toString();
    }

    /**
     * Lets the bottom badge layout respond to clicks again.
     */
    void enableBottomLayoutClick() {
        this.unPayLayout.setOnCanClick(true);
    }

    /**
     * Shortcut for the preselect badge (type 1).
     */
    void updatePreLayout(boolean isVisible, int number) {
        this.updatePreAndUnPayLayout(1, isVisible, number);
    }

    /** 预选、未缴数量异步获取回调处理 */
    @SuppressWarnings("boxing")
    final void updatePreAndUnPayLayout(int changeType, boolean isVisible, int number) {

        this.unsetPreAndUnPayLayout(changeType, isVisible, number);

        if (this.footerView == null) {
            this.footerView = View.inflate(this, R.layout.search_business_corner_mark_temp, null);
        }
        // footerView
        if (unPayLayout.isAnyLayoutShown() && !footerAdded) {
            footerAdded = true;
            refreshList.getRefreshableView().addFooterView(footerView);

        } else if (!unPayLayout.isAnyLayoutShown() && footerAdded) {
            footerAdded = false;
            refreshList.getRefreshableView().removeFooterView(footerView);
        }
    }

    /** 显示预选、未缴图标及对应提示文本数量 */
    @SuppressWarnings("boxing")
    private void unsetPreAndUnPayLayout(int changeType, boolean isVisible, int number) {
        if (changeType == 1) { // 预选发生变化
            if (isVisible) {
                if (number <= 0) {
                    this.unPayLayout.setPreNum(0);
                } else {
                    this.unPayLayout.setPreNum(number);
                }
            }
            this.unPayLayout.setShowAndHiddenPreLayout(isVisible);
        } else if (changeType == 2) { // 未缴发生变化
            if (isVisible) {
                if (number <= 0) {
                    this.unPayLayout.setUnPayNum(0);
                } else {
                    this.unPayLayout.setUnPayNum(number);
                }
            }
            this.unPayLayout.setShowAndHiddenUnPayLayout(isVisible);
        }
    }

    /** 解析筛选数据，构建学期、年级、科目列表并确定默认选中项 */
    void applySiftData(CashReductionSiftData data) {
        // All lists and maps are rebuilt from scratch, but the selected* fields and
        // hasPresetSelection are not reset. With null or empty data, the earlier choices stay and
        // the tabs show them or their placeholders.
        this.termList = new ArrayList<CashReductionTerm>();
        this.gradeList = new ArrayList<CashReductoinGrade>();
        this.subjectList = new ArrayList<CashReductionSubject>();
        this.selectedClassLevels = new ArrayList<CashReductionSiftClassLevels>();
        this.gradesByTerm = new HashMap<String, List<CashReductoinGrade>>();
        this.subjectsByGrade = new HashMap<String, List<CashReductionSubject>>();
        this.classLevelsBySubject = new HashMap<String, List<CashReductionSiftClassLevels>>();
        if (data != null && data.getYears() != null && data.getYears().size() > 0) {
            for (int i = 0; i < data.getYears().size(); i++) {
                // 按传入的年份、学期、年级、科目确定默认选中项
                if (this.intentYear != null
                        && this.intentYear.equals(data.getYears().get(i).getName())) {
                    this.selectedYear = this.intentYear;
                    List<CashReductionSiftTerms> presetTerms = data.getYears().get(i)
                            .getTerms();
                    if (presetTerms != null && presetTerms.size() > 0) {
                        for (int j = 0; j < presetTerms.size(); j++) {
                            if (this.intentTerm != null && this.intentTerm.equals(presetTerms.get(j).getName())) {
                                // The selected term's name joins year and term names, the same
                                // form as the gradesByTerm keys and the term tab text.
                                this.selectedTermName = data.getYears().get(i).getName()
                                        + presetTerms.get(j).getName();
                                this.selectedTermId = presetTerms.get(j).getId();
                                this.selectedTerm = new CashReductionTerm();
                                this.selectedTerm.id = presetTerms.get(j).getId();
                                this.selectedTerm.termName = this.selectedTermName;
                                this.selectedTerm.isSelect = false;
                                List<CashReductionSiftGrades> presetGrades = presetTerms.get(j).getGrades();
                                if (presetGrades != null && presetGrades.size() > 0) {
                                    for (CashReductionSiftGrades presetGrade : presetGrades) {
                                        if (this.intentGrade != null && this.intentGrade.equals(presetGrade.getName())) {
                                            this.selectedGradeName = presetGrade.getName();
                                            this.selectedGradeId = presetGrade.getId();
                                            this.selectedGrade = new CashReductoinGrade();
                                            this.selectedGrade.id = presetGrade.getId();
                                            this.selectedGrade.GradeName = presetGrade.name;
                                            this.selectedGrade.isSelect = false;
                                            // A matching grade with subjects becomes the preset. A
                                            // new selectedSubject is filled by applySubjectSift,
                                            // whose class levels are added to selectedClassLevels.
                                            if (presetGrade != null && presetGrade.getSubjects().size() > 0) {
                                                List<CashReductionSiftSubjects> presetSubjects = presetGrade
                                                        .getSubjects();
                                                this.selectedSubject = new CashReductionSubject();
                                                // intentSubjectId is compared with the first
                                                // subject's name. On a match, and when there is more
                                                // than one subject, the second subject is preset
                                                // instead of the first.
                                                if (this.intentSubjectId != null
                                                        && this.intentSubjectId.equals(presetSubjects.get(0).getName())
                                                        && presetSubjects.size() != 1) {
                                                    this.applySubjectSift(presetSubjects.get(1));
                                                    this.hasPresetSelection = true;
                                                    continue;
                                                }
                                                this.applySubjectSift(presetSubjects.get(0));
                                                this.hasPresetSelection = true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // 构建学期、年级、科目筛选数据
                CashReductionSiftYears year = data.getYears().get(i);
                // Without a preset, the defaults come from index 0 at each level: the first year,
                // its first term, that term's first grade and its first subject.
                if (!this.hasPresetSelection && i == 0) {
                    this.selectedYear = year.getName();
                }
                List<CashReductionSiftTerms> siftTerms = year.getTerms();
                if (siftTerms != null && siftTerms.size() > 0) {
                    for (int j = 0; j < siftTerms.size(); j++) {
                        CashReductionSiftTerms siftTerm = siftTerms.get(j);
                        CashReductionTerm term = new CashReductionTerm();
                        // Each term entry carries the joined year + term name.
                        term.termName = year.getName() + siftTerm.getName();
                        term.id = siftTerm.getId();
                        term.isSelect = false;
                        if (!this.hasPresetSelection && i == 0 && j == 0) {
                            this.selectedTermId = siftTerm.getId();
                            this.selectedTermName = term.termName;
                            this.selectedTerm = term;
                        }
                        List<CashReductionSiftGrades> siftGrades = siftTerm.getGrades();
                        if (siftGrades != null && siftGrades.size() > 0) {
                            for (int k = 0; k < siftGrades.size(); k++) {
                                CashReductionSiftGrades siftGrade = siftGrades.get(k);
                                CashReductoinGrade grade = new CashReductoinGrade();
                                grade.GradeName = siftGrade.getName();
                                grade.id = siftGrade.getId();
                                grade.isSelect = false;
                                List<CashReductionSiftSubjects> siftSubjects = siftGrade.getSubjects();
                                if (siftSubjects != null && siftSubjects.size() > 0) {
                                    // A fresh class-level list is built for each subject; after a
                                    // subject is stored, levelList is replaced. Each map entry
                                    // therefore owns its own list.
                                    List<CashReductionSiftClassLevels> levelList = new ArrayList<CashReductionSiftClassLevels>();
                                    // All three branches add every subject. They differ only in
                                    // the default subject: the second one when intentSubjectId
                                    // equals the first subject's name and there are at least two
                                    // subjects, otherwise the first.
                                    if (this.intentSubjectId == null
                                            || !this.intentSubjectId.equals(siftSubjects.get(0).getName())) {
                                        for (int subjectIndex = 0; subjectIndex < siftSubjects.size(); subjectIndex++) {
                                            CashReductionSiftSubjects siftSubject = siftSubjects.get(subjectIndex);
                                            CashReductionSubject subject = new CashReductionSubject();
                                            subject.id = siftSubject.getId();
                                            subject.subjectName = siftSubject.getName();
                                            subject.isSelect = false;
                                            List<CashReductionSiftClassLevels> classLevels = siftSubject
                                                    .getClassLevels();
                                            if (classLevels != null && classLevels.size() > 0) {
                                                for (int levelIndex = 0; levelIndex < classLevels.size(); levelIndex++) {
                                                    CashReductionSiftClassLevels level = classLevels.get(levelIndex);
                                                    // Levels are copied into new objects holding only id
                                                    // and name.
                                                    CashReductionSiftClassLevels levelCopy = new CashReductionSiftClassLevels();
                                                    levelCopy.id = level.getId();
                                                    levelCopy.name = level.getName();
                                                    levelList.add(levelCopy);
                                                }
                                            }
                                            if (!this.hasPresetSelection && i == 0 && j == 0 && k == 0
                                                    && subjectIndex == 0) {
                                                this.selectedSubjectName = subject.subjectName;
                                                this.selectedSubjectId = subject.id;
                                                this.selectedSubject = subject;
                                                this.selectedClassLevels = levelList;
                                            }
                                            // The key is year + term + grade + subject names, the
                                            // form applySiftSelection rebuilds from the tab texts.
                                            this.classLevelsBySubject.put(year.getName() + siftTerm.getName()
                                                    + siftGrade.getName() + siftSubject.getName(), levelList);
                                            this.subjectList.add(subject);
                                            levelList = new ArrayList<CashReductionSiftClassLevels>();
                                        }
                                    } else if (siftSubjects.size() > 1) {
                                        for (int subjectIndex = 0; subjectIndex < siftSubjects.size(); subjectIndex++) {
                                            CashReductionSiftSubjects siftSubject = siftSubjects.get(subjectIndex);
                                            CashReductionSubject subject = new CashReductionSubject();
                                            subject.id = siftSubject.getId();
                                            subject.subjectName = siftSubject.getName();
                                            subject.isSelect = false;
                                            List<CashReductionSiftClassLevels> classLevels = siftSubject
                                                    .getClassLevels();
                                            if (classLevels != null && classLevels.size() > 0) {
                                                for (int levelIndex = 0; levelIndex < classLevels.size(); levelIndex++) {
                                                    CashReductionSiftClassLevels level = classLevels.get(levelIndex);
                                                    CashReductionSiftClassLevels levelCopy = new CashReductionSiftClassLevels();
                                                    levelCopy.id = level.getId();
                                                    levelCopy.name = level.getName();
                                                    levelList.add(levelCopy);
                                                }
                                            }
                                            if (!this.hasPresetSelection && i == 0 && j == 0 && k == 0
                                                    && subjectIndex == 1) {
                                                this.selectedSubjectName = subject.subjectName;
                                                this.selectedSubject = subject;
                                                this.selectedSubjectId = subject.id;
                                                this.selectedClassLevels = levelList;
                                            }
                                            this.classLevelsBySubject.put(year.getName() + siftTerm.getName()
                                                    + siftGrade.getName() + siftSubject.getName(), levelList);
                                            this.subjectList.add(subject);
                                            levelList = new ArrayList<CashReductionSiftClassLevels>();
                                        }
                                    } else if (siftSubjects.size() == 1) {
                                        for (int subjectIndex = 0; subjectIndex < siftSubjects.size(); subjectIndex++) {
                                            CashReductionSiftSubjects siftSubject = siftSubjects.get(subjectIndex);
                                            CashReductionSubject subject = new CashReductionSubject();
                                            subject.id = siftSubject.getId();
                                            subject.subjectName = siftSubject.getName();
                                            subject.isSelect = false;
                                            List<CashReductionSiftClassLevels> classLevels = siftSubject
                                                    .getClassLevels();
                                            if (classLevels != null && classLevels.size() > 0) {
                                                for (int levelIndex = 0; levelIndex < classLevels.size(); levelIndex++) {
                                                    CashReductionSiftClassLevels level = classLevels.get(levelIndex);
                                                    CashReductionSiftClassLevels levelCopy = new CashReductionSiftClassLevels();
                                                    levelCopy.id = level.getId();
                                                    levelCopy.name = level.getName();
                                                    levelList.add(levelCopy);
                                                }
                                            }
                                            if (!this.hasPresetSelection && i == 0 && j == 0 && k == 0
                                                    && subjectIndex == 0) {
                                                this.selectedSubjectName = subject.subjectName;
                                                this.selectedSubjectId = subject.id;
                                                this.selectedSubject = subject;
                                                this.selectedClassLevels = levelList;
                                            }
                                            this.classLevelsBySubject.put(year.getName() + siftTerm.getName()
                                                    + siftGrade.getName() + siftSubject.getName(), levelList);
                                            this.subjectList.add(subject);
                                            levelList = new ArrayList<CashReductionSiftClassLevels>();
                                        }
                                    }
                                }
                                // The subject list is shared by the map entry and grade.subjects.
                                // A new list is started for the next grade, so grades never share
                                // subjects.
                                this.subjectsByGrade.put(year.getName() + siftTerm.getName() + siftGrade.getName(),
                                        this.subjectList);
                                if (!this.hasPresetSelection && i == 0 && j == 0 && k == 0) {
                                    this.selectedGradeName = grade.GradeName;
                                    this.selectedGrade = grade;
                                    this.selectedGradeId = siftGrade.getId();
                                }
                                grade.subjects = this.subjectList;
                                this.gradeList.add(grade);
                                this.subjectList = new ArrayList<CashReductionSubject>();
                            }
                        }
                        // The same sharing applies to grades: term.grades and the gradesByTerm
                        // entry hold one list, which is then replaced for the next term.
                        this.gradesByTerm.put(year.getName() + siftTerm.getName(), this.gradeList);
                        term.grades = this.gradeList;
                        this.termList.add(term);
                        this.gradeList = new ArrayList<CashReductoinGrade>();
                    }
                }
            }
        }
        // Empty names fall back to the placeholder words for term, grade and subject.
        this.term_text.setText(StringUtil.isNullOrEmpty(this.selectedTermName) ? "学期" : this.selectedTermName);
        this.grade_text.setText(StringUtil.isNullOrEmpty(this.selectedGradeName) ? "年级" : this.selectedGradeName);
        this.subject_text.setText(StringUtil.isNullOrEmpty(this.selectedSubjectName) ? "学科"
                : this.selectedSubjectName);
    }

    /**
     * Shows the empty state without changing its text.
     */
    void showNoData() {
        this.mLvClassList.setVisibility(View.INVISIBLE);
        this.noDataText.setVisibility(View.VISIBLE);
        this.noDataImage.setVisibility(View.VISIBLE);
    }

    /** 下拉上拉数据刷新监听 */
    private final class PullRefreshListener implements OnRefreshListener2<ListView> {

        @Override
        public final void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            // 数据刷新开始时触发
            if (CommonUtils.isNetWorkAvaiable(CashReductionActivity.this)) {
                // 重置页面
                CashReductionActivity.this.reloadFromStart();
            } else {
                CommonUtils.myToast(CashReductionActivity.this, "网络连接失败,请稍后再试");
                CashReductionActivity.this.handler.sendEmptyMessageDelayed(MSG_REFRESH_FAILED, 300);
            }
        }

        @Override
        public final void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            if (CommonUtils.isNetWorkAvaiable(CashReductionActivity.this)) {
                // XesConfig.pageSize is a shared static setting; it is set to 10 here to match the
                // search limit.
                XesConfig.pageSize = 10;
                // More pages exist while the loaded rows fall short of the total. Example with
                // totalCount 25: on page 2, 20 < 25, so page 3 is requested; on page 3, 30 < 25
                // fails and the "no more" toast appears.
                if ((CashReductionActivity.this.pageNo) * XesConfig.pageSize < CashReductionActivity.this.totalCount) {
                    CashReductionActivity.this.pageNo++;
                    CashReductionActivity.this.searchClasses();
                } else {
                    CommonUtils.myToast(CashReductionActivity.this.getApplicationContext(), "没有更多班级啦");
                    CashReductionActivity.this.handler.sendEmptyMessageDelayed(MSG_REFRESH_FAILED, 300);
                }
            } else {
                CommonUtils.myToast(CashReductionActivity.this, "网络连接失败,请稍后再试");
                CashReductionActivity.this.handler.sendEmptyMessageDelayed(MSG_REFRESH_FAILED, 300);
            }
        }
    }

    /**
     * 配置选定班级的分层Ids时（本处没有分层选项，默认传入所有的班级层次Ids）
     */
    private void applySubjectSift(CashReductionSiftSubjects siftItem) {
        this.selectedSubjectName = siftItem.getName();
        this.selectedSubjectId = siftItem.getId();

        // 配置选定科目信息
        this.selectedSubject.id = siftItem.getId();
        this.selectedSubject.subjectName = siftItem.getName();
        this.selectedSubject.isSelect = false;

        for (CashReductionSiftClassLevels level : siftItem.getClassLevels()) {
            this.selectedClassLevels.add(level);
        }
    }

    final void showProgress() {
        // Shows the dialog only when it has an owner activity that is not finishing and the dialog
        // is not already showing. Without an owner, nothing happens.
        if (progressDialog != null) {
            Activity activity = this.progressDialog.getOwnerActivity();
            if ((activity != null) && (!activity.isFinishing()) && (!progressDialog.isShowing())) {
                progressDialog.show();
            }
        }
    }

    final void dismissProgress() {
        // Dismisses under the same owner checks as showProgress, and only when the dialog is
        // showing.
        if (progressDialog != null) {
            Activity activity = this.progressDialog.getOwnerActivity();
            if ((activity != null) && (!activity.isFinishing()) && (progressDialog.isShowing())) {
                progressDialog.dismiss();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        Intent result = new Intent();
        this.setResult(this.defaultCode, result);
    }

    /**
     * CashReductionHandler receives this activity and gets every MSG_ code posted by the methods
     * above.
     */
    @SuppressLint("HandlerLeak")
    final Handler handler = new CashReductionHandler(this);

}
