package com.evrirex.jiuzhang.cloud.storage.model.req;

import android.net.Uri;
import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;

/**
 * Lists the objects of a bucket whose keys start with prefix (all with a null prefix).
 */
public class GetListObjectsReq extends StorageHttpRequest {
    private final String prefix;

    public GetListObjectsReq(String bucket, String prefix) {
        this.bucket = bucket;
        this.prefix = prefix;
        method = Headers.HTTP_GET;
    }

    @Override
    public String getQueryParam() {
        return prefix == null ? "" : "prefix=" + Uri.encode(prefix);
    }
}
