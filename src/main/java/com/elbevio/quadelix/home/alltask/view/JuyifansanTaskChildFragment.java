/*
 * Shows one subject's paged list of task groups in a pull-to-refresh RecyclerView. initView wires
 * the adapter, the collapse toggle on group headers, the task button that builds a TaskItem for
 * JumpManager, and the refresh and load-more listeners. doBusiness reads the subjectId argument
 * and asks a lazily created presenter for the first page. The presenter reports back through the
 * CourseTaskView methods here, such as getTaskAdapter, isLoadMore, setEnableLoadMore and
 * refreshComplete. The fields page and isLoadMore are shared by every request path: refresh and
 * the code-0 event reset them, and onRequestSuccess advances page.
 */
package com.elbevio.quadelix.home.alltask.view;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.elbevio.quadelix.bcmpt.base.BaseFragment;
import com.elbevio.quadelix.bcmpt.bean.EventBusBean;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.home.alltask.DataPointUtil;
import com.elbevio.quadelix.home.alltask.adapter.JyfsTaskAdapter;
import com.elbevio.quadelix.home.alltask.model.JyfsTaskGroupBean;
import com.elbevio.quadelix.home.alltask.model.JyfsTaskResultBean;
import com.elbevio.quadelix.home.alltask.model.SubjectsBean;
import com.elbevio.quadelix.home.alltask.model.TaskItem;
import com.elbevio.quadelix.home.alltask.presenter.JyfsTaskChildPresenter;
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

public class JuyifansanTaskChildFragment extends BaseFragment implements CourseTaskView<JyfsTaskResultBean, JyfsTaskAdapter>, EmptyView.ErrorClickListener {
    /**
     * Built on first use by getJyfsTaskPresenter, so each request path shares one presenter bound
     * to this view.
     */
    private JyfsTaskChildPresenter jyfsTaskChildPresenter;
    private SmartRefreshLayout jyfsSrfLayout;
    private RecyclerView jyfsTaskRv;
    private JyfsTaskAdapter jyfsTaskAdapter;
    /**
     * The page the next request asks for. It starts at 1, is reset to 1 by refresh and by the
     * code-0 event, and is raised by onRequestSuccess. After the first success it is 2, so a
     * load-more asks for page 2.
     */
    private int page = 1;
    /**
     * The adapter is built over this list, so it is the adapter's backing data.
     */
    private List<JyfsTaskGroupBean> jyfsTaskGroupBeanList = new ArrayList<>();
    private TaskItem.StatusData statusData;
    private JumpManager jumpManager;
    private EmptyView emptyView;
    private TaskItem taskItem;
    private View footView;
    /**
     * True while the current request came from load-more. refreshComplete uses it to pick which
     * indicator to finish, and the presenter reads it through isLoadMore().
     */
    private boolean isLoadMore;
    private String subjectId;

    @Override
    public int bindLayout() {
        return R.layout.home_juyifansan_task_child_fragment;
    }

    @Override
    public void initView(View view) {
        // EventBus refuses to register the same subscriber twice, so the check keeps a second
        // initView on this instance from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        jyfsSrfLayout = view.findViewById(R.id.jyfsSrfLayout);
        jyfsTaskRv = view.findViewById(R.id.jyfsTaskRv);
        emptyView = new EmptyView(mContext, this);
        jumpManager = new JumpManager(getActivity());
        jyfsTaskAdapter = new JyfsTaskAdapter(jyfsTaskGroupBeanList);
        jyfsTaskRv.setLayoutManager(new LinearLayoutManager(mContext));
        jyfsTaskAdapter.bindToRecyclerView(jyfsTaskRv);
        // Keeps the header visible while the empty view is shown, and leaves the footer hidden.
        jyfsTaskAdapter.setHeaderFooterEmpty(true, false);

        jyfsTaskAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_course_name) {
                    // Guards against a position that no longer exists in the data after the list
                    // was replaced.
                    if (jyfsTaskAdapter.getData().size() > position) {
                        JyfsTaskGroupBean jyfsTaskGroupBean = jyfsTaskAdapter.getData().get(position);
                        // "0" becomes "1", and any other value becomes "0".
                        jyfsTaskGroupBean.setIsCollapsed(jyfsTaskGroupBean.getIsCollapsed().equals("0") ? "1" : "0");
                        // position indexes the data, but the adapter's rows start after its
                        // headers. With one header, data index 2 is adapter row 3.
                        jyfsTaskAdapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                    }
                }
            }
        });

        /**
         *  按钮点击事件，跳转
         */
        jyfsTaskAdapter.setOnChildItemButtonClickListener((classId, jyfsTaskItemBean) -> {
            DataPointUtil.JyfsTaskClickTrack();
            // A new TaskItem is built on each click from the group's classId and the task's id,
            // type and status.
            taskItem = new TaskItem();
            taskItem.setClassId(classId);
            taskItem.setTaskId(jyfsTaskItemBean.getTaskId());
            taskItem.setTaskType(jyfsTaskItemBean.getTaskType());
            statusData = new TaskItem.StatusData();
            statusData.setStatus(jyfsTaskItemBean.getTaskStatus());
            taskItem.setStatusData(statusData);
            jumpManager.getJumpTaskData(taskItem, jyfsTaskItemBean.getTaskType());
        });

        jyfsSrfLayout.setRefreshHeader(new XesSmartRefreshHeader(getActivity()));
        jyfsSrfLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The mode is set before the request so that refreshComplete finishes the
                // load-more indicator rather than the refresh one.
                isLoadMore = true;
                getTaskData(true, subjectId);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isLoadMore = false;
                // Refresh restarts from the first page. Load-more keeps the current page value.
                page = 1;
                getTaskData(true, subjectId);
            }
        });
    }

    @Override
    public void doBusiness(Context mContext) {
        // Set by the parent fragment's bundle when it creates this child. The same value is reused
        // for every later request.
        subjectId = getArguments().getString("subjectId");
        getTaskData(true, subjectId);
    }

    /**
     * 获取任务数据
     */
    private void getTaskData(boolean showLoadingFlag, String subjectId) {
        // Asks for the current page of this subject, with 10 items per page.
        getJyfsTaskPresenter().getJyfsTaskData(subjectId, 10, page);
    }

    private JyfsTaskChildPresenter getJyfsTaskPresenter() {
        if (jyfsTaskChildPresenter == null) {
            jyfsTaskChildPresenter = new JyfsTaskChildPresenter(this);
        }
        return jyfsTaskChildPresenter;
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.getInstance().showLoadingDialog(mContext);
    }

    @Override
    public void onRequestFailed(String msg, String errorCode) {

    }

    @Override
    public void dismissLoading() {
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    @Override
    public void onRequestSuccess(JyfsTaskResultBean jyfsTaskResultBean) {
        // page advances only here, so a request that does not succeed asks for the same page
        // again.
        page++;
    }

    @Override
    public JyfsTaskAdapter getTaskAdapter() {
        return jyfsTaskAdapter;
    }

    @Override
    public void setEnableLoadMore(boolean enableLoadMore) {
        // Null-checked because the presenter may call this before initView has set the layout.
        if (jyfsSrfLayout != null) {
            jyfsSrfLayout.setEnableLoadMore(enableLoadMore);
        }
    }

    @Override
    public EmptyView getEmptyView() {
        // Falls back to creating the view if this is called before initView has built it.
        if (emptyView == null) {
            emptyView = new EmptyView(mContext, this);
        }
        return emptyView;
    }

    @Override
    public View getFootView() {
        // Inflated on first request and reused afterwards, so the same footer view is handed out
        // each time.
        if (footView == null) {
            footView = View.inflate(mContext, R.layout.home_course_task_foot, null);
        }
        return footView;
    }

    @Override
    public boolean isLoadMore() {
        return isLoadMore;
    }

    @Override
    public String getSubjectId() {
        return subjectId;
    }

    @Override
    public void refreshComplete() {
        if (jyfsSrfLayout != null) {
            // Finishes whichever indicator matches the mode of the request that just ended.
            if (!isLoadMore) {
                jyfsSrfLayout.finishRefresh();
            } else {
                jyfsSrfLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showChangeView() {

    }

    @Override
    public void goneChangeView() {

    }

    @Override
    public void showSimpleTextToast(String msg) {
        if (getActivity() != null) {
            DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(getActivity(), msg, null);
        }
    }


    @Override
    public void onErrorClick(int type) {
        // Only retry type 2 reloads the list, and it does so with the current page and subject.
        // Other types are ignored.
        switch (type) {
            case 2:
                getTaskData(false, subjectId);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initView, which runs again when the view is recreated.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getOnEvent(EventBusBean Event) {
        // Code 0 resets to the first page and reloads. The parent fragment reacts to the same
        // event by refreshing its count.
        if (Event.getCode() == 0) {
            isLoadMore = false;
            page = 1;
            getTaskData(false, subjectId);
        }
    }

    @Override
    public List<SubjectsBean> getSubjectList() {
        // This view supplies no subject list and returns null.
        return null;
    }
}
