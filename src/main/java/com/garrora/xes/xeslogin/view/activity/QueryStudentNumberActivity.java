/*
 * Lets a user look up student numbers by city, phone and a texted verification code.
 * initEventAndData wires the views, the text watchers that gate the query and get-code controls, a
 * keyboard scroll fix and prefills from the intent, and setListener then handles the clicks. Code
 * requests and the lookup go through the presenter, which answers via code() and getUserCard().
 * Across these calls the screen keeps the chosen CityBean (from location preferences or the city
 * picker), the national code held as mTvCityNumber's tag, and a count of code requests. A
 * successful lookup opens QueryStudentResultActivity with the phone and the full response.
 */
package com.garrora.xes.xeslogin.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.ktx.mvvm.areacode.AreaCodeClickListener;
import com.garrora.xes.app.common.ktx.mvvm.areacode.ForeignPhoneCodeDialog;
import com.garrora.xes.app.common.ktx.mvvm.areacode.model.ForeignPhoneCodeModel;
import com.garrora.xes.app.common.utils.JNIUtil;
import com.garrora.xes.app.common.utils.KeyboardUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PatternUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.ecryption.RSA;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.model.CellphoneBean;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.UserCardBean;
import com.garrora.xes.xeslogin.util.MatcherType;
import com.garrora.xes.xeslogin.util.TextChangeQueryBtnUtil;
import com.garrora.xes.xeslogin.util.TextChangeQueryStuUtil;
import com.garrora.xes.xeslogin.util.TimeCountQueryStuUtil;
import com.garrora.xes.xeslogin.view.dialog.XesCallServiceDialog;
import com.garrora.xes.xeslogin.view.presenter.QueryStudentNumberContract;
import com.garrora.xes.xeslogin.view.presenter.QueryStudentNumberPresenter;
import com.garrora.xes.xeslogin.widget.RequestFocus;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.spi.login.ILoginMonitor;
import com.elbevio.business.spi.login.LoginSpiManager;
import com.elbevio.business.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * description：查询学号
 */
public class QueryStudentNumberActivity extends BaseMvpActivity<QueryStudentNumberPresenter> implements QueryStudentNumberContract.View {
    TextView mEtCitySelect;

    EditText mEtCellphone;

    EditText mEtCode;

    Button mBtnQuery;
    TextView mTvGetCode;

    LinearLayout mLlRoot;

    ScrollView scrollView;

    TextView mTvCityNumber;

    ImageView btnBack;
    TextView mTvTitle;
    TextView mTvRight;

    /**
     * Countdown shown on the get-code view; it is started only in code(), after a code request has
     * been answered.
     */
    private TimeCountQueryStuUtil mTimerToGetCode;
    /**
     * Counts get-code taps made with a non-empty phone; it is never reset here, so from the fourth
     * tap on the help dialog is shown first.
     */
    private int codeRequestCount = 0;
    /**
     * Holds the location city until a city is picked; its areaId is sent with the query, and the
     * whole bean is passed to the city picker.
     */
    private CityBean cityBean;

    @Override
    protected int getLayout() {
        return R.layout.xes_query_student_number;
    }

    private void initView() {
        mLlRoot = findViewById(R.id.register_root);
        mEtCitySelect = findViewById(R.id.xes_query_student_number_city_eidttext);
        mEtCellphone = findViewById(R.id.xes_query_student_number_cellphone_edittext);
        mEtCode = findViewById(R.id.xes_query_student_number_code_edittext);
        mBtnQuery = findViewById(R.id.xes_query_student_number_button);
        mTvGetCode = findViewById(R.id.xes_query_student_number_get_code_tv);
        scrollView = findViewById(R.id.scrol_view);
        mTvCityNumber = findViewById(R.id.city_number);
        btnBack = findViewById(R.id.btn_activity_close);
        mTvTitle = findViewById(R.id.tv_login_title);
        mTvRight = findViewById(R.id.tv_help);
    }

    @Override
    protected void initEventAndData() {
        // The views are looked up only after the toolbar flag is set, and every step below needs
        // initView to have run.
        setHasToolBar(false);
        initView();
        btnBack.setImageResource(R.mipmap.xeslogin_icon_activity_back);
        mTvTitle.setText(R.string.select_student_number);
        mTvRight.setVisibility(View.GONE);
        // A fresh bean is created before getLocationPermission, so the location callback always
        // has an object to fill.
        cityBean = new CityBean();
        XesLogin.getInstance().getiTracker().sensorTrackMapPage("search_student_No");
        getLocationPermission();
        ArrayList<TextView> textViews = new ArrayList<>();
        textViews.add(mEtCitySelect);
        textViews.add(mEtCellphone);
        textViews.add(mEtCode);

        // Each field is paired with an index 0, 1 or 2; one watcher gets the fields, the query
        // button and these pairs, and it is attached to all three fields so any edit reaches it.
        ArrayList<MatcherType> matcherTypes = new ArrayList<>();
        matcherTypes.add(new MatcherType(mEtCitySelect, 0));
        matcherTypes.add(new MatcherType(mEtCellphone, 1));
        matcherTypes.add(new MatcherType(mEtCode, 2));
        TextChangeQueryBtnUtil textChangeQueryBtnUtil = new TextChangeQueryBtnUtil(textViews, mBtnQuery, this);
        textChangeQueryBtnUtil.setViewList(matcherTypes);
        mEtCitySelect.addTextChangedListener(textChangeQueryBtnUtil);
        mEtCellphone.addTextChangedListener(textChangeQueryBtnUtil);
        mEtCode.addTextChangedListener(textChangeQueryBtnUtil);

        // Built with 60000 and 1000 and bound to the get-code view; nothing here starts it except
        // code().
        mTimerToGetCode = new TimeCountQueryStuUtil(60000, 1000, mTvGetCode, this);
        // Registers the keyboard scroll listener once; it then runs on every global layout pass.
        doScroll();

        // A second watcher on the phone field alone, sharing the get-code view and the timer.
        TextChangeQueryStuUtil textChangeQueryStuUtil = new TextChangeQueryStuUtil(mEtCellphone, mTvGetCode, mTimerToGetCode, this);
        mEtCellphone.addTextChangedListener(textChangeQueryStuUtil);
        // Prefills the phone from the launching intent; setText fires both phone watchers.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("cellphone"))){
            mEtCellphone.setText(getIntent().getStringExtra("cellphone"));
        }
        // Only "+86" and "+852" change the label and the tag, which every request reads.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("code"))){
            if (getIntent().getStringExtra("code").equals("+86")){
                mTvCityNumber.setText(getResources().getString(R.string.national_86));
                mTvCityNumber.setTag("+86");
            }
            if (getIntent().getStringExtra("code").equals("+852")){
                mTvCityNumber.setText(getResources().getString(R.string.national_852));
                mTvCityNumber.setTag("+852");
            }
        }
    }

    private void getLocationPermission() {
        // Asks the login monitor for location; on success the cached city code and name in
        // preferences are copied into cityBean, and on failure nothing changes. The fields are
        // only updated here, never displayed.
        LoginSpiManager.Companion.getInstance().
                notifyOtherOpe(ILoginMonitor.OpeType.TYPE_GET_LOCATION,
                        QueryStudentNumberActivity.this,
                        (Runnable) () -> {
                            cityBean.localCityId = PreferenceUtil.getStr("user_location_city_code");
                            cityBean.localCity = PreferenceUtil.getStr("user_location_city_name");
                        },
                        (Runnable) () -> {
                        });
    }

    private void doScroll() {

        // Runs on each layout pass of the window, so it reacts whenever the keyboard opens or
        // resizes the layout.
        getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            int keyBoardHeight = KeyboardUtil.getKeyboardHeight(QueryStudentNumberActivity.this);
            //-获取mBtnQuery在屏幕中的位置
            int y = 0;
            if (keyBoardHeight > 0) {
                int location[] = new int[2];
                if (mBtnQuery != null) {
                    mBtnQuery.getLocationOnScreen(location);
                    // Overlap of the query button's bottom edge with the keyboard top. Example:
                    // button top 1500, height 100, screen 2000, keyboard 700 gives 1600 - 1300 =
                    // 300, so the form scrolls 300 px; zero or less means the button is visible
                    // and nothing scrolls.
                    y = location[1] + mBtnQuery.getHeight() - (ScreenUtil.getScreenHeight(this) - keyBoardHeight);
                }
                if (y > 0 && scrollView != null) {
                    scrollView.smoothScrollBy(0, y);
                }
            }
        });
    }

    @Override
    protected void setListener() {
        //后退
        RxView.clicks(btnBack).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> finish(), LogUtil::e);

        // throttleFirst drops any tap within 1000 ms of the last accepted one; errors go to
        // LogUtil instead of ending the stream.
        RxView.clicks(mTvGetCode).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            if (!TextUtils.isEmpty(mEtCellphone.getText().toString())) {
                CellphoneBean cellphoneBean = new CellphoneBean();
                // Incremented before the check, so taps one to three request a code at once. The
                // fourth and later taps open the help dialog, and the request is sent only if its
                // item action is tapped.
                codeRequestCount++;
                if (codeRequestCount > 3) {
                    XesCallServiceDialog xesCallServiceDialog = new XesCallServiceDialog(QueryStudentNumberActivity.this, R.style.dialogStyle);
                    xesCallServiceDialog.show();
                    xesCallServiceDialog.setCancelText(getResources().getString(R.string.i_got_it));
                    xesCallServiceDialog.setCallText(getResources().getString(R.string.call_now));
                    // Chooses the title by the user's city code: "00852" gets a text without the
                    // service number, and any other code gets the service number formatted in.
                    if (XesCityUtils.getUserCity().getCityCode().equals("00852")) {
                        xesCallServiceDialog.setTitleText(getResources().getString(R.string.no_etcode_hk));
                    } else {
                        xesCallServiceDialog.setTitleText(getResources().getString(R.string.no_etcode, StringUtils.getServicePhone()));
                    }
                    xesCallServiceDialog.setiItemClick(() -> {
                        if (mTvCityNumber != null) {
                            if (mTvCityNumber.getTag() != null) {
                                cellphoneBean.setPhone(mEtCellphone.getText().toString());
                                cellphoneBean.setMode("stuCardsCode");
                                // The tag's "+" becomes "00", e.g. "+852" becomes "00852"; with no
                                // tag the request is skipped silently.
                                cellphoneBean.setNationalCode(mTvCityNumber.getTag().toString().replace("+", "00"));
                                mPresenter.getCellphoneCode(cellphoneBean);
                                // Moves focus to the code field so the received code can be typed.
                                RequestFocus.focus(QueryStudentNumberActivity.this, mEtCode);
                            }
                        }
                    });
                } else {
                    if (mTvCityNumber != null) {
                        if (mTvCityNumber.getTag() != null) {
                            cellphoneBean.setPhone(mEtCellphone.getText().toString());
                            cellphoneBean.setMode("stuCardsCode");
                            cellphoneBean.setNationalCode(mTvCityNumber.getTag().toString().replace("+", "00"));
                            mPresenter.getCellphoneCode(cellphoneBean);
                            RequestFocus.focus(QueryStudentNumberActivity.this, mEtCode);
                        }
                    }
                }
            } else {
                // With an empty phone there is no request and the counter is not incremented.
                ToastUtil.show(QueryStudentNumberActivity.this, getResources().getString(R.string.please_edit_tel));
            }
        }, LogUtil::e);

        mEtCitySelect.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            // The picker receives the current cityBean; its result arrives in onActivityResult.
            Intent intent = new Intent(QueryStudentNumberActivity.this, CompleteCityActivity.class);
            intent.putExtra("city", cityBean);
            startActivityForResult(intent, 0);
        });

        RxView.clicks(mBtnQuery).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            // Tracks every accepted tap, before validation.
            XesLogin.getInstance().getiTracker().sensorTrackMapButton("login_search_student_No_start");
            // Checks run in order (city, phone, code format), and only the first failure is shown
            // as a toast.
            if (TextUtils.isEmpty(mEtCitySelect.getText().toString())) {
                ToastUtil.show(QueryStudentNumberActivity.this, getResources().getString(R.string.please_select_city));
            } else if (TextUtils.isEmpty(mEtCellphone.getText().toString())) {
                ToastUtil.show(QueryStudentNumberActivity.this, getResources().getString(R.string.please_edit_tel));
            } else if (!PatternUtil.isCode(mEtCode.getText().toString())) {
                ToastUtil.show(QueryStudentNumberActivity.this, getResources().getString(R.string.please_enter_six_code));
            } else {
                // Returns without a toast when the tag is missing, since the national code cannot
                // be built.
                if (TextUtils.isEmpty(mEtCitySelect.getText()) || TextUtils.isEmpty(mEtCellphone.getText()) || TextUtils.isEmpty(mEtCode.getText()) || mTvCityNumber == null || mTvCityNumber.getTag() == null) {
                    return;
                }
                showLoadingDialog();
                UserCardBean userCardBean = new UserCardBean();
                userCardBean.setAreaCode(cityBean.areaId);
                // Phone and code are RSA-encrypted with the key from JNIUtil; the area and
                // national codes are sent as plain text.
                userCardBean.setPhone(RSA.encryptByPublic(mEtCellphone.getText().toString(), JNIUtil.getRsaKey()));
                userCardBean.setCode(RSA.encryptByPublic(mEtCode.getText().toString(), JNIUtil.getRsaKey()));
                userCardBean.setNationalCode(mTvCityNumber.getTag().toString().replace("+", "00"));
                mPresenter.queryStudentNum(userCardBean);
            }
        }, LogUtil::e);

        // Tapping the code label opens the country-code picker.
        RxView.clicks(mTvCityNumber).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(o -> {
            showAreaDialog();
        }, LogUtil::e);
    }

    /**
     * Last model picked in the area dialog; once set, it rather than the tag preselects the
     * dialog's entry.
     */
    private ForeignPhoneCodeModel areaCodeModel = null;

    private void showAreaDialog() {
        ForeignPhoneCodeDialog codeDialog = new ForeignPhoneCodeDialog();
        // Strips "+" from the current tag, e.g. "+86" becomes "86"; a tag must already be set.
        String defaultCode = mTvCityNumber.getTag().toString().replace("+", "");

        if (areaCodeModel != null) {
            codeDialog.setDefaultAreaModel(areaCodeModel);
        } else {
            codeDialog.setDefaultCode(defaultCode);
        }

        codeDialog.setListener(new AreaCodeClickListener() {
            @Override
            public void onClick(ForeignPhoneCodeModel model) {
                areaCodeModel = model;
                // The label shows the country name and "(+code)", while the tag gets the
                // resource-formatted code, which the requests later turn into the "00" form.
                String national = model.getNational() + " (+" + model.getCode() + ")";
                mTvCityNumber.setText(national);
                String tag = getString(com.garrora.xes.app.common.ktx.R.string.dialog_foreign_code_default, model.getCode() + "");
                mTvCityNumber.setTag(tag);
            }

            @Override
            public void onDismiss() {

            }
        });

        codeDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void code(BaseResponse response) {
        // Disables re-requesting and restyles the link until the timer, started last, runs out.
        mTvGetCode.setEnabled(false);
        mTvGetCode.setTextColor(Color.parseColor("#999999"));
        mTimerToGetCode.start();
    }

    @Override
    public void cityData(BaseResponse<List<CityBean>> response) {
    }

    @Override
    public void getUserCard(BaseResponse<List<UserCardBean>> response) {
        // Null responses are ignored. The status is compared as text, so it matches however
        // getStatusCode is typed.
        if(response != null) {
            if ("0".equals("" + response.getStatusCode())) {
                XesLogin.getInstance().getiTracker().sensorTrackMapPage("login_search_student_No_succeed");
                Intent intent = new Intent(QueryStudentNumberActivity.this, QueryStudentResultActivity.class);
                intent.putExtra("phone", mEtCellphone.getText().toString());
                // The whole response is passed as a serializable extra; the result screen reads it
                // back as "data".
                intent.putExtra("data", response);
                startActivity(intent);
            } else if ("20030".equals("" + response.getStatusCode())) {
                // This status opens the result screen with no extras, which there leads to the
                // empty view.
                startActivity(new Intent(QueryStudentNumberActivity.this, QueryStudentResultActivity.class));
            } else {
                // Any other status shows the server message if one is present and logs a
                // failed-search event.
                if (!TextUtils.isEmpty(response.getMsg())) {
                    ToastUtil.show(QueryStudentNumberActivity.this, response.getMsg());
                }
                XesLogin.getInstance().getiTracker().sensorTrackMapAlert("login_search_student_No_failed");
            }
        }
    }

    @Override
    protected QueryStudentNumberPresenter initInject() {
        return new QueryStudentNumberPresenter(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are not checked; a result with no intent data changes nothing.
        if (data != null) {
            // A returned city replaces cityBean. Only the name is displayed; the whole bean is
            // kept for areaId in the query.
            CityBean b = (CityBean) data.getSerializableExtra("city");
            if (b != null) {
                cityBean = b;
                mEtCitySelect.setText(cityBean.localCity);
            } else {
                // A result with data but no city re-reads the cached location into the current
                // bean and leaves the field text as it is.
                getLocationPermission();
            }
        }
    }
}
