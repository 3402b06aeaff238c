/*
 * Shows the teacher list for one service center, with a grade filter and a subject filter above
 * it. Launching stores the center id as an intent extra. Setup reads it back, asks the presenter
 * for filter options and adds a TeacherListFragment below the filter bar. When the options arrive,
 * two dropdown popups are built from them, and choosing an item updates the label and calls
 * resetData on the fragment. The grade choice is also written to SelectCouesePrefUtils, which is
 * where the first grade label comes from, so it carries over to the next visit.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.message.mvp.model.EvaluateBean;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.ScFilterAdapter;
import com.garrora.xes.business.ucenter.model.ConditionGroupBean;
import com.garrora.xes.business.ucenter.model.CourseListResponseBean;
import com.garrora.xes.business.ucenter.model.GoodCourceGroupBean;
import com.garrora.xes.business.ucenter.model.PackageSubjectResponse;
import com.garrora.xes.business.ucenter.model.ScFilterBean;
import com.garrora.xes.business.ucenter.model.ScFilterListBean;
import com.garrora.xes.business.ucenter.model.ServiceCenterBean;
import com.garrora.xes.business.ucenter.presenter.ServiceCenterDetialContract;
import com.garrora.xes.business.ucenter.presenter.ServiceCenterDetialPresenter;
import com.garrora.xes.business.ucenter.view.fragment.TeacherListFragment;
import com.garrora.xes.xeslogin.util.SelectCouesePrefUtils;
import com.garrora.xes.xeslogin.widget.popupwindow.EasyPopup;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class TeacherListActivity extends BaseMvpActivity<ServiceCenterDetialPresenter> implements ServiceCenterDetialContract.View {


    /**
     * Filter bar; it is made visible only once filter data arrives, and both popups drop down from
     * beneath it.
     */
    LinearLayout   mLayoutFilter;
    /**
     * Container for the teacher list fragment, and also the view that is dimmed while a popup is
     * open.
     */
    LinearLayout   mLayoutFragment;
    TextView       mTvFilterGrade;
    TextView       mTvFilterSubject;
    /**
     * Service center id read from the "id" extra and passed both to the filter request and to the
     * fragment.
     */
    private String mServerCenterId;

    /**
     * Both popups stay null until onGetFilterSucc builds them, and stay null if their list comes
     * back empty.
     */
    private EasyPopup mGradePopup;
    private EasyPopup mSubjectPopup;
    RelativeLayout rlFilterGrade;
    ImageView      ivFilterGrade;
    RelativeLayout rlFilterSubject;
    ImageView      ivFilterSubject;

    private TeacherListFragment mTeacherListFragment;

    @Override
    protected int getLayout() {
        return R.layout.activity_teacher_list;
    }

    /**
     * Use this to open the screen; the key "id" must match the one read in initEventAndData.
     */
    public static void startItsSelf(Context context, String serviceCenterId) {
        Intent intent = new Intent(context, TeacherListActivity.class);
        intent.putExtra("id", serviceCenterId);
        context.startActivity(intent);
    }


    @Override
    protected void initEventAndData() {
        mTvFilterGrade = findViewById(R.id.tv_filter_grade);
        mTvFilterSubject = findViewById(R.id.tv_filter_subject);
        mLayoutFilter = findViewById(R.id.layout_filter);
        mLayoutFragment = findViewById(R.id.layout_fragment);
        rlFilterGrade = findViewById(R.id.rl_filter_grade);
        ivFilterGrade = findViewById(R.id.iv_filter_grade);
        rlFilterSubject = findViewById(R.id.rl_filter_subject);
        ivFilterSubject = findViewById(R.id.iv_filter_subject);
        setTitle(getString(R.string.sc_teacher_list));

        setToolbarLineVisibly(View.GONE);


        mServerCenterId = getIntent().getStringExtra("id");

        // Shows the grade saved from an earlier choice before the filter list has loaded.
        mTvFilterGrade.setText(SelectCouesePrefUtils.getPYSelectcourceGradeName());


        // The result comes back through onGetFilterSucc, which builds the popups.
        mPresenter.getFilter(mServerCenterId, true);

        mTeacherListFragment = TeacherListFragment.newInstance(false, mServerCenterId, true);

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.layout_fragment, mTeacherListFragment);
        // commitAllowingStateLoss lets the fragment be added even after the activity state has
        // been saved, but then the transaction may be lost when that state is restored.
        fragmentTransaction.commitAllowingStateLoss();

        mTeacherListFragment.hidView();

    }


    @Override
    protected ServiceCenterDetialPresenter initInject() {
        return new ServiceCenterDetialPresenter(this);
    }

    @Override
    protected void setListener() {

    }


    /**
     * This and the other contract callbacks below with empty bodies make the screen ignore those
     * results.
     */
    @Override
    public void onGetServiceCenterDetialSucc(ServiceCenterBean serviceCenterBean, String serviceCenterId) {

    }

    @Override
    public void onGetServiceCenterDetialFail(int code, String errorCodeStr) {

    }

    @Override
    public void getEvaluateListSuc(EvaluateBean evaluateBean) {

    }

    @Override
    public void getEvaluateListFail(int code, String errorMsg) {

    }

    @Override
    public void onGetSubjectByTerm(List<PackageSubjectResponse> packageSubjectResponses) {

    }

    @Override
    public void onGetSubjectByTermFaile(int code, String errorMsg) {

    }

    @Override
    public void onQueryCourseList(List<CourseListResponseBean> courseListResponseBeans, String packageSubjectId, String stageId) {

    }

    @Override
    public void onQueryCourseListFaile(int code, String packageSubjectId, String stageId) {

    }

    @Override
    public void onQueryClassListSuc(ConditionGroupBean conditionGroupBeans) {

    }

    @Override
    public void onQueryClassListNetError() {

    }

    @Override
    public void onQueryClassListDataError() {

    }

    @Override
    public void onGetGoodCourseSucc(List<GoodCourceGroupBean> goodCourceGroupBeanList) {

    }

    @Override
    public void onGetGoodCourseFail(int code, String errorMsg) {

    }



    /**
     * A null result returns before the filter bar is made visible, so the bar keeps whatever
     * visibility the layout gives it.
     */
    @Override
    public void onGetFilterSucc(ScFilterListBean scFilterListBean) {
        if (scFilterListBean==null){
            return;
        }
        mLayoutFilter.setVisibility(View.VISIBLE);
        generateGradePop(scFilterListBean.grades);
        generateSubjectPop(scFilterListBean.subjects);
    }


    /**
     * 初始化筛选项年级
     *
     * @param grades
     */
    private void generateGradePop(List<ScFilterBean> grades) {
        // With no grades the grade cell becomes INVISIBLE rather than GONE, so the subject cell
        // keeps its place; no listener or popup is made.
        if (ListUtils.isEmpty(grades)) {
            rlFilterGrade.setVisibility(View.INVISIBLE);
            return;
        }
        // Sets isSelected on only the first grade whose id equals the saved grade id; if none
        // match, nothing is marked.
        for (ScFilterBean gradeBean : grades) {
            if (!TextUtils.isEmpty(gradeBean.id) && gradeBean.id.equals(SelectCouesePrefUtils.getPYSelectcourceGradeid())) {
                gradeBean.isSelected = true;
                break;
            }
        }
        // The listener is attached before the popup is created a few lines below, so it checks for
        // null before showing it.
        rlFilterGrade.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            TrackAgent.getInstance().track("12-010-002$0.0.2");
            if (mGradePopup != null) {
                ivFilterGrade.setImageResource(R.mipmap.xesapp_screen_arrow_2_service_center);
                mGradePopup.showAsDropDown(mLayoutFilter);
            }
        });
        // The popup dims mLayoutFragment while it is open and closes on outside taps; its content
        // is a RecyclerView from sc_filter_dialog.
        mGradePopup = new EasyPopup(this)
                .setContentView(R.layout.sc_filter_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimEnable(true).setFocusAndOutsideEnable(true).setDimView(mLayoutFragment)
                .createPopup();
        // Puts back the arrow icon that the click handler swapped, however the popup is closed.
        mGradePopup.setOnDismissListener(() -> ivFilterGrade.setImageResource(R.mipmap.xesapp_arrow_cervice_center));
        RecyclerView mRecylerView = (RecyclerView) mGradePopup.getView(R.id.recylerView);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        ScFilterAdapter gradeAdapter = new ScFilterAdapter(this, grades);
        // A grade tap first saves the id and name to preferences, so the next visit starts with
        // this label, then reloads with that grade and an empty subject id; choosing grade id "3"
        // calls resetData("3", "").
        gradeAdapter.setOnItemClicked(bean -> {
            SelectCouesePrefUtils.setSelectCourseGradeId(bean.id);
            SelectCouesePrefUtils.setSelectCourseGradeName(bean.name);
            mGradePopup.dismiss();
            mTvFilterGrade.setText(bean.name);
            mTeacherListFragment.resetData(bean.id,"");
        });
        mRecylerView.setAdapter(gradeAdapter);
    }


    /**
     * 初始化筛选项科目
     *
     * @param subjects
     */
    private void generateSubjectPop(List subjects) {
        // Same pattern as the grade popup, except that the subject choice is not saved to
        // preferences and no item is pre-marked as selected.
        if (ListUtils.isEmpty(subjects)) {
            rlFilterSubject.setVisibility(View.INVISIBLE);
            return;
        }
        rlFilterSubject.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            TrackAgent.getInstance().track("12-010-003$0.0.2");
            if (mSubjectPopup != null) {
                ivFilterSubject.setImageResource(R.mipmap.xesapp_screen_arrow_2_service_center);
                mSubjectPopup.showAsDropDown(mLayoutFilter);
            }
        });
        mSubjectPopup = new EasyPopup(this)
                .setContentView(R.layout.sc_filter_dialog, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setBackgroundDimEnable(true).setFocusAndOutsideEnable(true).setDimView(mLayoutFragment)
                .createPopup();
        mSubjectPopup.setOnDismissListener(() -> ivFilterSubject.setImageResource(R.mipmap.xesapp_arrow_cervice_center));
        RecyclerView mRecylerView = (RecyclerView) mSubjectPopup.getView(R.id.recylerView);
        mRecylerView.setLayoutManager(new LinearLayoutManager(this));
        ScFilterAdapter subjectAdapter = new ScFilterAdapter(this, subjects);
        // A subject tap reloads with an empty grade id and the chosen subject id; subject "7"
        // gives resetData("", "7").
        subjectAdapter.setOnItemClicked(bean -> {
            mSubjectPopup.dismiss();
            mTvFilterSubject.setText(bean.name);
            mTeacherListFragment.resetData("",bean.id);
        });
        mRecylerView.setAdapter(subjectAdapter);
    }




}
