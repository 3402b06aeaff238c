package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

import java.util.Map;

/**
 * Reports a finished scheduled upload; body is the JSON of a RequestBody.
 */
public class CompleteSchedulingUploadReq extends StorageHttpRequest {

    private CompleteSchedulingUploadReq() {
        method = Headers.HTTP_POST;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getQueryParam() {
        return "uploadId=" + uploadId + "&complete";
    }

    /**
     * What the direct upload answered, passed on for the service to check.
     */
    public static class RequestBody {
        private int http_status;
        private Map<String, String> response_headers;
        private String body;

        public void setHttp_status(int http_status) {
            this.http_status = http_status;
        }

        public void setResponse_headers(Map<String, String> response_headers) {
            this.response_headers = response_headers;
        }

        public void setBody(String body) {
            this.body = body;
        }
    }

    public static class Builder extends StorageHttpRequest.Builder<CompleteSchedulingUploadReq, Builder> {
        Builder() {
            super(new CompleteSchedulingUploadReq());
        }
    }
}
