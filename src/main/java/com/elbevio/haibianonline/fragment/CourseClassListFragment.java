/*
 * Shows the courses for one subject and label as a list. The rows come first from the copy kept by
 * NewCourseConstant and then, on pull-to-refresh, from the network. A successful response replaces
 * the list, rebuilds the adapter and writes the list back through NewCourseConstant, so the later
 * reads in onResume and setParameter see it. The CoursePagerParameter in parameter supplies the
 * subject and label ids; it is saved as JSON in onSaveInstanceState and read back in initView. The
 * grade id comes from shared preferences under sea_grade_id and is passed to every adapter built
 * here.
 */
package com.elbevio.haibianonline.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.bean.CoursePagerParameter;
import com.garrora.app.seaside.bean.course.NewCourseBean;
import com.garrora.app.seaside.constant.NewCourseConstant;
import com.garrora.app.seaside.databinding.FragmentCourselistBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetCourseListByDetailInfoRequest;
import com.garrora.app.seaside.net.response.GetCourseListByDetailInfoResponse;
import com.elbevio.haibianonline.adapter.CourseClassListAdapter;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@NBSInstrumented
public class CourseClassListFragment extends CoreBaseFragment {
    /**
     * Backing list for every adapter built here; it is emptied and refilled in place rather than
     * replaced.
     */
    private ArrayList<NewCourseBean> list = new ArrayList<>();
    private CourseClassListAdapter listAdapter;
    private FragmentCourselistBinding fragmentCourselistBinding;

    /**
     * The parameter must be a CoursePagerParameter, because every use casts it to that type.
     */
    public static CourseClassListFragment newInstance(CoursePagerParameter parameter) {
        CourseClassListFragment courseClassListFragment = new CourseClassListFragment();
        courseClassListFragment.setParameter(parameter);
        return courseClassListFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_courselist;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Takes its context from the parent fragment, so this fragment has to be hosted as a child
        // fragment.
        context = getParentFragment().getContext();
        fragmentCourselistBinding = (FragmentCourselistBinding) dataBinding;
        // After a restart, parameter is rebuilt from the JSON saved in onSaveInstanceState before
        // any id is read from it.
        if (savedInstanceState != null) {
            String json = savedInstanceState.getString("paremeter");
            if (json != null) {
                Gson gson = new Gson();
                parameter = NBSGsonInstrumentation.fromJson(gson, json, CoursePagerParameter.class);
            }
        }
        List<NewCourseBean> courseList = NewCourseConstant.getCourseList(context, ((CoursePagerParameter) parameter).getSubjectId(), ((CoursePagerParameter) parameter).getLablelId());
        // A missing or empty stored list leaves the list as it is instead of clearing it.
        if (courseList != null && !courseList.isEmpty()) {
            list.addAll(courseList);
        }
        fragmentCourselistBinding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });
        listAdapter = new CourseClassListAdapter(context, list, R.layout.item_courseclasslist, SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"), ((CoursePagerParameter) (parameter)).getSubjectId());
        fragmentCourselistBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        fragmentCourselistBinding.recyclerView.setAdapter(listAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads the stored list and sets a new adapter. This picks up data written
        // while the fragment was paused, and the grade id currently held in preferences.
        List<NewCourseBean> newCourseBeans = NewCourseConstant.getCourseList(context, ((CoursePagerParameter) parameter).getSubjectId(), ((CoursePagerParameter) parameter).getLablelId());
        // As in initView, a null or empty stored list keeps the rows already shown.
        if (newCourseBeans != null && !newCourseBeans.isEmpty()) {
            list.clear();
            list.addAll(newCourseBeans);
        }
        listAdapter = new CourseClassListAdapter(context, list, R.layout.item_courseclasslist, SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"), ((CoursePagerParameter) (parameter)).getSubjectId());
        fragmentCourselistBinding.recyclerView.setAdapter(listAdapter);

    }

    /**
     * 加载课程列表数据
     */
    private void loadData() {
        String gradeId = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id");
        GetCourseListByDetailInfoRequest requset = new GetCourseListByDetailInfoRequest();
        requset.setGradeId(gradeId);
        requset.setSubjectId(((CoursePagerParameter) parameter).getSubjectId());
        requset.setLabelId(((CoursePagerParameter) parameter).getLablelId());
        unsubscribe();
        // The request runs on the io scheduler, and its callbacks return on the main thread, where
        // the views and the list are touched.
        subscription = NetClientAPI
                .getCourseListByDetailInfo(requset)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetCourseListByDetailInfoResponse>() {
                    @Override
                    public void onCompleted() {
                        // Both completion and error stop the refresh spinner. A response rejected
                        // in onNext changes nothing else.
                        fragmentCourselistBinding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        fragmentCourselistBinding.swipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onNext(GetCourseListByDetailInfoResponse getCourseListByDetailInfoResponse) {
                        // Only a non-null response with data and errcode 0 is applied. For
                        // example, errcode 1 keeps the current rows.
                        if (null != getCourseListByDetailInfoResponse && null != getCourseListByDetailInfoResponse.getData() && getCourseListByDetailInfoResponse.getErrcode() == 0) {
                            list.clear();
                            list.addAll(getCourseListByDetailInfoResponse.getData().getCourseList());
                            listAdapter = new CourseClassListAdapter(context, list, R.layout.item_courseclasslist, SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"), ((CoursePagerParameter) (parameter)).getSubjectId());
                            fragmentCourselistBinding.recyclerView.setAdapter(listAdapter);
                            // Stores the fresh list under its subject and label, so that initView,
                            // onResume and setParameter read it later.
                            NewCourseConstant.updateCourseListBean(context, ((CoursePagerParameter) parameter).getSubjectId(), ((CoursePagerParameter) parameter).getLablelId(), list);

                        }

                    }
                });
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves parameter as JSON under the same key that initView reads back.
        Gson gson = new Gson();
        String json = NBSGsonInstrumentation.toJson(gson, parameter);
        outState.putString("paremeter", json);
    }

    @Override
    public void setParameter(Object parameter) {
        super.setParameter(parameter);
        // Acts only after initView has built the adapter and while the fragment is attached.
        // Before that, the new parameter is only stored, and initView uses it.
        if (listAdapter != null && context != null && getActivity() != null) {
            // Activity.isDestroyed exists from API 17 on; on older versions the check is skipped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (getActivity().isDestroyed()) {
                    return;
                }
            }
            List<NewCourseBean> newCourseBeans = NewCourseConstant.getCourseList(context, ((CoursePagerParameter) parameter).getSubjectId(), ((CoursePagerParameter) parameter).getLablelId());
            if (newCourseBeans != null && !newCourseBeans.isEmpty()) {
                list.clear();
                list.addAll(newCourseBeans);
            }
            // Updates the ids on the existing adapter instead of building a new one, then notifies
            // it of the refilled list.
            listAdapter.setGradeId(SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"));
            listAdapter.setSubjectId(((CoursePagerParameter) parameter).getSubjectId());
            listAdapter.notifyDataSetChanged();
        }
    }
}
