package com.elbevio.quadelix.classlearn.util;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 通过微信拉起小程序
 */
public class MiniProgramUtil {

    /**
     * @param appId           本应用在微信开放平台的 appId
     * @param miniProgramId   小程序原始 id
     * @param path            小程序页面路径 (可带参数), 空时为小程序首页
     * @param miniProgramType 0 正式版, 1 开发版, 2 体验版; 其他值按正式版
     */
    public static void openMiniProgram(Activity activity, String appId, String miniProgramId, String path, int miniProgramType) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, appId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = miniProgramId;
        req.path = path;
        req.miniprogramType = miniProgramType == WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_TEST
                || miniProgramType == WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW
                ? miniProgramType : WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
