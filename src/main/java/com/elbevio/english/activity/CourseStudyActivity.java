/*
 * Opens a course study screen from intent extras: the JSON string in "params" is split into class
 * level, year, term, grade, grade group and subject. These values and "modelId" go to
 * EnCourseStudyPresenter, and its getClassSubject is then called. Grade id and grade group id are
 * also written to static fields of EnglishCommonConstant, which other code can read. onRestart
 * clears those fields and closes the screen, so coming back to this activity from another screen
 * does not show it again. As the presenter's View, the activity lets the presenter close the
 * screen through finishActivity.
 */
package com.elbevio.english.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.englishtools.utills.activity.EnglishBaseActivity;
import com.elbevio.quadelix.englishtools.utills.constant.EnglishCommonConstant;
import com.elbevio.english.R;
import com.elbevio.english.contract.EnCourseStudyContact;
import com.elbevio.english.presenter.EnCourseStudyPresenter;

import org.json.JSONObject;

public class CourseStudyActivity extends EnglishBaseActivity implements EnCourseStudyContact.View {
    private String modelId;
    private String params;

    private String classLevelId;
    private String year;
    private String termId;
    private String gradeId;
    private String gradeGroupId;
    private String subject;
    private boolean isCityOutsideDismiss = true;
    private EnCourseStudyPresenter studyPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.en_activity_course_study);
        getIntentParams();
        initView();
    }

    private void getIntentParams() {
        modelId = getIntent().getStringExtra("modelId");
        params = getIntent().getStringExtra("params");
        // If params is null or not valid JSON, the JSONObject constructor throws and the catch
        // shows a toast and finishes. Missing keys do not throw, because optString returns an
        // empty string for them.
        try {
            JSONObject jsonObject = new JSONObject(params);
            classLevelId = jsonObject.optString("classLevelId", "");
            year = jsonObject.optString("year", "");
            termId = jsonObject.optString("termId", "");
            gradeId = jsonObject.optString("gradeId", "");
            gradeGroupId = jsonObject.optString("gradeGroupId", "");
            subject = jsonObject.optString("subject", "");

            EnglishCommonConstant.studyGradeGroupId = gradeGroupId;
            EnglishCommonConstant.studyGradeId = gradeId;

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToastShort(BcmptInitor.context, "年级信息获取失败");
            finish();
        }
    }

    private void initView() {
        studyPresenter = new EnCourseStudyPresenter(this, modelId, classLevelId, year, termId, gradeGroupId, gradeId, subject);
        studyPresenter.getClassSubject();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses any loading dialog still showing from the shared LoadingDialogUtils instance,
        // so it is not left on screen after this one is destroyed.
        LoadingDialogUtils.getInstance().dismissDialog();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clears the shared grade values before finishing, so they do not stay set after this
        // screen has gone.
        EnglishCommonConstant.studyGradeId = "";
        EnglishCommonConstant.studyGradeGroupId = "";
        finish();
    }

    @Override
    public void initSelfPresenter() {
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public AppCompatActivity getActivity() {
        return this;
    }
}
