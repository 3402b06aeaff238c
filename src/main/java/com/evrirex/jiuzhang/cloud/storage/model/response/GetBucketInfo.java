package com.evrirex.jiuzhang.cloud.storage.model.response;

/**
 * A bucket's information as the service reports it. No field of it is read.
 */
public class GetBucketInfo {
}
