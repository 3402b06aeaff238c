package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.jazhanghui.config.JzhConfig;

import java.util.Map;
import java.util.SortedMap;

/**
 * 业务接口（调课、跨报等）的请求任务：头部和基础地址见BaseTaskC，签名是按键排好序的参数串的md5
 */
public abstract class BaseBusinessTask<S, P> extends BaseTaskC<S, P> {

	public BaseBusinessTask(Context context, TaskCallback<S, P> responseCallback) {
		super(context, responseCallback);
	}

	/**
	 * 参数按键的顺序连成 k1=v1&k2=v2，末尾接上业务接口的key；params为null时只剩key
	 */
	protected String getSortedParamsStr(SortedMap<String, String> params) {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (Map.Entry<String, String> entry : params.entrySet()) {
				if (sb.length() > 0) {
					sb.append('&');
				}
				sb.append(entry.getKey()).append('=').append(entry.getValue() == null ? "" : entry.getValue());
			}
		}
		return sb.append(JzhConfig.KEY_BUSINESS).toString();
	}
}
