package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.OnlineAction;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 在线咨询的开关、机器人id和当前课程顾问（按app版本和当前学员取）
 */
public class GetOnlineActionTask extends BaseTask<OnlineAction, Object> {

	private final String versionName;

	public GetOnlineActionTask(Context context, String versionName, TaskCallback<OnlineAction, Object> responseCallback) {
		super(context, responseCallback);
		this.versionName = versionName;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "version", versionName);
		params = put(params, "stuId", XESUserInfo.sharedUserInfo().getUserId());
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<OnlineAction>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "consult/getOnlineAction.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(versionName, false);
	}
}
