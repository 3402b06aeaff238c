/*
 * Handles the pre-selection class actions: soapXML sends the configured action to the classes
 * namespace, and preprocessResult branches on that action after the base class's preprocessing.
 * Validating a class change maps the server's code to a VALID_* status. The two list queries parse
 * the JSON array string in result.result into PreSelectionClassInfo lists. Add, update and delete
 * keep whatever the base class produced, and the static isClassArrayQueryData flag records which
 * of the two list queries ran last.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.PreSelectionClassInfo;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreSelectionDataService extends BaseDataService {

	public PreSelectionDataService(Context context, DataServiceResponder responder, String action, String url,
			Map<String, Object> args) {
		super(context, responder, action, url, args);
		
	}
	@Override
	public String soapXML(Map<String, Object> args) {
		String params = null;
		try {
			// A conversion failure leaves params null, and the envelope is still built with it.
			params = Soaputils.generateJsonSimple(args);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/classes/", params, action);
	}
	
	/**
	 * Static, so one value is shared by every instance; set true by the pre-selection query and
	 * false by the recommendation query, and left untouched by other actions.
	 */
	public static boolean isClassArrayQueryData = false;
	
	@Override
	public void preprocessResult(DataServiceResult result) {
		
		// Runs the shared preprocessing first; every branch below reads result.msg and
		// result.result as it leaves them.
		super.preprocessResult(result);
		
		if(action.equals(XesConfig.ACTION_VALIDATE_CLASS_CHANGE)){
			// With data present, the server code in msg picks a VALID_SAME_TYPE_* status, and any
			// unlisted code falls to VALID_SAME_TYPE_NOT_CHANGE; with no data, msg becomes
			// VALID_CLASS_SUCCEED whatever code it held.
			if (null!=result.result&&!result.result.equals("{}")&&!result.result.equals("")&&!result.result.equals("null")) {
			
				if (result.msg.equals("10000")) {
				  
				  result.msg = XesConfig.ResponseStatus.STATUSCODE_VALID_SAME_TYPE_CAN_CHANGE.code;
				  
               } else if(result.msg.equals("50605")){
                          
            	  result.msg = XesConfig.ResponseStatus.STATUSCODE_VALID_SAME_TYPE_CLASS_NOT_CHANGE.code;
                          
               } else if(result.msg.equals("50606")){
                         
            	   result.msg = XesConfig.ResponseStatus.STATUSCODE_VALID_SAME_TYPE_LONG_CLASS.code;
                          
               } else if(result.msg.equals("50607")){
                         
            	   result.msg = XesConfig.ResponseStatus.STATUSCODE_VALID_SAME_TYPE_SHORT_CLASS.code;
                          
               } else if(result.msg.equals("50612")){
                         
            	   result.msg = XesConfig.ResponseStatus.STATUSCODE_VALID_SAME_TYPE_GRADE_NOT_MATCH.code;
                          
               } else{
                  
            	   result.msg = XesConfig.ResponseStatus.STATUSCODE_VALID_SAME_TYPE_NOT_CHANGE.code;
                          
               }
				  
				} else {
                   result.msg = XesConfig.ResponseStatus.STATUSCODE_VALID_CLASS_SUCCEED.code;
				}
				
		} else if(action.equals(XesConfig.ACTION_ADD_PRESELECTION_CLASS)){
			
		} else if (action.equals(XesConfig.ACTION_QUERY_PRESELECTION_CLASSES)) {
			
			// Set before the success check, so the flag changes even when this query fails.
			isClassArrayQueryData = true ;
			
			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				// Success without data is reported as a data error rather than an empty list; an
				// empty array "[]" still passes and yields an empty list.
				if (null==result.result||result.result.equals("{}")||result.result.equals("")||result.result.equals("null")) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
				} else {
					try {
						JSONArray dataArray=new JSONArray((String)result.result);
                        List<PreSelectionClassInfo> items=new ArrayList<PreSelectionClassInfo>();
						
						for (int i = 0; i < dataArray.length(); i++) {
							JSONObject jsonObject = dataArray.getJSONObject(i);
							
							PreSelectionClassInfo item = new PreSelectionClassInfo();
							
							// The entry's own id is kept as deleteId, while the class details come
							// from the nested cla_info object; every key read here must exist or
							// the whole list is dropped.
							item.deleteId = jsonObject.getString("id");
							item.serverTime = jsonObject.getString("serverTime");
							item.regTime = jsonObject.getString("regTime");
							
							JSONObject cla_info = jsonObject.getJSONObject("cla_info");
							
							item.cla_id = cla_info.getString("cla_id");
							item.cla_name = cla_info.getString("cla_name");
							item.cla_classtime_names = cla_info.getString("cla_classtime_names");
							item.cla_classdate_name = cla_info.getString("cla_classdate_name");
							item.cla_venue_name = cla_info.getString("cla_venue_name");
							item.cla_price = cla_info.getString("cla_price");
							item.tea_id = cla_info.getString("tea_id");
							item.cla_teacher_names = cla_info.getString("cla_teacher_names");
							item.tea_picture_url = cla_info.getString("tea_picture_url");
							item.tea_picture_domain = cla_info.getString("tea_picture_domain");
							item.cla_max_persons = cla_info.getString("cla_max_persons");
							item.crc_regist_count = cla_info.getString("crc_regist_count");
							item.cla_number = cla_info.getString("cla_quota_num");
							
							// Items from this query get false; the recommendation query sets true.
							item.recommendClassFlag = false;
							
							items.add(item);
						}
						
						result.result = items;
						
					} catch (JSONException e) {
						// After a parse failure msg reports a data error and result.result is null.
						result.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
						result.result = null;
						e.printStackTrace();
					}
				}
			}
			
		} else if(action.equals(XesConfig.ACTION_UPDATE_PRESELECTION_CLASS)){
			
		} else if(action.equals(XesConfig.ACTION_DELETE_PRESELECTION_CLASS)){
			
		} else if(action.equals(XesConfig.ACTION_QUERY_RECOMMEND_CLASSES)){
			
			isClassArrayQueryData = false ;
			
			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				if (null==result.result||result.result.equals("{}")||result.result.equals("")||result.result.equals("null")) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
				} else {
					try {
						JSONArray dataArray = new JSONArray((String)result.result);
                        List<PreSelectionClassInfo> items=new ArrayList<PreSelectionClassInfo>();
						for (int i = 0; i < dataArray.length(); i++) {
							JSONObject jsonObjectList = dataArray.getJSONObject(i);
							JSONObject jsonObjectMsg = jsonObjectList.getJSONObject("msg");
							// Entries whose own errorCode is not success are skipped without
							// failing the list, e.g. three entries with one failing give a list of
							// two.
							if (jsonObjectMsg.getString("errorCode").equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
								JSONObject jsonObjectResult = jsonObjectList.getJSONObject("result");
								// classinfo holds a JSON array as a string and only its first
								// element is used; an empty array makes getJSONObject(0) throw,
								// which drops the whole list as a data error.
								JSONArray classArray = new JSONArray(jsonObjectResult.getString("classinfo"));
								
								jsonObjectResult = classArray.getJSONObject(0);
								
								PreSelectionClassInfo item = new PreSelectionClassInfo();
								
								item.cla_id = jsonObjectResult.getString("cla_id");
								item.cla_name = jsonObjectResult.getString("cla_name");
								item.cla_grade_name = jsonObjectResult.getString("cla_grade_name");
								item.cla_term_name = jsonObjectResult.getString("cla_term_name");
								item.cla_subject_names = jsonObjectResult.getString("cla_subject_names");
								item.cla_classtime_names = jsonObjectResult.getString("cla_classtime_names");
								item.cla_classdate_name = jsonObjectResult.getString("cla_classdate_name");
								item.cla_venue_name = jsonObjectResult.getString("cla_venue_name");
								item.cla_price = jsonObjectResult.getString("cla_price");
								item.tea_id = jsonObjectResult.getString("tea_id");
								item.cla_teacher_names = jsonObjectResult.getString("cla_teacher_names");
								item.tea_picture_url = jsonObjectResult.getString("tea_picture_url");
								// Unlike the pre-selection query, the picture domain comes from
								// domain, and this query also fills grade, term and subjects, and
								// puts tea_score into satisfied.
								item.tea_picture_domain = jsonObjectResult.getString("domain");
								item.cla_max_persons = jsonObjectResult.getString("cla_max_persons");
								item.crc_regist_count = jsonObjectResult.getString("crc_regist_count");
								item.satisfied = jsonObjectResult.getString("tea_score");
								item.cla_number = jsonObjectResult.getString("cla_quota_num");
								
								item.recommendClassFlag = true;
								
								items.add(item);
							}
						}
						
						result.result = items;
						
					} catch (JSONException e) {
						result.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
						result.result = null;
						e.printStackTrace();
					}
				}
			}
		}
	}
}
