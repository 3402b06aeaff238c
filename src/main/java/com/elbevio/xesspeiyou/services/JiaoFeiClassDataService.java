/*
 * Turns server replies about classes into lists of ClassInfos for the refclList action and the
 * class-change action, and builds the SOAP request for any action. preprocessResult receives a
 * DataServiceResult whose result still holds the raw JSON array string. On a succeeded status that
 * string is replaced by a List<ClassInfos>, or by null when the payload is empty or cannot be
 * parsed. soapXML first turns the parameter map into a JSON string, then wraps it in an envelope
 * whose operation name is the current action.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONArrayInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@NBSInstrumented
public class JiaoFeiClassDataService extends BaseDataService {

	public JiaoFeiClassDataService(Context context,
			DataServiceResponder delegate, String action, String type,
			Map<String, Object> params) {
		super(context, delegate, action, type, params);
	}

	@Override
	public void preprocessResult(DataServiceResult result) {

		// Base processing runs first; the branches below read result.msg and result.result as it
		// leaves them.
		super.preprocessResult(result);

		if (action.equals("refclList")) {
			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				// Null or the literal "{}" means no classes, and result becomes null rather than
				// an empty list, so callers must check for null.
				if (result.result == null || result.result.equals("{}")) {
					result.result = null;
				} else {
					List<ClassInfos> list = new ArrayList<ClassInfos>();
					JSONArray array;
					try {
						array = NBSJSONArrayInstrumentation.init((String) result.result);
						// Every field is read with getString or getInt, so one missing key in any
						// element throws JSONException. The catch then drops the whole list, not
						// just that element.
						for (int i = 0; i < array.length(); i++) {
							JSONObject object = array.getJSONObject(i);
							ClassInfos infos = new ClassInfos();
							infos.reg_pay_enddate = object
									.getString("reg_pay_enddate");
							infos.cla_id = object.getString("cla_id");
							infos.reg_source_class_id = object
									.getString("reg_source_class_id");
							infos.cla_name = object.getString("cla_name");
							infos.cla_price = object.getString("cla_price");
							infos.cla_venue_id = object
									.getString("cla_venue_id");
							infos.cla_venue_name = object
									.getString("cla_venue_name");
							infos.cla_teacher_ids = object
									.getString("cla_teacher_ids");
							infos.cla_teacher_names = object
									.getString("tea_teacher_name");
							infos.tea_picture_url = object
									.getString("tea_picture_url");
							infos.tea_picture_domain = object
									.getString("tea_picture_domain");
							// The date range is joined with a dash, e.g. start "S" and end "E"
							// give "S-E".
							infos.cla_classdate_name = object
									.getString("cla_start_date")
									+ "-"
									+ object.getString("cla_end_date");
							infos.cla_classtime_names = object
									.getString("cla_classtime_names");
							infos.is_change = object.getInt("is_change");
							list.add(infos);
						}
						// result is replaced only after every element has parsed, so a partial
						// list is never returned.
						result.result = list;

					} catch (JSONException e) {
						e.printStackTrace();
						result.result = null;
					}
				}
			}
		} else if (action.equals("cancelRegist")) {

		} else if (action.equals("refclChange ")) {
			if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
				if (result.result == null || result.result.equals("{}")) {
					result.result = null;
				} else {
					List<ClassInfos> list = new ArrayList<ClassInfos>();
					JSONArray array;
					try {

						// This reply uses other keys than refclList: the dates come pre-joined in
						// cla_classdate_name, the time in ct_time_name and the venue in vn_name,
						// and the teacher ids go to tea_id.
						array = NBSJSONArrayInstrumentation.init((String) result.result);
						for (int i = 0; i < array.length(); i++) {
							JSONObject object = array.getJSONObject(i);
							ClassInfos infos = new ClassInfos();
							infos.cla_id = object.getString("cla_id");
							infos.cla_name = object.getString("cla_name");
							infos.cla_classdate_name = object
									.getString("cla_classdate_name");
							infos.tea_id = object.getString("cla_teacher_ids");
							infos.cla_teacher_names = object
									.getString("tea_teacher_name");
							infos.tea_picture_domain = object
									.getString("tea_picture_domain");
							infos.tea_picture_url = object
									.getString("tea_picture_url");
							infos.cla_classtime_names = object
									.getString("ct_time_name");
							infos.cla_venue_name = object.getString("vn_name");
							list.add(infos);
						}

						result.result = list;

					} catch (JSONException e) {
						e.printStackTrace();
						result.result = null;
					}
				}
			}
		}
	}

	@Override
	public String soapXML(Map<String, Object> map) {
		String str = "";
		try {
			// If serialization throws, str stays empty and the envelope is still built; the
			// operation name is the action given to the constructor.
			str = Soaputils.generateJsonSimple(map);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/refillRegist/", str, action);
	}

}
