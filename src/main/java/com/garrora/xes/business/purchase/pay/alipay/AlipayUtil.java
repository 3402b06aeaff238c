package com.garrora.xes.business.purchase.pay.alipay;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.garrora.xes.business.purchase.mvp.order.model.AlipayConfig;

import java.util.Map;

/**
 * 调起支付宝支付: 订单串来自服务端的 config (addParamConfig) 或支付链接 (addParamUrl, 取其查询串);
 * 支付宝的结果码回到主线程: 9000 成功, 6001 用户取消 (连同结果码), 其余为失败.
 */
public class AlipayUtil {

    private final Activity activity;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String orderInfo;
    private OnAliPayCallbackListener listener;

    public AlipayUtil(Activity activity) {
        this.activity = activity;
    }

    public void addParamUrl(String payUrl) {
        String query = Uri.parse(payUrl).getEncodedQuery();
        orderInfo = query == null ? payUrl : query;
    }

    public void addParamConfig(AlipayConfig config) {
        orderInfo = config == null ? null : config.getOrderInfo();
    }

    /** Starts the payment on a worker thread (the SDK blocks until the parent is done). */
    public AlipayUtil pay() {
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            String status = result == null ? null : result.get("resultStatus");
            main.post(() -> deliver(status));
        }, "alipay").start();
        return this;
    }

    private void deliver(String status) {
        if (listener == null) {
            return;
        }
        if ("9000".equals(status)) {
            listener.paySuccess();
        } else if ("6001".equals(status)) {
            listener.payCancle(status);
        } else {
            listener.payError();
        }
    }

    public void setOnAliPayListener(OnAliPayCallbackListener listener) {
        this.listener = listener;
    }

    public interface OnAliPayCallbackListener {
        void paySuccess();

        void payError();

        void payCancle(String code);
    }
}
