package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

/**
 * Asks where to upload one part of a scheduled multipart upload.
 */
public class CreateSchedulingPartUploadReq extends StorageHttpRequest {

    private CreateSchedulingPartUploadReq() {
        method = Headers.HTTP_POST;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getQueryParam() {
        return "partNumber=" + partNumber + "&uploadId=" + uploadId + "&scheduling";
    }

    public static class Builder extends StorageHttpRequest.Builder<CreateSchedulingPartUploadReq, Builder> {
        Builder() {
            super(new CreateSchedulingPartUploadReq());
        }
    }
}
