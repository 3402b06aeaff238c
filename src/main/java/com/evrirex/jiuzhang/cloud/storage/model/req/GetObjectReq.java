package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

/**
 * Downloads an object; with saveAs it is written to that file, else its bytes are returned.
 */
public class GetObjectReq extends StorageHttpRequest {

    public GetObjectReq(String bucket, String key, String saveAs) {
        this.bucket = bucket;
        this.key = key;
        this.saveAs = saveAs;
        this.save = true;
        method = Headers.HTTP_GET;
    }
}
