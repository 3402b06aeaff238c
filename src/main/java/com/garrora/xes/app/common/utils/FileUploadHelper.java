/*
 * Uploads one local file to a COS bucket using temporary session credentials, and reports progress
 * and outcome to a listener the caller supplies. Builder collects the credentials, the target
 * bucket and path, and the transfer thresholds. build() copies them into the helper, whose fields
 * are never changed afterwards. Each upload() call creates its own service, request and
 * TransferManager, starts the SDK upload task and connects three SDK callbacks to UploadListener.
 * Results arrive only through those callbacks, and track() logs each start, success and failure.
 */
package com.garrora.xes.app.common.utils;

import android.content.Context;

import com.garrora.xes.xesapm.TalApm;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.exception.CosXmlClientException;
import com.tencent.cos.xml.exception.CosXmlServiceException;
import com.tencent.cos.xml.listener.CosXmlProgressListener;
import com.tencent.cos.xml.listener.CosXmlResultListener;
import com.tencent.cos.xml.model.CosXmlRequest;
import com.tencent.cos.xml.model.CosXmlResult;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.tag.InitiateMultipartUpload;
import com.tencent.cos.xml.transfer.COSXMLUploadTask;
import com.tencent.cos.xml.transfer.InitMultipleUploadListener;
import com.tencent.cos.xml.transfer.TransferConfig;
import com.tencent.cos.xml.transfer.TransferManager;
import com.tencent.qcloud.core.auth.SessionQCloudCredentials;

import java.util.HashMap;

public class FileUploadHelper {
    private String accessKeyId;
    private String accessKeySecret;
    private String token;
    private long startTime;
    private long expiredTime;
    private String region;
    private String bucketName;
    private String cosPath;
    private boolean isDebuggable;
    /**
     * Size threshold in bytes handed to the SDK; files at or above it go up as multipart uploads.
     * See the Builder default.
     */
    private long division;
    /**
     * Size of each part in bytes when the SDK uses a multipart upload.
     */
    private long sliceSize;
    /**
     * 强制简单上传，不论文件大小
     */
    private boolean forceSimpleUpload;
    /**
     * When non-null, this is passed to TransferManager.upload so the SDK continues the multipart
     * upload with that id. A null value starts a new upload.
     */
    private String uploadId = null;

    private FileUploadHelper(Builder builder) {
        this.accessKeyId = builder.accessKeyId;
        this.accessKeySecret = builder.accessKeySecret;
        this.token = builder.token;
        this.startTime = builder.startTime;
        this.expiredTime = builder.expiredTime;
        this.region = builder.region;
        this.bucketName = builder.bucketName;
        this.cosPath = builder.cosPath;
        this.isDebuggable = builder.isDebuggable;
        this.division = builder.division;
        this.sliceSize = builder.sliceSize;
        this.forceSimpleUpload = builder.forceSimpleUpload;
        this.uploadId = builder.uploadId;

    }

    /**
     * Starts uploading localFilePath to bucketName/cosPath and returns once the task is created.
     * listener may be null, in which case the callbacks only log. The service and manager are
     * rebuilt on every call from the stored fields, so repeated calls reuse the same credentials,
     * bucket and cosPath.
     */
    public void upload(Context context, String localFilePath, final UploadListener listener) {
        track("开始上传","",localFilePath);
        // 创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
        CosXmlServiceConfig serviceConfig = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .isHttps(true)
                .setDebuggable(isDebuggable)
                .builder();

        // 创建 CosXmlService 对象，实现对象存储服务各项操作
        CosXmlService cosXmlService = new CosXmlService(context, serviceConfig);

        // The session credentials are attached to the request itself, so CosXmlService is built
        // without a credential provider.
        SessionQCloudCredentials credentialProvider = new SessionQCloudCredentials(
                accessKeyId, accessKeySecret,
                token, startTime, expiredTime);

        PutObjectRequest request = new PutObjectRequest(bucketName, cosPath, localFilePath);
        request.setCredential(credentialProvider);

        // With the Builder defaults, a 5 MiB file reaches the 2 MiB division and is sent as five 1
        // MiB parts, while a 1.5 MiB file is sent in a single request. Setting forceSimpleUpload
        // to true makes both single requests.
        TransferConfig transferConfig = new TransferConfig.Builder()
                .setDivisionForUpload(division) // 大于等于该大小的文件进行分块上传
                .setSliceSizeForUpload(sliceSize) // 分块大小
                .setForceSimpleUpload(forceSimpleUpload)
                .build();
        //初始化TransferManager
        TransferManager transferManager = new TransferManager(cosXmlService, transferConfig);
        //上传文件
        COSXMLUploadTask cosxmlUploadTask
                = transferManager.upload(request, uploadId);
        // Called only when the SDK starts a multipart upload. The reported uploadId can be kept
        // and passed back through Builder.setUploadId.
        cosxmlUploadTask.setInitMultipleUploadListener(new InitMultipleUploadListener() {
            @Override
            public void onSuccess(InitiateMultipartUpload result) {
                if (listener != null) {
                    listener.initMultipleUploadSuccess(result.bucket, result.key, result.uploadId);
                }
            }
        });

        // complete and target are byte counts, forwarded to the listener unchanged.
        cosxmlUploadTask.setCosXmlProgressListener(new CosXmlProgressListener() {
            @Override
            public void onProgress(long complete, long target) {
                if (listener != null) {
                    listener.onProgress(complete, target);
                }
            }
        });

        cosxmlUploadTask.setCosXmlResultListener(new CosXmlResultListener() {
            @Override
            public void onSuccess(CosXmlRequest request, CosXmlResult result) {
                if (listener != null) {
                    String requestId = "";
                    // Header values come as lists, and only the first x-cos-request-id is passed
                    // on. A missing or empty list yields an empty string.
                    if (result.headers.get("x-cos-request-id") != null && !result.headers.get("x-cos-request-id").isEmpty()) {
                        requestId = result.headers.get("x-cos-request-id").get(0);
                    }
                    listener.onSuccess(requestId, result.accessUrl);
                }
                track("上传成功","访问地址："+result.accessUrl,localFilePath);
            }

            @Override
            public void onFail(CosXmlRequest request, CosXmlClientException exception, CosXmlServiceException serviceException) {
                if (listener != null) {
                    // Either exception may be null. Each missing one becomes two empty strings,
                    // and the client error code, an int, is turned into text by concatenation.
                    listener.onFail(
                            exception != null ? exception.errorCode + "" : "",
                            exception != null ? exception.toString() : "",
                            serviceException != null ? serviceException.getErrorCode() : "",
                            serviceException != null ? serviceException.toString() : ""
                    );
                }
                // The log message carries both exceptions in one string, with an empty part for
                // whichever is null.
                String error="clientException:"+(exception!=null?exception.toString():"")+",serviceException:"+(serviceException!=null?serviceException.toString():"");
                track("上传失败","错误信息："+error,localFilePath);
            }
        });

    }

    /**
     * Builds a one-line summary of the upload settings and sends it, together with the event type,
     * message and file path, to TalApm.reportRealTimeLog as a map. The summary leaves out the
     * secret key and the session token.
     */
    private void track(String type,String content,String localFilePath ){
        String cosParams = "accessKeyId:" + accessKeyId +
                "，startTime:" + startTime + "，expiredTime:" + expiredTime + "，region:" + region + "，bucketName:" + bucketName +
                "，cosPath:" + cosPath + "，isDebuggable:" + isDebuggable + "，division:" + division + "，sliceSize:" + sliceSize +
                "，forceSimpleUpload:" + forceSimpleUpload + "，uploadId:" + uploadId;

        HashMap map = new HashMap();
        map.put("source", "FileUploadHelper");
        map.put("filePath", localFilePath);
        map.put("type", type);
        map.put("message", content);
        map.put("cosParams", cosParams);
        TalApm.reportRealTimeLog(map);
    }

    public static final class Builder {
        private String accessKeyId;
        private String accessKeySecret;
        private String token;
        private long startTime;
        private long expiredTime;
        private String region;
        private String bucketName;
        private String cosPath;
        private boolean isDebuggable = false;
        /**
         * 2 MiB, that is 2,097,152 bytes.
         */
        private long division = 1024 * 1024 * 2;
        /**
         * 1 MiB, that is 1,048,576 bytes. With the default division, files from 2 MiB up are split
         * into parts of this size.
         */
        private long sliceSize = 1024 * 1024;
        /**
         * 强制简单上传，不论文件大小
         */
        private boolean forceSimpleUpload = false;

        String uploadId = null;

        public Builder setAccessKeyId(String accessKeyId) {
            this.accessKeyId = accessKeyId;
            return this;
        }

        public Builder setAccessKeySecret(String accessKeySecret) {
            this.accessKeySecret = accessKeySecret;
            return this;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setStartTime(long startTime) {
            this.startTime = startTime;
            return this;
        }

        public Builder setExpiredTime(long expiredTime) {
            this.expiredTime = expiredTime;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public Builder setBucketName(String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        public Builder setCosPath(String cosPath) {
            this.cosPath = cosPath;
            return this;
        }

        public Builder setIsDebuggable(boolean isDebuggable) {
            this.isDebuggable = isDebuggable;
            return this;
        }

        public Builder setDivision(long division) {
            this.division = division;
            return this;
        }

        public Builder setSliceSize(long sliceSize) {
            this.sliceSize = sliceSize;
            return this;
        }

        /**
         * Unlike the other setters this returns void, so it must be called as its own statement
         * rather than inside a setter chain. setUploadId works the same way.
         */
        public void setForceSimpleUpload(boolean forceSimpleUpload) {
            this.forceSimpleUpload = forceSimpleUpload;
        }

        public void setUploadId(String uploadId) {
            this.uploadId = uploadId;
        }

        public FileUploadHelper build() {
            return new FileUploadHelper(this);
        }
    }

    /**
     * Receives the SDK task callbacks from upload(). initMultipleUploadSuccess comes only for
     * multipart uploads, onProgress may come many times, and the outcome arrives through onSuccess
     * or onFail.
     */
    public interface UploadListener {
        void initMultipleUploadSuccess(String bucket, String key, String uploadId);

        void onSuccess(String cosRequestId, String accessUrl);

        void onProgress(long progress, long total);

        void onFail(String clientErrorCode, String clientMessage, String serviceErrorCode, String serviceMessage);
    }

}
