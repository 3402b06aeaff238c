package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.dto.TeachersList;

import java.lang.reflect.Type;

/**
 * 取学员的联系人：学科号、班级群、双师群三组
 */
public class GetContactsTask extends BaseTask<TeachersList, Object> {
	private final String userId;

	public GetContactsTask(Context context, String userId, TaskCallback<TeachersList, Object> callback) {
		super(context, callback);
		this.userId = userId;
	}

	public void start() {
		execute();
	}

	@Override
	public void execute() {
		RequestParams params = null;
		params = put(params, "userId", userId);
		get(params, null);
	}

	@Override
	protected Type getDeserializeType() {
		return new TypeToken<Response<TeachersList>>() {
		}.getType();
	}

	@Override
	public String getUrl() {
		return "im/getContacts.json";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(userId, false);
	}
}
