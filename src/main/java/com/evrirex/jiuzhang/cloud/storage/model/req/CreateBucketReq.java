package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

/**
 * Creates a bucket with an access rule (acl), sent in the x-tss-acl header.
 */
public class CreateBucketReq extends StorageHttpRequest {

    private CreateBucketReq() {
        method = Headers.HTTP_PUT;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends StorageHttpRequest.Builder<CreateBucketReq, Builder> {
        Builder() {
            super(new CreateBucketReq());
        }

        public Builder acl(String acl) {
            req.acl = acl;
            return this;
        }
    }
}
