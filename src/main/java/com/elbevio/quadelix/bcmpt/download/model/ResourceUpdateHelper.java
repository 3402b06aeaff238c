/*
 * Keeps downloadable resources (native library packages, APKs and an H5 bundle) at the server's
 * latest version. request and requestAll first look in a static cache of server answers keyed by
 * file name, and send a batch query to the server for anything not cached. Each answer goes to
 * analysisOneRes, which either reports that no update is needed or builds a FilePoint with
 * assemblingData and passes it to urlRetry, which starts DownloadEngine. ImpDownloadListener
 * receives the engine's callbacks: it records the new version in preferences and in
 * SoUtil.sourceName, loads unzipped libraries and processes the H5 package. Events go to the
 * single UpdateListener registered through setListener, and some go only when the file matches the
 * key given with that listener.
 */
package com.elbevio.quadelix.bcmpt.download.model;

import android.text.TextUtils;
import android.util.Log;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.download.listener.SimpleDownloadListener;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xes.app.download.operation.OperationState;
import com.garrora.xes.app.dynamic.skin.dynamicsoloader.SoFileLoadManager;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.web.H5ResourceUtil;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.download.util.DownloadTrackUtil;
import com.elbevio.quadelix.bcmpt.download.util.SoUtil;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.bcmpt.net.request.BcmptAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 多资源的so 升级模块
 */
public class ResourceUpdateHelper {

    public static String TAG = "ResourceUpdateHelper";

    /**
     * Static, so it outlives a resetStatus-discarded instance unless resetStatus clears it.
     * Entries are replaced by each batch answer and removed when an answer is null, has no usable
     * URL, or the H5 package is applied.
     */
    public static Map<String, ResourceUpdate> resourceUpdateMap;

    private static ResourceUpdateHelper mInstance;

    /**
     * Only one listener is held at a time, and each setListener call replaces it. Several methods
     * branch on whether one is set, for example marking FilePoints as first and checking the
     * network before a download.
     */
    private UpdateListener    mDownLoadListener;
    /**
     * onUpdateRes and onFinished reach the listener only for the file whose name equals this key.
     */
    private String            mCurrentKey;
    private CompositeDisposable disposableList;        //rxjava解除绑定

    /**
     * 记录失败重试次数
     */
    private Map<String, AtomicInteger> retryCount;

    static {
        resourceUpdateMap = new ConcurrentHashMap<>();
    }

    private ResourceUpdateHelper() {
        retryCount = new ConcurrentHashMap<>();
        if (null == disposableList) {
            disposableList = new CompositeDisposable();
        }
    }

    /**
     * double lock construct single instance of UpdateHelper.
     *
     * @return instance of ResourceUpdateHelper.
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
     * 清除数据,重新初始化
     */
    public static void resetStatus() {
        // Clears the cached answers and SoUtil's version and status maps, then drops the
        // singleton. The next getInstance therefore builds a fresh helper with no listener and
        // empty retry counts.
        if (null != resourceUpdateMap) resourceUpdateMap.clear();
        if (null != SoUtil.sourceName) SoUtil.sourceName.clear();
        if (null != SoUtil.updateStatus) SoUtil.updateStatus.clear();
        mInstance = null;
    }

    /**
     * 获取到对应的升级状态是否更新到最新版本判断
     *
     * @param resKey
     * @return
     */
    public boolean isUpdated(String resKey) {

        /**
         * 更新成了最新版本
         */
        if (SoUtil.getUpdateStatus(resKey) && SoUtil.isExist(resKey) ) {
            SoUtil.isRegister(resKey);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The key should be the resource file name, because later comparisons use FilePoint file names
     * and ImpDownloadListener keys, which are both file names.
     */
    public void setListener(String key, UpdateListener listener) {
        mCurrentKey = key;
        mDownLoadListener = listener;
    }

    /**
     * A cached key that is already up to date is skipped. A cached key that is not goes straight
     * to analysis without a network call. With a non-empty cache, each uncached key gets its own
     * batch request. With an empty cache, all keys go in one request; for example, args {"a","b"}
     * and an empty cache produce a single requestBatch of two entries.
     */
    public void requestAll(String from, String... args) {

        if (null != resourceUpdateMap && resourceUpdateMap.size() != 0) {

            for (String resKey : args) {

                if (resourceUpdateMap.containsKey(resKey)) {

                    ResourceUpdate resourceUpdate = resourceUpdateMap.get(resKey);
                    if (!getInstance().isUpdated(resKey)) {
                        DownloadTrackUtil.resSlimBatchDownBeginSensor("0",
                                from,
                                "",
                                "");
                        // The third argument is true when SoUtil.sourceName holds a local version
                        // for this file, which is what allows a diff download.
                        analysisOneRes(resKey, resourceUpdate,
                                !TextUtils.isEmpty(SoUtil.sourceName.get(resourceUpdate.getFileName())),
                                new ImpDownloadListener(resourceUpdate.getFileName()));
                    }

                } else {
                    DownloadTrackUtil.resSlimBatchDownBeginSensor("0",
                            from,
                            "",
                            "");
                    requestBatch(SoUtil.assemblyData(resKey));
                }
            }

        } else {
            DownloadTrackUtil.resSlimBatchDownBeginSensor("0",
                    from,
                    "",
                    "");
            requestBatch(SoUtil.assemblyData(args));
        }
    }

    /**
     * Same lookup as requestAll for one key, but without the isUpdated check, so a cached answer
     * is analysed again even if already applied.
     */
    public void request(String id) {

        if (null != resourceUpdateMap && resourceUpdateMap.size() != 0) {

            if (resourceUpdateMap.containsKey(id)) {

                final ResourceUpdate resourceUpdate = resourceUpdateMap.get(id);

                if (null != mDownLoadListener) {

                    DownloadTrackUtil.resSlimBatchDownBeginSensor("1",
                            "single",
                            "",
                            "");

                    // With a listener registered, the analysis is posted to the main thread,
                    // presumably so its callbacks arrive there. Without one, it runs on the
                    // calling thread.
                    Observable.just(resourceUpdate)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(u -> analysisOneRes(id, resourceUpdate,
                                    !TextUtils.isEmpty(SoUtil.sourceName.get(resourceUpdate.getFileName())),
                                    new ImpDownloadListener(resourceUpdate.getFileName())));
                } else {
                    DownloadTrackUtil.resSlimBatchDownBeginSensor("1",
                            "single",
                            "",
                            "");
                    analysisOneRes(id, resourceUpdate,
                            !TextUtils.isEmpty(SoUtil.sourceName.get(resourceUpdate.getFileName())),
                            new ImpDownloadListener(resourceUpdate.getFileName()));
                }


            } else {
                DownloadTrackUtil.resSlimBatchDownBeginSensor("0",
                        "single",
                        "",
                        "");
                requestBatch(SoUtil.assemblyData(id));
            }

        } else {
            DownloadTrackUtil.resSlimBatchDownBeginSensor("0",
                    "single",
                    "",
                    "");
            requestBatch(SoUtil.assemblyData(id));
        }
    }

    /**
     * 批量更新
     *
     * @param queryParams
     */
    private void requestBatch(List<Map<String, String>> queryParams) {
        // The body carries the app's version name under "rTagVersion" and the per-resource query
        // list built by SoUtil.assemblyData under "silms".
        Map<String, Object> m = new HashMap<>();
        m.put("rTagVersion", AppUtils.getAppVersionName(BcmptInitor.context));
        m.put("silms", queryParams);

        NetHelper.getInstance().request(APIObj.getInstance(BcmptAPI.class, ClConfig.XES_APP_BASE_URL).batchDown(m),
                new NetSubscriber<BaseResponse<List<ResourceUpdate>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ResourceUpdate>> result) {
                        DownloadTrackUtil.resBatchDownSensor("0",
                                result.status,
                                "");
                        if (null != result.data) {
                            for (ResourceUpdate resourceUpdate : result.data) {
                                if (null != resourceUpdate && null != resourceUpdate.getFullData()) {
                                    DownloadTrackUtil.resSlimNeedUpdateSensor(resourceUpdate.getIsNormal(),
                                            resourceUpdate.getIsNeedUpdate(),
                                            resourceUpdate.getFileName(),
                                            resourceUpdate.getFullData().getVersion(), "1");
                                }

                                // Each returned entry replaces any cached answer for the same file
                                // name before analysis, so later request calls reuse it without a
                                // network call.
                                String key = resourceUpdate.getFileName();
                                resourceUpdateMap.remove(key);
                                resourceUpdateMap.put(key, resourceUpdate);

                                analysisOneRes(key, resourceUpdate,
                                        !TextUtils.isEmpty(SoUtil.sourceName.get(resourceUpdate.getFileName())),
                                        new ImpDownloadListener(resourceUpdate.getFileName()));

                                // For the H5 resource, the boolean from getResourceStatus is also
                                // saved in preferences under SoUtil.CLOUDLEANRING_H5_FILENAME.
                                if (resourceUpdate.getFileName().equals(SoUtil.CLOUDLEANRING_H5)) {
                                    PreferenceUtil.put(SoUtil.CLOUDLEANRING_H5_FILENAME, resourceUpdate.getResourceStatus());
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailed(ClHttpException e, String message) {
                        DownloadTrackUtil.resBatchDownSensor("1",
                                e.getCode() + "",
                                message);
                        // A failed batch query reports onFailed with no FilePoint and then
                        // onDownBatchFailed. Without a listener, the failure is only tracked.
                        if (null != mDownLoadListener) {
                            mDownLoadListener.onFailed(null, Integer.valueOf(e.getCode()),message,"","");
                            mDownLoadListener.onDownBatchFailed();
                        }
                    }
                });
    }

    /**
     * 解析单个资源
     *
     * @param resourceUpdate 返回的ResourceUpdate
     * @param isBatch        是否有本地版本文件判断
     */
    private void analysisOneRes(final String resKey,
                                ResourceUpdate resourceUpdate,
                                boolean isBatch,
                                SimpleDownloadListener listener) {

        // A null answer means there is nothing to download, so its cache entry is dropped to force
        // a fresh query next time.
        if (null == resourceUpdate) {
            DownloadTrackUtil.resSlimDownloadNoData("0");
            resourceUpdateMap.remove(resKey);
            return;
        }
        String resKeyName = resourceUpdate.getFileName();

        // Records the server's need-update flag as the file's current status before deciding.
        // urlRetry later overwrites it with "2" when a download actually starts.
        SoUtil.resetUpdateStatus(resKeyName, resourceUpdate.getIsNeedUpdate());

        /**
         * 不需要更新
         */
        if ("0".equals(resourceUpdate.getIsNeedUpdate())) {
            // The listener hears onUpdateRes with a null FilePoint only if the file already exists
            // locally and this is the listener's key.
            if (null != resourceUpdate && !TextUtils.isEmpty(resKeyName) && SoUtil.isExist(resKeyName)) {
                if (null != mDownLoadListener && resKey.equals(mCurrentKey)) {
                    mDownLoadListener.onUpdateRes(resKeyName, null);
                }
            }
            if (null != resourceUpdate && null != resourceUpdate.getFullData()) {
                DownloadTrackUtil.resSlimNeedUpdateSensor(resourceUpdate.getIsNormal(),
                        resourceUpdate.getIsNeedUpdate(),
                        resourceUpdate.getFileName(),
                        resourceUpdate.getFullData().getVersion(), "0");
            }

            return;
        }
        FilePoint filePoint = assemblingData(false,resKeyName,resourceUpdate.getFullData());
        // The diff path is taken only when a local version exists and the diff lists at least one
        // URL. The full FilePoint is attached to the diff point, and the diff point is what gets
        // downloaded.
        if (isBatch && null != resourceUpdate.getDiffData() && null != resourceUpdate.getDiffData().getUrl() && resourceUpdate.getDiffData().getUrl().size() > 0) {
            FilePoint diffPoint  = assemblingData(true,resKeyName,resourceUpdate.getDiffData());
            diffPoint.setFullFilePoint(filePoint);
            urlRetry(diffPoint, listener);
        } else {
            urlRetry(filePoint, listener);
        }
    }

    /**
     * Returns null when resourceFile is null, which urlRetry then treats as no data. fileSize must
     * be a decimal string, because Long.parseLong throws NumberFormatException on null or
     * non-numeric text.
     */
    public FilePoint assemblingData(boolean isDiff, String resKeyName, ResourceFile resourceFile) {
        if (null == resourceFile) {
            return null;
        }
        FilePoint filePoint = new FilePoint();
        filePoint.setFileName(resKeyName);
        filePoint.setUpdateTime(resourceFile.getUpdateTime());
        filePoint.setDiff(isDiff);
        filePoint.setMd5(resourceFile.getMd5());
        filePoint.setFileSize(Long.parseLong(resourceFile.getFileSize()));
        filePoint.setPriority(resourceFile.getPriority(resKeyName));
        filePoint.setFilePath(SoUtil.getDefaultDirectory());
        filePoint.setUrl(resourceFile.getUrl());
        filePoint.setVersion(resourceFile.getVersion());
        // May be null when no local version is recorded, which is the same condition that rules
        // out a diff.
        filePoint.setLocalVersion(SoUtil.sourceName.get(resKeyName));
        filePoint.setDeleteResAfterDownloadOverAndUnzip(false);
        filePoint.setId(resKeyName);


        // Only library packages get an unzip path; the three named APKs and the H5 resource are
        // kept as downloaded. For example, "abc.zip" at version "12", full download, unzips under
        // the path SoUtil.getSoZipPath builds from the default directory plus "abc_12.zip".
        if (!"online.apk".equals(resKeyName)
                && !"xes.apk".equals(resKeyName)
                && !"studyBase.apk".equals(resKeyName)
                && !SoUtil.CLOUDLEANRING_H5.equals(resKeyName)) {
            filePoint.setUnZipPath(SoUtil.getSoZipPath(filePoint.getFilePath() + resourceFile.getRealFileName(resKeyName,isDiff)));    //解压存放路径
        }


        // The first flag is set whenever any listener is registered, regardless of which key it
        // watches.
        if (null != mDownLoadListener) {
            filePoint.setFirst(true);
        }

        return  filePoint;
    }

    /**
     * @param filePoint
     * @param listener
     */
    public void urlRetry(FilePoint filePoint, SimpleDownloadListener listener) {
        // A FilePoint must exist and resolve to a non-empty real URL. Otherwise the else branch
        // tracks it, drops the cache entry and reports failure with stage 0.
        if (null != filePoint && !TextUtils.isEmpty(filePoint.getRealUrl())) {
            /**
             * 没网返回错误
             */
            if (null != mDownLoadListener && !NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                mDownLoadListener.onFailed(null, 1004,"网络不可用，请检查网络设置","","");
                DownloadTrackUtil.resSlimDownloadNoNet("0");
                return;
            }

            // When SoUtil.dataProcessing returns true, no download starts: the listener only gets
            // onStart with null and the method returns.
            if (SoUtil.dataProcessing(filePoint.getFileName())) {   //解压和加载
                if (null != mDownLoadListener) {
                    mDownLoadListener.onStart(null);        //回调给外面
                }
                return ;
            }

            // Status "2" is set just before the engine starts. ImpDownloadListener later moves it
            // to "3" on finish, and then to "0" once the version is recorded.
            SoUtil.resetUpdateStatus(filePoint.getFileName(), "2");
            /**
             * 回调更新状态
             */
            if (mDownLoadListener != null && filePoint.getFileName().equals(mCurrentKey)
                    && NetworkUtil.isNetAvailable(BcmptInitor.context)) {
                mDownLoadListener.onUpdateRes(filePoint.getFileName(), filePoint);
                filePoint.setFirst(true);
            }

            // Callers may pass null, so a default listener keyed by the file name is created to
            // keep persistence and forwarding.
            if (null == listener) {
                listener = new ImpDownloadListener(filePoint.getFileName());
            }

            DownloadEngine.getInstance().download(filePoint, listener);

        } else {
            DownloadTrackUtil.resSlimDownloadNoData("1");
            if (null != filePoint && !TextUtils.isEmpty(filePoint.getFileName())) {
                resourceUpdateMap.remove(filePoint.getFileName());
            }
            if (null != mDownLoadListener) {
                mDownLoadListener.onFailed(filePoint, 0,"加载资源失败","","");
            }
        }
    }

    /**
     * Bridges DownloadEngine callbacks for one file to the helper's shared state and to the
     * registered UpdateListener. resKey is the file name the listener was built for.
     */
    class ImpDownloadListener extends SimpleDownloadListener {

        private String resKey;

        public ImpDownloadListener(String resKey) {
            this.resKey = resKey;
        }

        @Override
        public void onStart(FilePoint filePoint) {
            if (null != mDownLoadListener) {
                mDownLoadListener.onStart(filePoint);
            }
        }

        @Override
        public void onMergeResult(FilePoint filePoint, int result) {

        }

        /**
         * Status becomes "3". Non-H5 files are recorded straight away and the status ends at "0".
         * The H5 package stays at "3" here and is recorded only by h5 after a successful verify
         * and install.
         */
        @Override
        public void onFinished(FilePoint filePoint) {
            SoUtil.resetUpdateStatus(filePoint.getFileName(), "3");
            if (!SoUtil.CLOUDLEANRING_H5.equals(filePoint.getFileName())) {
                updateSpData(filePoint);
                if (null != mDownLoadListener && resKey.equals(mCurrentKey)) {
                    mDownLoadListener.onFinished(filePoint);
                }
            }
        }

        @Override
        public void onProgress(long downloadedLength, long totalLength, FilePoint filePoint) {
            if (null != mDownLoadListener) {
                mDownLoadListener.onProgress(downloadedLength,totalLength,filePoint);
            }
        }

        @Override
        public void onStorageSpaceNotEnough(FilePoint filePoint) {

        }

        @Override
        public void onVerifyResult(FilePoint filePoint, int result) {
            // A successful verify of the H5 package starts h5 processing; other results are only tracked.
            DownloadTrackUtil.resVerifyEvent(filePoint.getVersion(),resKey,filePoint.isDiff(),result+"","");
            if (result == OperationState.SUCCESS.value && SoUtil.CLOUDLEANRING_H5.equals(filePoint.getFileName())) {
                h5(filePoint);
            }
        }

        /**
         * Tracks the result, then loads the library file if it exists, whatever the result. A
         * failed unzip deletes the unzip directory so no partial output remains.
         */
        @Override
        public void onUnZipResult(FilePoint filePoint, int result) {
            DownloadTrackUtil.resUnZipEvent(filePoint.getVersion(),resKey,filePoint.isDiff(),result+"","");

            String so = SoUtil.getSoPath(filePoint.getRealFileName());
            Log.i(TAG, "so文件目录"+ so);
            if (FileUtil.isFileExist(so)) {
                Log.i(TAG, "so文件目录是否存在true"+ so);
                SoFileLoadManager.loadSoFile(BcmptInitor.context,so);
            }
            if(result == OperationState.FAILED.value) {
                FileUtil.deleteDir(filePoint.getUnZipPath());
            }
        }

        @Override
        public void onDownloadOver(FilePoint filePoint) {

        }

        /**
         * 更新sp数据
         */
        private void updateSpData(FilePoint filePoint) {
            PreferenceUtil.clearKey(filePoint.getFileName());
            PreferenceUtil.put(filePoint.getFileName(), filePoint.getVersion());

            PreferenceUtil.clearKey(filePoint.getFileName() + "_updateTime");
            PreferenceUtil.put(filePoint.getFileName() + "_updateTime", filePoint.getUpdateTime());

            Log.i(TAG, "更新本地缓存文件" + PreferenceUtil.getStr(filePoint.getFileName()));
            SoUtil.sourceName.remove(filePoint.getFileName());
            SoUtil.sourceName.put(filePoint.getFileName(), filePoint.getVersion());

            SoUtil.resetUpdateStatus(filePoint.getFileName(), "0");         //每次全量更新以后修改so的安装状态

            SoUtil.updateRegisterStatus(filePoint.getFileName(), "1");    //注册状态
        }

        /**
         * Installs the verified H5 zip from SoUtil.getZipPath on an io thread. Only if
         * H5ResourceUtil.dealH5Resource succeeds does it record the version like updateSpData and
         * drop the cached answer. It does not set a registration status.
         */
        private void h5(FilePoint filePoint) {

            String h5Path = SoUtil.getZipPath(SoUtil.CLOUDLEANRING_H5_FILENAME,filePoint.getVersion());//H5.zip放置的目录
            Log.e("CLOUDLEANRING_H5",h5Path);
            Observable.create( it -> {

                /**
                 * 异步产生op对象
                 */
                H5ResourceUtil.assemblyData(BcmptInitor.context, SoUtil.CLOUDLEANRING_H5_FILENAME);

                boolean isSuccess =
                        H5ResourceUtil.dealH5Resource(BcmptInitor.context, h5Path, SoUtil.CLOUDLEANRING_H5_FILENAME);
                if (isSuccess) {
                    PreferenceUtil.clearKey(filePoint.getFileName());
                    PreferenceUtil.put(filePoint.getFileName(), filePoint.getVersion());

                    PreferenceUtil.clearKey(filePoint.getFileName() + "_updateTime");
                    PreferenceUtil.put(filePoint.getFileName() + "_updateTime", filePoint.getUpdateTime());

                    Log.i(TAG, "更新本地缓存文件" + PreferenceUtil.getStr(filePoint.getFileName()));
                    SoUtil.sourceName.remove(filePoint.getFileName());
                    SoUtil.sourceName.put(filePoint.getFileName(), filePoint.getVersion());

                    SoUtil.resetUpdateStatus(filePoint.getFileName(), "0");         //每次全量更新以后修改so的安装状态
                    resourceUpdateMap.remove(SoUtil.CLOUDLEANRING_H5);
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }

        @Override
        public void onPause(FilePoint filePoint) {
            Log.i(TAG, "download---onPause()");
            if (null != mDownLoadListener) {
                mDownLoadListener.onPause(filePoint);
            }
        }

        @Override
        public void onCancel(FilePoint filePoint) {
            Log.i(TAG, "download---onCancel()");
            // Cancels are tracked with result "2" and the reason "cancel", and forwarded for any
            // key.
            DownloadTrackUtil.resDownEvent(filePoint.getVersion(), resKey, filePoint.isDiff(), "2", "cancel");
            if (null != mDownLoadListener) {
                mDownLoadListener.onCancel(filePoint);
            }
        }

        @Override
        public void onFailed(FilePoint point, int stage, String step,String code,String message) {
            Log.i(TAG, "download---onFailed()");
            // Failures are tracked with result "1" and the engine's code, and forwarded to the
            // listener with all details for any key.
            DownloadTrackUtil.resDownEvent(point.getVersion(), resKey, point.isDiff(), "1", code);
            if (null != mDownLoadListener) {
                mDownLoadListener.onFailed(point, stage,step,code,message);
            }
        }
    }
}
