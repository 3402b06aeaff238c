package com.evrirex.jiuzhang.cloud.storage.model.response;

/**
 * The id of a started multipart upload.
 */
public class CreateMultipartUploadResp {
    private String upload_id;

    public String getUpload_id() {
        return upload_id;
    }
}
