/*
 * Collects a city and grade to create a new student, plus a parent name and email when the city
 * code is "00852". City and grade come from CompleteCityActivity (request 0) and GradActivity
 * (request 1). Their results update cityBean, mGradeId and the fields, and a city pick reruns
 * hkUserSetting and may clear the grade. Submitting sends areaCode and gridId through
 * AddStudentPresenter.addStudent. On a fully successful response it requests a user refresh and,
 * for the Hong Kong case, saves the parent data before finishing. Every finish sets result 1 on
 * the host activity, including after a parent-save failure is acknowledged.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.MvpFragment;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.AddStudentBean;
import com.garrora.xes.business.ucenter.model.NewStudentInfoBean;
import com.garrora.xes.business.ucenter.presenter.AddStudentContract;
import com.garrora.xes.business.ucenter.presenter.AddStudentPresenter;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.HKParentInfoBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.util.TextChangeUtil;
import com.garrora.xes.xeslogin.view.activity.CompleteCityActivity;
import com.garrora.xes.xeslogin.view.activity.GradActivity;
import com.garrora.xes.xeslogin.view.dialog.TxtCustomDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * 添加新学员
 **/

public class AddNewStudentFragment extends MvpFragment<AddStudentPresenter> implements AddStudentContract.View {

    /**
     * 所在城市，所在年级
     */
    EditText mSelectCity, mSelectGrade;


    Button mBtnSubmit;


    TextView tvStuInfo;


    /**
     * Shown only for the Hong Kong case together with tvStuInfo, and hidden otherwise by
     * hkUserSetting.
     */
    Group parentGroup;

    EditText parentNameEditText;

    EditText parentEmailEditText;


    /**
     * The city chosen so far: built from the local city at start, sent to CompleteCityActivity and
     * replaced by its returned value. Its localCityId becomes areaCode and the grade picker's
     * cityCode.
     */
    private CityBean cityBean;

    /**
     * Grade id from GradActivity, sent as gridId; null until a grade is picked and reset to ""
     * when the city changes.
     */
    private String mGradeId;

    private String mGradeName;

    /**
     * The fields textChangeUtil watches as a set: the city field always, plus both parent fields
     * while mIsHkUser is true. The grade field has the watcher but is not in this list.
     */
    private ArrayList<EditText> textViewBeans = new ArrayList<>();

    private TextChangeUtil textChangeUtil;

    /**
     * True when the current city code is "00852"; set first from the saved user_city_code
     * preference, then from each picked city.
     */
    private boolean mIsHkUser = false;

    public static AddNewStudentFragment newInstance() {
        Bundle bundle = new Bundle();
        AddNewStudentFragment fragment = new AddNewStudentFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected AddStudentPresenter initInject() {
        return new AddStudentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_new_student;
    }

    @Override
    protected void initEventAndData() {

        mSelectCity = getView().findViewById(R.id.xes_complete_city_edittext);
        mSelectGrade = getView().findViewById(R.id.xes_complete_grade_edittext);
        mBtnSubmit = getView().findViewById(R.id.complete_submit);
        
        //中国香港地区专用数据
        parentGroup = getView().findViewById(R.id.parentGroup);
        parentNameEditText = getView().findViewById(R.id.parentNameEditText);
        parentEmailEditText = getView().findViewById(R.id.parentEmailEditText);
        tvStuInfo = getView().findViewById(R.id.tvStuInfo);

        // The start-up flag comes from the saved preference, not from the local city read below,
        // so the two can disagree until a city is picked.
        String cityId = PreferenceUtil.getStr("user_city_code");
        mIsHkUser = "00852".equals(cityId);
        textViewBeans.add(mSelectCity);
        //添加输入框监听
        textChangeUtil = new TextChangeUtil(textViewBeans, mBtnSubmit, R.drawable.bg_radius_23_solid_30ffaa0a,
                R.drawable.bg_radius_23_solid_ffaa0a, ContextCompat.getColor(mContext, R.color.COLOR_FFFFFF),
                ContextCompat.getColor(mContext, R.color.COLOR_FFFFFF), TextChangeUtil.TYPE.MULTI_VIEW);
        mSelectCity.addTextChangedListener(textChangeUtil);
        mSelectGrade.addTextChangedListener(textChangeUtil);
        XesCityUtils.City city = XesCityUtils.getLocalCity();
        //城市编码为02901时不显示城市名
        if ("02901".equals(city.getCityCode())) {
            mSelectCity.setText("");
        } else {
            mSelectCity.setText(city.getCityName());
        }
        // cityBean keeps the local city's code and name even when the field is left blank for
        // 02901, so a submit still has an areaCode; areaId comes from the user city instead.
        cityBean = new CityBean();
        cityBean.localCityId = city.getCityCode();
        cityBean.localCity = city.getCityName();
        cityBean.areaId = XesCityUtils.getUserCity().getCityCode();

        // Must run after textChangeUtil is built, since hkUserSetting adds and removes that
        // watcher.
        hkUserSetting();
        //设置输入框点击事件
        setListener();
    }

    /**
     * Toggles the parent name and email fields. Called again on every city pick, so the
     * listeners and list entries are undone first and added back only for a Hong Kong user.
     */
    private void hkUserSetting() {
        // List.remove and removeTextChangedListener do nothing for absent items, so the first call
        // is harmless and repeated calls never add a field or watcher twice.
        textViewBeans.remove(parentNameEditText);
        textViewBeans.remove(parentEmailEditText);
        parentNameEditText.removeTextChangedListener(textChangeUtil);
        parentEmailEditText.removeTextChangedListener(textChangeUtil);
        if (mIsHkUser) {
            textViewBeans.add(parentNameEditText);
            textViewBeans.add(parentEmailEditText);
            parentGroup.setVisibility(View.VISIBLE);
            tvStuInfo.setVisibility(View.VISIBLE);
            parentNameEditText.addTextChangedListener(textChangeUtil);
            parentEmailEditText.addTextChangedListener(textChangeUtil);
        } else {
            parentGroup.setVisibility(View.GONE);
            tvStuInfo.setVisibility(View.GONE);
        }
    }

    /**
     * 设置事件监听
     */
    public void setListener() {
        //选择城市
        RxView.clicks(mSelectCity).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // Each click stream keeps one click per 1000 ms. The city picker receives the
                    // current cityBean and reports back under request code 0.
                    Intent intent = new Intent(getActivity(), CompleteCityActivity.class);
                    intent.putExtra("city", cityBean);
                    startActivityForResult(intent, 0);
                }, LogUtil::e);
        //选择年级
        RxView.clicks(mSelectGrade).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    // With no city, a grade tap opens the city picker instead, because
                    // GradActivity needs cityCode; otherwise the current grade id is passed as
                    // selected.
                    if (TextUtils.isEmpty(mSelectCity.getText().toString())) {
                        Intent intent = new Intent(getActivity(), CompleteCityActivity.class);
                        intent.putExtra("city", cityBean);
                        startActivityForResult(intent, 0);
                    } else {
                        Intent intent = new Intent(getActivity(), GradActivity.class);
                        intent.putExtra("selected", mGradeId);
                        intent.putExtra("cityCode", cityBean.localCityId);
                        startActivityForResult(intent, 1);
                    }
                }, LogUtil::e);

        //添加学员
        RxView.clicks(mBtnSubmit).throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(click -> {
                    if (mIsHkUser) {
                        // Hong Kong check: a trimmed name shorter than 2 characters, such as "A"
                        // or " A ", or an empty trimmed email stops here with a toast and no
                        // loading dialog.
                        if (parentNameEditText.getText().toString().trim().length() < 2) {
                            ToastUtil.show(getContext(), getString(R.string.wrrite_name));
                            return;
                        } else if (StringUtil.isEmpty(parentEmailEditText.getText().toString().trim())) {
                            ToastUtil.show(getContext(), getString(R.string.please_setting_email));
                            return;
                        }
                    }
                    showLoadingDialog();
                    addStudent();
                }, LogUtil::e);
    }

    private void addStudent() {
        AddStudentBean bean = new AddStudentBean();
        // mGradeId is sent as it stands, so it is null if no grade was ever picked and "" after a
        // city change.
        bean.areaCode = cityBean.localCityId;
        bean.gridId = mGradeId;
        mPresenter.addStudent(bean);
        // Tracking fires right after the request is issued, before any reply arrives.
        HashMap<String,Object> map = new HashMap<String,Object>();
        map.put("add_type","\u6dfb\u52a0\u65b0\u5b66\u5458");
        TrackAgent.getInstance().track("14-014-004",map);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked; the branch runs only when an Intent came back.
        if (data != null) {
            switch (requestCode) {
                case 0://城市选择
                    cityBean = (CityBean) data.getSerializableExtra("city");
                    if (cityBean != null) {
                        // The Hong Kong flag and parent fields are recomputed before the city text
                        // changes.
                        mIsHkUser = "00852".equals(cityBean.localCityId);
                        hkUserSetting();
                        //一旦更换了城市，需要把年级清空
                        if (!TextUtils.isEmpty(mSelectCity.getText().toString()) && !cityBean.localCity.equals(mSelectCity.getText().toString())) {
                            mSelectGrade.setText("");
                            mGradeId = "";
                            mGradeName = "";
                        }
                        mSelectCity.setText(cityBean.localCity);
                    }
                    break;
                case 1://年级选择
                    // Extras are taken as returned; a missing gradeName gives null, which
                    // EditText.setText shows as an empty field.
                    mGradeId = data.getStringExtra("gradeId");
                    mGradeName = data.getStringExtra("gradeName");
                    mSelectGrade.setText(mGradeName);
                    break;
            }
        }

    }

    @Override
    public void addStudentInfo(BaseResponse<NewStudentInfoBean> baseResponse) {
        // Stops unless the response and its data both exist, statusCode is 0 and status is "0".
        if (baseResponse == null || baseResponse.getData() == null
                || baseResponse.getStatusCode() != 0 || !"0".equals(baseResponse.getStatus())) {
            return;
        }
        // The user refresh is requested whichever branch follows.
        if (mPresenter != null) {
            mPresenter.getUserInfo(TokenUtil.getToken());
        }

        if (mIsHkUser) {//暂定是香港区域的信息填写否则不请求保存家长的数据
            // uid comes from preferences, and the parent values are trimmed as the submit check
            // trimmed them. Finishing then waits for saveHKParentInfoSucceed or
            // saveHKParentInfoFailed.
            HKParentInfoBean parentInfoBean = new HKParentInfoBean();
            parentInfoBean.uid = PreferenceUtil.getStr("uid");
            parentInfoBean.contact_name = parentNameEditText.getText().toString().trim();
            parentInfoBean.contact_email = parentEmailEditText.getText().toString().trim();
            mPresenter.saveHKParentInfo(parentInfoBean);
        } else {
            addStudentSucceed(true);
        }

    }

    @Override
    public void saveHKParentInfoSucceed() {
        addStudentSucceed(true);
    }

    @Override
    public void saveHKParentInfoFailed(BaseResponse baseResponse) {
        // setCancelable(false) stops back presses from dismissing it, so ok is the way out; ok
        // finishes the screen without the success toast, and cancel does nothing.
        TxtCustomDialog txtCustomDialog = new TxtCustomDialog(mActivity);
        txtCustomDialog.setTitle(getResources().getString(R.string.parent_info_save_failed));
        txtCustomDialog.setHasCancel(false);
        txtCustomDialog.setCancelable(false);
        txtCustomDialog.setItemClick(new TxtCustomDialog.ItemClick() {
            @Override
            public void ok() {
                addStudentSucceed(false);
            }

            @Override
            public void cancel() {

            }
        });
        txtCustomDialog.show();
        txtCustomDialog.setOnlyBtnText(getResources().getString(R.string.btn_ok_str));
        if (txtCustomDialog.getmTvTitle() != null) {
            txtCustomDialog.getmTvTitle().setTextSize(16);
        }
    }

    @Override
    public void userInfo(UserBean user) {
        LoginIn.changeUserInfo(user, mContext);
    }

    /**
     * The flag decides only the toast; the result code is 1 and the activity finishes in both
     * cases.
     */
    private void addStudentSucceed(boolean success) {
        if (success) {
            ToastUtil.show(mActivity, mActivity.getString(R.string.add_success));
        }
        mActivity.setResult(1, new Intent());
        mActivity.finish();
    }

    /**
     * No body: this screen submits through addStudent, so the existing-student callback has
     * nothing to handle.
     */
    @Override
    public void addHaveStudentInfo(BaseResponse<UserBean> response) {

    }
}
