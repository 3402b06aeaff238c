/*
 * Shows a paged list of one teacher's courses inside an outer scroll view, fetching each page
 * through the presenter and appending it to the adapter. initEventAndData reads the teacher and
 * role from the arguments, builds one shared query map, sends the first request and wires the
 * views. Later requests reuse that map and change only "page". currentPage advances only in
 * onGetLessonListDataSucc, so a failed request leaves the same page to be asked for again. More
 * pages are requested on reaching the bottom of the scroll view, on a footer tap, or from the
 * list's load-more callback.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.resource.base.MvpFragment;
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper;
import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.TeacherCourseListAdapter;
import com.garrora.xes.business.ucenter.model.PYListDataResponse;
import com.garrora.xes.business.ucenter.presenter.TeacherInfoContract;
import com.garrora.xes.business.ucenter.presenter.TeacherInfoPresenter;
import com.garrora.xes.business.ucenter.view.activity.TeacherDetailActivity;
import com.elbevio.jazhanghui.activity.widget.LoadMoreClickToAddMoreFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TeacherCourseFragment extends MvpFragment<TeacherInfoPresenter> implements TeacherInfoContract.View {

    NestedScrollView nestedScrollView;
    XRecyclerView rvTeacherCourse;
    MultipleStatusLayout multipleStatusLayout;
    private TeacherCourseListAdapter mTeacherCourseAdapter;

    private TeacherInfo teacherInfo;
    /**
     * The page the next request asks for. It starts at 1 and is incremented after every successful
     * response, empty ones included.
     */
    private int currentPage = 1;

    /**
     * Handed to the adapter as its initial list when the adapter is built.
     */
    List<PYListDataResponse.PYLessonInfo> queryData = new ArrayList<>();

    /**
     * Shared query parameters, created once in initEventAndData and changed in place before each
     * request, so gradeId and the teacher key carry over and only "page" changes. It stays null
     * when no teacher was supplied.
     */
    private HashMap<String, String> map;
    private boolean isMainTeacher;
    /**
     * Set in loadMoreData and cleared in all three presenter callbacks. While it is set, further
     * scroll or footer triggers are ignored. It is checked only in loadMoreData.
     */
    private boolean isLoadingMore;

    @Override
    protected MultipleStatusLayout getMultipleStatusLayout() {
        // Asked before initEventAndData looks the views up, so it finds the layout itself.
        return getView().findViewById(R.id.reward_MultipleStatusLayout);
    }

    /**
     * The keys stored here must match the ones read back in initEventAndData.
     */
    public static TeacherCourseFragment newInstance(TeacherInfo teacherInfo,boolean isMainTeacher) {
        Bundle args = new Bundle();
        args.putSerializable("teacherInfo",teacherInfo);
        args.putBoolean("isMainTeacher",isMainTeacher);
        TeacherCourseFragment fragment = new TeacherCourseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_course;
    }

    @Override
    protected void initEventAndData() {
        nestedScrollView = getView().findViewById(R.id.nestedScrollView);
        rvTeacherCourse = getView().findViewById(R.id.rv_teacher_course);
        multipleStatusLayout = getView().findViewById(R.id.reward_MultipleStatusLayout);

        teacherInfo = (TeacherInfo) getArguments().getSerializable("teacherInfo");
        isMainTeacher = getArguments().getBoolean("isMainTeacher");

        // With no teacher, the method returns before the map, adapter or listeners are set up. A
        // retry then goes through the activity branch of doRetry.
        if (teacherInfo == null){
            stateError(getString(R.string.xesplayer_internet_not_work), R.drawable.ic_common_server_error, getString(R.string.retry_again));
            return;
        }
        map = new HashMap<>();
        map.put("page", "" + currentPage);
        if (teacherInfo != null) {
            map.put("gradeId", teacherInfo.getGrade_ids());
            // The role only picks the key: a main teacher sends teaId, anyone else sends
            // tutorTeaId, both carrying the same tea_id value.
            if (isMainTeacher){
                map.put("teaId", teacherInfo.getTea_id());
            } else {
                map.put("tutorTeaId", teacherInfo.getTea_id());
            }
        }

        // The loading state is shown before the first request, and the first successful page
        // switches it to stateMain.
        stateLoading();
        mPresenter.getTeacherCourseInfo(map);
        mTeacherCourseAdapter = new TeacherCourseListAdapter(mContext, queryData);
        // The bounds checks drop clicks on positions the current list doesn't hold. For example,
        // with 3 items, position 3 returns without tracking.
        mTeacherCourseAdapter.setCourseItemClickListener(position -> {
            if (mTeacherCourseAdapter == null) {
                return;
            }
            List<PYListDataResponse.PYLessonInfo> pyLessonInfoList = mTeacherCourseAdapter.getmList();
            if (pyLessonInfoList.size() <= 0) {
                return;
            }
            if (pyLessonInfoList.size() <= position) {
                return;
            }
            PYListDataResponse.PYLessonInfo pyLessonInfo = pyLessonInfoList.get(position);
            HashMap<String, Object> map = new HashMap<>();
            map.put("cla_id", pyLessonInfo.getCla_id());
            // teacher_id 字段
            List<String> teacherIdList = new ArrayList<>();
            List<PYListDataResponse.PYLessonInfo.ShowTeacherListBean> show_teacher_list = pyLessonInfo.getShow_teacher_list();
            if (!ListUtils.isEmpty(show_teacher_list)) {
                for (PYListDataResponse.PYLessonInfo.ShowTeacherListBean showTeacherListBean : show_teacher_list) {
                    teacherIdList.add(showTeacherListBean.getId());
                }
            }
            // 组班的主讲老师Id列表
            if(pyLessonInfo.getCla_class_type()==2 && pyLessonInfo.show_main_teacher_list!=null){
                for ( PYListDataResponse.PYLessonInfo.ShowTeacherListBean showTeacherListBean : pyLessonInfo.show_main_teacher_list) {
                    teacherIdList.add(showTeacherListBean.getId());
                }
            }
            map.put("teacher_id", teacherIdList);

            TrackAgent.getInstance().track("11-004-003", map);
        });

        footer = new LoadMoreClickToAddMoreFooter(mContext);
        footer.setClickToloadMoreListener(this::loadMoreData);

        // canScrollVertically(1) returning false means the content can't scroll further down.
        // Unless the footer reports state 2, it is set to state 0 and another page is requested.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // 判断是否到了底部
            if (nestedScrollView != null && !nestedScrollView.canScrollVertically(1)) {
                if (2 != footer.getCurState()) {
                    footer.setState(0);
                    loadMoreData();
                }
            }
        });

        // The list's nested scrolling is turned off, so reaching the end is detected on the outer
        // scroll view above instead of by the list itself.
        rvTeacherCourse.setNestedScrollingEnabled(false);
        rvTeacherCourse.setLayoutManager(new LinearLayoutManager(mContext));
        rvTeacherCourse.setPullRefreshEnabled(false);
        rvTeacherCourse.setFootView(footer);
        rvTeacherCourse.setAdapter(mTeacherCourseAdapter);

        rvTeacherCourse.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Uses the same shared map and currentPage as loadMoreData, but doesn't check
                // isLoadingMore.
                map.put("page", "" + currentPage);
                mPresenter.getTeacherCourseInfo(map);
            }
        });

        RecyclerTrackHelper.addRecyclerShowListener(rvTeacherCourse, (List<Integer> showPositions) -> {
            for (int position : showPositions) {

                // Uses continue, so one invalid position skips only that entry in this batch
                // of shown positions.
                if (position < 0) {
                    continue;
                }
                // These checks return instead of continuing, because an absent adapter or empty
                // list holds for every position in the batch.
                if (mTeacherCourseAdapter == null) {
                    return;
                }

                if (ListUtils.isEmpty(mTeacherCourseAdapter.getmList())) {
                    return;
                }
                if (position >= mTeacherCourseAdapter.getmList().size()) {
                    continue;
                }
                if (mTeacherCourseAdapter.getmList().get(position) == null) {
                    continue;
                }
                if (TextUtils.isEmpty(mTeacherCourseAdapter.getmList().get(position).getCla_id())) {
                    continue;
                }

                HashMap<String, Object> map = new HashMap<>();
                map.put("concrete_id", mTeacherCourseAdapter.getmList().get(position).getCla_id());
                map.put("content_type", "课程");
                // The zero-based adapter position as a string, so the fifth item is sent as "4".
                map.put("location_id", "" + (position));
                map.put("page", "TeacherDetailActivity");
                map.put("method", "");
                TrackAgent.getInstance().track("view", "11-004-006", map);
            }
        });
    }

    /**
     * 加载更多数据
     */
    private void loadMoreData(){
        // Stops a second request while one is still pending, for example when several scroll
        // events arrive at the bottom.
        if (isLoadingMore) {
            return;
        }
        isLoadingMore = true;
        map.put("page", "" + currentPage);
        mPresenter.getTeacherCourseInfo(map);
    }

    private LoadMoreClickToAddMoreFooter footer;

    @Override
    protected TeacherInfoPresenter initInject() {
        return new TeacherInfoPresenter(this);
    }

    @Override
    public void getTeacherInfoSucc(TeacherInfo teacherInfo) {

    }

    @Override
    public void getTeacherInfoNetError() {
        isLoadingMore = false;
        stateError(getResources().getString(R.string.xesplayer_internet_not_work), com.garrora.xes.app.resource.R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again));
    }

    @Override
    public void getTeacherInfoFail() {
        isLoadingMore = false;
        stateError(getResources().getString(R.string.system_error_le), com.garrora.xes.app.resource.R.drawable.ic_common_connect_error, getString(com.garrora.xes.app.resource.R.string.retry_again));
    }

    @Override
    public void onGetLessonListDataSucc(PYListDataResponse pyListDataResponse) {
        isLoadingMore = false;
        // A null response takes the same path as an empty page.
        List<PYListDataResponse.PYLessonInfo> arrayList = null;
        if (pyListDataResponse != null) {
            arrayList = pyListDataResponse.getQueryData();
        }


        if (arrayList != null && arrayList.size() > 0) {
            if (mTeacherCourseAdapter != null) {

                mTeacherCourseAdapter.addAll(arrayList);
                mTeacherCourseAdapter.notifyDataSetChanged();
            }
            // Only the first page needs to leave the loading state. Later pages are appended to a
            // list that is already showing.
            if (currentPage == 1) {
                stateMain();
            }
            rvTeacherCourse.loadMoreComplete();

            // A first page with fewer than 10 items sets footer state 3. For example, 7 items on
            // page 1 sets it, while 7 items on page 2 doesn't.
            if (currentPage == 1 && arrayList.size() < 10) {
                footer.setState(3);
            }
        } else {
            rvTeacherCourse.loadMoreComplete();
            // An empty first page shows the empty-state screen. An empty later page only marks the
            // list as having no more pages.
            if (currentPage == 1) {
                stateEmpty(getString(R.string.teacher_info_course_no_data_msg), R.mipmap.xesapp_course_empty_icon);
            } else {
                rvTeacherCourse.setNoMore(true);
            }
        }

        // Runs after empty pages too, so the next request asks for the page after the empty one.
        currentPage++;
    }

    @Override
    protected void doRetry() {
        super.doRetry();
        // With no teacher, the host activity is asked to reload. The cast throws
        // ClassCastException if the fragment sits in any other activity.
        if (teacherInfo == null) {
            TeacherDetailActivity activity = (TeacherDetailActivity) getActivity();
            if (activity != null) {
                activity.refreshData();
            }
        } else {
            // Restarts from page one: the adapter's list is cleared before reloading, so the first
            // page isn't appended after old rows. The page key is rewritten because the map still
            // holds the last page number.
            currentPage = 1;
            mTeacherCourseAdapter.getmList().clear();
            mTeacherCourseAdapter.notifyDataSetChanged();
            stateLoading();
            map.put("page", "" + currentPage);
            mPresenter.getTeacherCourseInfo(map);
        }
    }
}
