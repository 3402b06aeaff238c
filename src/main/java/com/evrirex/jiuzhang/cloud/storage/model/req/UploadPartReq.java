package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

/**
 * Uploads one part (numbered from 1) of a multipart upload.
 */
public class UploadPartReq extends StorageHttpRequest {

    private UploadPartReq() {
        method = Headers.HTTP_PUT;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getQueryParam() {
        return "partNumber=" + partNumber + "&uploadId=" + uploadId;
    }

    public static class Builder extends StorageHttpRequest.Builder<UploadPartReq, Builder> {
        Builder() {
            super(new UploadPartReq());
        }
    }
}
