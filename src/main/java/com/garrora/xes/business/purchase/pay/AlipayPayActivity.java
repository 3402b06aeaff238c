/*
 * Receives payment input through its starting intent, hands it to AlipayUtil to start an Alipay
 * payment, and returns the outcome to the caller as a result intent. A JSON order config under
 * "payJson" takes precedence over a URL under "payUrl". The listener on the object that pay()
 * returns maps success, error and cancel to the "payStatus" values "success", "fail" and "cancel",
 * and each of them finishes the activity.
 */
package com.garrora.xes.business.purchase.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.xes.business.purchase.mvp.order.model.AlipayConfig;
import com.garrora.xes.business.purchase.pay.alipay.AlipayUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class AlipayPayActivity extends Activity {

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Each lifecycle override reports to MethodAgent before calling super, with 0 here, 1 in
        // onStart, 2 in onResume and 3 on focus change.
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);

        mContext = this;
        //获取url
        String payUrl = getIntent().getStringExtra("payUrl");
        //由订单流水号联网获取到的orderInfo
        String orderInfoStr = getIntent().getStringExtra("payJson");

        //拼接支付所需的url，
        AlipayUtil util = new AlipayUtil(this);

        if (null == orderInfoStr) {
            if (payUrl == null) {
                // With neither extra present, no payment starts and the activity neither sets a
                // result nor finishes.
                return;
            }
            util.addParamUrl(payUrl);
        } else {
            AlipayConfig orderInfo = new Gson().fromJson(orderInfoStr, AlipayConfig.class);
            util.addParamConfig(orderInfo);
        }

        util.pay().setOnAliPayListener(new AlipayUtil.OnAliPayCallbackListener() {
            @Override
            public void paySuccess() {
                finishActivity("success", "");
            }

            @Override
            public void payError() {
                finishActivity("fail", "");
            }

            @Override
            public void payCancle(String code) {
                finishActivity("cancel", code);
            }
        });

    }

    private void finishActivity(String code, String errorCode) {
        Intent intent = new Intent();
        intent.putExtra("payStatus", code);
        if(!TextUtils.isEmpty(errorCode)){
            intent.putExtra("payCode",errorCode);
        }
        // The result code is always 0, so the outcome travels only in the extras; "payCode" is
        // added only for a non-empty code, which only the cancel path can pass.
        setResult(0, intent);
        finish();
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }
}
