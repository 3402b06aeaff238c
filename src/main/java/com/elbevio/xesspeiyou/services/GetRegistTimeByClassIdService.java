package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.PreTimes;
import com.elbevio.xesspeiyou.soap.Soaputils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * 按班级（和学员）取报名时间安排：成功时把服务器时间、老生报名、预选、新生报名时间放进PreTimes，
 * result为PreTimes；回复不是这些字段时result为null，msg为通用错误码
 */
public class GetRegistTimeByClassIdService extends BaseDataService {

	public GetRegistTimeByClassIdService(Context context, DataServiceResponder responder,
										 String namespaceParameter, String actionParameter,
										 Map<String, Object> valuesParameter) {
		super(context, responder, namespaceParameter, actionParameter, valuesParameter);
	}

	@Override
	public void preprocessResult(DataServiceResult dataServiceResult) {
		super.preprocessResult(dataServiceResult);
		if (dataServiceResult.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
			try {
				JSONObject data = new JSONObject((String) dataServiceResult.result);
				PreTimes times = PreTimes.getInstance();
				times.serverTime = data.getString("serverTime");
				times.appOldRegistTime = data.getString("appOldRegistTime");
				times.appPreTime = data.getString("appPreTime");
				times.appNewRegistTime = data.getString("appNewRegistTime");
				dataServiceResult.result = times;
			} catch (Exception e) {
				dataServiceResult.result = null;
				dataServiceResult.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
			}
		} else {
			dataServiceResult.result = null;
		}
	}

	@Override
	public String soapXML(Map<String, Object> valuesParameter) {
		String param = "";
		try {
			param = Soaputils.generateJsonSimple(valuesParameter);
		} catch (JSONException e) {
		}
		return Soaputils.SoapXML("http://www.example.org/classes/", param, action);
	}
}
