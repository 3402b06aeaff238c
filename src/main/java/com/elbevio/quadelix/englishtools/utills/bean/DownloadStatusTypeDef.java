/*
 * Groups download and compression status codes as int constants on a nested annotation. Its SOURCE
 * retention drops the annotation after compilation, so only the constant values remain in use.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DownloadStatusTypeDef {

    @Retention(RetentionPolicy.SOURCE)
    public @interface DownloadStatusType {
        int ON_SUCCESS = 101;
        int ON_PROGRESS = 102;
        int ON_FAILURE = 103;
        int ON_CANCEL = 104;
        int COMPRESS_START = 105;
        int COMPRESS_FINISH = 106;
        int COMPRESS_FAILED = 107;
    }
}
