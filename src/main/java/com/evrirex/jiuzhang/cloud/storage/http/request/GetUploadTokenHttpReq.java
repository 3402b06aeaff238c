package com.evrirex.jiuzhang.cloud.storage.http.request;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Asks for a temporary upload credential for a signed policy.
 */
public class GetUploadTokenHttpReq extends StorageHttpRequest {

    public GetUploadTokenHttpReq(String policy, String duration) {
        method = Headers.HTTP_POST;
        Map<String, String> json = new HashMap<>();
        json.put("policy", policy);
        json.put("duration", duration);
        body = JsonUtils.toJson(json);
    }

    @Override
    public String getQueryParam() {
        return "uploadToken";
    }
}
