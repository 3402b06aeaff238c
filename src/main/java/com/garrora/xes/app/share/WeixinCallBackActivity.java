/*
 * Receives results coming back from WeChat through its open SDK and routes them to the listeners
 * that XesShareTool holds. onCreate and onNewIntent pass the intent to IWXAPI.handleIntent, which
 * calls onReq or onResp. Login responses are checked against the saved state and, on success,
 * handed to WeixinUtil.sendWxAPI for the token and profile lookup. Share responses go straight to
 * the share listener. After any response, XesShareTool.release() runs and the activity finishes.
 */
package com.garrora.xes.app.share;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.share.bean.SHARE_MEDIA;
import com.garrora.xes.app.share.listener.AuthCallBackListener;
import com.garrora.xes.app.share.listener.ShareListener;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 提供微信授权和分享的回调
 */
public class WeixinCallBackActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        // api is created here, before handleIntent, and onNewIntent relies on it already being
        // set.
        api = WXAPIFactory.createWXAPI(this, XesShareTool.getAppId(), false);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent() in step with the newest delivery when this instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        // Requests that WeChat initiates are not handled; the activity just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            AuthCallBackListener listener = XesShareTool.authCallBack();
            if (listener == null) {
                LogUtil.e("XES share: WeixinCallBackActivity can not get auth listener");
            } else if (TextUtils.isEmpty(authResp.state) || !authResp.state.equals(XesShareTool.state)) {
                listener.onError("state not equal");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // On success, the one-time code is built into an access-token URL with the app id
                // and secret from XesShareTool. WeixinUtil fetches it off the main thread and
                // reports back through the same auth listener, receiving the state as its
                // transaction.
                String url = String.format("https://api.weixin.qq.com/sns/oauth2" +
                        "/access_token?appid=%s&secret=%s&code=%s&grant_type=authorization_code",
                        XesShareTool.getAppId(), XesShareTool.getAppSecret(), authResp.code);
                WeixinUtil.sendWxAPI(url, authResp.state);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.onCancel();
            } else {
                listener.onError("errCode：" + resp.errCode);
            }
        } else if (resp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            ShareListener listener = XesShareTool.getShareListener();
            if (listener == null) {
                LogUtil.e("XES share: WeixinCallBackActivity can not get share listener");
            } else if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                // Share results map ERR_OK to onResult, ERR_USER_CANCEL to onCancel and any other
                // code to onError, all tagged SHARE_MEDIA.WEIXIN.
                listener.onResult(SHARE_MEDIA.WEIXIN);
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                listener.onCancel(SHARE_MEDIA.WEIXIN);
            } else {
                listener.onError(SHARE_MEDIA.WEIXIN, new Throwable("errCode：" + resp.errCode));
            }
        }
        // Runs for every response type, including ones that are neither login nor share, before
        // the activity closes.
        XesShareTool.release();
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
