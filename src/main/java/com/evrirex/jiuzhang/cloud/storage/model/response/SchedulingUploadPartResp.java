package com.evrirex.jiuzhang.cloud.storage.model.response;

/**
 * The answer of one directly uploaded part. No field of it is read.
 */
public class SchedulingUploadPartResp {
}
