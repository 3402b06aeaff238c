/*
 * Uploads one local file to cloud object storage and reports progress, success or failure to an
 * UploadFileListener on the main thread. A caller may first choose a key layout, then calls
 * initData, which checks the network and the file before startUpload picks up a cached policy and
 * token for the business type or fetches a sorted policy list. loopPolicyList walks that list and
 * keeps each policy whose upload type is supported, getToken fetches credentials for the chosen
 * policy, and realUpload builds the object key and runs the transfer. On an upload failure,
 * realUpload refreshes an expired token once or falls back to the next policy. Policies and tokens
 * live in a static map shared by all instances, while the policy index, progress mark and refresh
 * flag are per-instance and are reset on success or final failure.
 */
package com.elbevio.quadelix.bcmpt.manager;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.FileUploadHelper;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.log.L;
import com.garrora.xes.xesapm.TalApm;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.AliYunPolicyBean;
import com.elbevio.quadelix.bcmpt.bean.AliYunTokenBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule;
import com.elbevio.quadelix.bcmpt.bean.UploadConfigBean;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpError;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.net.request.QueryAliYunPolicyRequest;
import com.elbevio.quadelix.bcmpt.net.request.QueryAliYunPolicyRequestErrorBook;
import com.elbevio.quadelix.bcmpt.net.request.QueryAliYunTokenRequest;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.DateUtils;
import com.elbevio.quadelix.bcmpt.utils.DesUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogOldUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 功能描述: 上传文件到云存储
 */

public class UploadFileHelper {

    /**
     * The fileType values become a segment of the object key in getFilePath, pick the fallback
     * suffix in setSuffixName when key building throws, and are copied into the success module.
     */
    public static final String fileTypeAvatar = "head";//文件类型
    public static final String fileTypeImage = "image";//文件类型
    public static final String fileTypeAudio = "audio";//文件类型
    public static final String fileTypeVideo = "video";//文件类型
    public static final String fileTypeTxt = "txt";//文件类型
    public static final String fileTypeWeb = "web";//文件类型
    public static final String fileTypeNone = "other";//文件类型
    public static final String fileTypeLog = "ips-app-logs";//日志文件类型
    public static final String fileTypeHighlight = "ips-app-highlights";//精彩瞬间文件类型

    public static final String fileBusinessTypeLog = "";//日志文件上传
    public static final String fileBusinessTypeHighlight = "";//精彩瞬间上传
    /**
     * Business type strings are the keys of configCacheMap, so business types with equal strings
     * share one cached policy and token; fileBusinessTypeErrorBookH5 alone makes startUpload use
     * the separate policy request.
     */
    public static final String fileBusinessTypeNone = "other";//无
    public static final String fileBusinessTypeCommonAnswer = "common_answer";//作业答案上传
    public static final String fileBusinessTypeErrorBookH5 = "errorbookh5";//错题本业务
    public static final String fileBusinessTypePaperCorrect = "paperCorrect";//云批卷
    public static final String fileBusinessTypeOralEglish = "online";//口语作业文件
    public static final String fileBusinessTypeLittleLecturer = "littlelecturer";//小讲师提交作业
    public static final String fileBusinessTypeChinesePicBook = "chinese_picBook";//语文习题本
    public static final String fileBusinessTypeEnglishIsland = "english-island";//英语习题本
    public static final String fileBusinessTypeEnglishWorkbook = "english_workbook";//英语 小讲师 -- 作业报告
    public static final String fileBusinessTypeSubjective = "subjective";//解答题作题 图片以及音频类型上传
    public static final String fileBusinessTypeEnglishListenOral = "english-listen-oral";//英语口语听力提交
    public static final String fileBusinessTypeEnglishLibrary = "english-library";//英语铺底资源


    /**
     * Both equal fileBusinessTypeNone, so uploads under any of these three constants share one
     * cache entry and the same key segment.
     */
    public static final String fileBusinessTypeRecordVideoImage = "other";//无
    public static final String fileBusinessTypeRecordVideoVideo = "other";

    //口语图片
    public static final String BUSINESS_CODE_ORAL_IMG_UPLOAD = "3";
    //口语音频
    public static final String BUSINESS_CODE_ORAL_AUDIO_UPLOAD = "6";
    //口语视频
    public static final String BUSINESS_CODE_ORAL_VIDEO_UPLOAD = "2";
    /**
     * Business codes are only carried into the success module; nothing in this class branches on
     * them.
     */
    public static final String BUSINESS_CODE_ANSWER_IMG_UPLOAD = "1";


    /**
     * Message codes that handler switches on; each maps to one UploadFileListener method.
     */
    private final static int DOWNLOAD_SUCCESS = 1000;
    private final static int DOWNLOAD_PROGRESS = 1001;
    private final static int DOWNLOAD_FAILURE = 1002;
    /**
     * Upload types that loopPolicyList accepts, compared case-sensitively; a policy with any other
     * type is skipped.
     */
    private static final String ALI_TYPE = "ali";
    private static final String TX_TYPE = "tx";
    private static final String ALI_CLOUD = "ALICLOUD";

    private String fileType;
    private String businessType;
    private String classId;
    private String studentId;
    private String uploadFilePath;
    private UploadFileListener uploadListener;
    /**
     * Stays as set by setIdentifyPath, setPreFilePath or setCustomFilePath for every later upload
     * on this instance, because nothing resets it.
     */
    private int objectKeyType = PathType.normalPath;
    /**
     * Byte count at the last reported progress step, used to throttle progress callbacks in
     * realUpload.
     */
    private long originalCurrentSize;//记录上次回调时进度的大小

    /**
     * -1 means no policy has been tried yet; loopPolicyList increments before reading, so the
     * first policy tried is index 0.
     */
    private int currentPolicyIndex = -1;
    /**
     * Limits the expired-token refresh to one per upload; cleared on success and in
     * failureListener.
     */
    private boolean tokenRefreshed;
    /**
     * Sorted policy list from the last policy fetch on this instance; stays empty when startUpload
     * finds a cached policy, so fallback then has nothing to walk.
     */
    private List<AliYunPolicyBean.PolicyListBean> currentPolicyList = new ArrayList<>();
    private String courseId;
    private String courseLevelId;
    private String businessCode;

    /**
     * Used only as a holder of int constants that select the key layout in getFilePath.
     */
    private @interface PathType {
        /**
         * 正常的上传路径
         */
        int normalPath = 0;
        /**
         * 识别路径 /业务类型/区域编码/文件类型/日期
         */
        int identifyPath = 1;

        /**
         * 自定义路径，使用objectCustomKey的值
         */
        int customPath = 2;
    }

    /**
     * Bound to the main looper, so listener methods run on the main thread whichever thread the
     * network or storage callbacks use; uploadListener must be set before any message is posted.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOAD_SUCCESS:
                    L.d("thread=" + Thread.currentThread().getName());//打印当前线程名
                    // The Bundle keys read here must match the keys written in successListener,
                    // progressListener and failureListener.
                    uploadListener.success((FileUploadSuccessModule) msg.getData().getSerializable("successModule"));
                    break;
                case DOWNLOAD_PROGRESS:
                    uploadListener.progress(msg.getData().getLong("currentLength"), msg.getData().getLong("totalLength"));
                    break;
                case DOWNLOAD_FAILURE:
                    L.e("没网络失败了");
                    uploadListener.failure(msg.getData().getString("codeServerError"), msg.getData().getString("messageServerError"));
                    break;
            }
        }
    };
    /**
     * Points at the same object that is stored in configCacheMap, so assigning policyBean or
     * tokenBean here also updates the cache for later uploads of the same business type.
     */
    private UploadConfigBean uploadConfigBean;
    /**
     * Credentials taken from the token in realUpload, decrypted first when the token says so.
     */
    private String accessKeyId;
    private String secretKeyId;
    private String securityToken;

    /**
     * Static and shared by all instances; an empty config is inserted before the policy is
     * fetched, and a null policyBean later makes startUpload fetch again.
     */
    private static HashMap<String, UploadConfigBean> configCacheMap = new HashMap<>();

    /**
     * Variant that records a studentId; the key then ends with that id and a random file name
     * unless a classId from an earlier call is still set. The network check comes before any field
     * is set, and on failure it also dismisses both loading dialogs.
     */
    public void initData(String type, String businessType, String studentId, String filePath, UploadFileListener uploadListener) {
        this.uploadListener = uploadListener;
        //先判断网络
        if (!CommonUtils.isNetWorkAvailable(BcmptInitor.context)) {
            failureListener(HttpError.CODE_SERVER_ERROR, HttpError.MESSAGE_SERVER_ERROR);
            LoadingDialogUtils.getInstance().dismissDialog();
            LoadingDialogOldUtils.getInstance().dismissDowloadDialog();
            return;
        }
        fileType = type;
        this.businessType = businessType;
        this.studentId = studentId;
        uploadFilePath = filePath;
        // uploadCheck reports its own failures, so a false result needs nothing more here.
        if (uploadCheck()) startUpload();
    }

    /**
     * Variant that records class, course and business code; it does not set studentId, and
     * getFilePath reads the logged-in student id when classId is not empty.
     */
    public void initData(String type, String businessType, String classId, String courseId, String courseLevelId, String filePath, String businessCode, UploadFileListener uploadListener) {
        this.uploadListener = uploadListener;
        //先判断网络
        if (!CommonUtils.isNetWorkAvailable(BcmptInitor.context)) {
            failureListener(HttpError.CODE_SERVER_ERROR, HttpError.MESSAGE_SERVER_ERROR);
            LoadingDialogUtils.getInstance().dismissDialog();
            LoadingDialogOldUtils.getInstance().dismissDowloadDialog();
            return;
        }
        fileType = type;
        this.businessType = businessType;
        this.classId = classId;
        uploadFilePath = filePath;
        this.courseId = courseId;
        this.courseLevelId = courseLevelId;
        this.businessCode = businessCode;
        if (uploadCheck())
            startUpload();
    }

    /**
     * Checks, in order: empty path, missing file, zero-length file, empty business type. Each
     * check that fails is tracked and reported with CODE_NO_DATA; for example, an existing file of
     * 0 bytes fails with bcm_file_empty. Returns true only when all checks pass.
     */
    private boolean uploadCheck() {
        if (TextUtils.isEmpty(uploadFilePath)) {
            track("上传失败", "上传文件本地路径为空", uploadFilePath);
            failureListener(HttpError.CODE_NO_DATA, BcmptInitor.context.getString(R.string.bcm_file_not_exist));
            return false;
        }
        File localFile = new File(uploadFilePath);
        if (!localFile.exists()) {
            track("上传失败", "上传文件本地不存在", uploadFilePath);
            failureListener(HttpError.CODE_NO_DATA, BcmptInitor.context.getString(R.string.bcm_file_not_exist));
            return false;
        } else if (localFile.length() <= 0) {
            track("上传失败", "上传文件本地不存在", uploadFilePath);
            failureListener(HttpError.CODE_NO_DATA, BcmptInitor.context.getString(R.string.bcm_file_empty)); //文件为空
            return false;
        } else {
            if (TextUtils.isEmpty(businessType)) {
                track("上传失败", "业务类型为空", uploadFilePath);
                failureListener(HttpError.CODE_NO_DATA, "上传失败，业务类型为空");
                return false;
            }
            return true;
        }
    }

    /**
     * Chooses among three paths by cache state: no config or no policy fetches the policy list,
     * policy without token fetches only a token, and both present uploads at once.
     */
    private void startUpload() {
        uploadConfigBean = configCacheMap.get(businessType);
        if (uploadConfigBean == null || uploadConfigBean.policyBean == null) {
            track("请求上传", "businessType:" + businessType + "，没有缓存", uploadFilePath);
            // Storing the empty config before the request means a failed fetch leaves an entry
            // whose policyBean is null, so the next upload of this business type fetches again.
            uploadConfigBean = new UploadConfigBean();
            configCacheMap.put(businessType, uploadConfigBean);
            // businessType is known to be non-empty here because uploadCheck passed.
            if (businessType.equals(fileBusinessTypeErrorBookH5)) {
                getPolicyErrorBook(new OnGetPolicyCallBack() {
                    @Override
                    public void onSuccess(AliYunPolicyBean bean) {
                        currentPolicyList = bean.getPolicyList();
                        currentPolicyIndex = -1;
                        loopPolicyList();
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // A login-elsewhere code is passed on with the server message; every other
                        // error becomes the generic retry message.
                        if (HttpError.CODE_LOGIN_ON_ORTHER.equals(code)) {
                            failureListener(code, message);
                        } else {
                            failureListener(HttpError.CODE_SERVER_ERROR, "上传失败，请重试");
                        }
                    }
                });
            } else {
                getPolicy(new OnGetPolicyCallBack() {
                    @Override
                    public void onSuccess(AliYunPolicyBean bean) {
                        currentPolicyList = bean.getPolicyList();
                        currentPolicyIndex = -1;
                        loopPolicyList();
                    }

                    @Override
                    public void onFail(String code, String message) {
                        if (HttpError.CODE_LOGIN_ON_ORTHER.equals(code)) {
                            failureListener(code, message);
                        } else {
                            failureListener(HttpError.CODE_SERVER_ERROR, "上传失败，请重试");
                        }
                    }
                });
            }
        } else if (uploadConfigBean.tokenBean == null) {
            // Happens when a token fetch failed after loopPolicyList stored a policy, or after an
            // expired token was cleared during a refresh.
            track("请求上传", "businessType:" + businessType + "，策略有缓存，token没缓存", uploadFilePath);
            // A token failure here ends the upload without trying other policies, because this
            // path never loads a policy list.
            getToken(new OnGetTokenCallBack() {
                @Override
                public void onSuccess(AliYunTokenBean tokenBean) {
                    uploadConfigBean.tokenBean = tokenBean;
                    realUpload();
                }

                @Override
                public void onFail() {
                    failureListener(HttpError.CODE_SERVER_ERROR, "上传失败，请重试");
                }
            });
        } else {
            track("请求上传", "businessType:" + businessType + "，策略和token都有缓存", uploadFilePath);
            // A cached token is reused as is; if it has expired, the failure branch in realUpload
            // refreshes it.
            realUpload();
        }
    }

    /**
     * Fetches the policy list, sorts it ascending by policyNum so lower numbers are tried first,
     * and hands it to the callback; a request error passes on the exception's code and message.
     */
    private void getPolicy(final OnGetPolicyCallBack getPolicyCallBack) {
        new QueryAliYunPolicyRequest()
                .enqueue(new NetDialogCallback<AliYunPolicyBean>() {
                    @Override
                    public void onSuccess(AliYunPolicyBean bean) {
                        if (bean.getPolicyList().size() >= 0) {
                            track("获取策略成功", "结果：" + bean, uploadFilePath);
                            Collections.sort(bean.getPolicyList(), new Comparator<AliYunPolicyBean.PolicyListBean>() {
                                public int compare(AliYunPolicyBean.PolicyListBean a, AliYunPolicyBean.PolicyListBean b) {
                                    return a.getPolicyNum().compareTo(b.getPolicyNum());
                                }
                            });
                            getPolicyCallBack.onSuccess(bean);
                        } else {
                            track("获取策略失败", "接口返回的数据为空", uploadFilePath);
                            getPolicyCallBack.onFail(HttpError.CODE_SERVER_ERROR, "上传失败，请重试");
                        }
                    }

                    @Override
                    public void onError(ClHttpException e, String errorMessage) {
                        track("获取策略失败", "接口报错：" + e.toString() + "----" + errorMessage, uploadFilePath);
                        getPolicyCallBack.onFail(e.getCode(), e.getMessage());
                    }
                });
    }

    /**
     * Same flow as getPolicy with the error-book policy request; startUpload uses it only for
     * fileBusinessTypeErrorBookH5.
     */
    private void getPolicyErrorBook(final OnGetPolicyCallBack getPolicyCallBack) {
        new QueryAliYunPolicyRequestErrorBook()
                .enqueue(new NetDialogCallback<AliYunPolicyBean>() {
                    @Override
                    public void onSuccess(AliYunPolicyBean bean) {
                        if (bean.getPolicyList().size() >= 0) {
                            track("获取错题本策略成功", "结果：" + bean, uploadFilePath);
                            Collections.sort(bean.getPolicyList(), new Comparator<AliYunPolicyBean.PolicyListBean>() {
                                public int compare(AliYunPolicyBean.PolicyListBean a, AliYunPolicyBean.PolicyListBean b) {
                                    return a.getPolicyNum().compareTo(b.getPolicyNum());
                                }
                            });
                            getPolicyCallBack.onSuccess(bean);
                        } else {
                            track("获取错题本策略失败", "接口返回的数据为空", uploadFilePath);
                            getPolicyCallBack.onFail(HttpError.CODE_SERVER_ERROR, "上传失败，请重试");
                        }
                    }

                    @Override
                    public void onError(ClHttpException e, String errorMessage) {
                        track("获取错题本策略失败", "接口报错：" + e.toString() + "----" + errorMessage, uploadFilePath);
                        getPolicyCallBack.onFail(e.getCode(), e.getMessage());
                    }
                });
    }

    /**
     * Needs uploadConfigBean.policyBean to be set, because the token is requested for that
     * policy's id. Errors collapse to the no-argument onFail, so callers never see the error code.
     */
    private void getToken(final OnGetTokenCallBack callBack) {
        new QueryAliYunTokenRequest(uploadConfigBean.policyBean.getId())
                .enqueue(new NetDialogCallback<AliYunTokenBean>() {
                    @Override
                    public void onSuccess(AliYunTokenBean bean) {
                        // 不记录token内容，避免密钥泄露到日志
                        track("获取token成功", "结果：成功", uploadFilePath);
                        callBack.onSuccess(bean);
                    }

                    @Override
                    public void onError(ClHttpException e, String errorMessage) {
                        track("获取token失败", "接口报错：" + errorMessage, uploadFilePath);
                        callBack.onFail();
                    }
                });
    }

    /**
     * Moves to the next policy and tries it. Example: with types [x, ali, tx], index 0 is skipped
     * by recursion, index 1 gets a token and uploads, and if that upload fails the next call tries
     * index 2; a call that reaches index 3 (more than size 3 minus 1) reports failure. With an
     * empty list, index 0 is already past -1, so it fails at once.
     */
    private void loopPolicyList() {
        currentPolicyIndex++;
        track("遍历策略", "共" + currentPolicyList.size() + "个策略，第" + (currentPolicyIndex + 1) + "个", uploadFilePath);
        if (currentPolicyIndex > currentPolicyList.size() - 1) {
            failureListener(HttpError.CODE_SERVER_ERROR, "上传失败，请重试");
            track("上传失败", "已经是最后一个策略", uploadFilePath);
        } else {
            AliYunPolicyBean.PolicyListBean nextBean = currentPolicyList.get(currentPolicyIndex);
            track("遍历策略", "当前策略UploadType：" + nextBean.getUploadType(), uploadFilePath);
            if (nextBean.getUploadType().equals(ALI_TYPE) || nextBean.getUploadType().equals(TX_TYPE) || nextBean.getUploadType().equals(ALI_CLOUD)) {
                // Writing the chosen policy into the shared config makes later uploads of this
                // business type start with it.
                uploadConfigBean.policyBean = nextBean;
                getToken(new OnGetTokenCallBack() {
                    @Override
                    public void onSuccess(AliYunTokenBean tokenBean) {
                        uploadConfigBean.tokenBean = tokenBean;
                        realUpload();
                    }

                    @Override
                    public void onFail() {
                        // A token failure for a chosen policy ends the upload instead of moving to
                        // the next policy.
                        failureListener(HttpError.CODE_SERVER_ERROR, "上传失败，请重试");
                    }
                });
            } else {
                loopPolicyList();
            }
        }
    }

    /**
     * Runs only when the config holds both a policy and a token; otherwise it returns without
     * calling any listener.
     */
    private void realUpload() {
        track("开始上传", "businessType:" + businessType + "，uploadFilePath", uploadFilePath);
        if (uploadConfigBean != null && uploadConfigBean.policyBean != null && uploadConfigBean.tokenBean != null) {
            try {
                // 获取accessKeyId 和 accessKeySecret
                if (uploadConfigBean.tokenBean.isNeedDecrypt()) {
                    accessKeyId = DesUtils.decryptString(uploadConfigBean.tokenBean.getAccessKeyId());
                    secretKeyId = DesUtils.decryptString(uploadConfigBean.tokenBean.getAccessKeySecret());
                    securityToken = DesUtils.decryptString(uploadConfigBean.tokenBean.getToken());
                } else {
                    accessKeyId = uploadConfigBean.tokenBean.getAccessKeyId();
                    secretKeyId = uploadConfigBean.tokenBean.getAccessKeySecret();
                    securityToken = uploadConfigBean.tokenBean.getToken();
                }

                // Computed once and kept final so the success callback reports the same key that
                // was uploaded; each call of getFilePath can draw a new UUID.
                final String objectKey = getFilePath();

                // Combines the policy's bucket with the token's credentials, validity window and
                // region; the object key is passed as the path.
                FileUploadHelper fileUploadHelper = new FileUploadHelper.Builder()
                        .setAccessKeyId(accessKeyId)
                        .setAccessKeySecret(secretKeyId)
                        .setToken(securityToken)
                        .setBucketName(uploadConfigBean.policyBean.getBucketName())
                        .setStartTime(uploadConfigBean.tokenBean.getStartTime())
                        .setExpiredTime(uploadConfigBean.tokenBean.getExpiredTime())
                        .setRegion(uploadConfigBean.tokenBean.getRegion())
                        .setCosPath(objectKey)
                        .build();
                fileUploadHelper.upload(BcmptInitor.context, uploadFilePath, new FileUploadHelper.UploadListener() {

                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                        // Logs only the first and last progress callbacks.
                        if (currentSize == 0 || currentSize == totalSize) {
                            Logger.d("currentSize=" + currentSize + ";totalSize=" + totalSize + ";originalCurrentSize=" + originalCurrentSize);
                        }
                        // A saved size larger than this total belongs to an earlier transfer, so
                        // throttling starts again from zero.
                        if (originalCurrentSize > totalSize) {
                            originalCurrentSize = 0;
                        }

                        // Reports at most once per 512000 bytes (500 * 1024) plus at completion.
                        // Example: mark 0, callback at 300000 is skipped, 600000 is reported and
                        // saved, 1000000 is skipped (only 400000 more), and the final callback
                        // with current equal to total is reported and resets the mark to 0.
                        if (((currentSize - originalCurrentSize) > 500 * 1024) || (currentSize == totalSize)) {

                            if (currentSize == totalSize) {
                                originalCurrentSize = 0;
                            } else {
                                originalCurrentSize = currentSize;
                            }
                            progressListener(currentSize, totalSize);
                        }
                    }

                    @Override
                    public void onSuccess(String requestId, String url) {
                        L.d("UploadSuccess" + Thread.currentThread().getName());//打印当前线程名

                        FileUploadSuccessModule successModule = new FileUploadSuccessModule();
                        successModule.setLocalURL(uploadFilePath);// 本地文件的URL
                        successModule.setFileType(fileType);
                        successModule.setBusinessType(businessType);
                        successModule.setAreaCode(ClUserInfo.getInstance().getAreaCode());
                        successModule.setStudentId(ClUserInfo.getInstance().getStudentId());
                        successModule.setClassId(classId);
                        successModule.setCourseId(courseId);
                        successModule.setCourseLevelId(courseLevelId);
                        successModule.setBusinessCode(businessCode);
                        // The remote URL is derived from the policy endpoint, the bucket and the
                        // same objectKey used for the upload.
                        successModule.setRemoteURL(getFinalEndpoint(uploadConfigBean.policyBean.getEndpoint(), uploadConfigBean.policyBean.getBucketName(), objectKey));//远程文件的URL
                        successModule.setPolicy(uploadConfigBean.policyBean.getPolicyNum());
                        successModule.setAliyunRequestId(requestId);
                        successModule.setImgSourceStatus("0");

                        L.d("successModule=" + successModule);
                        successListener(successModule);
                        // The success path does not go through failureListener, so the
                        // per-instance state is reset here to let the same helper run another
                        // upload.
                        currentPolicyIndex = -1;
                        originalCurrentSize = 0;
                        tokenRefreshed = false;
                        track("上传成功", "requestId:" + requestId + "，url:" + getFinalEndpoint(uploadConfigBean.policyBean.getEndpoint(), uploadConfigBean.policyBean.getBucketName(), objectKey), uploadFilePath);
                    }

                    @Override
                    public void onFail(String clientExceptionCode, String clientExceptionMessage, String serviceExceptionCode, String serviceExceptionMessage) {
                        L.e("失败了" + Thread.currentThread().getName());//打印当前线程名
                        // When the network is down at failure time, the error is reported
                        // directly, with no token refresh and no policy fallback.
                        if (!CommonUtils.isNetWorkAvailable(BcmptInitor.context)) {
                            failureListener(HttpError.CODE_SERVER_ERROR, HttpError.MESSAGE_SERVER_ERROR);
                            return;
                        }
                        track("上传失败", "clientExceptionCode:" + clientExceptionCode + ",clientExceptionMessage:" + clientExceptionMessage + ",serviceExceptionCode:" + serviceExceptionCode + ",serviceExceptionMessage:" + serviceExceptionMessage, uploadFilePath);
                        // && binds tighter than ||, so this is true when the service code is
                        // exactly "ExpiredToken" or the service message contains "expired". An
                        // expired token is refreshed once per upload. If that refresh fails, or
                        // the token expires again, it moves on to the next policy.
                        if (!tokenRefreshed && (!TextUtils.isEmpty(serviceExceptionCode) && "ExpiredToken".equals(serviceExceptionCode) || !TextUtils.isEmpty(serviceExceptionMessage) && serviceExceptionMessage.contains("expired"))) {
                            track("token过期", "token过期，重新请求token", uploadFilePath);
                            // The flag is set before the request so that a second expiry goes to
                            // the next policy; clearing the cached token makes a later startUpload
                            // for this business type take the token-only path.
                            tokenRefreshed = true;
                            uploadConfigBean.tokenBean = null;
                            getToken(new OnGetTokenCallBack() {
                                @Override
                                public void onSuccess(AliYunTokenBean tokenBean) {
                                    uploadConfigBean.tokenBean = tokenBean;
                                    realUpload();
                                }

                                @Override
                                public void onFail() {
                                    // If the refresh fails, the next policy in the loaded list is
                                    // tried.
                                    loopPolicyList();
                                }
                            });
                        } else {
                            loopPolicyList();
                        }
                    }

                    @Override
                    public void initMultipleUploadSuccess(String uploadId, String oldUploadId, String uploadBucket) {

                    }

                });
            } catch (Exception e) {
                // Any exception while reading credentials, building the key, building the helper
                // or starting the upload ends as the generic failure.
                e.printStackTrace();
                failureListener(HttpError.CODE_SERVER_ERROR, "上传失败，请重试");
            }
        }
    }

    /**
     * Posted at the front of the queue, so the listener gets success ahead of progress messages
     * still waiting in the queue.
     */
    private void successListener(FileUploadSuccessModule successModule) {
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putSerializable("successModule", successModule);
        msg.setData(bundle);
        msg.what = DOWNLOAD_SUCCESS;
        handler.sendMessageAtFrontOfQueue(msg);
    }

    /**
     * Every final failure passes through here, so the policy index, progress mark and refresh flag
     * are reset before the failure is posted, and the next initData starts from the first policy.
     */
    private void failureListener(String codeServerError, String messageServerError) {
        currentPolicyIndex = -1;
        originalCurrentSize = 0;
        tokenRefreshed = false;
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putString("codeServerError", codeServerError);
        bundle.putString("messageServerError", messageServerError);
        msg.setData(bundle);
        msg.what = DOWNLOAD_FAILURE;
        L.e("codeServerError=" + codeServerError + ";messageServerError=" + messageServerError);
        handler.sendMessage(msg);
    }


    private void progressListener(long currentLength, long totalLength) {
        Message msg = Message.obtain();
        Bundle bundle = new Bundle();
        bundle.putLong("currentLength", currentLength);
        bundle.putLong("totalLength", totalLength);
        msg.setData(bundle);
        msg.what = DOWNLOAD_PROGRESS;
        handler.sendMessage(msg);
        // Percentage only for logging; for example 512000 of 1024000 gives 50, which is not
        // logged, while 0 and 100 are.
        int progress = (int) ((currentLength * 100) / totalLength);
        if (progress == 0 || progress == 100) {
            L.d("progress=" + progress);
        }

    }

    /**
     * Internal callbacks that let startUpload reuse one policy-fetch path for both policy
     * requests.
     */
    private interface OnGetPolicyCallBack {
        void onSuccess(AliYunPolicyBean bean);

        void onFail(String code, String msg);
    }

    private interface OnGetTokenCallBack {
        void onSuccess(AliYunTokenBean tokenBean);

        void onFail();
    }

    /**
     * Read only when objectKeyType is customPath; set by setPreFilePath or setCustomFilePath.
     */
    private String objectCustomKey = "";

    /**
     * 设置识别路径
     *
     * */
    public UploadFileHelper setIdentifyPath() {
        // Must be called before initData, because initData starts the upload at once; returns this
        // for chaining.
        objectKeyType = PathType.identifyPath;
        return this;
    }

    /**
     * 通过此参数设置上传的文件存放的路径
     * 路径前缀 = "studentId/subject/identifyType/date"
     *
     * @param studentId    用户id
     * @param subject      学科
     * @param identifyType 识别类型
     * @param date         日期
     */
    public UploadFileHelper setPreFilePath(String studentId, String subject, String identifyType, String date) {
        // Example: arguments a, b, c, d give the prefix a/b/c/d, to which getFilePath may still
        // append classId, studentId and a random file name.
        objectKeyType = PathType.customPath;
        objectCustomKey = studentId + "/" + subject + "/" + identifyType + "/" + date;
        return this;
    }

    public UploadFileHelper setCustomFilePath(String objectKey) {
        // The given key is used as a prefix only; getFilePath may still append class, student and
        // file-name segments.
        objectKeyType = PathType.customPath;
        objectCustomKey = objectKey;
        return this;
    }


    /**
     * 获取上传文件路径
     */
    private String getFilePath() {
        // Builds the object key from a layout prefix plus optional segments. Example: normalPath,
        // area A1, type image, business subjective, no classId, studentId s9 and path /x/p.jpg
        // give A1/image/subjective/<yyyyMMdd>/s9/<uuid>.jpg.
        String areaCode = "";
        String suffixName = "";
        String uploadPath = "";
        try {
            //获取区域编码
            areaCode = ClUserInfo.getInstance().getAreaCode();
            // 日志和精彩瞬间文件以及区域编码为空时路径为空
            if (!fileType.equals(fileTypeLog) && !fileType.equals(fileTypeHighlight) && !TextUtils.isEmpty(areaCode)) {
                // Any value other than identifyPath or customPath uses the normal layout.
                switch (objectKeyType) {
                    default:
                    case PathType.normalPath:
                        // 上传的CDN资源路径如下：“areaCode/文件类型/业务类型/日期/classId/studentId/uuid.suffixName”
                        uploadPath = areaCode + "/" + fileType + "/" + businessType + "/" + DateUtils.getCurrentDate("yyyyMMdd");
                        break;
                    case PathType.identifyPath:
                        uploadPath = businessType + "/" + areaCode + "/" + fileType + "/" + DateUtils.getCurrentDate("yyyyMMdd");
                        break;
                    case PathType.customPath:
                        uploadPath = objectCustomKey;
                        break;
                }
                // When classId is set, the studentId field is replaced with the logged-in user's
                // id, so a studentId passed to the first initData is overwritten.
                if (!TextUtils.isEmpty(classId)) {
                    uploadPath += "/" + classId;
                    studentId = ClUserInfo.getInstance().getStudentId();
                    if (!TextUtils.isEmpty(studentId)) {
                        uploadPath += "/" + studentId;
                        if (!TextUtils.isEmpty(uploadFilePath)) {
                            // The suffix is the text after the last dot of the whole path; for
                            // example /sdcard/a.b/c.mp3 gives .mp3.
                            String[] filePathArray = uploadFilePath.split("\\.");
                            suffixName = "." + filePathArray[filePathArray.length - 1];
                            uploadPath += "/" + UUID.randomUUID().toString() + suffixName;
                        }
                    }
                    return uploadPath;
                } else if (!TextUtils.isEmpty(studentId)) {
                    uploadPath += "/" + studentId;
                    if (!TextUtils.isEmpty(uploadFilePath)) {
                        String[] filePathArray = uploadFilePath.split("\\.");
                        suffixName = "." + filePathArray[filePathArray.length - 1];
                        uploadPath += "/" + UUID.randomUUID().toString() + suffixName;
                    }
                    return uploadPath;
                } else {
                    // With neither classId nor studentId, the key is only the layout prefix, with
                    // no file name.
                    return uploadPath;
                }
            }
            // Reached for log or highlight files or an empty area code, and gives an empty key.
            uploadPath = "";
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback key is a bare UUID plus a type-based suffix; for example fileTypeAudio
            // gives <uuid>.audio.
            suffixName = setSuffixName();
            uploadPath = UUID.randomUUID().toString() + suffixName;
        }
        return uploadPath;
    }

    /**
     * Maps fileType to a fallback suffix; fileTypeAvatar, fileTypeNone and any unknown type get an
     * empty suffix.
     */
    private String setSuffixName() {
        String suffixName = "";
        if (fileType.equals(fileTypeNone)) {
            suffixName = "";
        } else if (fileType.equals(fileTypeImage)) {
            suffixName = ".image";
        } else if (fileType.equals(fileTypeAudio)) {
            suffixName = ".audio";
        } else if (fileType.equals(fileTypeVideo)) {
            suffixName = ".video";
        } else if (fileType.equals(fileTypeTxt)) {
            suffixName = ".txt";
        } else if (fileType.equals(fileTypeWeb)) {
            suffixName = ".html";
        } else if (fileType.equals(fileTypeLog)) {
            suffixName = ".log";
        } else if (fileType.equals(fileTypeHighlight)) {
            suffixName = ".log";
        }
        return suffixName;
    }


    /**
     * 拼接上传后文件的远程地址
     *
     * @param endpoint        阿里云路径/腾讯云服务器id
     * @param bucketName      阿里云名称/腾讯云自定义固定名称
     * @param originFilePath  上传文件的objectKey
     */
    private String getFinalEndpoint(String endpoint, String bucketName, String originFilePath) {
        // 拼接文件的URL，URL格式：http://bucketName.oss-***.aliyuncs.com/path/name 或者 http://bucketName.bucketId.myqcloud.com/path/name
        // 原始的 originEndpoint 格式为：http://oss-***.aliyuncs.com 或者 www.XXX 不一定是正确的阿里云服务器地址
        String finalDiffFileUrl = "";
        // 包含域名并且是正常的阿里云地址
        if (endpoint.contains("aliyuncs.com") && endpoint.contains("oss-cn")) {
            if (endpoint.contains("//")) {
                // 正常为 http://host 后面拼接
                String[] finalDiffArray = endpoint.split("//");
                if (finalDiffArray.length >= 2) {
                    // Only the parts before and after the first // are used.
                    finalDiffFileUrl = finalDiffArray[0] + "//" + bucketName + "." + finalDiffArray[1] + "/" + originFilePath;
                } else {
                    finalDiffFileUrl = endpoint + "/" + originFilePath;
                }
            } else {
                // 否则直接拼接
                finalDiffFileUrl = "https://" + bucketName + "." + endpoint + "/" + originFilePath;

            }
        } else { // 非阿里云地址直接拼接
            // Other endpoints are joined to the key as they are, and the bucket name is not used.
            finalDiffFileUrl = endpoint + "/" + originFilePath;
        }
        return finalDiffFileUrl;
    }

    /**
     * 打印并上报上传过程日志
     */
    private void track(String type, String message, String filePath) {
        // Always writes a warning log; the real-time report is sent only when TalApm has been
        // initialized.
        LogUtil.w("UploadFileHelper", "type:" + type + ",message:" + message + ",filePath:" + filePath);
        if (TalApm.isInitialized()) {
            HashMap<String, String> data = new HashMap<>();
            data.put("source", "UploadFileHelper");
            data.put("filePath", filePath);
            data.put("type", type);
            data.put("message", message);
            TalApm.reportRealTimeLog(data);
        }
    }

    /**
     * Methods are called on the main thread through handler; success and failure carry the result
     * module or an error code and message.
     */
    public interface UploadFileListener {
        public void success(FileUploadSuccessModule fileModule);

        public void progress(long currentLength, long totalLength);

        public void failure(String code, String msg);
    }
}
