/*
 * Runs the sign-in screen: it reads the account and password fields, encrypts the password and
 * sends a login request, then chains further requests whose replies all arrive in onResult, told
 * apart by their action string. A good login reply is parsed into the shared XESUserInfo
 * singleton. Depending on login type and bound card, the code then fetches student data, shows a
 * card-choice popup, or opens PerfectUserInfoActivity. When student data succeeds, the account and
 * an AES-encrypted password are stored in the "user" preferences, a city-info request is sent, and
 * on its success GetImPasswordTask runs with a PostLoginCallback. The static helpers take the
 * activity as a parameter so callback objects can call back into it.
 */
package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.jazhanghui.R;
import com.elbevio.jazhanghui.beans.LoginCityStuNum;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.AppConfig2;
import com.elbevio.jazhanghui.utils.AES;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.UMengStatisHelper;
import com.elbevio.jazhanghui.utils.WelcomeHelper;
import com.elbevio.jazhanghui.views.dialog.ConfirmDialog2;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.jni.JNIInterface;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.GetCityInfoService;
import com.elbevio.xesspeiyou.services.LoginDataService;
import com.elbevio.xesspeiyou.services.StudentDataService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is itself the text watcher, click listener, focus listener and data-service
 * responder for its views, so onClick and onFocusChange branch on the view id.
 */
public class LoginActivity extends WrappedActivity implements TextWatcher, View.OnClickListener,
        View.OnFocusChangeListener, com.elbevio.xesspeiyou.services.BaseDataService.DataServiceResponder {
    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * Root layout; tapping it hides the soft keyboard, and it is the anchor view for the
     * card-choice popup.
     */
    private LinearLayout loginLayout; // 输入账号密码的容器
    private EditText accountInput; // 获取账号输入框
    private EditText passwordInput; // 获取密码输入框
    private ImageView clearNameIcon; // 清除账号按钮
    private ImageView clearPassIcon; // 清除密码按钮
    private TextView forgetPasswordText, findAccountText; // 忘记密码，查找账号按钮
    private TextView registerText; // 注册按钮
    Button loginButton; // 登录按钮
    private int textLength; // 定义输入的账号、密码的长度
    Dialog progressDialog; // 进度框
    private LinearLayout selectPhoneLayout; // 选择电话容器
    /**
     * Hidden whenever an input field is tapped or changes focus, and shown again by a background
     * tap, the login button or the back key.
     */
    private LinearLayout formLayout; // 表单容器，账号密码所在容器
    /**
     * Registered for both the success and failure login actions in onCreate and removed in
     * onDestroy.
     */
    private BroadcastReceiver loginResultReceiver; // 登录结果广播接收者
    /**
     * Created by showCityDialog; onKeyDown and onDestroy dismiss it when it is non-null.
     */
    com.elbevio.jazhanghui.views.ChoiceStuNumPopuwindow cityPopup;
    /**
     * Copied from XESUserInfo after each successful login reply and compared with the three
     * constants below.
     */
    private String loginType;
    private final String LOGIN_TYPE_CARD = "card";
    private final String LOGIN_TYPE_EMAIL = "email";
    private final String LOGIN_TYPE_PHONE = "phone";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        loginLayout = (LinearLayout) findViewById(R.id.ll_login_activity);
        loginLayout.setOnClickListener(this);

        formLayout = (LinearLayout) findViewById(R.id.ll_lgo);

        // 获取用户账号输入框
        accountInput = (EditText) findViewById(R.id.et_account);
        // Both fields share this watcher; onTextChanged uses focus, not the Editable, to tell
        // which field changed.
        accountInput.addTextChangedListener(this);
        accountInput.setOnFocusChangeListener(this);
        accountInput.setOnClickListener(this);

        // 获取用户密码输入框
        passwordInput = (EditText) findViewById(R.id.et_password);
        passwordInput.addTextChangedListener(this);
        passwordInput.setOnFocusChangeListener(this);
        passwordInput.setOnClickListener(this);

        clearNameIcon = (ImageView) findViewById(R.id.iv_clearname);
        clearPassIcon = (ImageView) findViewById(R.id.iv_clearpass);

        forgetPasswordText = (TextView) findViewById(R.id.login_forget_password);
        forgetPasswordText.setOnClickListener(this);

        loginButton = (Button) findViewById(R.id.btn_login);
        loginButton.setOnClickListener(this);

        // 获取找回账号按钮
        findAccountText = (TextView) findViewById(R.id.find_stu_account);
        findAccountText.setOnClickListener(this);

        selectPhoneLayout = (LinearLayout) findViewById(R.id.login_select_phone);
        // Starts hidden and is only made visible by the wrong-password branch of onResult; every
        // result hides it again.
        selectPhoneLayout.setVisibility(View.GONE);
        selectPhoneLayout.setOnClickListener(this);

        // 获取注册按钮
        registerText = (TextView) findViewById(R.id.login_register);
        registerText.setOnClickListener(this);

        // One dialog instance is shared by the login, register and find-account flows, so any of
        // them may dismiss what another showed.
        progressDialog = CommonUtils.myProgressDialog(this);
        // Prefills the fields from preferences before any user input, so the watchers see the
        // result only if a field already has focus.
        loadSavedAccount();

        loginResultReceiver = new LoginResultReceiver(this);
        IntentFilter intentFilter = new IntentFilter("action_receive_login_success");
        // Priority 2 applies only to the success filter; the failure filter is left at the default
        // priority.
        intentFilter.setPriority(2);
        registerLocalReceiver(loginResultReceiver, intentFilter);
        // The same receiver object is registered a second time for the failure action, so it
        // receives both broadcasts.
        registerLocalReceiver(loginResultReceiver, new IntentFilter("action_receive_login_failure"));
    }

    /**
     * On Android 13 and later, a runtime receiver is registered with RECEIVER_NOT_EXPORTED, so
     * other apps cannot deliver broadcasts to it; older versions take no flag.
     */
    private void registerLocalReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(receiver, filter);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Refills the fields from preferences whenever the running activity is relaunched with a
        // new intent.
        loadSavedAccount();
    }

    @Override
    public void onDestroy() {
        // A single unregisterReceiver removes every filter registered for this receiver, including
        // both the success and failure actions.
        unregisterReceiver(loginResultReceiver);
        if (cityPopup != null) {
            cityPopup.dismiss();
            cityPopup = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_login_activity: // 登录注册界面
                // A background tap hides the keyboard and restores the form only when some view
                // has focus and a window token; otherwise nothing changes.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                View v1 = getCurrentFocus();
                if (v1 != null) {
                    IBinder imBinder = v1.getApplicationWindowToken();
                    if (imBinder != null && imm != null && v1 != null) {
                        imm.hideSoftInputFromWindow(imBinder, InputMethodManager.HIDE_NOT_ALWAYS);
                        formLayout.setVisibility(View.VISIBLE); // 显示表单内容
                    }
                }

                break;

            case R.id.et_account:
            case R.id.et_password:
                // Tapping either input hides the form container, which keeps it out of the way
                // while typing.
                if (formLayout.getVisibility() == View.VISIBLE)
                    formLayout.setVisibility(View.GONE); // 隐藏表单内容
                break;

            case R.id.iv_clearname: // 输入账号，点击清除按钮清除账号，密码
                // Clearing the account also wipes the password, matching onTextChanged, where any
                // account edit clears the password.
                accountInput.setText("");
                passwordInput.setText("");
                clearNameIcon.setVisibility(View.INVISIBLE);
                clearPassIcon.setVisibility(View.INVISIBLE);
                break;

            case R.id.iv_clearpass: // 输入密码，点击清除按钮清除密码
                passwordInput.setText("");
                clearPassIcon.setVisibility(View.INVISIBLE);
                break;

            case R.id.btn_login: // 登录
                formLayout.setVisibility(View.VISIBLE); // 显示表单内容

                int loginFailTime = (Integer) CommonUtils.getMySP(getApplicationContext(), "user", "loginFailTime",
                        Integer.class, null);
                /**
                 * 登录，发送请求 获取登录结果
                 */
                UMengStatisHelper.statisticsByKey(this, "jzh_click_login_count");
                // The network check returns before the button is disabled, so an offline tap
                // leaves the screen as it was.
                if (!CommonUtils.isNetWorkAvaiable(LoginActivity.this)) {
                    Toast.makeText(LoginActivity.this, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The account goes through StringUtil.creatString before the empty check and the
                // request, while the password is used exactly as typed.
                String userName = StringUtil.creatString(accountInput.getText().toString());
                String userPwd = passwordInput.getText().toString();
                if (userName.equals("") || userPwd.equals("")) {
                    Toast.makeText(LoginActivity.this, "请输入账号或密码", Toast.LENGTH_SHORT).show();
                } else {
                    // The request carries the Base64 form of the natively encrypted bytes, not the
                    // typed password; Base64.DEFAULT also inserts line breaks into the encoded
                    // text.
                    byte[] res = JNIInterface.encrypt(XesConfig.ENCRYPT_KEY, userPwd);
                    String pass = Base64.encodeToString(res, Base64.DEFAULT);

                    // The button stays disabled until a result path re-enables it, which blocks
                    // repeat submits; each failure branch in onResult and parseLoginResponse turns
                    // it back on.
                    loginButton.setEnabled(false);
                    progressDialog.show();
                    Map<String, Object> params = new HashMap<String, Object>();
                    params.put("loginName", userName);
                    params.put("password", pass);
                    params.put("singleSign", "1");
                    String url = XesConfig.getUserCenterUrl("Ucenter");
                    // This activity is passed as both context and responder, so the reply returns
                    // to onResult with action ACTION_LOGIN.
                    LoginDataService dateService = new LoginDataService(this, this, url, XesConfig.ACTION_LOGIN, params);
                    dateService.executeTask();
                }
                break;

            case R.id.login_select_phone: { // 忘记密码
                final ConfirmDialog2 confirmDialog = new ConfirmDialog2(this);
                confirmDialog.setTextVisible(false, true);
                confirmDialog.setContent("", "忘记密码请拨打客服中心电话5550100", "否", "是");
                confirmDialog.setButtonsVisible(true, true);
                // The "是" button is handled by CallServiceListener, which is given this activity.
                confirmDialog.setOnButtonClickListener(new CallServiceListener(this));
                confirmDialog.show();
            }
            break;

            case R.id.login_register: // 注册
                /**
                 * 注册事件订阅
                 */
                UMengStatisHelper.statisticsByKey(this, "xes_s_click_to_register_count");
                if (!CommonUtils.isNetWorkAvaiable(this)) {
                    DialogUtils.showNetErrorToast(this);
                    return;
                }
                // The progress dialog is shown here and the register task's callback takes over
                // from this point.
                progressDialog.show();
                new com.elbevio.jazhanghui.httpTask.GetCityListTask(this, new RegisterCityListCallback(this)).execute();
                break;

            case R.id.login_forget_password:
                /**
                 * 忘记密码事件订阅
                 */
                UMengStatisHelper.statisticsByKey(this, "xes_s_click_forget_password");
                // Unlike login and register, this path has no network check.
                startActivity(new Intent(this, VerificationPhoneActivity.class));
                break;

            case R.id.find_stu_account:
                // The progress dialog is shown before the find-account request, and
                // FindAccountCallback receives the reply.
                progressDialog.show();
                new com.elbevio.jazhanghui.httpTask.FindAccountTask(this, new FindAccountCallback(this)).request();
                break;

            default:
                break;
        }

    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        // Any focus change on either field hides the form container before the clear icons are
        // updated.
        if (formLayout.getVisibility() == View.VISIBLE) // 隐藏表单内容
            formLayout.setVisibility(View.GONE);

        switch (view.getId()) {
            case R.id.et_account:
                // A clear icon is visible only while its field is focused and non-empty, and its
                // click listener is attached when it is shown.
                if (hasFocus) {
                    if (accountInput.getText().toString().length() > 0) {
                        clearNameIcon.setVisibility(View.VISIBLE); // 显示清除账号按钮
                        clearNameIcon.setOnClickListener(this);
                    } else {
                        clearNameIcon.setVisibility(View.INVISIBLE);
                    }
                } else {
                    clearNameIcon.setVisibility(View.INVISIBLE);
                }
                break;

            case R.id.et_password:
                if (hasFocus) {
                    if (passwordInput.getText().toString().length() > 0) {
                        clearPassIcon.setVisibility(View.VISIBLE); // 显示清除密码按钮
                        clearPassIcon.setOnClickListener(this);
                    } else {
                        clearPassIcon.setVisibility(View.INVISIBLE);
                    }
                } else {
                    clearPassIcon.setVisibility(View.INVISIBLE);
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        // Records the length of whichever field changed last, since both fields share this
        // watcher.
        textLength = arg0.length();

    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        // A field changed by code while neither field has focus (for example, the prefill in
        // loadSavedAccount) reaches the final else and changes nothing.
        if (accountInput.isFocused()) {
            // The account clear icon follows the creatString form of the text, the same form that
            // the login request sends.
            if (StringUtil.creatString(accountInput.getText().toString()).length() > 0) {
                clearNameIcon.setVisibility(View.VISIBLE);
                clearNameIcon.setOnClickListener(this);
            } else {
                clearNameIcon.setVisibility(View.INVISIBLE);
            }

            /*
             * If account changed, then clear password field.
             */
            if (passwordInput.getText().toString().length() > 0) {
                // Trace: with "x" in the password, typing "a" into the account clears the
                // password; that nested call re-enters here with the account still focused and an
                // empty password, so it returns; the outer call then goes on to hide
                // clearPassIcon.
                passwordInput.setText("");
            } else {
                return;
            }
        } else if (passwordInput.isFocused()) {
            // A non-empty password shows its clear icon and returns; an empty one falls through to
            // hide the icon.
            if (passwordInput.getText().toString().length() > 0) {
                clearPassIcon.setVisibility(View.VISIBLE);
                clearPassIcon.setOnClickListener(this);
                return;
            }
        } else {
            return;
        }
        // Reached after an account edit cleared a non-empty password, or when the focused password
        // became empty.
        clearPassIcon.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        return super.onTouchEvent(event);
    }

    private void loadSavedAccount() {
        // Both values come from the "user" preferences, where onResult stores the account text and
        // the AES-encrypted password after a successful student-data reply.
        String account = (String) CommonUtils.getMySP(getApplicationContext(), "user", "account", String.class, "");
        String password = (String) CommonUtils.getMySP(getApplicationContext(), "user", "password", String.class, "");
        /*
         * Only update if saved account is not empty, and fill
         * account and password input field.
         */
        if (!StringUtil.isNullOrEmpty(account)) {
            // The account is set first because, if the account field has focus, this edit clears
            // the password through onTextChanged; the password is filled afterwards.
            accountInput.setText(account);
            // Removing the watcher means filling the saved password does not run onTextChanged or
            // toggle the password clear icon.
            passwordInput.removeTextChangedListener(this);
            if (!StringUtil.isNullOrEmpty(password)) {
                try {
                    password = AES.decrypt(password, "AES_KEY_PLACEHOLDER");
                } catch (Exception e) {
                    // A password that cannot be decrypted becomes an empty field instead of an
                    // exception.
                    password = "";
                    e.printStackTrace();
                }
                passwordInput.setText(password);
            } else {
                passwordInput.setText("");
            }
            passwordInput.addTextChangedListener(this);
        }
    }

    @Override
    protected void onResume() {
        // Moves the cursor to the end of a prefilled account.
        if (accountInput.getText().length() > 0)
            accountInput.setSelection(accountInput.getText().length(), accountInput.getText().length());
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onResult(BaseDataService.DataServiceResult dataServiceResult) {
        // The select-phone row is hidden on every result, and only the wrong-password branch below
        // shows it again.
        selectPhoneLayout.setVisibility(View.GONE);

        // A network error is checked before the action, so it ends any step of the chain with the
        // same toast and UI reset.
        if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code)) {
            loginButton.setEnabled(true);
            progressDialog.dismiss();
            CommonUtils.myToast(this, "网络连接失败，请稍后再试");
        } else if (dataServiceResult.action.equals(XesConfig.ACTION_LOGIN)) {
            if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                // On failure, parseLoginResponse has already re-enabled the button, dismissed the
                // dialog and shown its own toast, so nothing more happens here.
                if (parseLoginResponse(dataServiceResult)) {
                    // 已经成功填入数据
                    CommonUtils.setMySP(getApplicationContext(), "user", "loginFailTime", 0);// 清零
                    if (progressDialog.isShowing())
                        progressDialog.dismiss();

                    loginType = XESUserInfo.sharedUserInfo().loginType;
                    // A missing or empty login type is handled the same way as a card login.
                    if (StringUtil.isNullOrEmpty(loginType) || loginType.equals(LOGIN_TYPE_CARD)) { // 卡号登录
                        requestStudentData();
                    } else if (loginType.equals(LOGIN_TYPE_EMAIL)) { // 邮箱登录
                        // Both phone branches below act the same way: a bound code leads to
                        // student data, more than one city shows the popup, and otherwise the
                        // profile screen opens.
                        boolean hasBindingPhone = !StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().bindingPhone);
                        boolean hasBindingCode = !StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().bindingCode);
                        if (hasBindingPhone) { // 已绑定手机号
                            if (hasBindingCode) { // 已绑定卡号
                                requestStudentData();
                            } else { // 未绑定卡号
                                // Email logins need more than one city to show the popup; an email
                                // login with exactly one city and no bound code goes straight to
                                // PerfectUserInfoActivity.
                                if(XESUserInfo.sharedUserInfo().city_list != null && XESUserInfo.sharedUserInfo().city_list.size() > 1){
                                    showCityDialog(); // 选择卡号弹框
                                } else {
                                    loginButton.setEnabled(true);
                                    goToPerfectUserInfo();
                                }
                            }
                        } else { // 未绑定手机号
                            if (hasBindingCode) { // 已绑定卡号
                                requestStudentData();
                            } else { // 未绑定卡号
                                if(XESUserInfo.sharedUserInfo().city_list != null && XESUserInfo.sharedUserInfo().city_list.size() > 1){
                                    showCityDialog(); // 选择卡号弹框
                                } else {
                                    loginButton.setEnabled(true);
                                    goToPerfectUserInfo(); // 完善信息界面
                                }
                            }
                        }
                    } else if (loginType.equals(LOGIN_TYPE_PHONE)) {
                        if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().bindingCode)) {
                            requestStudentData();
                        } else {
                            // Phone logins show the popup for any non-empty city list, so one city
                            // is enough, unlike the email branch.
                            if(XESUserInfo.sharedUserInfo().city_list != null && XESUserInfo.sharedUserInfo().city_list.size() > 0){  // 返回卡号列表
                                // 弹框供用户选择卡号，再根据卡号加载页面
                                showCityDialog(); // 选择卡号弹框
                            } else {// 返回卡号列表为空
                                loginButton.setEnabled(true);
                                goToPerfectUserInfo();
                            }
                        }
                    } else {

                        // Any other login type value fetches student data directly.
                        requestStudentData();
                    }
                }
            } else if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_ERROR.code)) {
                loginButton.setEnabled(true);
                progressDialog.dismiss();
                CommonUtils.myToast(this, "账号或密码错误");
                // Only after a wrong account or password is the select-phone row revealed, which
                // offers the service-call dialog.
                selectPhoneLayout.setVisibility(View.VISIBLE);
            } else if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_LOGIN_JURISDICTION_ERROR.code)) {
                loginButton.setEnabled(true);
                progressDialog.dismiss();
                CommonUtils.myToast(this, "系统开小差，请稍后再试（005）");
            } else {
                loginButton.setEnabled(true);
                progressDialog.dismiss();

                // Any other status code is passed to toastMsgError unchanged.
                CommonUtils.toastMsgError(this, dataServiceResult.msg);
            }
        } else if (dataServiceResult.action.equals(XesConfig.ACTION_STUDENT)) {
            if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                // A null result, an empty string or "{}" is rewritten as NO_DATA below, which
                // sends the user to the profile screen.
                if (dataServiceResult.result != null && !dataServiceResult.result.equals("")
                        && !dataServiceResult.result.toString().equals("{}")) {
                    try {
                        JSONObject studentJson = new JSONObject((String) dataServiceResult.result);
                        // org.json getString throws when a key is absent, so a reply missing any
                        // of the read keys (including grd_name) ends in the catch with
                        // LOGIN_JSON_ERROR.
                        if (StringUtil.isNullOrEmpty(studentJson.getString("stu_id"))
                                || StringUtil.isNullOrEmpty(studentJson.getString("stu_if_paidregfee"))) {
                            // Rewriting msg makes the shared dispatch at the end treat incomplete
                            // student data as NO_DATA.
                            dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
                        } else {
                            if (StringUtil.isNullOrEmpty(studentJson.getString("stu_name"))
                                    || StringUtil.isNullOrEmpty(studentJson.getString("stu_loginname"))
                                    || StringUtil.isNullOrEmpty(studentJson.getString("stu_grade_id"))) {
                                dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
                            } else {
                                XESUserInfo.sharedUserInfo().personalType = "1";
                                XESUserInfo.sharedUserInfo().setUserId(studentJson.getString("stu_id"));

                                XESUserInfo.sharedUserInfo().name = studentJson.getString("stu_name");
                                XESUserInfo.sharedUserInfo().loginName = studentJson.getString("stu_loginname");
                                XESUserInfo.sharedUserInfo().gradeId = studentJson.getString("stu_grade_id");
                                XESUserInfo.sharedUserInfo().gradeName = studentJson.getString("grd_name");
                                XESUserInfo.sharedUserInfo().personalType = "1";

                                // Only the exact string "1" counts as paid; any other value sets
                                // false.
                                XESUserInfo.sharedUserInfo().isPaidRegFee = studentJson.getString("stu_if_paidregfee")
                                        .equals("1");

                                // The parent phone numbers are optional and are copied only when
                                // present.
                                if (studentJson.has("stu_father_tel"))
                                    XESUserInfo.sharedUserInfo().fatherTel = studentJson.getString("stu_father_tel");
                                if (studentJson.has("stu_mater_tel"))
                                    XESUserInfo.sharedUserInfo().matherTel = studentJson.getString("stu_mater_tel");
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_LOGIN_JSON_ERROR.code;
                    }
                } else {
                    dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
                }
            }

            // NO_DATA, whether from the server or set above, opens the profile-completion screen
            // instead of showing an error.
            if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code)) {
                loginButton.setEnabled(true);
                progressDialog.dismiss();
                goToPerfectUserInfo();
            } else if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                UMengStatisHelper.statisticsByKey(this, "jzh_s_login_success_count");
                // The stored account is the raw field text, not the creatString form that was sent
                // in the login request.
                CommonUtils.setMySP(getApplicationContext(), "user", "account", accountInput.getText().toString());
                String password = passwordInput.getText().toString();

                // 存放加密密码到SP
                try {
                    // If encryption fails, an empty password is stored, so the next
                    // loadSavedAccount leaves the password field blank.
                    password = AES.encrypt(password, "AES_KEY_PLACEHOLDER");
                } catch (Exception e) {
                    e.printStackTrace();
                    password = "";
                }
                CommonUtils.setMySP(getApplicationContext(), "user", "password", password);

                XESUserInfo.saveUserInfo();

                String cityCode = XESUserInfo.sharedUserInfo().getCityCode();
                // The progress dialog stays up through this request; onResult matches the reply by
                // the action "getIosCity", the same string passed as the method here.
                String baseUrl = XesConfig.getCityUrl("ios");
                String method = "getIosCity";

                Map<String, Object> params = new HashMap<String, Object>();
                params.put("cityCode", cityCode);
                params.put("version", AppConfig2.APP_VERSION);
                // The request sends the city code saved on the user info, the app version from
                // AppConfig2 and the fixed plat value "3".
                params.put("plat", "3");

                GetCityInfoService cityInfoService = new GetCityInfoService(this, this, baseUrl, method, params, 20);
                cityInfoService.executeTask();
            } else {
                loginButton.setEnabled(true);
                progressDialog.dismiss();
                CommonUtils.toastMsgError(this, dataServiceResult.msg);
            }
        } else if (dataServiceResult.action.equals("getIosCity")) {
            if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
                // This is the last step handled here; results with any other action are ignored by
                // onResult.
                new com.elbevio.jazhanghui.httpTask.GetImPasswordTask(this, new PostLoginCallback(this)).execute();
            } else {
                loginButton.setEnabled(true);
                progressDialog.dismiss();
                CommonUtils.myToast(this, "获取城市信息失败");
            }
        }
    }

    /**
     * 请求学生信息
     */
    final void requestStudentData() {
        // The dialog may already have been dismissed after the login parse, so it is shown again
        // here only when hidden.
        if (!this.progressDialog.isShowing()) {
            this.progressDialog.show();
        }
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("mode", "0");
        // The uid comes from the singleton, set either by parseLoginResponse or by a caller before
        // this runs.
        params.put("uid", XESUserInfo.sharedUserInfo().uid);
        new StudentDataService(this, this, XesConfig.getStudentUrl("student"), XesConfig.ACTION_STUDENT, params).executeTask();
    }

    static void requestAccountInfo(LoginActivity activity) {
        // Static and package-visible so callback classes can start the account-info request with
        // the activity.
        new com.elbevio.jazhanghui.httpTask.AccountInfoTask(activity, new AccountInfoCallback(activity)).execute();
    }

    /**
     * 拨打客服电话
     */
    static void callServiceHotline(LoginActivity activity) {
        try {
            // ACTION_CALL dials without user confirmation and needs the CALL_PHONE permission; any
            // exception, such as a missing permission or no dialer, is swallowed so the click does
            // nothing.
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(Uri.parse("tel:5550100"));
            activity.startActivity(intent);
        } catch (Exception e) {
            // calling is not available, ignore
        }
    }

    /**
     * 登录完成后进入欢迎页或首页
     */
    static void enterMainPage(LoginActivity activity) {
        // When WelcomeHelper reports false the welcome screen opens, otherwise the index screen
        // opens; finish then removes the login screen from the back stack.
        if (!WelcomeHelper.getIsShowWelcome()) {
            activity.startActivity(new Intent(activity, WelcomeActivity.class));
        } else {
            activity.startActivity(new Intent(activity, IndexActivity.class));
        }
        activity.finish();
    }

    private void showCityDialog() {
        // 弹框供用户选择卡号，再根据卡号加载页面
        cityPopup = new com.elbevio.jazhanghui.views.ChoiceStuNumPopuwindow(this);
        cityPopup.setFocusable(true);
        cityPopup.setBackgroundDrawable(new BitmapDrawable());
        // The user continues through CitySelectListener, which receives this activity.
        cityPopup.setSureOnckickListener(new CitySelectListener(this)); //选择点击事件
        // The popup lists XESUserInfo.city_list and is anchored to the root layout.
        cityPopup.showPopuWindow(loginLayout, XESUserInfo.sharedUserInfo().city_list);
        // The button is re-enabled because the flow now waits on the popup, and the progress
        // dialog was already dismissed in onResult.
        this.loginButton.setEnabled(true);
    }

    /**
     * Returns true only when uid, area_code and singleNumber are all non-empty and the JSON
     * parses; each failure re-enables the button, dismisses the dialog and shows its own numbered
     * toast.
     */
    private boolean parseLoginResponse(BaseDataService.DataServiceResult dataServiceResult) {
        // The literal string "null" is treated as empty, like an empty string or "{}".
        if (dataServiceResult.result == null || dataServiceResult.result.equals("{}") || dataServiceResult.result.equals("") || dataServiceResult.result.equals("null")) {
            // Invalid data
            loginButton.setEnabled(true);
            progressDialog.dismiss();
            CommonUtils.myToast(this, "系统开小差，请稍后再试（002）");
            return false;
        } else {
            try {
                JSONObject loginResponse = new JSONObject((String) dataServiceResult.result);
                // Because getString throws on a missing key, the null checks never fire; a reply
                // such as {"uid":"7"} without area_code lands in the catch with toast (003), not
                // the expired-account message.
                if (loginResponse.getString("uid") == null || "".equals(loginResponse.getString("uid"))) {
                    loginButton.setEnabled(true);
                    progressDialog.dismiss();
                    CommonUtils.myToast(this, "系统开小差，请稍后再试（001）");
                    return false;
                } else if (loginResponse.getString("area_code") == null || "".equals(loginResponse.getString("area_code"))) {
                    loginButton.setEnabled(true);
                    progressDialog.dismiss();
                    CommonUtils.myToast(this, "该账号已过期，请更换账号登录");
                    return false;
                } else if (loginResponse.getString("singleNumber") == null || "".equals(loginResponse.getString("singleNumber"))) {
                    loginButton.setEnabled(true);
                    progressDialog.dismiss();
                    CommonUtils.myToast(this, "系统开小差，请稍后再试（004）");
                    return false;
                }

                // Store return data into xesUserInfo
                XESUserInfo.sharedUserInfo().uid = loginResponse.getString("uid");
                XESUserInfo.sharedUserInfo().name = loginResponse.getString("username");
                XESUserInfo.sharedUserInfo().cityCode = loginResponse.getString("area_code");
                XESUserInfo.sharedUserInfo().singleNumber = loginResponse.getString("singleNumber");
                if (loginResponse.has("binding_code")) {
                    XESUserInfo.sharedUserInfo().bindingCode = loginResponse.getString("binding_code");
                }
                if (loginResponse.has("bindingCodeName")) {
                    XESUserInfo.sharedUserInfo().cityName = loginResponse.getString("bindingCodeName");
                }
                if (loginResponse.has("login_type")) {
                    XESUserInfo.sharedUserInfo().loginType = loginResponse.getString("login_type");
                }
                if (loginResponse.has("phone")) {
                    XESUserInfo.sharedUserInfo().bindingPhone = loginResponse.getString("phone");
                }
                if (loginResponse.has("city_list")) {
                    // city_list is read as a string and parsed again; every entry must have card,
                    // areaCode, uid and cityName, or the whole login fails with (003).
                    JSONArray cityArray = new JSONArray(loginResponse.getString("city_list"));
                    List<LoginCityStuNum> cityList = new ArrayList<>();
                    for (int i = 0; i < cityArray.length(); i++) {
                        JSONObject cityItem = cityArray.getJSONObject(i);
                        LoginCityStuNum item = new LoginCityStuNum();
                        item.card = cityItem.getString("card");
                        item.areaCode = cityItem.getString("areaCode");
                        item.uid = cityItem.getString("uid");
                        item.cityName = cityItem.getString("cityName");
                        cityList.add(item);
                    }
                    XESUserInfo.sharedUserInfo().city_list = cityList;
                }

            } catch (JSONException e) {
                e.printStackTrace();
                loginButton.setEnabled(true);
                progressDialog.dismiss();
                CommonUtils.myToast(this, "系统开小差，请稍后再试（003）");
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes an open card popup first, then shows a hidden form, and only otherwise uses
        // the default behaviour.
        if (keyCode == KeyEvent.KEYCODE_BACK && cityPopup != null && cityPopup.isShowing()) {
            cityPopup.dismissPopuWindow();
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (formLayout.getVisibility() == View.GONE) {

                formLayout.setVisibility(View.VISIBLE);
            } else {
                return super.onKeyDown(keyCode, event);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Passes the account as creatString, the bound phone only when non-empty, and a marker saying
     * the screen was opened from login.
     */
    private void goToPerfectUserInfo() {
        Intent intent = new Intent(LoginActivity.this, PerfectUserInfoActivity.class);
        String bindingPhone = XESUserInfo.sharedUserInfo().bindingPhone;
        if (!StringUtil.isNullOrEmpty(bindingPhone)) {
            intent.putExtra(PerfectUserInfoActivity.telKey, bindingPhone);
        }
        String account = StringUtil.creatString(accountInput.getText().toString());
        intent.putExtra(PerfectUserInfoActivity.loginAccountKey, account);
        intent.putExtra(PerfectUserInfoActivity.sourceFromKey, PerfectUserInfoActivity.sourceFromLogin);
        startActivity(intent);
    }

    /**
     * 打开注册页面，城市列表为空时不跳转
     */
    static void openRegister(LoginActivity activity, ArrayList list) {
        // A null or empty city list does nothing, with no message to the user.
        if (list != null && list.size() > 0) {
            Intent intent = new Intent(activity, RegisterActivity.class);
            intent.putParcelableArrayListExtra("cityListKey", list);
            activity.startActivity(intent);
        }
    }
}
