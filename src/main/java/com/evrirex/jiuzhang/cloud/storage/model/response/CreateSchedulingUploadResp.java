package com.evrirex.jiuzhang.cloud.storage.model.response;

import java.util.Map;

/**
 * Where and how to upload an object directly, and the upload id to complete it with.
 */
public class CreateSchedulingUploadResp {
    private String location;
    private String method;
    private Map<String, String> request_headers;
    private String upload_id;

    public String getLocation() {
        return location;
    }

    public String getMethod() {
        return method;
    }

    public Map<String, String> getRequest_headers() {
        return request_headers;
    }

    public String getUpload_id() {
        return upload_id;
    }
}
