package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.jazhanghui.config.AppConfig;
import com.elbevio.jazhanghui.utils.CommonUtils;

/**
 * 统计日志的请求任务：用户和学期等信息按 名称[值] 连成串放在地址里，请求头带日志平台的客户端、
 * 请求编号和版本
 */
public abstract class BaseLogsBussinessTask<S, P> extends BaseTask<S, P> {
	private final String version;
	private final String city;
	private final String stuid;
	private final String date;
	private final String year;
	private final String termId;
	private final String gradeId;
	private final String subjectId;

	public BaseLogsBussinessTask(Context context, String version, String city, String stuid, String date,
			String year, String termId, String gradeId, String subjectId, TaskCallback<S, P> responseCallback) {
		super(context, responseCallback);
		this.version = version;
		this.city = city;
		this.stuid = stuid;
		this.date = date;
		this.year = year;
		this.termId = termId;
		this.gradeId = gradeId;
		this.subjectId = subjectId;
	}

	/**
	 * 例如 version[1.0]city[010]stuid[42]date[2015-01-01]year[2015]termId[1]gradeId[3]subjectId[2]
	 */
	protected String getParams() {
		return new StringBuilder()
				.append("version[").append(version).append("]")
				.append("city[").append(city).append("]")
				.append("stuid[").append(stuid).append("]")
				.append("date[").append(date).append("]")
				.append("year[").append(year).append("]")
				.append("termId[").append(termId).append("]")
				.append("gradeId[").append(gradeId).append("]")
				.append("subjectId[").append(subjectId).append("]")
				.toString();
	}

	@Override
	protected void applyCommenHeaders() {
		httpClient.addHeader(AppConfig.HEADER_CLIENT, AppConfig.HEADER_CLIENT_VALUE);
		httpClient.addHeader(AppConfig.HEADER_REQUEST_ID, CommonUtils.getLogsRequestId());
		httpClient.addHeader(AppConfig.HEADER_APP_VERSION, CommonUtils.getLogsAppVersion(context));
	}
}
