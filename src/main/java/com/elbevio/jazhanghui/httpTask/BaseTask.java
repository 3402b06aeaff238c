package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.json.GsonHelper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.util.EntityUtils;

/**
 * 借助http请求执行任务的基类：子类在execute里组好参数后调用get/post，地址是getBaseUrl()+getUrl()，
 * 请求头带上getAPIMd5()的签名；回复按getDeserializeType()解析成Response，成功时把data交给回调，
 * 否则以XesHttpException(错误码, 说明)报告失败
 */
public abstract class BaseTask<S, P> {

	protected final Context context;
	protected final TaskCallback<S, P> responseCallback;
	protected final AsyncHttpClient httpClient = new AsyncHttpClient();
	/**
	 * The http library holds a reply's handler only weakly: a task started with execute(), which
	 * nothing else holds, stays here with its reply handler from its request until its reply has been handled, or
	 * the reply could be lost to the collector.
	 */
	private static final Set<BaseTask<?, ?>> inFlight = Collections.synchronizedSet(new HashSet<BaseTask<?, ?>>());
	private ResponseHandler responseHandler;
	protected boolean isCanceled;

	public BaseTask(Context context, TaskCallback<S, P> responseCallback) {
		this.context = context;
		this.responseCallback = responseCallback;
	}

	/**
	 * 组织参数并发出请求
	 */
	public abstract void execute();

	/**
	 * 交给TaskManager按Context分组执行
	 */
	public void executeTask() {
		HttpTaskRunner.execute(this, context);
	}

	public void cancel() {
		isCanceled = true;
		inFlight.remove(this);
		httpClient.cancelRequests(context, true);
	}

	/**
	 * 请求签名，放在md5头里
	 */
	protected abstract String getAPIMd5();

	protected String getBaseUrl() {
		return JzhConfig.basePath;
	}

	protected String getUrl() {
		return "";
	}

	protected String getAllUrl() {
		return getBaseUrl() + getUrl();
	}

	protected Type getDeserializeType() {
		return new TypeToken<Response<Object>>() {
		}.getType();
	}

	/**
	 * 公共头部：平台、系统、客户端key和签名
	 */
	protected void applyCommenHeaders() {
		for (Header header : JzhConfig.getHeaders(getAPIMd5(), false)) {
			httpClient.addHeader(header.getName(), header.getValue());
		}
	}

	/**
	 * 往参数里加一项，params为null时新建
	 */
	protected RequestParams put(RequestParams params, String key, Object value) {
		if (params == null) {
			params = new RequestParams();
		}
		if (value != null) {
			params.put(key, String.valueOf(value));
		}
		return params;
	}

	/** This task's reply handler, the task and the handler kept in flight until the reply is handled. */
	private ResponseHandler inFlightHandler() {
		inFlight.add(this);
		return responseHandler = new ResponseHandler();
	}

	protected void get(RequestParams params, Header[] headers) {
		applyCommenHeaders();
		httpClient.get(context, getAllUrl(), headers, params, inFlightHandler());
	}

	protected void post(RequestParams params, Header[] headers) {
		applyCommenHeaders();
		httpClient.post(context, getAllUrl(), headers, params, null, inFlightHandler());
	}

	protected void post(HttpEntity entity, Header[] headers, String contentType) {
		applyCommenHeaders();
		httpClient.post(context, getAllUrl(), headers, entity, contentType, inFlightHandler());
	}

	/**
	 * 在后台线程读出回复的内容，默认按UTF-8读成文本；下载文件的任务改写它
	 */
	protected String handleSuccessFileMessage(HttpResponse response) throws IOException {
		HttpEntity entity = response.getEntity();
		if (entity == null) {
			return null;
		}
		return EntityUtils.toString(entity, "UTF-8");
	}

	protected void onStart() {
		if (!isCanceled && responseCallback != null) {
			responseCallback.onStart();
		}
	}

	/**
	 * 解析回复：rlt为真时交出data，否则交出服务器的错误码和说明
	 */
	protected void onSuccess(String content) {
		boolean delivering = false;
		try {
			TaskManager.removeTask(context, this);
			Response<S> res = GsonHelper.getGson().fromJson(content, getDeserializeType());
			if (!isCanceled && responseCallback != null) {
				delivering = true;
				if (res != null && res.result) {
					responseCallback.onSuccess(res.data);
				} else if (res != null) {
					responseCallback.onFailure(new XesHttpException(res.code, res.message, null), content);
				} else {
					responseCallback.onFailure(new XesHttpException(JzhConstants.CODE_NO_DATA, "服务器返请求失败", null), content);
				}
			}
		} catch (Exception e) {
			if (!delivering && !isCanceled && responseCallback != null) {
				responseCallback.onFailure(new XesHttpException(JzhConstants.CODE_JSON_ERROR, "json解析错误", e), content);
			}
		}
	}

	protected void onFailure(Throwable error, String content) {
		TaskManager.removeTask(context, this);
		if (!isCanceled && responseCallback != null) {
			responseCallback.onFailure(error, content);
		}
	}

	protected void onFinish() {
		if (!isCanceled && responseCallback != null) {
			responseCallback.onFinish();
		}
	}

	private class ResponseHandler extends AsyncHttpResponseHandler {

		@Override
		public void sendResponseMessage(HttpResponse response) throws IOException {
			int status = response.getStatusLine().getStatusCode();
			if (status >= 300) {
				super.sendResponseMessage(response);
				return;
			}
			String content = handleSuccessFileMessage(response);
			sendSuccessMessage(status, response.getAllHeaders(), content == null ? null : content.getBytes(StandardCharsets.UTF_8));
		}

		@Override
		public void onStart() {
			BaseTask.this.onStart();
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] body) {
			BaseTask.this.onSuccess(body == null ? null : new String(body, StandardCharsets.UTF_8));
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
			BaseTask.this.onFailure(error, body == null ? null : new String(body, StandardCharsets.UTF_8));
		}

		@Override
		public void onFinish() {
			inFlight.remove(BaseTask.this);
			BaseTask.this.onFinish();
		}
	}
}
