package com.evrirex.jiuzhang.cloud.storage.model.response;

/**
 * The answer to completing a scheduled upload. No field of it is read.
 */
public class CompleteSchedulingUploadResp {
}
