/*
 * Provides a developer screen that switches the app's API and H5 server environment and a set of
 * debug switches kept in PreferenceUtil, then restarts the app. initEventAndData binds the views,
 * fills the environment spinner through initEnvirment and sets each checkbox from its saved
 * preference; setListener wires handlers that write those preferences back as boxes change. The
 * spinner listener and initEnvirment fill currentEvoir, currentH5Env and currentCloudEvoir, which
 * changeEvr reads when Save is pressed. changeEvr stores the chosen hosts and, after three
 * seconds, relaunches the start intent and exits the process.
 */
package com.garrora.xes.app.common.ktx.view;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.common.CommonNetManager;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.entity.QuitTokenParams;
import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.KeyboardUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.hotfix.ValueMap;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.permission.PermissionBean;
import com.garrora.xes.app.permission.XesPermission;
import com.garrora.xes.app.resource.base.BaseActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.abtet.ABTestConfig;
import com.elbevio.business.model.ChangeServers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ChangeServersActivity extends BaseActivity {
    /**
     * The scan screen is named by a string rather than a class reference, so launching it can fail
     * at run time; startTokenScanActivity catches that case.
     */
    private static final String CAPTURE_ACTIVITY = "com.garrora.xes.app.scan.lib_zxing.activity.CaptureActivity";
    /**
     * onActivityResult uses this code to pick out the scan result from any other result delivered
     * to this activity.
     */
    private static final int REQUEST_SCAN_TOKEN = 0x2101;
    private static final String SCAN_RESULT_STRING = "result_string";
    /**
     * Extra keys read from the scan result; a missing type reads as 0, which differs from
     * SCAN_RESULT_SUCCESS and so counts as a failed scan.
     */
    private static final String SCAN_RESULT_TYPE = "result_type";
    private static final int SCAN_RESULT_SUCCESS = 1;

    /**
     * Views bound in initEventAndData; most checkboxes come in on/off pairs that the listeners in
     * setListener keep mutually exclusive.
     */
    EditText editxt_token_id;
    TextView btnScanToken;
    TextView mTvH5Dire;
    EditText mTvH5Url;
    Spinner mEnvoirment;
    Button mSave;
    CheckBox payOn;
    CheckBox payOff;
    CheckBox webviewOn;
    CheckBox webviewOff;
    CheckBox mUser;
    CheckBox mGuest;
    CheckBox mTrackOn;
    CheckBox mTrackOff;
    CheckBox mPatternOn;
    CheckBox mABTestNet;
    CheckBox mABTestLocal;
    CheckBox cbNewHome;
    CheckBox cbOldHome;
    CheckBox cbServerHome;
    CheckBox cbServerEncrypt;
    Button btnQuitGuest;
    EditText editxtCrashCount;
    Button btnCrash;
    Button btnAnr;
    Button btnAsr;
    TextView tvPerformanceType;
    CheckBox mTrackEncrypt;

    private ArrayAdapter<String> adapter;
    /**
     * Three hosts in the order gamma, release test, release; an index here equals the spinner
     * position that getCurrentH5Env and currentCloudEvoir are derived from.
     */
    private String[] envoirmentArrays;
    /**
     * Selected API host, passed trimmed to ChangeServers in changeEvr, so it must be set before
     * Save is pressed.
     */
    private String currentEvoir;
    /**
     * H5 base URL matching the selected spinner position, also read by changeEvr.
     */
    private String currentH5Env;
    /**
     * 云平台 切换环境的 标识，为所选环境在下拉列表中的位置加一
     */
    private int currentCloudEvoir;

    @Override
    protected int getLayout() {
        return R.layout.activity_change_servers;
    }

    @Override
    protected void initEventAndData() {
        setTitle(getResources().getString(R.string.hk_change_service));
        editxt_token_id = findViewById(R.id.editxt_token_id);
        btnScanToken = findViewById(R.id.btn_scan_token);
        mTvH5Dire = findViewById(R.id.h5_direct);
        mTvH5Url = findViewById(R.id.h5_address);
        mEnvoirment = findViewById(R.id.envoirment_spinner);
        mSave = findViewById(R.id.btn_save_enr);
        payOn = findViewById(R.id.rb_sandbox_on);
        payOff = findViewById(R.id.rb_sandbox_off);
        webviewOn = findViewById(R.id.rb_webview_on);
        webviewOff = findViewById(R.id.rb_webview_off);
        mUser = findViewById(R.id.rdp_user);
        mGuest = findViewById(R.id.rdp_guest);
        mTrackOn = findViewById(R.id.rb_track_on);
        mTrackOff = findViewById(R.id.rb_track_off);
        mPatternOn = findViewById(R.id.rb_pattern_on);
        mABTestNet = findViewById(R.id.rb_ab_test_net);
        mABTestLocal = findViewById(R.id.rb_ab_test_local);
        cbNewHome = findViewById(R.id.cb_home_8);
        cbOldHome = findViewById(R.id.cb_home_7);
        cbServerHome = findViewById(R.id.cb_home_9);
        cbServerEncrypt = findViewById(R.id.cb_home_10);
        btnQuitGuest = findViewById(R.id.quit_guest);
        editxtCrashCount = findViewById(R.id.editxt_crash_count);
        btnCrash = findViewById(R.id.btn_crash);
        btnAnr = findViewById(R.id.btn_anr);
        btnAsr = findViewById(R.id.btn_asr);
        tvPerformanceType = findViewById(R.id.tvPerformanceType);
        mTrackEncrypt = findViewById(R.id.rb_track_encrypt);
        initEnvirment();
        // Each pair is set so exactly one box is checked, letting the pair mirror a single stored
        // boolean.
        if (PreferenceUtil.getBoolTrue("webview_ssl_onoff_local")) {
            webviewOn.setChecked(true);
            webviewOff.setChecked(false);
        } else {
            webviewOn.setChecked(false);
            webviewOff.setChecked(true);
        }

        if (PreferenceUtil.getBoolFalse("ALIPAY_SANDBOX")) {
            payOn.setChecked(true);
            payOff.setChecked(false);
        } else {
            payOn.setChecked(false);
            payOff.setChecked(true);
        }
        if (PreferenceUtil.getBoolFalse("trackervisualizedsdk")) {
            mTrackOn.setChecked(true);
            mTrackOff.setChecked(false);
        } else {
            mTrackOn.setChecked(false);
            mTrackOff.setChecked(true);
        }
        // mPatternOn follows a static field of ABTestConfig rather than a preference, and is only
        // ever checked here, never cleared.
        if (ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == 1) {
            mPatternOn.setChecked(true);
        }
        if (PreferenceUtil.getBoolFalse("TEST_AB_TEST_SET")) {
            mABTestLocal.setChecked(true);
            mABTestNet.setChecked(false);
        } else {
            mABTestLocal.setChecked(false);
            mABTestNet.setChecked(true);
        }

        // The encryption box is a single checkbox, so it mirrors the preference directly.
        if (PreferenceUtil.getBoolTrue("track_encrypt_switch")) {
            mTrackEncrypt.setChecked(true);
        } else {
            mTrackEncrypt.setChecked(false);
        }

        // The mapping is inverted: the box is checked when local_interface_encrypt is false,
        // matching the listener that writes the negation back.
        if (PreferenceUtil.getBoolTrue("local_interface_encrypt")) {
            cbServerEncrypt.setChecked(false);
        } else {
            cbServerEncrypt.setChecked(true);
        }

        SpannableStringBuilder spannable = new SpannableStringBuilder("当前性能监控 : " + "");
        //ForegroundColorSpan 为文字前景色，BackgroundColorSpan为文字背景色
        spannable.setSpan(new ForegroundColorSpan(Color.RED), 9, 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvPerformanceType.setText(spannable);
    }

    private void initEnvirment() {
        // Chooses the three host constants by app type: XJY, XESLITE, or the default app set for
        // any other type.
        if (AppUtils.APP_TYPE.XJY.equals(AppUtils.getAppType())) {
            envoirmentArrays = new String[]{ValueMap.SERVER_MODE.SERVER_XJY.GAMMA,
                    ValueMap.SERVER_MODE.SERVER_XJY.RELEASE_TEST, ValueMap.SERVER_MODE.SERVER_XJY.RELEASE};
        } else if (AppUtils.APP_TYPE.XESLITE.equals(AppUtils.getAppType())) {
            envoirmentArrays = new String[]{ValueMap.SERVER_MODE.SERVER_LITE.GAMMA,
                    ValueMap.SERVER_MODE.SERVER_LITE.RELEASE_TEST, ValueMap.SERVER_MODE.SERVER_LITE.RELEASE};
        } else {
            envoirmentArrays = new String[]{ValueMap.SERVER_MODE.SERVER_APP.GAMMA,
                    ValueMap.SERVER_MODE.SERVER_APP.RELEASE_TEST, ValueMap.SERVER_MODE.SERVER_APP.RELEASE};
        }

        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, envoirmentArrays);
        // Each selection updates all three shared fields; for example, position 1 gives the
        // release-test host, a cloud flag of 2 and the grayscale H5 URL.
        mEnvoirment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                currentEvoir = mEnvoirment.getSelectedItem().toString();
                //选定环境的标识
                currentCloudEvoir = position + 1;
                currentH5Env = getCurrentH5Env(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        mEnvoirment.setAdapter(adapter);

        // With no stored host, the spinner keeps its default selection and the fields are left to
        // the selection listener.
        if (TextUtils.isEmpty(XesApplicationUtil.INSTANCE.getCurrentServerHost())) {
            return;
        }
        // Every non-matching entry resets the selection to 0, so an unknown host ends at position
        // 0; a match selects index i, sets the fields directly and returns. For a host equal to
        // envoirmentArrays[2], i = 0 and 1 select 0, then i = 2 selects 2. currentCloudEvoir is
        // left to the listener.
        for (int i = 0; i < envoirmentArrays.length; i++) {
            if (XesApplicationUtil.INSTANCE.getCurrentServerHost().equals(envoirmentArrays[i])) {
                mEnvoirment.setSelection(i);
                currentEvoir = XesApplicationUtil.INSTANCE.getCurrentServerHost();
                currentH5Env = getCurrentH5Env(i);
                return;
            } else {
                mEnvoirment.setSelection(0);
            }
        }
    }

    @Override
    protected void setListener() {
        // Requests a quit token first; only inside that callback, and only if a token is stored,
        // does it call quitGuest with the value from XesSafeSystemUtils.xesAppOnlyDv.
        btnQuitGuest.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Content-Type", "application/json");
            QuitTokenParams param = new QuitTokenParams();
            param.username = "superAdmin";
            param.password = "YOUR_PASSWORD";
            NetHelper.getInstance().request(CommonNetManager.INSTANCE.getApi().getQuitToken(headers, param), o -> {
                if (!TextUtils.isEmpty(TokenUtil.getToken())) {
                    // Runs the call on the io scheduler and delivers results on the main thread,
                    // so the preference clearing and activity calls in accept run on the UI
                    // thread.
                    CommonNetManager.INSTANCE.getApi().quitGuest(XesSafeSystemUtils.xesAppOnlyDv(this)).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer() {
                        @Override
                        public void accept(Object o) throws Exception {

                            // On success it removes the user profile keys, the guest token, the
                            // home AB key and the city code, closes every activity and starts the
                            // app again; errors are only printed.
                            cleanLoginUserInfo();
                            PreferenceUtil.clearKey("guest_token", "new_home_ab", "user_location_city_code");
                            ActivityManager.getInstance().finishAllActivity();
                            startActivity(getStartActivityIntent());
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });

                }
            });

        });

        // findViewById returns null when the id is absent from the inflated layout, so the scan
        // button is wired only if it exists.
        if (null != btnScanToken) {
            btnScanToken.setOnClickListener(v -> {
                MethodAgent.onViewClicked(v);
                requestCameraAndScanToken();
            });
        }


        // Save handler: the token text and the user/guest boxes together decide whether identity
        // data is cleared, replaced or kept before changeEvr switches the environment.
        mSave.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            String mAuthVal = editxt_token_id.getText().toString();
            // Neither box checked: an empty token clears the identity and switches; a filled token
            // first shows a warning dialog whose positive button does the same clearing and
            // switching.
            if (!mUser.isChecked() && !mGuest.isChecked()) {//是否手动选择用户身份
                if (TextUtils.isEmpty(mAuthVal)) {//是否手动填写auth
                    clearData();
                    changeEvr();
                } else {
                    CommonDialog dialog = new CommonDialog(this);
                    dialog.setTitle("温馨提示");
                    dialog.setContent("检测到您当前有填写用户token，但是未勾选“已登录用户”，如果您执意如此，我们将不能为您切换到您想要的用户身份，仍继续保留您当前的游客身份");
                    dialog.setNegativeButton("返回勾选", v1 -> MethodAgent.onViewClicked(v1));
                    dialog.setPositiveButton("执意如此", v1 -> {
                        MethodAgent.onViewClicked(v1);
                        clearData();
                        changeEvr();
                    });
                    dialog.show();
                }

            } else if (mUser.isChecked()) {//是否手动选择用户身份

                if (TextUtils.isEmpty(mAuthVal)) {
                    CommonDialog dialog = new CommonDialog(this);
                    dialog.setTitle("温馨提示");
                    dialog.setContent("检测到您当前已勾选“已登录用户”，但未填写用户token，如果您执意如此，我们将不能为您切换到您想要的用户身份，仍继续保留您当前的游客身份");
                    dialog.setNegativeButton("返回填写", v1 -> MethodAgent.onViewClicked(v1));
                    dialog.setPositiveButton("执意如此", v1 -> {
                        MethodAgent.onViewClicked(v1);
                        clearData();
                        changeEvr();
                    });
                    dialog.show();
                } else {
                    // student_id is set to a placeholder and is_token_login to 1 before
                    // TokenUtil.setToken(false, ...) stores the typed token.
                    PreferenceUtil.put("student_id", "a");
                    PreferenceUtil.put("is_token_login", 1);
                    TalUserCenterManger.getInstance().getTalAccSessionApi().logout(0);
                    TokenUtil.setToken(false, mAuthVal);
                    changeEvr();
                }
            } else if (mGuest.isChecked()) {
                TokenUtil.setToken(true, mAuthVal);
                PreferenceUtil.put("is_token_login", 0);
                changeEvr();
            }
        });

        mTvH5Dire.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            String mH5Url = mTvH5Url.getText().toString();
            if (TextUtils.isEmpty(mH5Url)) {
                ToastUtil.show(this, "请输入正确的h5地址");
                return;
            }
            if (mH5Url.startsWith("http://") || mH5Url.startsWith("https://")) {
                ARouter.getInstance()
                        .build("/xes/app/AppWebViewActivity")
                        .withString("title", "测试专用H5")
                        .withString("url", mH5Url)
                        .navigation();
            } else {
                ARouter
                        .getInstance()
                        .build("/xes/app/SchemeManagerActivity")
                        .withString("xes_url", mH5Url)
                        .navigation();
            }
        });

        // Checking one identity box clears the other, but both may be unchecked, which is the
        // third case the Save handler handles.
        mUser.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mGuest.setChecked(false);
            }
        });
        mGuest.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mUser.setChecked(false);
            }
        });
        // Checking one box of a pair clears its partner and writes the preference; unchecking
        // writes nothing, so tapping a checked box leaves both unchecked and the stored value
        // unchanged.
        webviewOn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                webviewOff.setChecked(false);
                PreferenceUtil.put("webview_ssl_onoff_local", true);
            }
        });
        webviewOff.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                webviewOn.setChecked(false);
                PreferenceUtil.put("webview_ssl_onoff_local", false);
            }
        });
        payOn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payOff.setChecked(false);
                PreferenceUtil.put("ALIPAY_SANDBOX", true);
            }
        });
        payOff.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                payOn.setChecked(false);
                PreferenceUtil.put("ALIPAY_SANDBOX", false);
            }
        });

        // Besides the preference, MethodAgent.trackSwitch is changed in memory so tracking toggles
        // without waiting for a restart.
        mTrackOff.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTrackOn.setChecked(false);
                PreferenceUtil.put("trackervisualizedsdk", false);
                MethodAgent.trackSwitch = false;
            }
        });

        mTrackOn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTrackOff.setChecked(false);
                PreferenceUtil.put("trackervisualizedsdk", true);
                MethodAgent.trackSwitch = true;
            }
        });

        mABTestLocal.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mABTestNet.setChecked(false);
                PreferenceUtil.put("TEST_AB_TEST_SET", true);
            }
        });

        mABTestNet.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mABTestLocal.setChecked(false);
                PreferenceUtil.put("TEST_AB_TEST_SET", false);
            }
        });

        // Only checking writes a value, storing the string "1"; unchecking leaves
        // TEST_AB_TEST_VALUE as it was.
        mPatternOn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mPatternOn.setChecked(true);
                PreferenceUtil.put("TEST_AB_TEST_VALUE", String.valueOf(1));
            }
        });

        // Unlike the pairs, this box writes the preference for both states.
        mTrackEncrypt.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mTrackEncrypt.setChecked(true);
                PreferenceUtil.put("track_encrypt_switch", true);
            } else {
                mTrackEncrypt.setChecked(false);
                PreferenceUtil.put("track_encrypt_switch", false);
            }
        });

        // Throws an unchecked exception on the UI thread, which ends the process unless an
        // uncaught-exception handler intercepts it.
        btnCrash.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            throw new RuntimeException();
        });

        // Blocks the UI thread for 10 seconds, longer than Android's 5 second input dispatch
        // timeout, so touches during the sleep can raise an ANR.
        btnAnr.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        });

        btnAsr.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            ARouter.getInstance().build("/commonbusiness/AsrTestActivity").navigation();
        });

        // The three home boxes act as one group: new writes "2", old writes "1", and server
        // removes the key instead of writing one.
        cbNewHome.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbOldHome.setChecked(false);
                cbServerHome.setChecked(false);
                PreferenceUtil.put("local_home_ab_test", "2");
            }
        });

        cbOldHome.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbNewHome.setChecked(false);
                cbServerHome.setChecked(false);
                PreferenceUtil.put("local_home_ab_test", "1");
            }
        });

        cbServerHome.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                cbNewHome.setChecked(false);
                cbOldHome.setChecked(false);
                PreferenceUtil.clearKey("local_home_ab_test");
            }
        });

        // Writes the negation of the box, so checked stores false and unchecked stores true, the
        // reverse of what initEventAndData reads.
        cbServerEncrypt.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                PreferenceUtil.put("local_interface_encrypt", false);
            } else {
                PreferenceUtil.put("local_interface_encrypt", true);
            }
        });
    }

    /**
     * Used on the Save paths that keep no user identity: drops both tokens and the student id and
     * marks the app as logged out.
     */
    private void clearData() {
        PreferenceUtil.clearKey("student_id", "token", "guest_token");
        PreferenceUtil.put("have_login", false);
        PreferenceUtil.put("is_token_login", 0);
    }

    /**
     * Empty or non-numeric crash count text parses to 0; for example "3" stores 3 under
     * flag_start_crash.
     */
    private void changeEvr() {
        int crashCount;
        try {
            crashCount = Integer.parseInt(editxtCrashCount.getText().toString());
        } catch (NumberFormatException e) {
            crashCount = 0;
            e.printStackTrace();
        }
        PreferenceUtil.put("flag_start_crash", crashCount);
        // Trims the shared fields, so currentEvoir and currentH5Env must already be non-null when
        // Save is pressed.
        ChangeServers changeServers = new ChangeServers("", currentEvoir.trim());
        ChangeServers changeH5Servers = new ChangeServers("", currentH5Env.trim());
        XesApplicationUtil.INSTANCE.setCurrentServers(changeServers);
        XesApplicationUtil.INSTANCE.setCurrentH5Servers(changeH5Servers);
        //当前切换环境的标识
        PreferenceUtil.put("xes_cloud_environment_change_flag", currentCloudEvoir);
        ToastUtil.show(this, getResources().getString(R.string.hange_service_succeed));
        // The 3000 ms delay gives the success toast time to show; the new intent clears the task,
        // and System.exit(0) then ends the process so the next launch starts without this
        // process's in-memory state.
        new Handler().postDelayed(() -> {
            Intent intent = getStartActivityIntent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            System.exit(0);
        }, 3000L);
    }


    /**
     * Removes the listed profile and location keys; unlike clearData it does not touch guest_token
     * or the login flags.
     */
    public void cleanLoginUserInfo() {
        PreferenceUtil.clearKey("token", "student_id", "user_grade_id", "user_grade_name", "user_card_id",
                "py_avatar", "user_city_name", "user_city_code", "user_sex", "user_cellphone", "user_email",
                "zk_avatar", "uid", "user_name", "national_code", "complete", "local_city_name", "local_city",
                "user_second_city_code", "user_second_city_name", "py_select_cource_grade_name");
    }

    /**
     * An implicit intent limited to this app's package, so only an activity in this app that
     * declares this action can receive it.
     */
    public Intent getStartActivityIntent() {
        Intent intent = new Intent("android.intent.action.Start");
        intent.setPackage(XesApplicationUtil.application.getPackageName());
        return intent;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN_TOKEN) {
            if (resultCode == RESULT_OK) {
                if (data == null) return;
                Bundle bundle = data.getExtras();
                if (bundle == null) return;
                int result_type = bundle.getInt(SCAN_RESULT_TYPE, 0);
                String result_string = bundle.getString(SCAN_RESULT_STRING);
                // Success needs both the success type and a non-empty string; the text is trimmed
                // and the cursor placed at its end.
                if (result_type == SCAN_RESULT_SUCCESS && !TextUtils.isEmpty(result_string)) {
                    editxt_token_id.setText(result_string.trim());
                    editxt_token_id.setSelection(editxt_token_id.getText().length());
                    ToastUtil.show(this, "已填入扫码内容");
                } else {
                    ToastUtil.show(this, "扫码失败，请重试");
                }
            }
        }
    }

    private void requestCameraAndScanToken() {
        // Asks for the camera permission with the rationale strings, and the callback starts the
        // scan screen.
        XesPermission.requestPermission(this,
                new PermissionBean(Manifest.permission.CAMERA, getString(R.string.permission_permission_camera),
                        String.format(getString(R.string.permission_to_apply_for), getString(R.string.permission_permission_camera)), getString(R.string.permission_camera_scan_token)),
                () -> ChangeServersActivity.this.startTokenScanActivity(), true);


    }

    private void startTokenScanActivity() {
        // setClassName with a class missing from the package makes startActivityForResult throw
        // ActivityNotFoundException, which is caught here and shown as a toast.
        try {
            Intent intent = new Intent();
            intent.setClassName(getPackageName(), CAPTURE_ACTIVITY);
            startActivityForResult(intent, REQUEST_SCAN_TOKEN);
        } catch (Exception e) {
            ToastUtil.show(this, "未找到扫码组件，请确认已集成扫一扫模块");
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            KeyboardUtil.hideKeyboard(event, getCurrentFocus());
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Positions 0 and 1 map to the beta and grayscale URLs; every other position, including 2
     * (release), maps to the remaining URL.
     */
    private String getCurrentH5Env(int position) {
        if (position == 0) {
            return "https://mobile-beta.app.example";
        } else if (position == 1) {
            return "https://mobile-grayscale.app.example";
        }
        return "https://mobile.app.example";
    }
}
