/*
 * Fetches the list of offline resource packages from the server, registers each entry as a match
 * rule with OffLineLoadManager, and downloads only packages whose MD5 stored in MMKV differs from
 * the server's. requestOfflineResourcePackages starts the chain, and its success callback hands
 * the rules to processOfflineResources. That method builds one FilePoint per new resource ID and
 * passes each to DownloadEngine with its own OfflineDownloadListener. When the engine reports a
 * successful verify, the listener calls handleUnzip, which extracts the zip on an IO thread and
 * only then stores the package MD5. The MMKV record therefore marks a package as current only
 * after it has been unpacked.
 */
package com.garrora.xes.app.common.ktx.download.util;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.download.model.OfflineResourceBean;
import com.garrora.xes.app.common.ktx.download.model.OfflineResourcePackagesResponse;
import com.garrora.xes.app.common.ktx.download.net.DownloadNetManager;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.download.listener.SimpleDownloadListener;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xes.app.download.operation.OperationState;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.web.H5ResourceUtil;
import com.garrora.xes.app.web.model.MatchRuleModelItem;
import com.garrora.xes.app.web.utils.OffLineLoadManager;
import com.tencent.mmkv.MMKV;
import com.elbevio.business.net.NetSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 离线下载帮助类
 * 负责获取离线资源包下载地址并执行下载
 */
public class OfflineDownloadHelper {
    private static final String TAG = "OfflineDownloadHelper";
    /**
     * Lazily created single instance, volatile so that the double-checked locking in getInstance
     * publishes a fully constructed object.
     */
    private static volatile OfflineDownloadHelper mInstance;
    /**
     * Prefix of the MMKV key for each resource, followed by its resource ID; the stored value is
     * the package MD5 taken from the server.
     */
    private static final String MMKV_KEY_PREFIX = "offline_resource_md5_";

    /**
     * Private so that instances come only from getInstance.
     */
    private OfflineDownloadHelper() {
    }

    public static OfflineDownloadHelper getInstance() {
        if (mInstance == null) {
            synchronized (OfflineDownloadHelper.class) {
                if (mInstance == null) {
                    mInstance = new OfflineDownloadHelper();
                }
            }
        }
        return mInstance;
    }


    /**
     * Requests the package list with a fixed argument and returns at once; results arrive only in
     * the subscriber callbacks below.
     */
    public void requestOfflineResourcePackages() {

        Map<String, String> params = new HashMap<>();
        LogUtil.i(TAG, "开始请求离线资源包下载地址");
        NetHelper.getInstance()
                .request(DownloadNetManager.Companion.getInstance().getApi().getOfflineResourcePackages("9"),
                        new NetSubscriber<BaseResponse<OfflineResourcePackagesResponse>>(null) {
                    @Override
                    public void onDataWithoutView(BaseResponse<OfflineResourcePackagesResponse> result) {
                        super.onDataWithoutView(result);
                        AliyunLogUtil.log("XesDownloadService_XES_MatchRule","getResInfo", GsonUtil.gson().toJson(result));
                        LogUtil.i(TAG, "获取离线资源包下载地址成功");
                        // Processing starts only when the response has a non-empty rule list. A
                        // null data object, a null list or an empty list is just logged, so
                        // existing match rules and stored MD5s stay untouched.
                        if (result.getData() != null && result.getData().getMatchRules() != null && !result.getData().getMatchRules().isEmpty()) {
                            processOfflineResources(result.getData().getMatchRules());
                        } else {
                            LogUtil.i(TAG, "离线资源包列表为空");
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        // Failure is only logged and no retry is scheduled here, so another
                        // attempt needs a new call to requestOfflineResourcePackages.
                        AliyunLogUtil.log("getResInfo","获取离线资源失败 code: " +code +"; message: "+ msg);
                        LogUtil.e(TAG, "获取离线资源包下载地址失败: code=" + code + ", message=" + msg);
                    }

                    // Completion does nothing here; all work happens in onDataWithoutView.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 处理离线资源列表（含缓存校验）
     *
     * @param resources 资源包列表
     */
    private void processOfflineResources(java.util.List<OfflineResourceBean> resources) {
        if (resources == null || resources.isEmpty()) {
            return;
        }


        // downloadIds mirrors the IDs already queued in downloadList, so a resource listed twice
        // in one response is downloaded once. items collects the match rules for every entry that
        // has a resource ID.
        List<FilePoint> downloadList = new ArrayList<>();
        List<String> downloadIds = new ArrayList<>();
        List<MatchRuleModelItem> items = new ArrayList<>();
        for (OfflineResourceBean bean : resources) {
            // Entries without a resource ID are dropped entirely: they get neither a match rule
            // nor a download.
            if (bean == null || TextUtils.isEmpty(bean.getResourceId())) {
                continue;
            }


            // The match rule is built before the duplicate and MD5 checks, so every entry with an
            // ID is registered, including ones already cached or repeated; the last argument is
            // passed as null.
            MatchRuleModelItem item = new MatchRuleModelItem(
                    bean.getHostNames(),
                    bean.isAddNewDir(),
                    bean.isAddRootDir(),
                    bean.getResourceName(),
                    bean.getResourceType(),
                    bean.getResourceId(),
                    bean.getMd5(),
                    bean.isNeedIntercept(),
                    bean.isNeedCheckMd5(),
                    null
            );
            items.add(item);


            // 防止重复下载同一资源
            if (downloadIds.contains(bean.getResourceId())) {
                LogUtil.i(TAG, "任务队列已存在该资源 " + bean.getResourceId());
                continue;
            }


            // 校验本地缓存（MMKV）
            String localMd5 = getLocalResourceMd5(bean.getResourceId());
            String serverMd5 = bean.getMd5();


            // The download is skipped only when a stored MD5 exists and equals the server value.
            // No stored MD5 (null from getLocalResourceMd5) or a changed server MD5 falls through
            // to a download; the files on disk are not checked.
            if (!TextUtils.isEmpty(localMd5) && localMd5.equals(serverMd5)) {
                AliyunLogUtil.log("checkResDuplicateFile","resourceId=" + bean.getResourceId() + ", localMd5=" + localMd5 + ", serverMd5=" + serverMd5
                        + ", local file is exists");
                LogUtil.i(TAG, "资源已存在且MD5匹配，跳过下载: resourceId=" + bean.getResourceId());
                continue;
            }

            AliyunLogUtil.log("checkResDuplicateFile","resourceId=" + bean.getResourceId() + ", localMd5=" + localMd5 + ", serverMd5=" + serverMd5
                    + ", local file fileNotExists");
            LogUtil.i(TAG, "MD5不一致，需要下载: resourceId=" + bean.getResourceId()
                    + ", localMd5=" + localMd5 + ", serverMd5=" + serverMd5);


            // 转换为FilePoint并添加到下载列表
            FilePoint filePoint = convertToFilePoint(bean);
            // convertToFilePoint returns null when the remote URL is missing; such an entry keeps
            // its match rule but is neither downloaded nor recorded in downloadIds.
            if (filePoint != null) {
                downloadIds.add(filePoint.getId());
                downloadList.add(filePoint);
            }
        }
        // The H5 resource directory and the match rules are registered after the loop whether or
        // not anything needs downloading, so rules for cached packages are registered too.
        OffLineLoadManager.addRootPath(H5ResourceUtil.getH5FileDir(XesApplicationUtil.application));
        OffLineLoadManager.addMatchRuleByType(XesCommonUtil.getInstance().getApplicationInstance().getApplicationContext(), items);
        AliyunLogUtil.log("realDownload",GsonUtil.gson().toJson(downloadList));
        // Each package goes to the download engine separately with its own listener, and the loop
        // does not wait for any download to finish.
        if (!downloadList.isEmpty()) {
            LogUtil.i(TAG, "开始下载 " + downloadList.size() + " 个资源包");
            for (FilePoint filePoint : downloadList) {
                downloadResource(filePoint);
            }
        } else {
            LogUtil.i(TAG, "无可下载的资源");
        }
    }

    /**
     * 获取本地保存的资源MD5
     *
     * @param resourceId 资源ID
     * @return 本地MD5值，不存在返回null
     */
    private String getLocalResourceMd5(String resourceId) {
        // The MMKV store is looked up by ID on every call. Any exception is logged and treated
        // like a missing value, which makes the caller download the package.
        try {
            MMKV mmkv = MMKV.mmkvWithID("xes_offline_load");
            String key = MMKV_KEY_PREFIX + resourceId;
            return mmkv.getString(key, null);
        } catch (Exception e) {
            LogUtil.e(TAG, "获取本地资源MD5失败: resourceId=" + resourceId + ", error=" + e.getMessage());
            return null;
        }
    }

    /**
     * 保存资源MD5到本地缓存
     *
     * @param resourceId 资源ID
     * @param md5        MD5值
     */
    private void saveLocalResourceMd5(String resourceId, String md5) {
        // Called only from handleUnzip after extraction has returned. An exception is logged and
        // swallowed, so the caller's flow continues unchanged.
        try {
            MMKV mmkv = MMKV.mmkvWithID("xes_offline_load");
            String key = MMKV_KEY_PREFIX + resourceId;
            mmkv.putString(key, md5);
            {
                LogUtil.i(TAG, "保存资源MD5成功: resourceId=" + resourceId + ", md5=" + md5);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "保存资源MD5失败: resourceId=" + resourceId + ", error=" + e.getMessage());
        }
    }

    /**
     * 后端返回的地址可能带有查询参数
     * 从URL中提取文件名
     *
     * @param url 下载地址
     * @return 文件名，提取失败返回null
     */
    private String extractFileNameFromUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            // 先去掉URL中的查询参数部分
            int questionMarkIndex = url.indexOf("?");
            String cleanUrl = questionMarkIndex != -1 ? url.substring(0, questionMarkIndex) : url;


            // 再提取文件名
            String[] parts = cleanUrl.split("/");
            // A URL made only of slashes splits to an empty array, and an empty last segment is
            // rejected below. Both cases return null, so the caller falls back to the resource ID.
            if (parts.length > 0) {
                String fileName = parts[parts.length - 1];
                if (!TextUtils.isEmpty(fileName)) {
                    return fileName;
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "从URL提取文件名失败: url=" + url + ", error=" + e.getMessage());
        }
        return null;
    }

    /**
     * 将OfflineResourceBean转换为FilePoint
     *
     * @param bean 资源bean
     * @return FilePoint对象
     */
    private FilePoint convertToFilePoint(OfflineResourceBean bean) {
        // Both the remote URL and the resource ID are required. Otherwise the bean is logged as
        // JSON and null is returned, so processOfflineResources skips the download.
        if (bean == null || TextUtils.isEmpty(bean.getRemoteUrl()) || TextUtils.isEmpty(bean.getResourceId())) {
            LogUtil.e(TAG, "资源数据不完整，无法转换为FilePoint" + GsonUtil.gson().toJson(bean));
            return null;
        }


        FilePoint point = new FilePoint();
        point.setId(bean.getResourceId());
        point.setResourceTypePath(bean.getResourceType());
        // The URL list and the real URL hold the same single address.
        List<String> urls = new ArrayList<>();
        String remoteUrl = bean.getRemoteUrl();
        urls.add(remoteUrl);
        point.setUrl(urls);
        point.setRealUrl(remoteUrl);

        // 设置文件名：优先从URL中提取
        String fileName = extractFileNameFromUrl(remoteUrl);
        // Example: when the URL gives no usable file name, resource ID abc gives abc.zip.
        if (TextUtils.isEmpty(fileName)) {
            // 如果无法从URL提取文件名，使用资源ID作为文件名
            fileName = bean.getResourceId() + ".zip";
        }
        point.setFileName(fileName);
        // The zip is downloaded into SoUtil's default directory; handleUnzip later builds the zip
        // path by appending the file name directly to this path.
        point.setFilePath(SoUtil.getDefaultDirectory());
        Log.d(TAG, "convertToFilePoint 下载目录: " + point.getFilePath());
        // The server MD5 goes into both MD5 fields; handleUnzip reads the zip MD5 back when it
        // records the package as current.
        point.setZipMd5(bean.getMd5());
        point.setMd5(bean.getMd5());
        point.setFileSize(bean.getFileSize());
        point.setPriority(1001);
        // With a resource type, the package unpacks into a subdirectory of the H5 resource
        // directory named after that type. Without one, no unzip path is set here and handleUnzip
        // falls back to a directory under SoUtil's default directory.
        if (!TextUtils.isEmpty(bean.getResourceType())) {
            String unZipPath = H5ResourceUtil.getH5FileDir(XesApplicationUtil.application) + bean.getResourceType() + File.separator;
            point.setUnZipPath(unZipPath);
        }
        point.setDeleteResAfterDownloadOverAndUnzip(true);
        point.setIgnoreSRAVerify(true);
        return point;
    }

    /**
     * 执行资源下载
     *
     * @param point FilePoint对象
     */
    private void downloadResource(FilePoint point) {
        if (point == null) {
            return;
        }
        // A new listener is created for each FilePoint, so each download's callbacks are tied to
        // its own package.
        LogUtil.i(TAG, "开始下载资源: resourceId=" + point.getId() + ", url=" + point.getRealUrl());


        // 使用下载引擎执行下载
        DownloadEngine.getInstance().download(point, new OfflineDownloadListener(point));
    }


    /**
     * 解压资源文件
     *
     * @param filePoint FilePoint对象
     */
    private void handleUnzip(FilePoint filePoint) {
        if (filePoint == null) {
            return;
        }

        // Extraction runs on an RxJava IO thread and the outcome is logged on the main thread. Any
        // error goes to emitter.onError and ends in the failure log, with no retry.
        Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                    try {
                        String resourceId = filePoint.getId();
                        String resourceType = filePoint.getResourceTypePath();
                        String zipPath = filePoint.getFilePath() + filePoint.getFileName();
                        File zip = new File(zipPath);
                        // A missing zip fails the whole step before any directory is created or
                        // any MD5 is stored.
                        if (!zip.exists()) {
                            LogUtil.e(TAG, "zip文件不存在: " + zipPath);
                            emitter.onError(new Exception("zip文件不存在"));
                            return;
                        }
                        String unZipPath;
                        // Uses the unzip path from convertToFilePoint when it is set, otherwise
                        // the resource-type subdirectory of SoUtil's default directory; mkdirs
                        // also creates any missing parents.
                        if (!TextUtils.isEmpty(filePoint.getUnZipPath())) {
                            unZipPath = filePoint.getUnZipPath();
                        } else {
                            unZipPath = SoUtil.getDefaultDirectory() + resourceType + File.separator;
                        }
                        File unzipDir = new File(unZipPath);
                        if (!unzipDir.exists()) {
                            unzipDir.mkdirs();
                        }
                        LogUtil.i(TAG, "开始解压: resourceId=" + resourceId + ", zipPath=" + zipPath + ", unZipPath=" + unZipPath);
                        H5ResourceUtil.extractZipFile(zipPath, unZipPath);
                        LogUtil.i(TAG, "解压完成: resourceId=" + resourceId);
                        // The MD5 is saved only after extractZipFile returns without throwing. A
                        // failed extraction therefore leaves the previous record unchanged, and
                        // the package is not marked as current.
                        if (!TextUtils.isEmpty(filePoint.getZipMd5())) {
                            saveLocalResourceMd5(resourceId, filePoint.getZipMd5());
                        }
                        emitter.onNext(true);
                        emitter.onComplete();
                    } catch (Exception e) {
                        LogUtil.e(TAG, "解压失败: resourceId=" + filePoint.getId() + ", error=" + e.getMessage());
                        emitter.onError(e);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtil.i(TAG, "资源处理完成: resourceId=" + filePoint.getId());
                }, throwable -> {
                    LogUtil.e(TAG, "资源处理失败: resourceId=" + filePoint.getId() + ", error=" + throwable.getMessage());
                });
    }


    /**
     * 下载监听器实现类
     */
    private class OfflineDownloadListener extends SimpleDownloadListener {
        private FilePoint mFilePoint;


        public OfflineDownloadListener(FilePoint filePoint) {
            this.mFilePoint = filePoint;
        }


        @Override
        public void onStart(FilePoint filePoint) {
            AliyunLogUtil.log("downloadStart","resourceId=" + filePoint.getId() + ", url=" + filePoint.getRealUrl()
                    + ", md5=" + filePoint.getZipMd5());
            LogUtil.i(TAG, "开始下载: resourceId=" + filePoint.getId());
        }


        /**
         * Start and finish are only logged; unzipping waits for onVerifyResult.
         */
        @Override
        public void onFinished(FilePoint filePoint) {
            AliyunLogUtil.log("downloadFinished","resourceId=" + filePoint.getId() + ", url=" + filePoint.getRealUrl()
                    + ", md5=" + filePoint.getZipMd5());

            LogUtil.i(TAG, "下载完成: resourceId=" + filePoint.getId());
        }


        @Override
        public void onProgress(long hasDownload, long total, FilePoint filePoint) {
        }


        @Override
        public void onVerifyResult(FilePoint filePoint, int state) {
            AliyunLogUtil.log("onVerifyResult","resourceId=" + filePoint.getId() + ", url=" + filePoint.getRealUrl()
                    + ", md5=" + filePoint.getZipMd5()+", resultCode:"+state);

            LogUtil.i(TAG, "校验结果: resourceId=" + filePoint.getId() + ", state=" + state);
            // Only the engine's SUCCESS state leads to extraction. Any other value is logged as a
            // verification failure, and the stored MD5 stays as it was, so the package still
            // differs from the server value on the next request.
            if (OperationState.SUCCESS.value == state) {
                // 单文件校验通过，执行解压操作
                handleUnzip(filePoint);
            } else {
                LogUtil.e(TAG, "资源校验失败: resourceId=" + filePoint.getId());
            }
        }


        /**
         * Pause, cancel and storage-shortage events are ignored, so nothing is logged or retried
         * for them.
         */
        @Override
        public void onPause(FilePoint filePoint) {

        }

        @Override
        public void onCancel(FilePoint filePoint) {

        }


        /**
         * Download failures are logged with the engine's code, message, progress and error
         * details. No MD5 is saved, so the package is fetched again on a later request.
         */
        @Override
        public void onFailed(FilePoint filePoint, int code, String msg, String progress, String errorInfo) {
            AliyunLogUtil.log("downloadFailed","resourceId=" + filePoint.getId() + ", url=" + filePoint.getRealUrl()
                    + ", md5=" + filePoint.getZipMd5()+", code="+code+", message="+msg+", progress="+progress+", errorInfo="+errorInfo);
            LogUtil.e(TAG, "下载失败: resourceId=" + filePoint.getId() + ", code=" + code + ", message=" + msg);
        }

        @Override
        public void onDownloadOver(FilePoint filePoint) {

        }

        /**
         * Merge and unzip results from the engine are only logged; extraction here is driven by
         * handleUnzip, not by these callbacks.
         */
        @Override
        public void onMergeResult(FilePoint filePoint, int state) {
            AliyunLogUtil.log("onMergeResult","resourceId=" + filePoint.getId() + ", url=" + filePoint.getRealUrl()
                    + ", md5=" + filePoint.getZipMd5()+", resultCode:"+state);
        }

        @Override
        public void onUnZipResult(FilePoint filePoint, int state) {
            AliyunLogUtil.log("onUnZipResult","resourceId=" + filePoint.getId() + ", url=" + filePoint.getRealUrl()
                    + ", md5=" + filePoint.getZipMd5()+", resultCode:"+state);
        }

        @Override
        public void onStorageSpaceNotEnough(FilePoint filePoint) {

        }
    }
}
