/*
 * Uploads one local file by walking an ordered list of upload policies, where each policy either
 * puts the file into an OSS bucket with an STS token or posts it to the app's own file server.
 * `initData` checks the network and the file, then `aliYunUpload` → `uploadRule` dispatches on the
 * policy at `policyIndex`. On failure the index moves forward and `uploadRule` runs again; a 403
 * from OSS refetches the token first, and once the list runs out the file goes to the server with
 * loopStatus false. The policy list and token are cached in static `BcmptConstant` fields shared
 * by every instance. `policyIndex`, `originalCurrentSize` and the first-policy error fields are
 * per-instance, and the outcome reaches the caller through `AliYunUploadListener`.
 */
package com.elbevio.quadelix.englishtools.utills.aliyun;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.BinaryUtil;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.garrora.xes.app.common.utils.ecryption.EncryptUtil;
import com.garrora.xes.app.net.download.UploadHelper;
import com.garrora.xes.app.net.download.UploadListener;
import com.garrora.xes.log.L;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.AliYunPolicyBean;
import com.elbevio.quadelix.bcmpt.bean.AliYunTokenBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule;
import com.elbevio.quadelix.bcmpt.constant.BcmptConstant;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.manager.FileUploadManager;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.net.HttpError;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.net.request.QueryAliYunPolicyRequest;
import com.elbevio.quadelix.bcmpt.net.request.QueryAliYunTokenRequest;
import com.elbevio.quadelix.bcmpt.net.request.UploadLogRequest;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.DateUtils;
import com.elbevio.quadelix.bcmpt.utils.DesUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogOldUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * describe:支持文件顺序上传，失败规则顺序排除，重传，token过期更新
 */

public class EnAliYunFileConcurrentHelper {

    private static final int DOWNLOAD_PROGRESS = 1001;
    private static final int DOWNLOAD_SUCCESS = 1000;
    private static final int DOWNLOAD_FAILURE = 1002;

    /**
     * Values compared against `getUploadType()` of the current policy in `uploadRule`; any other
     * value makes `uploadRule` skip to the next policy, or fall back to the server upload when it
     * is already on the last one.
     */
    private static final String ALI_CLOUD = "ALICLOUD";
    private static final String IPS_SERVER = "SERVER";

    /**
     * File type values become the second segment of the OSS object key in `getFilePath` and the
     * `uploadType` header; `fileTypeLog` and `fileTypeHighlight` make `getFilePath` return an
     * empty key, and `setSuffixName` maps each type to the extension used when key building
     * throws.
     */
    public static final String fileTypeImage = "image";
    public static final String fileTypeAudio = "audio";
    public static final String fileTypeVideo = "video";
    public static final String fileTypeTxt = "txt";
    public static final String fileTypeLog = "ips-app-logs";
    public static final String fileTypeHighlight = "ips-app-highlights";
    public static final String fileTypeWeb = "web";
    public static final String fileTypeNone = "other";
    public static final String fileTypeAvatar = "head";

    /**
     * Business type values become the third segment of the object key and the second half of the
     * `fileType` header, so `"image"` with `fileBusinessTypeOralEglish` is sent as
     * `"image/online"`.
     */
    public static final String fileBusinessTypeOralEglish = "online";
    public static final String fileBusinessTypeSubjective = "subjective";
    public static final String fileBusinessTypeLog = "";
    public static final String fileBusinessTypeHighlight = "";
    public static final String fileBusinessTypeNone = "other";
    public static final String fileBusinessTypeRecordVideoVideo = "other";
    public static final String fileBusinessTypeRecordVideoImage = "other";

    /**
     * Business codes passed through the eight-argument `initData`; the value is sent as the
     * `businessCode` header (`"1"` when null), copied into the success module and passed as the
     * last argument of `uploadLog`.
     */
    public static final String BUSINESS_CODE_ANSWER_IMG_UPLOAD = "1";
    public static final String BUSINESS_CODE_ORAL_VIDEO_UPLOAD = "2";
    public static final String BUSINESS_CODE_ORAL_IMG_UPLOAD = "3";
    public static final String BUSINESS_CODE_ORAL_AUDIO_UPLOAD = "6";

    /**
     * OSS client rebuilt by each `initOssClient` call from the current policy's endpoint and the
     * cached token; both put methods return early while it is null.
     */
    private OSS oss;
    /**
     * token过期判断
     **/
    private static final int TOKEN_ERROR_CODE = 403;

    /**
     * 当前使用策略角标
     **/
    private int policyIndex = 0;
    /**
     * Connection and socket timeouts in milliseconds, so 15000 is 15 seconds; these and the two
     * limits below are applied to the `ClientConfiguration` in `initOssClient`.
     */
    public static final int CONNECTION_TIMEOUT = 15000;
    public static final int SOCKET_TIMEOUT = 15000;
    // 最大并发请求数
    public static final int MAX_CONCURRENT_REQUEST = 5;
    // 失败后最大重试次数
    public static final int MAX_ERROR_RETRY = 2;
    // 用户信息，其中accessKeyId和secretKeyId属于敏感信息，可以通过服务端下发或本地加密的方式来保护
    private String accessKeyId;
    /**
     * The three credential strings are decrypted with `DesUtils` from the shared token bean on
     * every `initOssClient` call and handed straight to the STS credential provider.
     */
    private String secretKeyId;
    private String securityToken;
    /**
     * Endpoint of the policy the client was built for; the failure paths also send it to
     * `uploadLog`, both alone and as `endpoint + "/" + objectKey`.
     */
    private String endpoint;
    private ClientConfiguration conf;
    private OSSCredentialProvider credentialProvider;

    /**
     * Request context stored by `initData` and read by the header builders, the key builder and
     * the success module; `studentId` is written only by the five-argument overload and by
     * `getFilePath` when a class id is present.
     */
    private String fileType;
    private String businessType;
    private String studentId;
    private String classId;
    private String courseId;
    private String courseLevelId;
    private String businessCode;
    /**
     * 要上传文件路径
     **/
    private String uploadFilePath;
    /**
     * Receiver of every outcome; `initData` assigns it before any check because `failureListener`
     * and `successListener` call it without a null test.
     */
    private AliYunUploadListener uploadListener;
    /**
     * A single map reused for every server upload; `addHeader` clears and refills it each time, so
     * a returned map changes on the next call.
     */
    private Map<String, String> headers = new HashMap<>();

    /******************************** 供跟踪的日志 *****************************************************************/
    private String requestId;
    /**
     * Filled only when an OSS `ServiceException` occurs while `policyIndex` is 0, and sent as
     * headers on later server uploads; `requestId` is also set to `""` after each successful OSS
     * put, before the existence check.
     */
    private String errorCodeFirstPolicy;
    private String errorMessageFirstPolicy;

    /**
     * Last uploaded byte count forwarded to the listener by the OSS progress callback, used to
     * throttle progress to steps above 500 KB; terminal success and failure paths reset it to 0.
     */
    private long originalCurrentSize;

    /***********************************************************************************************************/

    /**
     * 上传业务
     *
     * @param fileType           文件类型,以文件后缀名区分，和文件类型无关
     * @param businessType       文件业务类型
     * @param classId            班级id
     * @param courseId
     * @param courseLevelId
     * @param uploadFilePath     文件URL
     * @param uploadListener
     */
    public void initData(String fileType, String businessType, String classId, String courseId, String courseLevelId, String uploadFilePath, String businessCode, AliYunUploadListener uploadListener) {
        // Stored first so that the offline branch below can report through `failureListener`.
        this.uploadListener = uploadListener;
        // With no network, the failure is reported and both loading dialogs are closed before any
        // field is written, so values from an earlier call on this instance stay in place.
        if (!CommonUtils.isNetWorkAvailable(BcmptInitor.context)) {
            failureListener(HttpError.CODE_SERVER_ERROR, HttpError.MESSAGE_SERVER_ERROR);
            LoadingDialogUtils.getInstance().dismissDialog();
            LoadingDialogOldUtils.getInstance().dismissDowloadDialog();
            return;
        }
        this.fileType = fileType;
        this.businessType = businessType;
        this.classId = classId;
        this.uploadFilePath = uploadFilePath;
        this.courseId = courseId;
        this.courseLevelId = courseLevelId;
        this.businessCode = businessCode;
        // Each failed file check reports `CODE_NO_DATA`; the fields above are already stored by
        // then, and the loading dialogs are left to the caller in these cases.
        if (TextUtils.isEmpty(uploadFilePath)) {
            failureListener(HttpError.CODE_NO_DATA, "文件不存在");
            return;
        }

        if (!new File(uploadFilePath).exists()) {
            failureListener(HttpError.CODE_NO_DATA, "文件不存在");
            return;
        }

        if (new File(uploadFilePath).length() <= 0) {
            failureListener(HttpError.CODE_NO_DATA, "文件内容为空");
            return;
        }

        // Starts the policy flow with `policyIndex` as left by the last terminal outcome, which
        // resets it to 0.
        aliYunUpload();
    }

    /**
     * 上传业务
     *
     * @param fileType       文件类型,以文件后缀名区分，和文件类型无关
     * @param businessType   文件业务类型
     * @param studentId      上传人id
     * @param uploadFilePath 文件URL
     * @param uploadListener
     */
    public void initData(String fileType, String businessType, String studentId, String uploadFilePath, AliYunUploadListener uploadListener) {
        // Same flow as the eight-argument overload, but only type, business type, student id and
        // path are written; class, course, level and business code keep whatever an earlier call
        // set.
        this.uploadListener = uploadListener;
        if (!CommonUtils.isNetWorkAvailable(BcmptInitor.context)) {
            failureListener(HttpError.CODE_SERVER_ERROR, HttpError.MESSAGE_SERVER_ERROR);
            LoadingDialogUtils.getInstance().dismissDialog();
            LoadingDialogOldUtils.getInstance().dismissDowloadDialog();
            return;
        }
        this.fileType = fileType;
        this.businessType = businessType;
        this.studentId = studentId;
        this.uploadFilePath = uploadFilePath;

        // Null or empty path, a missing file and a zero-length file each end the call with
        // `CODE_NO_DATA`.
        if (TextUtils.isEmpty(uploadFilePath)) {
            failureListener(HttpError.CODE_NO_DATA, "文件不存在");
            return;
        }

        if (!new File(uploadFilePath).exists()) {
            failureListener(HttpError.CODE_NO_DATA, "文件不存在");
            return;
        }

        if (new File(uploadFilePath).length() <= 0) {
            failureListener(HttpError.CODE_NO_DATA, "文件内容为空");
            return;
        }

        // From here on, the outcome arrives asynchronously through the listener.
        aliYunUpload();
    }

    /**
     * 阿里云上传策略规则
     */
    private void aliYunUpload() {
        //获取缓存
        if (BcmptConstant.aliYunPolicyList.size() > 0) {
            // The static cache is shared across instances, so the policy request is only sent
            // while it is empty.
            uploadRule(BcmptConstant.aliYunPolicyList);
        } else {
            // No cached policies yet: they are fetched first, and the upload continues from that
            // request's callback.
            getAliYunPolicy();
        }
    }

    /**
     * 获取阿里云上传策略规则
     */
    private void getAliYunPolicy() {
        // Fetches the policy list, sorts it and stores it in the shared cache; on error it falls
        // back to the server upload.
        QueryAliYunPolicyRequest aliYunPolicyRequest = new QueryAliYunPolicyRequest();
        aliYunPolicyRequest.enqueue(new NetDialogCallback<AliYunPolicyBean>() {
            @Override
            public void onSuccess(final AliYunPolicyBean bean) {
                // Sorting ascending by `getPolicyNum()` makes index 0 the first policy tried; the
                // shared cache is then replaced with the sorted list, and the upload continues
                // with that list.
                if (bean.getPolicyList().size() >= 0) {
                    //按照规则从小到大排序
                    Collections.sort(bean.getPolicyList(), new Comparator<AliYunPolicyBean.PolicyListBean>() {
                        @Override
                        public int compare(AliYunPolicyBean.PolicyListBean o1, AliYunPolicyBean.PolicyListBean o2) {
                            return o1.getPolicyNum().compareTo(o2.getPolicyNum());
                        }
                    });
                    BcmptConstant.aliYunPolicyList.clear();
                    BcmptConstant.aliYunPolicyList.addAll(bean.getPolicyList());
                    uploadRule(bean.getPolicyList());
                } else {
                    uploadFileIps(bean.getPolicyList(), false);
                }
            }

            @Override
            public void onError(ClHttpException e, String errorMessage) {
                // A login-elsewhere error goes straight to the listener; any other error posts to
                // the server with a null list, so the policy headers take their fixed defaults.
                if (e.getCode().equals(HttpError.CODE_LOGIN_ON_ORTHER)) {
                    failureListener(e.getCode(), e.getMessage());
                } else {
                    // 这种错误直接本地IPS服务器上传
                    uploadFileIps(null, false);
                }
            }
        });
    }

    /**
     * 获取阿里云密钥
     */
    private void getAliYunToken(final List<AliYunPolicyBean.PolicyListBean> aliYunPolicyList) {
        // Clamps an index past the end to the last policy; for example, size 3 and index 3 gives
        // index 2. A null list skips the clamp and fails on the `get` below.
        if (aliYunPolicyList != null && aliYunPolicyList.size() > 0 && policyIndex >= aliYunPolicyList.size()) {
            this.policyIndex = aliYunPolicyList.size() - 1;
        }
        // The token is requested for the id of the policy at the current index, so the index must
        // be valid by this point.
        QueryAliYunTokenRequest aliYunTokenRequest = new QueryAliYunTokenRequest(aliYunPolicyList.get(policyIndex).getId());
        aliYunTokenRequest.enqueue(new NetDialogCallback<AliYunTokenBean>() {
            @Override
            public void onSuccess(final AliYunTokenBean aliYunTokenBean) {
                // The token is stored in a static field, so later `uploadRule` calls on any
                // instance go straight to `initOssClient` until it is replaced.
                BcmptConstant.aliYunTokenBean = aliYunTokenBean;
                uploadRule(aliYunPolicyList);
            }

            // When the failing policy is the last one (index >= size - 1), the file goes to the
            // server with loopStatus false; otherwise the next policy is tried. For example, size
            // 3 and index 0 moves to index 1 and re-runs `uploadRule`.
            @Override
            public void onError(ClHttpException e, String errorMessage) {
                //无token值，表示没有使用规则可用
                if (EnAliYunFileConcurrentHelper.this.policyIndex >= aliYunPolicyList.size() - 1) {
                    //这种情况走本地IPS服务器上传
                    uploadFileIps(aliYunPolicyList, false);
                } else {
                    //获取下一个策略使用的Token
                    EnAliYunFileConcurrentHelper.this.policyIndex++;
                    uploadRule(aliYunPolicyList); //继续走上传规则
                }
            }
        });
    }

    /**
     * 策略上传流程
     */
    private void uploadRule(List<AliYunPolicyBean.PolicyListBean> policyList) {
        // Every retry path comes back here; a null list cannot be indexed, so it goes straight to
        // the server upload.
        if (policyList == null) {
            uploadFileIps(policyList, false);
            return;
        }

        // Index past the end: it is clamped to the last policy and the file is posted to the
        // server without looping. For example, size 2 and index 2 gives index 1 and then the
        // server upload.
        if (policyIndex >= policyList.size()) {
            policyIndex = policyList.size() - 1;
            uploadFileIps(policyList, false);
            return;
        }

        // OSS policy: without a cached token, the token is fetched first and this method runs
        // again from its callback; with one, the client is built straight away. The cached token
        // is not tied to a policy, so it is reused when the index moves on.
        if (policyList.get(policyIndex).getUploadType().equals(ALI_CLOUD)) {
            if (BcmptConstant.aliYunTokenBean == null) {
                getAliYunToken(policyList);
            } else {
                initOssClient(policyList);
            }
        } else if (policyList.get(policyIndex).getUploadType().equals(IPS_SERVER)) {
            // Server policy: loopStatus true makes `ipsUploadFailure` advance to the next policy
            // instead of reporting the failure.
            uploadFileIps(policyList, true);
        } else {
            // Unknown upload type on the last policy ends in the server fallback; on an earlier
            // one, the next policy is tried.
            if (policyIndex >= policyList.size() - 1) {
                uploadFileIps(policyList, false);
            } else {
                //未知上传方式，取下一个规则
                policyIndex++;
                uploadRule(policyList);
            }
        }
    }

    /**
     * 本地简单回填
     *
     * @return
     */
    private Map<String, String> addHeader(List<AliYunPolicyBean.PolicyListBean> aliYunPolicyList) {
        // Builds the tracking headers sent with the server upload; each value goes through
        // `StringUtils.getFiltedNullStr` with a fallback.
        headers.clear();
        //头部参数要有区域编码，学生id，　班级id　课程id　课程层次id　业务类型代码（作业，课程相关等 看需求规则） md5码　图片名　　上传类型　
        // 规则序号　上传方式（阿里云、ips后台） 请求id 阿里云第一个阶段错误码（有就传没有不传） 阿里云第一个阶段错误（有就传没有不传）
        // 阿里云第一个阶段bucket名称　 阿里云第一个阶段endpoint 当前阶段bucket名称 当前阶段endpoint 规则id
        headers.put("areaCode", StringUtils.getFiltedNullStr(ClUserInfo.getInstance().getAreaCode(), "-1"));
        headers.put("studentId", StringUtils.getFiltedNullStr(ClUserInfo.getInstance().getStudentId(), "abc"));
        headers.put("classId", StringUtils.getFiltedNullStr(classId, "0"));
        headers.put("courseId", StringUtils.getFiltedNullStr(courseId, "0"));
        headers.put("courseLevelId", StringUtils.getFiltedNullStr(courseLevelId, "0"));
        headers.put("businessCode", StringUtils.getFiltedNullStr(businessCode, "1"));
        // Always `"-1"`; the number of the current policy is sent under `policyId` instead.
        headers.put("policyNum", "-1");
        // Computes the MD5 of the whole file on every call, so large files are read fully before
        // the upload starts.
        headers.put("md5", StringUtils.getFiltedNullStr(EncryptUtil.encryptMD5File2String(uploadFilePath).toLowerCase(), "abc"));
        // The file name is the last `/` segment of the path, e.g. `"/sdcard/rec/a.m4a"` gives
        // `"a.m4a"`.
        String fileName = "abc";
        if(!TextUtils.isEmpty(uploadFilePath)){
            String[] strs = uploadFilePath.split("/");
            int index = strs.length - 1;
            fileName = strs[index];
        }
        headers.put("imgName", StringUtils.getFiltedNullStr(fileName, "abc"));
        // Combines type and business type, e.g. `"image"` and `"subjective"` give
        // `"image/subjective"`.
        headers.put("fileType", StringUtils.getFiltedNullStr(fileType + "/" + businessType, "abc")); //特殊处理
        // Sends the zero-based index of the policy being tried.
        headers.put("sentNumber", StringUtils.getFiltedNullStr(String.valueOf(policyIndex), "-1"));
        headers.put("uploadType", StringUtils.getFiltedNullStr(fileType, "abc"));
        headers.put("requestId", StringUtils.getFiltedNullStr(requestId, "abc"));
        headers.put("errorCodeFirstPolicy", StringUtils.getFiltedNullStr(errorCodeFirstPolicy, "-1"));
        headers.put("errorMessageFirstPolicy", StringUtils.getFiltedNullStr(errorMessageFirstPolicy, "abc"));
        // Reports the first policy (index 0) and the current one side by side; `policyIndex`
        // indexes the list, so callers keep it below size.
        if (aliYunPolicyList != null && aliYunPolicyList.size() > 0) {
            headers.put("endpointFirst", StringUtils.getFiltedNullStr(aliYunPolicyList.get(0).getEndpoint(), "abc"));
            headers.put("bucketNameFirst", StringUtils.getFiltedNullStr(aliYunPolicyList.get(0).getBucketName(), "abc"));
            headers.put("endpointNow", StringUtils.getFiltedNullStr(aliYunPolicyList.get(policyIndex).getEndpoint(), "abc"));
            headers.put("bucketNameNow", StringUtils.getFiltedNullStr(aliYunPolicyList.get(policyIndex).getBucketName(), "abc"));
            headers.put("policyId", StringUtils.getFiltedNullStr(aliYunPolicyList.get(policyIndex).getPolicyNum(), "abc"));
        } else {
            headers.put("endpointFirst", "abc");
            headers.put("bucketNameFirst", "abc");
            headers.put("endpointNow", "abc");
            headers.put("bucketNameNow", "abc");
            headers.put("policyId", "-1");
        }
        // The common headers are added last, so they replace any same-named key set above.
        headers.putAll(HttpCommonHeader.commonHeaders());
        return headers;
    }

    /**
     * 通过Retrofit上传文件到服务器
     *
     * @param filePath
     * @param aliYunPolicyList
     * @param loopStatus
     */
    public void uploadMany(String filePath, List<AliYunPolicyBean.PolicyListBean> aliYunPolicyList, boolean loopStatus) {
        //拼接路径和文件名　上传 返回相对路径
        headers.clear();
        // The part's file name comes from the `uploadFilePath` field, using the same last-segment
        // rule as `addHeader`.
        String fileName = "abc";
        if(!TextUtils.isEmpty(uploadFilePath)){
            String[] strs = uploadFilePath.split("/");
            int index = strs.length - 1;
            fileName = strs[index];
        }
        // The interceptor builds the headers when the request is sent, reading `policyIndex` and
        // the error fields at that moment rather than when `uploadMany` was called.
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request original = chain.request();
                String fileName = "abc";
                if(!TextUtils.isEmpty(uploadFilePath)){
                    String[] strs = uploadFilePath.split("/");
                    int index = strs.length - 1;
                    fileName = strs[index];
                }
                String endpointFirst = "abc";
                String bucketNameFirst = "abc";
                String endpointNow = "abc";
                String bucketNameNow = "abc";
                String policyId = "-1";
                if (aliYunPolicyList != null && aliYunPolicyList.size() > 0) {
                    // Unlike `addHeader`, these calls pass no fallback value.
                    endpointFirst = StringUtils.getFiltedNullStr(aliYunPolicyList.get(0).getEndpoint());
                    bucketNameFirst = StringUtils.getFiltedNullStr(aliYunPolicyList.get(0).getBucketName());
                    endpointNow = StringUtils.getFiltedNullStr(aliYunPolicyList.get(policyIndex).getEndpoint());
                    bucketNameNow = StringUtils.getFiltedNullStr(aliYunPolicyList.get(policyIndex).getBucketName());
                    policyId = StringUtils.getFiltedNullStr(aliYunPolicyList.get(policyIndex).getPolicyNum());
                }
                Request request = original.newBuilder()
                    .addHeader("areaCode", StringUtils.getFiltedNullStr(ClUserInfo.getInstance().getAreaCode(), "-1"))
                    .addHeader("studentId", StringUtils.getFiltedNullStr(ClUserInfo.getInstance().getStudentId(), "abc"))
                    .addHeader("classId", StringUtils.getFiltedNullStr(classId, "0"))
                    .addHeader("courseId", StringUtils.getFiltedNullStr(courseId, "0"))
                    .addHeader("courseLevelId", StringUtils.getFiltedNullStr(courseLevelId, "0"))
                    .addHeader("businessCode", StringUtils.getFiltedNullStr(businessCode, "1"))
                    .addHeader("policyNum", "-1")
                    .addHeader("md5", StringUtils.getFiltedNullStr(EncryptUtil.encryptMD5File2String(uploadFilePath).toLowerCase(), "abc"))
                    .addHeader("imgName", StringUtils.getFiltedNullStr(fileName, "abc"))
                    .addHeader("fileType", StringUtils.getFiltedNullStr(fileType + "/" + businessType, "abc"))
                    .addHeader("sentNumber", StringUtils.getFiltedNullStr(String.valueOf(policyIndex), "-1"))
                    .addHeader("uploadType", StringUtils.getFiltedNullStr(fileType, "abc"))
                    .addHeader("requestId", StringUtils.getFiltedNullStr(requestId, "abc"))
                    .addHeader("errorCodeFirstPolicy", StringUtils.getFiltedNullStr(errorCodeFirstPolicy, "-1"))
                    .addHeader("errorMessageFirstPolicy", StringUtils.getFiltedNullStr(errorMessageFirstPolicy, "abc"))
                    .addHeader("endpointFirst", endpointFirst)
                    .addHeader("bucketNameFirst", bucketNameFirst)
                    .addHeader("endpointNow", endpointNow)
                    .addHeader("bucketNameNow", bucketNameNow)
                    .addHeader("policyId", policyId)
                    .build();
                return chain.proceed(request);
            }
        };

        // A new OkHttp client and Retrofit instance are built on each call, both rooted at
        // `ClConfig.BASE_URL`.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        Retrofit retrofit = new Retrofit.Builder()
            .baseUrl(ClConfig.BASE_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build();
        FileUploadManager.FileUploadService fileUploadService = retrofit.create(FileUploadManager.FileUploadService.class);
        File file = new File(filePath);
        // The whole file is sent as the multipart part `"answerFile"`.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("answerFile", fileName, requestBody);
        fileUploadService.uploadImage(body).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {
                // `data.toString()` is handed to `dealIpsFileSuccess`, which parses it as JSON
                // with a `code` field; a null body or null data counts as a failure.
                if (response != null && response.body() != null && response.body().data != null) {
                    String filePath = response.body().data.toString();
                    dealIpsFileSuccess(aliYunPolicyList, loopStatus, filePath); //这里是规则上传成功回调
                } else {
                    ipsUploadFailure(aliYunPolicyList, loopStatus, null);
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Transport failures pass the throwable's message, which `ipsUploadFailure` tries
                // to parse as JSON.
                ipsUploadFailure(aliYunPolicyList, loopStatus, t.getMessage());
            }
        });
    }

    /**
     * 本地服务器上传
     */
    private void uploadFileIps(final List<AliYunPolicyBean.PolicyListBean> aliYunPolicyList, final boolean loopStatus) {
        // Posts the file through `UploadHelper` with the headers from `addHeader`; `loopStatus`
        // tells the failure handler whether to try the next policy.
        new UploadHelper(new UploadListener() {

            @Override
            public void onStart(long fileSize) {
                Log.d("-network-", "onStart: " + "  thread: " + Thread.currentThread().getName());
            }

            @Override
            public void onProgress(int currentSize) {
                Log.d("-network-", "progress: " + currentSize + "  thread: " + Thread.currentThread().getName() + System.currentTimeMillis());
            }

            @Override
            public void onProgress(long currentSize, long totalSize) {
                // Only the two-size progress callback reaches the listener; the single-size one is
                // just logged.
                progressListener(currentSize, totalSize);
            }

            @Override
            public void onFinish(String filePath) {
                Log.d("-network-", "onFinish: " + filePath + "  thread: " + Thread.currentThread().getName() + System.currentTimeMillis());
                // The string passed to `onFinish` is the server's response text and is parsed as
                // JSON downstream.
                dealIpsFileSuccess(aliYunPolicyList, loopStatus, filePath);
            }

            @Override
            public void onCancel() {
                // Cancellation is only logged; the listener receives neither success nor failure.
                Log.d("-network-", "onCancel: " + "  thread: " + Thread.currentThread().getName());
            }

            @Override
            public void onError(String errmsg) {
                Log.d("-network-", "onError: " + errmsg + "  thread: " + Thread.currentThread().getName());
                // The error text is passed on as the failure message, where it is parsed as JSON
                // if possible.
                ipsUploadFailure(aliYunPolicyList, loopStatus, errmsg);
            }
        }).upload(ClConfig.BASE_URL + "uploadFileServerApp/fileServerUploadAndroid", "answerFile",
            new File(uploadFilePath), addHeader(aliYunPolicyList));
    }

    /**
     * ips服务器上传成功回调
     *
     * @param filePath
     */
    private void dealIpsFileSuccess(List<AliYunPolicyBean.PolicyListBean> aliYunPolicyList, boolean loopStatus, String filePath) {
        // An empty response counts as a failure.
        if (TextUtils.isEmpty(filePath)) {
            ipsUploadFailure(aliYunPolicyList, loopStatus, null);
            return;
        }
        try {
            JSONObject json = new JSONObject(filePath.toString());
            // `optString` returns `""` for a missing code, which is treated as a failure.
            String code = json.optString("code");
            if (TextUtils.isEmpty(code)) {
                ipsUploadFailure(aliYunPolicyList, loopStatus, filePath);
                return;
            }
            // 只有这些才算成功
            boolean isSucceededResponseCode = "0".equals(code) || "10000".equals(code) || "0000".equals(code)
                || ("00000").equals(code) || "000000".equals(code) || "A00000".equals(code);
            // Only the six listed codes count as success, e.g. `"0"` or `"A00000"`; `"1"` or
            // `"0001"` goes to `ipsUploadFailure` with the raw response.
            if (isSucceededResponseCode) {
                // Success also needs a `data` object; its `serverPath` becomes the remote URL, and
                // image source status `"1"` marks a server upload where the OSS paths use `"0"`.
                JSONObject dataJson = json.optJSONObject("data");
                if (dataJson != null) {
                    String filePath1 = dataJson.optString("serverPath");
                    L.e("success" + Thread.currentThread().getName());
                    FileUploadSuccessModule fileUploadSuccessModule = new FileUploadSuccessModule();
                    fileUploadSuccessModule.setLocalURL(uploadFilePath);
                    fileUploadSuccessModule.setFileType(fileType);
                    fileUploadSuccessModule.setBusinessType(businessType);
                    fileUploadSuccessModule.setAreaCode(ClUserInfo.getInstance().getAreaCode());
                    fileUploadSuccessModule.setStudentId(ClUserInfo.getInstance().getStudentId());
                    fileUploadSuccessModule.setClassId(classId);
                    fileUploadSuccessModule.setCourseId(courseId);
                    fileUploadSuccessModule.setCourseLevelId(courseLevelId);
                    fileUploadSuccessModule.setBusinessCode(businessCode);
                    fileUploadSuccessModule.setImgSourceStatus("1");
                    fileUploadSuccessModule.setRemoteURL(filePath1);
                    // Clamped before indexing, so the policy number recorded is that of the last
                    // policy when the index ran past the end.
                    if (aliYunPolicyList != null && aliYunPolicyList.size() > 0 && policyIndex >= aliYunPolicyList.size()) {
                        policyIndex = aliYunPolicyList.size() - 1;
                    }
                    if (aliYunPolicyList != null && aliYunPolicyList.size() > 0) {
                        fileUploadSuccessModule.setPolicy(aliYunPolicyList.get(policyIndex).getPolicyNum());
                    }
                    fileUploadSuccessModule.setAliyunRequestId(requestId);
                    successListener(fileUploadSuccessModule);
                    // Resets after notifying, so the next upload on this instance starts at the
                    // first policy.
                    policyIndex = 0;//初始化index
                    originalCurrentSize = 0;
                } else {
                    ipsUploadFailure(aliYunPolicyList, loopStatus, filePath);
                }
            } else {
                ipsUploadFailure(aliYunPolicyList, loopStatus, filePath);
            }
        } catch (Exception e) {
            // A parse error is handled like any other failure, with the raw response as the
            // message.
            e.printStackTrace();
            ipsUploadFailure(aliYunPolicyList, loopStatus, filePath);
        }
    }

    /**
     * ips上传失败
     *
     * @param msg
     */
    private void ipsUploadFailure(List<AliYunPolicyBean.PolicyListBean> aliYunPolicyList, boolean loopStatus, String msg) {
        // Decides between looping to the next policy and reporting the failure.
        L.e("error" + Thread.currentThread().getName());
        // With no network, the failure is reported even when loopStatus is true.
        if (!CommonUtils.isNetWorkAvailable(BcmptInitor.context)) {
            failureListener(HttpError.CODE_SERVER_ERROR, HttpError.MESSAGE_SERVER_ERROR);
            return;
        }
        if (aliYunPolicyList != null && aliYunPolicyList.size() > 0 && policyIndex >= aliYunPolicyList.size()) {
            policyIndex = aliYunPolicyList.size() - 1;
        }

        // Looping: the index advances and `uploadRule` runs again. When that passes the end,
        // `uploadRule` clamps it and posts with loopStatus false, so the next failure is reported.
        // For example, size 2 with the server policy at index 1 goes to index 2, is clamped back
        // to 1, and that upload's failure is final.
        if (loopStatus) {
            this.policyIndex++;
            //循环上传
            uploadRule(aliYunPolicyList);
        } else {
            // A JSON message supplies `showMessageApp` and `code`; if the JSON parses but lacks
            // them, `optString` yields `""` in place of the default text. A null or non-JSON
            // message keeps the default text and an empty code.
            String errStr = "上传失败";
            String code = "";
            if (msg != null) {
                try {
                    JSONObject failureObject = new JSONObject(msg);
                    errStr = failureObject.optString("showMessageApp");
                    code = failureObject.optString("code");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // `failureListener` resets the counters too, before the listener runs; the two lines
            // after it repeat that reset.
            failureListener(code, errStr);
            policyIndex = 0;//初始化index
            originalCurrentSize = 0;
        }
    }


    /**
     * Builds the OSS client for the current policy, then uploads synchronously through `putFile`.
     */
    private void initOssClient(List<AliYunPolicyBean.PolicyListBean> policyList) {
        try {
            if (policyList != null && policyList.size() > 0 && policyIndex >= policyList.size()) {
                this.policyIndex = policyList.size() - 1;
            }
            // The endpoint comes from the current policy, and the three credentials are decrypted
            // from the shared token bean.
            endpoint = policyList.get(policyIndex).getEndpoint();
            accessKeyId = DesUtils.decryptString(BcmptConstant.aliYunTokenBean.getAccessKeyId());
            secretKeyId = DesUtils.decryptString(BcmptConstant.aliYunTokenBean.getAccessKeySecret());
            securityToken = DesUtils.decryptString(BcmptConstant.aliYunTokenBean.getToken());
            credentialProvider = new OSSStsTokenCredentialProvider(accessKeyId, secretKeyId, securityToken);

            conf = new ClientConfiguration();
            conf.setConnectionTimeout(CONNECTION_TIMEOUT);
            conf.setSocketTimeout(SOCKET_TIMEOUT);
            conf.setMaxConcurrentRequest(MAX_CONCURRENT_REQUEST);
            conf.setMaxErrorRetry(MAX_ERROR_RETRY);

            // Replaces any client from an earlier policy; `putFile` and `asyncPutFile` both read
            // this field.
            oss = new OSSClient(BcmptInitor.context, endpoint, credentialProvider, conf);

            // Turns on OSS SDK logging for the whole process, not just this client.
            OSSLog.enableLog();

            // Builds a fresh key with a random UUID on each attempt. `putFile` blocks on the
            // network in whatever thread the current callback runs on.
            String objectKey = getFilePath();
            putFile(policyList.get(policyIndex).getBucketName(), objectKey, uploadFilePath, policyList);
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while building the client or uploading goes to the server upload
            // without looping.
            uploadFileIps(policyList, false);
        }
    }

    /**
     * 异步上传
     *
     * @param bucketName     阿里云bucket名字
     * @param objectKey      上传到阿里云文件的名称
     * @param uploadFilePath 上传的文件的路径
     * @return
     */
    public OSSAsyncTask asyncPutFile(final String bucketName, final String objectKey, final String uploadFilePath, final List<AliYunPolicyBean.PolicyListBean> aliYunPolicyList) {
        // Asynchronous version of `putFile`: it returns null, without notifying the listener, when
        // there is no client or no bucket name.
        if (oss == null || StringUtils.isNullOrEmpty(bucketName)) {
            Logger.e("oss is null or bucketName is null");
            return null;
        }

        // 构造上传请求
        PutObjectRequest putObjectRequest = new PutObjectRequest(bucketName, objectKey, uploadFilePath);
        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentType("application/octet-stream");
        try {
            // A base64 Content-MD5 lets OSS check the body it receives; if the file cannot be read
            // for the hash, the header is left out and the upload goes on.
            objectMetadata.setContentMD5(BinaryUtil.calculateBase64Md5(uploadFilePath));
        } catch (IOException e) {
            e.printStackTrace();
        }
        putObjectRequest.setMetadata(objectMetadata);

        // 异步上传时可以设置进度回调
        putObjectRequest.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                int key = 0;
                if (currentSize < 0) {
                    key = -1;
                } else if (currentSize == 0) {
                    key = 0;
                } else {
                    key = 1;
                }
                // A count left over from a larger file would block progress until reset; e.g.
                // 900000 saved against a 600000-byte total is reset to 0.
                if (originalCurrentSize > totalSize) {
                    originalCurrentSize = 0L;
                }
                // Progress is forwarded only after more than 512000 bytes since the last forwarded
                // value, or at completion. For a 2000000-byte file, callbacks at 600000 and
                // 1200000 are forwarded, but one at 900000 is not.
                if ((currentSize - originalCurrentSize) > 500 * 1024 || currentSize == totalSize) {

                    // At completion the counter returns to 0, so the next upload starts its
                    // throttling fresh.
                    if (currentSize == totalSize) {
                        //进度等于百分之百，初始化进度
                        originalCurrentSize = 0L;
                    } else {
                        //单个进度赋值
                        originalCurrentSize = currentSize;
                    }
                    progressListener(currentSize, totalSize);
                }
            }
        });

        OSSAsyncTask task = oss.asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                try {
                    requestId = "";
                    // `doesObjectExist` is a separate blocking network call made inside the
                    // callback; if the object is not found, the next policy is tried.
                    if (oss.doesObjectExist(bucketName, objectKey)) {
                        if (aliYunPolicyList != null && aliYunPolicyList.size() > 0 && policyIndex >= aliYunPolicyList.size()) {
                            policyIndex = aliYunPolicyList.size() - 1;
                        }
                        //填写参数返回
                        FileUploadSuccessModule fileUploadSuccessModule = new FileUploadSuccessModule();
                        fileUploadSuccessModule.setLocalURL(uploadFilePath);
                        fileUploadSuccessModule.setFileType(fileType);
                        fileUploadSuccessModule.setBusinessType(businessType);
                        fileUploadSuccessModule.setAreaCode(ClUserInfo.getInstance().getAreaCode());
                        fileUploadSuccessModule.setStudentId(ClUserInfo.getInstance().getStudentId());
                        fileUploadSuccessModule.setClassId(classId);
                        fileUploadSuccessModule.setCourseId(courseId);
                        fileUploadSuccessModule.setCourseLevelId(courseLevelId);
                        fileUploadSuccessModule.setBusinessCode(businessCode);
                        // Builds the public URL from the current policy's endpoint, the bucket and
                        // the key.
                        String fileUrl = getFinalEndpoint(aliYunPolicyList.get(policyIndex).getEndpoint(), bucketName, objectKey);
                        fileUploadSuccessModule.setRemoteURL(fileUrl);
                        fileUploadSuccessModule.setPolicy(aliYunPolicyList.get(policyIndex).getPolicyNum());
                        fileUploadSuccessModule.setAliyunRequestId(result.getRequestId());
                        fileUploadSuccessModule.setImgSourceStatus("0");
                        successListener(fileUploadSuccessModule);
                        policyIndex = 0; // 初始化index
                        originalCurrentSize = 0;
                    } else {
                        // If the object is not found, the index moves to the next policy, which
                        // `uploadRule` then tries.
                        policyIndex++;
                        uploadRule(aliYunPolicyList); //继续上传区域
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception here re-runs `uploadRule` at the same index, which retries the
                    // same policy.
                    uploadRule(aliYunPolicyList);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // Offline failures are reported at once rather than moving through the policies.
                if (!CommonUtils.isNetWorkAvailable(BcmptInitor.context)) {
                    failureListener(HttpError.CODE_SERVER_ERROR, HttpError.MESSAGE_SERVER_ERROR);
                    return;
                }
            /*策略错误日志
                @param bucketName 阿里云bucket
            * @param classId 班级id
            * @param courseId 课程id
            * @param courseLevelId 课程层次id
            * @param endpoint 阿里云endpoint
            * @param errorCode 阿里云错误码
            * @param errorMsg 阿里云错误信息
            * @param filename 文件名
            * @param oregalFileName 原文件路径
            * @param policyId 规则id
            * @param priority 规则序号
            * @param requestId 阿里云请求id
            * @param sent 当前规则阶段
            * @param uploadType 文件类型 为文件后缀名 例如（image）
            * @param businessType 文件业务类型 例如（作业）
            **/
                if (serviceException != null) {
                    // Only a failure on the first policy is recorded for the server headers; later
                    // failures do not overwrite it.
                    if (policyIndex == 0) {
                        //第一个规则使用的key
                        requestId = serviceException.getRequestId();
                        errorCodeFirstPolicy = String.valueOf(serviceException.getStatusCode());
                        errorMessageFirstPolicy = serviceException.getMessage();
                    }

                    // Clamped so that the `uploadLog` arguments below index a valid policy.
                    if (aliYunPolicyList != null && aliYunPolicyList.size() > 0 && policyIndex >= aliYunPolicyList.size()) {
                        policyIndex = aliYunPolicyList.size() - 1;
                    }

                    // Sends the failure details to the log endpoint without waiting for a result.
                    uploadLog(aliYunPolicyList.get(policyIndex).getBucketName(), classId, courseId, courseLevelId, endpoint,
                        String.valueOf(serviceException.getStatusCode()), serviceException.getMessage(),
                        objectKey, endpoint + "/" + objectKey, aliYunPolicyList.get(policyIndex).getId(),
                        aliYunPolicyList.get(policyIndex).getPolicyNum(), serviceException.getRequestId(), String.valueOf(policyIndex),
                        fileType, businessCode);

                    // 规则还有下一个？取下一个规则
                    policyIndex++;
                    //第一步上传时候有错误
                    if (serviceException != null && serviceException.getStatusCode() == 403) {
                        // A 403 refetches the token for the policy the index now points at. For
                        // example, size 2 with failure at index 1 gives index 2; `getAliYunToken`
                        // clamps that to 1 and retries the last policy with a new token.
                        Logger.e("403了");
                        //过期了
                        getAliYunToken(aliYunPolicyList);
                    } else {
                        // Any other service error tries the next policy through `uploadRule`.
                        uploadRule(aliYunPolicyList);
                    }
                } else {
                    // A failure without a service exception goes to the server without looping.
                    uploadFileIps(aliYunPolicyList, false);
                }
            }
        });
        return task;
    }

    /**
     * 同步上传
     *
     * @param bucketName
     * @param objectKey
     * @param filePath
     */
    public void putFile(final String bucketName, final String objectKey, final String filePath, List<AliYunPolicyBean.PolicyListBean> policyList) {
        // Runs the upload in the calling thread; with no client or bucket it returns without
        // telling the listener.
        if (oss == null || StringUtils.isNullOrEmpty(bucketName)) {
            Logger.e("oss is null or bucketName is null");
            return;
        }

        PutObjectRequest put = new PutObjectRequest(bucketName, objectKey, filePath);

        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentType("application/octet-stream");
        try {
            objectMetadata.setContentMD5(BinaryUtil.calculateBase64Md5(filePath));
        } catch (IOException e) {
            e.printStackTrace();
        }
        put.setMetadata(objectMetadata);

        try {
            // Blocks until OSS answers; client and service errors arrive as the exceptions caught
            // below.
            PutObjectResult putObjectResult = oss.putObject(put);
            requestId = "";
            // Existence is checked with a second call before success is reported.
            if (oss.doesObjectExist(bucketName, objectKey)) {
                if (policyList != null && policyList.size() > 0 && policyIndex >= policyList.size()) {
                    policyIndex = policyList.size() - 1;
                }
                //填写参数返回
                FileUploadSuccessModule fileUploadSuccessModule = new FileUploadSuccessModule();
                fileUploadSuccessModule.setLocalURL(filePath);
                fileUploadSuccessModule.setFileType(fileType);
                fileUploadSuccessModule.setBusinessType(businessType);
                fileUploadSuccessModule.setAreaCode(ClUserInfo.getInstance().getAreaCode());
                fileUploadSuccessModule.setStudentId(ClUserInfo.getInstance().getStudentId());
                fileUploadSuccessModule.setClassId(classId);
                fileUploadSuccessModule.setCourseId(courseId);
                fileUploadSuccessModule.setCourseLevelId(courseLevelId);
                fileUploadSuccessModule.setBusinessCode(businessCode);
                // The remote URL is built from the endpoint of the current policy, which is
                // clamped into range just above.
                String fileUrl = getFinalEndpoint(policyList.get(policyIndex).getEndpoint(), bucketName, objectKey);
                fileUploadSuccessModule.setRemoteURL(fileUrl);
                fileUploadSuccessModule.setPolicy(policyList.get(policyIndex).getPolicyNum());
                fileUploadSuccessModule.setAliyunRequestId(putObjectResult.getRequestId());
                fileUploadSuccessModule.setImgSourceStatus("0");
                successListener(fileUploadSuccessModule);
                policyIndex = 0; //初始化index
                originalCurrentSize = 0;
            } else {
                //如果当前规则上传失败，上传下一个规则 并且持续到最后一个规则
                policyIndex++;
                // If the object is missing after the put, the next policy is tried; past the end,
                // `uploadRule` falls back to the server.
                uploadRule(policyList); //继续走上传规则
            }
        } catch (ClientException clientException) {
            clientException.printStackTrace();
            // A client error with the network up re-runs `uploadRule` without advancing, so the
            // same policy is tried again with a new key.
            if (!CommonUtils.isNetWorkAvailable(BcmptInitor.context)) {
                failureListener(HttpError.CODE_SERVER_ERROR, HttpError.MESSAGE_SERVER_ERROR);
                return;
            } else {
                //有网络时继续走上传规则
                uploadRule(policyList);
            }
        } catch (ServiceException serviceException) {
            // A service error is handled like the asynchronous path: record the first-policy
            // error, log it, advance, and refresh the token on 403.
            serviceException.printStackTrace();
            /*策略错误日志
                @param bucketName 阿里云bucket
            * @param classId 班级id
            * @param courseId 课程id
            * @param courseLevelId 课程层次id
            * @param endpoint 阿里云endpoint
            * @param errorCode 阿里云错误码
            * @param errorMsg 阿里云错误信息
            * @param filename 文件名
            * @param oregalFileName 原文件路径
            * @param policyId 规则id
            * @param priority 规则序号
            * @param requestId 阿里云请求id
            * @param sent 当前规则阶段
            * @param uploadType 文件类型 为文件后缀名 例如（image）
            * @param businessType 文件业务类型 例如（作业）
            **/
            if (policyIndex == 0) {
                //第一个规则使用的key
                requestId = serviceException.getRequestId();
                // Saved only while on the first policy; sent later as `errorCodeFirstPolicy` and
                // `errorMessageFirstPolicy` on server uploads.
                errorCodeFirstPolicy = String.valueOf(serviceException.getStatusCode());
                errorMessageFirstPolicy = serviceException.getMessage();
            }

            // The clamp keeps the `uploadLog` arguments below within the list.
            if (policyList != null && policyList.size() > 0 && policyIndex >= policyList.size()) {
                policyIndex = policyList.size() - 1;
            }

            // Sends the failure details to the log endpoint; its result is ignored.
            uploadLog(policyList.get(policyIndex).getBucketName(), classId, courseId, courseLevelId, endpoint,
                String.valueOf(serviceException.getStatusCode()), serviceException.getMessage(),
                objectKey, endpoint + "/" + objectKey, policyList.get(policyIndex).getId(),
                policyList.get(policyIndex).getPolicyNum(), serviceException.getRequestId(), String.valueOf(policyIndex),
                fileType, businessCode);

            // 规则还有下一个？取下一个规则
            policyIndex++;
            //第一步上传时候有错误
            if (serviceException.getStatusCode() == 403) {
                // Token expiry: the token is refetched for the advanced index, which
                // `getAliYunToken` clamps to the last policy when needed.
                Logger.e("403了");
                //过期了
                getAliYunToken(policyList);
            } else {
                Logger.e("继续下一个策略");
                // Other status codes move on to the next policy.
                uploadRule(policyList);
            }
        } catch (Exception e) {
            // Any other exception skips the remaining policies and posts to the server without
            // looping.
            e.printStackTrace();
            // ips上传
            uploadFileIps(policyList, false);
        }
    }

    /**
     * 上传成功回调
     *
     * @param fileUploadSuccessModule
     */
    private void successListener(FileUploadSuccessModule fileUploadSuccessModule) {
        // Called by both OSS paths and the server path once an upload is confirmed.
        uploadListener.success(fileUploadSuccessModule);
    }

    /**
     * 上传失败操作
     *
     * @param errCode
     * @param errMsg
     */
    private void failureListener(String errCode, String errMsg) {
        // Resets before the listener runs, so an upload started from inside `failure()` begins at
        // policy 0.
        this.policyIndex = 0;//初始化index
        originalCurrentSize = 0;
        uploadListener.failure(errCode, errMsg);
    }

    /**
     * 上传进度回调
     *
     * @param currentSize 当前拼接大小
     * @param totalSize   总大小
     */
    private void progressListener(long currentSize, long totalSize) {
        // Forwards the raw sizes; the caller works out any percentage from them.
        uploadListener.progress(currentSize, totalSize);
        int progress = (int) ((currentSize * 100) / totalSize);
    }


    /**
     * 主要用来记录上传时的规则过程
     *
     * @param bucketName
     * @param classId
     * @param courseId
     * @param courseLevelId
     * @param endpoint
     * @param errorCode
     * @param errorMsg
     * @param filename
     * @param oregalFileName
     * @param policyId
     * @param priority
     * @param requestId
     * @param sent
     * @param uploadType
     * @param businessType
     */
    private void uploadLog(String bucketName, String classId, String courseId, String courseLevelId,
                           String endpoint, String errorCode, String errorMsg, String filename,
                           String oregalFileName, String policyId, String priority,
                           String requestId, String sent, String uploadType, String businessType) {

        // Fire-and-forget: both callbacks are empty, so a failed log request does not change the
        // upload flow.
        UploadLogRequest uploadLogRequest = new UploadLogRequest(bucketName, classId, courseId, courseLevelId, endpoint, errorCode, errorMsg, filename, oregalFileName,
            policyId, priority, requestId, sent, uploadType, businessType);
        uploadLogRequest.enqueue(new NetDialogCallback<Object>() {
            @Override
            public void onSuccess(Object uploadLogBean) {
            }

            @Override
            public void onError(ClHttpException e, String errorMessage) {
            }
        });
    }


    /**
     * 获取最终路径，日志和集锦类型或区域编码为空时返回空串
     *
     * @return
     */
    private String getFilePath() {
        // Builds the OSS object key; returns `""` for log or highlight types, or when the area
        // code is empty.
        String filePath = "";
        try {
            String areaCode = ClUserInfo.getInstance().getAreaCode();
            if (fileType.equals(fileTypeLog) || fileType.equals(fileTypeHighlight) || TextUtils.isEmpty(areaCode)) {
                return "";
            }
            // The key is built as areaCode/fileType/businessType/yyyyMMdd, then optionally
            // /classId and /studentId, and finally /uuid.ext.
            filePath = areaCode + "/" + fileType + "/" + businessType + "/" + DateUtils.getCurrentDate("yyyyMMdd");
            if (!TextUtils.isEmpty(classId)) {
                filePath = filePath + "/" + classId;
                // With a class id, `studentId` is overwritten with the logged-in user's id;
                // without one, the value from the five-argument `initData` is kept.
                studentId = ClUserInfo.getInstance().getStudentId();
            }
            // Without a student id the file name follows the class or date folder directly.
            if (!TextUtils.isEmpty(studentId)) {
                filePath = filePath + "/" + studentId;
            }
            if (!TextUtils.isEmpty(uploadFilePath)) {
                //根据路径获取文件名后缀
                String[] sourceStrArray = uploadFilePath.split("\\.");
                String uuname = UUID.randomUUID().toString() + "." + sourceStrArray[sourceStrArray.length - 1];
                filePath = filePath + "/" + uuname;
            }

        } catch (Exception e) {
            // If building the key throws, the key becomes a bare UUID with a type suffix, at the
            // bucket root.
            e.printStackTrace();
            String fileName = UUID.randomUUID().toString() + setSuffixName();
            filePath = fileName;
        }
        return filePath;
    }

    /**
     * 异常时候文件后缀名
     *
     * @return
     */
    private String setSuffixName() {
        //给不同业务一个后缀结尾
        if (!fileType.equals(fileTypeNone)) {
            // Image, audio, video, txt and web get their own suffix, and log and highlight share
            // `".log"`; `"other"` and any unlisted type get no suffix.
            if (fileType.equals(fileTypeImage)) {
                return ".image";
            } else if (fileType.equals(fileTypeAudio)) {
                return ".audio";
            } else if (fileType.equals(fileTypeVideo)) {
                return ".video";
            } else if (fileType.equals(fileTypeTxt)) {
                return ".txt";
            } else if (fileType.equals(fileTypeWeb)) {
                return ".html";
            } else if (fileType.equals(fileTypeLog) || fileType.equals(fileTypeHighlight)) {
                return ".log";
            } else {
                return "";
            }
        } else {
            return "";
        }
    }


    /**
     * ossEndpoint的url格式是固定的,aliyuncs.com前会固定加桶名,故对包含aliyuncs.com且带有oss-cn关键字的，才拼桶名。
     *
     * @param endpoint
     * @param bucket
     * @param objectKey
     * @return
     */
    private String getFinalEndpoint(String endpoint, String bucket, String objectKey) {
        String fileUrl;
        if (endpoint.contains("aliyuncs.com") && endpoint.contains("oss-cn")) {
            //包含 //
            if (endpoint.contains("//")) {
                String[] urlStrArray = endpoint.split("//");
                if (urlStrArray.length >= 2) {
                    fileUrl = urlStrArray[0] + "//" + bucket + "." + urlStrArray[1] + "/" + objectKey;
                } else {
                    fileUrl = endpoint + "/" + objectKey;
                }
            } else {
                fileUrl = "https://" + bucket + "." + endpoint + "/" + objectKey;
            }
        } else {
            fileUrl = endpoint + "/" + objectKey;
        }
        return fileUrl;
    }

    /**
     * 文件上传监听类
     */
    public interface AliYunUploadListener {
        /**
         * 上传成功
         *
         * @param bean
         */
        void success(FileUploadSuccessModule bean);

        /**
         * 上传失败
         *
         * @param errCode
         * @param errMsg
         */
        void failure(String errCode, String errMsg);

        /**
         * 上传进度
         *
         * @param currentSize
         * @param totalSize
         */
        void progress(long currentSize, long totalSize);
    }
}
