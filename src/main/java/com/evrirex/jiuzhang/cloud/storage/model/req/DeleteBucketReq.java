package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

/**
 * Deletes an (empty) bucket.
 */
public class DeleteBucketReq extends StorageHttpRequest {

    public DeleteBucketReq(String bucket) {
        this.bucket = bucket;
        method = Headers.HTTP_DELETE;
    }
}
