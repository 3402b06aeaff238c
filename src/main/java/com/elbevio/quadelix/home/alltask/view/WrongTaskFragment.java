/*
 * Shows a paged, pull-to-refresh list of wrong-type course task groups, requested through
 * CourseTaskPresenter with the fixed type code "7", the current page, the showTime argument and a
 * finished flag taken from the header checkbox. Refresh, load-more, checkbox toggles, error
 * retries and code-1 EventBus events all call getTaskData and share the page, isLoadMore and finsh
 * fields. The CourseTaskView callbacks close each request: onRequestSuccess advances page and
 * records the checkbox, onRequestFailed restores the recorded checkbox state, and refreshComplete
 * ends the running gesture. Tapping a task navigates through JumpManager, except that items whose
 * status matches the home_time_over string show a dialog instead.
 */
package com.elbevio.quadelix.home.alltask.view;

import android.content.Context;
import android.os.Bundle;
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
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 展示错题任务
 */
public class WrongTaskFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener,
        CourseTaskView<CourseResultBean, CourseTaskAdapter>, EmptyView.ErrorClickListener {
    /**
     * 任务展示数据
     */
    RecyclerView allTaskRv;
    /**
     * 下拉刷新的父布局
     */
    SmartRefreshLayout srfLayout;
    /**
     * Header row controlled by showChangeView and goneChangeView; hidden at setup by findHeadView.
     */
    private RelativeLayout changeViewRl;
    /**
     * 任务数据
     */
    private List<CourseTaskBean> courseTaskBeans = new ArrayList<>();
    /**
     * Built in initView over courseTaskBeans with the wrong task type.
     */
    private CourseTaskAdapter courseTaskAdapter;
    /**
     * Created lazily on the first request by getCourseTaskPresenter, with this fragment as its
     * view.
     */
    private CourseTaskPresenter courseTaskPresenter;
    /**
     * CheckBox
     * finsh是否完结,1,完结,0未完结
     */
    private CheckBox taskCheckBox;
    /**
     * Last request argument; begins as "0" and changes only in onCheckedChanged and in the
     * rollback of onRequestFailed.
     */
    private String finsh = "0";
    private String showTime;
    /**
     * Next page to fetch: reset to 1 by refresh, checkbox and event reloads, and incremented after
     * every success.
     */
    private int page = 1;
    /**
     * True only after onLoadMore; refreshComplete uses it to end the matching gesture.
     */
    private boolean isLoadMore;
    private EmptyView emptyView;
    private View footView;
    private JumpManager jumpManager;
    //判断切换是否需要刷新
    private boolean checkBoxRefresh = true;
    //加载失败时需要将checkBox的状态恢复
    private boolean lastCheckState;

    @Override
    public int bindLayout() {
        return R.layout.home_course_task_fragment;
    }

    @Override
    public void initView(View view) {
        // Checking first avoids a second registration when initView runs again on the same
        // instance, which EventBus would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        allTaskRv = view.findViewById(R.id.allTaskRv);
        srfLayout = view.findViewById(R.id.srfLayout);
        findHeadView(view);
        courseTaskAdapter = new CourseTaskAdapter(courseTaskBeans, HomeTaskContract.TaskType.wrong);
        jumpManager = new JumpManager(getActivity());
        emptyView = new EmptyView(mContext, this);
        allTaskRv.setLayoutManager(new LinearLayoutManager(mContext));
        courseTaskAdapter.bindToRecyclerView(allTaskRv);
        courseTaskAdapter.setHeaderFooterEmpty(true, false);
        courseTaskAdapter.setOnItemChildClickListener((adapter, view2, position) -> {
            // The data index is checked against getData() and only the collapsedRl child toggles
            // the group.
            if (view2.getId() == R.id.collapsedRl && courseTaskAdapter.getData().size() > position) {
                CourseTaskBean courseTaskBean = courseTaskAdapter.getData().get(position);
                // "0" flips to "1"; every other value flips to "0".
                courseTaskBean.setIsCollapsed(courseTaskBean.getIsCollapsed().equals("0") ? "1" : "0");
                // Adapter positions include header views, so the data index is shifted by the
                // header count, e.g. index 2 with one header becomes position 3.
                courseTaskAdapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                DataPointUtil.collapsedTrack(courseTaskBean, HomeTaskContract.TaskType.wrong);
            }
        });
        courseTaskAdapter.setOnChildClickListener((adapter, position, childPosition) -> {
            // Only the group index is checked; childPosition is used directly on the group's
            // items.
            if (courseTaskAdapter.getData().size() > position) {
                CourseTaskBean courseTaskBean = courseTaskAdapter.getData().get(position);
                TaskItem taskItem = courseTaskBean.getItems().get(childPosition);
                DataPointUtil.itemClickTrack(taskItem, HomeTaskContract.TaskType.wrong, courseTaskBean.getCourseCurrilumId());
                // Status is compared with a localized string resource, so the match depends on the
                // current resources; a match shows the home_task_over_come_earlier dialog instead
                // of navigating.
                if (getString(R.string.home_time_over).equals(taskItem.getTaskStatus())) {
                    if (getActivity() != null)
                        DialogNewUtils.getInstance().showDialogToast(getActivity(), getString(R.string.home_task_over_come_earlier));
                } else {
                    jumpManager.getJumpTaskData(taskItem, taskItem.getTaskType());
                }
            }
        });
        srfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Keeps page unchanged, so after one successful load (page now 2) this fetches
                // page 2.
                isLoadMore = true;
                getTaskData(true);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                // Pull-to-refresh restarts from page 1.
                page = 1;
                getTaskData(true);
            }
        });
    }

    private void findHeadView(View view) {
        TextView subjectTv = view.findViewById(R.id.subjectTv);
        taskCheckBox = view.findViewById(R.id.taskCheckBox);
        changeViewRl = view.findViewById(R.id.changeViewRl);
        taskCheckBox.setOnCheckedChangeListener(this);
        // Subject label is hidden, in line with getSubjectId and getSubjectList returning null.
        subjectTv.setVisibility(View.GONE);
        goneChangeView();
    }

    private void getTaskData(boolean showPd) {
        // Single entry point for loads; page and finsh are read from fields, so callers set them
        // first.
        getCourseTaskPresenter().getCuoTiOrZhouQiList(showPd, page, showTime, "7", finsh);
    }

    private CourseTaskPresenter getCourseTaskPresenter() {
        if (courseTaskPresenter == null)
            courseTaskPresenter = new CourseTaskPresenter(this);
        return courseTaskPresenter;
    }

    @Override
    public void doBusiness(Context mContext) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // showTime is "" when the key is missing and stays null when there are no arguments at
            // all.
            showTime = arguments.getString("showTime", "");
        }
        // Starts the first load through onCheckedChanged only if the box was unchecked; an
        // already-checked box fires no change event.
        taskCheckBox.setChecked(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView so events stop reaching a destroyed view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // False only right after the rollback in onRequestFailed; the flag is reset and the change
        // is ignored, so restoring the box sends no request.
        if (!checkBoxRefresh) {
            checkBoxRefresh = true;
            return;
        }
        DataPointUtil.checkBoxClickTrack(HomeTaskContract.TaskType.wrong);
        isLoadMore = false;
        // Checked maps to "1" (finished), unchecked to "0", and the list restarts at page 1.
        finsh = isChecked ? "1" : "0";
        page = 1;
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
    public void onRequestSuccess(CourseResultBean courseTaskBean) {
        // A page-1 success leaves page at 2, the page a following load-more asks for.
        page++;
        //在请求加载过程中checkBox状态可能会发生改变
        lastCheckState = taskCheckBox.isChecked();
    }

    @Override
    public void refreshComplete() {
        if (srfLayout != null) {
            // Non-load-more requests, including checkbox, event and retry loads, end on
            // finishRefresh.
            if (!isLoadMore) {
                srfLayout.finishRefresh();
            } else {
                srfLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showSimpleTextToast(String message) {
        if(getActivity() != null){
            DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(getActivity(),message,null);
        }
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
    public String getSubjectId() {
        return null;
    }

    @Override
    public List<SubjectsBean> getSubjectList() {
        return null;
    }

    @Override
    public CourseTaskAdapter getTaskAdapter() {
        return courseTaskAdapter;
    }

    @Override
    public void setEnableLoadMore(boolean isEnable) {
        srfLayout.setEnableLoadMore(isEnable);
    }

    @Override
    public EmptyView getEmptyView() {
        // Normally already created in initView; this only covers earlier calls.
        if (emptyView == null)
            emptyView = new EmptyView(mContext, this);
        return emptyView;
    }

    @Override
    public View getFootView() {
        // Inflated once and reused on later calls.
        if (footView == null)
            footView = View.inflate(mContext, R.layout.home_course_task_foot, null);
        return footView;
    }

    @Override
    public boolean isLoadMore() {
        return isLoadMore;
    }

    @Override
    public void onErrorClick(int errorType) {
        // Retries only for error type 2, with the current page and finsh.
        if(errorType == 2)
            getTaskData(false);
    }

    /**
     * 接收EventBus事件并刷新任务
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOnEvent(EventBusBean event) {
        // Only code 1 reloads this list, starting again at page 1.
        if (event.getCode() == 1) {
            isLoadMore = false;
            page = 1;
            getTaskData(false);
        }

    }

    @Override
    public void onRequestFailed(String code, String message) {
        // Example: if the box was switched from checked to unchecked and that request fails while
        // lastCheckState is true, the box is checked again, the flag consumes that callback, and
        // finsh returns to "1".
        if(lastCheckState != taskCheckBox.isChecked()){
            checkBoxRefresh = false;
            taskCheckBox.setChecked(lastCheckState);
            finsh = lastCheckState ? "1" : "0";
        }
    }
}
