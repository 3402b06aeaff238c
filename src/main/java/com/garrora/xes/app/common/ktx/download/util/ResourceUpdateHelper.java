/*
 * Coordinates update checks and downloads for named resource packages through one shared instance.
 * A request either reuses a server answer already cached in resourceUpdateMap or posts a batch
 * query to the batchDown API. Each answer goes through analysisOneRes, which either registers the
 * local copy or builds a FilePoint in assemblingData and hands it to urlRetry to start
 * DownloadEngine. When the batch query keeps failing, slim info read by getLocalSlimInfo drives
 * slimDownloadByRaw instead. ImpDownloadListener takes the engine callbacks and forwards them to
 * the one UpdateListener given to setListener, so that call must come before a request for its
 * callbacks to arrive. On success it unpacks H5-type packages on an IO thread and records versions
 * and md5 in PreferenceUtil, the static map and the SoUtil maps.
 */
package com.garrora.xes.app.common.ktx.download.util;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.LruCache;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.download.listenter.UpdateListener;
import com.garrora.xes.app.common.ktx.download.model.ResourceFile;
import com.garrora.xes.app.common.ktx.download.model.ResourceUpdate;
import com.garrora.xes.app.common.ktx.download.model.SlimRawInfoBean;
import com.garrora.xes.app.common.ktx.download.net.DownloadNetManager;
import com.garrora.xes.app.common.ktx.download.view.DownLoadingDialog;
import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.common.utils.track.SlimApmTrack;
import com.garrora.xes.app.download.listener.SimpleDownloadListener;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xes.app.download.operation.OperationState;
import com.garrora.xes.app.download.operation.ResourceType;
import com.garrora.xes.app.dynamic.skin.DynamicResourceManager;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.utils.CenterToastUtil;
import com.garrora.xes.app.web.H5ResourceUtil;
import com.garrora.xes.app.web.utils.DiskLruUtil;
import com.elbevio.business.net.NetSubscriber;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds per-process download state, partly static (resourceUpdateMap) and partly on the single
 * instance from getInstance (listener, current key, retry counts, slim info, progress dialog).
 */
public class ResourceUpdateHelper {

    /**
     * Built once in the constructor and disposed by destroyDisposable. A disposed
     * CompositeDisposable stays disposed and disposes anything added to it later.
     */
    private CompositeDisposable disposableList;

    /**
     * Upper bound on batchDown retries per request chain, read once when the singleton is built.
     */
    private int batchRetryTimes = 1;

    /**
     * Maps the uuid of each batch request chain to the retries made so far. The cache keeps only
     * five chains, so when more are failing at once the oldest are evicted, and their onFailed
     * finds null and stops without retrying or falling back.
     */
    LruCache<String, Integer> batchRequestCache = new LruCache<>(5);

    /**
     * Key from setListener. onUpdateRes and onFinished reach the listener only for the resource
     * whose name equals this key.
     */
    private String mCurrentKey;

    /**
     * Reached only through getInstance. The retry floor of 1 means a missing or zero
     * "request_retry_count" still allows one retry, while a stored 3 allows three.
     */
    private ResourceUpdateHelper() {
        if (disposableList == null) {
            disposableList = new CompositeDisposable();
        }
        //接口重试次数
        batchRetryTimes = Math.max(PreferenceUtil.getInt("request_retry_count"),1);
    }

    /**
     * volatile so that a thread reading it outside the lock in getInstance sees a fully built
     * instance.
     */
    private static volatile ResourceUpdateHelper mInstance = null;

    /**
     * Double-checked locking: only the first caller, or callers racing with it, take the lock.
     * Every call logs the instance hash.
     */
    public static ResourceUpdateHelper getInstance() {
        if (mInstance == null) {
            synchronized (ResourceUpdateHelper.class) {                         //同步代码块，保证在多线程下单例
                if (mInstance == null) {                                        //第二次判断，保证唯一性
                    mInstance = new ResourceUpdateHelper();
                }
            }
        }
        LogUtil.i(TAG, "getInstance:" + mInstance.hashCode());
        return mInstance;
    }

    /**
     * Server answers keyed by file name, filled by batchDown responses and read by request and
     * requestAll to skip the network. Entries are removed when a resource has no data or no URL,
     * and after each H5 unpack. It is written from IO-thread lambdas as well as from network
     * callbacks.
     */
    public static Map<String, ResourceUpdate> resourceUpdateMap = new ConcurrentHashMap<>();

    /**
     * After this, resourceUpdateMap is empty, so the next request or requestAll goes straight to a
     * new batch query instead of using cached answers.
     */
    public static void resetStatus(){
        if (resourceUpdateMap != null) {
            resourceUpdateMap.clear();
        }
        if (SoUtil.sourceName != null) {
            SoUtil.sourceName.clear();
        }
        if (SoUtil.updateStatus != null) {
            SoUtil.updateStatus.clear();
        }
    }

    /**
     * 取消接口等待线程
     */
    public void destroyDisposable() {
        // Cancels whatever the composite holds. Calling it again is harmless because of the
        // isDisposed check.
        if (!disposableList.isDisposed()) {
            disposableList.dispose();
        }
    }

    public static String TAG = "ResourceUpdateHelper";

    //是否更新结果
    public boolean isUpdated(String name) {
        // A cached answer with flag "1" (update pending) returns false at once, whatever is on
        // disk. With no cached answer or any other flag, the result is true only when
        // SoUtil.checkExist finds the file and DynamicResourceManager has it registered.
        boolean result = false;
        //本地存在但服务端有更新，则返回false
        ResourceUpdate resourceUpdate = resourceUpdateMap.get(name);
        if (resourceUpdate != null) {
            if (resourceUpdate.getIsNeedUpdate().equals("1")) {
                return false;
            }
        }
        boolean exist = SoUtil.checkExist(name);
        boolean res = DynamicResourceManager.isRegisterRes(name);
        if (exist && res) {
            result = true;
        }
        return result;
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one for all downloads still
     * running, because ImpDownloadListener reads the field at callback time.
     */
    public void setListener(String key, UpdateListener listener) {
        mCurrentKey = key;
        mDownLoadListener = listener;
    }

    /**
     * With an empty map, all names go into one batch query. Otherwise cached names are analysed at
     * once and the rest share one batch. For example, with only "a" cached and names a, b, c: "a"
     * goes to analysisOneRes right away, and b and c become one batchDown request.
     */
    public void requestAll(String key, String... name) {
        if (resourceUpdateMap == null || resourceUpdateMap.size() == 0) {
            LogUtil.i(TAG, "请求下载所有资源 ");
            requestBatch(SoUtil.assemblyData(name));
        } else {
            ArrayList<String> requestFileNames = new ArrayList<>();
            for (String fileName : name) {
                if (resourceUpdateMap.containsKey(fileName)) {
                    ResourceUpdate resourceUpdate = resourceUpdateMap.get(fileName);
                    LogUtil.i(TAG, "将一个资源添加到队列" + fileName);
                    String md5Local = SoUtil.sourceName.get(resourceUpdate.getFileName());
                    // hasSouce is true when SoUtil.sourceName has a recorded version for the file,
                    // and only then may analysisOneRes pick a diff package.
                    analysisOneRes(fileName, resourceUpdate, !TextUtils.isEmpty(md5Local), new ImpDownloadListener(resourceUpdate.getFileName()));
                } else {
                    LogUtil.i(TAG, "添加单一资源 " + fileName);
                    requestFileNames.add(fileName);
                }
            }

            if (requestFileNames.size() > 0) {
                LogUtil.i(TAG, "请求下载所有资源 ");
                List<Map<String, String>> assembly = SoUtil.assemblyData(requestFileNames.toArray(new String[0]));
                requestBatch(assembly);
            }
        }
    }

    /**
     * Registers only the names that SoUtil.checkExist finds, without any network call. A null or
     * empty array does nothing.
     */
    public void loadResourceAll(String... name) {
        if (name != null && name.length > 0) {
            for (int i = 0; i < name.length; i++) {
                String fileName = name[i];
                boolean exist = SoUtil.checkExist(fileName);
                if (exist) {
                    SoUtil.registerSlimResource(fileName);
                }
            }
        }
    }

    /**
     * Same choice as requestAll for a single name, except that a cached answer is analysed on the
     * main thread.
     */
    public void request(String name) {
        if (resourceUpdateMap == null || resourceUpdateMap.size() == 0) {
            requestBatch(SoUtil.assemblyData(name));
        } else {
            if (resourceUpdateMap.containsKey(name)) {
                ResourceUpdate resourceUpdate = resourceUpdateMap.get(name);
                // Posting through Observable.just runs the analysis on the main looper. The empty
                // error handler drops anything thrown there.
                Observable.just(resourceUpdate)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(resource -> {
                                    String md5Local = SoUtil.sourceName.get(resourceUpdate.getFileName());
                                    analysisOneRes(name, resourceUpdate, !TextUtils.isEmpty(md5Local), new ImpDownloadListener(resourceUpdate.getFileName()));
                                },
                                error -> {

                                });
            } else {
                requestBatch(SoUtil.assemblyData(name));
            }
        }
    }

    /**
     * Passing no key starts a new retry chain with its own uuid and a count of 0.
     */
    private void requestBatch(List<Map<String, String>> resources) {
        requestBatch(null, resources);
    }

    /**
     * The payload pairs the app version name with the resource list. A fresh call gets a new uuid
     * with count 0, and a retry passes its uuid back so the count carries over. With
     * batchRetryTimes 2, the first failure has count 0 < 2 and retries with count 1, the second
     * retries with count 2, and the third failure takes the built-in path, so at most three
     * requests are sent.
     */
    private void requestBatch(String cacheKey, List<Map<String, String>> resources) {
        Map<String, Object> data = new HashMap<>();
        data.put("rTagVersion", AppUtils.getAppVersionName(XesApplicationUtil.application));
        data.put("silms", resources);
        final String uuid;
        if (TextUtils.isEmpty(cacheKey)) {
            uuid = UUID.randomUUID().toString();
            batchRequestCache.put(uuid, 0);
        } else {
            uuid = cacheKey;
        }
        Log.d("DiskLruCache-Log", "requestBatch: 请求前参数");
        NetSubscriber<BaseResponse<List<ResourceUpdate>>> netSubscriber = new NetSubscriber<BaseResponse<List<ResourceUpdate>>>(null, 4) {

            @Override
            public void onDataWithoutView(BaseResponse<List<ResourceUpdate>> response) {
                super.onDataWithoutView(response);

                //添加埋点：批量更新接口结果上报
                DownloadTrackUtil.resBatchDownSensor("0", response.getStatus(), "");

                LogUtil.i(TAG, "batchDown接口请求成功");
                // Entries without a file name are skipped. Each named entry is cached first, so
                // analysisOneRes and later request calls see it.
                if (response.getData() != null) {
                    for (int i = 0; i < response.getData().size(); i++) {
                        ResourceUpdate resourceUpdate = response.getData().get(i);
                        String fileName = resourceUpdate.getFileName();
                        if (!TextUtils.isEmpty(fileName)) {
                            resourceUpdateMap.put(fileName, resourceUpdate);
                            String md5Local = SoUtil.sourceName.get(resourceUpdate.getFileName());
                            analysisOneRes(fileName, resourceUpdate, !TextUtils.isEmpty(md5Local), new ImpDownloadListener(resourceUpdate.getFileName()));

                            //保存H5资源状态
                            if (SoUtil.h5ResFiles.contains(resourceUpdate.getFileName())) {
                                // Boolean.valueOf gives true only for "true" in any case, so any
                                // other status, null included, stores false under the name that
                                // getNameFromFile derives.
                                String name = SoUtil.getNameFromFile(resourceUpdate.getFileName());
                                PreferenceUtil.put(name, Boolean.valueOf(resourceUpdate.getResourceStatus()));
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(int code, String message) {
                super.onFailed(code, message);
                LogUtil.i(TAG, "batchDown接口请求失败");
                // A null count means the LRU cache evicted this chain, and then nothing more
                // happens for it.
                Integer integer = batchRequestCache.get(uuid);
                LogUtil.i(TAG, "重试前：" + integer + "," + uuid);
                if (integer == null) {
                    return;
                }
                if (integer < batchRetryTimes) {
                    integer++;
                    LogUtil.i(TAG, "batchDown接口开始重试：当前重试次数" + integer + "/" + batchRetryTimes);
                    batchRequestCache.put(uuid, integer);
                    requestBatch(uuid, resources);
                } else {
                    LogUtil.i(TAG, "batchDown接口请求失败,开始走内置资源下载");
                    //添加埋点：批量更新接口结果上报
                    DownloadTrackUtil.resBatchDownSensor("1", code + "", message);

                    List<String> fileNames = new ArrayList<String>();
                    for (int i = 0; i < resources.size(); i++) {
                        fileNames.add(resources.get(i).get("fileName"));
                    }
                    //走内置资源下载
                    if (slimRawInfoMap == null) {
                        // If slim info has not been read yet, getLocalSlimInfo(true) reads it and
                        // then starts the downloads. Otherwise the cached map is used directly.
                        // Both paths report to the current mDownLoadListener.
                        getLocalSlimInfo(true);
                    } else {
                        slimDownloadByRaw(slimRawInfoMap, mDownLoadListener);
                    }
                }
            }
        };
        // The subscriber above handles both the answer and the failure for this single request.
        NetHelper.getInstance().request(DownloadNetManager.Companion.getInstance().getApi().batchDown(data), netSubscriber);
    }

    /**
     * hbVersionCheck runs first so the local version and update time sent below are read after any
     * clearing it does. The answer goes through the same batch path as the other requests.
     */
    public void requestHBRes(String fileName, String resourceType) {
        hbVersionCheck(fileName, resourceType);

        List<Map<String, String>> resources = new ArrayList<Map<String, String>>();
        HashMap<String, String> resourceMap = new HashMap<String, String>();
        resourceMap.put("resourceType", resourceType);
        resourceMap.put("localVersion", PreferenceUtil.getStr(fileName));
        resourceMap.put("fileName", fileName);
        resourceMap.put("updateTime", PreferenceUtil.getStr(fileName + "_updateTime"));
        resources.add(resourceMap);

        requestBatch(null, resources);
    }

    /**
     * Clears the stored version, update time, md5 and the type-level H5 version and md5 when no
     * md5 is recorded for the file or when DiskLruUtil reports no used size. This forces the next
     * comparison to start from nothing.
     */
    private void hbVersionCheck(String fileName, String resourceType) {
        if (TextUtils.isEmpty(PreferenceUtil.getStr(fileName + "_md5")) ||
                DiskLruUtil.getInstance().getUsedSize() <= 0) {
            PreferenceUtil.clearKey(fileName,
                    fileName + "_updateTime",
                    fileName + "_md5",
                    resourceType + "_H5_Version",
                    resourceType + "_md5");
        }
    }

    /**
     * Built-in package info keyed by resource name; null until getLocalSlimInfo succeeds.
     */
    public Map<String, List<SlimRawInfoBean>> slimRawInfoMap = null;

    /**
     * Reading is asynchronous: the callback fires later from ResourceUpdateUtils. On success the
     * map is kept, and with requestRemote true the downloads start. On failure with requestRemote,
     * the listener gets onFailed and then onDownBatchFailed.
     */
    public void getLocalSlimInfo(boolean requestRemote) {
        LogUtil.i(TAG, "开始读取瘦身内置资源信息");

        ResourceUpdateUtils.Companion.getSlimInfo(XesApplicationUtil.application, (slimRawInfoMap, msg) -> {
            if (slimRawInfoMap != null) {
                DownloadTrackUtil.resBatchDownInternalSensor("0", msg);
                // The lambda parameter shadows the field, hence the explicit this. The raw cast
                // keeps the shared map instance.
                this.slimRawInfoMap = (Map) slimRawInfoMap;
                if (requestRemote) {
                    slimDownloadByRaw((Map) slimRawInfoMap, mDownLoadListener);
                }
                LogUtil.i(TAG, "读取瘦身内置资源信息成功" + slimRawInfoMap);
            } else {
                DownloadTrackUtil.resBatchDownInternalSensor("1", msg);
                LogUtil.i(TAG, "读取瘦身内置资源信息失败：" + msg);
                if (mDownLoadListener != null && requestRemote) {
                    mDownLoadListener.onFailed(null, 0, XesApplicationUtil.application.getString(R.string.slim_load_error), "", msg);
                    mDownLoadListener.onDownBatchFailed();
                }
            }
            return null;
        });
    }

    /**
     * Flag "0" means no update: the file is registered if present, otherwise a tip is shown. Any
     * other flag builds the full point, stops when the stored zip md5 already matches, and
     * downloads either the diff or the full package. A null answer only reports tracking and drops
     * the key from the map.
     */
    private void analysisOneRes(String key, ResourceUpdate resourceUpdate, boolean hasSouce, ImpDownloadListener listener) {
        if (resourceUpdate == null) {
            //添加埋点：服务端未返回资源数据
            DownloadTrackUtil.resSlimDownloadNoData("0", "");
            resourceUpdateMap.remove(key);
            return;
        }
        String fileName = resourceUpdate.getFileName();

        // The status recorded in SoUtil starts as the server flag before any branch, so urlRetry
        // and the listener callbacks move it on from there.
        SoUtil.resetUpdateStatus(fileName, resourceUpdate.getIsNeedUpdate());
        // 0 是不更新，1是更新
        if ("0".equals(resourceUpdate.getIsNeedUpdate())) {
            if (resourceUpdate != null && !TextUtils.isEmpty(fileName) && SoUtil.isExist(fileName)) {
                SoUtil.registerSlimResource(fileName);
                if (mDownLoadListener != null && key.equals(mCurrentKey)) {
                    mDownLoadListener.onUpdateRes(fileName,null);
                }
            } else {
                //服务器返回不更新，但本地不存在该资源，给出提示
                if (mDownLoadListener != null) {
                    CenterToastUtil.showTips(XesApplicationUtil.application,
                            XesApplicationUtil.application.getString(R.string.slim_no_res_error_tips));
                }
            }
            return;
        }

        // Null when the answer has no full data or no file name. If no diff is used either,
        // urlRetry(null) then reports the missing data to the listener.
        FilePoint fullPoint = assemblingData(false, fileName, resourceUpdate.getFullData(), resourceUpdate.isForceUpdate, resourceUpdate.getResourceType(), resourceUpdate.getrTagVersion());

        //fullPoint对应zipMd5与本地一致则不请求
        if (fullPoint != null) {
            //本地与服务器md5一致则不更新
            if (!TextUtils.isEmpty(PreferenceUtil.getStr(fullPoint.getFileName() + "_md5")) &&
                    !TextUtils.isEmpty(fullPoint.getZipMd5()) &&
                    Objects.equals(fullPoint.getZipMd5(), PreferenceUtil.getStr(fullPoint.getFileName() + "_md5"))) {
                // Reached only when both md5 values are non-empty and equal. The method returns
                // without downloading and without calling the listener.
                Log.d(TAG, "MD5校验: md5一致。不请求" + fullPoint.getFileName() + "  远端：" + fullPoint.getZipMd5() + "  本地：" + PreferenceUtil.getStr(fullPoint.getFileName() + "_md5"));
                return;
            }
            // The update time travels on the point so the H5 handlers can store it with the
            // version.
            fullPoint.setUpdateTime(resourceUpdate.getUpdateTime());
        }

        // A diff needs a recorded local version and at least one diff URL. The diff point carries
        // the full point and its own update time, and it is the one handed to urlRetry.
        if (hasSouce && resourceUpdate.getDiffData() != null && resourceUpdate.getDiffData().getUrl() != null && resourceUpdate.getDiffData().getUrl().size() > 0) {
            FilePoint diffPoint = assemblingData(true, fileName, resourceUpdate.getDiffData(), resourceUpdate.isForceUpdate, resourceUpdate.getResourceType(), resourceUpdate.getrTagVersion());
            diffPoint.setFullFilePoint(fullPoint);
            diffPoint.setUpdateTime(resourceUpdate.getUpdateTime());
            urlRetry(diffPoint, listener);
        } else {
            urlRetry(fullPoint, listener);
        }
    }

    /**
     * Returns null for a null ResourceFile or empty name. A file size that is not a whole number
     * makes Long.parseLong throw NumberFormatException.
     */
    public FilePoint assemblingData(boolean isDiff, String fileNmae, ResourceFile resourceFile, int isForceUpdate, String resourceType, String rTagVersion) {
        if (resourceFile == null || TextUtils.isEmpty(fileNmae)) {
            return null;
        }
        FilePoint point = new FilePoint();

        //AwardPointManage与HBRes类型的文件名没有.zip后缀时补上
        if ((SoUtil.ResType.TypeAwardPointManage.value.equals(resourceType) && !fileNmae.contains(".zip")) ||
                (SoUtil.ResType.TypeHBRes.value.equals(resourceType) && !fileNmae.contains(".zip"))) {
            // For example, "abc" of type TypeHBRes becomes "abc.zip", while "abc.zip" and names of
            // other types stay as given. The id and local version below still use the name without
            // the suffix.
            point.setFileName(fileNmae + ".zip");
        } else {
            point.setFileName(fileNmae);
        }

        point.setDiff(isDiff);
        point.setMd5(resourceFile.getMd5());
        point.setZipMd5(resourceFile.getZipMd5());
        point.setFileSize(Long.parseLong(resourceFile.getFileSize()));
        point.setPriority(SoUtil.ResSlim.getPriorityByName(fileNmae));
        point.setFilePath(SoUtil.getDefaultDirectory());
        point.setUrl(resourceFile.getUrl());

        Log.d(TAG, "重置版本号 " + resourceType + " fileName " + fileNmae);
        // For these six types the top-level rTagVersion replaces the file's own version. This
        // changes the ResourceFile passed in, so later reads of it see the new value too.
        if (SoUtil.ResType.TypeHumanity.value.equals(resourceType) ||
                SoUtil.ResType.TypeVirtualmall.value.equals(resourceType) ||
                SoUtil.ResType.TypeHBCover.value.equals(resourceType) ||
                SoUtil.ResType.TypeHBRes.value.equals(resourceType) ||
                SoUtil.ResType.TypeHBBookCover.value.equals(resourceType) ||
                SoUtil.ResType.TypeHBBook.value.equals(resourceType)) {
            resourceFile.setVersion(rTagVersion);

            Log.d(TAG, "重置版本号 " + resourceFile.getVersion());
        }
        point.setVersion(ResourceUpdateUtils.Companion.splitVersion(resourceFile.getVersion()));
        // The local version is read under the name as passed, not the one with ".zip" added.
        point.setLocalVersion(PreferenceUtil.getStr(fileNmae));
        point.setDeleteResAfterDownloadOverAndUnzip(false);
        point.setId(fileNmae);
        point.setResourceTypePath(resourceType);
        point.setIsForceUpdate(isForceUpdate);

        // The leading negation covers the whole first group, so an unzip path is set only for
        // names outside ONLINE, MATH, ENGLISH, HOME, the H5 lists and the Humanity type, and
        // outside the six excluded types. H5-type points get no unzip path here;
        // ImpDownloadListener unpacks them after verification.
        if (!(SoUtil.ResSlim.ONLINE.name.equals(fileNmae) || SoUtil.ResSlim.MATH.name.equals(fileNmae) || SoUtil.ResSlim.ENGLISH.name.equals(fileNmae)
                || SoUtil.ResSlim.HOME.name.equals(fileNmae) || SoUtil.h5ResFiles.contains(fileNmae) || SoUtil.HUMANITY_H5.equals(fileNmae) || SoUtil.VIRTUALMALL_H5.equals(fileNmae)
                || SoUtil.ResType.TypeHumanity.value.equals(resourceType))
                && !SoUtil.ResType.TypeAwardPointManage.value.equals(resourceType)
                && !SoUtil.ResType.TypeVirtualmall.value.equals(resourceType)
                && !SoUtil.ResType.TypeHBBook.value.equals(resourceType)
                && !SoUtil.ResType.TypeHBRes.value.equals(resourceType)
                && !SoUtil.ResType.TypeHBCover.value.equals(resourceType)
                && !SoUtil.ResType.TypeHBBookCover.value.equals(resourceType)) {
            point.setUnZipPath(SoUtil.getSoZipPath(point.getFilePath() + ResourceUpdateUtils.Companion.getUnzipPath(fileNmae, isDiff, resourceFile.getVersion())));
        }

        // Any registered listener marks every assembled point as first, whatever resource it
        // belongs to.
        if (mDownLoadListener != null) {
            point.setFirst(true);
        }

        LogUtil.i(TAG, "组装数据优先级：" + fileNmae + "  " + point.isFirst());
        return point;
    }

    /**
     * Failure paths call the listener's onFailed and stop: a null point or empty real URL, or no
     * network. When SoUtil.dataProcessing reports the name, the listener gets onStart(null) and no
     * new download starts. Otherwise the status moves to "2" and the download starts.
     */
    public void urlRetry(FilePoint point, SimpleDownloadListener simpleDownloadListener) {
        if (point == null || TextUtils.isEmpty(point.getRealUrl())) {
            //添加埋点：服务端返回某个资源对应下载地址无数据
            DownloadTrackUtil.resSlimDownloadNoData("1", "");

            // The cached answer is logged in tracking before removal, so the next request for this
            // name queries the server again.
            if (point != null && !TextUtils.isEmpty(point.getFileName())) {
                //添加埋点：服务端返回某个资源对应下载地址无数据
                DownloadTrackUtil.resSlimDownloadNoData("1", resourceUpdateMap.get(point.getFileName()) + "");
                resourceUpdateMap.remove(point.getFileName());
            }
            if (mDownLoadListener != null) {
                mDownLoadListener.onFailed(point, 0, XesApplicationUtil.application.getString(R.string.slim_load_error), "", "");
            }
        } else {
            if (!NetworkUtil.isNetAvailable(XesApplicationUtil.application)) {
                LogUtil.i(TAG, "网络不可用，不发起下载任务：" + point);
                if (mDownLoadListener != null) {
                    mDownLoadListener.onFailed(point, 0, XesApplicationUtil.application.getString(R.string.slim_load_error), "", "");
                }
                return;
            }
            if (mDownLoadListener != null && !NetworkUtil.isNetAvailable(XesApplicationUtil.application)) {
                String errorMessage = XesApplicationUtil.application.getString(R.string.network_connect_error);
                mDownLoadListener.onFailed(null, 1004, errorMessage, "", "");
                //添加埋点：无网上报
                DownloadTrackUtil.resSlimDownloadNoNet("0");
                return;
            }
            if (SoUtil.dataProcessing(point.getFileName())) {
                if (mDownLoadListener != null) {
                    mDownLoadListener.onStart(null);
                }
                return;
            }
            // Status codes run "1" from the server, then "2" here, "3" in onFinished, and "0" once
            // versions are stored.
            SoUtil.resetUpdateStatus(point.getFileName(), "2");

            // Only the resource the listener is waiting on gets onUpdateRes with its point before
            // the network call.
            if (mDownLoadListener != null && point.getFileName().equals(mCurrentKey) && NetworkUtil.isNetAvailable(XesApplicationUtil.application)) {
                mDownLoadListener.onUpdateRes(point.getFileName(), point);//网络请求前提示
                point.setFirst(true);
            }
            // With no listener passed, a new ImpDownloadListener keyed by the file name is used,
            // so onFinished compares that name with mCurrentKey.
            SimpleDownloadListener downloadListener = simpleDownloadListener != null ? simpleDownloadListener : new ImpDownloadListener(point.getFileName());
            DownloadEngine.getInstance().download(point, ResourceType.RES_TYPE_SLIM.value, downloadListener);
        }
    }

    /**
     * Returns the same map the fallback uses, or null before a successful read.
     */
    public Map<String, List<SlimRawInfoBean>> getSlimRawInfoMap() {
        return slimRawInfoMap;
    }

    /**
     * For each key the loop walks the built-in entries. Entries without a version are skipped. A
     * "full" entry sets the full version and, with a local version, the expected diff version
     * "full_local". If the local version contains the full version, the key is registered and the
     * next key starts. Diff entries are matched against that expected string, so a diff listed
     * before its full entry cannot match. An empty list throws in debug builds and is skipped
     * otherwise.
     */
    private void slimDownloadByRaw(Map<String, List<SlimRawInfoBean>> slimRawInfoMap, UpdateListener listener) {
        Set<String> keys = slimRawInfoMap.keySet();
        LogUtil.i(TAG, "内置资源下载遍历：" + keys);
        keysLoop:
        for (String key : keys) {
            List<SlimRawInfoBean> slimRawInfoBeans = slimRawInfoMap.get(key);
            if (ListUtils.isEmpty(slimRawInfoBeans)) {
                if (XesApplicationUtil.INSTANCE.getDebug()) {
                    throw new RuntimeException("local slim info list is null");
                }
                continue;
            }
            String localVersion = PreferenceUtil.getStr(key);
            String fullVersion = null;
            String diffVersion = null;
            FilePoint filePoint = null;
            for (SlimRawInfoBean slimRawInfo : slimRawInfoBeans) {
                if (TextUtils.isEmpty(slimRawInfo.getVersion())) {
                    continue;
                }
                if (TextUtils.equals(slimRawInfo.getFileType(), "full")) {
                    fullVersion = slimRawInfo.getVersion();
                    if (!TextUtils.isEmpty(localVersion)) {
                        // For example, local "1.2" and full "1.3" give "1.3_1.2", and only an
                        // entry with exactly that version becomes a diff download.
                        diffVersion = fullVersion + "_" + localVersion;
                    }
                    if (localVersion.contains(fullVersion)){
                        LogUtil.i(TAG, "资源已存在不需要下载：" + key);
                        //不需要下载但仍注册
                        SoUtil.registerSlimResource(key);
                        //通知资源加载完毕
                        if (mDownLoadListener != null && key.equals(mCurrentKey)) {
                            mDownLoadListener.onUpdateRes(key, null);
                        }
                        continue keysLoop;
                    }
                    continue;
                }
                if (TextUtils.equals(diffVersion, slimRawInfo.getVersion())) {
                    filePoint = ResourceUpdateUtils.Companion.createDownloadPoint(key, slimRawInfo, listener);
                    //触发下载
                    break;
                }
            }
            // No matching diff: download when there is no local version, or when the segment check
            // below finds a newer full version. If parsing a segment throws, the exception is
            // printed and needDownload stays false, since it is only set at the break.
            if (filePoint == null) {
                boolean needDownload = false;
                if (TextUtils.isEmpty(localVersion)) {
                    needDownload = true;
                } else {
                    String[] localVersions = localVersion.split("\\.");
                    String[] fullVersions = fullVersion.split("\\.");

                    try {
                        // Segments are compared pairwise up to the first difference, and a larger
                        // full segment there triggers a download. Full "1.10.0" against local
                        // "1.9.3" downloads because 10 > 9. Full "1.0.5" against local "2.0.0"
                        // does not, because 1 < 2 in the first segment. Segments beyond the local
                        // length are ignored.
                        for (int i = 0; i < fullVersions.length; i++) {
                            if (localVersions.length > i) {
                                int fullSegment = Integer.parseInt(fullVersions[i]);
                                int localSegment = Integer.parseInt(localVersions[i]);
                                if (fullSegment != localSegment) {
                                    needDownload = fullSegment > localSegment;
                                    break;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (needDownload) {
                    // The list's first entry is used, which is not necessarily the "full" one.
                    filePoint = ResourceUpdateUtils.Companion.createDownloadPoint(key, slimRawInfoBeans.get(0), listener);
                }
            }
            if (filePoint != null) {
                LogUtil.i(TAG, "下载任务版本：" + fullVersion + "," + localVersion + "," + diffVersion);
                LogUtil.i(TAG, "启动下载任务：" + filePoint);
                // getInstance returns this same object, so the point goes through the usual
                // network and status checks in urlRetry.
                getInstance().urlRetry(filePoint, new ImpDownloadListener(key));
            } else {
                LogUtil.i(TAG, "本资源已存在，不需要下载：" + key);
            }
        }
    }

    /**
     * Non-static inner class: it reads the outer mDownLoadListener, mCurrentKey and
     * downLoadingDialog at callback time. resKey is the name compared with mCurrentKey in
     * onFinished.
     */
    class ImpDownloadListener extends SimpleDownloadListener {

        private String resKey;

        public ImpDownloadListener(String resKey) {
            this.resKey = resKey;
        }

        @Override
        public void onStart(FilePoint point) {
            // Forwarded for every resource, not only the one matching mCurrentKey.
            if (mDownLoadListener != null) {
                mDownLoadListener.onStart(point);
            }
        }

        @Override
        public void onVerifyResult(FilePoint point, int result) {
            // Every result is reported, but only a successful check leads to unpacking. The first
            // matching branch wins: Humanity, Virtualmall and AwardPointManage go to otherH5,
            // names in h5ResFiles go to h5, the four HB types go to hbDealH5Resource. Other types
            // are finished in onFinished.
            String sx =  "onVerifyResult: " + (OperationState.SUCCESS.value == result) + " file=" + point.getRealFileName();
            SlimApmTrack.reportDownLoad(point.getFileName(), sx,point.getRealFileName());
            if (OperationState.SUCCESS.value == result) {
                String resourceType = point.getResourceTypePath();
                if (SoUtil.ResType.TypeHumanity.value.equals(resourceType) || SoUtil.ResType.TypeVirtualmall.value.equals(resourceType)
                        || SoUtil.ResType.TypeAwardPointManage.value.equals(resourceType)) {
                    otherH5(point);
                } else if (SoUtil.h5ResFiles.contains(point.getFileName())) {
                    h5(point);
                } else if (SoUtil.ResType.TypeHBBookCover.value.equals(resourceType) ||
                        SoUtil.ResType.TypeHBBook.value.equals(resourceType) ||
                        SoUtil.ResType.TypeHBRes.value.equals(resourceType) ||
                        SoUtil.ResType.TypeHBCover.value.equals(resourceType)) {
                    hbDealH5Resource(point);
                }
            }
        }

        private void hbDealH5Resource(FilePoint point) {
            // The target path uses the point's version, or the local version when the point has
            // none.
            String fileName = SoUtil.getNameFromFile(point.getFileName());

            String realPathString;
            if (TextUtils.isEmpty(point.getVersion())) {
                realPathString = SoUtil.getZipPathUnVersion(fileName, point.getLocalVersion());
            } else {
                realPathString = SoUtil.getZipPath(fileName, point.getVersion());
            }
            Log.e("CLOUDLEANRING_H5", "bookid = " + fileName + "  path = " + realPathString);

            String finalRealPathString = realPathString;
            // All file work runs on the IO scheduler. Unlike h5 and otherH5, no result is checked
            // here, so the version, md5 and update time are written whenever the steps return
            // without throwing.
            Observable.create((ObservableOnSubscribe<Void>) observableEmitter -> {

                // Working directory is the H5 dir, then the resource type, then a separator. The
                // zip is expected there as the bare name plus ".zip".
                String basePath = H5ResourceUtil.getH5FileDir(XesApplicationUtil.application) + point.getResourceTypePath() + File.separator;
                String zipName = fileName + ".zip";
                String zipPath = basePath + zipName;

                //将下载到本地的zip包移动到新路径下,即H5/{bookId}.zip
                H5ResourceUtil.humanityCopy(basePath, zipName, finalRealPathString);

                //若H5/{bookId}是文件则删除
                File extractDir = new File(basePath + fileName);
                // A plain file at the extraction name would block creating the directory the zip
                // unpacks into, so it is removed first.
                if (extractDir.isFile()) {
                    extractDir.delete();
                }
                //创建解压目录
                File newCopyDir = new File(basePath);
                if (!newCopyDir.exists()) {
                    newCopyDir.mkdirs();
                }

                //将本地zip包解压到资源类型目录下
                H5ResourceUtil.extractZipFile(zipPath, newCopyDir.getAbsolutePath());

                //解压完zip包删除zip包，释放磁盘空间
                H5ResourceUtil.deleteH5File(zipPath);
                // Removes the zip after extraction and any __MACOSX folder next to the target
                // path.
                H5ResourceUtil.deleteH5ResourceDir(finalRealPathString + "__MACOSX");
                String sx = "解压: resourceName= 暂无  解压结果=  file=" + point.getRealFileName();
                SlimApmTrack.reportDownLoad(point.getFileName(), sx,point.getRealFileName());

                //更新本地版本信息
                String splitVersion = ResourceUpdateUtils.Companion.splitVersion(point.getVersion());
                Log.d(TAG, "重置版本号: " + point.getVersion() + "  截取之后 " + splitVersion);
                // The five keys match the ones hbVersionCheck clears, so a later check sees this
                // download as the recorded state.
                Map<String, Object> data = new HashMap<>();
                data.put(point.getFileName(), splitVersion);
                data.put(point.getResourceTypePath() + "_H5_Version", splitVersion);
                data.put(point.getFileName() + "_md5", point.getZipMd5());
                data.put(point.getResourceTypePath() + "_md5", point.getZipMd5());
                data.put(point.getFileName() + "_updateTime", point.getUpdateTime());

                PreferenceUtil.put(data, false);

                LogUtil.i(TAG, "更新本地缓存文件" + PreferenceUtil.getStr(point.getFileName()));
                SoUtil.resetUpdateStatus(point.getFileName(), "0");
                resourceUpdateMap.remove(point.getFileName());
                // Registers the unpacked folder with DiskLruUtil, whose used size hbVersionCheck
                // reads.
                DiskLruUtil.getInstance().putDir(H5ResourceUtil.getH5FileDir(XesApplicationUtil.INSTANCE.getApplication()) + point.getResourceTypePath() + File.separator + fileName);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }

        @Override
        public void onProgress(long downloadSize, long allSize, FilePoint point) {
            // Progress is forwarded for every resource. The dialog below appears only for a forced
            // REMOTE_CONTROL update while the top activity is not a StartActivity.
            if (mDownLoadListener != null) {
                mDownLoadListener.onProgress(downloadSize, allSize, point);
            }

            if (TextUtils.equals(point.getFileName(), SoUtil.ResSlim.REMOTE_CONTROL.name) &&
                    ActivityManager.getInstance().getLastActivity() != null &&
                    !ActivityManager.getInstance().getLastActivity().getClass().getName().contains("StartActivity") &&
                    point.getIsForceUpdate() == 1) {
                // A new non-cancelable dialog is built only when none is showing. A stale, hidden
                // one is dismissed and cleared first.
                if (downLoadingDialog == null || !downLoadingDialog.isShowing()) {
                    LogUtil.i("remote_control", "下载开始，弹窗强更" + System.currentTimeMillis());

                    hideDialog(downLoadingDialog != null);
                    Activity activity = ActivityManager.getInstance().getLastActivity();
                    if (activity == null) {
                        return;
                    }
                    downLoadingDialog = new DownLoadingDialog(activity, R.style.loadingStyle, null);
                    downLoadingDialog.setCancelable(false);
                    downLoadingDialog.show();
                }

                // For example, 2 MB of 8 MB gives 0.25, kept as 0.25 at two places with half-up
                // rounding, so the dialog shows "25%". An allSize of 0 makes the ratio NaN or
                // infinite, which the BigDecimal constructor rejects with NumberFormatException.
                BigDecimal b1 = new BigDecimal(downloadSize / (float) allSize);

                String value = String.format("%d", (int) (b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue() * 100));
                LogUtil.i("remote_control", "资源正在加载中..." + value + "%");
                // The second line of the dialog shows the total and remaining sizes built by
                // getUpdateMsg.
                downLoadingDialog.notifyDialog("资源正在加载中..." + value + "%", getUpdateMsg(allSize, downloadSize));
            }
        }

        @Override
        public void onPause(FilePoint point) {
            // Forwarded unchanged to the listener when one is set.
            LogUtil.i(TAG, "download---onPause()");
            if (mDownLoadListener != null) {
                mDownLoadListener.onPause(point);
            }
        }

        @Override
        public void onFinished(FilePoint point) {
            // The status moves to "3" for every resource. For types not unpacked by the H5
            // handlers, versions are stored, the resource registered and onFinished passed on when
            // resKey is the current key. The dialog is hidden in every case.
            String sx = "onFinished: " + " file=" + point.getRealFileName();
            SlimApmTrack.reportDownLoad(point.getFileName(), sx,"onFinished");
            SoUtil.resetUpdateStatus(point.getFileName(), "3");
            //非H5资源
            if (!(SoUtil.h5ResFiles.contains(point.getFileName())) && !SoUtil.ResType.TypeHumanity.value.equals(point.getResourceTypePath())
                    && !SoUtil.ResType.TypeAwardPointManage.value.equals(point.getResourceTypePath())
                    && !SoUtil.ResType.TypeVirtualmall.value.equals(point.getResourceTypePath())
                    && !SoUtil.ResType.TypeHBBook.value.equals(point.getResourceTypePath())
                    && !SoUtil.ResType.TypeHBCover.value.equals(point.getResourceTypePath())
                    && !SoUtil.ResType.TypeHBRes.value.equals(point.getResourceTypePath())
                    && !SoUtil.ResType.TypeHBBookCover.value.equals(point.getResourceTypePath())) {

                //将地址版本号完全更新为最新版本号
                updateSpData(point);

                SoUtil.registerSlimResource(point.getFileName());
                if (mDownLoadListener != null && resKey.equals(mCurrentKey)) {
                    mDownLoadListener.onFinished(point);
                }
            }
            hideDialog(downLoadingDialog != null && downLoadingDialog.isShowing());
        }

        /**
         * The caller decides whether to dismiss. Clearing the reference lets the next onProgress
         * build a fresh dialog.
         */
        private void hideDialog(boolean isShowing) {
            LogUtil.i("remote_control", "下载完成，弹窗消失" + System.currentTimeMillis());
            if (isShowing) {
                downLoadingDialog.dismiss();
                downLoadingDialog = null;
            }
        }

        /**
         * Writes the split version to preferences and SoUtil.sourceName, then sets the cached flag
         * to "0". After that isUpdated no longer returns false just because of the cache, and a
         * later request takes analysisOneRes's register path.
         */
        private void updateSpData(FilePoint point) {
            if (point == null || TextUtils.isEmpty(point.getFileName())) {
                return;
            }
            String splitVersion = ResourceUpdateUtils.Companion.splitVersion(point.getVersion());
            Map<String, Object> data = new HashMap<>();
            data.put(point.getFileName(), splitVersion);
            PreferenceUtil.put(data, false);
            LogUtil.i(TAG, "更新本地缓存文件" + point.getFileName() + splitVersion + point.getUpdateTime());

            //更新内存中的版本记录
            SoUtil.sourceName.put(point.getFileName(), splitVersion);
            //标记为无需更新
            ResourceUpdate resourceUpdate = resourceUpdateMap.get(point.getFileName());
            if (resourceUpdate != null) {
                resourceUpdate.setIsNeedUpdate("0");
            }
            LogUtil.i("app_tinker", point.getFileName() + "=========" + resourceUpdateMap.get(point.getFileName()));

            SoUtil.resetUpdateStatus(point.getFileName(), "0");
        }

        private void h5(FilePoint point) {
            // Both the zip path and the prepared name come from the point's version and the bare
            // file name.
            String fileName = SoUtil.getNameFromFile(point.getFileName());
            String realPathString = SoUtil.getZipPath(fileName, point.getVersion());
            Log.e("CLOUDLEANRING_H5", realPathString);
            // Versions and update time are stored only when dealH5Resource returns true. The
            // cached answer is removed either way, so a failed unpack is queried afresh next time.
            Observable.create((ObservableOnSubscribe<Void>) observableEmitter -> {
                H5ResourceUtil.assemblyData(XesApplicationUtil.application, fileName);
                boolean result = H5ResourceUtil.dealH5Resource(XesApplicationUtil.application, realPathString, fileName);
                if (result) {
                    String splitVersion = ResourceUpdateUtils.Companion.splitVersion(point.getVersion());
                    Map<String, Object> data = new HashMap<>();
                    data.put(point.getFileName(), splitVersion);
                    data.put(point.getFileName() + "_updateTime", point.getUpdateTime());
                    PreferenceUtil.put(data, false);
                    LogUtil.i(TAG, "更新本地缓存文件" + PreferenceUtil.getStr(point.getFileName()));
                    SoUtil.sourceName.put(point.getFileName(), splitVersion);
                    SoUtil.resetUpdateStatus(point.getFileName(), "0");
                }
                //H5资源 ===校验失败的话，更新不到对应的文件信息中，这里直接给过滤掉
                resourceUpdateMap.remove(point.getFileName());
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }

        private void otherH5(FilePoint point) {
            // The target path uses the version, or the local version when the point has none.
            String fileName = SoUtil.getNameFromFile(point.getFileName());
            String realPathString;
            if (TextUtils.isEmpty(point.getVersion())) {
                realPathString = SoUtil.getZipPathUnVersion(fileName, point.getLocalVersion());
            } else {
                realPathString = SoUtil.getZipPath(fileName, point.getVersion());
            }
            Log.e("CLOUDLEANRING_H5", realPathString);
            Observable.create((ObservableOnSubscribe<Void>) observableEmitter -> {
                H5ResourceUtil.assemblyData(XesApplicationUtil.application, fileName);
                String url = point.getRealUrl();
                String name = null;
                if (!TextUtils.isEmpty(url)) {
                    // The resource name is the last URL segment up to its first dot, URL-decoded.
                    // For example, ".../pkg/my%20res.v2.zip" gives "my%20res" and then "my res".
                    // With no URL, no slash or an empty segment, "awardPointManage" is used.
                    int lastIndex = url.lastIndexOf('/');
                    if (lastIndex != -1) {
                        int dotIndex = url.indexOf('.', lastIndex);
                        if (dotIndex == -1) {
                            name = url.substring(lastIndex + 1);
                        } else {
                            name = url.substring(lastIndex + 1, dotIndex);
                        }
                    }
                }
                String resourceName;
                if (!TextUtils.isEmpty(name)) {
                    resourceName = URLDecoder.decode(name, "UTF-8");
                } else {
                    resourceName = "awardPointManage";
                }
                boolean result = H5ResourceUtil.dealH5Resource(XesApplicationUtil.application, realPathString, fileName, point.getResourceTypePath(), resourceName);
                String sx =  "解压: resourceName="+resourceName + " 解压结果="+result + "  file=" + point.getRealFileName();
                SlimApmTrack.reportDownLoad(point.getFileName(), sx,point.getRealFileName());
                // Same stored keys as hbDealH5Resource, plus the in-memory version, but written
                // only when unpacking reports success.
                if (result) {
                    String splitVersion = ResourceUpdateUtils.Companion.splitVersion(point.getVersion());
                    Log.d(TAG, "重置版本号: " + point.getVersion() + "  截取之后 " + splitVersion);
                    Map<String, Object> data = new HashMap<>();
                    data.put(point.getFileName(), splitVersion);
                    data.put(point.getResourceTypePath() + "_H5_Version", splitVersion);
                    data.put(point.getFileName() + "_md5", point.getZipMd5());
                    data.put(point.getResourceTypePath() + "_md5", point.getZipMd5());
                    data.put(point.getFileName() + "_updateTime", point.getUpdateTime());

                    PreferenceUtil.put(data, false);

                    LogUtil.i(TAG, "更新本地缓存文件" + PreferenceUtil.getStr(point.getFileName()));
                    SoUtil.sourceName.put(point.getFileName(), splitVersion);
                    SoUtil.resetUpdateStatus(point.getFileName(), "0");
                }
                //H5资源 ===校验失败的话，更新不到对应的文件信息中，这里直接给过滤掉
                resourceUpdateMap.remove(point.getFileName());
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }

        @Override
        public void onCancel(FilePoint point) {
            // Cancellation is forwarded and any progress dialog closed.
            if (mDownLoadListener != null) {
                mDownLoadListener.onCancel(point);
            }

            hideDialog(downLoadingDialog != null && downLoadingDialog.isShowing());
        }

        @Override
        public void onUnZipResult(FilePoint point, int result) {
        }

        @Override
        public void onStorageSpaceNotEnough(FilePoint point) {
        }

        @Override
        public void onMergeResult(FilePoint point, int result) {
        }

        @Override
        public void onDownloadOver(FilePoint point) {
        }

        @Override
        public void onFailed(FilePoint point, int errorCode, String errorInfo, String exceptionInfo, String context) {
            // The listener always gets an empty string as context, whatever the engine passed.
            if (mDownLoadListener != null) {
                mDownLoadListener.onFailed(point, errorCode, errorInfo, exceptionInfo, "");
            }

            hideDialog(downLoadingDialog != null && downLoadingDialog.isShowing());

            // For a forced REMOTE_CONTROL update (matched by id), a non-cancelable dialog offers a
            // retry. The retry re-submits the same point with this listener through the
            // two-argument download call, without the resource type urlRetry passes.
            if (TextUtils.equals(point.getId(), SoUtil.ResSlim.REMOTE_CONTROL.name) && point.getIsForceUpdate() == 1) {

                Activity activity = ActivityManager.getInstance().getLastActivity();
                if (activity == null) {
                    return;
                }
                CommonDialog commonDialog = new CommonDialog(activity);
                commonDialog.setContent(activity.getString(R.string.remote_control_tips));
                commonDialog.setCancelable(false);
                commonDialog.setPositiveButton(activity.getString(R.string.retry), v -> {
                    DownloadEngine.getInstance().download(point, this);
                });
                commonDialog.show();
            }
        }
    }

    /**
     * Both sizes are formatted in MB. The remaining size is allSize minus downloadSize, and it is
     * joined to the total with the app's "all" and "has_left" strings.
     */
    public static String getUpdateMsg(long allSize, long downloadSize) {
        String all = FileUtil.formatFileSizeWithoutB(XesApplicationUtil.application, allSize, FileUtil.SizeUnit.MB);
        String left = FileUtil.formatFileSizeWithoutB(XesApplicationUtil.application, allSize - downloadSize, FileUtil.SizeUnit.MB);
        return XesApplicationUtil.application.getString(R.string.all) + all + XesApplicationUtil.application.getString(R.string.has_left) + left;
    }

    /**
     * One dialog shared by all ImpDownloadListener instances, so only the latest forced-update
     * progress is shown.
     */
    private DownLoadingDialog downLoadingDialog = null;
    /**
     * Null means every callback forwarding is skipped, and assemblingData then leaves points
     * unmarked as first.
     */
    private UpdateListener mDownLoadListener;

}
