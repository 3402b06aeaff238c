/*
 * Answers a page's location request once the location-permission prompt is settled: whether access
 * is granted or refused, it replies with the last coordinates saved in preferences as a JSON
 * object with latitude and longitude.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import com.garrora.xes.app.common.ktx.utils.XesLocationUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.widget.webview.jsbridge.CallBackFunction;

import java.util.HashMap;
import java.util.Map;

class AppWebViewActivity$21 implements XesLocationUtil.IPermission {
    final AppWebViewActivity activity;
    final CallBackFunction function;

    AppWebViewActivity$21(AppWebViewActivity appWebViewActivity, CallBackFunction callBackFunction) {
        this.activity = appWebViewActivity;
        this.function = callBackFunction;
    }

    public void accepte() {
        toLocationBack();
    }

    public void refuse() {
        toLocationBack();
    }

    private void toLocationBack() {
        Map<String, Double> map = new HashMap();
        // If either stored string fails to parse, the catch resets both keys to 0.0, so a valid
        // lat with a bad lng still yields latitude 0.0 and longitude 0.0.
        try {
            map.put("latitude", Double.valueOf(Double.parseDouble(PreferenceUtil.getStr("lat"))));
            map.put("longitude", Double.valueOf(Double.parseDouble(PreferenceUtil.getStr("lng"))));
        } catch (Exception e) {
            map.put("latitude", Double.valueOf(0.0d));
            map.put("longitude", Double.valueOf(0.0d));
        }
        // With a null callback the values are read but no reply is sent.
        if (this.function != null) {
            this.function.onCallBack(GsonUtil.gson().toJson(map));
        }
    }
}
