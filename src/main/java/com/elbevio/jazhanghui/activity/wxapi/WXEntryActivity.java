package com.elbevio.jazhanghui.activity.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.garrora.xes.app.share.WeixinCallBackActivity;
import com.garrora.xes.app.share.XesShareTool;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信分享页：把调用方放进Intent的标题、描述和链接作为网页消息发给微信（好友或朋友圈），
 * 发出后关闭自己。微信的回复也回到这个页面（<包名>.wxapi.WXEntryActivity），转给分享的回调页 WeixinCallBackActivity
 */
public class WXEntryActivity extends Activity {

	public static final String KEY_SHARE_TITLE = "share_title";
	public static final String KEY_SHARE_DESC = "share_desc";
	public static final String KEY_SHARE_DES = KEY_SHARE_DESC;
	public static final String KEY_SHARE_URL = "share_url";
	public static final String KEY_SHARE_IMAGE = "share_image";
	public static final String KEY_SHARE_IMG = KEY_SHARE_IMAGE;
	public static final String KEY_SHARE_TO_TIMELINE = "share_to_timeline";
	public static final String KEY_MSG_ID = "msg_id";
	public static final String KEY_PUBLIC_ID = "public_id";

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getIntent().getStringExtra(KEY_SHARE_URL) == null) {
			startActivity(new Intent(getIntent()).setClass(this, WeixinCallBackActivity.class));
			finish();
			return;
		}
		api = WXAPIFactory.createWXAPI(this, XesShareTool.getAppId(), false);
		share(getIntent());
		finish();
	}

	private void share(Intent intent) {
		if (intent == null || intent.getStringExtra(KEY_SHARE_URL) == null) {
			return;
		}
		WXWebpageObject webpage = new WXWebpageObject();
		webpage.webpageUrl = intent.getStringExtra(KEY_SHARE_URL);
		WXMediaMessage message = new WXMediaMessage(webpage);
		message.title = intent.getStringExtra(KEY_SHARE_TITLE);
		message.description = intent.getStringExtra(KEY_SHARE_DESC);
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = "webpage" + System.currentTimeMillis();
		req.message = message;
		req.scene = intent.getBooleanExtra(KEY_SHARE_TO_TIMELINE, false)
				? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
		api.sendReq(req);
	}
}
