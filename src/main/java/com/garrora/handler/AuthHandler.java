/*
 * A single shared Handler that drives a login and authorization flow by reacting to message codes
 * posted by network requests and by its own code. In the explicit flow, an auth list reply (4097)
 * starts a logo download, keeps the permission descriptions and requests a code and redirect URL.
 * That reply arrives as 4098, which fills the auth screen from what 4097 kept. A 4099 message then
 * requests the access token from the stored 4098 body, and the 4100 reply launches the calling
 * app's AuthActivity with the tokens, while 4096 handles an implicit flow through TALBean's
 * callback. Each step writes loginStyle, action, status and errorCode on the shared TALBean and
 * reports it through Utils.dataReport, and most failures end by posting 4102.
 */
package com.garrora.handler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.garrora.bean.AuthComponents;
import com.garrora.bean.NetworkBean;
import com.garrora.bean.TALBean;
import com.garrora.net.NetWorkRequest;
import com.garrora.net.NetworkError;
import com.garrora.net.URLParam;
import com.garrora.net.URLTool;
import com.garrora.util.Config;
import com.garrora.util.GetHttpBitmap;
import com.garrora.util.GetResourceId;
import com.garrora.util.Utils;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登陆和授权过 程中 
 * services线程外 所有信息处理类
 *
 */
@NBSInstrumented
public class AuthHandler extends Handler{

	private static final String TAG = Utils.brain+"AuthHandle";
	/**
	 * The TALBean singleton shared with the rest of the program; every report below is built from
	 * whatever the preceding setter calls left on it.
	 */
	public TALBean talBean;
	private Context mContext;
	private boolean flag;
	
	/**
	 * Raw body of the last 4098 reply; 4099 builds the token request from it, so a 4099 is only
	 * meaningful after a 4098.
	 */
	private String redirectUrlAndInfo;
	/**
	 * Created and started in 4097 and read in 4098, so the auth screen relies on a 4097 having run
	 * first in this process.
	 */
	private GetHttpBitmap getHttpBitmap;
	/**
	 * Filled from auth_list in 4097, turned into radio buttons and then cleared in 4098, so a
	 * repeated 4098 without a new 4097 shows no permissions.
	 */
	private ArrayList<String> authDescreption;
	private AuthComponents authComponents;


	/**
	 * Volatile so that a thread passing the unlocked null check in getInstance sees a fully
	 * constructed handler.
	 */
	private static volatile AuthHandler instance = null;

	/**
	 * Only reached through this() in the context constructor, which adds the context and bean
	 * afterwards.
	 */
	private AuthHandler(){
		this.flag = true;
		this.authDescreption = new ArrayList<String>();
		this.authComponents = AuthComponents.getInstance();
		}

	/**
	 * 双重加锁check提高执行效率
	 */
	public static AuthHandler getInstance(Context context) {
		// The outer check skips locking once the instance exists; the inner check stops two
		// threads that both saw null from creating two handlers. The context argument is used only
		// on the first call and ignored afterwards.
		if (instance == null) {
			synchronized (AuthHandler.class) {
				if (instance == null) {
					instance = new AuthHandler(context);
				}
			}
		}
		return instance;
	}

	/**
	 * The implicit no-argument Handler constructor binds to the calling thread's Looper, so the
	 * first getInstance must run on a Looper thread, and on the main thread for the view updates
	 * in 4098. Only the application context is kept, so no Activity is held by the singleton.
	 */
	private AuthHandler(Context context) {
		this();
		this.mContext = context.getApplicationContext();
		talBean = TALBean.getInstance();
	}

	/*
	 * 处理Message(非HTTP请求 报错   显示  网络传回来的数据  ) 
	 */

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 4104: // default error
			// 4104 only shows the text stored under the "Error" key.
			Toast.makeText(mContext, msg.getData().getString("Error"),
					Toast.LENGTH_SHORT).show();
			break;

			// 隐式调用接收accessToken等信息
			// 拿到accessToken 和openId  通知 调用 应用  并通知服务端进行登录信息统计
		case 4096: // implicit auth result
			// Expected to be JSON with status, msg and data; data is handed to URLTool.urlRequest,
			// whose map must hold access_token and openid.
			String dataString = msg.getData().getString("msg");
			try{
			JSONObject json = NBSJSONObjectInstrumentation.init(dataString);
			String status = json.get("status").toString();
			String errorMsg = json.get("msg").toString();
			String data = json.get("data").toString();
			
			if(status.equals("0")){
				Map<String, String> tempMap;
				tempMap = URLTool.urlRequest(data);
				talBean.setAccessToken(tempMap.get("access_token"));
				talBean.setOpenId(tempMap.get("openid"));
				// The tokens are already stored when this check runs; returning here skips both
				// callback paths and any report.
				if(TextUtils.isEmpty(data)){
					return;
				}
				// In implicit method 1 the callback also receives the raw data string, and it is
				// cleared so it fires at most once.
				if(talBean.getImplicitAuthCallback() != null && talBean.getImplicitMethod() == 1)
				{
					talBean.getImplicitAuthCallback().authSuccess(talBean.getToPackageName(), talBean.getAccessToken(), talBean.getOpenId(), data);
					talBean.setImplicitAuthCallback(null);
					talBean.setLoginStyle("nwimplicit");
					talBean.setAction("receive_token_data");
					talBean.setStatus("success");
					talBean.setErrorCode(null);
					Utils.dataReport(URLParam.postDataReportParams(talBean), this);
				}
				// In implicit method 0 both token and openid must be non-empty; whether
				// Utils.startTargetApp succeeds then decides between authSuccess and authError
				// code 3.
				if(talBean.getImplicitMethod() == 0){
					if(!TextUtils.isEmpty(talBean.getAccessToken()) && !TextUtils.isEmpty(talBean.getOpenId()))
					{
						talBean.setLoginStyle("nnimplicit");
						talBean.setAction("receive_token_data");
						talBean.setStatus("success");
						talBean.setErrorCode(null);
						Utils.dataReport(URLParam.postDataReportParams(talBean), this);
						if(Utils.startTargetApp(talBean,1)){
							//登录成功回调
							talBean.getImplicitAuthCallback().authSuccess(talBean.getToPackageName(), talBean.getAccessToken(), talBean.getOpenId(),null);
							talBean.setImplicitAuthCallback(null);
							Utils.slog.info(TAG+":implicitAuth Success" + " (appId:"+talBean.getAppId());
							
						}else{
							//通知应用activity无法启动
							talBean.getImplicitAuthCallback().authError(talBean.getToPackageName(), 3, "start App error", null);
							talBean.setImplicitAuthCallback(null);
							Utils.slog.info(TAG+":implicitAuth Error" + " (errorcode:3--message: start app error");
						}
					
					}else{
						String loginStyle = null;
						if(talBean.getImplicitMethod() == 0){
							loginStyle = "nnimplicit";
						}else{
							loginStyle = "nwimplicit";
						}
						// A status of 0 that still lacks a token or openid is reported as 1001 and
						// passed to the callback as error 1, "Server Error".
						talBean.setLoginStyle(loginStyle);
						talBean.setAction("receive_token_data");
						talBean.setStatus("failed");
						talBean.setErrorCode("1001");
						Utils.dataReport(URLParam
								.postDataReportParams(talBean),this);
						talBean.getImplicitAuthCallback().authError(talBean.getToPackageName(), 1, "Server Error", null);
						talBean.setImplicitAuthCallback(null);
						
					}
				}
			}else{
				// A non-zero server status becomes the callback's error code; a non-numeric status
				// throws NumberFormatException here and is handled by the catch below, which
				// reports 1001 instead.
				talBean.getImplicitAuthCallback().authError(talBean.getToPackageName(), Integer.parseInt(status), errorMsg, null);
				talBean.setImplicitAuthCallback(null);
				Utils.slog.info(TAG+":implicitAuth Error" + " (errorcode:1--message:"+msg.getData().getString("Error"));
				String loginStyle = null;
				if(talBean.getImplicitMethod() == 0){
					loginStyle = "nnimplicit";
				}else{
					loginStyle = "nwimplicit";
				}
				talBean.setLoginStyle(loginStyle);
				talBean.setAction("receive_token_data");
				talBean.setStatus("failed");
				talBean.setErrorCode(status);
				Utils.dataReport(URLParam
						.postDataReportParams(talBean),this);
			}
			}catch(Exception e){
				// Any parse failure, such as bad JSON or a missing status, msg or data key, is
				// reported as 1001 and given to the callback as error 1, "network Error".
				e.printStackTrace();
				String loginStyle = null;
				if(talBean.getImplicitMethod() == 0){
					loginStyle = "nnimplicit";
				}else{
					loginStyle = "nwimplicit";
				}
				talBean.setLoginStyle(loginStyle);
				talBean.setAction("receive_token_data");
				talBean.setStatus("failed");
				talBean.setErrorCode("1001");
				Utils.dataReport(URLParam
						.postDataReportParams(talBean),this);
				talBean.getImplicitAuthCallback().authError(talBean.getToPackageName(), 1, "network Error", null);
				talBean.setImplicitAuthCallback(null);
			}

			break;

		case 4103: // implicit network error
			// 4103 only shows a toast and, unlike 4102, does not move the user to another screen.
			Toast.makeText(mContext, msg.getData().getString("Error"),
					Toast.LENGTH_SHORT).show();
			break;

		case 4102: // explicit network error
			// 4102 sends the user back to AuthActivity in the calling package with the same flag
			// as the success path in 4100, but with no token extras. FLAG_ACTIVITY_NEW_TASK is
			// required because mContext is the application context, not an Activity.
			Intent iIntent = new Intent();
			iIntent.setClassName(talBean.getToPackageName(),
					"com.garrora.authedsdk.AuthActivity");
			Toast.makeText(mContext, msg.getData().getString("Error"),
					Toast.LENGTH_LONG).show();
			iIntent.putExtra("flag", 0x4001);
			iIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			mContext.startActivity(iIntent);

			// 显示网络无法连接
			
			break;

		
		case 4100: // access token result
			String accessTokenString = msg.getData().getString("msg");
			try{
			JSONObject rootJson = NBSJSONObjectInstrumentation.init(accessTokenString);
			// The reply's data object must hold access_token, openid, expires_in and
			// refresh_token; a missing key throws and falls to the outer catch.
			JSONObject dataJson = rootJson.getJSONObject("data");
			Intent intent = new Intent();
			intent.setClassName(talBean.getToPackageName(),
					"com.garrora.authedsdk.AuthActivity");
			intent.putExtra("accessToken", dataJson.get("access_token").toString());
			intent.putExtra("openId", dataJson.get("openid").toString());
			intent.putExtra("expiresIn", dataJson.get("expires_in").toString());
			intent.putExtra("refreshToken", dataJson.get("refresh_token").toString());
			intent.putExtra("uid", talBean.getUserName());
			intent.putExtra("flag", 0x4001);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			// A failed launch is reported as login, 1002, but does not stop the flow; the success
			// report below still runs, so both are sent.
			try {
				mContext.startActivity(intent);
			} catch (Exception e) {
				 talBean.setLoginStyle("nnexplicit");
				 talBean.setAction("login");
				 talBean.setStatus("failed");
				 talBean.setErrorCode("1002");
						Utils.dataReport(
								URLParam
										.postDataReportParams(talBean),
								this);
			}
			flag = true;
			
			talBean.setLoginStyle("nnexplicit");
			talBean.setAction("receive_token_data");
			talBean.setStatus("success");
			talBean.setErrorCode("0");
			Utils.dataReport(
					URLParam
							.postDataReportParams(talBean),
					this);

			}catch(Exception e){
				e.printStackTrace();
				// Parses the body again to use the server's status as error code and toast text;
				// if the body is not JSON or has no status, 1001 is reported. Either way the
				// branch ends by posting 4102.
				try{
					 JSONObject jsonObject = NBSJSONObjectInstrumentation.init(accessTokenString);
					 talBean.setLoginStyle("nnexplicit");
					 talBean.setAction("receive_token_data");
					 talBean.setStatus("failed");
					 talBean.setErrorCode(jsonObject.get("status").toString());
					Toast.makeText(mContext, jsonObject.get("status").toString(),Toast.LENGTH_SHORT).show();
					Utils.dataReport(
							URLParam
									.postDataReportParams(talBean),
							this);
				}catch(Exception e1){
					 e1.printStackTrace();
					 talBean.setLoginStyle("nnexplicit");
					 talBean.setAction("receive_token_data");
					 talBean.setStatus("failed");
					 talBean.setErrorCode("1001");
						Utils.dataReport(
								URLParam
										.postDataReportParams(talBean),
								this);
				}
				Utils.slog.info(TAG+":get accessToken failed!"+e.getMessage());
				Utils.sendErrorMessage(this,"get accessToken failed!",4102);
			}
			break;
		case 4098: // redirect url and user info result

			// Stored before parsing, so even a failed reply becomes the input of a later 4099.
			redirectUrlAndInfo = msg.getData().getString("msg");
			try{
				JSONObject redirectUrlAndInfoJSONObject = NBSJSONObjectInstrumentation.init(redirectUrlAndInfo);
				String status = redirectUrlAndInfoJSONObject.get("status").toString(); 
				if(!status.equals("0")){
					String errorMsg = redirectUrlAndInfoJSONObject.get("msg").toString(); 
					Toast.makeText(mContext,errorMsg ,Toast.LENGTH_SHORT).show();
					talBean.setLoginStyle("nnexplicit");
					talBean.setAction("receive_code_data");
					talBean.setStatus("failed");
					// status comes from toString and so is not null here; an empty string falls
					// back to 1001.
					if(status == null || status.equals("")){
						talBean.setErrorCode("1001");
					}else{
						talBean.setErrorCode(status);
					}
					Utils.dataReport(
							URLParam
									.postDataReportParams(talBean),
							this);
					Utils.sendErrorMessage(this,errorMsg,4102);
					
				}else{

					//数据收集
					try {
						 talBean
								.setLoginStyle("nnexplicit");
						 talBean.setAction("receive_code_data");
						 talBean.setStatus("success");
						 talBean.setErrorCode(null);
						Utils.dataReport(URLParam.postDataReportParams(talBean),this);
						
						// Failures in this block are only printed; filling the screen below
						// continues.
						authComponents.getAuthTitile().setText(talBean.getAppName());
						authComponents.getCancelAuth().setText("取消");
					} catch (Exception e) {
						e.printStackTrace();
					}
				
				// 显示应用名logo
				try {
					
					authComponents.getPermissionTV().setText("登录后该应用将获得以下权限：");
					// Each description from 4097 becomes a radio button with the permission
					// drawable, added to the group in list order.
					if (authDescreption.size() > 0) {
						 for (int i = 0; i < authDescreption.size(); i++) {
		                        //创建RadioButton对象
							 RadioButton rb = new RadioButton(mContext);
		                        rb.setText("  " + authDescreption.get(i).toString());
		                        rb.setButtonDrawable(GetResourceId.getDrawableId(mContext,"talbrain_permission_auth"));
		                        rb.setTextSize(14);
		                        rb.setTextColor(Color.parseColor("#999999"));
		                        //添加到RadioGroup中
		                        authComponents.getAuthListRG().addView(rb);
		                    }
					}
					authDescreption.clear();

					// Bitmap from the downloader thread started in 4097.
					Bitmap bitmap = getHttpBitmap.getBitmap();
					authComponents.getLogoIV().setImageBitmap(bitmap);
					authComponents.getAppNameTV().setText(talBean.getAppName());
					authComponents.getAuthBtn().setVisibility(View.VISIBLE);

					talBean.setLoginStyle("nnexplicit");
					talBean.setAction("openauth");
					Utils.dataReport(
							URLParam
									.postDataReportParams(talBean),
							this);
					// The listener is set again on each successful 4098. A click returns to
					// AuthActivity the same way 4102 does and reports refuseauth; the NBS enter
					// and exit calls bracket the click for instrumentation.
					authComponents.getCancelAuth().setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							NBSEventTraceEngine.onClickEventEnter(arg0, this);
							Intent intentCancelAuth = new Intent();
							intentCancelAuth.setClassName(talBean.getToPackageName(),
									"com.garrora.authedsdk.AuthActivity");
							intentCancelAuth.putExtra("flag", 0x4001);
							intentCancelAuth.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
									| Intent.FLAG_ACTIVITY_CLEAR_TOP
									| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
							mContext.startActivity(intentCancelAuth);
							// 用户点击取消  方位行为收集
							talBean
									.setLoginStyle("nnexplicit");
							talBean.setAction("refuseauth");
							Utils.dataReport(
									URLParam
											.postDataReportParams(talBean),
									AuthHandler.this);
							NBSEventTraceEngine.onClickEventExit();
						}
					});
					
					
				} catch (Exception e) {

					e.printStackTrace();
					Utils.slog.info(TAG+":get user info failed!"+e.getMessage());
					Utils.sendErrorMessage(this,"get user info failed!",4102);
				}
				}
			}catch(JSONException e){
				e.printStackTrace();
				Utils.slog.info(TAG+":get user info failed!"+e.getMessage());
				Utils.sendErrorMessage(this,"get user info failed!",4102);
			}
			break;
		case 4099: // request access token
			try {
				// The parameter builder runs twice, first as a guard; a null result sends no
				// request and posts no error.
				if (URLParam.getAccessTokenParams(redirectUrlAndInfo,
						talBean) != null) {

					NetworkBean networtBean = new NetworkBean();
					networtBean.setHandler(this);
					networtBean
							.setHost(Config.accessHost);
					networtBean.setPara(URLParam
							.getAccessTokenParams(redirectUrlAndInfo,
									talBean));
					// Replies come back to this handler as 4100 and failures as 4102.
					networtBean.setNetRequestMethod(12290);
					networtBean
							.setNetRequestError(4102);
					networtBean
							.setFlag(4100);
					NetWorkRequest netWorkRequest = new NetWorkRequest(
							networtBean);
					netWorkRequest.start();

				}
			} catch (Exception e) {
				e.printStackTrace();
				Utils.slog.info(TAG+":authed failed!"+e.getMessage());
				Utils.sendErrorMessage(this,"authed failed!",4102);
			}
			break;
		case 4097: // auth list result
			String authString = msg.getData().getString("msg");
			// Collects each code followed by a comma; codes "a" and "b" give "a,b,", and an empty
			// list leaves an empty string.
			String authed = "";
			JSONObject authInfoJSONObject = null;
			try {

				authInfoJSONObject = NBSJSONObjectInstrumentation.init(authString);
				JSONObject authData = authInfoJSONObject.getJSONObject("data");
				String appIconUrl = authData.get("logo").toString();
				String appName = authData.get("from").toString();
				
				// The download starts before auth_list is read, so a later failure in the list
				// still leaves it running.
				getHttpBitmap = new GetHttpBitmap(appIconUrl);
				getHttpBitmap.start();
				talBean.setLogo(appIconUrl);
				talBean.setAppName(appName);
				
				JSONArray authListArray = authData.getJSONArray("auth_list");
				authDescreption.clear();
				for (int i = 0; i < authListArray.length(); i++) {
					// The cast assumes every element is an object; anything else throws
					// ClassCastException and is handled below.
					JSONObject jsonObjectTemp = (JSONObject) authListArray.get(i);
					authDescreption.add(jsonObjectTemp.get("description")
							.toString());
					authed = authed + jsonObjectTemp.get("code").toString() + ",";
				}

			} catch (Exception e) {
				
				e.printStackTrace();
				Utils.slog.info(TAG+":get authlist failed!"+e.getMessage());
				Utils.sendErrorMessage(this,"get authlist failed!",4102);
				// authInfoJSONObject is still null if the body was not JSON; the resulting
				// NullPointerException is swallowed by the inner catch, so only the 4102 error
				// remains.
				try {
					String errorMsg = authInfoJSONObject.get("status")
							.toString();
					Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
				} catch (Exception e2) {
					e2.printStackTrace();
				}
				// Leaves the switch so that no code request is sent after a failed parse.
				break;
			}
			// Runs only when the list parsed, using the codes collected, possibly an empty
			// string.
			try {
				// Like 4099, the builder is called once as a null guard and once for the
				// parameters.
				if (URLParam
						.postCodeAndRedirectUrlParams(talBean,
								authed) != null) {

					NetworkBean networtBean = new NetworkBean();
					networtBean.setHandler(this);
					networtBean.setHost(Config.longinHost);
					// Replies come back to this handler as 4098 and failures as 4102.
					networtBean.setNetRequestMethod(12289);
					networtBean
							.setFlag(4098);
					networtBean
							.setNetRequestError(4102);
					networtBean.setPara(URLParam
							.postCodeAndRedirectUrlParams(talBean,
									authed));
					NetWorkRequest netWorkRequest = new NetWorkRequest(
							networtBean);
					netWorkRequest.start();

				}

			} catch (Exception e3) {
				e3.printStackTrace();
				Utils.slog.info(TAG+":get code failed !"+e3.getMessage());
				Utils.sendErrorMessage(this,"get code failed !",4102);
			}
			break;
		case 12292: // error info from network layer
			// Errors posted by the network layer are classified by NetworkError together with the
			// shared bean.
			NetworkError.errorInfoClassify(msg, talBean);
			break;
		case 12293: // error code from network layer
			NetworkError.errorCodeClassify(msg, talBean);
			break;
		default:
			break;

		}

	}
	
}
