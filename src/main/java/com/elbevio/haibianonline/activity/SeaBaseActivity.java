/*
 * Base activity for the app's screens. It registers with the default EventBus from onCreate until
 * onDestroy and tints the status bar once creation finishes. It reports page start and end to the
 * analytics agent on resume and pause, and tracks the resumed and alive flags. It keeps at most
 * one dialog through the dialog field: every show method first calls dismissDialog and then builds
 * a fresh dialog. The subscription field is cancelled only when unsubscribeRequest is called, and
 * onDestroy does not call it.
 */
package com.elbevio.haibianonline.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Keep;
import android.util.Log;
import android.view.View;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.events.EmptyEvent;
import com.garrora.app.seaside.util.ResUtil;
import com.garrora.app.seaside.util.StatusBarUtil;
import com.garrora.app.seaside.widget.AlertDialog;
import com.garrora.app.seaside.widget.BaseDialog;
import com.garrora.app.seaside.widget.ConfirmDialog;
import com.garrora.app.seaside.widget.LoadingDialog;
import com.garrora.app.seaside.widget.bean.DialogBean;
import com.umeng.analytics.MobclickAgent;
import com.elbevio.jazhanghui.activity.WrappedFragmentActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;

public class SeaBaseActivity extends WrappedFragmentActivity {

    //订阅消息体
    protected Subscription subscription;
    /**
     * The single dialog currently owned by this activity; dismissDialog dismisses it if showing
     * and sets it back to null.
     */
    protected BaseDialog dialog;
    /**
     * True only between onResume and onPause.
     */
    protected boolean resumed = false;
    /**
     * Cleared in onDestroy after the dialog is dismissed and the bus registration is removed.
     */
    protected boolean alive = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be balanced by the unregister in onDestroy, or the default bus keeps a reference to
        // this activity after it is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // onPostCreate runs after onCreate and onStart have completed, so the tint is applied
        // after subclass setup.
        StatusBarUtil.setColor(this, ResUtil.getColor(R.color.top_blue));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
		// Page tracking is keyed by the runtime subclass's simple name; onPause ends the page
		// under the same key.
		MobclickAgent.onPageStart(getClass().getSimpleName());
        Log.d("SpecActivity", getClass().getName());
        resumed = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
		MobclickAgent.onPageEnd(getClass().getSimpleName());
        resumed = false;
    }

    public void closeActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses before the activity goes away so no showing dialog stays attached to it.
        dismissDialog();
        EventBus.getDefault().unregister(this);
        alive = false;
    }

    protected void showConfirmDialog(DialogBean dialogBean, View.OnClickListener negativelistener, View.OnClickListener positivelistener) {
        dismissDialog();
        dialog = new ConfirmDialog(this);
        dialog.setRefuseListener(negativelistener);
        dialog.setAcceptListener(positivelistener);
        dialog.show();
        // As in the other show methods, listeners and cancelability are set before show() and the
        // content is set after it.
        dialog.setDialogBean(dialogBean);
    }

    protected void showLoading() {
        dismissDialog();
        dialog = new LoadingDialog(this);
        dialog.show();
        // The loading dialog gets an empty title and the loading_hint string as its text.
        dialog.setMessage("", getResources().getString(R.string.loading_hint));
    }

    protected void showLoadingMessage(CharSequence message) {
        dismissDialog();
        dialog = new LoadingDialog(this);
        dialog.show();
        dialog.setMessage("", message);
    }

    protected void showAlert(CharSequence title, CharSequence message) {
        dismissDialog();
        dialog = new AlertDialog(this);
        // A plain alert may be cancelled, for example with Back.
        dialog.setCancelable(true);
        dialog.show();
        dialog.setMessage(title, message);
    }

    protected void showAlertWithListener(CharSequence title, CharSequence message, View.OnClickListener hideClickListener) {
        dismissDialog();
        dialog = new AlertDialog(this);
        // Not cancelable, so the caller's click listener is the way the alert is meant to be
        // closed.
        dialog.setCancelable(false);
        dialog.setOnClickListener(hideClickListener);
        dialog.show();
        dialog.setMessage(title, message);
    }

    /**
     * Can be called repeatedly; with no dialog it does nothing.
     */
    protected void dismissDialog() {
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMessage(EmptyEvent event) {
    }

    protected void cancelResult() {
        Intent intent = new Intent();
        // Cancellation is signalled by the type extra of -1, not by the result code, which is
        // still RESULT_OK.
        intent.putExtra("type", -1);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Does nothing when no request was stored or when it is already unsubscribed.
     */
    protected void unsubscribeRequest() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

}
