/*
 * Builds and starts the network requests behind cross-class browsing, pre-selection, registration,
 * class changing and the auth check. Each static method fills a parameter map, usually with the
 * student id from the shared user info, picks an endpoint from XesConfig and a web-service method
 * name, wraps them in a service object tied to the caller's responder, and calls executeTask. No
 * method waits for or returns a result; replies reach the caller only through the responder or
 * callback passed in. The static dialog and request flag are shared by all callers, but no method
 * here reads or writes them.
 */
package com.elbevio.jazhanghui.cross;

import android.content.Context;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dialog.WaittingBgWhiteDialog;
import com.elbevio.jazhanghui.dto.RegQueueQueryInfo;
import com.elbevio.jazhanghui.httpTask.CheckRegIsSuccessTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.services.AlertSortDataService;
import com.elbevio.xesspeiyou.services.AuthStatusService;
import com.elbevio.xesspeiyou.services.BaseDataService;
import com.elbevio.xesspeiyou.services.CrossChclProcessDataService;
import com.elbevio.xesspeiyou.services.CrossChclVerifyDataService;
import com.elbevio.xesspeiyou.services.CrossRegistDataService;
import com.elbevio.xesspeiyou.services.GetBooleanDataService;
import com.elbevio.xesspeiyou.services.GetCrossClassesDataService;
import com.elbevio.xesspeiyou.services.GetCrossPreSelectedCountDataService;
import com.elbevio.xesspeiyou.services.GetCrossRemainCountDataService;
import com.elbevio.xesspeiyou.services.GetPreCrossClassesDataService;
import com.elbevio.xesspeiyou.services.GetRegistListCountService;
import com.elbevio.xesspeiyou.services.GetSameTermClsInfoDataService;
import com.elbevio.xesspeiyou.services.GetSignClsListDataService;

import java.util.HashMap;
import java.util.Map;

public class CrossRequestHelper {
	
	/**
	 * Static, so one dialog slot is shared by every screen that uses this helper.
	 */
	public static WaittingBgWhiteDialog crossWaittingDialog;
	
	/**
	 * Not final, so reassigning one of these mode strings changes what every later request built
	 * from it sends.
	 */
	public static String MODE_ALL_CLS = "1";
	public static String MODE_FIRST_CLS = "2";
	
	/**
	 * MODE_CLS_SINGLE goes with getIsReg's single class id and MODE_CLS_MORE with
	 * getSignClsListRequest's id array.
	 */
	public static String MODE_CLS_SINGLE = "1";
	public static String MODE_CLS_MORE = "2";
	
	
	/**
	 * MODE_PRE_SELECT_MORE is the mode getPreCrossClassesRequest sends with its id array.
	 */
	public static String MODE_PRE_SELECT_SINGLE = "1";
	public static String MODE_PRE_SELECT_MORE = "2";
	
	
	/**
	 * One static flag shared across all callers; none of the methods below check or change it.
	 */
	public static boolean isRequesting = false;
	
	/**
	 * Asks getAppRegistTime for the grade and student; the caller's mode is forwarded as given and
	 * checkRxcs is always "1". Both ids are read from the shared user info at call time, so that
	 * info must already be filled in.
	 */
	public static void getCrossInfoRequest(Context ctx, BaseDataService.DataServiceResponder dataServiceResponder,String mode){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("gradeId", XESUserInfo.sharedUserInfo().gradeId);
		params.put("mode", mode);
		params.put("stuId", XESUserInfo.sharedUserInfo().userId);
		params.put("checkRxcs", "1");
		String url = XesConfig.getFrontAPIURL("classes");
		String ws = "getAppRegistTime";
		
		GetCrossClassesDataService getCrossTask = new GetCrossClassesDataService(
				ctx, dataServiceResponder, url, ws, params);
		getCrossTask.executeTask();
	}
	
	/**
	 * Requests the student's pre-selected classes with a fixed mode of "1".
	 */
	public static void getPreCrossInfoRequest(Context ctx, BaseDataService.DataServiceResponder dataServiceResponder){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("stuId", XESUserInfo.sharedUserInfo().userId);
		params.put("mode", "1");
		String url = XesConfig.getFrontAPIURL("classes");
		String ws = "getPreClassInfo";
		
		GetPreCrossClassesDataService getPreCrossTask = new GetPreCrossClassesDataService(
				ctx, dataServiceResponder, url, ws, params);
		getPreCrossTask.executeTask();
	}
	
	/**
	 * Sends a single class id with no mode to getPreselectionAppStuNum; getPreCrossClassesRequest
	 * calls the same method with an id array and mode "2", and a different service class parses
	 * each reply.
	 */
	public static void getCrossRemainCountRequest(Context ctx, BaseDataService.DataServiceResponder dataServiceResponder, String id){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("claId", id);
		String url = XesConfig.getFrontAPIURL("classes");
		String ws = "getPreselectionAppStuNum";
		
		GetCrossRemainCountDataService getPreCrossTask = new GetCrossRemainCountDataService(
				ctx, dataServiceResponder, url, ws, params);
		getPreCrossTask.executeTask();
	}
	
	public static void getPreCrossClassesRequest(Context ctx, BaseDataService.DataServiceResponder dataServiceResponder,String[] ids){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("claId", ids);
		params.put("mode", MODE_PRE_SELECT_MORE);
		String url = XesConfig.getFrontAPIURL("classes");
		String ws = "getPreselectionAppStuNum";
		
		GetCrossPreSelectedCountDataService getPreCrossTask = new GetCrossPreSelectedCountDataService(
				ctx, dataServiceResponder, url, ws, params);
		getPreCrossTask.executeTask();
	}
	
	/**
	 * Looks up classes that continue the given class for this student via getSameContinueClass.
	 */
	public static void getSameTermRequest(Context ctx, BaseDataService.DataServiceResponder dataServiceResponder, String claId){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("claId", claId);
		params.put("stuId", XESUserInfo.sharedUserInfo().userId);
		String url = XesConfig.getFrontAPIURL("classes");
		String ws = "getSameContinueClass";
		
		GetSameTermClsInfoDataService getPreCrossTask = new GetSameTermClsInfoDataService(
				ctx, dataServiceResponder, url, ws, params);
		getPreCrossTask.executeTask();
	}
	
	/**
	 * Asks getStuIfRegistClass whether the student is registered in one class; the yes/no reply is
	 * parsed by GetBooleanDataService, which also receives a namespace string here.
	 */
	public static void getIsReg(Context ctx,BaseDataService.DataServiceResponder dataServiceResponder, String claId){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("claId", claId);
		params.put("mode", MODE_CLS_SINGLE);
		params.put("stuId", XESUserInfo.sharedUserInfo().userId);
		String url = XesConfig.getFrontAPIURL("classes");
		String ws = "getStuIfRegistClass";
		
		GetBooleanDataService getPreCrossTask = new GetBooleanDataService(
				ctx, dataServiceResponder, url,ws, "http://www.example.org/classes/", params);
		getPreCrossTask.executeTask();
	}
	
	/**
	 * Same web-service method as getIsReg, but with an id array and mode "2", and the reply is
	 * parsed as a list.
	 */
	public static void getSignClsListRequest(Context ctx, BaseDataService.DataServiceResponder dataServiceResponder,String[] claId){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("claId", claId);
		params.put("mode", MODE_CLS_MORE);
		params.put("stuId", XESUserInfo.sharedUserInfo().userId);
		String url = XesConfig.getFrontAPIURL("classes");
		String ws = "getStuIfRegistClass";
		
		GetSignClsListDataService getPreCrossTask = new GetSignClsListDataService(
				ctx, dataServiceResponder, url,ws, params);
		getPreCrossTask.executeTask();
	}
	
	/**
	 * Removes one pre-selection by its preId; the reply is read as a boolean.
	 */
	public static void delPreselectionAppClass(Context ctx, BaseDataService.DataServiceResponder dataServiceResponder, String preId){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("preId", preId);
		String url = XesConfig.getFrontAPIURL("classes");
		String ws = "delPreselectionAppClass";
		
		GetBooleanDataService getPreCrossTask = new GetBooleanDataService(
				ctx, dataServiceResponder, url,ws, "http://www.example.org/classes/", params);
		getPreCrossTask.executeTask();
	}
	
	/**
	 * Unlike the other methods, builds no map or endpoint: the task gets the key directly and
	 * reports through a typed callback carrying a RegQueueQueryInfo.
	 */
	public static void checkRegIsSuccess(Context ctx,String regKeyString, TaskCallback<RegQueueQueryInfo,Object> responseCallback){
		CheckRegIsSuccessTask task = new CheckRegIsSuccessTask(ctx,regKeyString,responseCallback);
		task.executeTask();
	}
	
	/**
	 * Sends the order string as-is instead of a parameter map.
	 */
	public static void updatePreClassSortRequest (Context ctx, BaseDataService.DataServiceResponder dataServiceResponder, String sortStr) {
		String url = XesConfig.getFrontAPIURL("classes");
		String ws = "updatePreClassSort";
		AlertSortDataService alertSortService = new AlertSortDataService(
				ctx, dataServiceResponder, url, ws, sortStr);
		alertSortService.executeTask();
	}
	
	
	/**
	 * Registers the student for every id in claIds in one request, with all six check flags set to
	 * "1" and regWay "3".
	 */
	public static void registRequest(Context ctx, BaseDataService.DataServiceResponder dataServiceResponder,String[] claIds ) {
		
		Map<String,Object> params = new HashMap<String, Object>();
		params.put("mode", "0");
		params.put("stuId", XESUserInfo.sharedUserInfo().userId);
		params.put("claIds", claIds);
		params.put("isCheckLeftCount", "1");
		params.put("isCheckGrade", "1");
		params.put("isCheckOver", "1");
		params.put("isCheckDegree", "1");
		params.put("isCheckRegistTime", "1");
		params.put("isCheckLevel", "1");
		params.put("regWay", "3");
		String url = XesConfig.getFrontAPIURL("classes");
		String ws = "regist";
		CrossRegistDataService registService = new CrossRegistDataService(
				ctx, dataServiceResponder, url, ws, params);
		registService.executeTask();
	}
	
	// 续报换班校验
	public static void getChclVerifyDataService(Context ctx,BaseDataService.DataServiceResponder dataServiceResponder, String sourceClaId,String targetClaId) {

		// Sends the student, source and target class to chclVerify on the changeClasses endpoint;
		// getChclProcessDataService sends the same three to chclProcess, but with ccaType and
		// isCheckRxcs in place of regWay.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mode", "0");
		params.put("stuId", XESUserInfo.sharedUserInfo().userId);
		params.put("sourceClaId", sourceClaId);
		params.put("targetClaId",targetClaId);
		params.put("regWay","3");
		CrossChclVerifyDataService xubaoClassDataService = new CrossChclVerifyDataService(ctx,
				dataServiceResponder, XesConfig.getFrontAPIURL("changeClasses"), "chclVerify",
				params);
		xubaoClassDataService.executeTask();

	}
	// 续报换班判定
	public static void getChclProcessDataService(Context ctx,BaseDataService.DataServiceResponder dataServiceResponder, String sourceClaId, String targetClaId) {

		// Builds the chclProcess request; like the verify call it uses mode "0" and the
		// changeClasses endpoint.
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("mode", "0");
		params.put("stuId", XESUserInfo.sharedUserInfo().userId);
		params.put("sourceClaId", sourceClaId);
		params.put("targetClaId", targetClaId);
		params.put("ccaType","3");
		params.put("isCheckRxcs", "1");
		CrossChclProcessDataService xubaoClassDataService = new CrossChclProcessDataService(
				ctx, dataServiceResponder, XesConfig.getFrontAPIURL("changeClasses"),
				"chclProcess", params);
		xubaoClassDataService.executeTask();
	}
	
	
	/**
	 * Asks getRegistList for the student's registrations with returnCount "1", and
	 * GetRegistListCountService parses the reply.
	 */
	public static void getRegiteList(Context context,BaseDataService.DataServiceResponder dataServiceResponder){
		Map<String, Object> mapParams = new HashMap<String, Object>();

		mapParams.put("mode", "0");
		mapParams.put("stuId", XESUserInfo.sharedUserInfo().userId);
		mapParams.put("isCheckRXCE", "1");
		mapParams.put("isSatisfied", "1");
		mapParams.put("returnCount", "1");

		GetRegistListCountService getRegistListService = new GetRegistListCountService(context, dataServiceResponder,
				XesConfig.getFrontAPIURL("classes"), "getRegistList",
				mapParams);
		getRegistListService.executeTask();
	}
	
	/**
	 * Goes to the user-center URL instead of the front API, and identifies the user by uid and
	 * singleNumber rather than the student id used elsewhere.
	 */
	public static void registAuth(Context context,BaseDataService.DataServiceResponder dataServiceResponder){
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("loginUid", XESUserInfo.sharedUserInfo().uid);
		params.put("singleNumber", XESUserInfo.sharedUserInfo().singleNumber);
		String requestURL = XesConfig.getUserCenterURL("Ucenter");
		AuthStatusService authStatusService = new AuthStatusService(context, dataServiceResponder, requestURL,
				XesConfig.AUTH_STATUS_WS, params);
		authStatusService.executeTask();
	}
}
