package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

/**
 * Asks where (which idc) to upload an object; the answer gives the address, method and headers.
 */
public class CreateSchedulingUploadReq extends StorageHttpRequest {

    private CreateSchedulingUploadReq() {
        method = Headers.HTTP_POST;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getQueryParam() {
        return "scheduling";
    }

    public static class Builder extends StorageHttpRequest.Builder<CreateSchedulingUploadReq, Builder> {
        Builder() {
            super(new CreateSchedulingUploadReq());
        }
    }
}
