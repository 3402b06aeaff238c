package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Uploads a file as the object bucket/key in one request.
 */
public class PutObjectReq extends StorageHttpRequest {

    public PutObjectReq(String bucket, String key, File file) throws FileNotFoundException {
        this.bucket = bucket;
        this.key = key;
        this.resource = new FileInputStream(file);
        method = Headers.HTTP_PUT;
    }
}
