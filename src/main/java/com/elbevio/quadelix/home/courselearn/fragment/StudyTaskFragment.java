/*
 * Shows a lesson's task sections in a pull-to-refresh list, together with a share tip, a share
 * button and an overdue tip. Pull and retry ask the host CourseDetailChildActivity to reload with
 * intDate(0). setData first stores the class and lesson ids used by the share button. It then
 * picks between the no-network, list and empty states, and finally sets the share and tip views
 * from shareState, isOnLine and the message text. The share button records a tracking event and
 * opens the homework share page with those ids.
 */
package com.elbevio.quadelix.home.courselearn.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.garrora.xes.app.resource.base.BaseBKFragment;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.route.RouteManager;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;
import com.elbevio.quadelix.home.courselearn.adapter.CourseChildStudyTaskAdapter;
import com.elbevio.quadelix.home.courselearn.bean.CourseChildBean;
import com.elbevio.quadelix.home.courselearn.view.CourseDetailChildActivity;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.quadelix.viewtools.view.XesSmartRefreshHeader;
import com.elbevio.home.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StudyTaskFragment extends BaseBKFragment implements EmptyView.ErrorClickListener {

    @BindView(R.id.recycler_study_task)
    RecyclerView recyclerStudyTask;

    @BindView(R.id.refresh_study_task)
    SmartRefreshLayout refreshStudyTask;
    @BindView(R.id.study_task_empty_view)
    EmptyView studyTaskEmptyView;
    Unbinder unbinder;

    @BindView(R.id.taskOverdueTip)
    TextView taskOverdueTip;
    @BindView(R.id.homework_share_tips)
    TextView homeworkShareTips;
    @BindView(R.id.share_btn)
    TextView shareBtn;

    /**
     * Replaced by the list passed to setData when that list is non-empty; otherwise the last shown
     * list is kept.
     */
    private List<CourseChildBean.TaskInfoBean.CurrriculumTaskListBean> currriculumTaskListBeanList=new ArrayList<>();
    private CourseChildStudyTaskAdapter courseChildStudyTaskAdapter;
    /**
     * Set through setSubjectIPSIds and handed to each new adapter, so it must be set before
     * setData to take effect.
     */
    private String subjectIPSIds;
    /**
     * classId and curriculumId are read when the share button is tapped, so the button uses the
     * values from the latest setData call.
     */
    private String classId;
    private String curriculumId;


    @Override
    protected int getLayoutId() {
        return R.layout.home_fragment_study_task;
    }

    @Override
    protected void initEventAndData() {

        refreshStudyTask.setRefreshHeader(new XesSmartRefreshHeader(getActivity()));

        studyTaskEmptyView.setRetryClickListener(this);

        refreshStudyTask.setEnableLoadMore(false);
        // The refresh header is not closed here. setData calls finishRefresh when the reload result
        // arrives.
        refreshStudyTask.setOnRefreshListener(refreshLayout -> {
            ((CourseDetailChildActivity) getActivity()).intDate(0);
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MethodAgent.onViewClicked receives the tapped view first, before the tracking
                // call and the navigation.
                MethodAgent.onViewClicked(view);
                // The event's terminal field comes from isPad(); null ids are put into the map as
                // they are.
                Map<String, String> params = new HashMap<>();
                params.put("terminal", isPad());
                params.put("class_id", classId);
                params.put("cuc_id", curriculumId);
                TrackUtil.track("click", "51-2068", params);
                // The same ids go to the share page, along with shareSource "0".
                RouteManager.build("/basewebview/HomeWorkShareActivity").withString("shareSource","0")
                        .withString("classId",classId).withString("curriculumId",curriculumId).navigation(mActivity);
            }
        });

    }

    /**
     * Returns "Android" when ClConfig.isXesPhone is true and "APad" when it is false; the result
     * becomes the terminal tracking field.
     */
    public String isPad() {
        try {
            boolean isPad = ClConfig.isXesPhone;
            if (isPad) {
                return "Android";
            } else {
                return "APad";
            }
        } catch (Exception e) {

        }
        return "Android";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls the six bound views; a second call would throw IllegalStateException from
        // the binding.
        unbinder.unbind();
    }


    public void setSubjectIPSIds(String subjectIPSIds) {
        this.subjectIPSIds = subjectIPSIds;
    }

    /**
     * isOnLine, onlineBigClassState and taskShowMsg are passed to the adapter, and isOnLine and
     * taskShowMsg also drive the tip views below.
     */
    public void setData(List<CourseChildBean.TaskInfoBean.CurrriculumTaskListBean> currriculumTaskListBeanList, int isOnLine,
                        int onlineBigClassState, String taskShowMsg, String cId, String curriculumId,int shareState) {
        // The ids are stored before any early return, so the share button uses them even when the
        // no-network state is shown.
        this.classId = cId;
        this.curriculumId = curriculumId;
        // With no network and a live activity, the header is closed and the no-network view is
        // shown, while the share and tip views keep their previous state.
        if (!CommonUtils.isNetWorkAvailable(getActivity())) {
            // When the activity is null or finishing, the method returns without touching any
            // view, so the refresh header stays open.
            if (getActivity()==null||getActivity().isFinishing()){ return;}
            refreshStudyTask.finishRefresh();
            studyTaskEmptyView.setVisibility(View.VISIBLE);
            studyTaskEmptyView.getNoNetView();
            return;
        }
        if (currriculumTaskListBeanList != null && currriculumTaskListBeanList.size() > 0) {
            studyTaskEmptyView.setVisibility(View.GONE);
            this.currriculumTaskListBeanList = currriculumTaskListBeanList;
            // Closing the header here ends a pull started from the listener in initEventAndData.
            refreshStudyTask.finishRefresh();
            // A new adapter is created on each call, so it keeps the subject ids and flags in
            // effect at this call.
            courseChildStudyTaskAdapter = new CourseChildStudyTaskAdapter(this.currriculumTaskListBeanList,
                    (BaseActivity) getActivity(), subjectIPSIds, isOnLine, onlineBigClassState, taskShowMsg);
            recyclerStudyTask.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerStudyTask.setAdapter(courseChildStudyTaskAdapter);

        }else if (getActivity() != null && !getActivity().isFinishing()) {
            refreshStudyTask.finishRefresh();
            studyTaskEmptyView.setVisibility(View.VISIBLE);
            studyTaskEmptyView.getNoDataView(getResources().getString(R.string.home_study_task_empty));
        }

        /**
         * shareState : //任务详情页分享配置状态：0：没有权限 1：分享课后作业 2：分享课后微习题
         */
        if (shareState == 1) {
            // Only state 1 shows the share views; states 0 and 2 hide them.
            homeworkShareTips.setVisibility(View.VISIBLE);
            shareBtn.setVisibility(View.VISIBLE);
        }else {
            homeworkShareTips.setVisibility(View.GONE);
            shareBtn.setVisibility(View.GONE);
        }

        // This check runs after the share step and can override it. Example: shareState 1,
        // isOnLine 1 and taskShowMsg "x" show the tip with "x" and hide the share views again.
        if (isOnLine == 1 && !TextUtils.isEmpty(taskShowMsg)) {
            taskOverdueTip.setVisibility(View.VISIBLE);
            taskOverdueTip.setText(taskShowMsg);
            homeworkShareTips.setVisibility(View.GONE);
            shareBtn.setVisibility(View.GONE);
        } else if (isOnLine == 2 && !TextUtils.isEmpty(taskShowMsg)) {
            // isOnLine 2 with a message shows the empty view over the list, even when a non-empty
            // list was just set, and leaves taskOverdueTip as it was.
            studyTaskEmptyView.setVisibility(View.VISIBLE);
            studyTaskEmptyView.getNoDataViewClassRoom(taskShowMsg);
        } else {
            // Any other isOnLine value, or an empty message, hides the overdue tip.
            taskOverdueTip.setVisibility(View.GONE);
        }
    }

    /**
     * Retry reloads through intDate(0), the same request as a pull.
     */
    @Override
    public void onErrorClick(int type) {
        ((CourseDetailChildActivity) getActivity()).intDate(0);
    }
}
