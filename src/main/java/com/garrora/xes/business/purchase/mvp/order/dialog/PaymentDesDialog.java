package com.garrora.xes.business.purchase.mvp.order.dialog;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.garrora.xes.business.purchase.R;

import java.lang.ref.WeakReference;

/**
 * 支付详情说明: 确认订单页点 "支付详情" 时, 展示订单的价格包含项说明 (expenseDescription).
 * addSheet binds the page the sheet shows over; showSheet shows the text there.
 */
public final class PaymentDesDialog {

    private static final PaymentDesDialog INSTANCE = new PaymentDesDialog();
    private WeakReference<Activity> host = new WeakReference<>(null);

    private PaymentDesDialog() {
    }

    public static PaymentDesDialog getInstance() {
        return INSTANCE;
    }

    public void addSheet(Activity activity) {
        host = new WeakReference<>(activity);
    }

    public void showSheet(String description) {
        Activity activity = host.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.payment_des_title)
                .setMessage(description)
                .setPositiveButton(R.string.payment_des_ok, null)
                .show();
    }
}
