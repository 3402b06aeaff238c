package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

/**
 * Deletes one object.
 */
public class DeleteObjectReq extends StorageHttpRequest {

    private DeleteObjectReq() {
        method = Headers.HTTP_DELETE;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends StorageHttpRequest.Builder<DeleteObjectReq, Builder> {
        Builder() {
            super(new DeleteObjectReq());
        }
    }
}
