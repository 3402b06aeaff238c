/*
 * Uploads local files to an object storage bucket through the Alibaba OSS Android SDK, using
 * temporary STS credentials fetched over Retrofit. One shared instance holds the credentials,
 * bucket, endpoint, client and last object key. getOssConfig fetches the credential JSON and
 * parses it on a CPU-pool task, then builds the OSSClient and reports the outcome on the main task
 * service. Each public upload method resets the retry count and calls judgeExpiration, which
 * refetches the config when needed, before postToOss builds the key, reports the path and starts
 * an async put. init must run first, because later refetches pass mContext and getOssConfig
 * returns silently on a null context.
 */
package com.garrora.aliyun;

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
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garrora.aliyun.fulllink.base.API;
import com.garrora.aliyun.utils.RetrofitClient;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.PriorityRunTask;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * @className: AliyunUploadManager
 * @classDescription: 阿里云paas OSS上传管理
 */
public class AliyunUploadManager {

    private static String TAG = "AliyunUploadManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AliyunUploadManager manager;

    /**
     * Set only by init; judgeExpiration and the no-client branch of postToOss pass it to
     * getOssConfig, so before init those paths end without any callback.
     */
    private Context      mContext;
    /**
     * Null until a config fetch succeeds, and null again after destroy; postToOss refetches the
     * config when it finds this null.
     */
    private OSSClient    mOss;
    /**
     * The credential fields are filled by parseJson from the token response, and getOssConfig
     * requires id, secret and token to be non-empty before building a client.
     */
    private String       mAccessKeyId;
    private String       mAccessKeySecret;
    /**
     * Compared with Date.getTime, so it is read as epoch milliseconds; zero means no config has
     * been parsed yet.
     */
    private long         mExpiration;
    private String       mBucketName;
    private String       mSecurityToken;
    /**
     * Key of the most recent postToOss call; dealPath reads it right after it is set, so it
     * reflects only the latest upload.
     */
    private String       mOssPath;
    private String       basePath;//上传路径的根目录前缀
    private String       mEndpoint;
    /**
     * Only the latest put is kept, so cancelTask can stop just that one.
     */
    private OSSAsyncTask mTask;

    private final int TRYTIMES = 3;//重新上传的默认尝试次数
    /**
     * Reset to TRYTIMES by each public upload method and lowered by postToOss each time it finds
     * no client.
     */
    private int mExceptionTryPostTimes = 3;//重新上传的尝试次数

    public AliyunUploadManager() {

    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check stops two threads from both creating one.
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
     * Stores the context and base path, then starts a config fetch at once and ignores its result;
     * uploads still check and refetch the config on their own.
     */
    public void init(final Context context, boolean isTestEnv, String basePath) {
        mContext = context;
        PYConstant.changeEnv(isTestEnv);
        this.basePath = basePath;
        getOssConfig(context, new OssConfigListener() {
            @Override
            public void onFinish(boolean result) {
            }
        });

    }

    /**
     * 获取OSS上传配置并创建客户端
     */
    public void getOssConfig(final Context context, final OssConfigListener listener) {
        // With a null context the listener is never called, so any caller waiting on it gets no
        // result.
        if (context == null) {
            return;
        }
        // Retrofit's enqueue runs the request in the background and delivers onResponse and
        // onFailure through its callback executor, which is the main thread on Android.
        API API = RetrofitClient.getClient(PYConstant.APP_STORAGE).create(API.class);
        Call<ResponseBody> tencent = API.getAliyunToken("tencent");
        tencent.enqueue(new Callback<ResponseBody>() {

            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // Reading and parsing the body and building the client happen on a low-priority
                // CPU task, keeping that work off the callback thread.
                AppTaskServiceMan.getInstance().getCPUTaskService().executeByMultiCpu(new PriorityRunTask(Thread.MIN_PRIORITY, "ParseOssConfig") {
                    @Override
                    public void runTask() {
                        String string = null; //retrofit数据
                        try {
                            // Retrofit gives a null body for non-success responses, so this
                            // throws, and the Throwable catch reports false.
                            string = response.body().string();
                            Log.i(TAG, " response: " + response);
                        } catch (Throwable e) {
                            // Every listener result in this method is posted to the main task
                            // service, so onFinish always runs there whichever thread produced it.
                            if (listener != null) {
                                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onFinish(false));
                            }
                            e.printStackTrace();
                            AliyunLogManager.logger().addMainModule("AliyunUploadManager").addSubModule("getOssConfig failed")
                                    .addObjContent("response:", response)
                                    .addObjContent("string:", string).log();
                            return;
                        }

                        // parseJson may leave old or partial values, so the check below decides
                        // whether a client is built; bucket name and endpoint are not checked.
                        parseJson(string);
                        if (TextUtils.isEmpty(mAccessKeyId) || TextUtils.isEmpty(mAccessKeySecret) || TextUtils.isEmpty(mSecurityToken)) {
                            // 不记录密钥与令牌本身
                            AliyunLogManager.logger().addMainModule("AliyunUploadManager").addSubModule("getOssConfig")
                                    .addObjContent("mAccessKeyId", mAccessKeyId)
                                    .addObjContent("mAccessKeySecret", TextUtils.isEmpty(mAccessKeySecret) ? "empty" : "set")
                                    .addObjContent("mSecurityToken", TextUtils.isEmpty(mSecurityToken) ? "empty" : "set").log();
                            if (listener != null) {
                                AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onFinish(false));
                            }
                            return;
                        }

                        // The STS provider signs requests with the temporary id, secret and token.
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(mAccessKeyId, mAccessKeySecret, mSecurityToken);
                        ClientConfiguration conf = new ClientConfiguration();
                        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
                        conf.setSocketTimeout(15 * 1000); // socket超时15秒
                        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
                        conf.setMaxErrorRetry(2); // 失败后最大重试2次
                        // The application context is passed so the client does not keep the
                        // caller's context alive.
                        mOss = new OSSClient(context.getApplicationContext(), mEndpoint, credentialProvider, conf);
                        if (listener != null) {
                            AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onFinish(true));
                        }
                    }
                });
            }

            // Network or conversion failure; no client is built and any earlier mOss stays in
            // place.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AliyunLogManager.logger().addMainModule("AliyunUploadManager").addSubModule("getOssConfig")
                .addObjContent("接口","v1/tencent/sts")
                        .addObjContent("onErr", t.getMessage())
                        .addObjContent("string",t.toString()).log();
                if (listener != null) {
                    AppTaskServiceMan.getInstance().getMainTaskService().execute(() -> listener.onFinish(false));

                }
            }
        });
    }


    /**
     * 上传文件(使用本地文件名)
     *
     * @param localPath
     * @param type
     * @param listener
     */
    public void uploadFile(String localPath, FileType type, PostResultListener listener) {

        //重置重新上传的次数
        mExceptionTryPostTimes = TRYTIMES;

        // Passing a null key makes postToOss build basePath/type/fileName, so "/sdcard/a.jpg" with
        // basePath "logs" and PICTURE becomes "logs/PICTURE/a.jpg".
        judgeExpiration(new ExpirationListener() {
            @Override
            public void onSuccess(boolean result) {
                if (result) {
                    postToOss(localPath, null, type, listener, false);
                } else {
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            }
        });

    }

    /**
     * 上传文件(指定文件名)
     *
     * @param localPath
     * @param ossPath    上传至OSS的路径
     * @param listener
     */
    public void uploadFile(String localPath, String ossPath, FileType type, PostResultListener listener) {

        //重置重新上传的次数
        mExceptionTryPostTimes = TRYTIMES;

        // The given ossPath is used as the object key unchanged; basePath and type are not applied
        // to it.
        judgeExpiration(new ExpirationListener() {
            @Override
            public void onSuccess(boolean result) {
                if (result) {
                    postToOss(localPath, ossPath, type, listener, false);
                } else {
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            }
        });

    }

    /**
     * 获取过期时间并校验
     *
     * @param listener
     */
    private void judgeExpiration(final ExpirationListener listener) {
        // Refetches the config when none was parsed (zero) or when it has expired; e.g.
        // mExpiration 1000 and curTime 1500 give timeDiff -500, so a refetch runs, and otherwise
        // true is reported at once.
        long curTime = new Date().getTime();
        if (mExpiration == 0) {
            getOssConfig(mContext, new OssConfigListener() {
                @Override
                public void onFinish(boolean result) {
                    if (listener != null) {
                        listener.onSuccess(result);
                    }
                }
            });
        } else {
            long timeDiff = mExpiration - curTime;

            AliyunLogManager.logger().addMainModule("AliyunUploadManager").addSubModule("judgeExpiration")
                    .addObjContent("curTime", curTime)
                    .addObjContent("expiration", mExpiration)
                    .addObjContent("timeDiff", timeDiff)
                    .log();

            if (timeDiff <= 0) {
                getOssConfig(mContext, new OssConfigListener() {
                    @Override
                    public void onFinish(boolean result) {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                    }
                });

            } else {
                if (listener != null) {
                    listener.onSuccess(true);
                }
            }

        }
    }

    /**
     * date格式转时间戳
     *
     * @return
     */
    private long fromDateStringToLong(String date) {
        // Parses the text in GMT and returns 0 on any parse failure, so callers get zero instead
        // of a null Date.
        SimpleDateFormat sdf;
        Date d = null;
        sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            d = sdf.parse(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //避免空指针
        if (d == null) {
            return 0;
        }
        return d.getTime();
    }

    /**
     * JSONObject getters throw on a missing or mistyped key, and fields are assigned in order, so
     * a failure at a later key leaves the earlier fields updated and the rest holding their
     * previous values.
     */
    private void parseJson(String json) {
        try {
            JSONObject mJsonObject = new JSONObject(json);
            mAccessKeyId = mJsonObject.getString("accessKeyId");
            mAccessKeySecret = mJsonObject.getString("accessKeySecret");
            mSecurityToken = mJsonObject.getString("securityToken");
            mExpiration = mJsonObject.getLong("expireTime");
            mBucketName = mJsonObject.getString("bucketName");
            mEndpoint = mJsonObject.getString("endpoint");

        } catch (Throwable e) {
            e.printStackTrace();
            // 返回内容含密钥，只记录长度
            AliyunLogManager.logger().addMainModule("AliyunUploadManager").addSubModule("parseJson")
                    .addObjContent("jsonLength", json == null ? 0 : json.length())
                    .addObjContent("Exception", e.getMessage())
                    .log();
        }
    }

    /**
     * Returns the text after the last slash, e.g. "/sdcard/a.jpg" gives "a.jpg"; without a slash
     * it returns null, which concatenation in postToOss turns into the text "null".
     */
    private String getFileName(String localPath) {
        String s = localPath;
        int index = s.lastIndexOf("/");
        String fileName = null;
        if (index != -1) {
            fileName = s.substring(index + 1);
        }
        return fileName;
    }

    /**
     * 上传文件名(部分指定,部分不指定)
     *
     * @param localPath
     * @param resultPath
     * @param folder
     * @param module
     * @param uid
     * @param picSrc
     * @param openType
     * @param listener
     */
    public void uploadCropFaceBitmap(final String localPath, final String resultPath, final String folder, final String module, final String uid, final String picSrc, final String openType, final PostResultListener listener) {

        //重置重新上传的次数
        mExceptionTryPostTimes = TRYTIMES;

        // The result is not checked here; if the config fetch failed, postToOss finds no client
        // and runs its own refetch-and-retry path.
        judgeExpiration(new ExpirationListener() {
            @Override
            public void onSuccess(boolean result) {
                String name = picSrc;
                if (TextUtils.isEmpty(name)) {
                    // Without a picture name, the current time in milliseconds becomes the file
                    // name.
                    name = System.currentTimeMillis() + "";
                }
                String date = stampToDateDay();
                // folder "f" and module "m" give "f//m/", with two separators between them.
                String url = folder + File.separator + File.separator + module + File.separator;
                String fileUrl;
                int status = -1;
                // A switch on a String throws NullPointerException for null, so openType must not
                // be null; unknown values keep status -1 and fall to the default key layout.
                switch (openType) {
                    case "face_enroll":
                        status = 1;
                        break;
                    case "face_pay":
                        status = 2;
                        break;
                    case "face_close_pay":
                        status = 3;
                        break;
                    case "face_login":
                        status = 0;
                        break;
                }
                // With date D, name "n", resultPath "r" and uid "7": face_login gives
                // "f//m/face_login/D/r/n.jpg", face_enroll gives
                // "f//m//face_enroll/D/uid/7/n.jpg", and others give
                // "f//m//D/<openType>/uid/7/n.jpg".
                switch (status) {
                    case 0:
                        fileUrl = url + openType + File.separator + date + File.separator + resultPath + File.separator + name + ".jpg";
                        break;
                    case 1:

                        fileUrl = url + File.separator + openType + File.separator + date + File.separator + "uid" + File.separator + uid + File.separator + name + ".jpg";
                        break;
                    case 2:
                    case 3:
                    default:
                        fileUrl = url + File.separator + date + File.separator + openType + File.separator + "uid" + File.separator + uid + File.separator + name + ".jpg";
                        break;
                }
                // Passes needAcl true, so this upload carries the private-permission header.
                postToOss(localPath, fileUrl, FileType.PICTURE, listener, true);
            }
        });
    }


    /**
     * Formats today's date in the device's default time zone, unlike fromDateStringToLong, which
     * uses GMT.
     */
    public static String stampToDateDay() {
        String timeFormat = "yyyy-MM-dd";
        SimpleDateFormat sdtTimeFormat = new SimpleDateFormat(timeFormat);
        return sdtTimeFormat.format(new Date());
    }

    /**
     * Builds the key, reports the endpoint-based path, then uploads if a client exists; otherwise
     * it refetches the config and calls itself again while retries remain.
     */
    private void postToOss(final String localPath, String ossPath, FileType type, final PostResultListener listener, boolean needAcl) {
        String fileName = getFileName(localPath);
        if (ossPath == null) {
            mOssPath = basePath + File.separator + type + File.separator + fileName;
        } else {
            mOssPath = ossPath;
        }
        // 构造上传请求

        PutObjectRequest put = new PutObjectRequest(mBucketName, mOssPath, localPath);

        // 设置上传过程回调
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                log(TAG, "当前大小: " + currentSize + " 总大小: " + totalSize);

            }
        });

        if (needAcl) {
            ObjectMetadata metadata  = new ObjectMetadata();
            // The header goes in as object metadata on the put request.
            metadata.setHeader("x-cos-acl","private");//设置私有权限
            put.setMetadata( metadata );
        }
        // dealPath joins mEndpoint and the key just stored in mOssPath, so this must run after
        // mOssPath is set.
        String aliyunFilePath = dealPath();//拼接最终路径

        // path() is called before the upload starts and whatever its outcome, as long as an
        // endpoint is known.
        if ( null!=listener && !TextUtils.isEmpty(aliyunFilePath)){ //只要有上传地址就回调
            listener.path(aliyunFilePath);
        }

        AliyunLogManager.logger().addMainModule("AliyunUploadManager").addSubModule("postToOss")
                .addObjContent("localPath", localPath)
                .addObjContent("aliyunFilePath", aliyunFilePath)
                .addObjContent("mOss",mOss)
                .addObjContent("mExceptionTryPostTimes",mExceptionTryPostTimes)
                .log();



        // asyncPutObject returns immediately; the completion callback runs on an SDK thread, so
        // listener.onSuccess and onFailure are not posted to the main thread.
        if (mOss != null) {
            mTask = mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    log("YH", "ETag" + result.getETag());
                    log("YH", "RequestId" + result.getRequestId());
                    log(TAG, "request:" + request.toString() + "--result:" + result.toString());
                    if (listener != null) {
                        log("YH",  "PutObject UploadSuccess：" + aliyunFilePath);
                        // The success path handed over equals the one already passed to path().
                        listener.onSuccess(aliyunFilePath);
                    }
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    log(TAG, "失败:" + clientExcepion);
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();

                        AliyunLogManager.logger().addMainModule("AliyunUploadManager").addSubModule("postToOss")
                                .addObjContent("localPath", localPath)
                                .addObjContent("aliyunFilePath", aliyunFilePath)
                                .addObjContent("mOss",mOss)
                                .addObjContent("mExceptionTryPostTimes",mExceptionTryPostTimes)
                                .addObjContent("clientExcepion", clientExcepion.getMessage())
                                .log();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.e("ErrorCode", serviceException.getErrorCode());
                        Log.e("RequestId", serviceException.getRequestId());
                        Log.e("HostId", serviceException.getHostId());
                        Log.e("RawMessage", serviceException.getRawMessage());
                        AliyunLogManager.logger().addMainModule("AliyunUploadManager").addSubModule("postToOss")
                                .addObjContent("localPath", localPath)
                                .addObjContent("aliyunFilePath", aliyunFilePath)
                                .addObjContent("mOss",mOss)
                                .addObjContent("mExceptionTryPostTimes",mExceptionTryPostTimes)
                                .addObjContent("serviceException", serviceException.getMessage())
                                .log();
                    }
                    // Client and service errors both end in one onFailure call, which carries no
                    // detail.
                    if (listener != null) {
                        listener.onFailure();
                    }
                }
            });
        } else {
            // 客户端未创建，重新获取配置后再上传
            log("YH", "mExceptionTryPostTimes = " + mExceptionTryPostTimes);
            // With TRYTIMES 3, at most three refetch-and-retry rounds run; once the count reaches
            // zero the listener gets no callback.
            if (mExceptionTryPostTimes > 0) {
                getOssConfig(mContext, new OssConfigListener() {
                    @Override
                    public void onFinish(boolean result) {
                        if (result) {
                            // Goes through getInstance, so after destroy the retry runs on a new
                            // instance without a context.
                            getInstance().postToOss(localPath, ossPath, type, listener, needAcl);
                        } else {
                            if (listener != null) {
                                listener.onFailure();
                            }
                        }
                    }
                });

            }
            // Lowered whether or not a refetch was started, so each pass through this branch uses
            // up one try.
            mExceptionTryPostTimes--;
        }

    }

    /**
     * 拼接路径
     */
    private String dealPath() {
        // Returns an empty string until a config with an endpoint has been parsed, and postToOss
        // then skips path().
        if (null != mEndpoint) {
            return mEndpoint + File.separator + mOssPath;
        } else {
            return "";
        }
    }

    /**
     * Catches anything LogUtil throws, so logging problems never break an upload callback.
     */
    private void log(String tag, String msg) {
        try {
            LogUtil.i(tag, msg);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives true when the credentials are current or were just refetched and a client was
     * built.
     */
    public interface ExpirationListener {
        void onSuccess(boolean result);
    }

    /**
     * Called once per getOssConfig call that passes the null-context check, carrying whether a
     * client was built.
     */
    public interface OssConfigListener {
        void onFinish(boolean result);
    }

    /**
     * Cancels only the most recently started put.
     */
    public void cancelTask() {
        if (mTask != null) {
            mTask.cancel();
        }
    }

    /**
     * Drops the client and the singleton; the next getInstance creates an empty instance that
     * needs init again, while pending callbacks still refer to this one.
     */
    public void destroy() {
        if (mOss != null) {
            mOss = null;
        }
        manager = null;
    }

    /**
     * 回调
     */
    public static abstract class PostResultListener {
        /**
         * Default no-op; the path is the same one given earlier to path().
         */
        public void onSuccess(String path) {
            //可传入路径空
        }

        /**
         * Callers must implement this; it is called before the upload starts, whether or not the
         * upload then succeeds.
         */
        public abstract void path(String path);//上传路径，无需处理上传情况，都回调


        /**
         * Default no-op; called for failed config fetches, expired-config refetch failures and
         * failed puts.
         */
        public void onFailure() {
        }
    }

    /**
     * 文件类型，用来生成创建路径
     */
    public static enum FileType {
        /**
         * postToOss uses each constant's name as a key segment, e.g. AUDIO gives
         * "basePath/AUDIO/fileName".
         */
        AUDIO,
        PICTURE,
        CACHE,
        TEXT
    }
}
