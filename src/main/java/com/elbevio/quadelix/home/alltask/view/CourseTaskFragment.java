/*
 * Shows the course task list in a pull-to-refresh RecyclerView, with a subject picker and a
 * finished/unfinished check box above it, and serves as the view that CourseTaskPresenter drives.
 * Every filter change, pull gesture, error retry or matching EventBus event goes through
 * getTaskData, which hands the current page, action, subject, curriculum, start time, type and
 * finsh flag to the presenter. Results come back through the CourseTaskView callbacks.
 * onRequestSuccess advances the page and remembers the filters that worked, while onRequestFailed
 * rolls the check box and subject back to them. doBusiness relies on initView having run first,
 * because it uses the header views that initView binds.
 */
package com.elbevio.quadelix.home.alltask.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseFragment;
import com.elbevio.quadelix.bcmpt.bean.EventBusBean;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.home.alltask.DataPointUtil;
import com.elbevio.quadelix.home.alltask.HomeTaskContract;
import com.elbevio.quadelix.home.alltask.adapter.CourseTaskAdapter;
import com.elbevio.quadelix.home.alltask.model.CourseResultBean;
import com.elbevio.quadelix.home.alltask.model.CourseTaskBean;
import com.elbevio.quadelix.home.alltask.model.SubjectsBean;
import com.elbevio.quadelix.home.alltask.model.TaskItem;
import com.elbevio.quadelix.home.alltask.presenter.CourseTaskPresenter;
import com.elbevio.quadelix.home.utils.JumpManager;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.quadelix.viewtools.view.XesSmartRefreshHeader;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CourseTaskFragment extends BaseFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, CourseTaskView<CourseResultBean, CourseTaskAdapter>, EmptyView.ErrorClickListener {
    private TextView subjectTv;
    private TextView taskOverdueTip;
    private RelativeLayout changeViewRl, headPlaceholderLayout;
    private CheckBox taskCheckBox;

    /**
     * Filter values sent with every request. They are filled from the fragment arguments in
     * doBusiness, and subjectId and subjectName are replaced when a subject is picked in the
     * popup.
     */
    private String subjectId;
    private String subjectName;
    private String curriculumnId;
    private String courseStartTime;
    private String type;
    private View footView;

    private JumpManager jumpManager;

    private CourseTaskSubjectPopup popupWindow;
    private List<CourseTaskBean> courseTaskBeans = new ArrayList<>();
    /**
     * isLoadMore records whether the pending request came from a load-more gesture, so
     * refreshComplete finishes the right animation. lastCheckState is the check box state at the
     * last successful request and is used for rollback on failure.
     */
    private boolean isLoadMore, lastCheckState;

    private List<SubjectsBean> subjectList;

    private CourseTaskAdapter courseTaskAdapter;
    private CourseTaskPresenter courseTaskPresenter;
    private EmptyView emptyView;
    /**
     * Request action passed to the presenter. It starts at 1 or the "action" argument and is set
     * to the REFRESH action whenever the list restarts from page one; load-more leaves it
     * unchanged.
     */
    private int action = 1;
    private boolean isVisible;
    /**
     * Finished filter sent as finsh: "1" while the check box is checked, "0" otherwise.
     */
    private String finsh = "0";
    /**
     * Page to request next. It is reset to 1 before a fresh load and incremented on each success,
     * so once the first page succeeds, a load-more asks for page 2.
     */
    private int page = 1;
    /**
     * Subject that was active at the last successful request, restored by onRequestFailed.
     */
    private String lastSubjectName = "", lastSubjectId = "";

    /**
     * 主要用于处理 CheckBox 数据回退的标志
     */
    private boolean checkBoxRefresh = true;

    @Override
    public int bindLayout() {
        return R.layout.home_course_task_fragment;
    }

    RecyclerView allTaskRv;
    SmartRefreshLayout srfLayout;

    @Override
    public void initView(final View rootView) {
        // The guard stops a repeated initView from registering twice. getOnEvent depends on this
        // registration, and onDestroyView undoes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        taskOverdueTip = rootView.findViewById(R.id.taskOverdueTip);
        taskOverdueTip.setVisibility(View.VISIBLE);
        allTaskRv = rootView.findViewById(R.id.allTaskRv);
        srfLayout = rootView.findViewById(R.id.srfLayout);
        findHeadView(rootView);
        emptyView = new EmptyView(mContext, this);
        jumpManager = new JumpManager(getActivity());

        courseTaskAdapter = new CourseTaskAdapter(courseTaskBeans, HomeTaskContract.TaskType.course);
        allTaskRv.setLayoutManager(new LinearLayoutManager(mContext));
        courseTaskAdapter.bindToRecyclerView(allTaskRv);
        courseTaskAdapter.setHeaderFooterEmpty(true, false);

        courseTaskAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.collapsedRl) {
                // Guards against a stale position after the data has shrunk.
                if (courseTaskAdapter.getData().size() > position) {
                    CourseTaskBean bean = courseTaskAdapter.getData().get(position);
                    // Flips the flag: "0" becomes "1", and any other value becomes "0".
                    String isCollapsed = bean.getIsCollapsed().equals("0") ? "1" : "0";
                    bean.setIsCollapsed(isCollapsed);
                    // Adapter positions count header views, so the header count is added to the
                    // data index. For example, with one header, data item 2 is adapter row 3.
                    courseTaskAdapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    DataPointUtil.collapsedTrack(bean, HomeTaskContract.TaskType.course);
                }
            }
        });
        //条目点击
        courseTaskAdapter.setOnChildClickListener((JQGroup, position, child) -> {
            // Same stale-position guard as above; child indexes the task inside the group's item
            // list.
            if (courseTaskAdapter.getData().size() > position) {
                CourseTaskBean bean = courseTaskAdapter.getData().get(position);
                final TaskItem taskItem = bean.getItems().get(child);
                DataPointUtil.itemClickTrack(taskItem, HomeTaskContract.TaskType.course, bean.getCourseCurrilumId());
                // Opens the target for the task through JumpManager, keyed by its task type.
                jumpManager.getJumpTaskData(taskItem, taskItem.getTaskType());
            }
        });
        srfLayout.setRefreshHeader(new XesSmartRefreshHeader(getActivity()));
        srfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current page and action. page already points past the last
                // loaded page because onRequestSuccess advanced it.
                isLoadMore = true;
                getTaskData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                // A pull refresh restarts at page one with the REFRESH action.
                action = HomeTaskContract.CourseTaskAction.REFRESH.getAction();
                page = 1;
                getTaskData(true);

            }
        });
    }


    private void findHeadView(View rootView) {
        changeViewRl = rootView.findViewById(R.id.changeViewRl);

        subjectTv = rootView.findViewById(R.id.subjectTv);
        taskCheckBox = rootView.findViewById(R.id.taskCheckBox);
        subjectTv.setOnClickListener(this);
        taskCheckBox.setOnCheckedChangeListener(this);

        // The header row starts hidden and appears only through showChangeView.
        goneChangeView();
    }

    @Override
    public void goneChangeView() {
        changeViewRl.setVisibility(View.GONE);
    }

    /**
     * Single entry point for loading. The parameter is forwarded to the presenter and shadows the
     * field of the same name, which callers set separately. Pull gestures pass true; subject,
     * check box, retry and event reloads pass false.
     */
    private void getTaskData(boolean isLoadMore) {
        getCourseTaskPresenter().getTaskGroupList(isLoadMore, action, page, subjectId, curriculumnId, courseStartTime, type, finsh);

    }

    /**
     * Created on first use, so doBusiness, the listeners and the callbacks all share one
     * presenter.
     */
    private CourseTaskPresenter getCourseTaskPresenter() {
        if (courseTaskPresenter == null) {
            courseTaskPresenter = new CourseTaskPresenter(this);
        }
        return courseTaskPresenter;

    }

    @Override
    public void doBusiness(final Context mContext) {
        // Without arguments the filters stay null and action stays 1. With arguments, each missing
        // key defaults to an empty string, or to 1 for action.
        Bundle bundle = getArguments();
        if (null != bundle) {
            subjectId = bundle.getString("subjectId", "");
            subjectName = bundle.getString("subjectName", "");
            curriculumnId = bundle.getString("curriculumnId", "");
            courseStartTime = bundle.getString("courseStartTime", "");
            type = bundle.getString("type", "");
            action = bundle.getInt("action", 1);
        }
        // If the box was unchecked, this fires onCheckedChanged, which sets finsh to "1" and
        // requests page one. If it was already checked, no list load starts here.
        taskCheckBox.setChecked(true);
        // Requests the subjects for the picker; onClick opens the picker only once that list is
        // non-empty.
        getCourseTaskPresenter().getSubjectList();
        // Seeds the rollback values with the starting subject, so a failure before any success
        // restores it.
        lastSubjectId = subjectId;
        setSubjectName(lastSubjectName = subjectName);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible gates getOnEvent, so only the page the user can see reloads.
        if (getUserVisibleHint()) {
            isVisible = true;

        } else {
            isVisible = false;


        }
    }

    private void setSubjectName(String subjectName) {
        // The placeholder label is shown when no subject is set or when the "all" entry is chosen.
        if (getResources().getString(R.string.home_task_all).equals(subjectName) || TextUtils.isEmpty(subjectName)) {
            subjectTv.setText(R.string.home_task_subject);
        } else {
            subjectTv.setText(subjectName);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // When this flag is set, the click ends after the calls above and the picker is not
        // opened.
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (v.getId() == R.id.subjectTv) {
            if (subjectList != null && subjectList.size() > 0) {
                showPopu();
            }
        }
    }

    /**
     * Acts as a toggle: a tap while the popup is open closes it; otherwise a fresh popup is built
     * from the current subject list.
     */
    private void showPopu() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        popupWindow = new CourseTaskSubjectPopup(mContext);
        popupWindow.setOnItemClickListener((bean, position) -> {
            if (bean == null) {
                return;
            }
            DataPointUtil.subjectClickTrack(bean.getId());
            setSubjectName(bean.getName());
            // Picking a subject restarts the list at page one. subjectId and subjectName change
            // before the request, while lastSubjectId and lastSubjectName keep the old values
            // until onRequestSuccess.
            isLoadMore = false;

            page = 1;
            action = HomeTaskContract.CourseTaskAction.REFRESH.getAction();
            subjectId = bean.getId();
            subjectName = bean.getName();
            getTaskData(false);
        });
        // The arrow icon switches to the open icon right after showing and back when the popup
        // closes.
        popupWindow.setOnDismissListener(this::setPopupShowState);
        popupWindow.setData(subjectList);
        // The negative y offset of 10dp pulls the popup up over the label's bottom edge.
        popupWindow.showAsDropDown(subjectTv, 0, -ScreenUtil.dip2px(mContext, 10));
        setPopupShowState();
    }

    private void setPopupShowState() {
        if (popupWindow.isShowing()) {
            subjectTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.home_screen_arrow_2), null);

        } else {
            subjectTv.setCompoundDrawablesWithIntrinsicBounds(null, null, mContext.getResources().getDrawable(R.drawable.home_screen_arrow_black), null);

        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A false flag means this call came from the rollback in onRequestFailed. It is swallowed
        // once and the flag is reset, so the next user toggle loads again.
        if (!checkBoxRefresh) {
            checkBoxRefresh = true;
            return;
        }
        DataPointUtil.checkBoxClickTrack(HomeTaskContract.TaskType.course);
        isLoadMore = false;
        // Checked requests finished tasks ("1"); unchecked requests "0".
        finsh = !isChecked ? "0" : "1";
        page = 1;
        action = HomeTaskContract.CourseTaskAction.REFRESH.getAction();
        getTaskData(false);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
    }

    @Override
    public void dismissLoading() {
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    @Override
    public void onRequestSuccess(CourseResultBean data) {
        // Moves to the next page and records the filters of this successful request as the
        // rollback point.
        page++;
        lastCheckState = taskCheckBox.isChecked();
        lastSubjectName = subjectName;
        lastSubjectId = subjectId;
    }

    @Override
    public EmptyView getEmptyView() {
        // Created lazily in case this is asked for before initView has created it.
        if (emptyView == null) {
            emptyView = new EmptyView(mContext, this);
        }
        return emptyView;
    }

    @Override
    public View getFootView() {
        // Inflated once and reused for every later call.
        if (footView == null) {
            footView = View.inflate(mContext, R.layout.home_course_task_foot, null);
        }
        return footView;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public void refreshComplete() {
        if (srfLayout != null) {
            // Closes the animation that matches the request: refresh for page-one loads, load-more
            // for paging.
            if (!isLoadMore) {
                srfLayout.finishRefresh();
            } else {
                srfLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void onRequestFailed(String code, String message) {
        // Example: the box was checked at the last success, then the user unchecks it and the load
        // fails. The box is set back to checked with checkBoxRefresh false, so onCheckedChanged
        // does not reload, and finsh returns to "1".
        if (lastCheckState != taskCheckBox.isChecked()) {
            checkBoxRefresh = false;
            taskCheckBox.setChecked(lastCheckState);
            finsh = lastCheckState ? "1" : "0";
        }
        // Objects.equals tolerates a null name. The label, id and popup selection all return to
        // the last subject that loaded.
        if (!Objects.equals(lastSubjectName, subjectName)) {
            setSubjectName(subjectName = lastSubjectName);
            subjectId = lastSubjectId;
            if (popupWindow != null) {
                popupWindow.setCheckState(subjectId);
            }
        }
    }

    @Override
    public boolean isLoadMore() {
        return isLoadMore;
    }

    @Override
    public CourseTaskAdapter getTaskAdapter() {
        return courseTaskAdapter;
    }

    @Override
    public void setEnableLoadMore(boolean enableLoadMore) {
        if (srfLayout != null) {
            srfLayout.setEnableLoadMore(enableLoadMore);
        }

    }

    @Override
    public void showSimpleTextToast(String msg) {
        if (getActivity() != null) {
            DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(getActivity(), msg, null);
        }
    }

    @Override
    public void showChangeView() {
        changeViewRl.setVisibility(View.VISIBLE);
    }

    @Override
    public List<SubjectsBean> getSubjectList() {
        // Creates the list on first call and returns the same instance afterwards, so whatever is
        // added to it is what the subject picker later shows.
        if (subjectList == null) {
            subjectList = new ArrayList<>();
        }
        return subjectList;
    }

    @Override
    public String getSubjectId() {
        return subjectId;
    }

    @Override
    public void onErrorClick(int errorType) {
        // Only error type 2 retries, reusing the current filters, page and action.
        if (errorType == 2) {
            getTaskData(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOnEvent(EventBusBean bean) {
        // Only an event with code 0 reloads, and only while this page is visible; the reload
        // restarts at page one.
        if (bean.getCode() == 0 && isVisible) {
            isLoadMore = false;
            action = HomeTaskContract.CourseTaskAction.REFRESH.getAction();
            page = 1;
            getTaskData(false);
        }

    }


}
