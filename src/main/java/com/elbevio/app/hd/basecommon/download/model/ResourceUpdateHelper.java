/*
 * Fetches and installs downloadable resource packages. A batch query sends the app version and
 * per-resource parameters; each returned ResourceUpdate is cached by file name in
 * resourceUpdateMap and analysed to decide whether to skip it, download the full package or
 * download a diff package. Downloads go through DownloadEngine, which reports to an
 * ImpDownloadListener created per resource; it forwards events to the one registered
 * UpdateListener, and only the resource matching mCurrentKey gets onUpdateRes and onFinished.
 * After a finish or a successful verification, packages are extracted or copied by resource type.
 * Version, MD5 and update time are then written to preferences and SoUtil.sourceName, the update
 * status is reset and the cache entry is dropped. A stored "<name>_md5" equal to the remote zip
 * MD5 later makes analysisOneRes skip that download.
 */
package com.elbevio.app.hd.basecommon.download.model;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.common.utils.track.SlimApmTrack;
import com.garrora.xes.app.download.listener.SimpleDownloadListener;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xes.app.download.operation.OperationState;
import com.garrora.xes.app.dynamic.skin.dynamicsoloader.SoFileLoadManager;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.web.H5ResourceUtil;
import com.garrora.xes.app.web.utils.DiskLruUtil;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.app.hd.basecommon.download.util.DownloadTrackUtil;
import com.elbevio.app.hd.basecommon.download.util.SoUtil;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.app.hd.basecommon.net.NetSubscriber;
import com.elbevio.app.hd.basecommon.net.request.BaseCommonAPI;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 功    能： 资源更新控制器
 */
public class ResourceUpdateHelper {
    public static String TAG = "ResourceUpdateHelper";
    /**
     * Static and shared by every instance. Only resetStatus clears it whole. Entries are removed
     * when analysis gets a null update, when a FilePoint has no URL, and after HB, Humanity-type
     * or H5 processing. While the map is empty, request and requestAll send every name to the
     * batch query instead of analysing cached entries.
     */
    public static Map<String, ResourceUpdate> resourceUpdateMap = new ConcurrentHashMap<>();//按文件名缓存的资源更新信息
    /**
     * Created lazily in getInstance. resetStatus sets it to null, so the next getInstance builds
     * an instance with no listener and no current key.
     */
    private static ResourceUpdateHelper mInstance;
    /**
     * Holds a single listener: each setListener call replaces it, so only the most recent caller
     * receives events, including those from downloads already running.
     */
    private UpdateListener mDownLoadListener;
    private CompositeDisposable disposableList;
    private Map<String, AtomicInteger> retryCount = new ConcurrentHashMap<>();//重试次数记录
    /**
     * Compared with resource keys and file names so that onUpdateRes and onFinished reach the
     * listener only for the resource its caller asked about.
     */
    private String mCurrentKey;

    private ResourceUpdateHelper() {
        if (disposableList == null) {
            disposableList = new CompositeDisposable();
        }
    }

    /**
     * The second null check inside the class lock keeps two threads that both saw null from each
     * constructing an instance.
     */
    public static ResourceUpdateHelper getInstance() {
        if (mInstance == null) {
            synchronized (ResourceUpdateHelper.class) {
                if (mInstance == null) {
                    mInstance = new ResourceUpdateHelper();
                }
            }
        }
        return mInstance;
    }

    /**
     * Clears the cached responses plus SoUtil's local-version and update-status maps, then drops
     * the singleton, so later requests start from an empty cache and go to the batch query.
     */
    public static void resetStatus() {
        if (resourceUpdateMap != null) {
            resourceUpdateMap.clear();
        }
        if (SoUtil.sourceName != null) {
            SoUtil.sourceName.clear();
        }
        if (SoUtil.updateStatus != null) {
            SoUtil.updateStatus.clear();
        }
        mInstance = null;
    }

    /**
     * True only when SoUtil reports an update status for the name and the file exists. In that
     * case it also calls SoUtil.isRegister before returning true.
     */
    public boolean isUpdated(String fileName) {
        boolean isSoUpdated = SoUtil.getUpdateStatus(fileName) && SoUtil.isExist(fileName);
        if (isSoUpdated) {
            SoUtil.isRegister(fileName);
            return true;
        }
        return false;
    }

    /**
     * Both fields are overwritten together, so the key always belongs to the listener currently
     * registered.
     */
    public void setListener(String key, UpdateListener listener) {
        mCurrentKey = key;
        mDownLoadListener = listener;
    }

    /**
     * With an empty cache, all names go into one batch query. Otherwise each name is handled
     * alone. A cached name is re-analysed unless isUpdated is true, and an uncached name gets its
     * own batch query. Example: names "a" and "b" with only "a" cached means "a" is analysed from
     * the cache and one batch request carries "b".
     */
    public void requestAll(String key, String... param) {
        if (resourceUpdateMap == null || resourceUpdateMap.size() == 0) {
            requestBatch(SoUtil.assemblyData(param));
        } else {
            for (String s : param) {
                if (resourceUpdateMap.containsKey(s)) {
                    // Runs for every cached name before its analysis, passing all names in
                    // SoUtil.h5ResFileNames, not just the current one.
                    H5ResourceUtil.assemblyData(BaseCommonInitor.context, SoUtil.h5ResFileNames.toArray(new String[]{}));
                    ResourceUpdate resourceUpdate = resourceUpdateMap.get(s);
                    if (!getInstance().isUpdated(s)) {
                        // A diff package is chosen only when SoUtil.sourceName holds a non-empty
                        // local version for this file.
                        boolean isDiff = !TextUtils.isEmpty(SoUtil.sourceName.get(resourceUpdate.getFileName()));
                        analysisOneRes(s, resourceUpdate, isDiff, new ImpDownloadListener(resourceUpdate.getFileName()));
                    }

                } else {
                    requestBatch(SoUtil.assemblyData(s));
                }
            }
        }
    }

    /**
     * Single-key form of requestAll. Unlike requestAll, a cached entry is analysed even when
     * isUpdated would be true. With a listener registered, the analysis is moved to the main
     * thread through Observable.just, so the listener callbacks fired inside analysisOneRes start
     * there. Without a listener it runs on the calling thread.
     */
    public void request(String key) {
        if (resourceUpdateMap == null || resourceUpdateMap.size() == 0) {
            requestBatch(SoUtil.assemblyData(key));
        } else {
            if (resourceUpdateMap.containsKey(key)) {
                ResourceUpdate resourcesUpdate = resourceUpdateMap.get(key);
                if (mDownLoadListener != null) {
                    Observable.just(resourcesUpdate).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(resourceUpdate -> {
                                boolean isDiff = !TextUtils.isEmpty(SoUtil.sourceName.get(resourceUpdate.getFileName()));
                                analysisOneRes(key, resourceUpdate, isDiff, new ImpDownloadListener(resourceUpdate.getFileName()));
                            });
                } else {
                    boolean isDiff = !TextUtils.isEmpty(SoUtil.sourceName.get(resourcesUpdate.getFileName()));
                    analysisOneRes(key, resourcesUpdate, isDiff, new ImpDownloadListener(resourcesUpdate.getFileName()));
                }
            } else {
                requestBatch(SoUtil.assemblyData(key));
            }
        }
    }

    /**
     * 批量获取下载资源信息
     */
    private void requestBatch(List<Map<String, String>> params) {
        // When the config flag is false, nothing is queried and no listener callback fires, so
        // callers get no result at all.
        if (!XESHDConfig.isXesPad) {
            return;
        }
        // The body carries "rTagVersion" (the app version name) and "silms" (the per-resource
        // maps; requestHBRes builds them with resourceType, localVersion, fileName and
        // updateTime).
        Map<String, Object> map = new HashMap<>();
        String versionName = AppUtils.getAppVersionName(BaseCommonInitor.context);
        map.put("rTagVersion", versionName);
        map.put("silms", params);
        NetHelper.getInstance().request(APIObj.getInstance(BaseCommonAPI.class, XESHDConfig.XES_APP_BASE_URL).batchDown(map), new NetSubscriber<BaseResponse<List<ResourceUpdate>>>() {
            @Override
            public void onSuccess(BaseResponse<List<ResourceUpdate>> listBaseResponse) {
                DownloadTrackUtil.resBatchDownSensor("0", listBaseResponse.status, "");
                // Each entry with a non-empty file name is cached first and analysed at once,
                // which can start its download. Entries with an empty name are skipped without any
                // callback.
                if (listBaseResponse.data != null) {
                    for (int i = 0; i < listBaseResponse.data.size(); i++) {
                        try {
                            ResourceUpdate resourcesUpdate = listBaseResponse.data.get(i);
                            final String fileName = resourcesUpdate.getFileName();
                            if (!TextUtils.isEmpty(fileName)) {
                                resourceUpdateMap.put(fileName, resourcesUpdate);
                                boolean isDiff = !TextUtils.isEmpty(SoUtil.sourceName.get(fileName));
                                analysisOneRes(fileName, resourcesUpdate, isDiff, new ImpDownloadListener(fileName));
                                //兼容老的H5接口逻辑
                                if (SoUtil.h5ResFiles.contains(fileName)) {
                                    String nameFromFile = SoUtil.QuadeLixH5.getFileName(fileName);
                                    // The resource status is also stored under the name derived by
                                    // QuadeLixH5, for callers that read the older H5 keys.
                                    PreferenceUtil.put(nameFromFile, resourcesUpdate.getResourceStatus());
                                    LogUtil.i("SOUTIL", fileName + "下载完成：" + nameFromFile);
                                }
                            }
                        } catch (Exception e) {
                            // A failing entry is reported, and the remaining entries of the batch
                            // are still analysed.
                            e.printStackTrace();
                            // Reports with a null FilePoint and code 0, once for each failing
                            // entry, so a batch with several bad entries triggers several onFailed
                            // calls.
                            if (mDownLoadListener != null) {
                                mDownLoadListener.onFailed(null, 0, "加载资源失败", "", "");
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(ClHttpException e, String message) {
                // Tracking receives "1" plus the error code. The listener then gets a generic
                // onFailed carrying that code, followed by onDownBatchFailed for the whole batch.
                DownloadTrackUtil.resBatchDownSensor("1", e.getCode() + "", message);
                if (mDownLoadListener != null) {
                    mDownLoadListener.onFailed(null, Integer.parseInt(e.getCode()), message, "", "");
                    mDownLoadListener.onDownBatchFailed();
                }
            }
        });
    }

    /**
     * Decides what one resource needs. A null update is tracked and its key dropped. An
     * isNeedUpdate of "0" means no download: the listener gets onUpdateRes(name, null) only if the
     * file exists and the key is the current one. Otherwise a full-package FilePoint is built. It
     * is skipped when the stored MD5 matches the remote one; if not, either the diff or the full
     * package is passed to urlRetry.
     */
    private void analysisOneRes(String key, ResourceUpdate resourceUpdate, boolean isDiff, SimpleDownloadListener simpleDownloadListener) {
        LogUtil.d(TAG, "analysisOneRes: " + resourceUpdate.getFileName());
        if (resourceUpdate == null) {
            DownloadTrackUtil.resSlimDownloadNoData("0");
            resourceUpdateMap.remove(key);
            return;
        }
        LogUtil.d(TAG, "analysisOneRes: return 之后 " + resourceUpdate.getFileName());
        final String fileName = resourceUpdate.getFileName();
        // Stores the server's isNeedUpdate value as the resource's status before any branch, so
        // even skipped resources get a status.
        SoUtil.resetUpdateStatus(fileName, resourceUpdate.getIsNeedUpdate());
        if ("0".equals(resourceUpdate.getIsNeedUpdate())) {//排除不需要下载的
            if (resourceUpdate != null && !TextUtils.isEmpty(fileName) && SoUtil.isExist(fileName)) {
                if (mDownLoadListener != null && key.equals(mCurrentKey)) {
                    mDownLoadListener.onUpdateRes(fileName, null);
                }
            }
            if (resourceUpdate != null && resourceUpdate.getFullData() != null)
                DownloadTrackUtil.resSlimNeedUpdateSensor(resourceUpdate.getIsNormal(), resourceUpdate.getIsNeedUpdate(), resourceUpdate.getFileName(), resourceUpdate.getFullData().getVersion(), "0");
            return;
        }
        // Null when the update has no full data. The MD5 check is then bypassed, and unless a diff
        // is used, urlRetry receives null and reports a failure.
        FilePoint mainFilePoint = assemblingData(false, fileName, resourceUpdate.getFullData(), resourceUpdate.getResourceType());
        if (mainFilePoint != null) {
            LogUtil.d(TAG, "analysisOneRes: 拦截规则MD5。规则校验 " + mainFilePoint.getFileName() + "  远端：" + mainFilePoint.getZipMd5() + "  本地：" + PreferenceUtil.getStr(mainFilePoint.getFileName() + "_md5"));
            //本地记录的MD5与远端一致时不再请求
            if (!TextUtils.isEmpty(PreferenceUtil.getStr(mainFilePoint.getFileName() + "_md5")) && !TextUtils.isEmpty(mainFilePoint.getZipMd5()) && Objects.equals(mainFilePoint.getZipMd5(), PreferenceUtil.getStr(mainFilePoint.getFileName() + "_md5"))) {
                // Example: preference "book.zip_md5" holds "abc" and the remote zipMd5 is "abc",
                // so the method returns here with no download and no listener callback. If either
                // value is empty, the download continues.
                LogUtil.d(TAG, "analysisOneRes: 拦截规则MD5。不请求");
                return;
            }
            // Replaces the update time that assemblingData copied from the full-package file with
            // the one from the ResourceUpdate.
            mainFilePoint.setUpdateTime(resourceUpdate.getUpdateTime());
        }
        //如果是diff包，需要先把全量包信息传递FilePoint
        if (isDiff && resourceUpdate.getDiffData() != null && resourceUpdate.getDiffData().getUrl() != null && resourceUpdate.getDiffData().getUrl().size() > 0) {
            FilePoint diffFilePoint = assemblingData(true, fileName, resourceUpdate.getDiffData(), resourceUpdate.getResourceType());
            // mainFilePoint may be null here when the update has no full data.
            diffFilePoint.setFullFilePoint(mainFilePoint);
            urlRetry(diffFilePoint, simpleDownloadListener);
        } else {
            urlRetry(mainFilePoint, simpleDownloadListener);
        }
    }

    /**
     * 组装资源描述数据
     */
    public FilePoint assemblingData(boolean isDiff, String fileName, ResourceFile resourceFile, String resourceTypePath) {
        // A null result makes urlRetry treat the resource as having no data.
        if (resourceFile == null) {
            return null;
        }
        FilePoint filePoint = new FilePoint();
        // Because && binds tighter than ||, each type check is paired with its own ".zip" test.
        // Example: type AwardPointManage with name "award" gives "award.zip", while "award.zip"
        // stays unchanged.
        if (SoUtil.PadResType.TypeAwardPointManage.value.equals(resourceTypePath) && !fileName.contains(".zip") || SoUtil.PadResType.TypeHBRes.value.equals(resourceTypePath) && !fileName.contains(".zip")) {
            filePoint.setFileName(fileName + ".zip");
        } else {
            filePoint.setFileName(fileName);
        }
        filePoint.setUpdateTime(resourceFile.getUpdateTime());
        filePoint.setDiff(isDiff);
        filePoint.setMd5(resourceFile.getMd5());
        filePoint.setZipMd5(resourceFile.getZipMd5());
        // A null or non-numeric fileSize throws NumberFormatException. In requestBatch this lands
        // in the per-entry catch, and the remaining entries continue.
        filePoint.setFileSize(Long.parseLong(resourceFile.getFileSize()));
        filePoint.setPriority(resourceFile.getPriority(fileName, resourceTypePath));
        filePoint.setFilePath(SoUtil.getDefaultDirectory());
        filePoint.setUrl(resourceFile.getUrl());
        filePoint.setVersion(resourceFile.getVersion());
        // Null when no local version has been recorded for this name.
        filePoint.setLocalVersion(SoUtil.sourceName.get(fileName));
        //下载并解压完成后保留资源包
        filePoint.setDeleteResAfterDownloadOverAndUnzip(false);
        filePoint.setId(fileName);//对于diff包，文件ID也使用全量包ID
        filePoint.setResourceTypePath(resourceTypePath);
        boolean special = "online.apk".equals(fileName) || "xes.apk".equals(fileName) || "studyBase.apk".equals(fileName);//APK一律不解压
        // Only resources outside this list get an unzip path. H5-list, Humanity, AwardPointManage
        // and Virtualmall packages are instead processed after verification in
        // ImpDownloadListener.onVerifyResult.
        if (!special && !SoUtil.h5ResFiles.contains(fileName) && !SoUtil.PadResType.TypeHumanity.value.equals(resourceTypePath) && !SoUtil.PadResType.TypeAwardPointManage.value.equals(resourceTypePath) && !SoUtil.PadResType.TypeVirtualmall.value.equals(resourceTypePath))
            filePoint.setUnZipPath(SoUtil.getSoZipPath(filePoint.getFilePath() + resourceFile.getRealFileName(fileName, isDiff)));//组装解压包路径
        // Set whenever any listener is registered, whichever key it was registered for.
        if (mDownLoadListener != null) {
            filePoint.setFirst(true);
        }
        return filePoint;
    }

    /**
     * Starts a single download attempt. A null point or an empty real URL is tracked with "1", its
     * cache entry is removed and the listener gets onFailed with code 0. The network check and the
     * SoUtil.dataProcessing step can also stop it before DownloadEngine is called.
     */
    public void urlRetry(FilePoint filePoint, SimpleDownloadListener simpleDownloadListener) {
        LogUtil.d(TAG, "urlRetry: " + (filePoint == null ? null : filePoint.getFileName()));
        if (filePoint == null || TextUtils.isEmpty(filePoint.getRealUrl())) {
            DownloadTrackUtil.resSlimDownloadNoData("1");
            if (filePoint != null && !TextUtils.isEmpty(filePoint.getFileName())) {
                resourceUpdateMap.remove(filePoint.getFileName());
            }
            if (mDownLoadListener != null) {
                mDownLoadListener.onFailed(filePoint, 0, "加载资源失败", "", "");
            }
            return;
        }
        LogUtil.d(TAG, "analysisOneRes: 实体类判空之后  " + filePoint.getFileName());
        // The network check runs only when a listener is registered; without one, the download is
        // handed to the engine even while offline.
        if (mDownLoadListener != null && !NetworkUtil.isNetAvailable(BaseCommonInitor.context)) {
            mDownLoadListener.onFailed(null, 1004, "网络不可用，请检查网络设置", "", "");
            DownloadTrackUtil.resSlimDownloadNoNet("0");
            return;
        }
        LogUtil.d(TAG, "analysisOneRes: 网络判断之后  " + filePoint.getFileName());
        //预处理
        if (SoUtil.dataProcessing(filePoint.getFileName())) {
            // When SoUtil.dataProcessing returns true, no download is started and the listener
            // only gets onStart with a null FilePoint.
            if (mDownLoadListener != null) {
                mDownLoadListener.onStart(null);
            }
            return;
        }
        //----开始下载---
        LogUtil.d(TAG, "analysisOneRes: dataProcessing 之后 " + filePoint.getFileName());
        // Status "2" is written before the engine starts. ImpDownloadListener.onFinished later
        // writes "3", and the local-data update resets it to "0".
        SoUtil.resetUpdateStatus(filePoint.getFileName(), "2");
        // Only the current key's resource gets onUpdateRes with its FilePoint, and the network is
        // checked again first.
        if (mDownLoadListener != null && filePoint.getFileName().equals(mCurrentKey) && NetworkUtil.isNetAvailable(BaseCommonInitor.context)) {
            mDownLoadListener.onUpdateRes(filePoint.getFileName(), filePoint);
            filePoint.setFirst(true);
        }
        // A null listener argument is replaced with a new ImpDownloadListener keyed by the file
        // name.
        SimpleDownloadListener downloadListener = simpleDownloadListener == null ? new ImpDownloadListener(filePoint.getFileName()) : simpleDownloadListener;
        LogUtil.d(TAG, "analysisOneRes: 发起请求 " + filePoint.getFileName());
        DownloadEngine.getInstance().download(filePoint, downloadListener);
    }

    /**
     * hbVersionCheck runs first, so if it clears the records, the request goes out with empty
     * localVersion and updateTime values. The params form a single-entry batch.
     */
    public void requestHBRes(String fileName, String resourceType) {
        hbVersionCheck(fileName, resourceType);//版本校验，不对，删了重来
        List<Map<String, String>> params = new ArrayList<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("resourceType", resourceType);
        map.put("localVersion", PreferenceUtil.getStr(fileName));
        map.put("fileName", fileName);
        map.put("updateTime", PreferenceUtil.getStr(fileName + "_updateTime"));
        params.add(map);
        requestBatch(params);
    }

    /**
     * Clears the name's version, update time, MD5 and the type's H5 version when no MD5 is stored
     * or DiskLruUtil reports no used size.
     */
    private void hbVersionCheck(String fileName, String resourceType) {
        //本地没有MD5记录或缓存目录为空
        if (TextUtils.isEmpty(PreferenceUtil.getStr(fileName + "_md5")) || DiskLruUtil.getInstance().getUsedSize() <= 0) {
            //清除版本号等本地记录
            PreferenceUtil.clearKey(fileName, fileName + "_updateTime", fileName + "_md5", resourceType + "_H5_Version");
            PreferenceUtil.clearKey();
            PreferenceUtil.clearKey();
        }
    }

    /**
     * Inner class that reads the outer mDownLoadListener and mCurrentKey at each callback, so a
     * later setListener redirects events from downloads already in progress.
     */
    class ImpDownloadListener extends SimpleDownloadListener {
        /**
         * File name used in tracking events and compared with mCurrentKey before onFinished is
         * forwarded.
         */
        private String resKey;

        public ImpDownloadListener(String resKey) {
            this.resKey = resKey;
        }

        @Override
        public void onStart(FilePoint filePoint) {
            if (mDownLoadListener != null) {
                mDownLoadListener.onStart(filePoint);
            }
        }

        @Override
        public void onFinished(FilePoint filePoint) {
            // Marks status "3". H5-list, Humanity, AwardPointManage and Virtualmall packages
            // return here because their local records are written after verification in
            // onVerifyResult. All other resources update their local records at once and notify
            // the listener only when resKey is the current key.
            SlimApmTrack.reportDownLoad("", "onFinished:  file=" + filePoint.getRealFileName(), "onFinished");
            SoUtil.resetUpdateStatus(filePoint.getFileName(), "3");
            if (SoUtil.h5ResFiles.contains(filePoint.getFileName()) || SoUtil.PadResType.TypeHumanity.value.equals(filePoint.getResourceTypePath()) || SoUtil.PadResType.TypeAwardPointManage.value.equals(filePoint.getResourceTypePath()) || SoUtil.PadResType.TypeVirtualmall.value.equals(filePoint.getResourceTypePath())) {
                return;
            }
            // updateSpData overwrites the "3" status with "0".
            updateSpData(filePoint);
            if (mDownLoadListener != null) {
                if (resKey.equals(mCurrentKey)) {
                    mDownLoadListener.onFinished(filePoint);
                }
            }
        }


        @Override
        public void onDownloadOver(FilePoint filePoint) {
        }

        @Override
        public void onMergeResult(FilePoint filePoint, int state) {
        }

        @Override
        public void onPause(FilePoint filePoint) {
            LogUtil.i(TAG, "download---onPause()");
            if (mDownLoadListener != null) {
                mDownLoadListener.onPause(filePoint);
            }
        }

        @Override
        public void onCancel(FilePoint filePoint) {
            LogUtil.i(TAG, "download---onCancel()");
            // A cancel is tracked with status "2"; a failure is tracked with "1" plus the URL.
            DownloadTrackUtil.resDownEvent(filePoint.getVersion(), resKey, filePoint.isDiff(), "2", "cancel");
            if (mDownLoadListener != null) {
                mDownLoadListener.onCancel(filePoint);
            }
        }

        @Override
        public void onProgress(long currentLength, long totalLength, FilePoint point) {
            if (mDownLoadListener != null) {
                mDownLoadListener.onProgress(currentLength, totalLength, point);
            }
        }

        @Override
        public void onFailed(FilePoint filePoint, int code, String message, String url, String realUrl) {
            LogUtil.i(TAG, "download---onFailed()");
            DownloadTrackUtil.resDownEvent(filePoint.getVersion(), resKey, filePoint.isDiff(), "1", url);
            if (mDownLoadListener != null) {
                mDownLoadListener.onFailed(filePoint, code, message, url, realUrl);
            }
        }

        @Override
        public void onStorageSpaceNotEnough(FilePoint filePoint) {
        }

        @Override
        public void onVerifyResult(FilePoint filePoint, int state) {
            // Every state is tracked, but only SUCCESS triggers processing. The type checks run
            // before the h5ResFiles check, so a listed H5 file with one of those three types goes
            // to otherH5. HB types go to hbDealH5Resource, and any other resource is left
            // unprocessed.
            DownloadTrackUtil.resVerifyEvent(filePoint.getVersion(), resKey, filePoint.isDiff(), state + "", "");
            if (state == OperationState.SUCCESS.value) {
                String resourceType = filePoint.getResourceTypePath();
                if (SoUtil.PadResType.TypeHumanity.value.equals(resourceType) || SoUtil.PadResType.TypeVirtualmall.value.equals(resourceType) || SoUtil.PadResType.TypeAwardPointManage.value.equals(resourceType)) {
                    otherH5(filePoint);
                } else if (SoUtil.h5ResFiles.contains(filePoint.getFileName())) {
                    h5(filePoint);
                } else if (SoUtil.PadResType.TypeHBBookCover.value.equals(resourceType) || SoUtil.PadResType.TypeHBBook.value.equals(resourceType) || SoUtil.PadResType.TypeHBRes.value.equals(resourceType) || SoUtil.PadResType.TypeHBCover.value.equals(resourceType)) {
                    hbDealH5Resource(filePoint);
                }
            }
        }

        /**
         * 处理HB类资源
         */
        private void hbDealH5Resource(FilePoint filePoint) {
            String bookid = SoUtil.getNameFromFile(filePoint.getFileName());
            String resourcePath;//解压之前的路径
            // With an empty remote version, the downloaded zip is looked up under the local
            // version instead.
            if (TextUtils.isEmpty(filePoint.getVersion())) {
                resourcePath = SoUtil.getZipPathUnVersion(bookid, filePoint.getLocalVersion());
            } else {
                resourcePath = SoUtil.getZipPath(bookid, filePoint.getVersion());  // H5 下载文件的路径
            }
            Log.e("CLOUDLEANRING_H5", "bookid = " + bookid + "  path = " + resourcePath);
            String finalResourcePath = resourcePath;
            // Runs on the io scheduler, so the copying, extraction and preference writes happen
            // off the main thread.
            Observable.create(emitter -> {
                //资源目录
                String resourceDirectory = H5ResourceUtil.getH5FileDir(XESHDConfig.mApplication) + filePoint.getResourceTypePath() + File.separator;
                String zipName = bookid + ".zip";
                String newResourcePath = resourceDirectory + zipName;
                //拷贝下载的资源包到分类目录下
                H5ResourceUtil.humanityCopy(resourceDirectory, zipName, finalResourcePath);
                //老解压包删除
                File resourceDir = new File(resourceDirectory + bookid);
                // A plain file sitting where the extracted directory will go is deleted first.
                if (resourceDir.isFile())
                    resourceDir.delete();
                //确保分类目录存在
                resourceDir = new File(resourceDirectory);
                if (!resourceDir.exists()) {
                    resourceDir.mkdirs();
                }
                String zipFile = newResourcePath;
                String path = resourceDir.getAbsolutePath();
                // Extracts into the type directory and then deletes the copied zip; the "__MACOSX"
                // cleanup targets a path built from the downloaded zip's path.
                H5ResourceUtil.extractZipFile(zipFile, path); //解压zip
                H5ResourceUtil.deleteH5File(newResourcePath);//删除原始文件
                H5ResourceUtil.deleteH5ResourceDir(finalResourcePath + "__MACOSX");
                String content = "解压: resourceName= 暂无" + "  解压结果=" + "  file=" + filePoint.getRealFileName();
                SlimApmTrack.reportDownLoad(filePoint.getFileName(), content, filePoint.getRealFileName());
                // The trimmed version is stored under both the file-name key and
                // "<type>_H5_Version". The zip MD5 is stored under both the file key and the type
                // key; analysisOneRes compares the file-key MD5 and hbVersionCheck clears it.
                String newVersion = SoUtil.splitVersion(filePoint.getVersion());
                LogUtil.d(TAG, "重置版本号: " + filePoint.getVersion() + "  截取之后 " + newVersion + "  " + filePoint.getResourceTypePath());
                Map<String, Object> map = new HashMap<>();
                map.put(filePoint.getFileName(), newVersion);
                map.put(filePoint.getResourceTypePath() + "_H5_Version", newVersion);
                map.put(filePoint.getFileName() + "_md5", filePoint.getZipMd5());
                map.put(filePoint.getResourceTypePath() + "_md5", filePoint.getZipMd5());
                map.put(filePoint.getFileName() + "_updateTime", filePoint.getUpdateTime());
                PreferenceUtil.put(map, false);
                LogUtil.i(TAG, "更新本地缓存文件" + PreferenceUtil.getStr(filePoint.getFileName()));

                // Status goes back to "0" and the cache entry is removed. The extracted directory
                // is registered with DiskLruUtil, whose used size hbVersionCheck checks.
                SoUtil.resetUpdateStatus(filePoint.getFileName(), "0");
                resourceUpdateMap.remove(filePoint.getFileName());
                //记录解压后的资源目录
                String filePath = H5ResourceUtil.getH5FileDir(XESHDConfig.mApplication) + filePoint.getResourceTypePath() + File.separator + bookid;
                DiskLruUtil.getInstance().putDir(filePath);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }

        /**
         * 处理非cloudlearning的H5的资源，例如—humanity等
         */
        private void otherH5(FilePoint filePoint) {
            String bookid = SoUtil.getNameFromFile(filePoint.getFileName());
            String resourcePath;//解压之前的路径
            if (TextUtils.isEmpty(filePoint.getVersion())) {
                resourcePath = SoUtil.getZipPathUnVersion(bookid, filePoint.getLocalVersion());
            } else {
                resourcePath = SoUtil.getZipPath(bookid, filePoint.getVersion());  // H5 下载文件的路径
            }
            String finalResourcePath = resourcePath;

            Observable.create(emitter -> {
                H5ResourceUtil.assemblyData(XESHDConfig.mApplication, bookid);
                String srcFolderName = null;
                // The folder name is the last URL segment up to its first dot. Example:
                // ".../res/my%20pack.zip" gives "my%20pack", which decodes to "my pack". A URL
                // with no '/' leaves it null, so the default name is used.
                if (!TextUtils.isEmpty(filePoint.getRealUrl())) {
                    String fileUrl = filePoint.getRealUrl();
                    int firstIndex = fileUrl.lastIndexOf('/');
                    if (firstIndex != -1) {
                        int lastIndex = fileUrl.indexOf('.', firstIndex);
                        if (lastIndex == -1) {
                            srcFolderName = fileUrl.substring(firstIndex + 1);
                        } else {
                            srcFolderName = fileUrl.substring(firstIndex + 1, lastIndex);
                        }
                    }
                }
                //未从地址中取到目录名时使用默认目录名
                if (!TextUtils.isEmpty(srcFolderName)) {
                    srcFolderName = URLDecoder.decode(srcFolderName, "UTF-8");
                } else {
                    srcFolderName = "awardPointManage";
                }
                // Preferences, sourceName and the status reset are written only when
                // dealH5Resource reports success, but the cache entry is removed either way.
                if (H5ResourceUtil.dealH5Resource(XESHDConfig.mApplication, finalResourcePath, bookid, filePoint.getResourceTypePath(), srcFolderName)) {
                    String newVersion = SoUtil.splitVersion(filePoint.getVersion());
                    Map<String, Object> map = new HashMap<>();
                    map.put(filePoint.getFileName(), newVersion);
                    map.put(filePoint.getResourceTypePath() + "_H5_Version", newVersion);
                    map.put(filePoint.getResourceTypePath() + "_md5", filePoint.getZipMd5());
                    map.put(filePoint.getFileName() + "_md5", filePoint.getZipMd5());
                    map.put(filePoint.getFileName() + "_updateTime", filePoint.getUpdateTime());
                    PreferenceUtil.put(map, false);
                    LogUtil.i(TAG, "更新本地缓存文件" + PreferenceUtil.getStr(filePoint.getFileName()));
                    // Unlike hbDealH5Resource, this records the local version in sourceName, so
                    // later analysis of this file can choose a diff package.
                    SoUtil.sourceName.put(filePoint.getFileName(), newVersion);
                    SoUtil.resetUpdateStatus(filePoint.getFileName(), "0");
                }
                resourceUpdateMap.remove(filePoint.getFileName());
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }

        @Override
        public void onUnZipResult(FilePoint filePoint, int state) {
            // Tracking uses the other package's DownloadTrackUtil. The .so path is built from the
            // real file name and loaded whenever it exists, whatever the state. On FAILED, the
            // unzip directory is deleted after that load attempt.
            com.elbevio.quadelix.bcmpt.download.util.DownloadTrackUtil.resUnZipEvent(filePoint.getVersion(), resKey, filePoint.isDiff(), state + "", "");
            String soPath = com.elbevio.quadelix.bcmpt.download.util.SoUtil.getSoPath(filePoint.getRealFileName());
            LogUtil.i(TAG, "so文件目录" + soPath);
            if (FileUtil.isFileExist(soPath)) {
                LogUtil.i(TAG, "so文件目录是否存在true" + soPath);
                SoFileLoadManager.loadSoFile(BcmptInitor.context, soPath);
            }
            if (state == OperationState.FAILED.value) {
                FileUtil.deleteDir(filePoint.getUnZipPath());
            }
        }

        /**
         * 更新本地文件信息
         */
        private void updateSpData(FilePoint filePoint) {
            //移除旧的值对应的Key值对
            PreferenceUtil.clearKey(filePoint.getFileName());
            // Each key is cleared and then rewritten. Recording the version in sourceName lets the
            // next analysis of this file choose a diff package. The status is reset to "0" and the
            // register status is set to "1".
            PreferenceUtil.put(filePoint.getFileName(), filePoint.getVersion());
            PreferenceUtil.clearKey(filePoint.getFileName() + "_updateTime");
            PreferenceUtil.put(filePoint.getFileName() + "_updateTime", filePoint.getUpdateTime());
            LogUtil.i(TAG, "更新本地缓存文件" + PreferenceUtil.getStr(filePoint.getFileName()));
            SoUtil.sourceName.remove(filePoint.getFileName());
            SoUtil.sourceName.put(filePoint.getFileName(), filePoint.getVersion());
            //更新完成后，重置更新状态
            SoUtil.resetUpdateStatus(filePoint.getFileName(), "0");
            //更新注册状态
            SoUtil.updateRegisterStatus(filePoint.getFileName(), "1");
        }

        /**
         * 处理cloudlearning的H5资源
         */
        private void h5(FilePoint filePoint) {
            // The name derived by SoUtil.QuadeLixH5 is used for the zip path and the H5
            // processing, while the preferences use the FilePoint's own name. No "_md5" key is
            // written on this path, and nothing is written when dealH5Resource fails.
            String filePointFileName = filePoint.getFileName();
            String fileName = SoUtil.QuadeLixH5.getFileName(filePointFileName);
            String path = SoUtil.getZipPath(fileName, filePoint.getVersion());  // H5 下载文件的路径
            Log.e("CLOUDLEANRING_H5", path);
            Observable.create(emitter -> {
                H5ResourceUtil.assemblyData(BaseCommonInitor.context, fileName);
                if (H5ResourceUtil.dealH5Resource(BaseCommonInitor.context, path, fileName)) {
                    PreferenceUtil.clearKey(filePointFileName);
                    PreferenceUtil.put(filePointFileName, filePoint.getVersion());
                    PreferenceUtil.clearKey(filePointFileName + "_updateTime");
                    PreferenceUtil.put(filePointFileName + "_updateTime", filePoint.getUpdateTime());
                    LogUtil.i(TAG, "更新本地缓存文件" + PreferenceUtil.getStr(filePointFileName));
                    SoUtil.sourceName.remove(filePointFileName);
                    SoUtil.sourceName.put(filePointFileName, filePoint.getVersion());
                    //更新完成后，重置更新状态
                    SoUtil.resetUpdateStatus(filePointFileName, "0");
                    resourceUpdateMap.remove(filePointFileName);
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }

    }

}
