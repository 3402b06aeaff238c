package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

import java.util.Map;

/**
 * Joins the parts of a scheduled multipart upload; body is the JSON list of UploadPartResult.
 */
public class CompleteSchedulingMultipartUploadReq extends StorageHttpRequest {

    private CompleteSchedulingMultipartUploadReq() {
        method = Headers.HTTP_POST;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getQueryParam() {
        return "uploadId=" + uploadId + "&complete-scheduling";
    }

    /**
     * What the upload of one part answered.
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

    public static class UploadPartResult {
        private RequestBody response;
        private int part_number;

        public void setResponse(RequestBody response) {
            this.response = response;
        }

        public void setPart_number(int part_number) {
            this.part_number = part_number;
        }
    }

    public static class Builder extends StorageHttpRequest.Builder<CompleteSchedulingMultipartUploadReq, Builder> {
        Builder() {
            super(new CompleteSchedulingMultipartUploadReq());
        }
    }
}
