/*
 * Collects a child's profile: city, real name, sex, grade, phone number and SMS code. Intent
 * extras choose the mode: "register" locks the city and submits through PerfectRegisterTask with
 * the password and code passed in, and any other source submits through ModifyUserInfoTask. A
 * phone number passed in locks the phone field and drops the code step. City and grade lists are
 * fetched on first tap, and their callbacks refill the lists through the static fill methods.
 * Input errors all go through showInputError, which shows one row's error and hides every other
 * registered row.
 */
package com.elbevio.jazhanghui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.Grade;
import com.elbevio.jazhanghui.dto.City;
import com.elbevio.jazhanghui.httpTask.CheckPhoneTask;
import com.elbevio.jazhanghui.httpTask.GetCityListTask;
import com.elbevio.jazhanghui.httpTask.GetGradeListTask;
import com.elbevio.jazhanghui.httpTask.ModifyUserInfoTask;
import com.elbevio.jazhanghui.httpTask.PerfectRegisterTask;
import com.elbevio.jazhanghui.httpTask.SendVerifyCodeTask;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.view.dialog.DialogSelector;

import java.util.ArrayList;

public class PerfectUserInfoActivity extends WrappedActivity implements View.OnClickListener, View.OnFocusChangeListener {
    static final String TAG = PerfectUserInfoActivity.class.getSimpleName();
    /**
     * Empty until fillCityItems runs; while empty, tapping the city row fetches the list instead
     * of opening the selector.
     */
    ArrayList<DialogSelector.SelectorItem> cityItems = new ArrayList<DialogSelector.SelectorItem>();
    private ArrayList<DialogSelector.SelectorItem> sexItems = new ArrayList<DialogSelector.SelectorItem>();
    ArrayList<DialogSelector.SelectorItem> gradeItems = new ArrayList<DialogSelector.SelectorItem>();
    /**
     * Each stays null until chosen, and submit requires all three; selectedCity may arrive preset
     * through the cityKey extra.
     */
    DialogSelector.SelectorItem selectedCity, selectedSex, selectedGrade;
    EditText realNameEdt, telEdt;
    TextView cityTxt, sexTxt, gradeTxt;
    View cityLayout, sexLayout, gradeLayout;
    private View verifyCodeLayout;
    private Button submitBtn;
    private ImageView backIv, cityArrowIv;
    /**
     * These keys name the intent extras read in onCreate.
     */
    public static String verifyCodeKey = "verify_code_key";
    public static String loginAccountKey = "login_account_key";
    public static String pwdKey = "pwd_key";
    public static String cityKey = "city_key";
    public static String telKey = "tel_key";
    public static String sourceFromKey = "source_from_key";
    public static String sourceFromLogin = "source_from_login";
    /**
     * Only this exact source value selects the register path; any other value, including null,
     * selects the modify path.
     */
    public static String sourceFromRegister = "source_from_register";
    /**
     * Taken from the intent and sent with the register request; the modify path sends the typed
     * code instead.
     */
    private String verifyCode;
    private String sourceFrom;
    private String pwd;
    String loginAccount;

    private EditText verifyCodeEdt;
    Button verifyCodeBtn;
    /**
     * Countdown state: startCountdown sets 60 seconds and raises isCountingDown, and stopCountdown
     * lowers the flag.
     */
    int countdownSeconds;
    Handler countdownHandler = new Handler();
    boolean isCountingDown = false;
    View cityError, realNameError, sexError, gradeError, telError;
    private View verifyCodeError;
    View cityTopLine, realNameTopLine, sexTopLine, gradeTopLine, telTopLine;
    private View verifyCodeTopLine;
    //1到20位字母、汉字或空格
    public static String namePattern = "^[a-zA-Z\u4e00-\u9fa5 ]{1,20}$";
    /**
     * Set to false when a phone number comes in through the intent; submit then neither requires
     * nor sends the code.
     */
    private boolean needVerifyCode = true;

    /**
     * Groups one form row's error, input and top-line views so showInputError can show or hide
     * them together.
     */
    public static final class InputErrorHolder {
        public View errorView, inputView, topLineView;

        public InputErrorHolder(View errorView, View inputView, View topLineView) {
            this.errorView = errorView;
            this.inputView = inputView;
            this.topLineView = topLineView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfect_info);
        backIv = (ImageView) findViewById(R.id.backIv);
        backIv.setOnClickListener(this);
        verifyCodeBtn = (Button) this.findViewById(R.id.verifyCodeBtn);
        submitBtn = (Button) findViewById(R.id.submitBtn);
        realNameEdt = (EditText) findViewById(R.id.realNameEdt);
        telEdt = (EditText) findViewById(R.id.telEdt);
        verifyCodeEdt = (EditText) findViewById(R.id.verifyCodeEdt);

        cityTxt = (TextView) findViewById(R.id.cityTxt);
        cityArrowIv = (ImageView) findViewById(R.id.cityArrowIv);
        sexTxt = (TextView) findViewById(R.id.sexTxt);
        gradeTxt = (TextView) findViewById(R.id.gradeTxt);
        cityLayout = findViewById(R.id.cityLayout);
        sexLayout = findViewById(R.id.sexLayout);
        gradeLayout = findViewById(R.id.gradeLayout);
        verifyCodeLayout = findViewById(R.id.verifyCodeLayout);
        cityError = findViewById(R.id.cityError);
        cityTopLine = findViewById(R.id.cityTopLine);
        realNameError = findViewById(R.id.realNameError);
        realNameTopLine = findViewById(R.id.realNameTopLine);
        sexError = findViewById(R.id.sexError);
        sexTopLine = findViewById(R.id.sexTopLine);
        gradeError = findViewById(R.id.gradeError);
        gradeTopLine = findViewById(R.id.gradeTopLine);
        telError = findViewById(R.id.telError);
        telTopLine = findViewById(R.id.telTopLine);
        verifyCodeError = findViewById(R.id.verifyCodeError);
        verifyCodeTopLine = findViewById(R.id.verifyCodeTopLine);

        // Registers every row that showInputError toggles; a row left out here would never have
        // its error hidden by another row's error.
        inputErrorItems.add(new InputErrorHolder(cityError, cityLayout, cityTopLine));
        inputErrorItems.add(new InputErrorHolder(realNameError, realNameEdt, realNameTopLine));
        inputErrorItems.add(new InputErrorHolder(sexError, sexLayout, sexTopLine));
        inputErrorItems.add(new InputErrorHolder(gradeError, gradeLayout, gradeTopLine));
        inputErrorItems.add(new InputErrorHolder(telError, telEdt, telTopLine));
        inputErrorItems.add(new InputErrorHolder(verifyCodeError, verifyCodeEdt, verifyCodeTopLine));

        verifyCodeBtn.setOnClickListener(this);
        submitBtn.setOnClickListener(this);
        cityLayout.setOnClickListener(this);
        sexLayout.setOnClickListener(this);
        gradeLayout.setOnClickListener(this);
        realNameEdt.setOnFocusChangeListener(this);

        realNameEdt.setCursorVisible(false);
        realNameEdt.setOnTouchListener(new PerfectInfoRealNameTouchListener(this));
        realNameEdt.addTextChangedListener(new PerfectInfoRealNameTextWatcher(this));

        telEdt.setOnFocusChangeListener(this);
        verifyCodeEdt.setOnFocusChangeListener(this);
        telEdt.addTextChangedListener(new PerfectInfoTelTextWatcher(this));

        // A preset city fills the label only when its value is non-empty, but it still counts as
        // selected at submit.
        selectedCity = getIntent().getParcelableExtra(cityKey);
        sourceFrom = getIntent().getStringExtra(sourceFromKey);
        pwd = getIntent().getStringExtra(pwdKey);
        loginAccount = this.getIntent().getStringExtra(loginAccountKey);
        verifyCode = this.getIntent().getStringExtra(verifyCodeKey);
        String tel = this.getIntent().getStringExtra(telKey);
        if (selectedCity != null) {
            if (!StringUtil.isNullOrEmpty(selectedCity.value)) {
                cityTxt.setText(selectedCity.value);
            }
        }

        // In register mode the city cannot be changed (arrow hidden, click listener removed) and
        // the hint layout is hidden; otherwise the city's top line is hidden.
        if (sourceFromRegister.equals(sourceFrom)) {
            cityArrowIv.setVisibility(View.GONE);
            cityLayout.setOnClickListener(null);
            findViewById(R.id.perfectHitLayout).setVisibility(View.GONE);
        } else {
            cityTopLine.setVisibility(View.GONE);
        }

        //设置隐藏tel
        if (!StringUtil.isNullOrEmpty(tel)) {
            telEdt.setText(tel);
            telEdt.setFocusable(false);
            verifyCodeLayout.setVisibility(View.GONE);
            needVerifyCode = false;
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIv:
                finish();
                break;
            case R.id.cityLayout:
                clearInputFocus();
                // The list is fetched only once per screen, on the first tap with a network; the
                // loading dialog stays up until PerfectInfoCityListCallback handles the result.
                if (cityItems.size() == 0) {
                    if (!CommonUtils.isNetWorkAvaiable(PerfectUserInfoActivity.this)) {
                        DialogUtils.showNetErrorToast(PerfectUserInfoActivity.this);
                        return;
                    }
                    loadingDialog.show();
                    GetCityListTask task = new GetCityListTask(PerfectUserInfoActivity.this, new PerfectInfoCityListCallback(this));
                    task.sendRequest();
                } else {
                    showCitySelector();
                }
                break;
            case R.id.sexLayout:
                clearInputFocus();
                // Built locally once, keyed "0" for female and "1" for male; no request is needed.
                if (sexItems.size() == 0) {
                    sexItems.add(new DialogSelector.SelectorItem("0", "女"));
                    sexItems.add(new DialogSelector.SelectorItem("1", "男"));
                }
                // A new selector is built on each tap, with the current choice preselected.
                DialogSelector sexSelector = new DialogSelector(PerfectUserInfoActivity.this, sexItems);
                sexSelector.setItemClickListener(new PerfectInfoSexSelectListener(this, sexSelector));
                sexSelector.setSelectedItem(selectedSex);
                sexSelector.show();
                break;
            case R.id.gradeLayout:
                clearInputFocus();
                if (gradeItems.size() == 0) {
                    if (!CommonUtils.isNetWorkAvaiable(PerfectUserInfoActivity.this)) {
                        DialogUtils.showNetErrorToast(PerfectUserInfoActivity.this);
                        return;
                    }
                    loadingDialog.show();
                    GetGradeListTask task = new GetGradeListTask(PerfectUserInfoActivity.this, new PerfectInfoGradeListCallback(this));
                    task.sendRequest();
                } else {
                    showGradeSelector();
                }
                break;
            case R.id.verifyCodeBtn:
                clearInputFocus();
                if (!CommonUtils.isNetWorkAvaiable(PerfectUserInfoActivity.this)) {
                    DialogUtils.showNetErrorToast(PerfectUserInfoActivity.this);
                    return;
                }
                // Disabled and greyed before the phone check so repeated taps don't start more
                // requests.
                verifyCodeBtn.setEnabled(false);
                verifyCodeBtn.setBackgroundColor(Color.LTGRAY);
                String tel = telEdt.getText().toString().trim();
                if (CommonUtils.checkPhone(tel)) {
                    // The callback is given the same trimmed number that was checked.
                    CheckPhoneTask task = new CheckPhoneTask(this, tel, new PerfectInfoCheckPhoneCallback(this, tel));
                    task.sendRequest();
                    CommonUtils.hideInputErrorHit(telError, telEdt, telTopLine);
                } else {
                    showInputError(telError, "请输入有效的手机号码");
                }

                break;
            case R.id.submitBtn:
                clearInputFocus();
                // Checks run in order and only the first failure is shown; e.g. with a city chosen
                // and an empty name, only the name error appears and showInputError hides the
                // rest.
                if (selectedCity == null) {
                    showInputError(cityError, "请选择你当前所在的城市");
                } else if (StringUtil.isNullOrEmpty(realNameEdt.getText().toString().trim())) {
                    showInputError(realNameError, "请输入您孩子的真实姓名");
                } else if (!realNameEdt.getText().toString().trim().matches(namePattern)) {
                    showInputError(realNameError, "请输入20位以内的字母或汉字");

                } else if (selectedSex == null) {
                    showInputError(sexError, "请选择您孩子的性别");

                } else if (selectedGrade == null) {
                    showInputError(gradeError, "请选择您孩子当前的年级");

                } else if (StringUtil.isNullOrEmpty(telEdt.getText().toString().trim())) {
                    showInputError(telError, "请输入有效的手机号码");
                } else if (!CommonUtils.checkPhone(telEdt.getText().toString().trim())) {
                    showInputError(telError, "请输入有效的手机号码");

                } else if (needVerifyCode && StringUtil.isNullOrEmpty(verifyCodeEdt.getText().toString().trim())) {
                    showInputError(verifyCodeError, "请输入短信验证码");

                } else if (!CommonUtils.isNetWorkAvaiable(PerfectUserInfoActivity.this)) {
                    DialogUtils.showNetErrorToast(PerfectUserInfoActivity.this);
                } else {
                    //注册
                    if (sourceFromRegister.equals(sourceFrom)) {
                        loadingDialog.show();
                        PerfectRegisterTask task = new PerfectRegisterTask(PerfectUserInfoActivity.this, telEdt.getText().toString().trim(), pwd, realNameEdt.getText()
                                .toString().trim(), selectedSex.key, selectedGrade.key, selectedCity.key, verifyCode, new PerfectInfoRegisterCallback(this)
                        );
                        task.sendRequest();
                    } else {//修改信息
                        loadingDialog.show();
                        // When the phone came in through the intent, empty strings are sent for
                        // both phone and code.
                        String phone = (needVerifyCode ? telEdt.getText().toString().trim() : "");
                        String varifyCode = (needVerifyCode ? verifyCodeEdt.getText().toString().trim() : "");
                        ModifyUserInfoTask task = new ModifyUserInfoTask(PerfectUserInfoActivity.this,
                                selectedCity.key, realNameEdt.getText().toString().trim(), selectedSex.key, selectedGrade.key,
                                phone, varifyCode, new PerfectInfoModifyCallback(this)
                        );
                        task.sendRequest();
                    }
                }
                break;

            default:
                break;
        }
    }

    private ArrayList<InputErrorHolder> inputErrorItems = new ArrayList<InputErrorHolder>();

    /**
     * Clearing focus fires onFocusChange with hasFocus false, so the field being left is validated
     * before a selector opens or submit runs.
     */
    private void clearInputFocus() {
        verifyCodeEdt.clearFocus();
        realNameEdt.clearFocus();
        telEdt.clearFocus();
    }

    static void stopCountdown(PerfectUserInfoActivity activity) {
        // Only the flag is cleared; countdownSeconds keeps its last value.
        activity.isCountingDown = false;
    }

    //开始60秒倒计时
    static void startCountdown(PerfectUserInfoActivity activity) {
        activity.countdownSeconds = 60;
        activity.isCountingDown = true;
        // run() is called directly, so the first tick runs at once on the calling thread instead
        // of being posted to countdownHandler.
        new PerfectInfoCountdownRunnable(activity).run();
    }

    static void sendVerifyCode(PerfectUserInfoActivity activity, String phone) {
        // Requests a code in BING_CODE mode; the reply goes to PerfectInfoSendVerifyCodeCallback.
        new SendVerifyCodeTask(activity, phone, SendVerifyCodeTask.Mode.BING_CODE.getMode(),
                new PerfectInfoSendVerifyCodeCallback(activity)).sendRequest();
    }

    final void showCitySelector() {
        // A fresh selector over cityItems each time, with the current city preselected.
        DialogSelector citySelector = new DialogSelector(PerfectUserInfoActivity.this, cityItems);
        citySelector.setItemClickListener(new PerfectInfoCitySelectListener(this, citySelector));
        citySelector.setSelectedItem(selectedCity);
        citySelector.show();
    }

    static void fillCityItems(PerfectUserInfoActivity activity, ArrayList<City> list) {
        // Clearing first keeps repeated loads from duplicating entries; an empty list leaves
        // cityItems empty, so the next tap fetches again.
        activity.cityItems.clear();
        for (City city : list) {
            // areaCode becomes the key sent on submit, and areaName the label shown.
            DialogSelector.SelectorItem item = new DialogSelector.SelectorItem(city.areaCode, city.areaName);
            activity.cityItems.add(item);
        }
    }

    final void showGradeSelector() {

        DialogSelector gradeSelector = new DialogSelector(PerfectUserInfoActivity.this, gradeItems);
        gradeSelector.setItemClickListener(new PerfectInfoGradeSelectListener(this, gradeSelector));
        gradeSelector.setSelectedItem(selectedGrade);
        gradeSelector.show();
    }

    static void fillGradeItems(PerfectUserInfoActivity activity, ArrayList<Grade> list) {
        // Same refill as fillCityItems: gridCode is the key sent on submit and gridName the label;
        // an empty list makes the next tap fetch again.
        activity.gradeItems.clear();
        for (Grade grade : list) {
            DialogSelector.SelectorItem item = new DialogSelector.SelectorItem(grade.gridCode, grade.gridName);
            activity.gradeItems.add(item);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (v.getId() == R.id.realNameEdt) {
            // Checked only when focus is lost; an empty name clears the error because emptiness is
            // checked on submit.
            if (!hasFocus) {
                String realName = this.realNameEdt.getText().toString().trim();
                if (!StringUtil.isNullOrEmpty(realName) && !realName.matches(namePattern)) {
                    showInputError(realNameError, "请输入20位以内的字母或汉字");
                } else {
                    CommonUtils.hideInputErrorHit(realNameError, realNameEdt, realNameTopLine);
                }
            }
        } else if (v.getId() == R.id.telEdt) {
            if (!hasFocus) {
                String tel = telEdt.getText().toString().trim();
                // An empty number clears the error here; submit reports it.
                if (!StringUtil.isNullOrEmpty(tel) && !CommonUtils.checkPhone(tel)) {
                    showInputError(telError, "请输入有效的手机号码");
                } else {
                    CommonUtils.hideInputErrorHit(telError, telEdt, telTopLine);
                }
            }
        } else if (v.getId() == R.id.verifyCodeEdt) {
            if (!hasFocus) {
                // Leaving the code field only hides its error; it is never validated here.
                CommonUtils.hideInputErrorHit(verifyCodeError, verifyCodeEdt, verifyCodeTopLine);
            }
        }
    }

    final void showInputError(View errorView, String msg) {
        // Matched by identity against the registered rows; an errorView not in inputErrorItems
        // hides all rows and shows no message.
        for (InputErrorHolder inputErrorHolder : inputErrorItems) {
            if (errorView == inputErrorHolder.errorView) {
                CommonUtils.showInputErrorHit(inputErrorHolder.errorView, inputErrorHolder.inputView,
                        inputErrorHolder.topLineView, msg
                );
            } else {
                CommonUtils.hideInputErrorHit(inputErrorHolder.errorView, inputErrorHolder.inputView,
                        inputErrorHolder.topLineView
                );
            }
        }
    }
}
