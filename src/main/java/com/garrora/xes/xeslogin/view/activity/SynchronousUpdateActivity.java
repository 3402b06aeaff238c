/*
 * Shows a confirmation page that applies a password or phone change. The page lists the related
 * apps, which arrive as JSON in an intent extra. initEventAndData copies the intent extras into
 * fields, picks the request type from sourceFrom and parses the app list. initView then shows the
 * old phone text and a three-column grid. A throttled tap on the sync button shows a loading
 * dialog and routes by sourceFrom to the presenter's setPassword or changePhone. The presenter's
 * success and error callbacks end in showMessageFinish, which toasts and, on success, either logs
 * in or closes the page one second later.
 */
package com.garrora.xes.xeslogin.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.model.EventBusClosePageBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.view.adapter.SynchronousUpdateAdapter;
import com.garrora.xes.xeslogin.view.presenter.SynUpdateContract;
import com.garrora.xes.xeslogin.view.presenter.SynUpdatePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 功能描述: 同步修改
 */
public class SynchronousUpdateActivity extends BaseMvpActivity<SynUpdatePresenter> implements SynUpdateContract.View {

    /**
     * Copied from the launching intent in initEventAndData and passed unchanged to the presenter;
     * sourceFrom also selects the request, the back-dialog text and the action taken after
     * success.
     */
    private String phone;
    private String phoneCode;
    private String vcode;
    private String sourceFrom;
    private UserBean userBean;
    private String pwd;
    private String tag;
    /**
     * Request type sent with setPassword: "1" when sourceFrom is "forgetPwd", otherwise "2".
     */
    private String type;
    //传入的兄弟应用参数
    private String appListString;
    /**
     * Parsed from appListString; its message is shown as the old phone text and its applist feeds
     * the grid.
     */
    private TalAccResp.AccountSharedInfoResp accountSharedInfoResp;
    TextView tvPhoneOld;
    TextView tvText;
    TextView tvPhoneNew;
    TextView tvAllApp;
    RecyclerView recyclerAllApp;
    TextView tvSynchronous;
    private SynchronousUpdateAdapter adapter;
    //管理rxjava资源
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Read from the intent with default 0 and only passed on to LoginIn.loginInfo in the
     * "loginSetPwd" flow.
     */
    private int guestType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs findView and initEventAndData to have run first, because it reads the views and
        // the parsed response they set.
        initView();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_synchronous_update;
    }

    private void findView() {
        tvPhoneOld = findViewById(R.id.tv_phone_old);
        tvText = findViewById(R.id.tv_text);
        tvPhoneNew = findViewById(R.id.tv_phone_new);
        tvAllApp = findViewById(R.id.tv_all_app);
        recyclerAllApp = findViewById(R.id.recycler_all_app);
        tvSynchronous = findViewById(R.id.tv_synchronous);
    }

    @Override
    protected void initEventAndData() {
        // Views are bound before anything else so initView can use them.
        findView();
        pwd = getIntent().getStringExtra("pwd");
        tag = getIntent().getStringExtra("tag");
        phone = getIntent().getStringExtra("phone");
        phoneCode = getIntent().getStringExtra("phoneCode");
        vcode = getIntent().getStringExtra("vcode");
        sourceFrom = getIntent().getStringExtra("sourceFrom");
        appListString = getIntent().getStringExtra("appListBean");
        userBean = (UserBean) getIntent().getSerializableExtra("userBean");
        guestType = getIntent().getIntExtra("guestType", 0);


        //参数容错处理
        if (TextUtils.isEmpty(appListString) || TextUtils.isEmpty(sourceFrom)) {
            // Without an app list or a source there is nothing to sync, so the page toasts and
            // closes, and the return skips parsing.
            ToastUtil.show(this, getString(R.string.hk_args_error));
            finish();
            return;
        }

        // Only "forgetPwd" maps to type "1"; "changePhone", "settingSetPwd", "loginSetPwd",
        // "changePwd" and any other value get "2".
        switch (sourceFrom) {
            case "forgetPwd":
                type = "1";
                break;
            default:
                type = "2";
                break;
        }

        // Gson maps the JSON text onto the shared-info response; initView copes with a null
        // result.
        accountSharedInfoResp = GsonUtil.gson().fromJson(appListString, TalAccResp.AccountSharedInfoResp.class);

    }

    private void initView() {
        //标题
        setTitle(getString(R.string.syn_update));

        //旧手机号部分
        tvPhoneOld.setText(accountSharedInfoResp == null || accountSharedInfoResp.message == null ? "" : accountSharedInfoResp.message);

        //兄弟应用列表
        List<TalAccResp.AccountSharedInfoResp.ApplistBean> applist = null;
        if (null != accountSharedInfoResp) {
            applist = accountSharedInfoResp.applist;
        }
        // The layout manager and adapter are set only when there is at least one app; otherwise
        // the RecyclerView has no adapter and shows nothing.
        if (applist != null && applist.size() > 0) {
            // Three columns to match SynchronousUpdateAdapter, which sizes each cell to a third of
            // the usable screen width.
            GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false);
            recyclerAllApp.setLayoutManager(layoutManager);
            adapter = new SynchronousUpdateAdapter(mContext, applist);
            recyclerAllApp.setAdapter(adapter);
        }
    }

    @Override
    protected void setListener() {
        // throttleFirst lets the first tap through and drops further taps for 1000 ms, so a quick
        // double tap sends one request.
        Disposable disposable = RxView.clicks(tvSynchronous).throttleFirst(1000L, TimeUnit.MILLISECONDS)
                .subscribe(o -> {
                    // The dialog is hidden again in showMessageFinish, which the success and error
                    // callbacks reach.
                    showLoadingDialog();
                    // The four password flows share the same setPassword call; "changePhone" sends
                    // vcode instead of pwd and type, and any other value sends no request.
                    switch (sourceFrom) {
                        case "forgetPwd":
                            mPresenter.setPassword(pwd, tag, type, phone, phoneCode, sourceFrom);
                            break;
                        case "changePhone":
                            mPresenter.changePhone(phoneCode, phone, vcode, tag);
                            break;
                        case "settingSetPwd":
                            mPresenter.setPassword(pwd, tag, type, phone, phoneCode, sourceFrom);
                            break;
                        case "loginSetPwd":
                            mPresenter.setPassword(pwd, tag, type, phone, phoneCode, sourceFrom);
                            break;
                        case "changePwd":
                            mPresenter.setPassword(pwd, tag, type, phone, phoneCode, sourceFrom);
                            break;
                        default:
                            break;
                    }
                    //确认并同步完整信息
                    XesLogin.getInstance().getiTracker().track("10-008-001$0.0.6");
                }, LogUtil::e);
        // Kept so onDestroy disposes the click subscription together with the activity.
        compositeDisposable.add(disposable);
    }


    @Override
    public void setPasswordSuccess(TalAccResp.StringResp stringResp, String sourceFrom) {
        // Prefers the server's result text and falls back to the local success string when the
        // response or its result is empty.
        showMessageFinish(stringResp != null && !TextUtils.isEmpty(stringResp.result) ? stringResp.result : getString(R.string.set_new_pwd_success), true);
    }

    @Override
    public void changePhoneSuccess(TalAccResp.StringResp stringResp) {
        String showMsg = stringResp != null && !TextUtils.isEmpty(stringResp.result) ? stringResp.result : getString(R.string.change_phone_success);
        // Saves the new phone under both preference keys before the page leaves.
        PreferenceUtil.put("user_cellphone", phone);
        PreferenceUtil.put("user_local_cellphone", phone);

        showMessageFinish(showMsg, true);

        HashMap<String, String> map = new HashMap<>();
        // Tracks the raw server text, which may be null, rather than the fallback message shown to
        // the user.
        map.put("toast_value", stringResp != null ? stringResp.result : null);
        XesLogin.getInstance().getiTracker().track("10-008-003$0.0.6", map);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void showErrorMsg(String msg) {
        // Errors toast the message but keep the page open, since isFinish is false.
        showMessageFinish(msg, false);
    }

    @Override
    protected SynUpdatePresenter initInject() {
        return new SynUpdatePresenter(this);
    }

    /**
     * Does nothing if the context is gone or the activity is already finishing. Otherwise it hides
     * the loading dialog, toasts a non-empty message and, when isFinish is true, schedules the
     * exit.
     */
    private void showMessageFinish(final String message, final boolean isFinish) {
        if (mContext != null && !isFinishing()) {
            hideLoadingDialog();

            if (!TextUtils.isEmpty(message)) {
                ToastUtil.show(mContext, message);
            }

            if (isFinish) {
                // Emits once after 1000 ms on the main thread; adding it to compositeDisposable
                // means clearing in onDestroy cancels a pending exit.
                Disposable disposable = Observable.just("")
                        .delay(1000L, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            // "loginSetPwd" completes the login with the userBean from the intent;
                            // every other source posts EventBusClosePageBean with code 1 on the
                            // default EventBus and closes this page.
                            switch (sourceFrom) {
                                case "loginSetPwd":
                                    LoginIn.loginInfo(userBean, true, this, guestType);
                                    break;
                                default:
                                    EventBusClosePageBean eventBusClosePageBean = new EventBusClosePageBean();
                                    eventBusClosePageBean.code = 1;
                                    EventBus.getDefault().post(eventBusClosePageBean);
                                    finish();
                                    break;
                            }
                        });
                // 记录订阅，页面关闭时取消
                compositeDisposable.add(disposable);
            }

        }
    }

    @Override
    public void onBackPressed() {
        String content;
        // "changePhone" warns that the phone change is incomplete; all other sources use the
        // password warning.
        switch (sourceFrom) {
            case "changePhone":
                content = mContext.getResources().getString(R.string.syn_phone_not_complete);
                break;
            default:
                content = mContext.getResources().getString(R.string.syn_pwd_not_complete);
                break;
        }
        final CommonDialog commonDialog = new CommonDialog(SynchronousUpdateActivity.this);
        commonDialog.setMessageTextSize(16);
        commonDialog.setContent(content);
        // Return dismisses the dialog, tracks the exit and finishes; the positive button only
        // dismisses, so the page stays.
        commonDialog.setNegativeButton(getResources().getString(R.string.string_return), v -> {
            commonDialog.dismiss();
            //退出同步修改界面
            XesLogin.getInstance().getiTracker().track("10-008-002$0.0.6");
            finish();
        });
        commonDialog.setPositiveButton(getResources().getString(R.string.apply_tuifei_dialog_think_more), v -> commonDialog.dismiss());
        commonDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing disposes the click throttle and any delayed exit still pending, so that
        // callback cannot run after the activity is gone.
        compositeDisposable.clear();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar up arrow tracks the same exit event as the back dialog's return button;
        // default handling then continues.
        if (item.getItemId() == android.R.id.home) {
            XesLogin.getInstance().getiTracker().track("10-008-002$0.0.6");
        }
        return super.onOptionsItemSelected(item);
    }
}
