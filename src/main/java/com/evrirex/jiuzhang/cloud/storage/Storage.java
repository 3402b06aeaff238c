/*
 * Declares the bucket and object operations a storage client offers, each answering with a
 * BaseResponse wrapper; the overloads that take plain strings mirror the request-object forms, and
 * StorageClient implements them by building a request model and sending it through its HTTP
 * client.
 */
package com.evrirex.jiuzhang.cloud.storage;

import com.evrirex.jiuzhang.cloud.storage.model.req.CreateBucketReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.DeleteObjectReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.GetBucketRequest;
import com.evrirex.jiuzhang.cloud.storage.model.req.GetListObjectsReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.GetObjectReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.GetUploadTokenReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.PutObjectReq;
import com.evrirex.jiuzhang.cloud.storage.model.response.BaseResponse;
import com.evrirex.jiuzhang.cloud.storage.model.response.GetBucketInfo;
import com.evrirex.jiuzhang.cloud.storage.model.response.GetUploadTokenResp;
import com.evrirex.jiuzhang.cloud.storage.model.response.ListObjectsResponse;

import java.io.FileNotFoundException;

public interface Storage {

    BaseResponse<GetBucketInfo> getBucketInfo(String bucket);

    BaseResponse<GetBucketInfo> getBucketInfo(GetBucketRequest request);

    BaseResponse<ListObjectsResponse> listObjects(GetListObjectsReq req);

    BaseResponse deleteBucket(String bucket);

    BaseResponse createBucket(CreateBucketReq req);

    BaseResponse createBucket(String bucket, String acl);

    BaseResponse getObject(GetObjectReq req);

    BaseResponse deleteObject(DeleteObjectReq req);

    BaseResponse deleteObject(String bucket, String key);

    /**
     * The implementation in StorageClient narrows this method and declares no exception; it
     * reports failures inside the returned response.
     */
    BaseResponse putObject(PutObjectReq req) throws FileNotFoundException;

    /**
     * duration is a number of seconds; the implementation validates it before using it both for
     * the expiry time and for the token request.
     */
    BaseResponse<GetUploadTokenResp> getUploadToken(GetUploadTokenReq req, Integer duration);

}
