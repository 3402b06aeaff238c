/*
 * Shows a help menu for the login screen whose entries depend on the login mode. Password login
 * offers forgot-password and student-number lookup. The other mode offers a customer-service call
 * and a network check. The constructor fixes the mode, initView reads the layout and wires one
 * click listener per entry, and each listener sends tracking events before acting and dismissing
 * the menu. Callers set the phone number and national code before the user taps, because both are
 * copied into the intents of the activities it opens. The network check runs an LDNetDiagnoService
 * diagnosis and reports the finished log through the tracker.
 */
package com.garrora.xes.xeslogin.view.dialog;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import cn.darkal.networkdiagnosis.utils.DeviceUtils;

import com.netease.LDNetDiagnoService.LDNetDiagnoListener;
import com.netease.LDNetDiagnoService.LDNetDiagnoService;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.view.activity.ForgetPasswordActivity;
import com.garrora.xes.xeslogin.view.activity.QueryStudentNumberActivity;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements LDNetDiagnoListener so the dialog itself receives the callbacks of the diagnosis
 * started in startTask.
 */
public class XesQuestionDialog extends BaseDialog implements LDNetDiagnoListener {
    //忘记密码
    TextView mBtnForgetPass;
    //查询学员编号
    TextView mBtnSelcteStudent;
    //拨打客服电话
    TextView mBtnCallService;
    //网络检测
    TextView mBtnNetWorkCheck;
    //取消
    TextView mBtnCancel;


    /**
     * Divider views that findView shows or hides together with the entries; line2 is hidden in
     * both modes.
     */
    View line1;
    View line2;
    View line3;

    /**
     * Set only in the constructor and read only by findView, so the visible entries are fixed once
     * initView has run.
     */
    private boolean mIsPasswordLogin;
    /**
     * Stored without plus signs (see setNationalCode); null until the setter runs, and sent as the
     * code extra.
     */
    private String nationalCode;
    private String cellphone;
    /**
     * Holds the service built by the most recent startTask; each network-check tap replaces it.
     */
    LDNetDiagnoService ldNetDiagnoService;

    /**
     * width goes to BaseDialog unchanged; isPasswordLogin selects which entries findView shows.
     */
    public XesQuestionDialog(Activity context, boolean isPasswordLogin, int width) {
        super(context, width);
        mIsPasswordLogin = isPasswordLogin;
    }


    @Override
    public int getLayoutId() {
        return R.layout.xes_login_question_layout;
    }


    @Override
    public int getLayoutPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getAnimations() {
        return R.style.bottomMenuAnimation;
    }


    /**
     * Looks up every entry and divider, then applies one of two visibility sets. With password
     * login, forgot-password, line1 and student lookup are visible; otherwise call-service, line3
     * and network check are visible. The rest of each set is GONE, and the cancel entry keeps
     * whatever the layout defines.
     */
    private void findView() {
        mBtnForgetPass = findViewById(R.id.xes_forget_password);
        mBtnSelcteStudent = findViewById(R.id.xes_query_student_number);
        mBtnCallService = findViewById(R.id.xes_call_service);
        mBtnNetWorkCheck = findViewById(R.id.xes_login_tv_network_check_temp);
        mBtnCancel = findViewById(R.id.xes_cancel);


        line1 = findViewById(R.id.view_line_1);
        line2 = findViewById(R.id.view_line_2);
        line3 = findViewById(R.id.view_line_3);

        if (mIsPasswordLogin) {
            mBtnForgetPass.setVisibility(View.VISIBLE);
            line1.setVisibility(View.VISIBLE);
            mBtnSelcteStudent.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            mBtnCallService.setVisibility(View.GONE);
            line3.setVisibility(View.GONE);
            mBtnNetWorkCheck.setVisibility(View.GONE);
        } else {
            mBtnForgetPass.setVisibility(View.GONE);
            line1.setVisibility(View.GONE);
            mBtnSelcteStudent.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);
            mBtnCallService.setVisibility(View.VISIBLE);
            line3.setVisibility(View.VISIBLE);
            mBtnNetWorkCheck.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initView() {
        // findView must run first because the listener calls below dereference the fields it
        // assigns; entries it hid still receive listeners.
        findView();
        mBtnCancel.setOnClickListener(mCancelListener);
        mBtnSelcteStudent.setOnClickListener(mSelcteStudentListener);
        mBtnCallService.setOnClickListener(mCallServiceListener);
        mBtnNetWorkCheck.setOnClickListener(mNetWorkCheckListener);
        mBtnForgetPass.setOnClickListener(mForgetPassListener);
    }

    /**
     * Returns the content and cancel containers looked up by id; a new list is built on every
     * call.
     */
    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.contentView));
        views.add(findViewById(R.id.cancelView));
        return views;
    }

    /**
     * Without a connection only a toast appears and the dialog stays open. Otherwise the tap is
     * tracked and the diagnosis starts against the fixed host. This dialog is then dismissed at
     * once, and the feedback notice appears 200 ms later through a Handler bound to the clicking
     * thread's looper.
     */
    private final View.OnClickListener mNetWorkCheckListener = (view) -> {
        MethodAgent.onViewClicked(view);
        if (!NetworkUtil.isNetAvailable(getContext())) {
            ToastUtil.show(context, context.getString(R.string.network_no_connect));
        } else {
            XesLogin.getInstance().getiTracker().track("129-2406");
            startTask("api.service.example");
            new Handler().postDelayed(() -> {
                showQuestionDialog();
            }, 200);
            dismiss();
        }
    };

    /**
     * Sends a button event and a pro_type event, then dismisses; nothing else happens.
     */
    private final View.OnClickListener mCancelListener = (view) -> {
        MethodAgent.onViewClicked(view);
        XesLogin.getInstance().getiTracker().sensorTrackMapButton("login_cancel");

        Map<String, String> map = new HashMap<>();
        map.put("pro_type", "取消");
        XesLogin.getInstance().getiTracker().track("10-001-012$0.0.2", map);

        dismiss();
    };

    /**
     * Sends password=forget plus the phone number and national code from the setters; those extras
     * are null if the setters were never called. The activity starts from the dialog's context
     * before dismiss runs.
     */
    private final View.OnClickListener mForgetPassListener = (view) -> {
        MethodAgent.onViewClicked(view);
        Map<String, String> map = new HashMap<>();
        map.put("pro_type", "忘记密码");
        XesLogin.getInstance().getiTracker().track("10-001-012$0.0.2", map);

        XesLogin.getInstance().getiTracker().sensorTrackMapButton("forget_password_bt");
        XesLogin.getInstance().getiTracker().sensorTrackMapButton("login_forget_password");

        Intent intent = new Intent(context, ForgetPasswordActivity.class);
        intent.putExtra("password", "forget");
        intent.putExtra("cellphone", cellphone);
        intent.putExtra("code", nationalCode);
        context.startActivity(intent);
        dismiss();
    };

    /**
     * Follows the forget-password pattern without the password extra, opening
     * QueryStudentNumberActivity.
     */
    private final View.OnClickListener mSelcteStudentListener = (view) -> {
        MethodAgent.onViewClicked(view);
        Map<String, String> map = new HashMap<>();
        map.put("pro_type", "查询学员编号");
        XesLogin.getInstance().getiTracker().track("10-001-012$0.0.2", map);
        XesLogin.getInstance().getiTracker().sensorTrackMapButton("login_search_student_No");
        Intent intent = new Intent(context, QueryStudentNumberActivity.class);
        intent.putExtra("cellphone", cellphone);
        intent.putExtra("code", nationalCode);
        context.startActivity(intent);
        dismiss();
    };

    private final View.OnClickListener mCallServiceListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            MethodAgent.onViewClicked(view);
            MethodAgent.visualizedOnViewClicked(view);
            // When MethodAgent.trackSwitch is set, the handler stops after the two agent calls, so
            // nothing is tracked, dialed or dismissed.
            if (MethodAgent.trackSwitch) return;
            XesLogin.getInstance().getiTracker().track("129-2407");
            Map<String, String> map = new HashMap<>();
            map.put("pro_type", "拨打客服电话");
            XesLogin.getInstance().getiTracker().track("10-001-012$0.0.2", map);

            XesLogin.getInstance().getiTracker().sensorTrackMapButton("login_customer_service_phone");
            String numberFormat = context.getResources().getString(R.string.service_number, StringUtils.getServicePhone());

            // A user city code of 00852 selects the service_number_hk string; any other code
            // formats service_number with StringUtils.getServicePhone(). getUserCity() and its
            // city code must be non-null here.
            if (XesCityUtils.getUserCity().getCityCode().equals("00852")) {
                numberFormat = context.getResources().getString(R.string.service_number_hk);
            } else {
                numberFormat = context.getResources().getString(R.string.service_number, StringUtils.getServicePhone());
            }

            String number = numberFormat;
            // ACTION_DIAL only opens the dialer with the number filled in. Any exception from
            // startActivity, such as when no app handles the intent, is printed, and the dialog
            // still dismisses.
            try {
                Intent it = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
                context.startActivity(it);
            } catch (Exception e) {
                e.printStackTrace();
            }
            dismiss();
        }
    };

    /**
     * Builds a one-button notice from the feedback title and content strings; the button only
     * dismisses the notice.
     */
    private void showQuestionDialog() {
        CommonDialog dialog = new CommonDialog(context);
        dialog.setTitle(context.getString(R.string.feedback_question_title));
        dialog.setContent(context.getString(R.string.feedback_question));
        dialog.setNeutralButtonColor(R.color.COLOR_000000);
        dialog.setNeutralButtonBg(R.drawable.bg_radius_24_f2f5f7);
        dialog.setOneButton(context.getString(R.string.login_i_know), (v) -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Gathers the app id, app name, version and a device identifier, then builds the diagnosis for
     * ip with this dialog as listener and empty strings in the other text arguments. Any exception
     * from building or execute is reported as a finished run with the log "error", so the tracker
     * still gets one result for the host.
     */
    private void startTask(String ip) {
        try {
            String appCode = DeviceUtils.appId;
            String appName = DeviceUtils.appName;
            String version = DeviceUtils.getVersion(context);
            String userID = XesSafeSystemUtils.xesAppOnlyDv(context);
            String dormIP = "";
            ldNetDiagnoService = new LDNetDiagnoService(context.getApplicationContext(), appCode, appName, version, "", userID,
                    ip, dormIP, "", "", "", this);

            ldNetDiagnoService.setIfUseJNICTrace(true);
            ldNetDiagnoService.execute();
        } catch (Exception e) {
            OnNetDiagnoFinished("error", ip);
        }
    }

    //网络诊断结束后的回调方法，上报诊断结果
    @Override
    public void OnNetDiagnoFinished(String log, String ip) {
        // Sends the log as network_into and the host as url in one net_diagnosis event. startTask
        // also calls it directly on failure.
        HashMap<String, String> map = new HashMap<>();
        map.put("network_into", log);
        map.put("url", ip);
        XesLogin.getInstance().getiTracker().sensorTrackMap("net_diagnosis", map);
    }

    //网络诊断信息更新
    @Override
    public void OnNetDiagnoUpdated(String log) {
    }

    /**
     * Strips every plus sign, so "+86" is stored as "86". code must be non-null because contains
     * is called on it.
     */
    public void setNationalCode(String code) {
        nationalCode = code;
        if (code.contains("+")) {
            nationalCode = code.replace("+", "");
        }
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }
}
