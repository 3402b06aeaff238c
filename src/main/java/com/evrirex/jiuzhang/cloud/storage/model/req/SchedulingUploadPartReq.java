package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

/**
 * Uploads one part to the address a part-scheduling answer gave.
 */
public class SchedulingUploadPartReq extends StorageHttpRequest {

    private SchedulingUploadPartReq() {
    }

    public static Builder builderInputStream() {
        return new Builder();
    }

    public static class Builder extends StorageHttpRequest.Builder<SchedulingUploadPartReq, Builder> {
        Builder() {
            super(new SchedulingUploadPartReq());
        }
    }
}
