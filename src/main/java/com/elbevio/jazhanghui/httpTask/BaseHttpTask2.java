package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.dto.Response;

import java.lang.reflect.Type;

/**
 * 辅导题目一类的请求：参数以表单post到getUrlPath()，回复的data原样(或按getResponseType())交给回调
 */
public abstract class BaseHttpTask2<S, P> extends BaseHttpTask<S, P> {

	public BaseHttpTask2(Context context, TaskCallback<S, P> callback) {
		super(context, callback);
	}

	@Override
	protected Type getResponseType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}
}
