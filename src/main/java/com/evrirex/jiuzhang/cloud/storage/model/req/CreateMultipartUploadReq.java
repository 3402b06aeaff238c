package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

/**
 * Starts an upload in parts; the answer holds the upload id.
 */
public class CreateMultipartUploadReq extends StorageHttpRequest {

    private CreateMultipartUploadReq() {
        method = Headers.HTTP_POST;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getQueryParam() {
        return "uploads";
    }

    public static class Builder extends StorageHttpRequest.Builder<CreateMultipartUploadReq, Builder> {
        Builder() {
            super(new CreateMultipartUploadReq());
        }
    }
}
