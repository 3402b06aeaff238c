/*
 * Grade-selection screen that loads a grade list through GradePresenter and then either returns
 * the tapped grade to its caller, saves it to the account, or completes a guest sign-in, depending
 * on the "save" and "guest" intent extras. initEventAndData reads the extras, starts the list
 * request and wires the adapter's click callback. The presenter answers through gradeData,
 * userInfo, cityData, getGuestInfo and changeNameAndGradInfo, which update the shared selection
 * fields indexGradeId, indexGradeName and schoolYear. The toolbar save item, the home icon and the
 * back key all end in changeUserGrade or dialogSave, which compare that selection with the grade
 * stored under "user_grade_id".
 */
package com.garrora.xes.xeslogin.view.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccReq;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.xes.app.common.utils.DateUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.GradeBean;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.view.adapter.GradeAdapter;
import com.garrora.xes.xeslogin.view.presenter.GradeContract;
import com.garrora.xes.xeslogin.view.presenter.GradePresenter;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.spi.login.ILoginMonitor;
import com.elbevio.business.spi.login.LoginSpiManager;
import com.elbevio.business.util.PrefKey;

import java.util.HashMap;
import java.util.List;

/**
 * @Desc 年级选择页面
 */
public class GradActivity extends BaseMvpActivity<GradePresenter> implements GradeContract.View, ICidTracker {

    /**
     * Vertical grade list; found in findView, so it is null until initEventAndData runs.
     */
    RecyclerView mLvGradeList;

    /**
     * Created in initEventAndData before any presenter callback can fill it; gradeData and
     * userInfo replace its list and refresh it.
     */
    private GradeAdapter mGradeAdapter;

    /**
     * 提示文字
     */
    TextView mTvTips;

    /**
     * 保存
     */
    private TextView mTvSave;

    /**
     * 当前选择的年级名称
     */
    private String indexGradeName;

    /**
     * 当前选择的年级id
     */
    private String indexGradeId;

    /**
     * 当前选择的学年数
     */
    private String schoolYear;

    /**
     * 是否保存在接口，true:保存，false不保存
     */
    private boolean haveSave;

    /**
     * 是否为游客
     */
    private boolean guest;

    /**
     * 年级列表数据
     */
    private List<GradeBean> gradeBeans;

    /**
     * 当前选中的年级列表id
     */
    private String selected;

    /**
     * 用于查询的城市码
     */
    private String mCityCode;

    @Override
    protected int getLayout() {
        return R.layout.xes_grade_dialog;
    }

    private void findView() {
        mLvGradeList = findViewById(R.id.xes_grade_listview);
        mTvTips = findViewById(R.id.xes_tips_text);
    }

    /**
     * Left empty because the grade click callback is set in initEventAndData and the save click in
     * onCreateOptionsMenu.
     */
    @Override
    protected void setListener() {

    }

    @Override
    protected void initEventAndData() {
        findView();
        setTitle(getResources().getString(R.string.select_grade));
        setHomeIcon(getResources().getDrawable(R.mipmap.xeslogin_ic_toolbar_back));
        // Puts the screen in its loading state before the grade request is sent; doRetry reissues
        // that request.
        stateLoading();
        haveSave = getIntent().getBooleanExtra("save", false);
        guest = getIntent().getBooleanExtra("guest", false);
        selected = getIntent().getStringExtra("selected");
        mCityCode = getIntent().getStringExtra("cityCode");
        if (guest) {
            //游客获取位置权限
            getLocationPermission();
            // Guests query grades with the city code XesCityUtils currently reports, not the
            // "cityCode" extra; the permission flow above may change the stored city only later,
            // asynchronously.
            mPresenter.getGradeList(XesCityUtils.getUserCity().getCityCode());
        } else {
            //正式用户按城市码获取年级列表
            mPresenter.getGradeList(mCityCode);

            // An empty stored grade id makes the screen ask for user info with an empty time, so
            // userInfo can preselect the account's grade once it arrives.
            String grade = PreferenceUtil.getStr("user_grade_id");
            //进入的时候进行年级判断，如果为空，去请求信息接口，获取年级及id
            if (TextUtils.isEmpty(grade)) {
                mPresenter.getUserInfo(TokenUtil.getToken(), "");
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mLvGradeList.setLayoutManager(linearLayoutManager);
        mGradeAdapter = new GradeAdapter(this);
        // Every tap first copies name, id and school year into the selection fields, which
        // changeUserGrade and dialogSave read later.
        mGradeAdapter.setiGrade(grade -> {
            indexGradeName = grade.getGrid_name();
            indexGradeId = grade.getGrid_id();
            schoolYear = grade.getSchool_year();
            if (guest) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("login_guest_grade", "选择年级");
                XesLogin.getInstance().getiTracker().sensorTrackMap("login_guest_grade", hashMap);
                //游客选择后获取游客信息
                if(TextUtils.isEmpty(XesCityUtils.getLocalCity().getCityCode())){
                    PreferenceUtil.put("local_city", "010");
                }
                if(TextUtils.isEmpty(XesCityUtils.getLocalCity().getCityName())){
                    PreferenceUtil.put("local_city_name", "北京");
                }
                showLoadingDialog();
                GuestBean guestBean = GuestBean.getInstance().getGuestBean(XesCityUtils.getUserCity().getCityCode(), XesCityUtils.getUserCity().getCityName(), indexGradeId, indexGradeName, XesCityUtils.getLocalCity().getCityCode(), XesCityUtils.getLocalCity().getCityName(), null);
                // The presenter's answer arrives in getGuestInfo, which navigates away only when
                // the status is "0".
                mPresenter.getGuest(guestBean);
            } else {
                if (haveSave) {//如果可以保存，去接口保存
                    String name = PreferenceUtil.getStr("user_grade_id");
                    // Save is enabled only when the tapped grade differs from the stored one;
                    // tapping the stored grade again disables it. mTvSave exists here because
                    // onCreateOptionsMenu creates it whenever haveSave is true.
                    if (!name.equals(indexGradeId)) {
                        mTvSave.setEnabled(true);
                        mTvSave.setTextColor(getResources().getColor(R.color.COLOR_4CAFFD));
                    } else {
                        mTvSave.setEnabled(false);
                        mTvSave.setTextColor(getResources().getColor(R.color.COLOR_999999));
                    }
                } else {//如果不可以保存，跳回上级页面
                    Intent i = new Intent();
                    i.putExtra("gradeId", indexGradeId);
                    i.putExtra("gradeName", indexGradeName);
                    i.putExtra("schoolYear", schoolYear);
                    // The caller receives the chosen grade in the result data even though the
                    // result code is RESULT_CANCELED, so it has to read the extras rather than
                    // rely on the code.
                    setResult(RESULT_CANCELED, i);
                    finish();
                }
            }

        });
        mLvGradeList.setAdapter(mGradeAdapter);
        mGradeAdapter.notifyDataSetChanged();
        // Runs each time the screen initialises, marking the default grade setting for the stored
        // "uid".
        PrefKey.setDefaultGradeSetting(PreferenceUtil.getStr("uid"), true);
    }

    @Override
    protected GradePresenter initInject() {
        return new GradePresenter(this);
    }

    @Override
    protected void doRetry() {
        // Retry follows the same guest/registered split as initEventAndData but skips the
        // user-info lookup.
        super.doRetry();

        if (guest) {
            getLocationPermission();
            mPresenter.getGradeList(XesCityUtils.getUserCity().getCityCode());
        } else {
            //重试请求仍然根据现在是正式用户还是游客，获取年级传值
            mPresenter.getGradeList(mCityCode);
        }
    }

    /**
     * 游客需要获取定位权限
     */
    private void getLocationPermission() {
        // The first Runnable handles granted location access and the second handles refusal.
        // Refusal stores a fixed default city code and the Beijing name string, and both outcomes
        // send a tracking event.
        LoginSpiManager.Companion.getInstance().notifyOtherOpe(ILoginMonitor.OpeType.TYPE_GET_LOCATION, GradActivity.this, (Runnable) () -> {
            //去获取城市码
            mPresenter.getCityList();
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("login_guest_location_result", "允许");
            XesLogin.getInstance().getiTracker().sensorTrackMap("login_guest_location", hashMap);
        }, (Runnable) () -> {
            //没有权限去做相关处理
            PreferenceUtil.put("user_city_code", "010");
            PreferenceUtil.put("user_city_name", getResources().getString(R.string.hk_beijing));
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("login_guest_location_result", "不允许");
            XesLogin.getInstance().getiTracker().sensorTrackMap("login_guest_location", hashMap);
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_save, menu);
        MenuItem save = menu.findItem(R.id.menu_save);
        // Without save mode the item is hidden and mTvSave stays null; the grade click path never
        // touches it in that mode.
        if (!haveSave) {
            save.setVisible(false);
        } else {
            View view = save.getActionView();
            mTvSave = view.findViewById(R.id.tv_top_bar_right_text);
            mTvSave.setTextColor(getResources().getColor(R.color.COLOR_999999));
            mTvSave.setText(getResources().getString(R.string.hk_save));
            // Starts disabled and grey until a grade different from the stored one is tapped.
            mTvSave.setEnabled(false);
            mTvSave.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                showLoadingDialog();
                changeUserGrade();
            });
        }

        return true;
    }

    private void changeUserGrade() {
        TalAccReq.EditUserInfoReq req = new TalAccReq.EditUserInfoReq();
        // Only school_year is sent; the grade id and name are written to preferences locally after
        // success.
        req.school_year = schoolYear;
        TalUserCenterManger.getInstance().getTalAccRequestsApi().editUserInfo(req, new TalAccApiCallBack<TalAccResp.StringResp>() {
            @Override
            public void onSuccess(TalAccResp.StringResp data) {
                hideLoadingDialog();
                // The callback can arrive after the screen is closed, so UI work stops when the
                // activity is gone or finishing.
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                ToastUtil.show(GradActivity.this, getResources().getString(R.string.change_succed));
                String time;
                try {
                    // If reading modify_time throws, the current time in whole seconds is used
                    // instead; for example 12345678 ms becomes "12345".
                    time = String.valueOf(data.modify_time);
                } catch (Exception e) {
                    e.printStackTrace();
                    time = String.valueOf(System.currentTimeMillis() / 1000);
                }
                // The refresh request is sent before finish(); its userInfo callback also passes
                // the data to LoginIn.changeUserInfo.
                mPresenter.getUserInfo(TokenUtil.getToken(), time);
                Intent i = new Intent();
                PreferenceUtil.put("user_grade_id", indexGradeId);
                PreferenceUtil.put("user_grade_name", indexGradeName);
                // Clears the cached user-center user so the next read reflects the new grade.
                GuestBean.initUserCenterUser(null);
                setResult(RESULT_OK, i);
                finish();
            }

            @Override
            public void onError(TalAccErrorMsg msg) {
                super.onError(msg);
                hideLoadingDialog();
                if (mContext == null || mContext.isFinishing()) {
                    return;
                }
                // Shows the server message and closes without setting a result, so the caller sees
                // Android's default RESULT_CANCELED.
                ToastUtil.show(GradActivity.this, msg.getMsg());
                finish();
            }
        });
    }

    @Override
    public void gradeData(BaseResponse<List<GradeBean>> gradeBeans) {
        if (gradeBeans != null && gradeBeans.getData() != null) {
            // When DateUtil.isBetweenTime(1, 1, 6, 30) holds, the spring hint is shown; otherwise
            // the autumn hint. In both cases the tip is visible and the toolbar line is hidden.
            if (DateUtil.isBetweenTime(1, 1, 6, 30)) {
                //春季提示
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText(R.string.choose_grade_spring_hit);
                setToolbarLineVisibly(View.GONE);
            } else {
                //秋季提示
                mTvTips.setVisibility(View.VISIBLE);
                mTvTips.setText(R.string.choose_grade_autumn_hit);
                setToolbarLineVisibly(View.GONE);
            }
            this.gradeBeans = gradeBeans.getData();
            // Preselects the grade passed in the "selected" extra. Only the first matching id is
            // marked, and the name and id are copied so dialogSave can compare them with the
            // stored grade.
            if (!ListUtils.isEmpty(this.gradeBeans) && !TextUtils.isEmpty(selected)) {
                for (int i = 0; i < this.gradeBeans.size(); i++) {
                    if (selected.equals(this.gradeBeans.get(i).getGrid_id())) {
                        indexGradeName = this.gradeBeans.get(i).getGrid_name();
                        indexGradeId = this.gradeBeans.get(i).getGrid_id();
                        this.gradeBeans.get(i).setSelected(true);
                        break;
                    }
                }
            }

            mGradeAdapter.setmList(this.gradeBeans);
            mGradeAdapter.notifyDataSetChanged();
        } else {
            // A null response or null data hides the tip and leaves the adapter list as it was.
            mTvTips.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //处理点击 home 图标
        if (item.getItemId() == android.R.id.home) {
            // The home icon leaves the screen through the same save check as the back key.
            dialogSave();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here means onBackPressed is normally reached only by other paths;
        // both go to dialogSave.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            dialogSave();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        dialogSave();
    }

    @Override
    public void changeNameAndGradInfo(BaseResponse msg) {
        // The status code is turned into a string first, so a numeric 0 gives "0" and matches. Any
        // other status closes without a result.
        if ("0".equals("" + msg.getStatusCode())) {
            ToastUtil.show(this, getResources().getString(R.string.change_succed));
            Intent i = new Intent();
            PreferenceUtil.put("user_grade_id", indexGradeId);
            PreferenceUtil.put("user_grade_name", indexGradeName);
            GuestBean.initUserCenterUser(null);
            setResult(RESULT_OK, i);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void getGuestInfo(BaseResponse<GuestBean> guestBean) {
        // On success, guest data is stored and the navigator route is opened with CLEAR_TASK and
        // NEW_TASK. finishAffinity then removes this task's remaining activities, so the back key
        // cannot return to this screen.
        if ("0".equals(guestBean.getStatus())) {
            GuestBean.guestInfo(guestBean.getData());
            ARouter.getInstance()
                   .build(XesLogin.getInstance().getNavigator())
                   .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK)
                   .navigation(this, 0);
            finishAffinity();
        }
    }

    @Override
    public void cityData(BaseResponse<List<CityBean>> result) {
        // Null or empty city data falls back to the same fixed default code and Beijing name used
        // when location access is refused.
        if (result == null) {
            PreferenceUtil.put("user_city_code", "010");
            PreferenceUtil.put("user_city_name", getResources().getString(R.string.hk_beijing));
            return;
        }
        if (ListUtils.isEmpty(result.getData())) {
            PreferenceUtil.put("user_city_code", "010");
            PreferenceUtil.put("user_city_name", getResources().getString(R.string.hk_beijing));
            return;
        }
        //遍历获取的城市数据列表
        for (int i = 0; i < result.getData().size(); i++) {
            //如果当前从其他页面获取的城市码等于包含需要使用的码，则保存
            if (result.getData().get(i).getCity_id().equals(XesCityUtils.getUserCity().getCityCode())) {
                PreferenceUtil.put("user_city_code", result.getData().get(i).getCity_id());
                PreferenceUtil.put("user_city_name", result.getData().get(i).getCity_name());
                return;
            } else {
                PreferenceUtil.put("user_city_code", "010");
                PreferenceUtil.put("user_city_name", getResources().getString(R.string.hk_beijing));
            }
        }
    }

    /**
     * In save mode with no grade picked, or with the stored grade still picked, the screen closes
     * with RESULT_CANCELED. A different grade asks for confirmation first. Without save mode the
     * current selection, possibly null, is returned in the data under RESULT_CANCELED.
     */
    private void dialogSave() {
        if (haveSave) {
            if (indexGradeId == null) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            if (!indexGradeId.equals(PreferenceUtil.getStr("user_grade_id"))) {
                CommonDialog dialog = new CommonDialog(this);
                dialog.setMessageTextSize(16);
                dialog.setContent(getResources().getString(R.string.save_this_change));
                dialog.setNegativeButton(getResources().getString(R.string.hk_cancel), view -> {
                    MethodAgent.onViewClicked(view);
                    setResult(RESULT_CANCELED);
                    finish();
                });
                dialog.setPositiveButton(getResources().getString(R.string.btn_ok_str), view -> {
                    MethodAgent.onViewClicked(view);
                    // Unlike the toolbar save click, this path starts changeUserGrade without
                    // showing the loading dialog first.
                    changeUserGrade();
                });
                dialog.show();
            } else {
                setResult(RESULT_CANCELED);
                finish();
            }
        } else {
            Intent i = new Intent();
            i.putExtra("gradeId", indexGradeId);
            i.putExtra("gradeName", indexGradeName);
            i.putExtra("schoolYear", schoolYear);
            setResult(RESULT_CANCELED, i);
            finish();
        }
    }

    @Override
    public void userInfo(UserBean userBean) {
        // An empty grade id leaves the selection untouched, but the user data is still passed to
        // LoginIn.changeUserInfo.
        if (!TextUtils.isEmpty(userBean.getGradeID())) {
            selected = userBean.getGradeID();
            // If the grade list has not arrived yet, only selected is updated; gradeData uses it
            // later to mark the row.
            if (!ListUtils.isEmpty(gradeBeans)) {
                for (int i = 0; i < gradeBeans.size(); i++) {
                    if (selected.equals(gradeBeans.get(i).getGrid_id())) {
                        indexGradeName = gradeBeans.get(i).getGrid_name();
                        indexGradeId = gradeBeans.get(i).getGrid_id();
                        gradeBeans.get(i).setSelected(true);
                        break;
                    }
                }
                mGradeAdapter.setmList(gradeBeans);
                mGradeAdapter.notifyDataSetChanged();
            }
        }
        LoginIn.changeUserInfo(userBean, mContext);
    }

    @Override
    public String getCid() {
        // Fixed page identifier returned for ICidTracker.
        return "61_048";
    }
}
