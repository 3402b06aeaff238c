package com.evrirex.jiuzhang.cloud.storage.model.response;

/**
 * A temporary upload credential. No field of it is read.
 */
public class GetUploadTokenResp {
}
