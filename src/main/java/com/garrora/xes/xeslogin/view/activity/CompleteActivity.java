/*
 * Drives the profile-completion screen shown after sign-in. The user picks a city and a grade, may
 * set a user name, and enters a guardian name and email when the city code is "00852". On start it
 * asks the presenter for the city tree; a location callback then posts to a main-thread Handler,
 * which fills the city field from the stored location code. The city, grade and user-name pickers
 * reply through onActivityResult with request codes 0, 1 and 2. Submitting resolves the city to
 * province, city and district ids and sends them with the school year through the account SDK. It
 * then reloads user info with the returned modify time, saves guardian data when flagged, and
 * routes to password or phone setup or completes login.
 */
package com.garrora.xes.xeslogin.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.xes.app.common.ktx.userinfo.XesUserInfoRequest;
import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesCompleteInfo;
import com.garrora.xes.app.common.utils.XesUserNameUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.talaccsdk.api.TalAccRequestsApi;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.CityParentBean;
import com.garrora.xes.xeslogin.model.DistrictAreaBean;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.HKParentInfoBean;
import com.garrora.xes.xeslogin.model.LoginBean;
import com.garrora.xes.xeslogin.model.RegisterBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.util.TextChangeUtil;
import com.garrora.xes.xeslogin.view.dialog.TxtCustomDialog;
import com.garrora.xes.xeslogin.view.presenter.CompleteContract;
import com.garrora.xes.xeslogin.view.presenter.CompletePresenter;
import com.garrora.xes.xeslogin.widget.XesEditText;
import com.elbevio.business.spi.login.ILoginMonitor;
import com.elbevio.business.spi.login.LoginSpiManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the View of CompletePresenter. The presenter calls back into newCityData, userInfo, the
 * getDistrictByArea pair and the saveHKParentInfo pair. The account-SDK edit and safety-info
 * requests are issued directly from this class.
 */
public class CompleteActivity extends BaseMvpActivity<CompletePresenter> implements CompleteContract.View {
    public static final String FROM_LOGIN = "loginIn";
    TextView tvStuInfo;
    XesEditText parentNameEditText;
    XesEditText parentEmailEditText;
    Button mBtnSubmit;
    ImageView backImg;
    TextView mJumpTv;
    EditText mSelectCity;
    EditText mSelectGrade;
    Group parentGroup;

    //用户名相关
    EditText mUserNameEt;
    LinearLayout mUserNameTipLl;
    TextView mUserNameTipTv;


    /**
     * City tree from the presenter. Each CityParentBean holds an id, a name and cityDtoList, whose
     * entries are matched on local_city against the location code.
     */
    private List<CityParentBean> cityData;
    /**
     * Location code and name, read from preferences inside the location callback. The Handler
     * needs both cityData and this code before it fills the city field.
     */
    private String locationCityCode;
    private String locationCityName;
    /**
     * Fields watched by textChangeUtil. It holds the city field, and holds the two guardian fields
     * only while mIsHKUser is true, as hkUserSetting maintains it.
     */
    public ArrayList<EditText> textViewBeans = new ArrayList<>();
    public TextChangeUtil textChangeUtil;
    /**
     * Current city selection. It is filled by the location match or replaced as a whole by the
     * city picker result. Its localCityId goes to the grade picker and the district lookup.
     */
    public CityBean cityBean;
    public String mGradeId;  //年级id
    public String mGradeName;  //年级名称
    /**
     * City code passed in by the caller. If the saved user city differs from it when login
     * completes, the guest type is reset to 0.
     */
    public String beforeCity; //登陆之前的城市
    public String tempCityCode;
    public String tempCityName;
    /**
     * Account token from the launching Intent. It is passed to every user-info reload, the
     * guardian save and the final login data.
     */
    public String token;
    /**
     * Guest type from the "type" extra, default 0. It is forwarded to the password and phone
     * screens and to LoginIn.loginInfo.
     */
    public int mGuestType;
    private String mFrom;
    /**
     * School year returned by the grade picker. It goes into every edit request, even one sent
     * without a city.
     */
    private String schoolYear;

    /**
     * Controls whether the guardian fields are shown and required, and whether userInfo saves
     * guardian data before the safety check. It is set from the saved city on start, from each
     * city pick, and cleared by skip.
     */
    private boolean mIsHKUser = false; //是否是港台地区

    /**
     * Edit request of the latest submit; it stays null until a submit builds one. userInfo shows
     * the success toast only when this holds a non-empty province.
     */
    private TalAccReq.EditUserInfoReq editUserInfoReq;


    private static final String APM_POINT_RESULT = "完善信息结果";

    private String hintGradeStr = null;//年级选择提示文案

    /**
     * User info from the latest reload, kept so the guardian-save callbacks can hand it to
     * checkTALUserSafeInfo later.
     */
    private BaseResponse<UserBean> mUserBeanResponse;

    @Override
    protected int getLayout() {
        return R.layout.xes_complete_layout;
    }


    /**
     * Binds every view field. It must run before anything touches those fields, so
     * initEventAndData calls it first.
     */
    private void findView(){
        mSelectCity = findViewById(R.id.xes_complete_city_edittext);
        mSelectGrade = findViewById(R.id.xes_complete_grade_edittext);
        mBtnSubmit = findViewById(R.id.complete_submit);
        parentGroup = findViewById(R.id.comParentGroup);
        parentNameEditText = findViewById(R.id.etComParentName);
        parentEmailEditText = findViewById(R.id.etComParentEmail);
        tvStuInfo =  findViewById(R.id.tvStuInfo);
        backImg =  findViewById(R.id.xes_complete_close_iv);
        mJumpTv = findViewById(R.id.xes_complete_jump_tv);
        mUserNameEt = findViewById(R.id.xes_complete_username_edittext);
        mUserNameTipLl = findViewById(R.id.xes_complete_username_tips_ll);
        mUserNameTipTv = findViewById(R.id.xes_complete_username_tips_tv);

    }

    /**
     * Reads the Intent extras and starts the async city-list and user-name requests. It then wires
     * textChangeUtil to the city and grade fields, applies the guardian visibility and picks the
     * grade hint.
     */
    @Override
    protected void initEventAndData() {
        findView();
        setHasToolBar(false);
        setToolbarLineVisibly(View.GONE);
        //根据当前城市判断是否是港台地区
        mIsHKUser = "00852".equals(XesCityUtils.getUserCity().getCityCode());

        // Starts the chain newCityData, then getLocationPermission, then the Handler, which may
        // pre-fill the city.
        mPresenter.getNewCity();
        //判断用户名的当前页面状态。
        getUserNameState();
        // Missing extras leave token, mFrom and beforeCity null and the guest type at 0.
        mGuestType = getIntent().getIntExtra("type", 0);
        token = getIntent().getStringExtra("token");
        mFrom = getIntent().getStringExtra("from");
        beforeCity = getIntent().getStringExtra("beforeCity");
        cityBean = new CityBean();
        toolbarStyle();
        HashMap<String, String> map = new HashMap<>();
        String maps = "进入完善信息页面";
        map.put("browse_perfectinfo", maps);
        XesLogin.getInstance().getiTracker().sensorTrackMap("browse_perfectinfo", map);

        // Only the city field enters the watched list here. hkUserSetting below may add the
        // guardian fields, so it must run after textChangeUtil exists.
        textViewBeans.add(mSelectCity);
        //进来之时把 城市区号 和城市名称 存为临时对象
        tempCityCode = XesCityUtils.getUserCity().getCityCode();
        tempCityName = XesCityUtils.getUserCity().getCityName();
        textChangeUtil = new TextChangeUtil(textViewBeans, mBtnSubmit,
                 R.drawable.bg_radius_8_solid_30ffaa0a, R.drawable.bg_radius_8_solid_ffaa0a,

               ContextCompat.getColor(mContext, R.color.COLOR_FFFFFF),

                ContextCompat.getColor(mContext, R.color.COLOR_FFFFFF), TextChangeUtil.TYPE.MULTI_VIEW);
        mSelectCity.addTextChangedListener(textChangeUtil);
        mSelectGrade.addTextChangedListener(textChangeUtil);

        hkUserSetting();

        // DateUtil.isBetweenTime(1, 1, 6, 30) selects the spring grade hint; otherwise the autumn
        // hint is used.
        if(DateUtil.isBetweenTime(1, 1, 6, 30)){

            hintGradeStr = getResources().getString(R.string.choose_grade_spring_hit);
        }else {

            hintGradeStr = getResources().getString(R.string.choose_grade_autumn_hit);
        }
        mSelectGrade.setHint(hintGradeStr);
        mUserNameEt.setVisibility(View.GONE);    //初始化之后在网络请求之后确定显示否；
        mUserNameTipLl.setVisibility(View.GONE);
    }
    public void  toolbarStyle()
    {
        backImg.setImageResource(R.mipmap.xeslogin_ic_toolbar_back);
        mJumpTv.setVisibility(View.VISIBLE);
    }


    /**
     * 港台地区是否显示监护人资料设置
     */
    private void hkUserSetting(){
        if(mIsHKUser){
            parentGroup.setVisibility(View.VISIBLE);
            if (!textViewBeans.contains(parentNameEditText)) {
                textViewBeans.add(parentNameEditText);
                textViewBeans.add(parentEmailEditText);
                parentNameEditText.addTextChangedListener(textChangeUtil);
                parentEmailEditText.addTextChangedListener(textChangeUtil);
            }
        }else {
            parentGroup.setVisibility(View.GONE);
            textViewBeans.remove(parentNameEditText);
            textViewBeans.remove(parentEmailEditText);
            parentNameEditText.removeTextChangedListener(textChangeUtil);
            parentEmailEditText.removeTextChangedListener(textChangeUtil);
        }
    }

    /**
     * 获取定位城市后匹配城市列表
     */

    private void getLocationPermission(){
        LoginSpiManager.Companion.getInstance().notifyOtherOpe(ILoginMonitor.OpeType.TYPE_GET_LOCATION,
                this,
                (Runnable) () -> {
                    locationCityCode = PreferenceUtil.getStr("user_location_city_code");
                    locationCityName = PreferenceUtil.getStr("user_location_city_name");
                    // Posting through the Handler moves the field update onto the thread the
                    // Handler was created on, which is the activity's main thread.
                    handler.sendEmptyMessageDelayed(0, 0);
                }, (Runnable) () -> {});
    }

    /**
     * Matches locationCityCode against local_city of every city in every province. On a match it
     * copies the location, province, city code and area into cityBean and shows the city name.
     * With no city list or no location code it clears the city field instead. Exceptions are
     * printed and swallowed.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            try {


                if (!ListUtils.isEmpty(cityData) && !TextUtils.isEmpty(locationCityCode)) {
                    for (int i = 0; i < cityData.size(); i++) {
                        for (int j = 0; j < cityData.get(i).cityDtoList.size(); j++) {
                            if (locationCityCode.equals(cityData.get(i).cityDtoList.get(j).local_city)) {

                                cityBean.localCityId = locationCityCode;
                                cityBean.localCity = locationCityName;
                                cityBean.provence = cityData.get(i).id;
                                cityBean.provenceName = cityData.get(i).name;
                                cityBean.city_code = cityData.get(i).cityDtoList.get(j).id;
                                cityBean.areaId = cityData.get(i).cityDtoList.get(j).area;
                                mSelectCity.setText(cityBean.localCity);
                                // This break leaves only the inner loop, so the remaining
                                // provinces are still scanned.
                                break;
                            }
                        }
                    }
                } else {
                    mSelectCity.setText("");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };



    /**
     * Each click source keeps only the first click per 1000 ms, so a double tap opens one screen
     * or sends one submit.
     */
    @Override
    protected void setListener() {
        RxView.clicks(mSelectCity)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                        object -> {
                            //城市埋点
                            XesLogin.getInstance().getiTracker().track("10-003-001");
                            trackClick(1); //投点：城市点击
                            Intent intent = new Intent(this, CompleteCityActivity.class);
                            intent.putExtra("city", cityBean);
                            // Request code 0. The picked CityBean comes back in onActivityResult
                            // under the "city" extra.
                            startActivityForResult(intent, 0);
                        }, LogUtil::e);


        RxView.clicks(mUserNameEt)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                        object -> {
                            trackClick(3);//投点：用户名点击
                            ARouter.getInstance()
                                    .build("/center/UserNameActivity")
                                    .navigation(this, 2);

                        });

        RxView.clicks(mSelectGrade)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                        object -> {

                            //年级  没有选择地址  不能选择
                            XesLogin.getInstance().getiTracker().track("10-003-003");
                            trackClick(2); //投点：年级点击
                            // Grade depends on city. With an empty city field, a grade tap opens
                            // the city picker under code 0. Otherwise the grade picker receives
                            // the current grade id and city code and replies under code 1.
                            if (isNeedJumpToCity()) {
                                Intent intent = new Intent(this, CompleteCityActivity.class);
                                intent.putExtra("city", cityBean);
                                startActivityForResult(intent, 0);
                            } else {
                                Intent intent = new Intent(this, GradActivity.class);
                                intent.putExtra("selected", mGradeId);
                                intent.putExtra("cityCode", cityBean.localCityId);
                                startActivityForResult(intent, 1);
                            }

                        }, LogUtil::e);
        RxView.clicks(mBtnSubmit)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                        object -> {
                            trackClick(4); //投点：提交点击
                            HashMap<String, String> map = new HashMap<>();
                            map.put("click_submitinfo", "点击提交按钮");
                            XesLogin.getInstance().getiTracker().sensorTrackMap("click_submitinfo", map);
                            XesLogin.getInstance().getiTracker().track("10-003-006");
                            XesLogin.getInstance().getiTracker().track("129-2031");
                            //如果是港台地区地址  必须设置监护人信息
                            if (mIsHKUser) {
                                // The guardian name needs at least 2 characters after trimming;
                                // for example " A " trims to "A" and is rejected. The email only
                                // has to be non-empty.
                                if (parentNameEditText.getText().toString().trim().length() < 2) {
                                    ToastUtil.show(this, getString(R.string.wrrite_name));
                                    return;
                                } else if (StringUtil.isEmpty(parentEmailEditText.getText().toString().trim())) {
                                    ToastUtil.show(this, getString(R.string.please_setting_email));
                                    return;
                                }
                            }

                            // When the city field is visible, the user confirms in a dialog first.
                            // Cancel does nothing and Save runs submitSave.
                            if (mSelectCity.getVisibility() == View.VISIBLE) {
                                CommonDialog comD = new CommonDialog(CompleteActivity.this);
                                comD.setContent(this.getResources().getString(com.garrora.xes.xeslogin.R.string.login_compl_confirm_tips_content));
                                comD.setTitle(this.getResources().getString(com.garrora.xes.xeslogin.R.string.login_compl_confirm_tips_title));
                                comD.setPositiveButton(this.getResources().getString(R.string.hk_save), v -> {
                                    submitSave();
                                });
                                comD.setNegativeButton(this.getResources().getString(com.garrora.xes.xeslogin.R.string.cancel), null);

                                comD.show();

                            } else {
                                submitSave();
                            }
                        }, LogUtil::e);

        RxView.clicks(backImg)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                        object -> {
                            closePage();
                        });

        //跳过完善信息
        RxView.clicks(mJumpTv)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(
                        object -> {
                            mIsHKUser = false;  //跳过后将港台地址状态还原非港台
                            // Skipping reloads user info with an empty modify time. userInfo then
                            // takes the non-guardian path and, without a province in
                            // editUserInfoReq, shows no success toast.
                            showLoadingDialog();
                            mPresenter.getUserInfo(token, "");
                        });
    }

    /**
     * Takes one of three paths. With both city and grade fields hidden, it reloads user info with
     * talModifyTime, which is 0 if no edit has succeeded yet. With an empty city, it sends an edit
     * holding only the school year. Otherwise it first resolves localCityId to region ids through
     * getDistrictByArea, whose success callback sends the edit.
     */
    private void submitSave() {
        if (mSelectGrade.getVisibility() == View.GONE && mSelectCity.getVisibility() == View.GONE) {
            mPresenter.getUserInfo(token, "" + talModifyTime);
        } else {
            showLoadingDialog();
            if (TextUtils.isEmpty(mSelectCity.getText().toString())) {

                editUserInfoReq = new com.garrora.user.fusion.entity.TalAccReq.EditUserInfoReq();
                editUserInfoReq.school_year = schoolYear;
                editUserInfo();
            } else {
                mPresenter.getDistrictByArea(cityBean.localCityId);
            }
        }
    }

    /**
     * True while the city field text is empty, for example before the location match or any pick
     * has filled it.
     */
    public boolean isNeedJumpToCity() {
        return TextUtils.isEmpty(mSelectCity.getText().toString());
    }

    /**
     * Logs the account session out and resets guest info. It reopens LoginActivity only when the
     * "from" extra was "card", then finishes.
     */
    public void closePage() {
        TalUserCenterManger.getInstance().getTalAccSessionApi().logout(0);
        GuestBean.guestInfo(GuestBean.getInstance());
        if ("card".equals(mFrom)) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        finish();
    }

    /**
     * modify_time from the last successful edit, 0 until then. It is sent as a string to the
     * user-info reload.
     */
    private long talModifyTime;

    /**
     * Presenter callback after a reload. It posts a LoginBean on EventBus, then either saves
     * guardian data, whose callbacks continue to the safety check, or goes straight to
     * checkTALUserSafeInfo.
     */
    @Override
    public void userInfo(BaseResponse<UserBean> javaResponse) {
        mUserBeanResponse = javaResponse;

        EventBus.getDefault().post(new LoginBean());
        if(mIsHKUser){
            saveParentInfo();
        }else {

            if(editUserInfoReq!=null&&!TextUtils.isEmpty(editUserInfoReq.province)){

                ToastUtil.show(this, getResources().getString(R.string.complete_info_succ));
            }
            checkTALUserSafeInfo(mUserBeanResponse);
        }

    }
    /**
     * Builds the guardian payload from the stored uid and from the trimmed name and email that
     * submit validated.
     */
    private void  saveParentInfo(){
        HKParentInfoBean hkParentInfoBean= new HKParentInfoBean();
        hkParentInfoBean.uid =PreferenceUtil.getStr("uid");
        hkParentInfoBean.contact_name=parentNameEditText.getText().toString().trim();
        hkParentInfoBean.contact_email=parentEmailEditText.getText().toString().trim();
        hkParentInfoBean.setToken(token);
        mPresenter.saveHKParentsInfo(hkParentInfoBean);
    }

    /**
     * Guardian save succeeded, so it continues with the response stored by userInfo.
     */
    @Override
    public void saveHKParentInfoSucceed() {

        ToastUtil.show(this, getResources().getString(R.string.complete_info_succ));
        checkTALUserSafeInfo(mUserBeanResponse);
    }

    /**
     * On failure, a non-cancelable single-button dialog reports the error. Pressing OK still
     * continues to the safety check, so a failed guardian save does not stop login.
     */
    @Override
    public void saveHKParentInfoFailed( BaseResponse javaResponse) {
        TxtCustomDialog tcd = new TxtCustomDialog(this);
        tcd.setTitle(getResources().getString(R.string.parent_info_save_failed));
        tcd.setHasCancel(false);
        tcd.setCancelable(false);
        tcd.setItemClick(new TxtCustomDialog.ItemClick() {
            @Override
            public void ok() {
                checkTALUserSafeInfo(mUserBeanResponse);
            }

            @Override
            public void cancel() {
            }
        });
        tcd.show();
        // Button text and title size are applied after show(); the title view is null-checked
        // before it is resized.
        tcd.setOnlyBtnText(getResources().getString(R.string.btn_ok_str));

        if(tcd.getmTvTitle()!=null){
            tcd.getmTvTitle().setTextSize(16);
        }


    }

    /**
     * Asks the account SDK which security items are set and routes on the first missing one. A
     * password of "0" opens ChangePasswordNewActivity in mode 4, once per account. A phone of "0"
     * opens ChangeCellphoneNewActivity in mode 2. Otherwise login completes here.
     */
    public void checkTALUserSafeInfo(BaseResponse<UserBean> javaResponse) {
        new TalAccRequestsApi().getUserSafeInfo(new TalAccApiCallBack<TalAccResp.SafeInfoResp>() {
            @Override
            public void onSuccess(TalAccResp.SafeInfoResp data) {
                // The preference key is the stored account plus "_pwd", and it is set to true
                // right after. A second pass for the same account with password "0" therefore
                // falls through to the phone check.
                if (data.password.equals("0") && !PreferenceUtil.getBoolFalse(PreferenceUtil.getStr("account") + "_pwd")) {
                    ChangePasswordNewActivity.start(CompleteActivity.this, 4, javaResponse.getData(), mGuestType, beforeCity);
                    PreferenceUtil.put(PreferenceUtil.getStr("account") + "_pwd", true);
                    finish();
                } else if (data.phone.equals("0")) {
                    ChangeCellphoneNewActivity.start(CompleteActivity.this, 2, true, javaResponse.getData(), mGuestType, beforeCity);
                    finish();
                } else {
                    // Marks the user data with info "1" and attaches the token before handing it
                    // to LoginIn.loginInfo.
                    javaResponse.getData().setInfo("1");
                    javaResponse.getData().tal_token = token;
                    // If the saved city now differs from beforeCity, for example because a new
                    // city was picked here, the guest type drops to 0.
                    if (!XesCityUtils.getUserCity().getCityCode().equals(beforeCity)) {
                        mGuestType = 0;
                    }
                    LoginIn.loginInfo(javaResponse.getData(), true, CompleteActivity.this, mGuestType);
                }

            }

            @Override
            public void onError(TalAccErrorMsg errorMsg) {
                super.onError(errorMsg);
                ToastUtil.show(CompleteActivity.this, errorMsg.getMsg());
            }
        });
    }

    /**
     * Ignores a null or empty response, which leaves cityData unset and runs no location matching.
     * Otherwise it stores the list and only then starts the location step, so the Handler has data
     * to match.
     */
    @Override
    public void newCityData(BaseResponse<List<CityParentBean>> case1) {
        if (case1 == null || ListUtils.isEmpty(case1.getData())) {
            return;
        }
        cityData = case1.getData();

        getLocationPermission();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case 0:    //城市设置
                CityBean city = (CityBean) data.getSerializableExtra("city");
                // cityBean takes the returned value even when it is null. The flag, guardian
                // fields and city text change only for a non-null city.
                cityBean = city;
                //只有在选择过区号才会进入可能判断是否是港台地区
                if (cityBean != null) {

                    mIsHKUser = "00852".equals(city.localCityId);
                    hkUserSetting();
                    //切换到其他城市时清空已选年级
                    if (!TextUtils.isEmpty(mSelectCity.getText().toString()) && (!cityBean.localCity.equals(mSelectCity.getText().toString()))) {
                        mSelectGrade.setText("");
                        mGradeId = "";
                        mGradeName = "";


                    }

                    mSelectCity.setText(cityBean.localCity);
                }
                break;
            case 1: //年级
                // Grade id, name and school year come back together. The name is shown, and the id
                // is passed back to the picker on the next tap.
                mGradeId = data.getStringExtra("gradeId");
                mGradeName = data.getStringExtra("gradeName");
                schoolYear = data.getStringExtra("schoolYear");
                mSelectGrade.setText(mGradeName);
                break;
            case 2: //用户名
                if (resultCode == RESULT_OK) {
                    String username = data.getStringExtra("username");
                    if (!TextUtils.isEmpty(username)) {

                        mUserNameEt.setText(username);
                    }
                    // Re-queries the user-name config so the field's visibility and enabled state
                    // follow the new name.
                    getUserNameState();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the in-progress marker only if it still names this activity, so a marker written
        // by another screen is kept.
        if (PreferenceUtil.getStr("complete_info_process_is_op").equals(getLocalClassName())) {
            PreferenceUtil.clearKey("complete_info_process_is_op");
        }
        super.onDestroy();
    }

    @Override
    protected CompletePresenter initInject() {
        return new CompletePresenter(this);
    }
    //返回键
    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back logs out and closes through closePage, and the event still reaches the superclass
        // handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            closePage();
        }
        return super.onKeyDown(keyCode, event);
    }

    //toolbar返回键
    @Override public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar home item logs out and resets guest info like closePage, but finishes only
        // when "from" is "card".
        int id = item.getItemId();
        if (id == android.R.id.home) {
            TalUserCenterManger.getInstance().getTalAccSessionApi().logout(0);
            GuestBean.guestInfo(GuestBean.getInstance());
            if ("card".equals(mFrom)) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks the completion flow as in progress with this activity's class name on every
        // resume; onDestroy removes the mark.
        PreferenceUtil.put("complete_info_process_is_op", getLocalClassName());

        HashMap<String, String> map = new HashMap<String, String>();
        XesLogin.getInstance().getiTracker().track("view", "129-2032", map);
    }

    /**
     * A null response shows the generic network error; otherwise the server message is shown.
     */
    @Override
    public void getDistrictByAreaFail(BaseResponse javaResponse) {

        if (javaResponse == null) {
            ToastUtil.show(this, getResources().getString(R.string.network_connect_error));
        } else {
            ToastUtil.show(this, javaResponse.getMsg());
        }
    }

    /**
     * Needs both a response and its data. The region ids from the data become the province, city
     * and county of a new edit request, along with the school year.
     */
    @Override
    public void getDistrictByAreaSuccess(BaseResponse<DistrictAreaBean> javaResponse) {

        if (javaResponse == null) {
            ToastUtil.show(this, getResources().getString(R.string.network_connect_error));
        } else if (javaResponse.getData() == null) {
            ToastUtil.show(this, javaResponse.getMsg());
        } else {

            // The RegisterBean gets the area code, token and grade. With a non-null cityBean, the
            // picked location and area are also written to preferences; otherwise the saved user
            // city supplies the area code.
            RegisterBean bean = new RegisterBean();
            if (cityBean!=null) {
                bean.setAreaCode(cityBean.localCityId);
                Map<String, Object> map = new HashMap<>();
                map.put("local_city", cityBean.localCityId);
                map.put("local_city_name", cityBean.localCity);
                map.put("user_city_code", cityBean.areaId);
                map.put("user_city_name", cityBean.areaName);
                PreferenceUtil.put(map, false);
            } else {
                bean.setAreaCode(XesCityUtils.getUserCity().getCityCode());
            }
            bean.setToken(token);
            bean.setGrid(mGradeId);

            editUserInfoReq = new com.garrora.user.fusion.entity.TalAccReq.EditUserInfoReq();

            editUserInfoReq.province = javaResponse.getData().provinceId;
            editUserInfoReq.city = javaResponse.getData().cityId;
            editUserInfoReq.county = javaResponse.getData().districtId;
            editUserInfoReq.school_year = schoolYear;

            editUserInfo();

        }

    }

    /**
     * Sends editUserInfoReq through the account SDK and logs the request JSON with a success or
     * fail result. On success it stores modify_time and reloads user info with it; if the activity
     * is finishing it only hides loading. On error it hides loading and shows the message.
     */
    private void editUserInfo() {
        TalUserCenterManger.getInstance().getTalAccRequestsApi().editUserInfo(editUserInfoReq, new TalAccApiCallBack<TalAccResp.StringResp>() {
            @Override
            public void onSuccess(TalAccResp.StringResp data) {
                HashMap<String, String> map = new HashMap<>();
                map.put("value", "完善信息成功");
                XesLogin.getInstance().getiTracker().track("click", "129-2042", map);
                LoginBusinessTrack.loginCompleteInfoResult(APM_POINT_RESULT, LoginBusinessTrack.apm_point_result_succ,
                        "", "", GsonUtil.gson().toJson(editUserInfoReq));
                if (mContext == null || mContext.isFinishing()) {
                    hideLoadingDialog();
                    return;
                }

                talModifyTime = data.modify_time;

                mPresenter.getUserInfo(token, "" + talModifyTime);
            }

            @Override
            public void onError(TalAccErrorMsg errorMsg) {
                super.onError(errorMsg);
                HashMap<String, String> map = new HashMap<>();
                map.put("value", "完善信息失败");
                XesLogin.getInstance().getiTracker().track("click", "129-2042", map);
                LoginBusinessTrack.loginCompleteInfoResult(APM_POINT_RESULT, LoginBusinessTrack.apm_point_result_fail,
                        "", errorMsg.getMsg(), GsonUtil.gson().toJson(editUserInfoReq));
                hideLoadingDialog();
                ToastUtil.show(CompleteActivity.this, errorMsg.getMsg());
            }
        });
    }
    /**
     * Fetches the user-name config. The field stays hidden when the request fails, the config is
     * missing, show is not 1 or the user is new. Otherwise it is shown and editable while a name
     * still needs completing, or disabled while the name is under review. trackView runs after
     * every reply, even a failed one.
     */
    private void getUserNameState() {
        XesUserInfoRequest.Companion.requestUserNameConfig((b, bean) -> {
            if (b) {
                if (bean == null || bean.show != 1 || bean.isNewUser  ) {
                    mUserNameEt.setVisibility(View.GONE);
                    mUserNameTipLl.setVisibility(View.GONE);
                } else {

                    String userName = PreferenceUtil.getStr("user_name");
                    mUserNameEt.setEnabled(true);

                    //判断用户信息是否完善
                    if (XesUserNameUtil.isNeedComplUserName()) {
                        mUserNameEt.setVisibility(View.VISIBLE);
                        mUserNameTipLl.setVisibility(View.VISIBLE);
                        if (TextUtils.isEmpty(bean.pageTips)) {
                            mUserNameTipLl.setVisibility(View.GONE);
                        } else {
                            mUserNameTipLl.setVisibility(View.VISIBLE);
                            mUserNameTipTv.setText(bean.pageTips);
                        }


                        if (XesCompleteInfo.Companion.userInfoIsComple()) {

                            // When XesCompleteInfo reports the user info as complete, submit is
                            // enabled here with its active background and white text.
                            mBtnSubmit.setEnabled(true);
                            mBtnSubmit.setBackgroundResource(R.drawable.bg_radius_8_solid_ffaa0a);   //不让不可用
                            mBtnSubmit.setTextColor(Color.parseColor("#FFFFFF"));
                        }

                        // Uses the stored user name if there is one; otherwise the completion hint
                        // is shown.
                        if (!TextUtils.isEmpty(userName)) {
                         mUserNameEt.setText(userName);
                        } else {
                            String compUserNamehint = getString(R.string.comp_username_hint);
                            mUserNameEt.setHint(compUserNamehint);
                        }
                    } else if (XesUserNameUtil.isChecking()) {
                        mUserNameEt.setEnabled(false);

                        if (TextUtils.isEmpty(bean.pageTips)) {
                            mUserNameTipLl.setVisibility(View.GONE);
                        } else {
                            mUserNameTipTv.setText(bean.pageTips);

                        }
                    }
                }

            }

            trackView();
            return null;
        });

    }

    private boolean isFromLogin() {
        //入口：登录
        return !TextUtils.isEmpty(mFrom)
                && FROM_LOGIN.equals(mFrom);
    }

    /**
     * 完善信息投点
     */
    private void trackView() {

        // Encodes which fields are visible. City plus grade gives 4, city only 1, grade only 2 and
        // neither 0; a visible user name turns these into 7, 5, 6 and 3. For example, city shown,
        // grade hidden and user name shown gives 5.
        int buttonType = 0;
        if (mSelectCity.getVisibility() == View.VISIBLE) {
            if (mSelectGrade.getVisibility() == View.VISIBLE) {
                //仅城市年级
                if (mUserNameEt.getVisibility() == View.VISIBLE) {
                    buttonType = 7;
                } else {
                    buttonType = 4;
                }
            } else {
                //仅有城市
                if (mUserNameEt.getVisibility() == View.VISIBLE) {
                    buttonType = 5;
                } else {
                    buttonType = 1;
                }
            }
        } else {
            if (mSelectGrade.getVisibility() == View.VISIBLE) {
                if (mUserNameEt.getVisibility() == View.VISIBLE) {
                    buttonType = 6;
                } else {
                    buttonType = 2;
                }
            } else {
                //无城市年级
                if (mUserNameEt.getVisibility() == View.VISIBLE) {
                    buttonType = 3;
                }
            }
        }

        HashMap<String, Object> propertys = new HashMap<>();
        propertys.put("button_type", String.valueOf(buttonType));
        TrackAgent.getInstance().track("view", "view_OFsoVqvn", propertys);
    }

    /**
     * Reports a click with a button number; the callers here pass 1 for city, 2 for grade, 3 for
     * user name and 4 for submit.
     */
    private void trackClick(int buttonName) {
        HashMap<String, Object> propertys = new HashMap<>();
        propertys.put("button_name", String.valueOf(buttonName));
        TrackAgent.getInstance().track("click", "click_RaK5NVPW", propertys);
    }
}
