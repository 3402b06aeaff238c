/*
 * Runs one HTTP call as an AsyncTask and turns the reply into a DataServiceResult handed to a
 * DataServiceResponder. executeTask passes the task to HttpTaskRunner. doInBackground posts the
 * body built by soapXML, which subclasses override. parseResponse then pulls the rlt and data
 * elements out of the SOAP envelope and calls preprocessResult, which subclasses extend to reshape
 * result. The single dsResult made in the constructor is shared by every step, and that same
 * object reaches onResult.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;
import android.util.Base64;
import android.util.Xml;

import com.loopj.android.http.AsyncHttpClient;
import com.networkbench.agent.impl.instrumentation.NBSInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.jazhanghui.async.AsyncTask;
import com.elbevio.jazhanghui.httpTask.HttpTaskRunner;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.jni.JNIInterface;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.io.IOException;
import java.io.StringReader;
import java.net.SocketTimeoutException;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

@NBSInstrumented
public class BaseDataService extends AsyncTask<Void, Integer, BaseDataService.DataServiceResult> {

	private static final String LOG_TAG = "BaseDataService";

	/**
	 * onLoading is called from onPreExecute, and onResult is called from onPostExecute with the
	 * shared dsResult. Neither call checks for null, so a responder is required.
	 */
	public static interface DataServiceResponder {
		public void onLoading();

		public void onResult(DataServiceResult result);
	}

	/**
	 * 数据服务返回数据封装
	 */
	public class DataServiceResult {
		/**
		 * Holds the data-element text until preprocessResult replaces it with the errorCode value,
		 * or holds a status code when a step fails. errorMsg and msgText are filled only when that
		 * JSON carries them.
		 */
		public String msg;
		/**
		 * Starts as the raw HTTP body and becomes the rlt text. Subclasses may then replace it
		 * with a Boolean, a Map or a bean.
		 */
		public Object result;
		public String errorMsg;
		public String msgText;
		public String action;

		@Override
		public String toString() {
			return "DataServiceResult [msg=" + msg + ", result=" + result + ", action=" + action + "]";
		}

		public DataServiceResult(String msg, Object result, String action) {
			super();
			this.msg = msg;
			this.result = result;
			this.action = action;
		}

		public DataServiceResult() {
		}

	}

	/**
	 * 执行任务所需的上下文对象
	 */
	private final Context context;
	/**
	 * 请求url地址
	 */
	public String requestURL;
	/**
	 * 请求参数键值对
	 */
	public Map<String, Object> params;
	/**
	 * 请求回应器 @see #DataServiceResponder
	 */
	public DataServiceResponder responder;

	/**
	 * 数据服务返回结果实体
	 */
	protected DataServiceResult dsResult;

	/**
	 * 当前执行的服务
	 */
	public String action;

	public BaseDataService(Context context, DataServiceResponder responder, String requestURL, String action,
			Map<String, Object> params) {
		super();
		this.context = context;
		this.requestURL = requestURL;
		this.params = params;
		this.responder = responder;
		this.action = action;
		// Built up front with the INIT code and the action, so msg is set before any request and
		// every later step fills this same object.
		dsResult = new DataServiceResult();
		dsResult.action = this.action;
		dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_INIT.code;
	}

	@Override
	protected DataServiceResult doInBackground(Void... params) {
		String response;
		// A URL containing getRegistQueueRes.php is posted with a fixed {} body and no SOAPAction
		// header. Every other URL takes the SOAP path.
		if (requestURL.contains("getRegistQueueRes.php")) {
			response = sendRequestForNoSoap(requestURL);
		} else {
			response = sendRequest(requestURL);
		}
		// The raw body is stored first. parseResponse overwrites it only when an rlt element is
		// found, so a reply without rlt keeps the whole body as result.
		dsResult.result = response;
		parseResponse(response);
		return dsResult;
	}

	@Override
	public void onPreExecute() {
		responder.onLoading();
	}

	@Override
	public void onPostExecute(DataServiceResult result) {

		responder.onResult(result);
	}

	/**
	 * 执行任务，执行后处理都在主线程，子类需自行处理异步相关问题
	 */
	public void executeTask() {
		HttpTaskRunner.execute(this, context);
	}

	/**
	 * 例如验证数据合法性的工作可以推到数据拉取之后的pre-handler
	 * 
	 * @param dsResult
	 */
	public void preprocessResult(DataServiceResult dsResult) {
		// msg here holds the data-element text, read as a JSON object. Its errorCode replaces msg,
		// and msg and errorMsg are copied only when present.
		if (dsResult.msg != null && dsResult.msg.length() > 0) {
			try {
				JSONObject j = NBSJSONObjectInstrumentation.init(dsResult.msg);
				dsResult.msg = j.getString("errorCode");
				if (j.has("msg")) {
					dsResult.msgText = j.getString("msg");
				}
				if (j.has("errorMsg")) {
					dsResult.errorMsg = j.getString("errorMsg");
				}
			} catch (JSONException e) {
				// If msg is not a JSON object or lacks errorCode, the exception leaves msg exactly
				// as it was, for example a status code set by parseResponse.
				e.printStackTrace();
			}
		} else {
			// An empty or null msg means the data element was missing or empty, so the generic
			// error code is used.
			dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
		}
	}

	/**
	 * 发送请求
	 * 
	 * @param requestURL2
	 * @return
	 */
	public String sendRequest(String requestURL2) {
		// Subclasses build the envelope here. The base soapXML returns null.
		String requestXML = soapXML(params);
		StringBuilder responseString = new StringBuilder();
		CommonUtils.log(LOG_TAG, requestURL2);
		CommonUtils.log(LOG_TAG, StringUtil.isNullOrEmpty(requestXML) ? "无请求数据" : requestXML);
		DefaultHttpClient mHttpClient = null;
		// A new client is built for each call, and its connection manager is shut down in finally,
		// so no client is reused across requests.
		mHttpClient = (DefaultHttpClient) new AsyncHttpClient().getHttpClient();
		HttpResponse response = null;
		HttpEntity entity = null;
		HttpPost post = new HttpPost(requestURL2);
		// The SOAPAction header carries the request URL itself.
		post.setHeader("SOAPAction", requestURL2);
		post.setHeader("Content-Type", "text/xml charset=utf-8");

		try {

			StringEntity strEntity = new StringEntity(requestXML, "UTF-8");
			post.setEntity(strEntity);
			CommonUtils.log("interfaceTime", "action is " + action);
			long beftime = System.currentTimeMillis();

			if (mHttpClient instanceof HttpClient) {
				// 代码插桩时调用的代码
				response = NBSInstrumentation.execute((HttpClient) mHttpClient, post);
			} else {
				response = mHttpClient.execute(post);
			}
			long afttime = System.currentTimeMillis();
			CommonUtils.log("interfaceTime", "afterResponse:" + (afttime - beftime));
			entity = response.getEntity();
			// A response without an entity returns "", which parseResponse treats as a network
			// error.
			if (entity != null) {
				String responseAll = EntityUtils.toString(entity, "UTF-8");
				responseString.append(responseAll);
				CommonUtils.log(LOG_TAG, responseAll);
			}
		} catch (SocketTimeoutException se) {
			// With nothing appended the method returns "", and parseResponse then replaces this
			// code with the network-error code.
			dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_SOCKET_TIME_OUT.code;
			CommonUtils.log("SocketTimeoutException", se.getMessage() + "");
		} catch (Exception e) {
			dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code;
			CommonUtils.log("Exception While Connecting", e.getMessage() + "");
		} finally {
			mHttpClient.getConnectionManager().shutdown();
		}
		return responseString.toString();
	}

	/**
	 * 无soap数据
	 * 
	 * @param url
	 * @return
	 */
	public String sendRequestForNoSoap(String url) {
		// Sends a literal {} body with a text/xml content type. The reply must still be a SOAP
		// envelope for parseResponse to read it.
		String requestXML = "{}";
		StringBuilder responseString = new StringBuilder();
		CommonUtils.log(LOG_TAG, url);
		DefaultHttpClient mHttpClient = null;
		mHttpClient = (DefaultHttpClient) new AsyncHttpClient().getHttpClient();
		HttpResponse response = null;
		HttpEntity entity = null;
		HttpPost post = new HttpPost(url);
		post.setHeader("Content-Type", "text/xml charset=utf-8");

		try {

			StringEntity strEntity = new StringEntity(requestXML, "UTF-8");
			post.setEntity(strEntity);
			if (mHttpClient instanceof HttpClient) {
				// 代码插桩时调用的代码
				response = NBSInstrumentation.execute((HttpClient) mHttpClient, post);
			} else {
				response = mHttpClient.execute(post);
			}
			entity = response.getEntity();
			// The status line is only logged, not checked, so the body of any status is parsed the
			// same way.
			CommonUtils.log("Reponse Header ","StatusLine:"+String.valueOf(response.getStatusLine()));
			if (entity != null) {
				String responseAll = EntityUtils.toString(entity, "UTF-8");
				responseString.append(responseAll);
				CommonUtils.log(LOG_TAG, responseAll);
			}
		} catch (Exception e) {
			dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code;
			CommonUtils.log("Exception While Connecting no soap", e.getMessage() + "");
			e.printStackTrace();
		} finally {
			mHttpClient.getConnectionManager().shutdown();
		}
		return responseString.toString();
	}

	/**
	 * Each service shown overrides this to build its own envelope.
	 */
	public String soapXML(Map<String, Object> params) {
		return null;
	}

	/**
	 * 执行回调前以数据内容分类预处理
	 * 
	 * @param xmlResult
	 * @return
	 */
	public DataServiceResult parseResponse(String xmlResult) {
		XmlPullParser pullParser = null;
		// An empty body, from no entity or a caught request failure, sets the network-error code.
		// It then returns without calling preprocessResult, so subclass post-processing does not
		// run in that case.
		if (xmlResult.equals("")) {
			dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_NETWORK_ERROR.code;

		} else {
			pullParser = Xml.newPullParser();
			try {
				// Namespace processing is off, so names keep their prefix and the root must
				// literally be SOAP-ENV:Envelope. Any other root throws and lands in the catch.
				pullParser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				pullParser.setInput(new StringReader(xmlResult));
				pullParser.nextTag();
				pullParser.require(XmlPullParser.START_TAG, "", "SOAP-ENV:Envelope");
				// The loop descends through nested start tags and stops at the first end tag its
				// own next() reaches. readText consumes the end tags of rlt and data. With
				// <Body><R><rlt>x</rlt><data>y</data></R></Body>, result becomes x, msg becomes y,
				// and the loop stops at </R>.
				while (pullParser.next() != XmlPullParser.END_TAG) {
					if (pullParser.getEventType() != XmlPullParser.START_TAG) {
						continue;
					}
					String name = pullParser.getName();
					if (name.equals("rlt")) {
						dsResult.result = readText(pullParser);
					} else if (name.equals("data")) {
						dsResult.msg = readText(pullParser);
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
				// Malformed XML or a wrong root sets the no-data code, but preprocessResult still
				// runs afterwards on whatever was read.
				dsResult.msg = XesConfig.ResponseStatus.STATUSCODE_NO_DATA.code;
			}
			preprocessResult(dsResult);

		}
		return dsResult;
	}

	/**
	 * 提取xml文本
	 * 
	 * @param parser
	 * @return
	 * @throws IOException
	 * @throws XmlPullParserException
	 */
	public String readText(XmlPullParser parser) throws IOException, XmlPullParserException {
		String result = "";
		// Only a text node right after the start tag is taken. An empty element, or one that
		// starts with a child, yields "", and the parser is left just past that event.
		if (parser.next() == XmlPullParser.TEXT) {
			result = parser.getText();
			parser.nextTag();
		}
		return result;
	}

	/**
	 * Returns null when params cannot be turned into JSON.
	 */
	public String generateSoapXML(String name_space, Map<String, Object> params) {
		String soap = null;
		try {
			String json = Soaputils.generateJsonSimple(params);
			soap = Soaputils.SoapXML(name_space, json, action);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return soap;
	}

	/**
	 * 加密后的数据 encapsulate
	 * 
	 * @param srcString
	 * @return
	 */
	public String encryptedString(String srcString) {
		// Encrypts with the app secret through the native library, then Base64-encodes with the
		// DEFAULT flag, which wraps the output into lines.
		String ss = new String(Base64.encodeToString(JNIInterface.encrypt(XesConfig.appSecret, srcString), Base64.DEFAULT));
		return ss;
	}
}
