package com.evrirex.jiuzhang.cloud.storage.model.req;

import com.evrirex.jiuzhang.cloud.storage.exception.CloudStorageException;
import com.evrirex.jiuzhang.cloud.storage.http.request.StorageHttpRequest;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;

/**
 * Uploads a file to the address a scheduling answer gave, with its method and headers.
 */
public class SchedulingUploadReq extends StorageHttpRequest {

    private SchedulingUploadReq() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder extends StorageHttpRequest.Builder<SchedulingUploadReq, Builder> {
        Builder() {
            super(new SchedulingUploadReq());
        }

        public Builder file(File file) {
            try {
                req.resource = new FileInputStream(file);
            } catch (FileNotFoundException e) {
                throw new CloudStorageException("文件不存在:" + file);
            }
            return this;
        }
    }
}
