package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay payment SDK's PayTask (no registry serves the SDK). It is a billing
 * service: here no Alipay client or cashier is reachable, so every payment answers
 * resultStatus 4000 (order payment failed) and nothing is ever paid.
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** Pays a signed order string; blocks like the SDK does, so call it off the main thread. */
    public Map<String, String> payV2(String orderInfo, boolean isShowPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("memo", "Alipay is not available");
        result.put("result", "");
        return result;
    }
}
