package com.evrirex.jiuzhang.cloud.storage.utils;

import com.evrirex.jiuzhang.cloud.storage.exception.CloudStorageException;

public final class BucketNameUtils {

    private BucketNameUtils() {
    }

    /**
     * 3 to 63 lower-case letters, digits and hyphens, starting and ending with a letter or digit.
     */
    public static void validateBucketName(String bucketName) {
        if (bucketName == null || !bucketName.matches("[a-z0-9][a-z0-9-]{1,61}[a-z0-9]")) {
            throw new CloudStorageException("bucket 名称不合法:" + bucketName);
        }
    }
}
