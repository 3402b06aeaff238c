/*
 * Drives a home-screen panel that shows a user's subjects as tabs and the selected subject's tasks
 * in a horizontal RecyclerView. Calling setViewShowOrHind fetches the subject list, initTabLayout
 * then builds the tabs and loads the chosen subject's tasks through getSubjectListData, and a
 * successful task load refreshes the score. These steps share subjectList, taskList,
 * currentSelectSubjectBean and currentTabPosition. When a subject has no tasks, its empty-list
 * reason picks a status panel; failures or a missing network show an error layout plus a toast.
 * Subject-list success, failure and new scores are also posted on the default EventBus.
 */
package com.elbevio.quadelix.home.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.ScorePointBean;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.net.request.QueryScorePointRequest;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.home.adapter.TaskAdapter;
import com.elbevio.quadelix.home.bean.EventErrorLayoutBean;
import com.elbevio.quadelix.home.bean.HomePageItemBean;
import com.elbevio.quadelix.home.bean.SubjectBean;
import com.elbevio.quadelix.home.request.GetSubjectItemTaskListRequest;
import com.elbevio.quadelix.home.request.GetSubjectListRequest;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;
import com.elbevio.quadelix.home.utils.JumpManager;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragmentTaskContentView extends ConstraintLayout {
    private Context mContext;
    private JumpManager jumpManager;
    //当前选中位置
    private int currentTabPosition = 0;
    //科目是否只有1个
    private boolean isSingleSubject = true;
    //科目列表数据
    private List<SubjectBean> subjectList = new ArrayList<>();
    //任务列表数据
    private List<HomePageItemBean> taskList = new ArrayList<>();
    /**
     * Created on the first setTaskAdapter call from taskList and reused afterwards; later calls
     * only notify it, so task updates are made to taskList in place.
     */
    private TaskAdapter taskAdapter;
    /**
     * True until initTabLayout first requests tasks; it stops the multi-subject branches from
     * requesting tasks directly again when the tabs are rebuilt.
     */
    private boolean isFirstRoom = true;
    /**
     * Subject whose tasks were last requested; getSubjectListData sets it before sending, its
     * callback ignores replies for any other subject, and the all-task links pass its id when
     * navigating.
     */
    public SubjectBean currentSelectSubjectBean;
    /**
     * Summaries over every subject's empty-list reason, recomputed by judgmentState just before
     * setTaskCompleteView reads them to choose between offering the next subject and offering all
     * tasks.
     */
    private boolean isAllEmpty, isAllEnd, isAllFinish;
    @BindView(R.id.home_fra_content_view_tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.home_fra_content_view_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.home_fra_content_tv_title)
    TextView mTextViewTitle;

    @BindView(R.id.home_fra_content_tv_all_task)
    TextView mTextViewTitleAllTask;

    @BindView(R.id.tv_see_all_task)
    TextView mTextViewAllTask;

    @BindView(R.id.home_fra_content_rl_tab)
    RelativeLayout mRelativeTab;

    @BindView(R.id.home_fra_content_rl_task_item_complete)
    RelativeLayout mRelativeTaskComplete;

    @BindView(R.id.home_fra_content_tv_task_content)
    TextView mTextViewTaskContent;

    @BindView(R.id.home_fra_content_iv_bg)
    ImageView mImageViewTaskBg;

    @BindView(R.id.home_fra_content_ll_error)
    LinearLayout mLinearError;

    @BindView(R.id.home_fra_content_cl_main)
    ConstraintLayout mConstraintLayoutMain;

    @BindView(R.id.home_fra_error_iv_error)
    ImageView mImageViewError;

    @BindView(R.id.home_fra_error_tv_content)
    TextView mTextViewErrorContent;

    @BindView(R.id.home_fra_content_ll_finish)
    LinearLayout mLinearFinish;

    /**
     * Each constructor inflates and binds through initView; the context must be an Activity,
     * because initView casts it to build the JumpManager.
     */
    public HomeFragmentTaskContentView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public HomeFragmentTaskContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public HomeFragmentTaskContentView(Context context, AttributeSet attrs,
                                       int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        // Inflation must come before ButterKnife.bind, since the bound views only exist once the
        // layout is attached to this view.
        View.inflate(mContext, R.layout.home_fragment_content_layout, this);
        ButterKnife.bind(this);
        mRecyclerView.setFocusableInTouchMode(false);
        jumpManager = new JumpManager((Activity) mContext);
        // Sets the adapter up with the still empty taskList, so later fetches only need to fill it
        // and notify.
        setTaskAdapter();
    }

    /**
     * Entry point for showing the panel. The title uses the subject list cached from the previous
     * fetch, so on the first call only the plain title shows; with exactly one cached subject
     * named Math it reads the task title, a middle dot and Math. The fresh fetch below may rewrite
     * it.
     */
    public void setViewShowOrHind() {
        mTextViewTitleAllTask.setVisibility(VISIBLE);
        if (subjectList != null && subjectList.size() == 1) {
            mTextViewTitle.setText(mContext.getString(R.string.home_my_task) + "·" + subjectList.get(0).getName());
        } else {
            mTextViewTitle.setText(mContext.getString(R.string.home_my_task));
        }
        getSubjectData();
    }

    /**
     * 获取科目列表
     */
    private void getSubjectData() {
        // setNoNetLayout returns true only when the network is available; offline it has already
        // shown the no-net state, so the request is skipped.
        if (!setNoNetLayout()) {
            return;
        }
        new GetSubjectListRequest(1).enqueue(new NetCallback<List<SubjectBean>>() {
            @Override
            public void onSuccess(List<SubjectBean> list) {
                // Old tasks are cleared before the new subjects are applied, in both the empty and
                // the non-empty branch.
                clearAdapterNotify();
                subjectList.clear();
                if (list != null && list.size() > 0) {
                    subjectList.addAll(list);
                    // initTabLayout goes on to request the selected subject's tasks, and the
                    // loading dialog is left for that chain to close.
                    initTabLayout(subjectList);
                } else {
                    //无科目列表布局
                    mTabLayout.removeAllTabs();
                    mRelativeTab.setVisibility(GONE);
                    // With no subjects the no-data panel replaces the tabs and nothing further is
                    // requested, so the loading dialog is closed here.
                    noSubjectList();
                    LoadingDialogUtils.getInstance().dismissDialog();
                }
                // Posted whether or not the list was empty; only a failed request skips it.
                sendSuccessString();
            }

            @Override
            public void onError(ClHttpException e, String msg) {
                LoadingDialogUtils.getInstance().dismissDialog();
                // subjectList is not cleared on failure, so after an earlier successful fetch the
                // old tabs remain and subjectError shows only the toast, not the error layout.
                sendErrorString(e.getMessage());
                //网络异常
                subjectError(false, true, true, mContext.getString(R.string.home_task_error));
            }
        });
    }

    /**
     * 判断是否显示异常
     *
     * @param isShow        是否显示异常
     * @param isMainContent 是否加载异常（否则为无网）
     * @param isSubject     是否科目刷新
     * @param errorString   显示内容
     */
    private void subjectError(boolean isShow, boolean isMainContent, boolean isSubject, String errorString) {
        // Any call with isShow or isMainContent set shows the error state; a call with both false,
        // as after a successful task fetch, only hides the error layout. Callers pass (false,
        // true, true) for a subject failure, (false, true, false) for a task failure and (true,
        // false, false) when offline.
        if (isShow || isMainContent) {
            // With no tasks listed, a single subject gives 325dp and several give 360dp; with
            // tasks present the height is always 360dp.
            if (taskList == null || taskList.size() == 0) {
                if (isSingleSubject) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            DisplayUtil.dipToPx(mContext, 325.0F));
                    setLayoutParams(params);
                } else {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                            DisplayUtil.dipToPx(mContext, 360.0F));
                    setLayoutParams(params);
                }
            } else {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        DisplayUtil.dipToPx(mContext, 360.0F));
                setLayoutParams(params);
            }
            // The status panel is hidden so it does not overlap the error layout.
            if (mRelativeTaskComplete != null && mRelativeTaskComplete.getVisibility() == VISIBLE) {
                mRelativeTaskComplete.setVisibility(GONE);
            }
            // The error layout appears only when the list concerned is empty, subjectList for
            // subject errors and taskList otherwise, so data already on screen stays visible.
            if (isSubject) {
                if (subjectList == null || subjectList.size() == 0) {
                    mLinearError.setVisibility(VISIBLE);
                }
            } else {
                if (taskList == null || taskList.size() == 0) {
                    mLinearError.setVisibility(VISIBLE);
                }
            }
            // Only the offline call passes isMainContent false and gets the no-net icon; the
            // others get the loading-error icon.
            if (isMainContent) {
                mImageViewError.setBackgroundResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_icon_loading_error);
            } else {
                mImageViewError.setBackgroundResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_icon_no_net);
            }
            mTextViewErrorContent.setText(errorString);
            // The toast is skipped while DialogNewUtils reports one showing, so repeated failures
            // do not stack them.
            if (!DialogNewUtils.getInstance().isShowing()) {
                DialogNewUtils.getInstance().showDialogToast((Activity) mContext, errorString);
            }
        } else {
            mLinearError.setVisibility(GONE);
        }
    }

    /**
     * Requests the user's points after a task list loads; on success it stores them as text in
     * ClUserInfo, posts them on EventBus and closes the loading dialog, which also closes on
     * failure.
     */
    private void refreshScore() {
        QueryScorePointRequest queryScorePointRequest = new QueryScorePointRequest();
        queryScorePointRequest.enqueue(new NetDialogCallback<ScorePointBean>() {
            @Override
            public void onSuccess(ScorePointBean scoreInfoBean) {
                if (scoreInfoBean == null) {
                    return;
                }
                ClUserInfo.getInstance().setScore(scoreInfoBean.getIpsPoints() + "");
                sendScoreString(scoreInfoBean.getIpsPoints() + "");
                LoadingDialogUtils.getInstance().dismissDialog();
            }

            @Override
            public void onError(ClHttpException exception, String errorMsg) {
                LoadingDialogUtils.getInstance().dismissDialog();
            }
        });
    }


    /**
     * Handles the three bound clicks; the see-all-task button has two roles, chosen by its current
     * text.
     */
    @OnClick({R.id.home_fra_content_tv_all_task, R.id.tv_see_all_task, R.id.tv_refresh})
    public void onViewClick(View view) {
        if (view.getId() == R.id.home_fra_content_tv_all_task) {
            //全部任务
            if (currentSelectSubjectBean != null) {
                RouteManager
                        .build("/home/homealltask")
                        .withString("subjectId", currentSelectSubjectBean.getId())
                        .navigation(mContext);
            } else {
                RouteManager
                        .build("/home/homealltask")
                        .navigation(mContext);
            }
            // The analytics event is recorded whether or not a subject was selected.
            HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("按钮", "全部任务",
                    true, "", "");
        } else if (view.getId() == R.id.tv_see_all_task) {
            //查看下个科目或全部任务
            CharSequence charSequence = mTextViewAllTask.getText();
            // setTaskCompleteView writes either the next-subject or the all-task string into this
            // button, so comparing its text with the next-subject string tells which action was
            // offered.
            if ((mContext.getString(R.string.home_see_next_subject)).equals(charSequence)) {
                nextTask(subjectList);
            } else {
                // With no selected subject this branch does nothing.
                if (currentSelectSubjectBean != null) {
                    RouteManager
                            .build("/home/homealltask")
                            .withString("subjectId", currentSelectSubjectBean.getId())
                            .navigation(mContext);
                }
            }
        } else if (view.getId() == R.id.tv_refresh) {
            //刷新
            LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
            // Without subjects the whole chain restarts from the subject list; otherwise only the
            // current subject's tasks are requested again.
            if (subjectList == null || subjectList.size() == 0) {
                getSubjectData();
            } else {
                getSubjectListData(currentSelectSubjectBean);
            }
        }
    }

    /**
     * 查看下个科目
     */
    private void nextTask(List<SubjectBean> subjectList) {
        // Wraps to the first tab after the last: with three subjects and currentTabPosition 2, 2 +
        // 1 is not below 3, so position 0 is chosen.
        int nextPosition;
        if (currentTabPosition + 1 < subjectList.size()) {
            nextPosition = currentTabPosition + 1;
        } else {
            nextPosition = 0;
        }
        // Selecting the tab fires the listener set in initTabLayout, which updates
        // currentTabPosition and loads that subject's tasks. With one subject no tabs are added,
        // so getTabAt returns null and nothing happens.
        TabLayout.Tab tab = mTabLayout.getTabAt(nextPosition);
        if (tab != null) {
            tab.select();
        }
    }

    /**
     * Rebuilds the tabs from scratch; the list must hold at least one subject, since the
     * single-subject branch reads index 0.
     */
    private void initTabLayout(List<SubjectBean> subjectList) {
        mTabLayout.removeAllTabs();
        ViewGroup.LayoutParams params = mTabLayout.getLayoutParams();
        // The strip is 72dp per subject, so three subjects give 216dp.
        params.width = DisplayUtil.dipToPx(mContext, subjectList.size() * 72);
        mTabLayout.setLayoutParams(params);
        // isSingleSubject is decided here and later chooses the panel height and whether a
        // next-subject button is offered.
        if (subjectList.size() > 1) {
            mRelativeTab.setVisibility(VISIBLE);
            isSingleSubject = false;
            mTextViewTitle.setText(mContext.getString(R.string.home_my_task));
        } else {
            mRelativeTab.setVisibility(GONE);
            isSingleSubject = true;
        }
        if (subjectList.size() > 1) {
            // Keeps the previous selection across refreshes: the subject whose id matches
            // currentSelectSubjectBean gets its tab selected, and -1 means no match.
            int currentP = -1;
            for (int i = 0; i < subjectList.size(); i++) {
                if (currentSelectSubjectBean != null && currentSelectSubjectBean.getId().equals(subjectList.get(i).getId())) {
                    currentP = i;
                    break;
                }
            }
            boolean isFirst = true;
            for (int i = 0; i < subjectList.size(); i++) {
                TabLayout.Tab tab = mTabLayout.newTab();
                TaskTabView taskTabView = (TaskTabView) getTabView(subjectList.get(i));
                tab.setCustomView(taskTabView);
                // The tag holds the subject's index, which the selection listener uses to read
                // subjectList and set currentTabPosition.
                tab.setTag(i);
                if (i == currentP) {
                    mTabLayout.addTab(tab, true);
                    currentTabPosition = i;
                    taskTabView.setCheckState(true);
                    if (isFirstRoom) {
                        getSubjectListData(subjectList.get(i));
                        isFirstRoom = false;
                    }
                    isFirst = false;
                } else {
                    mTabLayout.addTab(tab, false);
                }
            }
            // No earlier subject matched, so the first tab is selected and, on the first build
            // only, its tasks are requested.
            if (isFirst) {
                TabLayout.Tab tab = mTabLayout.getTabAt(0);
                if (tab != null) {
                    TaskTabView layout = (TaskTabView) tab.getCustomView();
                    tab.select();
                    if (layout != null) {
                        layout.setCheckState(true);
                        if (isFirstRoom) {
                            getSubjectListData(subjectList.get(0));
                            isFirstRoom = false;
                        }
                    }
                }
            }
        } else {
            mRelativeTab.setVisibility(GONE);
            mTextViewTitle.setText(mContext.getString(R.string.home_my_task) + "·" + subjectList.get(0).getName());
            // With one subject no tabs exist for a listener to react to, so tasks are always
            // requested directly.
            getSubjectListData(subjectList.get(0));
            isFirstRoom = false;
        }

        // Clearing first leaves a single listener, so one selection loads tasks once rather than
        // once per rebuild.
        mTabLayout.clearOnTabSelectedListeners();
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TaskTabView layout = (TaskTabView) tab.getCustomView();
                if (layout != null) {
                    // Unboxes the index stored as the tag in the loop above.
                    currentTabPosition = (int) tab.getTag();
                    getSubjectListData(subjectList.get(currentTabPosition));
                    layout.setCheckState(true);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TaskTabView layout = (TaskTabView) tab.getCustomView();
                if (layout != null) {
                    layout.setCheckState(false);
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Starts all three flags true and lets each subject's reason clear the ones it disproves, so
     * isAllFinish stays true only if every non-null subject has reason 1, isAllEnd reason 2 and
     * isAllEmpty reason 3. With reasons 1 and 1 only isAllFinish stays true; with 1 and 2 all
     * three end false. An empty list leaves all true, and reasons outside 0 to 3 clear nothing.
     * The reasons come from the subject list, not the latest task reply.
     */
    private void judgmentState() {
        isAllEmpty = true;
        isAllEnd = true;
        isAllFinish = true;
        for (int i = 0; i < subjectList.size(); i++) {
            SubjectBean subjectBean = subjectList.get(i);
            if (subjectBean != null) {
                if (subjectBean.getEmptyListReason() == 0) {
                    isAllEnd = false;
                    isAllFinish = false;
                    isAllEmpty = false;
                }
                if (subjectBean.getEmptyListReason() == 1) {
                    isAllEnd = false;
                    isAllEmpty = false;
                }
                if (subjectBean.getEmptyListReason() == 2) {
                    isAllFinish = false;
                    isAllEmpty = false;
                }
                if (subjectBean.getEmptyListReason() == 3) {
                    isAllFinish = false;
                    isAllEnd = false;
                }
            }
        }
    }

    /**
     * Builds a tab view for the subject, with a red point only when the subject reports task
     * items.
     */
    private View getTabView(SubjectBean subjectBean) {
        TaskTabView taskTabView = new TaskTabView(mContext);
        taskTabView.setData(subjectBean);
        setTabViewVisibility(subjectBean.isHasTaskItem(), taskTabView);
        taskTabView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        return taskTabView;
    }

    /**
     * Public entry for loading one subject's tasks. The height is set before the network check, so
     * it applies even offline: 325dp for a single subject, 360dp otherwise.
     */
    public void getSubjectListData(SubjectBean subjectBean) {
        if (isSingleSubject) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dipToPx(mContext, 325.0F));
            setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dipToPx(mContext, 360.0F));
            setLayoutParams(params);
        }
        if (!setNoNetLayout()) {
            return;
        }
        if (subjectBean != null) {
            HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("tab", "首页 科目tab",
                    true, subjectBean.getId(), subjectBean.getName());
            currentSelectSubjectBean = subjectBean;
            // Tasks are cleared before the request, so the previous subject's tasks are not shown
            // while it runs; onSuccess replaces them.
            clearAdapterNotify();
            new GetSubjectItemTaskListRequest(subjectBean.getId()).enqueue(new NetCallback<List<HomePageItemBean>>() {
                @Override
                public void onSuccess(List<HomePageItemBean> list) {
                    // Ignores stale replies: if subject A is requested and B is selected before
                    // A's reply arrives, currentSelectSubjectBean is B and A's list is dropped.
                    // The check compares references, not ids.
                    if (subjectBean != currentSelectSubjectBean) {
                        return;
                    }
                    // All flags false, which hides an error layout left by an earlier failure.
                    subjectError(false, false, false, "");
                    // A non-empty list whose first item has an id is a real task list; anything
                    // else is treated as empty.
                    if (list != null && list.size() > 0 && !StringUtils.isNullOrEmpty(list.get(0).getId())) {
                        taskList.clear();
                        taskList.addAll(list);
                        taskAdapter.notifyDataSetChanged();
                        mRelativeTaskComplete.setVisibility(GONE);
                    } else {
                        judgmentState();
                        // When the reply holds items but the first has no id, that item's
                        // empty-list reason is used; when it holds nothing, the subject's own
                        // reason is used.
                        if (list != null && list.size() != 0) {
                            setTaskCompleteView(list.get(0).getEmptyListReason());
                        } else {
                            setTaskCompleteView(subjectBean.getEmptyListReason());
                        }
                    }
                    // Re-applies the layout manager and click listener; the adapter already exists
                    // here, so it is only notified.
                    setTaskAdapter();
                    // Runs after every successful task load, empty ones included, and its reply
                    // closes the loading dialog.
                    refreshScore();
                }

                @Override
                public void onError(ClHttpException e, String msg) {
                    LoadingDialogUtils.getInstance().dismissDialog();
                    //网络异常
                    subjectError(false, true, false, mContext.getString(R.string.home_task_error));
                    if (taskAdapter != null) {
                        taskAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    /**
     * 清空列表数据
     */
    private void clearAdapterNotify() {
        // Clears in place and notifies, so the adapter stops showing the previous subject's items.
        taskList.clear();
        if (taskAdapter != null) {
            taskAdapter.notifyDataSetChanged();
        }
    }

    private void setTaskAdapter() {
        // A new horizontal layout manager is set on every call.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        if (taskAdapter == null) {
            taskAdapter = new TaskAdapter(taskList);
            mRecyclerView.setAdapter(taskAdapter);
        } else {
            taskAdapter.notifyDataSetChanged();
        }
        // Clicks only report analytics with the tapped task's id and name; position -1 is the
        // RecyclerView no-position value and is ignored.
        taskAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position != -1) {
                if (taskListNotNull()) {
                    HomeSensorsBuriedPoint.getInstance().sensorsHomeFragment("按钮", mContext.getString(R.string.home_task_click),
                            true, taskList.get(position).getTaskId(), taskList.get(position).getItemName());
                }
            }
        });
    }

    /**
     * True when taskList holds at least one item.
     */
    private boolean taskListNotNull() {
        if (taskList == null || taskList.size() == 0) {
            return false;
        } else {
            return true;
        }
    }

    private void setTabViewVisibility(boolean isHasTaskItem, TaskTabView taskTabView) {
        if (taskTabView != null) {
            if (isHasTaskItem) {
                taskTabView.setRedPointVisibility(VISIBLE);
            } else {
                taskTabView.setRedPointVisibility(View.GONE);
            }
        }
    }

    /**
     * 发送加载异常
     */
    private void sendErrorString(String message) {
        // The type code tells subscribers which kind of event this is; this one carries the
        // failure message.
        EventErrorLayoutBean event = new EventErrorLayoutBean();
        event.setType(4660);
        event.setErrorString(message);
        EventBus.getDefault().post(event);
    }

    /**
     * 成功获取科目列表
     */
    private void sendSuccessString() {
        EventErrorLayoutBean event = new EventErrorLayoutBean();
        // Same event class with its own type code and no message.
        event.setType(17767);
        EventBus.getDefault().post(event);
    }

    /**
     * 发送刷新分数
     */
    private void sendScoreString(String score) {
        EventErrorLayoutBean event = new EventErrorLayoutBean();
        // Reuses the error-string field to carry the score text.
        event.setType(9029);
        event.setErrorString(score + "");
        EventBus.getDefault().post(event);
    }

    //根据空列表原因显示任务状态布局
    private void setTaskCompleteView(int type) {
        // Picks the status panel from an empty-list reason: 0 hides it, 1 and 2 show their own
        // picture, text and button, and 3 shows the no-data state. Any other value changes
        // nothing.
        switch (type) {
            case 0:
                mRelativeTaskComplete.setVisibility(GONE);
                break;
            case 1:
                mRelativeTaskComplete.setVisibility(VISIBLE);
                mTextViewAllTask.setVisibility(VISIBLE);
                String allTask = "";
                // With several subjects, not all at reason 1, the button offers the next subject,
                // otherwise all tasks; reasons 1 and 2 give next subject.
                if (!isSingleSubject && !isAllFinish) {
                    allTask = mContext.getString(R.string.home_see_next_subject);
                } else {
                    allTask = mContext.getString(R.string.home_see_all_task);
                }
                mTextViewAllTask.setText(allTask);
                mTextViewTaskContent.setText(mContext.getString(R.string.home_you_so_good));
                mImageViewTaskBg.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_welldone_pic);
                break;
            case 2:
                mRelativeTaskComplete.setVisibility(VISIBLE);
                mTextViewAllTask.setVisibility(VISIBLE);
                String allTask2 = "";
                // Same rule with isAllEnd: the next subject is offered unless there is one subject
                // or every subject is at reason 2.
                if (!isSingleSubject && !isAllEnd) {
                    allTask2 = mContext.getString(R.string.home_see_next_subject);
                } else {
                    allTask2 = mContext.getString(R.string.home_see_all_task);
                }
                mTextViewAllTask.setText(allTask2);
                mTextViewTaskContent.setText(mContext.getString(R.string.home_end_course));
                mImageViewTaskBg.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_classover_pic);
                break;
            case 3:
                mRelativeTaskComplete.setVisibility(VISIBLE);
                mTextViewTaskContent.setText(mContext.getString(R.string.home_no_data));
                // The button shows only when another subject may have data; with one subject, or
                // all at reason 3, it is hidden.
                if (!isSingleSubject && !isAllEmpty) {
                    //查看下个科目
                    mTextViewAllTask.setVisibility(VISIBLE);
                    mTextViewAllTask.setText(mContext.getString(R.string.home_see_next_subject));
                } else {
                    mTextViewAllTask.setVisibility(GONE);
                }
                mImageViewTaskBg.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_icon_no_data);
                break;
        }
    }

    /**
     * Shows the no-data panel at 335dp when the subject list is empty, resets the title and
     * empties the task list.
     */
    private void noSubjectList() {
        if (mRelativeTaskComplete != null) {
            mRelativeTaskComplete.setVisibility(VISIBLE);
            mTextViewTaskContent.setText(mContext.getString(R.string.home_no_data));
            mTextViewAllTask.setVisibility(GONE);
            mImageViewTaskBg.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_icon_no_data);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    DisplayUtil.dipToPx(mContext, 335.0F));
            setLayoutParams(params);
        }
        mTextViewTitle.setText(mContext.getString(R.string.home_my_task));
        if (taskList != null) {
            taskList.clear();
        }
        if (taskAdapter != null) {
            taskAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true when the network is available. Offline it closes the loading dialog and shows
     * the no-net state with isShow set, which puts up the error layout if no tasks are listed.
     */
    private boolean setNoNetLayout() {
        if (!CommonUtils.isNetWorkAvailable(mContext)) {
            LoadingDialogUtils.getInstance().dismissDialog();
            //网络异常
            subjectError(true, false, false, mContext.getString(R.string.home_no_net));
            return false;
        }
        return true;
    }
}
