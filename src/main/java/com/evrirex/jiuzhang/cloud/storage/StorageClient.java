/*
 * Wraps a storage HTTP API: each public operation checks its required fields, builds a request
 * model and passes it to the one DefaultStorageHttpClient made from the constructor's credentials,
 * so every call shares those credentials. The simple bucket and object calls turn any failure into
 * a CloudStorageException, except putObject, which returns an error response instead. The upload
 * helpers chain several calls in a fixed order: create an upload to get an upload id (and, in
 * scheduling mode, a target location, method and headers), send the data in one piece or in 5 MB
 * parts, then complete the upload by sending the collected results back under the same id.
 */
package com.evrirex.jiuzhang.cloud.storage;

import com.evrirex.jiuzhang.cloud.storage.exception.CloudStorageException;
import com.evrirex.jiuzhang.cloud.storage.http.DefaultStorageHttpClient;
import com.evrirex.jiuzhang.cloud.storage.http.request.GetUploadTokenHttpReq;
import com.evrirex.jiuzhang.cloud.storage.io.BoundedInputStream;
import com.evrirex.jiuzhang.cloud.storage.model.req.CompleteMultipartUploadReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.CompleteSchedulingMultipartUploadReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.CompleteSchedulingUploadReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.CreateBucketReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.CreateMultipartUploadReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.CreateSchedulingMultipartUploadReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.CreateSchedulingPartUploadReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.CreateSchedulingUploadReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.DeleteBucketReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.DeleteObjectReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.GetBucketRequest;
import com.evrirex.jiuzhang.cloud.storage.model.req.GetListObjectsReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.GetObjectReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.GetUploadTokenReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.PutObjectReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.SchedulingUploadPartReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.SchedulingUploadReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.StorageCredentials;
import com.evrirex.jiuzhang.cloud.storage.model.req.UploadPartReq;
import com.evrirex.jiuzhang.cloud.storage.model.response.BaseResponse;
import com.evrirex.jiuzhang.cloud.storage.model.response.CompleteMultipartUploadResp;
import com.evrirex.jiuzhang.cloud.storage.model.response.CompleteSchedulingMultipartUploadResp;
import com.evrirex.jiuzhang.cloud.storage.model.response.CompleteSchedulingUploadResp;
import com.evrirex.jiuzhang.cloud.storage.model.response.CreateMultipartUploadResp;
import com.evrirex.jiuzhang.cloud.storage.model.response.CreateSchedulingMultipartUploadResp;
import com.evrirex.jiuzhang.cloud.storage.model.response.CreateSchedulingPartUploadResp;
import com.evrirex.jiuzhang.cloud.storage.model.response.CreateSchedulingUploadResp;
import com.evrirex.jiuzhang.cloud.storage.model.response.GetBucketInfo;
import com.evrirex.jiuzhang.cloud.storage.model.response.GetObject;
import com.evrirex.jiuzhang.cloud.storage.model.response.GetUploadTokenResp;
import com.evrirex.jiuzhang.cloud.storage.model.response.ListObjectsResponse;
import com.evrirex.jiuzhang.cloud.storage.model.response.SchedulingUploadPartResp;
import com.evrirex.jiuzhang.cloud.storage.model.response.SchedulingUploadResp;
import com.evrirex.jiuzhang.cloud.storage.model.response.UploadPartResp;
import com.evrirex.jiuzhang.cloud.storage.utils.BucketNameUtils;
import com.evrirex.jiuzhang.cloud.storage.utils.DateUtils;
import com.evrirex.jiuzhang.cloud.storage.utils.JsonUtils;
import com.evrirex.jiuzhang.cloud.storage.utils.SignUtils;
import com.evrirex.jiuzhang.cloud.storage.utils.ValidUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class StorageClient implements Storage {

    /**
     * Used only to build httpClient in the constructor; reassigning this field later would not
     * change the client that was already built from it.
     */
    private StorageCredentials credentials;
    /**
     * The single HTTP client through which every operation in this class is sent, including the
     * scheduling transfers made with commonRequestExecute.
     */
    private DefaultStorageHttpClient httpClient;

    public StorageClient(StorageCredentials credentials) {
        // Credentials must be assigned first, because the next line builds the HTTP client from
        // this field.
        this.credentials = credentials;
        httpClient = new DefaultStorageHttpClient(this.credentials);
    }

    @Override
    public BaseResponse<GetBucketInfo> getBucketInfo(String bucket) {
        // Wraps the name in a GetBucketRequest so that both overloads share the same validation
        // and error handling.
        return getBucketInfo(new GetBucketRequest(bucket));
    }

    @Override
    public BaseResponse<GetBucketInfo> getBucketInfo(GetBucketRequest req) {
        // The name is trimmed before the blank check, so a value made only of spaces is checked as
        // empty.
        ValidUtils.rejectBlank(req.getBucket().trim(), "bucket 不能为空");
        try {
            // GetBucketInfo.class selects the type of the data carried in the returned
            // BaseResponse.
            return httpClient.execute(req, GetBucketInfo.class);
        } catch (Exception e) {
            // Any failure from the HTTP layer is rethrown as CloudStorageException; only the
            // original message is carried over into the new exception.
            throw new CloudStorageException("查询桶信息异常:" + e.getMessage());
        }
    }

    @Override
    public BaseResponse<ListObjectsResponse> listObjects(GetListObjectsReq req) {
        // Unlike getBucketInfo, the bucket is checked here without trimming.
        ValidUtils.rejectBlank(req.getBucket(), "bucket 不能为空");
        try {
            return httpClient.execute(req, ListObjectsResponse.class);
        } catch (Exception e) {
            throw new CloudStorageException("查询对象列表信息异常:" + e.getMessage());
        }
    }

    @Override
    public BaseResponse deleteBucket(String bucket) {
        ValidUtils.rejectBlank(bucket, "bucket 不能为空");
        // The bucket name alone is enough to build the delete request; the plain BaseResponse
        // class is passed because no typed data is read back.
        DeleteBucketReq req = new DeleteBucketReq(bucket);
        try {
            return httpClient.execute(req, BaseResponse.class);
        } catch (Exception e) {
            throw new CloudStorageException("删除桶异常:" + e.getMessage());
        }
    }

    @Override
    public BaseResponse createBucket(String bucket, String acl) {
        // Builds the request and delegates, so the blank checks and the bucket-name rules below
        // apply to both overloads.
        return createBucket(CreateBucketReq.builder().bucket(bucket).acl(acl).build());
    }

    @Override
    public BaseResponse createBucket(CreateBucketReq req) {
        ValidUtils.rejectBlank(req.getBucket(), "bucket 不能为空");
        ValidUtils.rejectBlank(req.getAcl(), "acl 不能为空");
        // Naming rules are checked only after both blank checks, so a blank bucket is reported as
        // blank rather than as a badly formed name.
        BucketNameUtils.validateBucketName(req.getBucket());
        try {
            return httpClient.execute(req, BaseResponse.class);
        } catch (Exception e) {
            throw new CloudStorageException("创建桶异常:" + e.getMessage());
        }
    }

    @Override
    public BaseResponse getObject(GetObjectReq req) {
        // Only the key is checked; the bucket in the request is passed through as given.
        ValidUtils.rejectBlank(req.getKey(), "key 不能为空");
        try {
            return httpClient.execute(req, BaseResponse.class);
        } catch (Exception e) {
            throw new CloudStorageException("获取对象存储文件异常:" + e.getMessage());
        }
    }

    @Override
    public BaseResponse deleteObject(DeleteObjectReq req) {
        ValidUtils.rejectBlank(req.getBucket(), "bucket 不能为空");
        ValidUtils.rejectBlank(req.getKey(), "key 不能为空");
        try {
            return httpClient.execute(req, BaseResponse.class);
        } catch (Exception e) {
            throw new CloudStorageException("删除对象存储文件异常:" + e.getMessage());
        }
    }

    @Override
    public BaseResponse deleteObject(String bucket, String key) {
        // Delegates to the request form, so the bucket and key checks are applied there.
        return deleteObject(DeleteObjectReq.builder().bucket(bucket).key(key).build());
    }

    @Override
    public BaseResponse<GetObject> putObject(PutObjectReq req) {
        // These checks sit outside the try block, so a blank bucket or key is not converted into a
        // "-1" response.
        ValidUtils.rejectBlank(req.getBucket(), "bucket 不能为空");
        ValidUtils.rejectBlank(req.getKey(), "key 不能为空");
        try {
            BaseResponse response = httpClient.execute(req, BaseResponse.class);
            // Code "0" counts as success: the reply is replaced by a new response whose data
            // describes the stored object using the request's own bucket, key and HTTP URL. Any
            // other code is returned unchanged.
            if ("0".equals(response.getCode())) {
                GetObject data = new GetObject();
                data.setBucket(req.getBucket());
                data.setKey(req.getKey());
                data.setUrl(req.getHttpUrl());
                response = new BaseResponse(data);
            }
            return response;
        } catch (Exception e) {
            BaseResponse base = new BaseResponse();
            // The message of the caught exception becomes the response message, so a caller must
            // inspect the code rather than catch an exception.
            base.setCode("-1");
            base.setMessage(e.getMessage());
            return base;
        }
    }

    @Override
    public BaseResponse<GetUploadTokenResp> getUploadToken(GetUploadTokenReq req, Integer duration) {

        // The null check comes first because the checks that follow call getters on req.
        ValidUtils.rejectNull(req, "请求参数错误");
        ValidUtils.rejectBlank(req.getBucket(), "  bucket 不能为空");
        ValidUtils.rejectBlank(req.getKey(), "  key 不能为空");
        ValidUtils.rejectBlank(req.getVersion(), "  version 不能为空");

        // The validated value drives both the expiry time written into the request and the
        // duration string sent with the token request, so the two stay consistent.
        Integer newDuration = ValidUtils.validDurationSeconds(duration);
        String expireTime = DateUtils.getCurrentTimeByCalendarAddSeconds(newDuration);
        // This changes the caller's request object, which keeps the expiration afterwards; it is
        // set before req is handed to getPolicy.
        req.setExpiration(expireTime);

        String policy = SignUtils.getPolicy(req);

        // The duration is sent as text; for example, 3600 becomes "3600".
        GetUploadTokenHttpReq getUploadTokenHttpReq = new GetUploadTokenHttpReq(policy, newDuration + "");

        try {
            return httpClient.execute(getUploadTokenHttpReq, GetUploadTokenResp.class);
        } catch (Exception e) {
            throw new CloudStorageException("获取临时凭证异常:" + e.getMessage());
        }
    }

    /**
     * Three-step upload in which the create call decides where the data goes: it returns a
     * location, a method, request headers and an upload id; the file is sent to that location with
     * that method and those headers; then the transfer's status, headers and body are reported
     * back as JSON to complete the upload.
     */
    public BaseResponse<CompleteSchedulingUploadResp> schedulingUpload(String bucket, String prefix, String idc, File file) {
        ValidUtils.rejectBlank(bucket, "bucket 不能为空");
        ValidUtils.rejectBlank(prefix, "key 不能为空");

        CreateSchedulingUploadReq req1 = CreateSchedulingUploadReq.builder().bucket(bucket).key(prefix).idc(idc).build();

        // There is no try/catch in this method, so failures from any of the three calls propagate
        // exactly as the HTTP client throws them.
        BaseResponse<CreateSchedulingUploadResp> createSchedulingUploadResp = this.httpClient.execute(req1, CreateSchedulingUploadResp.class);

        SchedulingUploadReq req2 = SchedulingUploadReq.builder().url(createSchedulingUploadResp.getData().getLocation())
                .method(createSchedulingUploadResp.getData().getMethod())
                .headers(createSchedulingUploadResp.getData().getRequest_headers())
                .file(file).build();

        // Sent with commonRequestExecute to the URL from the create step; this reply's status
        // code, headers and body are what the completion step reports.
        BaseResponse<SchedulingUploadResp> result = this.httpClient.commonRequestExecute(req2, SchedulingUploadResp.class);

        Map<String, List<String>> headersMap = result.getResponseHeaders();
        // Headers are reduced to their first value per name; the TreeMap keeps them sorted by
        // name, so the JSON has a stable order. Entries whose name is null are skipped.
        TreeMap<String, String> tree = new TreeMap<>();

        for (Map.Entry<String, List<String>> entry : headersMap.entrySet()) {
            if (entry.getKey() != null) {
                tree.put(entry.getKey(), entry.getValue().get(0));
                String v = entry.getValue().get(0);
            }
        }


        CompleteSchedulingUploadReq.RequestBody body = new CompleteSchedulingUploadReq.RequestBody();
        body.setHttp_status(result.getResponseStatusCode());
        body.setResponse_headers(tree);
        body.setBody(result.getResponseBody());

        // The completion body is the JSON text of this status, headers and body record, passed as
        // a string inside the completion request.
        String json = JsonUtils.toJson(body);

        // Reuses the same bucket and key and the upload id from the first response.
        CompleteSchedulingUploadReq req3 = CompleteSchedulingUploadReq.builder().bucket(bucket).key(prefix)
                .uploadId(createSchedulingUploadResp.getData().getUpload_id()).body(json).build();

        return this.httpClient.execute(req3, CompleteSchedulingUploadResp.class);
    }

    // The file itself is not sent; completion is reported with status 200 and an empty body.
    public BaseResponse<CompleteSchedulingUploadResp> pseudoSchedulingUpload(String bucket, String prefix, String idc, File file) {
        ValidUtils.rejectBlank(bucket, "bucket 不能为空");
        ValidUtils.rejectBlank(prefix, "key 不能为空");

        // The create step still runs, because the completion below needs the upload id it returns.
        CreateSchedulingUploadReq req1 = CreateSchedulingUploadReq.builder().bucket(bucket).key(prefix).idc(idc).build();

        BaseResponse<CreateSchedulingUploadResp> createSchedulingUploadResp = this.httpClient.execute(req1, CreateSchedulingUploadResp.class);

        SchedulingUploadReq req2 = SchedulingUploadReq.builder().url(createSchedulingUploadResp.getData().getLocation())
                .method(createSchedulingUploadResp.getData().getMethod())
                .headers(createSchedulingUploadResp.getData().getRequest_headers())
                .file(file).build();

        TreeMap<String, String> tree = new TreeMap<>();

        CompleteSchedulingUploadReq.RequestBody body = new CompleteSchedulingUploadReq.RequestBody();
        body.setHttp_status(200);
        body.setResponse_headers(tree);
        body.setBody("");

        String json = JsonUtils.toJson(body);

        // Completion uses the same bucket, key and upload id as the create step, as in
        // schedulingUpload.
        CompleteSchedulingUploadReq req3 = CompleteSchedulingUploadReq.builder().bucket(bucket).key(prefix)
                .uploadId(createSchedulingUploadResp.getData().getUpload_id()).body(json).build();

        return this.httpClient.execute(req3, CompleteSchedulingUploadResp.class);
    }


    /**
     * Runs only the first step of schedulingUpload and returns the location, method, headers and
     * upload id, so a caller can perform the transfer and the completion itself.
     */
    public BaseResponse<CreateSchedulingUploadResp> createSchedulingUpload(String bucket, String prefix, String idc) {
        ValidUtils.rejectBlank(bucket, "bucket 不能为空");
        ValidUtils.rejectBlank(prefix, "key 不能为空");

        CreateSchedulingUploadReq createSchedulingUploadRequest = CreateSchedulingUploadReq.builder().bucket(bucket).key(prefix).idc(idc).build();

        return this.httpClient.execute(createSchedulingUploadRequest, CreateSchedulingUploadResp.class);
    }

    /**
     * Uploads a file in fixed 5 MB parts under one upload id: it creates the upload, sends each
     * part with its 1-based part number and records the ETag header from each reply, then
     * completes the upload with the list of part numbers and ETags in ascending order.
     */
    public BaseResponse<CompleteMultipartUploadResp> multipartUpload(String bucket, String prefix, File file) throws IOException {
        ValidUtils.rejectBlank(bucket, "bucket 不能为空");
        ValidUtils.rejectBlank(prefix, "key 不能为空");

        CreateMultipartUploadReq createMultipartUploadReq = CreateMultipartUploadReq.builder().bucket(bucket).key(prefix).build();

        BaseResponse<CreateMultipartUploadResp> createMultipartUploadResp = this.httpClient.execute(createMultipartUploadReq, CreateMultipartUploadResp.class);

        // 每块分5MB
        long segment = 1024 * 1024 * 5;
        List<CompleteMultipartUploadReq.PartETag> partETags = new ArrayList<>();

        long length = file.length();
        // The part count is the ceiling of length divided by 5 MB. For 12,582,912 bytes:
        // 12,582,912 / 5,242,880 = 2 with 2,097,152 left over, so count becomes 3. Exactly 10 MB
        // gives 2 parts; an empty file gives 0, so no part is sent and completion gets an empty
        // list.
        int count = (int) (length / segment);
        if (length % segment != 0) {
            count = count + 1;
        }

        for (int i = 0; i < count; i++) {
            // i is widened to long because segment is long, so offsets beyond 2 GB do not
            // overflow. Only the last part is shorter: in the 12 MB example, part 3 starts at
            // 10,485,760 and has 2,097,152 bytes.
            long off = i * segment;
            int partNumber = i + 1;
            long actLen = segment;
            if (partNumber == count) {
                actLen = length - off;
            }

            // Each part opens a fresh stream on the file and skips to its own offset, then wraps
            // it with actLen as the bound; actLen is at most 5 MB, so the int cast fits.
            InputStream inputStream = new FileInputStream(file);
            inputStream.skip(off);
            BoundedInputStream boundedInputStream = new BoundedInputStream(inputStream, (int) actLen);

            UploadPartReq uploadPartReq = UploadPartReq.builder().bucket(bucket).key(prefix).uploadId(createMultipartUploadResp.getData().getUpload_id()).inputStream(boundedInputStream).partNumber(partNumber).build();

            BaseResponse<UploadPartResp> uploadPartResp = this.httpClient.execute(uploadPartReq, UploadPartResp.class);

            CompleteMultipartUploadReq.PartETag partETag = new CompleteMultipartUploadReq.PartETag();

            // The ETag is the first value of the "ETag" response header; the completion request
            // pairs it with this part's number.
            String etag = uploadPartResp.getResponseHeaders().get("ETag").get(0);

            partETag.setEtag(etag);
            partETag.setPart_number(partNumber);
            partETags.add(partETag);
        }

        // partETags was created as an ArrayList, so the cast to the builder's ArrayList parameter
        // matches the real object.
        CompleteMultipartUploadReq completeMultipartUploadRequest = CompleteMultipartUploadReq.builder().bucket(bucket).key(prefix).uploadId(createMultipartUploadResp.getData().getUpload_id()).partETags((ArrayList<CompleteMultipartUploadReq.PartETag>) partETags).build();

        return this.httpClient.execute(completeMultipartUploadRequest, CompleteMultipartUploadResp.class);
    }

    /**
     * Runs only the create step of multipartUpload; the returned upload id is what any later part
     * upload and the completion must carry.
     */
    public BaseResponse<CreateMultipartUploadResp> createMultipartUpload(String bucket, String prefix) throws IOException {
        ValidUtils.rejectBlank(bucket, "bucket 不能为空");
        ValidUtils.rejectBlank(prefix, "key 不能为空");

        CreateMultipartUploadReq createMultipartUploadReq = CreateMultipartUploadReq.builder().bucket(bucket).key(prefix).build();

        return this.httpClient.execute(createMultipartUploadReq, CreateMultipartUploadResp.class);
    }


    /**
     * Multipart form of the scheduling flow: one create call gives the upload id, then for each 5
     * MB part a separate create-part call returns the location, method and headers for that part,
     * the part is sent there, and its reply is recorded. All part results are then sent together
     * as one JSON list to complete the upload.
     */
    public BaseResponse<CompleteSchedulingMultipartUploadResp> schedulingMultipartUpload(String bucket, String prefix, File file, String idc) throws IOException {
        ValidUtils.rejectBlank(bucket, "bucket 不能为空");
        ValidUtils.rejectBlank(prefix, "key 不能为空");

        CreateSchedulingMultipartUploadReq req = CreateSchedulingMultipartUploadReq.builder().bucket(bucket).key(prefix).idc(idc).build();

        BaseResponse response = this.httpClient.execute(req, CreateSchedulingMultipartUploadResp.class);
        // The raw response's data is cast to CreateSchedulingMultipartUploadResp, the type
        // requested in the call above.
        CreateSchedulingMultipartUploadResp createSchedulingMultipartUploadResp = (CreateSchedulingMultipartUploadResp) response.getData();

        // 每块分5MB
        long segment = 1024 * 1024 * 5;
        long length = file.length();
        // Same ceiling division as in multipartUpload: a 12,582,912-byte file gives 3 parts, and
        // the last one holds 2,097,152 bytes.
        int count = (int) (length / segment);
        if (length % segment != 0) {
            count = count + 1;
        }

        List<CompleteSchedulingMultipartUploadReq.UploadPartResult> uploadPartResults = new ArrayList();

        //上传分片
        for (int i = 0; i < count; i++) {
            // A new location is requested for each part before its data is read, using the shared
            // upload id and the 1-based part number.
            CreateSchedulingPartUploadReq createSchedulingPartUploadReq = CreateSchedulingPartUploadReq.builder().bucket(bucket).key(prefix).idc(idc).partNumber(i + 1).uploadId(createSchedulingMultipartUploadResp.getUpload_id()).build();

            BaseResponse createSchedulingPartUploadResp = this.httpClient.execute(createSchedulingPartUploadReq, CreateSchedulingPartUploadResp.class);

            long off = i * segment;
            int partNumber = i + 1;
            long actLen = segment;
            if (partNumber == count) {
                actLen = length - off;
            }

            InputStream inputStream = new FileInputStream(file);
            inputStream.skip(off);
            BoundedInputStream boundedInputStream = new BoundedInputStream(inputStream, (int) actLen);

            // Each part is sent to its own location with the method and headers returned for that
            // part alone.
            SchedulingUploadPartReq schedulingUploadPartReq = SchedulingUploadPartReq.builderInputStream().url(((CreateSchedulingPartUploadResp) createSchedulingPartUploadResp.getData()).getLocation()).method(((CreateSchedulingPartUploadResp) createSchedulingPartUploadResp.getData()).getMethod()).headers(((CreateSchedulingPartUploadResp) createSchedulingPartUploadResp.getData()).getRequest_headers()).inputStream(boundedInputStream).build();

            BaseResponse<SchedulingUploadPartResp> schedulingUploadPartResp = this.httpClient.commonRequestExecute(schedulingUploadPartReq, SchedulingUploadPartResp.class);

            CompleteSchedulingMultipartUploadReq.UploadPartResult uploadPartResult = new CompleteSchedulingMultipartUploadReq.UploadPartResult();

            CompleteSchedulingMultipartUploadReq.RequestBody body = new CompleteSchedulingMultipartUploadReq.RequestBody();
            Map<String, List<String>> headersMap = schedulingUploadPartResp.getResponseHeaders();

            TreeMap<String, String> tree = new TreeMap();

            // Headers are reduced to their first value per name and sorted by name, with null
            // names skipped, as in schedulingUpload.
            for (Map.Entry<String, List<String>> entry : headersMap.entrySet()) {
                if (entry.getKey() != null) {
                    tree.put(entry.getKey(), entry.getValue().get(0));
                    String v = entry.getValue().get(0);
                }
            }

            body.setHttp_status(schedulingUploadPartResp.getResponseStatusCode());
            body.setResponse_headers(tree);
            body.setBody(schedulingUploadPartResp.getResponseBody());

            // Each result pairs the part number with the part reply's status, headers and body;
            // the list is filled in part order.
            uploadPartResult.setResponse(body);
            uploadPartResult.setPart_number(partNumber);
            uploadPartResults.add(uploadPartResult);
        }

        // The whole list is serialized at once, and this JSON string becomes the completion body.
        String str = JsonUtils.toJson(uploadPartResults);

        //合并分片
        CompleteSchedulingMultipartUploadReq completeSchedulingMultipartUploadReq = CompleteSchedulingMultipartUploadReq.builder().bucket(bucket).key(prefix).uploadId(createSchedulingMultipartUploadResp.getUpload_id()).body(str).build();

        return this.httpClient.execute(completeSchedulingMultipartUploadReq, CompleteSchedulingMultipartUploadResp.class);
    }

    /**
     * Runs only the create step of schedulingMultipartUpload; the upload id it returns is needed
     * for every create-part call and for the completion.
     */
    public BaseResponse<CreateSchedulingMultipartUploadResp> createSchedulingMultipartUpload(String bucket, String prefix, String idc) throws IOException {
        ValidUtils.rejectBlank(bucket, "bucket 不能为空");
        ValidUtils.rejectBlank(prefix, "key 不能为空");

        CreateSchedulingMultipartUploadReq req = CreateSchedulingMultipartUploadReq.builder().bucket(bucket).key(prefix).idc(idc).build();

        return this.httpClient.execute(req, CreateSchedulingMultipartUploadResp.class);
    }


    /**
     * Entry point with an empty body; running the class does nothing.
     */
    public static void main(String[] args) {

    }
}
