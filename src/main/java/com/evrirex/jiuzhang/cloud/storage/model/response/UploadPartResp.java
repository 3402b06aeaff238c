package com.evrirex.jiuzhang.cloud.storage.model.response;

/**
 * The answer to one uploaded part; its ETag comes in the response headers. No field of it is read.
 */
public class UploadPartResp {
}
