package com.evrirex.jiuzhang.cloud.storage.model.response;

/**
 * The answer to joining the parts of an upload. No field of it is read.
 */
public class CompleteMultipartUploadResp {
}
