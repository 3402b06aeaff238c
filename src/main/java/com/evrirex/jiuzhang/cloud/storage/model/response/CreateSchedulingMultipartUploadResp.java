package com.evrirex.jiuzhang.cloud.storage.model.response;

/**
 * The id of a started scheduled multipart upload.
 */
public class CreateSchedulingMultipartUploadResp {
    private String upload_id;

    public String getUpload_id() {
        return upload_id;
    }
}
