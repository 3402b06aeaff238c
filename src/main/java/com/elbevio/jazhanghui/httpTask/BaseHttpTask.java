package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.SortedMap;

import org.apache.http.Header;

/**
 * 由sendRequest发出一次请求的任务（start/request同样发出）：地址为getUrlPath()，回复按
 * getResponseType()解析，签名取buildSortedQuery()排好序的参数串
 */
public abstract class BaseHttpTask<S, P> extends BaseTask<S, P> {

	public BaseHttpTask(Context context, TaskCallback<S, P> callback) {
		super(context, callback);
	}

	/**
	 * 组织参数并调用request(params, headers)
	 */
	public abstract void sendRequest();

	protected abstract Type getResponseType();

	protected abstract String getUrlPath();

	@Override
	public void execute() {
		sendRequest();
	}

	public void start() {
		sendRequest();
	}

	public void request() {
		sendRequest();
	}

	protected RequestParams addParam(RequestParams params, String key, Object value) {
		return put(params, key, value);
	}

	protected void request(RequestParams params, Header[] headers) {
		post(params, headers);
	}

	@Override
	protected String getUrl() {
		return getUrlPath();
	}

	@Override
	protected Type getDeserializeType() {
		return getResponseType();
	}

	/**
	 * 参与签名的参数串，默认为空
	 */
	protected String buildSortedQuery() {
		return "";
	}

	@Override
	protected String getAPIMd5() {
		return JzhConfig.getAPIMd5(buildSortedQuery(), false);
	}

	/**
	 * 按键的顺序连成 k1=v1&k2=v2
	 */
	protected String toQueryString(SortedMap<String, String> params) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, String> entry : params.entrySet()) {
			if (sb.length() > 0) {
				sb.append('&');
			}
			sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
		}
		return sb.toString();
	}
}
