package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

/**
 * Starts a scheduled upload in parts; the answer holds the upload id.
 */
public class CreateSchedulingMultipartUploadReq extends StorageHttpRequest {

    private CreateSchedulingMultipartUploadReq() {
        method = Headers.HTTP_POST;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getQueryParam() {
        return "uploads&scheduling";
    }

    public static class Builder extends StorageHttpRequest.Builder<CreateSchedulingMultipartUploadReq, Builder> {
        Builder() {
            super(new CreateSchedulingMultipartUploadReq());
        }
    }
}
