/*
 * Calls the pay service's "updateFinancePaySystem" operation with the parameters serialised as
 * JSON, and after the base step checks only that the reply parses as a JSON object. The operation
 * name is fixed, so soapXML does not use the action passed to the constructor. res.result keeps
 * the raw reply, and res.msg ends as either the success code or the error code.
 */
package com.elbevio.xesspeiyou.services;

import android.content.Context;

import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.soap.Soaputils;

import java.util.Map;

import org.json.JSONException;

/**
 * 更新财务支付系统
 */
@NBSInstrumented
public class UpdateFinancePaySystemService extends BaseDataService {

	public UpdateFinancePaySystemService(Context context, DataServiceResponder responder, String action,
                                         String optName, Map<String, Object> params) {
		super(context, responder, action, optName, params);
	}

	@Override
	public String soapXML(Map<String, Object> params) {
		String paramsStr = "";
        try {
            // On a JSONException, paramsStr stays empty and the envelope is still sent.
            paramsStr = Soaputils.generateJsonSimple(params);
        } catch (JSONException e) {
        }
        return Soaputils.SoapXML("http://www.example.org/pay/", paramsStr, "updateFinancePaySystem");
	}

    @Override
    public void preprocessResult(DataServiceResult res) {
        super.preprocessResult(res);
        // Any status other than success is replaced by the generic error code.
        if(res.msg.equals(XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code)) {
            try {
                // The parsed object is discarded because this is only a validity check; an
                // unparsable reply turns success into the error code while res.result stays the
                // raw string.
                NBSJSONObjectInstrumentation.init((String)res.result);
                res.msg = XesConfig.ResponseStatus.STATUSCODE_SUCCEED.code;
            } catch (JSONException e) {
                e.printStackTrace();
                res.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
            }
        } else {
            res.msg = XesConfig.ResponseStatus.STATUSCODE_ERROR.code;
        }
    }

}
