package com.evrirex.jiuzhang.cloud.storage.model.response;

/**
 * The answer of a direct (scheduled) upload. No field of it is read.
 */
public class SchedulingUploadResp {
}
