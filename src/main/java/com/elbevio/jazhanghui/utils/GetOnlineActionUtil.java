/*
 * Fetches an online-action configuration with GetOnlineActionTask and caches its parts. The robot
 * id and open flag go into the DaoKVStore key-value store, keyed by user id and by version name,
 * and the adviser fields go into the "adviser" shared-preference file. A static isRequesting flag
 * lets only one request run at a time; a call made while one is pending is dropped without calling
 * back. The getters then read those cached values, returning "-1", false or empty strings until
 * something has been stored.
 */
package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.DaoKVStore;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.dto.OnlineAction;
import com.elbevio.jazhanghui.httpTask.GetOnlineActionTask;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.im.nim.contact.NimContactManager;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

@NBSInstrumented
public class GetOnlineActionUtil {
	private static final String TAG = GetOnlineActionUtil.class.getSimpleName();
	private static final String ONLINE_ACTION_CACHE_KEY_PREFIX = "SOBOT_ID_CACHE_KEY_PREFIX-";

	public static final String INVALID_SOBOT_ID = "-1";

	private static final String SOBOT_ID_CACHE_KEY_PREFIX = "SOBOT_ID_CACHE_KEY_PREFIX-";

	/**
	 * Set before a task starts and cleared in both onSuccess and onFailure, so the next execute
	 * call can send a new request.
	 */
	private static boolean isRequesting = false;

	/**
	 * This key is removed from the "user" preferences at the start of each execute call, even when
	 * a request is already pending.
	 */
	private static final String ONLINE_ACTION_KEY = GetOnlineActionUtil.class.getName() + "ONLINE_ACTION_KEY";

	public static void execute(final Context context, final String versionName) {
		CommonUtils.delKeyMySP(JzhApplication.context, "user", ONLINE_ACTION_KEY, null);
		if (!isRequesting) {
			isRequesting = true;
			new GetOnlineActionTask(context, versionName, new HttpCallback<OnlineAction, Object>() {
				@Override
				public void onSuccess(OnlineAction data) {
					if (data !=null) {
						CommonUtils.log(TAG,"no need login" +  data);
						DaoKVStore daoKVStore = OrmDBHelper.getHelper().getKvStoreDao();
						if (daoKVStore != null) {
							// The robot id is stored under the current user's id and the open flag
							// under the version name, so each user and each version has its own
							// entry.
							daoKVStore.put(getRobotCacheKey(), data.robotId);
							daoKVStore.put(getOnlineActionCacheKey(versionName), data.isOpen);
						}
						
						saveHomeAdviserInfo(context, data);
					}
					isRequesting = false;
				}

				@Override
				public void onFailure(Throwable e, String msg) {
					isRequesting = false;
				}
			}).execute();
		}
	}

	private static String getRobotCacheKey() {
		return SOBOT_ID_CACHE_KEY_PREFIX + XESUserInfo.sharedUserInfo().getUserId();
	}

	private static String getOnlineActionCacheKey(String versionName) {
		return ONLINE_ACTION_CACHE_KEY_PREFIX + versionName;
	}

	/**
	 * Receives whether the action is open (isOpen equals "1") together with the robot id. When the
	 * response is null or the request fails, it receives false with INVALID_SOBOT_ID instead.
	 */
	public interface ResultCallBack {
		public void onResult(boolean isOnlineActionOn, String sobotId);
	}

	/**
	 * Sends the same request as the two-argument execute but reports the result to callback after
	 * the cache writes. The callback is not called at all when another request is pending.
	 */
	public static void execute(final Context context, final String versionName, final ResultCallBack callback) {
		CommonUtils.delKeyMySP(JzhApplication.context, "user", ONLINE_ACTION_KEY, null);
		if (!isRequesting) {
			isRequesting = true;
			new GetOnlineActionTask(context, versionName, new HttpCallback<OnlineAction, Object>() {

				@Override
				public void onSuccess(OnlineAction onlineAction) {
					CommonUtils.log(TAG,onlineAction+"");
					if (onlineAction != null) {

						DaoKVStore daoKVStore = OrmDBHelper.getHelper().getKvStoreDao();
						if (daoKVStore != null) {
							daoKVStore.put(getRobotCacheKey(), onlineAction.robotId);
							daoKVStore.put(getOnlineActionCacheKey(versionName), onlineAction.isOpen);
						}
						if (callback != null) {
							// Only the exact string "1" counts as open; for example "0", "true" or
							// null all give false.
							callback.onResult("1".equals(onlineAction.isOpen), onlineAction.robotId);
						}
						saveHomeAdviserInfo(context, onlineAction);
					} else {
						if (callback != null) {
							callback.onResult(false, INVALID_SOBOT_ID);
						}
					}
					isRequesting = false;
				}

				@Override
				public void onFailure(Throwable error, String strMsg) {
					if (callback != null) {
						callback.onResult(false, INVALID_SOBOT_ID);
					}
					isRequesting = false;
				}
			}).execute();
		}
	}

	/**
	 * Reads only the cache written by execute, so it returns false until a request for the same
	 * versionName has succeeded. The context argument is not used.
	 */
	public static boolean isOnlineActionOn(Context context, String versionName) {
		DaoKVStore daoKVStore = OrmDBHelper.getHelper().getKvStoreDao();
		return daoKVStore != null && "1".equals(daoKVStore.get(getOnlineActionCacheKey(versionName)));
	}

	public static String getSobotId(Context context) {
		DaoKVStore daoKVStore = OrmDBHelper.getHelper().getKvStoreDao();
		// Non-String and empty values fall back to INVALID_SOBOT_ID, and so does a missing store.
		Object data = daoKVStore != null ? daoKVStore.get(getRobotCacheKey()) : null;
		if (data != null && data instanceof String) {
			if (!StringUtil.isNullOrEmpty((String) data)) {
				return (String) data;
			}
		}
		return INVALID_SOBOT_ID;
	}
	
	/**
	 * Overwrites every adviser preference from onlineAction. Fields are concatenated with "", so a
	 * null field is stored as the string "null", which isHasAdviser treats as no adviser.
	 */
	public static void saveHomeAdviserInfo(Context context, OnlineAction onlineAction){
		CommonUtils.setMySP(context, "adviser", "counselor_name", onlineAction.counselor_name + "");
		CommonUtils.setMySP(context, "adviser", "history_counselors", setDataList(onlineAction.history_counselors));
		CommonUtils.setMySP(context, "adviser", "counselor_accid", onlineAction.counselor_accid + "");
		CommonUtils.setMySP(context, "adviser", "out_of_worktime", onlineAction.out_of_worktime + "");
		CommonUtils.setMySP(context, "adviser", "long_time_no_response", onlineAction.long_time_no_response + "");
		CommonUtils.setMySP(context, "adviser", "worktime_hint", onlineAction.worktime_hint + "");
		CommonUtils.setMySP(context, "adviser", "work_start_time", onlineAction.work_start_time + "");
		CommonUtils.setMySP(context, "adviser", "work_end_time", onlineAction.work_end_time + "");
		
		
		CommonUtils.log(TAG, "CommonUtils.getMySP " + CommonUtils.getMySP(context, "adviser", "history_counselors", String.class, "") +
							"  " + CommonUtils.getMySP(context, "adviser", "long_time_no_response", String.class, "") +
							"CommonUtils.getMySP list " + CommonUtils.getMySP(context, "adviser", "history_counselors", String.class, ""));
	
		
		// Reads back the list just stored and calls updateContact with false for each former
		// counselor id, then with true for the current one. As a result, the current counselor
		// ends marked true even if it also appears in the history.
		List<String> list = getDataListFromeSp(context, "history_counselors");
		if(list != null && list.size() > 0){
			for(int i=0;i<list.size();++i){
				String accId = list.get(i);
				if(accId != null){
					NimContactManager.updateContact(accId, false);
				}
			}
		}
		
		NimContactManager.updateContact(onlineAction.counselor_accid, true);
	}
	
	public static boolean isHasAdviser(Context context){
    	String counselor_accid = (String) CommonUtils.getMySP(context, "adviser", "counselor_accid", String.class, "");
    	// Both an empty value and the literal "null" (from a null counselor_accid concatenated in
    	// saveHomeAdviserInfo) mean there is no adviser.
    	if(!TextUtils.isEmpty(counselor_accid) && !counselor_accid.equals("null")){
    		return true;
    	}
    
    	return false;
    }
	
/**
 * Serializes the list as a JSON array with Gson. A null or empty list becomes "", which
 * getDataListFromeSp reads back as an empty list.
 */
public static String setDataList(List<String> list) {
		
		String datas = "";
		if( list != null && list.size() > 0 ) {
            Gson gson = new Gson();
            datas = NBSGsonInstrumentation.toJson(gson, list);
        }
		return datas;
	}
	
	
	/**
	 * quesId is used as the preference key within the "adviser" file. An empty or missing value
	 * returns a new empty list; otherwise Gson parses the JSON array, so the stored text ["a","b"]
	 * gives a list of a and b.
	 */
	public static List<String> getDataListFromeSp(Context con, String quesId){
		
		List<String> list = new ArrayList<String>();
		
		String datas = (String) CommonUtils.getMySP(con, "adviser", quesId, String.class, "");
		
		if( StringUtil.isNullOrEmpty(datas) ){
			return list;
		}
		
		Gson gson = new Gson();
		Type listType = new TypeToken<List<String>>(){}.getType();
		List<String> list2 = NBSGsonInstrumentation.fromJson(gson, datas, listType);
		
		return list2;
		
	}
	
	public static String getAdviserId(Context context){
		return (String) CommonUtils.getMySP(context, "adviser", "counselor_accid", String.class, "");
	}
	
	public static String getOutWorkTimeStr(Context context){
		return (String) CommonUtils.getMySP(context, "adviser", "out_of_worktime", String.class, "");
	}
	
	public static String getNoResponseStr(Context context){
		return (String) CommonUtils.getMySP(context, "adviser", "long_time_no_response", String.class, "");
	}
	
}
