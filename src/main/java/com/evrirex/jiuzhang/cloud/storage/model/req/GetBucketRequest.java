package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

/**
 * Reads a bucket's information.
 */
public class GetBucketRequest extends StorageHttpRequest {

    public GetBucketRequest(String bucket) {
        this.bucket = bucket;
        method = Headers.HTTP_GET;
    }
}
