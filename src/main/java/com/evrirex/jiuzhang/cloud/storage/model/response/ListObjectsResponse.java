package com.evrirex.jiuzhang.cloud.storage.model.response;

/**
 * The answer to an object listing. No field of it is read.
 */
public class ListObjectsResponse {
}
