/*
 * Checks a coupon number: soapXML always sends the checkCouponNum operation, and preprocessResult
 * turns a succeeded JSON reply into a Coupon. An empty or null-like payload is reported as a data
 * error before the status is looked at. For the coupon-specific failure codes, the status is
 * written back as the same code. Codes not listed pass through untouched.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.Coupon;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 优惠券校检
 * 
 */
@NBSInstrumented
public class PreferentialTicketCheckService extends BaseDataService {

	public PreferentialTicketCheckService(Context context,
			DataServiceResponder delegate, String action, String type,
			Map<String, Object> params) {
		super(context, delegate, action, type, params);
	}

	@Override
	public String soapXML(Map<String, Object> map) {
		String str = "";
		try {
			str = Soaputils.generateJsonSimple(map);
		} catch (JSONException e) {
		}
		// The operation name is fixed, so the action given to the constructor does not change the
		// request.
		return Soaputils.SoapXML("http://www.example.org/pay/", str, "checkCouponNum");
	}

	@Override
	public void preprocessResult(DataServiceResult result) {
		super.preprocessResult(result);
		if (result.action.equals("checkCouponNum")) {
			// This check comes before the status check. The literal string "null" also counts as
			// empty, and the status becomes data error even if the server sent a coupon failure
			// code.
			if (result.result == null || result.result.equals("{}")
					|| result.result.equals("")
					|| result.result.equals("null")) {
				result.msg = XesConfig.ResponseStatus.STATUSCODE_DATA_ERROR.code;
			} else {
				if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code;
					// Every coupon key is required. If one is missing, getString throws, the
					// exception is only printed, and result.result stays the raw string while msg
					// still says succeeded.
					try {
						JSONObject object = NBSJSONObjectInstrumentation.init(
								(String) result.result);
						Coupon coupon = new Coupon();
						coupon.cr_amount = object.getString("cr_amount");
						coupon.cr_type = object.getString("cr_type");
						coupon.coupon_num = object.getString("coupon_num");
						coupon.cla_id = object.getString("cla_id");
						coupon.cr_last_amount = object.getString("cr_last_amount");
						// The coupon password is read from coupon_num_pwd and stored in
						// coupon_pwd.
						coupon.coupon_pwd = object.getString("coupon_num_pwd");
						result.result = coupon;
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}else if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_COUPON_NOTEXIST.code)) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_COUPON_NOTEXIST.code;
				} else if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_COUPON_ERROR.code)) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_COUPON_ERROR.code;
				} else if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_COUPON_USED.code)) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_COUPON_USED.code;
				} else if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_COUPON_YEARERROR.code)) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_COUPON_YEARERROR.code;
				} else if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_COUPON_GRADEERROR.code)) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_COUPON_GRADEERROR.code;
				} else if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_COUPON_CLASSERROR.code)) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_COUPON_CLASSERROR.code;
				} else if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_COUPON_SUBJECTERROR.code)) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_COUPON_SUBJECTERROR.code;
				} else if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_COUPON_NOTBEGIN.code)) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_COUPON_NOTBEGIN.code;
				} else if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_COUPON_ENDED.code)) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_COUPON_ENDED.code;
				} else if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_COUPON_NEEDPASSWORD.code)) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_COUPON_NEEDPASSWORD.code;
				} else if (result.msg.equals(XesConfig.ResponseStatus.STATUSCODE_COUPON_TYPE_SAME.code)) {
					result.msg = XesConfig.ResponseStatus.STATUSCODE_COUPON_TYPE_SAME.code;
				}
			}
		}

	}
}
