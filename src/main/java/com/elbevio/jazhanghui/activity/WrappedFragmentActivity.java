package com.elbevio.jazhanghui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.elbevio.jazhanghui.utils.ActivityManager;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.view.LoadingDialog2;

/**
 * 带Fragment的页面的基类：创建到销毁之间登记在ActivityManager里；带一个属于本页面的加载框loadingDialog（onCreate时建好，未显示），
 * 子类在请求前后显示和隐藏它；另一台设备登录同一账号时收到onLoginConflict
 */
public class WrappedFragmentActivity extends FragmentActivity {

    protected Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().pushActivity(this);
        loadingDialog = CommonUtils.myProgressDialog(this);
        loadingDialog.setOwnerActivity(this);
    }

    /**
     * 显示加载框：没有正在显示的加载框时，换成带说明的新加载框
     */
    public void showLoadingDialog(Context context, CharSequence message, boolean cancelable,
            DialogInterface.OnCancelListener cancelListener) {
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = LoadingDialog2.show(context, message, cancelable, cancelListener);
        }
    }

    public void showLoadingDialog() {
        showLoadingDialog(this, null, true, null);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * 一次加载结束
     */
    public void onLoadEnd() {
        dismissLoadingDialog();
    }

    /**
     * 账号在别处登录，本页面的请求已被取消：收起加载框
     */
    public void onLoginConflict() {
        dismissLoadingDialog();
    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        ActivityManager.getInstance().popActivity(this);
        super.onDestroy();
    }
}
