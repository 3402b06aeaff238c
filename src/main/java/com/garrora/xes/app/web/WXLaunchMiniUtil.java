/*
 * Opens a WeChat mini program through the WeChat OpenSDK. Callers either fill the public userName,
 * path and miniprogramType fields and call the no-argument sendReq, or pass the three values
 * directly. Both routes build a WXLaunchMiniProgram.Req and send it through an IWXAPI created from
 * the application context and appId. getMiniptogramType maps the words "dev", "beta" and "release"
 * to the numeric strings that sendReq parses.
 */
package com.garrora.xes.app.web;

import android.app.Activity;
import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;

/**
 *
 * 微信小程序工具
 */
public class WXLaunchMiniUtil {
    /**
     * Filled the same way by both constructors; any key other than the three words maps to null.
     */
    private HashMap<String, String> map;
    // 微信开放平台应用id
    public static String appId = "YOUR_WECHAT_APP_ID";
    public static final String MINIPTOGRAM_TYPE_RELEASE = "0";
    public static final String MINIPTOGRAM_TYPE_DEV = "1";
    public static final String MINIPTOGRAM_TYPE_BETA = "2";

    public String userName;
    public String path;
    public String miniprogramType;

    private final Context mContext;

    public WXLaunchMiniUtil(Context context) {
        // Keeps the application context rather than the caller's, so this object does not hold on
        // to an Activity.
        mContext = context.getApplicationContext();
        map = new HashMap<>();
        map.put("dev", MINIPTOGRAM_TYPE_DEV);
        map.put("beta", MINIPTOGRAM_TYPE_BETA);
        map.put("release", MINIPTOGRAM_TYPE_RELEASE);
    }


    public WXLaunchMiniUtil(Activity activity) {
        this.mContext = activity.getApplicationContext();
        map = new HashMap<>();
        map.put("dev", WXLaunchMiniUtil.MINIPTOGRAM_TYPE_DEV);
        map.put("beta", WXLaunchMiniUtil.MINIPTOGRAM_TYPE_BETA);
        map.put("release", WXLaunchMiniUtil.MINIPTOGRAM_TYPE_RELEASE);
    }

    public void sendReq() {
        sendReq(userName, path, miniprogramType);
    }

    public void sendReq(String userName, String path, String miniprogramType) {
        // A new IWXAPI is made on every send and appId is read at that moment, so changing the
        // static field affects later sends.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        // 填小程序原始id
        req.userName = userName;
        // 拉起小程序页面的可带参路径，不填默认拉起小程序首页，对于小游戏，可以只传入 query 部分，来实现传参效果，如：传入 "?foo=bar"
        req.path = path;
        // 可选打开 开发版，体验版和正式版，解析失败时打开正式版
        try {
            // A null or non-numeric type throws, is caught, and falls back to 0, the same value as
            // MINIPTOGRAM_TYPE_RELEASE; for example, "beta" itself gives 0, while
            // getMiniptogramType("beta") first turns it into "2".
            req.miniprogramType = Integer.parseInt(miniprogramType);
        } catch (Exception e) {
            e.printStackTrace();
            req.miniprogramType = 0;
        }

        api.sendReq(req);
    }


    public String getMiniptogramType(String type) {
        if (map != null) {
            return map.get(type);
        } else {
            return null;
        }
    }


}
