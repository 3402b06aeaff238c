/*
 * Works out which courseware packages a course needs, matches them against packages recorded as
 * already downloaded, and reports counts, byte sizes and progress to the registered listeners.
 * getCourseWareLoad fetches the common resource list and the course resource check in parallel and
 * joins the two results. On the main thread it then runs three steps in order: processResourceInfo
 * rebuilds loadHashMap and the totals, processLoadInfo marks cached packages as finished, and
 * initListener attaches the download callbacks. From then on the DownLoadListener updates each
 * package's currentSize in loadHashMap, recomputes the overall percent and counts finished
 * packages toward total. Packages are typed 1 for common, 2 for course base and 3 for audio/video,
 * and onCourseWareLoad reports each type with state 1 when nothing is left or 2 when bytes remain.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.newclassroom.courseware.model.SourceModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Response;

public class CourseWareLoadCheck {
    private static final String TAG="CourseWareLoadCheck";
    /**
     * Result of the latest common resource fetch; the zip function stores it here so the
     * main-thread consumer can read it.
     */
    private List<CommonResourceModel> mCommonResourceModelList;
    /**
     * Result of the latest course resource check, handed from the zip function to the consumer in
     * the same way as mCommonResourceModelList.
     */
    private ResourceCheckModel mResourceCheckModel;
    //存放一些下载信息字段
    private ArrayList<String> loadBaseInfos=new ArrayList<>();
    //处理所有的下载数据信息
    private ConcurrentHashMap<String, SourceModel> loadHashMap=new ConcurrentHashMap<>();
    //下载任务总个数
    private int total=0;
    //当前下载完毕的个数
    private int current=0;
    //存储当前需要下载文件的总大小--resourceCheck总大小
    private long totalSize=0;
    //当前下载完成的zip资源包
    private long currentLoadSize=0;
    //用来处理当前课件包下载百分比
    private int percent;
    //公共资源包、基础包、音视频包大小
    private long courseCommonSize=0;
    /**
     * Size of the course base package as parsed from the resource check; zero when no base package
     * exists.
     */
    private long courseBaseSize=0;
    /**
     * Sum of the zip sizes of the audio/video page packages, each distinct page id counted once.
     */
    private long courseAudioAndVideoSize=0;
    //当前已下载完成的音视频包大小之和
    private long courseCurrentAudioAndVideoSize=0;
    private long courseCurrentCommonSize=0;
    private long courseCurrentBaseSize=0;
    /**
     * Number of type 3 packages that processLoadInfo found already downloaded; it is reported
     * through onAudioAndVideoPackageLoadedNumber.
     */
    private int courseAudioAndVideoPackageLoadedNumber =0;
    /**
     * Keys of loadHashMap that the cache confirms as downloaded, each stored once, so that
     * processLoadInfo can split found packages from missing ones.
     */
    private ArrayList<String> arrayList=new ArrayList<>();
    /**
     * Ids found in the cache that the current server data does not list; they are only written to
     * the logs.
     */
    private HashMap<String,String> unloadedCourseMap=new HashMap<>();
    /**
     * True when the resource check returned a base zip md5, which is the test for whether the
     * course has courseware at all.
     */
    private boolean isExit=false;
    /**
     * Set once current reaches total, either from cached packages or from live finish callbacks;
     * reported by checkCourseState.
     */
    private boolean isFinished=false;
    /**
     * Set by processLoadedCourseSize when the base package has nothing left to download; it
     * decides whether courseBaseSize counts as loaded bytes.
     */
    private boolean isCourseBaseLoaded=false;
    private boolean isCommonFinish=false;
    /**
     * Id of the current base package; processLoadInfo uses it to choose which cache entry belongs
     * to this course.
     */
    private String courseBaseId="";
    private ICourseWareLoadCheck iCourseWareLoadCheck;

    private int LoadedCourseWareResourceNumber;

    private int CourseWareResourceTotalNumber;

    private long loadedCourseWareResourceSize;

    private long CourseWareResourceTotalSize;

    private ICourseWareLoadFinish iCourseWareLoadFinish;

    private DownLoadListener mDownLoadListener;

    private ICourseWareStateCheck iCourseWareStateCheck;

    /**
     * True when the common package needs no download, either because it was found cached or
     * because it was skipped on a tablet.
     */
    public boolean isCommonFinish() {
        return isCommonFinish;
    }

    /**
     * Subtracts one from current when the common package is marked finished, so the count leaves
     * that package out; for example, current 5 with isCommonFinish set returns 4.
     */
    public int getLoadedCourseWareResourceNumber() {
        if (isCommonFinish){
            return current-1;
        }else {
            return current;
        }
    }

    /**
     * Always one less than total; with one common package, one base package and three audio/video
     * packages, total is 5 and this returns 4.
     */
    public int getCourseWareResourceTotalNumber() {
        return total-1;
    }

    /**
     * Adds the audio/video bytes that processLoadInfo counted from the cache to the base size, but
     * only once the base is marked loaded; common bytes are never included, and the download
     * listener does not change this sum.
     */
    public long getLoadedCourseWareResourceSize() {

        return courseCurrentAudioAndVideoSize+(isCourseBaseLoaded? courseBaseSize:0);
    }

    /**
     * Base plus audio/video bytes only; the common package size is left out, in line with
     * getLoadedCourseWareResourceSize.
     */
    public long getCourseWareResourceTotalSize() {
        return courseBaseSize+courseAudioAndVideoSize;
    }

    /**
     * Listeners must be set before getCourseWareLoad, because the null checks simply skip any
     * callback that has no listener yet.
     */
    public void setICourseWareLoadCheck(ICourseWareLoadCheck iCourseWareLoadCheck) {
        this.iCourseWareLoadCheck = iCourseWareLoadCheck;
    }
    public void setCourseLoadFinish(ICourseWareLoadFinish iCourseWareLoadFinish){
        this.iCourseWareLoadFinish=iCourseWareLoadFinish;
    }
    public void setiCourseWareStateCheck(ICourseWareStateCheck iCourseWareStateCheck) {
        this.iCourseWareStateCheck = iCourseWareStateCheck;
    }


    /**
     * Entry point that fetches both resource descriptions and then runs the processing chain. Each
     * network callback turns a failure into an empty value, an empty list or a fresh
     * ResourceCheckModel, and completes normally. This lets zip still emit, so the chain goes on
     * with whatever data arrived.
     */
    public void getCourseWareLoad(String courseId,String stuId){
        // zip emits only after both sources have emitted, so the combine function always sees both
        // results from the same call.
        Observable<Boolean> observable =
                Observable.zip(Observable.create(new ObservableOnSubscribe<List<CommonResourceModel>>() {
                     @Override
                     public void subscribe(ObservableEmitter<List<CommonResourceModel>> emitter) throws Exception {
                         CourseWareLoadLogic.getCommonResourcePackage(new CourseWareLoadLogic.IResourcePackageNetWorkCallBack() {
                             @Override
                             public void onSuccess(List<CommonResourceModel> commonResourceModels) {
                                 emitter.onNext(commonResourceModels);
                                 emitter.onComplete();
                                 aliyunLog("getCourseWareLoad","getCommonResourcePackage onSuccess ");
                             }

                             @Override
                             public void onError() {
                                 aliyunLog("getCourseWareLoad","getCommonResourcePackage error ");
                                 // An empty list means no common package is counted, and
                                 // processResourceInfo goes on with the course packages alone.
                                 ArrayList<CommonResourceModel> commonResourceModels=new ArrayList<>();
                                 emitter.onNext(commonResourceModels);
                                 emitter.onComplete();
                             }
                         });
                     }
                }).observeOn(Schedulers.io()),
                Observable.create(new ObservableOnSubscribe<ResourceCheckModel>() {
                     @Override
                     public void subscribe(ObservableEmitter<ResourceCheckModel> emitter) throws Exception {
                         CourseWareLoadLogic.getCourseWareResourceCheck(courseId, stuId, new CourseWareLoadLogic.ILiveCheckNetWorkCallBack() {
                             @Override
                             public void onSuccess(Response<ResponseBody> response, ResourceCheckModel model) {
                                 aliyunLog("getCourseWareLoad","getCourseWareResourcePackage onSuccess ");
                                 emitter.onNext(model);
                                 emitter.onComplete();
                             }

                             @Override
                             public void onError(Response<ResponseBody> response,Throwable t) {
                                 aliyunLog("getCourseWareLoad","getCourseWareResourcePackage error");
                                 // A fresh model stands for a failed check; processResourceInfo
                                 // decides course existence from its base zip md5.
                                 ResourceCheckModel resourceCheckModel=new ResourceCheckModel();
                                 emitter.onNext(resourceCheckModel);
                                 emitter.onComplete();
                             }
                         });
                     }
                }).observeOn(Schedulers.io()),
                new BiFunction<List<CommonResourceModel>, ResourceCheckModel, Boolean>() {
                    @Override
                    public Boolean apply(List<CommonResourceModel> commonResourceModel, ResourceCheckModel resourceCheckModel) throws Exception {
                        // The fields carry the two results out of the zip, because the zip itself
                        // emits only a Boolean.
                        mCommonResourceModelList=commonResourceModel;
                        mResourceCheckModel=resourceCheckModel;
                        return true;
                    }
                });
         // The order of the three calls matters: processLoadInfo matches cache entries against the
         // loadHashMap and courseBaseId that processResourceInfo just rebuilt. initListener comes
         // last so that live callbacks see the finish flags the cache marked.
         observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        processResourceInfo(mCommonResourceModelList,mResourceCheckModel);
                        processLoadInfo();
                        initListener();
                        if (iCourseWareLoadCheck!=null){
                            // Sends the starting count and the total bytes once the cache has been
                            // applied.
                            iCourseWareLoadCheck.onLoadData(current,total);
                            iCourseWareLoadCheck.onLoadDataSize(totalSize);
                        }
                    }
                });
    }

    /**
     * The listener is created once and reused. Removing it before adding it again means repeated
     * getCourseWareLoad calls do not leave it registered twice.
     */
    private void  initListener(){
        if (mDownLoadListener==null){
            mDownLoadListener=new DownLoadListener() {
                @Override
                public void onStart(FilePoint point) {

                }

                @Override
                public void onPause(FilePoint point) {

                }

                @Override
                public void onProgress(long soFarBytes, long totalBytes, FilePoint point) {
                    // Callbacks for points whose id is not a key of loadHashMap belong to other
                    // downloads and are ignored.
                    if(point != null){

                        if(loadHashMap.containsKey(point.getId())){
                            SourceModel sourceModel = loadHashMap.get(point.getId());
                            if(sourceModel!=null){
                                // A finished package stays pinned at its full zip size, so a late
                                // progress callback cannot lower the total.
                                if(sourceModel.isFinish()){
                                    sourceModel.setCurrentSize(sourceModel.getZipSize());
                                }else{
                                    // Scales the download fraction onto the server's zip size,
                                    // because the downloader's byte count may differ from it; 250
                                    // of 1000 bytes on a 400-byte package gives 100, and equal
                                    // counts snap to the exact zipSize.
                                    sourceModel.setCurrentSize(soFarBytes == totalBytes ? sourceModel.getZipSize() : (long)(soFarBytes * 1.0f / totalBytes * sourceModel.getZipSize()));
                                }
                                // The percent is recomputed from all packages rather than this
                                // one, so it reflects the course as a whole.
                                updateTotalProgressAndCurrentSize();
                                LogUtil.d(TAG, "下载组件回调onProgress sourceModel " + sourceModel.toString());
                                LogUtil.d(TAG, "下载组件回调onProgress soFarBytes= " + soFarBytes + " totalBytes= " + totalBytes + " mPoint= " + point.getId() + " size= " + point.getFileSize());
                            }
                        }
                    }
                }

                @Override
                public void finish(FilePoint point) {
                    if(point != null){
                        if(loadHashMap.containsKey(point.getId())){
                            SourceModel sourceModelFinish = loadHashMap.get(point.getId());
                            LogUtil.d(TAG, "下载组件回调finish  " + point.getId());
                            sourceModelFinish.setCurrentSize(sourceModelFinish.getZipSize());
                            LogUtil.d(TAG, "下载组件回调finish  " + sourceModelFinish.toString());
                            if(!sourceModelFinish.isFinish()){
                                current=current+1;
                                if(current == total) {
                                    if(iCourseWareLoadCheck != null){
                                        LogUtil.d(TAG, "下载组件回调finish  总数量已完成");
                                        iCourseWareLoadCheck.onLoadProgress(100);
                                        iCourseWareLoadCheck.onLoadFinished();
                                    }
                                    if (iCourseWareLoadFinish!=null){
                                        iCourseWareLoadFinish.onLoadFinished();
                                    }
                                    isFinished=true;
                                }
                                if(iCourseWareLoadCheck!=null){
                                    // Math.min keeps the reported count from going above total.
                                    iCourseWareLoadCheck.onLoadData(Math.min(current,total),total);
                                }
                            }
                            sourceModelFinish.setFinish(true);
                        }
                    }
                }

                @Override
                public void onFail(FilePoint point) {
                    if(point != null){
                        if(loadHashMap.containsKey(point.getId())){
                            LogUtil.d(TAG, "下载组件回调onFailed  " + point.getId());
                            if(iCourseWareLoadCheck!=null){
                                iCourseWareLoadCheck.onLoadFail();
                            }
                            processLoadFinish();
                        }
                    }
                }
            };

        }
        // The manager keeps the listener until release removes it.
        CourseWareLoadManager.getInstance().removeDownLoadListener(mDownLoadListener);
        CourseWareLoadManager.getInstance().setDownLoadListener(mDownLoadListener);
    }
    //更新总进度
    private void updateTotalProgressAndCurrentSize(){
        // Sums currentSize over every package into currentLoadSize, then computes percent =
        // size*100/totalSize in long arithmetic; 300 of 1200 bytes gives 25. It returns early when
        // totalSize is zero to avoid dividing by zero. It also returns early once current equals
        // total, since the finish path has already sent 100.
        long size = 0;
        for(String key : loadHashMap.keySet()){
            SourceModel sourceModel = loadHashMap.get(key);
            LogUtil.d(TAG, "updateTotalProgress id " + key + " size " + sourceModel.getCurrentSize());
            size = size + sourceModel.getCurrentSize();
        }
        currentLoadSize=size;
        if(totalSize == 0){
            LogUtil.e(TAG, "updateTotalProgress 总大小为0 return");
            return;
        }
        percent=(int)((size * 100)/totalSize);

        if(current == total){
            LogUtil.d(TAG, "updateTotalProgress 下载完成，不回调 return");
            return;
        }

        LogUtil.d(TAG, "updateTotalProgress 当前进度 " + percent + " currentLoadSize " + currentLoadSize);
        if(iCourseWareLoadCheck != null){
            iCourseWareLoadCheck.onLoadProgress(percent);
        }
    }

    /**
     * 处理服务器返回数据逻辑
     */
    private void processResourceInfo(List<CommonResourceModel> commonResourceModelList,ResourceCheckModel resourceCheckModel) {
        // Rebuilds all totals and loadHashMap from the fetched data, so each call starts from
        // zero. Common packages are keyed by md5 and course packages by id, and download callbacks
        // and the failure lists look them up by these same keys.
        LogUtil.d(TAG,"processResourceInfo 处理公共资源包及课件资源包接口数据");
        total=0;
        totalSize=0;
        courseCommonSize=0;
        courseBaseSize=0;
        courseAudioAndVideoSize=0;
        courseBaseId="";
        loadBaseInfos.clear();
        loadHashMap.clear();
        //公共资源包
        if(commonResourceModelList!=null){
            for(CommonResourceModel commonResourceModel : commonResourceModelList){
                if(commonResourceModel!=null) {
                    // Only common entries of type 2 are downloaded; entries of any other type are
                    // ignored.
                    if(commonResourceModel.getType() == 2){
                        //平板设备上此md5的资源包不下载
                        if(DeviceType.PAD.equals(AppGlobal.getInstance().getmDeviceType()) && TextUtils.equals("1e91824c63150f146cce2d6097039a80",commonResourceModel.getZipMd5())){
                            SourceModel skippedSource = new SourceModel();
                            skippedSource.setType(1);
                            processLoadedCourseSize(skippedSource,0);
                            //公共资源包完成
                            isCommonFinish=true;
                            continue;
                        }
                        total = total + 1;
                        SourceModel cm = new SourceModel();
                        cm.setZipSize(commonResourceModel.getZipSize());
                        //公共资源包类型
                        cm.setType(1);
                        cm.setVersion(commonResourceModel.getVersion());
                        cm.setMd5(commonResourceModel.getZipMd5());
                        loadHashMap.put(commonResourceModel.getZipMd5(), cm);

                        courseCommonSize = courseCommonSize + commonResourceModel.getZipSize();
                        totalSize = totalSize + commonResourceModel.getZipSize();

                        // loadBaseInfos collects every key added so far; the page loop uses it to
                        // avoid counting an id twice.
                        loadBaseInfos.add(commonResourceModel.getZipMd5());
                    }
                }
            }
        }

        //课件资源包id下查
        if(resourceCheckModel!=null){
            // An empty or null base md5 means the course has no courseware; only then does the
            // check go to the else branch.
            if(!TextUtils.isEmpty(resourceCheckModel.getBaseZipMd5())){
                isExit=true;
                total = total + 1;
                //基础包大小
                totalSize = totalSize + CourseDownLoadUtils.processStringToLong(resourceCheckModel.getBaseZipSize());
                courseBaseSize=courseBaseSize+CourseDownLoadUtils.processStringToLong(resourceCheckModel.getBaseZipSize());
                loadBaseInfos.add(resourceCheckModel.getId());
                SourceModel sm = new SourceModel();
                sm.setZipSize(CourseDownLoadUtils.processStringToLong(resourceCheckModel.getBaseZipSize()));
                //基础包类型
                sm.setType(2);
                sm.setId(resourceCheckModel.getId());
                sm.setVersion(resourceCheckModel.getCoursewareVersion());
                sm.setMd5(resourceCheckModel.getBaseZipMd5());
                loadHashMap.put(resourceCheckModel.getId(),sm);

                courseBaseId=resourceCheckModel.getId();

                //课件资源包音视频
                if(resourceCheckModel.getPageResourceList()!=null){
                    for(ResourceCheckModel.PageResourceList pageResourceList : resourceCheckModel.getPageResourceList()){
                        if(pageResourceList!=null){
                            if(!TextUtils.isEmpty(pageResourceList.getZipMd5())){
                                //无重复数据则为总量
                                if(!loadBaseInfos.contains(pageResourceList.getId())){
                                    total = total + 1;
                                    totalSize = totalSize + CourseDownLoadUtils.processStringToLong(pageResourceList.getZipSize());
                                    courseAudioAndVideoSize=courseAudioAndVideoSize+CourseDownLoadUtils.processStringToLong(pageResourceList.getZipSize());
                                    loadBaseInfos.add(pageResourceList.getId());
                                    SourceModel s = new SourceModel();
                                    //音视频类型
                                    s.setType(3);
                                    s.setZipSize(CourseDownLoadUtils.processStringToLong(pageResourceList.getZipSize()));
                                    s.setId(pageResourceList.getId());
                                    // Pages take the courseware version, because the page entries
                                    // carry no version of their own.
                                    s.setVersion(resourceCheckModel.getCoursewareVersion());
                                    s.setMd5(pageResourceList.getZipMd5());
                                    loadHashMap.put(pageResourceList.getId(), s);

                                }
                            }
                        }
                    }
                }
                if (iCourseWareLoadCheck!=null){
                    iCourseWareLoadCheck.onCourseExist(true);
                }

            }else{
                isExit=false;
                if (iCourseWareLoadCheck!=null){
                    iCourseWareLoadCheck.onCourseExist(false);
                    // The return happens only when a listener is set, so in that case the summary
                    // logging below is skipped.
                    return;
                }
            }
        }else {
            isExit=false;
            if (iCourseWareLoadCheck!=null){
                iCourseWareLoadCheck.onCourseExist(false);
            }
        }
        for (String id : loadBaseInfos) {
            LogUtil.d(TAG, "processResourceInfo " + "end " + " id " + id);
        }
        LogUtil.d(TAG, "processResourceInfo " + "end" + " total " + total + " totalSize  " + totalSize + " loadHashMap " + loadHashMap.toString());
        aliyunLog("processResourceInfo", "处理服务端数据的数据 课件总数 "+total);
    }

    /**
     * 处理已经下载好的课件信息
     */
    private void processLoadInfo(){
        // The cache is a JSON object stored under "course2". Each key is a common md5 or a course
        // id, and each value holds an idInfoModelHashMap and an md5List of downloaded packages.
        String course = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("course2",null);
        arrayList.clear();
        unloadedCourseMap.clear();
        courseAudioAndVideoPackageLoadedNumber=0;
        aliyunLog("processLoadInfo", "处理已下载的数据begin xml数据 "+course);
        if(TextUtils.isEmpty(course)){
            // With no cache, every type is reported with its full size as pending, except that a
            // type with zero size is reported as done.
            if(iCourseWareLoadCheck!=null){
                if (totalSize!=0){
                    percent=(int)((currentLoadSize * 1f * 100)/totalSize);
                    iCourseWareLoadCheck.onLoadProgress(percent);
                }
                if (courseCommonSize==0){
                    iCourseWareLoadCheck.onCourseWareLoad(1,1,courseCommonSize);
                }else {
                    iCourseWareLoadCheck.onCourseWareLoad(1,2,courseCommonSize);
                }
                // The base package is always reported as pending here, even when its size is zero.
                iCourseWareLoadCheck.onCourseWareLoad(2,2,courseBaseSize);

                if (courseAudioAndVideoSize==0){
                    iCourseWareLoadCheck.onCourseWareLoad(3,1,courseAudioAndVideoSize);
                }else {
                    iCourseWareLoadCheck.onCourseWareLoad(3,2,courseAudioAndVideoSize);
                }
            }
            // false tells the state listener that no cache was read.
            checkCourseState(false);
        }else{
            // The counters are rebuilt from the cache, so old values must not carry over.
            current = 0;
            currentLoadSize = 0;
            long currentSize=0;
            // Gson turns nested objects into LinkedTreeMap values when parsing into a raw HashMap,
            // so each value is cast, rewritten through JSONObject and parsed again as
            // CourseCacheMode.
            HashMap hashMap = new Gson().fromJson(course, HashMap.class);
            if(hashMap==null){
                aliyunLog("processLoadInfo", "处理已下载的数据 hashMap == null");
                checkCourseState(false);
                return;
            }
            LogUtil.d(TAG, "processLoadInfo " + " 本地保存xml文件 course " + course + " 当前已完成下载课件数current " + current);
            LogUtil.d(TAG, "processLoadInfo " + " 服务端课件数据loadHashMap " + loadHashMap.toString());
            try {
                for (Object key : hashMap.keySet()) {
                    CourseCacheMode courseCacheMode = GsonUtils.parseJsonWithGson(new JSONObject(Objects.requireNonNull((LinkedTreeMap) hashMap.get(key))).toString(),
                            CourseCacheMode.class);

                    // The stored md5 of the common package currently online, used to recognise the
                    // common cache entry.
                    String commonMd5 = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("common_resource_online_md5","");

                    LogUtil.d(TAG, "processLoadInfo " + "Xml保存的课件 key " + key + " 公共资源包commonMd5 " + commonMd5 + " 基础包课件Id " + courseBaseId);
                    // Only the cache entries for the current common package or the current base id
                    // are checked; entries for other courses are ignored.
                    if ((key.equals(commonMd5)||key.equals(courseBaseId))&&courseCacheMode!=null){
                        if (courseCacheMode.getIdInfoModelHashMap() != null) {
                            LogUtil.d(TAG, "processLoadInfo " + "课件classId key " + key + " courseCacheMode.md5List " + courseCacheMode.md5List);

                            aliyunLog("processLoadInfo", " Xml保存的课件 key " + key + " 公共资源包commonMd5 " + commonMd5 + " 基础包课件Id " + courseBaseId);


                            Set<Map.Entry<String, String>> entrySet = courseCacheMode.getIdInfoModelHashMap().entrySet();
                            for (Map.Entry<String,String> entrys : entrySet){
                                // An id absent from loadHashMap is one the server no longer lists,
                                // so it goes to unloadedCourseMap.
                                if(loadHashMap.containsKey(entrys.getKey())){
                                    String md5="";
                                    SourceModel sourceModel = loadHashMap.get(entrys.getKey());
                                    if(sourceModel!=null){
                                        md5=sourceModel.getMd5();
                                    }else {
                                        LogUtil.e(TAG,"processLoadInfo sourceModel is null");
                                    }
                                    // A package counts as downloaded only if the server md5 for it
                                    // appears in the cached md5List. If the server md5 has
                                    // changed, the package stays unfinished and will be downloaded
                                    // again.
                                    if (courseCacheMode.md5List!=null && courseCacheMode.md5List.contains(md5)) {
                                        if(!arrayList.contains(entrys.getKey())){
                                            arrayList.add(entrys.getKey());
                                        }
                                        current = current + 1;
                                        LogUtil.d(TAG, "processLoadInfo "+"is exist " + "课件id：" + " + " + entrys.getKey() + " md5 " + md5 + " 当前已下载课件数 current " + current);
                                        loadHashMap.get(entrys.getKey()).setFinish(true);
                                        loadHashMap.get(entrys.getKey()).setCurrentSize(loadHashMap.get(entrys.getKey()).size);
                                        // currentLoadSize adds the zip size of each found package,
                                        // matching the size that onProgress pins for finished
                                        // packages.
                                        currentLoadSize +=loadHashMap.get(entrys.getKey()).getZipSize();
                                        //累计已下载的音视频包大小
                                        if(loadHashMap.get(entrys.getKey()).getType() == 3){
                                            // Only type 3 bytes go into currentSize, which later
                                            // becomes courseCurrentAudioAndVideoSize.
                                            currentSize+=loadHashMap.get(entrys.getKey()).getZipSize();
                                        }
                                    }
                                }else{
                                    LogUtil.d(TAG, "processLoadInfo "+"不包含 " + "课件id：" + " + " + entrys.getKey() + " md5 ");
                                    unloadedCourseMap.put(entrys.getKey(),"");
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // For common and base packages, a found package reports zero bytes left, which sets
            // isCommonFinish or isCourseBaseLoaded, and a missing one reports its full zip size.
            // Found audio/video packages are only counted here.
            for (Object key:loadHashMap.keySet() ) {
                if (arrayList.contains(key)){
                    if (loadHashMap.get(key).getType()==1||loadHashMap.get(key).getType()==2){
                        processLoadedCourseSize(loadHashMap.get(key),0L);
                    }else {
                        courseAudioAndVideoPackageLoadedNumber++;
                    }
                }else {
                    if (loadHashMap.get(key).getType()==1||loadHashMap.get(key).getType()==2){
                        processLoadedCourseSize(loadHashMap.get(key),loadHashMap.get(key).getZipSize());
                    }
                }
            }

            // A placeholder type 3 model carries the combined remaining audio/video bytes; for
            // example, a total of 900 with 300 cached reports 600 pending.
            SourceModel sourceModel=new SourceModel();
            sourceModel.setType(3);
            courseCurrentAudioAndVideoSize=currentSize;
            if (iCourseWareLoadCheck!=null){
                iCourseWareLoadCheck.onAudioAndVideoPackageLoadedNumber(courseAudioAndVideoPackageLoadedNumber);
            }
            processLoadedCourseSize(sourceModel,courseAudioAndVideoSize-currentSize);

            LogUtil.d(TAG, "processLoadInfo is " + "currentLoadSize " + currentLoadSize + " totalSize " + totalSize);
            if (iCourseWareLoadCheck!=null){
                if (totalSize!=0){
                    percent=(int)((currentLoadSize * 1f * 100)/totalSize);
                    iCourseWareLoadCheck.onLoadProgress(percent);
                }

            }
            // If every package was already cached, the finished callbacks fire at once; otherwise
            // failures recorded by earlier downloads are checked.
            if (current == total) {
                if (iCourseWareLoadCheck!=null){
                    iCourseWareLoadCheck.onLoadProgress(100);
                    iCourseWareLoadCheck.onLoadFinished();
                }
                if (iCourseWareLoadFinish!=null){
                    iCourseWareLoadFinish.onLoadFinished();
                }
                isFinished=true;
            } else {
                processLoadFinish();
            }
            aliyunLog("processLoadInfo", "处理已下载的数据end  current " + current+" percent "+percent+" 未下载的课件 "+unloadedCourseMap);

            // true tells the state listener that the cache was read; the check-finished callback
            // follows it.
            checkCourseState(true);
            checkCourseFinish();

            LogUtil.d(TAG, "processLoadInfo " + " end " + " current " + current+" percent "+percent+" 未下载的课件 "+unloadedCourseMap);
        }
    }

    private void checkCourseState(boolean isLoad){
        // Forwards whether the course exists, whether all packages are downloaded, and whether a
        // cache was processed.
        if (iCourseWareStateCheck!=null){

            aliyunLog("checkCourseState","课件是否存在 "+isExit+" 课件下载完成 "+isFinished);
            LogUtil.d_class(TAG+"checkCourseState课件是否存在 "+isExit+" 课件下载完成 "+isFinished );
            iCourseWareStateCheck.onIsExistAndLoadFinished(isExit,isFinished,isLoad);
        }
    }

    private void checkCourseFinish() {
        if (iCourseWareLoadCheck!=null){
            iCourseWareLoadCheck.onCourseWareCheckFinish();
        }
    }


    /**
     * Turns a package type and its remaining byte count into a state of 1 when nothing is left or
     * 2 when bytes remain. For types 1 and 2 it also sets isCommonFinish or isCourseBaseLoaded,
     * while type 3 only reports. A null model is ignored.
     */
    private void processLoadedCourseSize(SourceModel sourceModel, long currentSize) {
        if (sourceModel==null){
            return;
        }
        int type = sourceModel.getType();
        LogUtil.d(TAG, "processLoadedCourseSize type " + type);
        switch (type){
            case 1:
                // 公共资源包类型
                if (currentSize==0){
                    if (iCourseWareLoadCheck!=null){
                        iCourseWareLoadCheck.onCourseWareLoad(1,1,0L);
                    }
                    isCommonFinish=true;
                }else {
                    if (iCourseWareLoadCheck!=null){
                        iCourseWareLoadCheck.onCourseWareLoad(1,2,currentSize);
                    }
                    isCommonFinish=false;
                }
                break;
            case 2:
                //基础包
                if (currentSize==0){
                    if (iCourseWareLoadCheck!=null){
                        iCourseWareLoadCheck.onCourseWareLoad(2,1,0L);
                    }
                    isCourseBaseLoaded =  true;
                }else {
                    if (iCourseWareLoadCheck!=null){
                        iCourseWareLoadCheck.onCourseWareLoad(2,2,currentSize);
                    }
                    isCourseBaseLoaded =  false;
                }
                break;
            case 3:
                //音视频包
                if (currentSize==0){
                    if (iCourseWareLoadCheck!=null){
                        iCourseWareLoadCheck.onCourseWareLoad(3,1,currentSize);
                    }
                }else {
                    if (iCourseWareLoadCheck!=null){
                        iCourseWareLoadCheck.onCourseWareLoad(3,2,currentSize);
                    }
                }


                break;
        }
    }



    private void processCourseSize(SourceModel sourceModel , long currentSize) {
        if (sourceModel==null){
            return;
        }
        int type = sourceModel.getType();
        switch (type){
            case 1:
                // 公共资源包类型
                if (currentSize==0){
                    if (iCourseWareLoadCheck!=null){
                        iCourseWareLoadCheck.onCourseWareLoad(1,1,0L);
                    }
                }else {
                    courseCurrentCommonSize = courseCurrentCommonSize+currentSize;
                    if (iCourseWareLoadCheck!=null){
                        if (courseCommonSize-courseCurrentCommonSize==0){
                            iCourseWareLoadCheck.onCourseWareLoad(1,1,courseCommonSize-courseCurrentCommonSize);
                        }else {
                            iCourseWareLoadCheck.onCourseWareLoad(1,2,courseCommonSize-courseCurrentCommonSize);
                        }
                    }
                }
                break;
            case 2:
                //基础包
                if (currentSize==0){
                    if (iCourseWareLoadCheck!=null){
                        iCourseWareLoadCheck.onCourseWareLoad(2,1,0L);
                    }
                }else {
                    courseCurrentBaseSize = courseCurrentBaseSize+currentSize;
                    if (iCourseWareLoadCheck!=null){
                        if (courseBaseSize-courseCurrentBaseSize==0){
                            iCourseWareLoadCheck.onCourseWareLoad(2,1,0L);
                        }else {
                            iCourseWareLoadCheck.onCourseWareLoad(2,2,courseBaseSize-courseCurrentBaseSize);
                        }
                    }
                }
                break;
            case 3:
                //音视频包
                LogUtil.d(TAG, "processCourseSize  end  currentSize " + currentSize + " courseCurrentAudioAndVideoSize " + courseCurrentAudioAndVideoSize + " courseAudioAndVideoSize " + courseAudioAndVideoSize + " sourceModel.getZipSize() " + sourceModel.getZipSize());
                if (currentSize==0){
                    //当前已经下载了的avsize和总包的差值=0 则说明音视频包已经下载了完毕
                    courseCurrentAudioAndVideoSize=courseCurrentAudioAndVideoSize+currentSize;
                    if (iCourseWareLoadCheck!=null){
                        if (courseAudioAndVideoSize-courseCurrentAudioAndVideoSize==0){
                            //音视频包已全部下载完成
                            iCourseWareLoadCheck.onCourseWareLoad(3,1,0L);
                        }else {
                            iCourseWareLoadCheck.onCourseWareLoad(3,2,courseAudioAndVideoSize-courseCurrentAudioAndVideoSize);
                        }
                    }
                }else {
                    courseCurrentAudioAndVideoSize=courseCurrentAudioAndVideoSize+currentSize;
                    if (iCourseWareLoadCheck!=null){
                        if (courseAudioAndVideoSize-courseCurrentAudioAndVideoSize==0||(courseAudioAndVideoSize-courseCurrentAudioAndVideoSize)<20){
                            //剩余不足20时视为音视频包已下载完成
                            iCourseWareLoadCheck.onCourseWareLoad(3,1,0L);
                        }else {
                            iCourseWareLoadCheck.onCourseWareLoad(3,2,courseAudioAndVideoSize-courseCurrentAudioAndVideoSize);
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds a log record under this class's module name with the given sub-module and text, and
     * passes it to AliyunLogManager for remote logging.
     */
    final void aliyunLog(String subMoule,String content){
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = "CourseWareLoadCheck";
        aliyunLogModel.subModule = subMoule;
        aliyunLogModel.content =content;
        AliyunLogManager.log(aliyunLogModel);
    }

    /**
     * Detaches the listener and clears it, so a later initListener creates a fresh one.
     */
    public void release(){
        if(mDownLoadListener != null){
            CourseWareLoadManager.getInstance().removeDownLoadListener(mDownLoadListener);
            mDownLoadListener = null;
        }
    }

    /**
     *预加载最终结束，是否有课件下载失败
     */
    private void processLoadFinish(){
        // Counts the ids in the shared failure list that belong to this course's loadHashMap and
        // reports onLoadFail when there is at least one. A null list means no failures have been
        // recorded.
        if(DownLoadResource.loadFailIdArrayList == null){
            return;
        }
        int loadFail = 0;
        for(String str : DownLoadResource.loadFailIdArrayList){
            if(loadHashMap.containsKey(str)){
                loadFail = loadFail + 1;
            }
        }
        LogUtil.d(TAG, "processLoadFinish " + "  loadFail " + loadFail);
        if(loadFail > 0){
            if(iCourseWareLoadCheck != null){
                iCourseWareLoadCheck.onLoadFail();
            }
        }
    }

    public void pauseAll(){
        // Logged under the name cancelAll; it pauses the engine's online downloads and cancels the
        // manager's current download.
        aliyunLog("cancelAll","cancelAll");
        LogUtil.d(TAG, "cancelAll " + "cancelAll");
        DownloadEngine.getInstance().pauseOnlineAll();
        CourseWareLoadManager.getInstance().cancelXDownLoad();
    }

    public void reStartAll(){
        aliyunLog("reStartAll","准备页重新下载，reStartAll ");
        LogUtil.d(TAG, "reStartAll 准备页重新下载");
        // Resumes the engine's online downloads, then asks the manager to load resources again for
        // the current student id.
        DownloadEngine.getInstance().resumeOnlineAll();
        CourseWareLoadManager.getInstance().loadResource(String.valueOf(AppGlobal.getInstance().getUserInfo().stuId));
    }

    /**
     * 重新下载失败的课件
     */
    public void reloadFailCourseWareSource(){
        // Collects the stored FilePoints of failed ids that belong to this course and sends them
        // to the manager for another download. Ids without a stored FilePoint are skipped, and
        // nothing is sent when the list ends up empty.
        LogUtil.d(TAG, "reloadFailCourseWareSource begin");
        if(DownLoadResource.loadFailIdArrayList != null){
            ArrayList<FilePoint> filePointsList = new ArrayList<>();
            for(String str : DownLoadResource.loadFailIdArrayList){
                if(loadHashMap.containsKey(str)){
                    if(DownLoadResource.loadFailSourceHashMap != null){
                        FilePoint filePoint = DownLoadResource.loadFailSourceHashMap.get(str);
                        if(filePoint != null){
                            filePointsList.add(filePoint);
                        }
                    }
                }
            }
            if(filePointsList.size() > 0){
                LogUtil.d(TAG, "reloadFailCourseWareSource " + filePointsList.size());
                CourseWareLoadManager.getInstance().reloadResource(filePointsList);
            }
        }
    }
}
