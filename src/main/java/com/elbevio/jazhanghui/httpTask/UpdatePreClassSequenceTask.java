/*
 * Sends a caller-built JSON string unchanged as the body of a POST to the class-sequence endpoint
 * and expects a Response<Object>. Unlike the form-based tasks, it signs with an MD5 of the base
 * class's sorted parameter string, with no parameters added.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.google.gsons.reflect.TypeToken;
import com.elbevio.jazhanghui.config.JzhConstants;
import com.elbevio.jazhanghui.dto.Response;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

import org.apache.http.entity.StringEntity;

public class UpdatePreClassSequenceTask extends BaseBusinessTask<Object, Object> {

    private final String sortArr;

    public UpdatePreClassSequenceTask(final Context context, String sortArr,
                             TaskCallback<Object, Object> responseCallback) {
        super(context, responseCallback);
        this.sortArr = sortArr;
    }

    @Override
    public void execute() {
        try {
            // sortArr must already be valid JSON, because it is wrapped as-is with no checking
            // here.
            StringEntity entity = new StringEntity(this.sortArr);
            post(entity, null, "application/json");
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is reported as a JSON-parameter error code rather than as the
            // raw exception.
            onFailure(new XesHttpException(JzhConstants.CODE_ERROR_JSON_PARAMS, "错误的json参数", null), "错误的json参数");
        }
    }

    @Override
    protected Type getDeserializeType() {
        return new TypeToken<Response<Object>>(){}.getType();
    }

    @Override
    public String getUrl() {
        return "bookClass/updatePreClassSequence";
    }

    @Override
    protected String getAPIMd5() {
        String params = getSortedParamsStr(null);
        return CommonUtils.getMD5Str(params);
    }
}
