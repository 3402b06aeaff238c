/*
 * Creates an IM account by posting a user id and password. The callback gets only the empty Object
 * payload of the reply.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 注册IM账号
 * 
 *
 */
public class RegisterTask extends BaseTask<Object, Object>{

	private final String userId;
	private final String password;
	
	/**
	 * The userName argument is stored and sent as userId, and this value also feeds the md5.
	 */
	public RegisterTask(Context context, String userName, String password, TaskCallback<Object, Object> responseCallback) {
		super(context, responseCallback);
		this.userId = userName;
		this.password = password;
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "userId", userId);
		params = put(params, "password", password);
		
		// Sent with post, while most tasks here use get.
		post(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		Type listType = new TypeToken<Response<Object>>(){}.getType();
        return listType;
	}

	@Override
	public String getUrl() {
		return "im/signup.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(this.userId, false);
	}

}
