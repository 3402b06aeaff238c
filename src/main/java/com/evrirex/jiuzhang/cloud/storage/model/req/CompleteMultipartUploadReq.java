package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.http.Headers;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;
import com.evrirex.jiuzhang.cloud.storage.utils.JsonUtils;
import java.util.ArrayList;

/**
 * Joins the uploaded parts, listed with their ETags, into the object.
 */
public class CompleteMultipartUploadReq extends StorageHttpRequest {

    private CompleteMultipartUploadReq() {
        method = Headers.HTTP_POST;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public String getQueryParam() {
        return "uploadId=" + uploadId;
    }

    public static class PartETag {
        private String etag;
        private int part_number;

        public void setEtag(String etag) {
            this.etag = etag;
        }

        public void setPart_number(int part_number) {
            this.part_number = part_number;
        }
    }

    public static class Builder extends StorageHttpRequest.Builder<CompleteMultipartUploadReq, Builder> {
        Builder() {
            super(new CompleteMultipartUploadReq());
        }

        public Builder partETags(ArrayList<PartETag> partETags) {
            req.body = JsonUtils.toJson(partETags);
            return this;
        }
    }
}
