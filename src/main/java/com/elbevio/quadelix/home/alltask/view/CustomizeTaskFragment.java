/*
 * Shows a paged list of customized tasks, ten per page, filtered by a checkbox into finished ("1")
 * or unfinished ("0") tasks. The fields page, finish and isLoadMore make up the request state that
 * getTaskData hands to CustomizeTaskPresenter. The presenter answers through the CourseTaskView
 * callbacks and reads the adapter, empty view and footer through the getters. Checking the box in
 * doBusiness fires onCheckedChanged when its state changes, and that issues the first request. A
 * failed request puts the checkbox back to the state of the last successful one. An EventBus
 * message with code 0 reloads page one while the fragment is visible.
 */
package com.elbevio.quadelix.home.alltask.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elbevio.quadelix.bcmpt.base.BaseFragment;
import com.elbevio.quadelix.bcmpt.bean.EventBusBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.home.alltask.DataPointUtil;
import com.elbevio.quadelix.home.alltask.adapter.CustomizeTaskAdapter;
import com.elbevio.quadelix.home.alltask.model.CustomizeTaskBean;
import com.elbevio.quadelix.home.alltask.model.CustomizeTaskResultBean;
import com.elbevio.quadelix.home.alltask.model.SubjectsBean;
import com.elbevio.quadelix.home.alltask.model.TaskItem;
import com.elbevio.quadelix.home.alltask.presenter.CustomizeTaskPresenter;
import com.elbevio.quadelix.home.utils.JumpManager;
import com.elbevio.quadelix.viewtools.util.DialogNewUtils;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.quadelix.viewtools.view.XesSmartRefreshHeader;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * desc:定制
 */
public class CustomizeTaskFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener, CourseTaskView<CustomizeTaskResultBean, CustomizeTaskAdapter>, EmptyView.ErrorClickListener {

    RecyclerView customizeTaskRv;
    SmartRefreshLayout srfLayout;
    private CustomizeTaskAdapter customizeTaskAdapter;
    private List<CustomizeTaskBean> customizeTaskBeans = new ArrayList<>();
    private EmptyView emptyView;
    private boolean isLoadMore;
    private View footView;
    private String finish = "0";
    private int page = 1;
    private CustomizeTaskPresenter customizeTaskPresenter;
    /**
     * While false, the next onCheckedChanged call is treated as a programmatic revert and skips
     * the reload; that call sets the flag back to true.
     */
    private boolean checkBoxRefresh = true;
    private CheckBox taskCheckBox;
    private RelativeLayout changeViewRl;
    /**
     * Checkbox state at the last successful request (false until one succeeds); onRequestFailed
     * restores it.
     */
    private boolean lastCheckState;
    private JumpManager jumpManager;
    private TaskItem taskItem;
    private TaskItem.StatusData statusData;
    private boolean isVisible;
    private String showTime;

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // onRequestFailed clears the flag only when the states differ, so the setChecked call that
        // follows always fires this listener and uses up the flag.
        if (!checkBoxRefresh) {
            //改变状态，不刷新
            checkBoxRefresh = true;
            return;
        }
        isLoadMore = false;
        finish = isChecked ? "1" : "0";
        // A filter change starts from the first page again, so loaded pages of the other filter
        // are not continued.
        page = 1;
        getTaskData(false);
    }

    @Override
    public int bindLayout() {
        return R.layout.home_customize_task_fragment;
    }

    @Override
    public void initView(View view) {
        // The guard keeps a second initView call on the same instance from registering twice;
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        customizeTaskRv = view.findViewById(R.id.customTaskRv);
        srfLayout = view.findViewById(R.id.srfLayout);
        findHeadView(view);
        customizeTaskAdapter = new CustomizeTaskAdapter(customizeTaskBeans);
        jumpManager = new JumpManager(getActivity());
        emptyView = new EmptyView(mContext, CustomizeTaskFragment.this);
        // Phone builds show one column; other devices show a two-column vertical grid.
        if (ClConfig.isXesPhone) {
            customizeTaskRv.setLayoutManager(new LinearLayoutManager(mContext));
        } else {
            GridLayoutManager manager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
            customizeTaskRv.setLayoutManager(manager);
        }
        customizeTaskAdapter.bindToRecyclerView(customizeTaskRv);
        customizeTaskAdapter.setHeaderFooterEmpty(true, false);
        customizeTaskAdapter.setOnItemClickListener(new CustomizeTaskAdapter.onItemClickListener() {
            @Override
            public void onClick(CustomizeTaskBean customizeTaskBean) {
                // The click is tracked for every status, before the not-started check.
                DataPointUtil.customizeTaskClickTrack(customizeTaskBean.getTaskStatus());
                // Status 1 only shows a toast; any other status builds a TaskItem with an empty
                // class id and hands it to JumpManager.
                if (customizeTaskBean.getTaskStatus() != 1) {//未开始不跳转
                    taskItem = new TaskItem();
                    taskItem.setClassId("");
                    taskItem.setTaskId(customizeTaskBean.getTaskId());
                    taskItem.setTaskType(customizeTaskBean.getTaskType());
                    statusData = new TaskItem.StatusData();
                    statusData.setStatus(customizeTaskBean.getTaskStatus());
                    taskItem.setStatusData(statusData);
                    jumpManager.getJumpTaskData(taskItem, customizeTaskBean.getTaskType());
                } else {
                    showSimpleTextToast("该任务未到开启时间");
                }
            }
        });
        srfLayout.setRefreshHeader(new XesSmartRefreshHeader(getActivity()));
        srfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more keeps the current page, which onRequestSuccess has already moved past
                // the last loaded page.
                isLoadMore = true;
                getTaskData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                // Pull-to-refresh goes back to page 1 and passes true as the presenter's
                // showDialog flag.
                page = 1;
                getTaskData(true);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        getArguments();
        taskCheckBox.setChecked(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            DataPointUtil.customizeTaskViewTrack();
        } else {
            isVisible = false;
        }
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
    public void onRequestSuccess(CustomizeTaskResultBean serverBean) {
        // Example: the first load asks for page 1, success makes page 2, and the next load-more
        // asks for page 2.
        page += 1;
        lastCheckState = taskCheckBox.isChecked();
    }

    @Override
    public void onRequestFailed(String httpCode, String reason) {
        //恢复按钮状态
        if (lastCheckState != taskCheckBox.isChecked()) {
            checkBoxRefresh = false;
            taskCheckBox.setChecked(lastCheckState);
            finish = lastCheckState ? "1" : "0";
        }
    }

    @Override
    public CustomizeTaskAdapter getTaskAdapter() {
        return customizeTaskAdapter;
    }

    @Override
    public void setEnableLoadMore(boolean enableLoadMore) {
        if (srfLayout != null)
            srfLayout.setEnableLoadMore(enableLoadMore);
    }

    @Override
    public String getSubjectId() {
        return null;
    }

    @Override
    public EmptyView getEmptyView() {
        // Created again lazily in case the presenter asks before initView or after the field is
        // cleared.
        if (emptyView == null) {
            emptyView = new EmptyView(mContext, this);
        }
        return emptyView;
    }

    @Override
    public View getFootView() {
        if (footView == null) {
            // Inflated once and reused, so the presenter always gets the same footer view.
            footView = View.inflate(mContext, R.layout.home_course_task_foot, null);
        }
        return footView;
    }

    @Override
    public boolean isLoadMore() {
        return isLoadMore;
    }

    @Override
    public void refreshComplete() {
        if (null != srfLayout) {
            // isLoadMore tells which indicator the finished request started, so only that one is
            // stopped.
            if (!isLoadMore) {
                srfLayout.finishRefresh();
            } else {
                srfLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showSimpleTextToast(String text) {
        if (getActivity() != null) {
            DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(getActivity(), text, null);
        }
    }

    @Override
    public List<SubjectsBean> getSubjectList() {
        return null;
    }

    @Override
    public void goneChangeView() {
        changeViewRl.setVisibility(View.GONE);
    }

    @Override
    public void showChangeView() {
        changeViewRl.setVisibility(View.VISIBLE);
    }

    @Override
    public void onErrorClick(int type) {
        // Only error type 2 retries, using the current page and filter.
        if (type == 2) {
            getTaskData(false);
        }
    }

    /**
     * 初始化头部
     *
     * @param view
     */
    private void findHeadView(View view) {
        TextView subjectTv = view.findViewById(R.id.subjectTv);
        changeViewRl = view.findViewById(R.id.changeViewRl);
        taskCheckBox = view.findViewById(R.id.taskCheckBox);
        taskCheckBox.setOnCheckedChangeListener(this);
        // The subject label and change view start hidden; showChangeView can reveal the change
        // view later.
        subjectTv.setVisibility(View.GONE);
        goneChangeView();
    }

    private void getTaskData(boolean showDialog) {
        // Page size is fixed at 10.
        getCustomizeTaskPresenter().getCustomizeTaskData(showDialog, page, 10, finish);
    }

    private CustomizeTaskPresenter getCustomizeTaskPresenter() {
        if (customizeTaskPresenter == null) {
            customizeTaskPresenter = new CustomizeTaskPresenter(this);
        }
        return customizeTaskPresenter;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOnEvent(EventBusBean msg) {
        // Reloads only while the page is shown to the user (isVisible is set in
        // setUserVisibleHint), resetting to page 1 without the showDialog flag.
        if (msg.getCode() == 0 && isVisible) {
            isLoadMore = false;
            page = 1;
            getTaskData(false);
        }
    }
}
