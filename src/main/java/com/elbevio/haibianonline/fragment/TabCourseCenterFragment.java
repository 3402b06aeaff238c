/*
 * Shows a course catalog for one school grade, split into one tab per subject, and lets the user
 * change the grade or open a filter screen. initView restores the stored grade, attaches an
 * adapter over still-empty lists and calls loadGradeList; when that request completes it chains
 * into loadCourseInfo, whose successful reply is stored through NewCourseConstant and then read
 * back by initTabsLayoutAndBean to rebuild the tabs. A grade picked in the popup, or returned
 * through onActivityResult, starts loadCourseInfo again. Both requests share the inherited
 * subscription field and unsubscribe the previous one first, so only the latest request delivers
 * results. subjectId and labelId follow the selected tab and the child callback, and are sent to
 * the filter screen.
 */
package com.elbevio.haibianonline.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.jakewharton.rxbinding.view.RxView;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.garrora.app.core.base.CoreBaseFragment;
import com.garrora.app.core.localstore.SharedPreferenceUtil;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.adapter.course.CourseIndicatorAdapter;
import com.garrora.app.seaside.bean.CoursePagerParameter;
import com.garrora.app.seaside.bean.course.CourseMapBean;
import com.garrora.app.seaside.bean.course.NewAllPublicCourseBean;
import com.garrora.app.seaside.bean.course.NewCourseBean;
import com.garrora.app.seaside.callback.Callback;
import com.garrora.app.seaside.constant.AccountConstant;
import com.garrora.app.seaside.constant.NewCourseConstant;
import com.garrora.app.seaside.databinding.FragmentCoursecenterBinding;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.request.GetGradeListRequest;
import com.garrora.app.seaside.net.request.coursecenter.GetAllCourseRequest;
import com.garrora.app.seaside.net.response.GetGradeListResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetAllCourseResponse;
import com.garrora.app.seaside.util.CourseBeanMapToListUtil;
import com.garrora.app.seaside.util.LogUtil;
import com.garrora.app.seaside.util.ToastUtil;
import com.garrora.app.seaside.util.UmengUtil;
import com.garrora.app.seaside.widget.AlertDialog;
import com.garrora.app.seaside.widget.LoadingDialog;
import com.elbevio.haibianonline.ActivityResultHelper;
import com.elbevio.haibianonline.widget.CoursePopWindow;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.Subscriber;
import rx.schedulers.Schedulers;

@NBSInstrumented
public class TabCourseCenterFragment extends CoreBaseFragment implements Callback {

    /**
     * Subject tab fragments, kept index-aligned with parameterList and tabNameList;
     * initTabsLayoutAndBean replaces all three together.
     */
    private List<CourseTabFragment> fragments = new ArrayList<>();

    /**
     * all subject data
     */
    private List<CourseMapBean> subjectList = new ArrayList<>();

    /**
     * One pager parameter per tab, holding that tab's subject key.
     */
    private List<CoursePagerParameter> parameterList = new ArrayList<>();

    private CoursePopWindow popWindow;

    private LoadingDialog dialog;
    private AlertDialog alertDialog;

    /**
     * Starts at DEFAULT_GRADE_ID; initGrade, the grade popup and onActivityResult overwrite it.
     */
    private String gradeId = DEFAULT_GRADE_ID;
    public static final String DEFAULT_GRADE_ID = "256";
    private String gradeName;
    /**
     * Subject and label of the current tab, sent to the filter screen; "0" is also the fallback
     * used there when either is null.
     */
    private String subjectId = "0";
    private String labelId = "0";

    private FragmentCoursecenterBinding coursecenterBinding;

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    private IndicatorViewPager indicatorViewPager;
    private FragmentManager fragmentManager;
    private CourseIndicatorAdapter<CourseTabFragment> courseIndicatorAdapter;

    private List<String> tabNameList = new ArrayList<>();


    /**
     * Tab text colours for the selected and unselected states, given to the indicator's transition
     * listener below.
     */
    int selectColor = Color.parseColor("#0187ff");
    int unSelectColor = Color.parseColor("#494949");

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coursecenter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Tabs are fragments nested in this one, so they must live in the child fragment manager.
        fragmentManager = getChildFragmentManager();

        coursecenterBinding = (FragmentCoursecenterBinding) dataBinding;

        // With isRefresh the popup only asks for the grade list again. Otherwise a non-empty grade
        // id becomes current, is shown in the label, is saved under the "sea_inner_" keys and its
        // courses are loaded; an empty id is ignored.
        popWindow = new CoursePopWindow(context, new GradeCallback() {
            @Override
            public void callBack(String gradeId, String gradeName, boolean isRefresh) {
                if (isRefresh) {
                    loadGradeList();
                } else {
                    if (!TextUtils.isEmpty(gradeId)) {
                        TabCourseCenterFragment.this.gradeId = gradeId;
                        TabCourseCenterFragment.this.gradeName = gradeName;
                        coursecenterBinding.tvSelectGrade.setText(SeaApplication.applicationContext.getString(R.string.select_grade, TabCourseCenterFragment.this.gradeName));
                        SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_inner_grade_id", TabCourseCenterFragment.this.gradeId);
                        SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_inner_grade_name", TabCourseCenterFragment.this.gradeName);
                        loadCourseInfo(TabCourseCenterFragment.this.gradeId);
                    }
                }
            }
        });

        // Must run before loadGradeList, because the chained course request reads gradeId.
        initGrade();

        coursecenterBinding.moretabIndicator.setOnTransitionListener(new OnTransitionTextListener().setColor(selectColor, unSelectColor));
        coursecenterBinding.moretabIndicator.setSplitAuto(false);

        // Built over empty lists so the pager has an adapter before any data arrives;
        // initTabsLayoutAndBean later swaps in a new adapter over new lists.
        courseIndicatorAdapter = new CourseIndicatorAdapter<>(fragmentManager,
                getActivity(), tabNameList, fragments, parameterList, 14);
        indicatorViewPager = new IndicatorViewPager(coursecenterBinding.moretabIndicator, coursecenterBinding.viewPager);
        indicatorViewPager.setAdapter(courseIndicatorAdapter);

        loadGradeList();

        coursecenterBinding.tvSelectGrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UmengUtil.countEvent("2020101");
                if (popWindow != null) {
                    popWindow.showPopupWindow(coursecenterBinding.tvSelectGrade);
                }
            }
        });


        // Parsing stops at the first failure, leaving the remaining values at 0. For example,
        // gradeId "256" with subjectId null and labelId "3" sends 256, 0 and 3, while a
        // non-numeric gradeId sends 0 for all three.
        RxView.clicks(coursecenterBinding.filter)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        //to filter
                        int gradeIdInt = 0;
                        int subjectIdInt = 0;
                        int labelIdInt = 0;
                        Intent intent = new Intent();
                        try {
                            gradeIdInt = Integer.valueOf(gradeId);
                            subjectIdInt = Integer.valueOf(subjectId == null ? "0" : subjectId);
                            labelIdInt = Integer.valueOf(labelId == null ? "0" : labelId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        intent.putExtra("gradeId", gradeIdInt);
                        intent.putExtra("subjectId", subjectIdInt);
                        intent.putExtra("labelId", labelIdInt);
                        ActivityResultHelper.startActivity(intent, context);
                    }
                });

        RxView.clicks(coursecenterBinding.ivBack)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Closes the whole host activity, not just this fragment.
                        getActivity().finish();
                    }
                });

    }

    /**
     * Uses the app-wide "sea_grade_id" when one is stored and mirrors it into
     * "sea_inner_grade_id"; otherwise gradeId keeps its default.
     */
    private void initGrade() {
        if (!TextUtils.isEmpty(SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id"))) {
            gradeId = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_id");
            SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_inner_grade_id", gradeId);
        }
    }


    /**
     * Reads the catalog cached by NewCourseConstant, which loadCourseInfo fills just before
     * calling this. Subjects with no course map are dropped, and one tab is built for each subject
     * that remains.
     */
    private void initTabsLayoutAndBean() {
        subjectList.clear();
        subjectList.addAll(CourseBeanMapToListUtil.toList(NewCourseConstant.getAllPublicCourseBean(context).getSubjects()));

        Iterator<CourseMapBean> subIter = subjectList.iterator();

        Map<String, Map<String, ArrayList<NewCourseBean>>> courseMap =
                NewCourseConstant.getAllPublicCourseBean(context).getCourses();

        // With a null or empty course map nothing below runs, so the tabs from the previous grade
        // stay on screen.
        if (null != courseMap && !courseMap.isEmpty()) {
            while (subIter.hasNext()) {
                CourseMapBean sub = subIter.next();
                Map<String, ArrayList<NewCourseBean>> tmp = courseMap.get(sub.getKey());
                if (null == tmp || tmp.isEmpty()) {
                    subIter.remove();
                }
            }

            // After clearing, each field is pointed at a fresh list, so an adapter built over the
            // old lists would no longer see later changes; a new adapter is therefore created
            // below.
            fragments.clear();
            parameterList.clear();
            tabNameList.clear();

            fragments = new ArrayList<>();
            parameterList = new ArrayList<>();
            tabNameList = new ArrayList<>();

            for (int i = 0; i < subjectList.size(); i++) {
                String subjectKey = subjectList.get(i).getKey();
                CoursePagerParameter parameter = new CoursePagerParameter();
                parameter.setSubjectId(subjectKey);
                parameterList.add(parameter);
                CourseTabFragment courseTabFragment = CourseTabFragment.newInstance(
                        parameter);
                // Lets each tab report subject and label changes through callback().
                courseTabFragment.setCallback(this);
                fragments.add(courseTabFragment);
                String subjectName = subjectList.get(i).getValue();
                tabNameList.add(subjectName);
            }

            courseIndicatorAdapter = new CourseIndicatorAdapter<>(fragmentManager,
                    getActivity(), tabNameList, fragments,
                    parameterList, 14);

            indicatorViewPager.setAdapter(courseIndicatorAdapter);
            coursecenterBinding.viewPager.setCurrentItem(0);
            if (courseMap == null) {
                ToastUtil.showToastLong(context, "该年级下没有课程");
            }

            // Keeps subjectId and labelId in step with the tab the user swipes or taps to.
            indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
                @Override
                public void onIndicatorPageChange(int preItem, int currentItem) {
                    subjectId = fragments.get(currentItem).getSubjectId();
                    labelId = fragments.get(currentItem).getLabelId();
                }
            });

            // Seeds both ids from the first tab, since the page-change listener may not fire for
            // the initial item.
            if (!fragments.isEmpty()) {
                subjectId = fragments.get(0).getSubjectId();
                labelId = fragments.get(0).getLabelId();
            }

            indicatorViewPager.setCurrentItem(0, true);
        }

    }

    /**
     * Opens a loading dialog only when none is showing, so a dialog left open by loadGradeList
     * carries on. The request runs on the io scheduler and replies on the main thread.
     */
    private void loadCourseInfo(String gradeId) {
        if (dialog == null || !dialog.isShowing()) {
            createLoadingDialog();
        }
        unsubscribe();
        final GetAllCourseRequest request = new GetAllCourseRequest();
        request.setGradeId(gradeId);
        request.setToken(AccountConstant.getToken());
        // just(null) plus flatMap defers building the network observable until subscription, so
        // the call itself is made on the io thread.
        subscription = Observable.just((Object) null)
                .flatMap(new Func1<Object, Observable<GetAllCourseResponse>>() {

                    @Override
                    public Observable<GetAllCourseResponse> call(Object o) {
                        return NetClientAPI.getAllCourseInfo(request);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetAllCourseResponse>() {
                    @Override
                    public void onCompleted() {
                        // The dialog is closed only on completion or error, including when errcode
                        // is non-zero and onNext does nothing.
                        closeDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        closeDialog();
                        throwable.printStackTrace();
                        // On failure the grade popup is reopened so the user can pick another
                        // grade; the toast is shown only when the popup exists.
                        if (popWindow != null) {
                            popWindow.showPopupWindow(coursecenterBinding.tvSelectGrade);
                            ToastUtil.showToastLong(context, "没有课程信息，请重试。");
                        }
                    }

                    @Override
                    public void onNext(GetAllCourseResponse response) {
                        // Any non-zero errcode leaves the cache and the tabs unchanged.
                        if (response.getErrcode() == 0) {
                            NewAllPublicCourseBean allPublicCourseBean = response.getData();
                            // Must happen before initTabsLayoutAndBean, which reads the catalog
                            // back from NewCourseConstant rather than from this response.
                            NewCourseConstant.updateAllPublicCourseBean(context, allPublicCourseBean);
                            // An empty catalog shows a blocking alert whose button reopens the
                            // grade popup. initTabsLayoutAndBean still runs, but the empty map
                            // makes it keep the old tabs.
                            if (null == allPublicCourseBean.getCourses() ||
                                    allPublicCourseBean.getCourses().isEmpty()) {
                                createAlertDialog("此年级下没有课程", "",new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        UmengUtil.countEvent("2020101");
                                        if (popWindow != null) {
                                            popWindow.showPopupWindow(coursecenterBinding.tvSelectGrade);
                                        }
                                    }
                                });
                            }
                            initTabsLayoutAndBean();
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            String id = data.getStringExtra("gradeId");
            if (!TextUtils.isEmpty(id)) {
                //重新加载课程
                gradeId = id;
                gradeName = SharedPreferenceUtil.getString(SeaApplication.applicationContext, "sea_grade_name");
                coursecenterBinding.tvSelectGrade.setText(SeaApplication.applicationContext.getString(R.string.select_grade, gradeName));
                loadCourseInfo(gradeId);
            }
        }
    }

    /**
     * Does nothing when the fragment is detached. Any existing dialog is closed first, so at most
     * one loading dialog is tracked.
     */
    protected void createLoadingDialog() {
        if (context == null || !isAdded()) {
            return;
        }
        closeDialog();
        dialog = new LoadingDialog(context);
        dialog.show();
        dialog.setMessage("", context.getResources().getString(R.string.loading_hint));
    }

    /**
     * Clears the reference as well, which lets the dialog == null checks in both loaders create a
     * new dialog.
     */
    protected void closeDialog() {
        if (null != dialog) {
            if (dialog.isShowing()) dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public void callback(String subjectId, String labelId) {
        this.subjectId = subjectId;
        this.labelId = labelId;
    }

    /**
     * Only onCompleted chains into loadCourseInfo, so after an error the courses are not
     * requested; a non-zero errcode still reaches onCompleted and loads courses for the current
     * gradeId.
     */
    private void loadGradeList() {

        if (dialog == null || !dialog.isShowing()) {
            createLoadingDialog();
        }
        final GetGradeListRequest request = new GetGradeListRequest();
        unsubscribe();
        subscription = Observable.just((Object) null)
                .flatMap(new Func1<Object, Observable<GetGradeListResponse>>() {
                    @Override
                    public Observable<GetGradeListResponse> call(Object o) {
                        return NetClientAPI.getGradeList(request);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<GetGradeListResponse>() {
                    @Override
                    public void onCompleted() {
                        LogUtil.d("load commplete..");
                        // Replaces this subscription through the unsubscribe call inside
                        // loadCourseInfo.
                        loadCourseInfo(gradeId);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        closeDialog();
                        throwable.printStackTrace();
                        if (popWindow != null) {
                            popWindow.showPopupWindow(coursecenterBinding.tvSelectGrade);
                            ToastUtil.showToastLong(context, "没有课程信息，请重试。");
                        }
                    }

                    @Override
                    public void onNext(GetGradeListResponse response) {
                        if (response == null || response.getErrcode() != 0) {
                            LogUtil.d("error..");
                            if (popWindow != null) {
                                popWindow.showPopupWindow(coursecenterBinding.tvSelectGrade);
                                ToastUtil.showToastLong(context, "没有课程信息，请重试。");
                            }
                        } else {
                            // Each grade list entry maps a group key to a list of maps from grade
                            // id to grade name. The whole structure is scanned for a key equal to
                            // gradeId, and a match updates the label and the "sea_inner_" keys.
                            // For example, with gradeId "256", an inner entry "256" mapped to a
                            // name makes that name the label; with no match the label is left
                            // unchanged.
                            List<Map<String, List<Map<String, String>>>> datas = response.getData().getGrades();
                            putGradeCache(datas);

                            for (int i = 0; i < datas.size(); i++) {
                                Map<String, List<Map<String, String>>> map = datas.get(i);
                                Iterator<Map.Entry<String, List<Map<String, String>>>> iterator = map.entrySet().iterator();
                                while (iterator.hasNext()) {
                                    Map.Entry<String, List<Map<String, String>>> entry = iterator.next();
                                    List<Map<String, String>> list = entry.getValue();
                                    for (int j = 0; j < list.size(); j++) {
                                        Map<String, String> item = list.get(j);
                                        Iterator<Map.Entry<String, String>> iter = item.entrySet().iterator();
                                        while (iter.hasNext()) {
                                            Map.Entry<String, String> keyEntry = iter.next();
                                            if (keyEntry.getKey().equals(TabCourseCenterFragment.this.gradeId)) {
                                                TabCourseCenterFragment.this.gradeName = keyEntry.getValue();
                                                coursecenterBinding.tvSelectGrade.setText(
                                                        SeaApplication.applicationContext.getString(R.string.select_grade,
                                                                TabCourseCenterFragment.this.gradeName));
                                                SharedPreferenceUtil.putString(SeaApplication.applicationContext,
                                                        "sea_inner_grade_id",
                                                        TabCourseCenterFragment.this.gradeId);
                                                SharedPreferenceUtil.putString(SeaApplication.applicationContext,
                                                        "sea_inner_grade_name",
                                                        TabCourseCenterFragment.this.gradeName);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Stores the grade list as JSON under "sea_new_grade_list" and pushes it into the popup only
     * while the popup is showing.
     */
    private void putGradeCache(List<Map<String, List<Map<String, String>>>> mapList) {
        Gson gson = new Gson();
        SharedPreferenceUtil.putString(SeaApplication.applicationContext, "sea_new_grade_list", gson.toJson(mapList));
        if (null != popWindow) {
            if (popWindow.isShowing()) {
                popWindow.setDatas(mapList);
            }
        }
    }

    /**
     * Closes the loading dialog before showing the alert. The alert cannot be cancelled, so the
     * user must press its button, which runs clickListener.
     */
    protected void createAlertDialog(CharSequence title, CharSequence content, View.OnClickListener clickListener) {
        if (context == null || !isAdded()) {
            return;
        }
        closeDialog();
        alertDialog = new AlertDialog(context);
        alertDialog.setCancelable(false);
        alertDialog.setOnClickListener(clickListener);
        alertDialog.show();
        alertDialog.setMessage(title, content);
    }

    /**
     * Implemented by the popup's caller in initView; isRefresh selects between reloading grades
     * and applying the given grade.
     */
    public interface GradeCallback {
        void callBack(String gradeId, String gradeName, boolean isRefresh);
    }
}
