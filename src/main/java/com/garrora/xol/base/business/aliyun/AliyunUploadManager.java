/*
 * Uploads audio and picture files to an OSS bucket using temporary credentials fetched from the
 * app's server. getOssConfig requests the token, parses it on a CPU task, builds the OSSClient and
 * then signals its listener on the main task service. uploadFile first checks the credential
 * expiry time, fetching the config again if needed, before postToOss runs. postToOss builds the
 * object key from the current live, class and student ids and hands the CDN URL to the caller
 * before the upload starts. It then runs an asynchronous put, or refetches the config and retries
 * a limited number of times when no client exists. All credentials, the last object key, the
 * current task and the retry counter live in instance fields, so every upload through the shared
 * instance reads and overwrites the same state.
 */
package com.garrora.xol.base.business.aliyun;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.PriorityRunTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Normally reached through getInstance, whose single instance holds the credentials, client and
 * upload state for the whole app.
 */
public class AliyunUploadManager {
    /**
     * Set only by getOssConfig and reused by judgeExpiration and the retry path. While it is null,
     * getOssConfig returns at once without calling its listener.
     */
    private Context mContext;
    /**
     * Created lazily by getInstance and cleared by destroy, after which the next getInstance call
     * builds a fresh instance with no config.
     */
    private static AliyunUploadManager manager;

    public AliyunUploadManager() {
    }

    /**
     * onFinish is posted to the main task service after a successful config, a failed request or
     * missing keys. It is not called when the context is null.
     */
    public interface OssConfigListener {
        void onFinish();
    }

    /**
     * Called once the credentials are judged usable, or after a refetch finishes. The refetch may
     * have failed, and postToOss then finds mOss null.
     */
    public interface ExpirationListener {
        void onSuccess();
    }

    /**
     * path receives the public URL before the upload starts, and only when a CDN URL is known.
     * onSuccess then gets that same URL, or onFailure is called. Both default to doing nothing.
     */
    public abstract static class PostResultListener {
        public void onSuccess(String path) {
        }

        public void onFailure() {
        }

        public abstract void path(String path);

    }

    /**
     * AUDIO selects the audios folder of the object key, and any other value selects images.
     */
    public enum FileType {
        AUDIO, PICTURE
    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static AliyunUploadManager getInstance() {
        if (manager == null) {
            synchronized (AliyunUploadManager.class) {
                if (manager == null) {
                    manager = new AliyunUploadManager();
                }
            }
        }
        return manager;
    }

    /**
     * Null until a config response has complete keys, and cleared again by destroy. postToOss
     * treats null as a reason to refetch.
     */
    private OSSClient mOss;
    private String mAccessKeyId;
    private String mAccessKeySecret;
    private String mSecurityToken;
    private String mBucketName;
    private String mEndpoint;
    /**
     * Compared with System.currentTimeMillis, so it is read as epoch milliseconds. Its initial 0
     * makes the first upload always fetch the config.
     */
    private long expireTime;
    /**
     * Prefix of the public URL built by dealPath. A null value leaves the URL empty.
     */
    private String mCdnUrl;
    /**
     * Object key of the most recent postToOss call. dealPath reads it, so overlapping uploads can
     * overwrite each other's key.
     */
    private String mOssPath;
    /**
     * Latest asynchronous put, kept only so that cancelTask can stop it.
     */
    private OSSAsyncTask mTask;
    private static String TAG = "AliyunUploadManager";
    private final int TRYTIMES = 3;

    /**
     * 从服务器获取OSS配置信息
     */
    public void getOssConfig(Context context, OssConfigListener listener) {
        if(context == null){
            return;
        }
        // Keeping the application context avoids holding an activity, and it is stored for the
        // later refetches made by judgeExpiration and postToOss.
        mContext = context.getApplicationContext();
        AnyNetWorkManager.getInstance()
                .request(AnyNetWorkManager.getInstance().getApi().getAliyunToken("storage", null), new CustomResourceSubscriber<String>() {
                    // A failed token request still calls back, so a waiting upload can retry or
                    // report the failure.
                    @Override
                    public void onErr(Throwable e) {
                        if (listener != null) {
                            AppTaskServiceMan.getInstance().getMainTaskService().execute(listener::onFinish);
                        }
                    }

                    @Override
                    public void onResponse(String jsonString) {

                        // Parsing and client construction run on a CPU worker rather than the
                        // network callback. Only the listener call is moved back to the main task
                        // service.
                        AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(new PriorityRunTask(1, "ParseOssConfig") {

                            @Override
                            public void runTask() {
                                parseJson(jsonString);
                                // parseJson stops at the first missing key and keeps earlier
                                // values for the rest. This check can therefore pass with fields
                                // left from a previous response. On failure the listener is still
                                // called, so a waiting upload can retry or report the failure.
                                if (TextUtils.isEmpty(mAccessKeyId) || TextUtils.isEmpty(mAccessKeySecret) || TextUtils.isEmpty(mSecurityToken)) {
                                    // 只记录密钥是否缺失，不记录密钥内容
                                    AliyunLogManager.logger()
                                            .addMainModule("AliyunUploadManager")
                                            .addSubModule("getOssConfig")
                                            .addObjContent("mAccessKeyId", mAccessKeyId)
                                            .addObjContent("mAccessKeySecret", !TextUtils.isEmpty(mAccessKeySecret))
                                            .addObjContent("mSecurityToken", !TextUtils.isEmpty(mSecurityToken))
                                            .log();
                                    if (listener != null) {
                                        AppTaskServiceMan.getInstance().getMainTaskService().execute(listener::onFinish);
                                    }
                                    return;
                                }
                                OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                                        mAccessKeyId, mAccessKeySecret, mSecurityToken);

                                ClientConfiguration conf = new ClientConfiguration();
                                conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                                conf.setSocketTimeout(15 * 1000); // socket超时15秒
                                conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                                conf.setMaxErrorRetry(2); // 失败后最大重试次数2次
                                conf.setHttpDnsEnable(false);
                                // Replaces any earlier client. Tasks already started keep running
                                // on the old one.
                                mOss = new OSSClient(context.getApplicationContext(), mEndpoint, credentialProvider, conf);

                                if (listener != null) {
                                    AppTaskServiceMan.getInstance().getMainTaskService().execute(listener::onFinish);
                                }
                            }
                        });

                    }
                });

    }

    /**
     * 开始上传
     *
     * @param localPath 本地文件路径
     */
    public void uploadFile(String localPath, final FileType type, PostResultListener listener) {
        // Each new upload restores the full retry budget. Because the counter is shared, starting
        // a second upload also resets the budget of one that is still retrying.
        mExceptionTryPostTimes = TRYTIMES;
        judgeExpiration(() -> postToOss(localPath, type, listener));
    }

    /**
     * Example: expireTime 5000 ms after now gives timeDiff 5000, so the upload goes ahead with no
     * fetch. An expireTime of 0, or any past time, gives timeDiff at or below 0 and triggers
     * getOssConfig first.
     */
    private void judgeExpiration(ExpirationListener listener) {
        long curTime = System.currentTimeMillis();
        long timeDiff=expireTime - curTime;
        AliyunLogManager.logger()
                .addMainModule("AliyunUploadManager")
                .addSubModule("judgeExpiration")
                .addObjContent("curTime", curTime)
                .addObjContent("expiration", expireTime)
                .addObjContent("timeDiff", timeDiff)
                .log();
        if (timeDiff  <= 0) {
            getOssConfig(mContext, () -> {
                if (listener != null) {
                    listener.onSuccess();
                }
            });
        } else {
            if (listener != null) {
                listener.onSuccess();
            }
        }
    }

    /**
     * Returns epoch milliseconds for a text date read in GMT. Any parse failure, including a null
     * input, is caught and turns into 0.
     */
    private long fromDateStringToLong(String date) {
        Date d;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            d = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
            d = null;
        }
        if (d == null) {
            return 0;
        }
        return d.getTime();
    }

    /**
     * Fields are assigned in the order listed. Invalid JSON changes none of them, and getLong also
     * throws when expireTime is not numeric. Only the length of the input is logged, not its
     * content.
     */
    private void parseJson(String jsonData) {
        try {
            JSONObject json = new JSONObject(jsonData);
            mAccessKeyId = json.getString("accessKeyId");
            mAccessKeySecret = json.getString("accessKeySecret");
            mSecurityToken = json.getString("securityToken");
            expireTime = json.getLong("expireTime");
            mBucketName = json.getString("bucketName");
            mEndpoint = json.getString("endpoint");
            mCdnUrl = json.getString("cdnUrl");

        } catch (JSONException e) {
            e.printStackTrace();
            AliyunLogManager.logger()
                    .addMainModule("AliyunUploadManager")
                    .addSubModule("parseJson")
                    .addObjContent("jsonLength", jsonData == null ? 0 : jsonData.length())
                    .addObjContent("Exception", e.getMessage())
                    .log();
        }
    }

    /**
     * Takes the part after the last slash: "a/b.mp3" gives "b.mp3", and "a/" gives "". With no
     * slash the result is null, and string concatenation then puts the text null into the object
     * key.
     */
    private String getFileName(String path) {
        String name = null;
        int index = path.lastIndexOf("/");
        if (index != -1) {
            name = path.substring(index + 1);
        }
        return name;
    }

    /**
     * Counts how many refetch-and-retry rounds postToOss may still start while the client is
     * missing.
     */
    private int mExceptionTryPostTimes = TRYTIMES;

    /**
     * 上传文件到OSS
     */
    private void postToOss(String localPath, final FileType type, PostResultListener listener) {

        // The ids are read from AppGlobal at the moment of posting, so a retry uses whatever
        // session is current at that time.
        String liveId = AppGlobal.getInstance().getmLiveInfo() != null ? AppGlobal.getInstance().getmLiveInfo().liveId : null;
        String classId = AppGlobal.getInstance().getmClassInfo() != null ? AppGlobal.getInstance().getmClassInfo().stdClassId : null;
        int stuId = AppGlobal.getInstance().getUserInfo() != null ? AppGlobal.getInstance().getUserInfo().stuId : 0;
        String fileName = getFileName(localPath);
        // If any of the three ids is missing, mOssPath is left null and the null check below
        // fails. Example: liveId L1, classId C2, stuId 7 and b.mp3 give
        // classrecord/audios/L1/C2/7/b.mp3.
        mOssPath = null;
        if (liveId != null && classId != null && stuId != 0) {
            if (type == FileType.AUDIO) {
                mOssPath = "classrecord/audios/" + liveId + File.separator + classId + File.separator + stuId + File.separator + fileName;
            } else {
                mOssPath = "classrecord/images/" + liveId + File.separator + classId + File.separator + stuId + File.separator + fileName;
            }
        }
        if (mOssPath == null) {
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }
        // 构造上传请求
        PutObjectRequest request = new PutObjectRequest(mBucketName, mOssPath, localPath);

        // 异步上传时可以设置进度回调
        request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                Log.d(TAG, "当前大小: " + currentSize + " 总大小: " + totalSize);
            }
        });
        // Example: mCdnUrl "C" and key "k" give "C/k". The separator is "/" on Android.
        String aliyunFilePath = dealPath();
        // Called before the upload starts, so the caller learns the URL even if the put later
        // fails.
        if (listener != null && !TextUtils.isEmpty(aliyunFilePath)) {
            listener.path(aliyunFilePath);
        }

        AliyunLogManager.logger()
                .addMainModule("AliyunUploadManager")
                .addSubModule("postToOss")
                .addObjContent("localPath", localPath)
                .addObjContent("aliyunFilePath", aliyunFilePath)
                .addObjContent("mOss", mOss)
                .addObjContent("mExceptionTryPostTimes", mExceptionTryPostTimes)
                .log();
        if (mOss != null) {
            // A one-element array lets the callbacks compare mTask with their own task. That task
            // is only known once asyncPutObject returns, and the captured variable must be
            // effectively final.
            final OSSAsyncTask[] task = new OSSAsyncTask[1];
            // The returned task is stored both in the array and in mTask. A later upload may
            // replace mTask before this one completes.
            mTask = task[0] = mOss.asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Cleared, if still this upload's task, so that cancelTask() does not act on a
                    // finished request.
                    if (mTask == task[0]) {
                        mTask = null;
                    }
                    LogUtil.d("YH", "ETag" + result.getETag());
                    LogUtil.d("YH", "RequestId" + result.getRequestId());
                    LogUtil.d(TAG, "request:" + request.toString() + "--result:" + result.toString());
                    if (listener != null) {
                        LogUtil.d("YH", "PutObject UploadSuccess：" + aliyunFilePath);
                        listener.onSuccess(aliyunFilePath);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // Only clears mTask if no newer upload has replaced it.
                    if (mTask == task[0]) {
                        mTask = null;
                    }
                    // 请求异常
                    LogUtil.d(TAG, "失败");
                    // Client and service errors are logged separately because either one may be
                    // null.
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                        AliyunLogManager.logger()
                                .addMainModule("AliyunUploadManager")
                                .addSubModule("postToOss")
                                .addObjContent("localPath", localPath)
                                .addObjContent("aliyunFilePath", aliyunFilePath)
                                .addObjContent("mOss", mOss)
                                .addObjContent("mExceptionTryPostTimes", mExceptionTryPostTimes)
                                .addObjContent("clientExcepion", clientExcepion.getMessage())
                                .log();

                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        AliyunLogManager.logger()
                                .addMainModule("AliyunUploadManager")
                                .addSubModule("postToOss")
                                .addObjContent("localPath", localPath)
                                .addObjContent("aliyunFilePath", aliyunFilePath)
                                .addObjContent("mOss", mOss)
                                .addObjContent("mExceptionTryPostTimes", mExceptionTryPostTimes)
                                .addObjContent("serviceException", serviceException.getMessage())
                                .log();
                    }
                    // Called once per failed put, with no automatic retry. Retries happen only in
                    // the branch where there is no client.
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            });
        } else {
            // OSS客户端未初始化，重新获取oss配置后重试
            LogUtil.d("YH", "mExceptionTryPostTimes = " + mExceptionTryPostTimes);
            if (mExceptionTryPostTimes > 0) {
                // Retries on the shared instance after fetching the config again. The count is
                // checked before it is decremented, so with TRYTIMES 3 there are at most three
                // refetches. After that onFailure is called.
                getOssConfig(mContext,()->getInstance().postToOss(localPath,type,listener));
            } else if (listener != null) {
                listener.onFailure();
            }
            // The decrement runs as soon as the refetch is scheduled, before its result arrives,
            // and also in the branch that gives up. Example: 3 schedules a refetch and becomes 2;
            // a call at 0 fails and leaves -1.
            mExceptionTryPostTimes--;
        }
    }

    /**
     * 生成aliyun绝对路径
     */
    private String dealPath() {
        // An empty string makes postToOss skip path(), although onSuccess still receives it.
        if (mCdnUrl != null) {
            return mCdnUrl + File.separator + mOssPath;
        } else {
            return "";
        }
    }

    /**
     * Cancels only the most recent put. Earlier ones that are still running are not reachable from
     * here.
     */
    public void cancelTask() {
        if (mTask != null) {
            mTask.cancel();
            mTask = null;
        }
    }

    /**
     * After this, getInstance returns a new instance whose mContext is null. A later upload
     * through it does not proceed until getOssConfig is called with a context.
     */
    public void destroy() {

        if (mOss != null) {
            mOss = null;
        }
        manager = null;
    }
}
