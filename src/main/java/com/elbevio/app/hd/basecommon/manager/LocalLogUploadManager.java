/*
 * Uploads the app's xlog folder as a single zip. It checks the network, compresses the folder into
 * the cache dir and rejects zips over the size cap. It then asks IpsUploadApiRequest for upload
 * policies and walks them in policyNum order, fetching a token and uploading with FileUploadHelper
 * until one attempt succeeds. The UPLOADING flag allows one run at a time: uploadXlog sets it, and
 * only notifySuccess or notifyFailure clears it. Until one of those runs, a new call is refused.
 * The work runs on a single background thread, while every listener call is posted to the main
 * thread.
 */
package com.elbevio.app.hd.basecommon.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.FileUploadHelper;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.elbevio.app.hd.basecommon.bean.AliYunPolicyBean;
import com.elbevio.quadelix.bcmpt.bean.AliYunTokenBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.util.DirectoryZipHelper;
import com.elbevio.app.hd.basecommon.utils.DesUtils;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 本地日志上传管理：
 *  1. 压缩 xlog 目录到临时 zip
 *  2. 请求上传策略与 token 获取上传凭证
 *  3. 使用 FileUploadHelper 上传
 *  4. 回调给 UI
 */
public class LocalLogUploadManager {

    private static final String TAG = "LocalLogUploadManager";

    /**
     * Name of the folder under the app's files dir that gets zipped.
     */
    private static final String XLOG_DIR_NAME = "xlog";
    /**
     * This and BUSINESS_TYPE are fixed path segments of the object key built in buildObjectKey.
     */
    private static final String FILE_TYPE_LOG = "ips-app-logs";
    private static final String BUSINESS_TYPE = "pad_xlog_manual";

    /**
     * Only policies whose uploadType exactly equals one of these three case-sensitive strings are
     * tried. Any other type is skipped.
     */
    private static final String UPLOAD_TYPE_ALI = "ali";
    private static final String UPLOAD_TYPE_TX = "tx";
    private static final String UPLOAD_TYPE_ALI_CLOUD = "ALICLOUD";

    /** 100MB 上限，单位字节 */
    private static final long MAX_ZIP_BYTES = 100L * 1024 * 1024;

    /**
     * Moves doUpload off the main thread. Because there is one thread, queued tasks run in
     * submission order.
     */
    private static final ExecutorService UPLOAD_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Posts every listener callback onto the main thread.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * True while a run is active. compareAndSet in uploadXlog checks and claims the flag in one
     * atomic step, so two quick taps cannot both start a run.
     */
    private static final AtomicBoolean UPLOADING = new AtomicBoolean(false);

    private LocalLogUploadManager() {
    }

    /**
     * 异步上传本地 xlog 日志。
     *
     * @param context  任意 Context（内部会转 applicationContext）
     * @param listener 上传回调，保证在主线程回调
     */
    public static void uploadXlog(Context context, LocalLogUploadListener listener) {
        // A null argument means nothing happens: no callback fires and the flag is untouched.
        if (context == null || listener == null) {
            return;
        }
        // A second call during a run fails at once. It posts its failure directly rather than
        // through notifyFailure, so the active run keeps the flag set.
        if (!UPLOADING.compareAndSet(false, true)) {
            MAIN_HANDLER.post(() -> listener.onFailure("正在上传，请稍候"));
            return;
        }
        // The application context is kept so the background work holds no reference to an
        // Activity.
        final Context appContext = context.getApplicationContext();
        // onStart is posted before the work is queued, so it enters the main-thread queue ahead of
        // any result posted later.
        MAIN_HANDLER.post(listener::onStart);
        UPLOAD_EXECUTOR.execute(() -> doUpload(appContext, listener));
    }

    /**
     * Runs on UPLOAD_EXECUTOR. An exception thrown in this method deletes the zip, if one was
     * created, and reports a generic failure.
     */
    private static void doUpload(Context context, LocalLogUploadListener listener) {
        File zipFile = null;
        try {
            if (!NetworkUtil.isNetAvailable(context)) {
                notifyFailure(listener, "网络不可用，请检查网络");
                return;
            }
            File xlogDir = new File(context.getFilesDir(), XLOG_DIR_NAME);
            // A missing folder, a plain file in its place and an empty folder all give the same
            // "no logs" failure.
            if (!xlogDir.exists() || !xlogDir.isDirectory() || !DirectoryZipHelper.directoryHasFiles(xlogDir)) {
                notifyFailure(listener, "暂无日志可上传");
                return;
            }
            // The millisecond timestamp in the name keeps this temp zip apart from zips of earlier
            // runs.
            zipFile = new File(context.getCacheDir(), "xlog_upload_" + System.currentTimeMillis() + ".zip");
            DirectoryZipHelper.ZipResult result = DirectoryZipHelper.compressDirectory(xlogDir, zipFile);
            // Compression counts as failed unless it reports both success and a zip path. The
            // helper's own message is shown when it has one.
            if (!result.success || TextUtils.isEmpty(result.zipPath)) {
                notifyFailure(listener, TextUtils.isEmpty(result.message) ? "日志压缩失败" : result.message);
                return;
            }
            // The size is checked after compressing. For example, a 120 MB zip (125829120 bytes)
            // exceeds the 104857600-byte cap, so it is deleted and the run fails.
            if (zipFile.length() > MAX_ZIP_BYTES) {
                deleteQuietly(zipFile);
                notifyFailure(listener, "日志过大，超过 100M 限制");
                return;
            }

            // From here on, deleting the zip is left to the policy, token and upload callbacks.
            fetchPolicyAndUpload(context, zipFile, listener);
        } catch (Exception e) {
            LogUtil.e(TAG, "uploadXlog error: " + e.getMessage());
            deleteQuietly(zipFile);
            notifyFailure(listener, "日志上传失败");
        }
    }

    private static void fetchPolicyAndUpload(Context context, File zipFile, LocalLogUploadListener listener) {
        IpsUploadApiRequest.queryUploadPolicy(new IpsUploadApiRequest.PolicyCallback() {
            @Override
            public void onSuccess(AliYunPolicyBean policy) {
                continueWithPolicies(context, zipFile, policy, listener);
            }

            @Override
            public void onFailure(String message) {
                LogUtil.e(TAG, "policy request failed: " + message);
                // When the policy request fails, no upload is tried: the zip is removed and the
                // run ends.
                deleteQuietly(zipFile);
                notifyFailure(listener, "获取上传策略失败");
            }
        });
    }

    private static void continueWithPolicies(Context context, File zipFile, AliYunPolicyBean policy,
                                             LocalLogUploadListener listener) {
        // A null bean, a null list and an empty list are all treated as a policy failure.
        if (policy == null || policy.getPolicyList() == null || policy.getPolicyList().isEmpty()) {
            LogUtil.e(TAG, "policy list empty, bean=" + policy);
            deleteQuietly(zipFile);
            notifyFailure(listener, "获取上传策略失败");
            return;
        }
        List<AliYunPolicyBean.PolicyListBean> policies = policy.getPolicyList();
        // 按 policyNum 升序排序，优先尝试首选通道
        Collections.sort(policies, new Comparator<AliYunPolicyBean.PolicyListBean>() {
            @Override
            public int compare(AliYunPolicyBean.PolicyListBean o1, AliYunPolicyBean.PolicyListBean o2) {
                // If either policyNum is null, the pair compares as equal. Collections.sort is
                // stable, so such pairs keep their received order.
                if (o1.getPolicyNum() != null && o2.getPolicyNum() != null) {
                    return o1.getPolicyNum().compareTo(o2.getPolicyNum());
                }
                return 0;
            }
        });
        // The chain starts at index 0, the policy with the lowest policyNum.
        tryUploadWithPolicies(context, zipFile, policies, 0, listener);
    }

    /**
     * 遍历 policyList 尝试上传，失败自动切换下一个。
     */
    private static void tryUploadWithPolicies(Context context, File zipFile,
                                              List<AliYunPolicyBean.PolicyListBean> policies,
                                              int index, LocalLogUploadListener listener) {
        // End of the chain, reached once each policy has been skipped or has failed. For example,
        // with two failing policies the index goes 0, 1, 2, and 2 >= 2 ends the run here.
        if (index >= policies.size()) {
            deleteQuietly(zipFile);
            notifyFailure(listener, "日志上传失败");
            return;
        }
        AliYunPolicyBean.PolicyListBean policy = policies.get(index);
        String uploadType = policy.getUploadType();
        // An unsupported type goes straight to the next index without a token request. "ALI" would
        // not match "ali".
        if (!UPLOAD_TYPE_ALI.equals(uploadType)
                && !UPLOAD_TYPE_TX.equals(uploadType)
                && !UPLOAD_TYPE_ALI_CLOUD.equals(uploadType)) {
            tryUploadWithPolicies(context, zipFile, policies, index + 1, listener);
            return;
        }
        // Each next attempt starts from inside the previous attempt's callback, so policies are
        // tried strictly one after another, never in parallel.
        IpsUploadApiRequest.queryUploadToken(policy.getId(), new IpsUploadApiRequest.TokenCallback() {
            @Override
            public void onSuccess(AliYunTokenBean token) {
                // A token that lacks any of the three credential fields is treated like a failed
                // token request.
                if (!isValidToken(token)) {
                    tryUploadWithPolicies(context, zipFile, policies, index + 1, listener);
                    return;
                }
                // The lambda lets realUpload move to the next policy without having access to the
                // list or the index.
                realUpload(context, zipFile, policy, token, listener, () ->
                        tryUploadWithPolicies(context, zipFile, policies, index + 1, listener));
            }

            @Override
            public void onFailure(String message) {
                LogUtil.w(TAG, "token request failed, policyId=" + policy.getId() + ", " + message);
                tryUploadWithPolicies(context, zipFile, policies, index + 1, listener);
            }
        });
    }

    /**
     * Checks the values as received, possibly still encrypted. Decryption happens later, in
     * realUpload.
     */
    private static boolean isValidToken(AliYunTokenBean token) {
        return token != null
                && !TextUtils.isEmpty(token.getAccessKeyId())
                && !TextUtils.isEmpty(token.getAccessKeySecret())
                && !TextUtils.isEmpty(token.getToken());
    }

    /**
     * Builds a FileUploadHelper for one policy and token, then uploads the zip. On success it
     * deletes the zip and reports a URL. On failure it runs onFailTryNext, which also happens for
     * an exception during decryption or building. If onFailTryNext is null, it deletes the zip and
     * reports the failure itself.
     */
    private static void realUpload(Context context, File zipFile, AliYunPolicyBean.PolicyListBean policy,
                                   AliYunTokenBean token, LocalLogUploadListener listener,
                                   RunnableTask onFailTryNext) {
        try {
            final String accessKeyId;
            final String accessKeySecret;
            final String securityToken;
            // When isNeedDecrypt is set, all three credentials go through DesUtils.decryptString.
            // Otherwise they are used as received.
            if (token.isNeedDecrypt()) {
                accessKeyId = DesUtils.decryptString(token.getAccessKeyId());
                accessKeySecret = DesUtils.decryptString(token.getAccessKeySecret());
                securityToken = DesUtils.decryptString(token.getToken());
            } else {
                accessKeyId = token.getAccessKeyId();
                accessKeySecret = token.getAccessKeySecret();
                securityToken = token.getToken();
            }
            // A new random key is built for each attempt, so a retry under another policy uploads
            // under a different object name.
            final String objectKey = buildObjectKey();

            new FileUploadHelper.Builder()
                    .setAccessKeyId(accessKeyId)
                    .setAccessKeySecret(accessKeySecret)
                    .setToken(securityToken)
                    .setBucketName(policy.getBucketName())
                    .setStartTime(token.getStartTime())
                    .setExpiredTime(token.getExpiredTime())
                    .setRegion(token.getRegion())
                    .setCosPath(objectKey)
                    .build()
                    .upload(context, zipFile.getAbsolutePath(), new FileUploadHelper.UploadListener() {
                        @Override
                        public void onSuccess(String url1, String url2) {
                            deleteQuietly(zipFile);
                            // A non-empty url2 from the helper is used as is. Otherwise the URL is
                            // built from the policy's endpoint, its bucket and the object key.
                            String finalUrl = TextUtils.isEmpty(url2)
                                    ? buildFinalUrl(policy.getEndpoint(), policy.getBucketName(), objectKey)
                                    : url2;
                            LogUtil.i(TAG, "xlog upload success, url=" + finalUrl);
                            notifySuccess(listener, finalUrl);
                        }

                        @Override
                        public void onFail(String code, String message, String code2, String message2) {
                            LogUtil.e(TAG, "xlog upload fail: " + message + " " + message2);
                            if (onFailTryNext != null) {
                                onFailTryNext.run();
                            } else {
                                deleteQuietly(zipFile);
                                notifyFailure(listener, "日志上传失败");
                            }
                        }

                        @Override
                        public void onProgress(long currentSize, long totalSize) {
                            // 不向 UI 透传进度
                        }

                        @Override
                        public void initMultipleUploadSuccess(String key, String uploadId, String code) {
                            // 分片上传回调，此处忽略。
                        }
                    });
        } catch (Exception e) {
            LogUtil.e(TAG, "realUpload error: " + e.getMessage());
            if (onFailTryNext != null) {
                onFailTryNext.run();
            } else {
                deleteQuietly(zipFile);
                notifyFailure(listener, "日志上传失败");
            }
        }
    }

    /**
     * Example: area code "A1" and student "123" give A1/ips-app-logs/pad_xlog_manual/123/xesPad_
     * followed by a random UUID and .zip. An empty area code becomes "unknown" and an empty
     * student id becomes "guest".
     */
    private static String buildObjectKey() {
        String areaCode = ClUserInfo.getInstance().getAreaCode();
        String studentId = ClUserInfo.getInstance().getStudentId();
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = "unknown";
        }
        if (TextUtils.isEmpty(studentId)) {
            studentId = "guest";
        }
        return areaCode + "/" + FILE_TYPE_LOG + "/" + BUSINESS_TYPE + "/"
                + studentId + "/xesPad_" + UUID.randomUUID().toString() + ".zip";
    }

    /**
     * 由 endpoint 拼出最终可访问 url。
     */
    private static String buildFinalUrl(String endpoint, String bucketName, String objectKey) {
        // With no endpoint, the bare object key is returned.
        if (TextUtils.isEmpty(endpoint)) {
            return objectKey;
        }
        if (endpoint.contains("aliyuncs.com") && endpoint.contains("oss-cn")) {
            if (!endpoint.contains("//")) {
                return "https://" + bucketName + "." + endpoint + "/" + objectKey;
            }
            String[] splits = endpoint.split("//");
            if (splits.length >= 2) {
                return splits[0] + "//" + bucketName + "." + splits[1] + "/" + objectKey;
            }
        }
        // Any other endpoint, or one whose split yields fewer than two parts, gets the key
        // appended after a slash.
        return endpoint + "/" + objectKey;
    }

    /**
     * Null or already-deleted files are ignored. A failed delete is only logged.
     */
    private static void deleteQuietly(File file) {
        if (file != null && file.exists()) {
            boolean ok = file.delete();
            LogUtil.d(TAG, "delete zip " + file.getAbsolutePath() + " result=" + ok);
        }
    }

    private static void notifySuccess(final LocalLogUploadListener listener, final String url) {
        MAIN_HANDLER.post(() -> {
            // The flag is cleared on the main thread just before the listener runs, so a new
            // upload started from inside onSuccess or onFailure is accepted.
            UPLOADING.set(false);
            listener.onSuccess(url);
        });
    }

    private static void notifyFailure(final LocalLogUploadListener listener, final String message) {
        MAIN_HANDLER.post(() -> {
            UPLOADING.set(false);
            listener.onFailure(message);
        });
    }

    /**
     * Local no-argument callback used for the try-next-policy step.
     */
    private interface RunnableTask {
        void run();
    }
}
