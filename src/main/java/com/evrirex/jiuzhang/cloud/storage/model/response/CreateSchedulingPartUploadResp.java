package com.evrirex.jiuzhang.cloud.storage.model.response;

import java.util.Map;

/**
 * Where and how to upload one part directly.
 */
public class CreateSchedulingPartUploadResp {
    private String location;
    private String method;
    private Map<String, String> request_headers;

    public String getLocation() {
        return location;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getRequest_headers() {
        return request_headers;
    }
}
