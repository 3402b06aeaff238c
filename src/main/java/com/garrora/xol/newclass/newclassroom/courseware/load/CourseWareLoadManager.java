/*
 * Plans and starts downloads of courseware zip packages and shared resource packages for a
 * student's lessons, choosing per package between a full zip and a differential patch.
 * loadResource reloads the saved record of downloaded packages from the "course2" preference,
 * fetches the course list, and then either asks the server for a diff plan alongside the shared
 * resource list (zipped with RxJava) or uses the shared list alone. processResourceInfo turns
 * those answers into FilePoint entries, which downloadFileAndSetListener hands to
 * DownLoadResource, and one internal listener forwards download events to every registered
 * callback. When the first course carries a video source, its packages load first, then its videos
 * are preloaded, and the remaining courses load once the video countdown reaches zero. The maps
 * and lists are instance fields that each pass clears and rebuilds, so the methods depend on being
 * called in this order.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.DifferenceDownLoadRequestBean;
import com.garrora.xol.base.business.utility.FileUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.newclassroom.courseware.CourseFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.courseware.CourseWareTrackLogic;
import com.garrora.xol.newclass.newclassroom.courseware.XVideoFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.courseware.model.SourceModel;
import com.garrora.xol.newclass.newclassroom.courseware.model.XDownLoadBean;
import com.garrora.xol.newclass.newclassroom.courseware.service.IXDownloadService;
import com.garrora.xol.newclass.newclassroom.peiqi.XPreloadListener;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class CourseWareLoadManager {

    private static final String TAG       = "CourseWareLoadManager";
    /**
     * Every package unzips into the "course" folder under the internal files dir. The field is
     * static, so it is computed once when the class loads, and OnlineApplication.APPLICATION must
     * already be set by then.
     */
    private static       String unZipPath = OnlineApplication.APPLICATION.getFilesDir().getAbsoluteFile() + "/course";
    /**
     * Filled lazily by getInstance. The constructor is public, so other instances can still be
     * created directly.
     */
    private static CourseWareLoadManager INSTANCE = null;

    //下载文件列表
    private ArrayList<FilePoint>                    loadBaseInfos     = new ArrayList<>();
    /**
     * A fresh copy of loadBaseInfos made at the end of every processResourceInfo. The list handed
     * to the downloader is therefore a separate object, and the next pass's loadBaseInfos.clear()
     * cannot empty it.
     */
    private ArrayList<FilePoint>                    loadBaseInfosForDown;
    //下载文件路径
    private String                                  path              = "";
    //下载回调
    private List<DownLoadListener>                  mCallBacks        = new ArrayList<>();
    //总下载模块
    private DownLoadResource                        downLoadResource;
    /**
     * Keyed by courseware id, or by zip md5 for shared resources, and rebuilt on every pass. It
     * holds the lesson time window and version that decide download priority, and upDateLocalTime
     * merges it into the saved record.
     */
    private HashMap<String, CourseCacheMode>        onlineIdAndCourseHashMap;
    //直接请求模块
    private ArrayList<SourceModel>                  loadCourseWarePackages;
    //待下载课程Id
    public  HashMap<String, String>                 downLoadIdHashMap;
    //本地已下载id
    public  HashMap<String, String>                 mLocalIdHashMap;
    /**
     * md5 values from every entry of the saved record; duplicates are kept. isExistMd5 needs the
     * md5 here and the id in mLocalIdHashMap before a package counts as already downloaded.
     */
    private ArrayList<String>                       md5List;
    //本地已下载更新id
    public  HashMap<String, String>                 mLocalUpdateIdAndVersionHashMap;
    //下载状态回调
    private DownLoadListener                        downLoadListener;
    //当前网络请求到的课件资源
    private List<CourseWareModel>                   totalCourseModels;
    /**
     * Passed as the second argument of setCacheInfo when the video cache folder is configured.
     */
    private final int availableBlocks  = 1024;
    /**
     * 当前应该下载的x资源
     */
    private int                   totalXSize     = 0;
    //课前下载X视频
    private List<CourseWareModel> firstXModelList = new ArrayList<>();//首次加载

    /**
     * Holds at most the first course, and only when it has a page resource; its packages load
     * before any video.
     */
    private List<CourseWareModel> firstYModel = new ArrayList<>();//首次加载

    /**
     * Every course after the first. countDownXResource loads these once all of the first course's
     * videos have reported back.
     */
    private List<CourseWareModel> lastYModel = new ArrayList<>();
    /**
     * 本次是不是有x视频
     */
    private boolean isNeedDownLoadX = true;
    /**
     * 要下载的x地址
     */
    private ArrayList<XDownLoadBean> downLoadXBean = new ArrayList<>();

    /**
     * Success and failure both count down totalXSize, so a failed video still moves the countdown
     * toward the second courseware pass. Progress events are ignored.
     */
    private XPreloadListener xPreloadListener = new XPreloadListener() {
        @Override
        public void preloadSuccess(String url) {
            XVideoFullLinkUtils.INSTANCE.aliyunLog("----下载一个视频成功  url =" + url);
            countDownXResource();

            checkThread();
        }

        @Override
        public void preloadProgress(String url, int progress) {
        }

        @Override
        public void preloadFail(String url, int code) {
            XVideoFullLinkUtils.INSTANCE.aliyunLog("----下载一个视频失败 code =" + code + "/url = " + url);
            countDownXResource();

            // Only failures send a preload state report, with "false" as the state.
            XVideoFullLinkUtils.INSTANCE.preloadStateLog("false", url, "0");
        }
    };

    public CourseWareLoadManager() {
        // Created before initListener so the forwarding listener exists by the time the first
        // download starts.
        downLoadResource = new DownLoadResource();
        initListener();
        File path_file;
        // getExternalFilesDir returns null when shared storage is unavailable; the download folder
        // then falls back to internal storage. Both branches end the path with "/", because
        // FilePoint gets this path with no separator added.
        if ((path_file = OnlineApplication.APPLICATION.getExternalFilesDir("downloads")) == null) {
            path = OnlineApplication.APPLICATION.getFilesDir().getAbsoluteFile() + "/downloads/";
        } else {
            path = path_file.getPath() + "/";
        }
    }

    /**
     * Builds the single listener that is given to DownLoadResource. finish, onProgress and onFail
     * are forwarded to each registered callback in the order the callbacks were added. onStart and
     * onPause only produce track reports, and finish is also reported as "finish".
     */
    private void initListener() {
        downLoadListener = new DownLoadListener() {
            @Override
            public void finish(FilePoint filePoint) {
                for (DownLoadListener callBack : mCallBacks) {
                    callBack.finish(filePoint);
                }
                CourseWareTrackLogic.loadStateReport(filePoint.getId(), "finish");

                XVideoFullLinkUtils.INSTANCE.aliyunLog("课件下载完成 finish");
            }

            @Override
            public void onProgress(long downloaded, long total, FilePoint filePoint) {
                for (DownLoadListener callBack : mCallBacks) {
                    callBack.onProgress(downloaded, total, filePoint);
                }
            }

            @Override
            public void onFail(FilePoint filePoint) {
                for (DownLoadListener callBack : mCallBacks) {
                    callBack.onFail(filePoint);
                }

                XVideoFullLinkUtils.INSTANCE.aliyunLog(" 课件下载 onFail");
            }

            @Override
            public void onPause(final FilePoint filePoint) {
                CourseWareTrackLogic.loadStateReport(filePoint.getId(), "pause");
            }

            @Override
            public void onStart(FilePoint filePoint) {
                CourseWareTrackLogic.loadStateReport(filePoint.getId(), "start");
            }
        };
    }

    /**
     * Entry point for one planning pass. The lock covers only the synchronous part of this method;
     * the network callbacks run later, outside it, and take the lock again inside
     * processResourceInfo.
     */
    public synchronized void loadResource(final String stuId) {
        LogUtil.d(TAG, "loadResource stuId " + stuId);
        aliyunLog("loadResource", "stuId " + stuId);
        // The saved record has to be reloaded first, because isExistMd5, isExistIdAndVersion and
        // getDiffCourseSourcesBean all read mLocalIdHashMap and md5List.
        dealSuccessDownFile();
        // Cleared so that a pass without course data cannot reuse courses from an earlier call;
        // processResourceInfo reads this field rather than its arguments.
        totalCourseModels = null;
        if (TextUtils.isEmpty(stuId)) {
            // With no student id only shared resources are planned: totalCourseModels is null, so
            // processTotalCourseSources returns without adding anything.
            processCourseDownLoad();
        } else {
            CourseWareLoadLogic.getCourseWareResourcePackage(stuId, new CourseWareLoadLogic.ICourseResourcePackageNetWorkCallBack() {
                @Override
                public void onSuccess(List<CourseWareModel> models) {
                    aliyunLog("loadResource", "getCourseWareResourcePackage success model 数据" + (models == null));
                    totalCourseModels = models;
                    // A null or empty list stops inside processCheckSourceLoadState, which returns
                    // before any download is requested, and that includes shared resources.
                    processCheckSourceLoadState(models);
                }

                @Override
                public void onError() {
                    aliyunLog("loadResource", "getCourseWareResourcePackage error ");
                    // On failure, null goes to getCourseWareDownLoad, which runs
                    // processCourseDownLoad. totalCourseModels is still null at this point, so
                    // only shared resources are downloaded.
                    getCourseWareDownLoad(null);
                }
            });
        }
        // Logged as soon as the asynchronous requests are issued, before any result arrives.
        CourseFullLinkUtils.setFullLinkLog(-1, "", "2", "2", "cw_preload_begin");
    }

    /**
     * Plans one download round for the given courses. With a non-empty diff request, the shared
     * resource list and the diff answer are fetched in parallel and combined. Otherwise the full
     * path is used, and that path rebuilds from totalCourseModels, meaning every course fetched in
     * loadResource and not only the subset passed in.
     */
    private void getCourseWareDownLoad(List<CourseWareModel> modelData) {
        if (modelData != null) {
            List<DifferenceDownLoadRequestBean> differenceDownLoadBeans = getDiffCourseSourcesBean(modelData);
            // An empty request means no saved id has a different version. Example: on a fresh
            // install mLocalIdHashMap is empty, isExistIdAndVersion returns true for every id, the
            // list stays empty and every package is planned in full.
            if (differenceDownLoadBeans == null || differenceDownLoadBeans.size() == 0) {
                LogUtil.d(TAG, "getCourseWareDownLoad 构造差量数据失败，走全量更新");
                aliyunLog("getCourseWareDownLoad", "构造差量数据失败，走全量更新");
                processCourseDownLoad();
            } else {
                aliyunLog("getCourseWareDownLoad", "请求差量数据及构建下载");
                // zip fires once both sources have emitted. Each request emits exactly one list
                // and emits an empty list on error, so one failed request still lets the combiner
                // run. The combiner runs on an io thread and the result is delivered on the main
                // thread.
                Observable.zip(Observable.create(new ObservableOnSubscribe<List<CommonResourceModel>>() {
                            @Override
                            public void subscribe(final ObservableEmitter<List<CommonResourceModel>> e) throws Exception {
                                CourseWareLoadLogic.getCommonResourcePackage(new CourseWareLoadLogic.IResourcePackageNetWorkCallBack() {
                                    @Override
                                    public void onSuccess(List<CommonResourceModel> models) {
                                        e.onNext(models);
                                        e.onComplete();
                                        aliyunLog("getCourseWareDownLoad", "getCommonResourcePackage onSuccess ");
                                    }

                                    @Override
                                    public void onError() {
                                        aliyunLog("getCourseWareDownLoad", "getCommonResourcePackage error ");
                                        List<CommonResourceModel> models = new ArrayList<>();
                                        e.onNext(models);
                                        e.onComplete();
                                    }
                                });
                            }
                        }).observeOn(Schedulers.io()),
                        Observable.create(new ObservableOnSubscribe<List<CourseWareDifferenceDownLoadBean>>() {
                                              @Override
                                              public void subscribe(final ObservableEmitter<List<CourseWareDifferenceDownLoadBean>> emitter) throws Exception {
                                                  CourseWareLoadLogic.getDifferentCourseWareResourcePackage(differenceDownLoadBeans, new CourseWareLoadLogic.IDiffCourseResourcePackageNetWorkCallBack() {
                                                      @Override
                                                      public void onSuccess(List<CourseWareDifferenceDownLoadBean> beans) {
                                                          aliyunLog("getDifferentCourseWareResourcePackage", "getDifferentCourseWareResourcePackage onSuccess ");
                                                          emitter.onNext(beans);
                                                          emitter.onComplete();
                                                      }

                                                      @Override
                                                      public void onError() {
                                                          aliyunLog("getDifferentCourseWareResourcePackage", "getDifferentCourseWareResourcePackage error");
                                                          List<CourseWareDifferenceDownLoadBean> beans = new ArrayList<>();
                                                          emitter.onNext(beans);
                                                          emitter.onComplete();
                                                      }
                                                  });
                                              }
                                          }

                        ).observeOn(Schedulers.io()), new BiFunction<List<CommonResourceModel>, List<CourseWareDifferenceDownLoadBean>, ArrayList<FilePoint>>() {
                    @Override
                    public ArrayList<FilePoint> apply(List<CommonResourceModel> commonResourceModels, List<CourseWareDifferenceDownLoadBean> courseWareDifferenceDownLoadBeans) throws Exception {
                        // An empty diff list here makes processResourceInfo take the full branch
                        // for every course.
                        processResourceInfo(commonResourceModels, courseWareDifferenceDownLoadBeans);
                        // Always non-null, because processResourceInfo assigns a new list. RxJava
                        // 2 does not accept null values from a combiner.
                        return loadBaseInfosForDown;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<ArrayList<FilePoint>>() {
                            @Override
                            public void accept(ArrayList<FilePoint> filePoints) {
                                LogUtil.d(TAG, "need down file number " + (filePoints == null ? 0 : filePoints.size()));
                                aliyunLog("loadResource", "need down file number " + (filePoints == null ? 0 : filePoints.size()));
                                if (filePoints != null) {
                                    for (FilePoint filePoint : filePoints) {
                                        LogUtil.d(TAG, "need down file filePoint " + (filePoint == null ? "" : filePoint.toString()));
                                    }
                                }
                                // Runs after processResourceInfo has rebuilt
                                // onlineIdAndCourseHashMap; without that map upDateLocalTime
                                // returns early. The saved times and versions are refreshed before
                                // the downloads start.
                                upDateLocalTime();
                                downloadFileAndSetListener();

                                CourseFullLinkUtils.setLoadCourseSource(loadCourseWarePackages);
                            }
                        });
            }
        } else {
            processCourseDownLoad();
        }
    }

    /**
     * Full-download path. Shared resources come from the network, and courses come from
     * totalCourseModels with no diff answer. If the shared request fails, this round downloads
     * nothing and only logs.
     */
    private void processCourseDownLoad() {
        CourseWareLoadLogic.getCommonResourcePackage(new CourseWareLoadLogic.IResourcePackageNetWorkCallBack() {
            @Override
            public void onSuccess(List<CommonResourceModel> models) {
                processResourceInfo(models, null);
                upDateLocalTime();
                downloadFileAndSetListener();
                LogUtil.d(TAG, "开始下载");
                aliyunLog("processCourseDownLoad", "getCommonResourcePackage onSuccess 开始下载 ");
            }

            @Override
            public void onError() {
                aliyunLog("processCourseDownLoad", "getCommonResourcePackage error ");
            }
        });
    }

    private void downloadFileAndSetListener() {
        // Hands over the copied list together with the cache map that supplies the lesson window
        // and version of each package.
        downLoadResource.startDownLoadFile(loadBaseInfosForDown, onlineIdAndCourseHashMap);
        downLoadResource.setDownLoadListener(downLoadListener);
    }

    /**
     * Splits the course list into a first course and the rest. The three lists are cleared first
     * so that entries from an earlier call do not carry over. Only the first model is checked for
     * a video source, and that decides the whole pass.
     */
    private void processCheckSourceLoadState(List<CourseWareModel> models) {
        firstYModel.clear();
        lastYModel.clear();
        firstXModelList.clear();
        if (models == null || models.isEmpty()) {
            return;
        }
        if (CourseWareVideoUtils.getVideoSource(models.get(0)) != null) {
            // When the courseware packages finish, the videos of the first course are preloaded.
            // downLoadXResource checks isNeedDownLoadX, so a repeated callback does not queue the
            // videos again.
            new CourseWareLoadCheck().setCourseLoadFinish(new ICourseWareLoadFinish() {
                @Override
                public void onLoadFinished() {
                    XVideoFullLinkUtils.INSTANCE.aliyunLog("CourseWareLoadManager 课件下载完成");
                    downLoadXResource();
                }
            });

            // Index 0 feeds the first lists and the rest go to lastYModel. Example: with 3 models,
            // model 0 goes into firstXModelList if it has videos and into firstYModel if it has a
            // page resource, and models 1 and 2 go into lastYModel.
            for (int x = 0; x < models.size(); x++) {
                if (x == 0) {//下载第一个课件的视频
                    CourseWareModel courseWareModel = models.get(0);
                    if (courseWareModel != null && courseWareModel.getVideoResource() != null
                            && !courseWareModel.getVideoResource().isEmpty()) {
                        firstXModelList.add(courseWareModel);
                    }
                    //课件下载
                    if (courseWareModel != null && courseWareModel.getCourseWarePageResource() != null)
                        firstYModel.add(courseWareModel);
                } else {
                    lastYModel.add(models.get(x));
                }
            }
            // Video cache folder layout: "xvideo" and then the live id of the first course.
            String parentPath = FileUtil.crateFile("xvideo");
            String sonPath = (models.get(0).getLiveId()) + "";
            //首先删除缓存再进行设置
            String localPath = parentPath + File.separator + sonPath;

            // Starts asynchronously on the IO task service and returns at once, so the deletion
            // runs alongside the cache setup and the downloads that follow.
            deleteFiles(parentPath, sonPath);

            XVideoFullLinkUtils.INSTANCE.playerSetCacheLog(localPath, FileUtil.getAvailableSize(localPath) + "");

            //设置本地缓存文件地址及预下载允许使用的磁盘空间
            if (getDownLoadServer() != null) {
                getDownLoadServer().setCacheInfo(localPath, availableBlocks);
            }

            File localDampPlayFile = new File(localPath);
            XVideoFullLinkUtils.INSTANCE.aliyunLog("本地问地址" + localPath + "/--isDir=" + localDampPlayFile.isDirectory());

            // Set before triggering, because downLoadXResource returns unless this flag is true.
            isNeedDownLoadX = true;//开始下载课程资源

            // If the first course has courseware, its packages load first and the videos follow
            // from onLoadFinished; otherwise the videos start right away.
            if (firstYModel != null && !firstYModel.isEmpty()) {
                getCourseWareDownLoad(firstYModel);
            } else {//直接下载x
                downLoadXResource();
            }
        } else {
            // Without videos every course is planned in one round, and the cleared flag makes any
            // later downLoadXResource call return without doing anything.
            isNeedDownLoadX = false;
            getCourseWareDownLoad(models);
        }
        // Computed only for the summary log below.
        int curXSize = 0;
        if (firstXModelList != null && !firstXModelList.isEmpty()
                && firstXModelList.get(0) != null
                && firstXModelList.get(0).getVideoResource() != null) {
            curXSize = firstXModelList.get(0).getVideoResource().size();
        }
        XVideoFullLinkUtils.INSTANCE.aliyunLog("total = 当前课件size" + firstYModel.size() + "/当前课件视频size " + curXSize + "/之后课件size=" + lastYModel.size());
    }

    /**
     * 下载X视频
     */
    private void downLoadXResource() {
        // Resets the bean list and the counter first, so that countDownXResource counts down from
        // this pass's total only.
        XVideoFullLinkUtils.INSTANCE.aliyunLog("开始下载X视频/isNeedDownLoadX = " + isNeedDownLoadX + "/firstXModelList=" + firstXModelList.size());
        downLoadXBean.clear();
        totalXSize = 0;
        if (firstXModelList == null || firstXModelList.isEmpty() || !isNeedDownLoadX) {
            XVideoFullLinkUtils.INSTANCE.aliyunLog("下载视频 逻辑没走");
            return;
        }
        // Cleared before queuing so that only one preload starts per armed pass.
        isNeedDownLoadX = false;
        //第一个课件的视频
        CourseWareModel firstXcourse = firstXModelList.get(0);
        List<CourseWareModel.VideoResource> videoResourceList = firstXcourse.getVideoResource();
        if (videoResourceList == null) {
            return;
        }
        // Only the first m3u8 URL of each resource is queued, and resources with a null or empty
        // list are skipped. totalXSize therefore counts queued URLs: with 3 resources, one of them
        // having an empty list, it becomes 2.
        for (int x = 0; x < videoResourceList.size(); x++) {
            CourseWareModel.VideoResource videoResource = videoResourceList.get(x);
            List<String> url = videoResource.m3u8Path;
            if (url != null && !url.isEmpty()) {
                XDownLoadBean xDownLoadBean = new XDownLoadBean();
                xDownLoadBean.setUrl(url.get(0));
                downLoadXBean.add(xDownLoadBean);
            }
        }
        totalXSize = downLoadXBean.size();
        XVideoFullLinkUtils.INSTANCE.aliyunLog("X长度 = " + totalXSize);
        if (getDownLoadServer() != null) {
            getDownLoadServer().preLoadFiles(downLoadXBean, false);
            getDownLoadServer().setPreLoadListener(xPreloadListener);
        }
    }

    /**
     * Called once per video callback. Example: with totalXSize 2, the first callback leaves 1 and
     * the second leaves 0, which loads lastYModel through the diff or full path. The test is == 0,
     * so any later callbacks take the count negative and do not load the courses again.
     */
    private void countDownXResource() {
        totalXSize--;
        XVideoFullLinkUtils.INSTANCE.aliyunLog(" 视频下载 totalXSize =" + totalXSize);
        if (totalXSize == 0 && lastYModel != null && !lastYModel.isEmpty()) {
            // Keeps downLoadXResource inactive during the second round.
            isNeedDownLoadX = false;
            getCourseWareDownLoad(lastYModel);
            XVideoFullLinkUtils.INSTANCE.aliyunLog("开始 二次 下载 Y");
        }
        if (totalXSize == 0 && (lastYModel == null || lastYModel.isEmpty())) {
            XVideoFullLinkUtils.INSTANCE.aliyunLog(" 二次 下载 课件 数据 为 null");
        }
    }

    /**
     * 取消预加载
     */
    public void cancelXDownLoad() {
        // Only stops the preload; totalXSize and the model lists keep their values.
        if (getDownLoadServer() != null) {
            getDownLoadServer().preLoadStop();
        }
    }


    /**
     * Rebuilds the in-memory view of the saved record. mLocalIdHashMap is emptied first, so ids no
     * longer saved are dropped. When the record is missing, processXmlToMap returns early and the
     * map stays empty, so isExistMd5 reports that nothing has been downloaded.
     */
    public void dealSuccessDownFile() {
        String courseDataSaveInfo = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("course2", null);
        LogUtil.d(TAG, "dealSuccessDownFile course " + courseDataSaveInfo);
        aliyunLog("dealSuccessDownFile", "课件下载文件记录 " + courseDataSaveInfo);
        if (mLocalIdHashMap == null) {
            mLocalIdHashMap = new HashMap<>();
        } else {
            mLocalIdHashMap.clear();
        }
        processXmlToMap(courseDataSaveInfo);
    }

    /**
     * Copies the current start time, end time and version from onlineIdAndCourseHashMap onto
     * matching saved entries and keeps each entry's other saved fields. Saved entries with no
     * online match are written back as parsed. Ids that are online but not saved are not added
     * here.
     */
    public void upDateLocalTime() {
        if (onlineIdAndCourseHashMap == null || onlineIdAndCourseHashMap.size() == 0) {
            LogUtil.d(TAG, "upDateLocalTime hashMap is null or size is 0 return");
            return;
        }
        String courseDataSaveInfo = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("course2", null);
        LogUtil.d(TAG, "upDateLocalTime course " + courseDataSaveInfo);
        aliyunLog("upDateLocalTime", "刷新本地课间时间，本地保存数据 " + courseDataSaveInfo);
        if (TextUtils.isEmpty(courseDataSaveInfo)) {
            LogUtil.d(TAG, "upDateLocalTime course is null return");
            return;
        }
        Gson gson = new Gson();
        // Gson parses nested objects into maps here. Each value is turned back into JSON through
        // JSONObject and then parsed as CourseCacheMode.
        HashMap<String, Object> hashMap = gson.fromJson(courseDataSaveInfo, HashMap.class);
        if (hashMap == null) {
            return;
        }
        Set<String> key = hashMap.keySet();
        HashMap<String, CourseCacheMode> hashMap1 = new HashMap<>();
        for (String k : key) {
            if (onlineIdAndCourseHashMap.containsKey(k)) {
                CourseCacheMode courseMode = onlineIdAndCourseHashMap.get(k);
                CourseCacheMode model = GsonUtils.parseJsonWithGson(new JSONObject((Map) hashMap.get(k)).toString(), CourseCacheMode.class);
                if (model != null && courseMode != null) {
                    model.starttime = courseMode.starttime;
                    model.endtime = courseMode.endtime;
                    model.version = courseMode.version;
                }
                hashMap1.put(k, model);
            } else {
                hashMap1.put(k, GsonUtils.parseJsonWithGson(new JSONObject((Map) hashMap.get(k)).toString(), CourseCacheMode.class));
            }
        }
        LogUtil.d(TAG, "upDateLocalTime hashMap1 " + hashMap1.toString());
        aliyunLog("upDateLocalTime", "刷新课间时间数据 " + hashMap1);
        CourseDownLoadUtils.processListToJSONAndSave(hashMap1);
    }

    /**
     * Holds the same instance lock as loadResource, so a rebuild cannot overlap another rebuild or
     * the synchronous part of loadResource. All five shared collections are reset so the plan
     * reflects only this call's inputs.
     */
    private void processResourceInfo(List<CommonResourceModel> commonModelList, List<CourseWareDifferenceDownLoadBean> differenceDownLoadBeanList) {
        synchronized (this) {
            LogUtil.d(TAG, "processResourceInfo 下载课件资源 " + differenceDownLoadBeanList);
            loadBaseInfos.clear();
            if (downLoadIdHashMap == null) {
                downLoadIdHashMap = new HashMap<>();
            } else {
                downLoadIdHashMap.clear();
            }
            if (onlineIdAndCourseHashMap == null) {
                onlineIdAndCourseHashMap = new HashMap<>();
            } else {
                onlineIdAndCourseHashMap.clear();
            }
            if (loadCourseWarePackages == null) {
                loadCourseWarePackages = new ArrayList<>();
            } else {
                loadCourseWarePackages.clear();
            }
            if (mLocalUpdateIdAndVersionHashMap == null) {
                mLocalUpdateIdAndVersionHashMap = new HashMap<>();
            } else {
                mLocalUpdateIdAndVersionHashMap.clear();
            }
            ArrayList<SourceModel> sourceLists = new ArrayList<>();
            // Shared resources are processed first. Because downLoadIdHashMap deduplicates by key,
            // the first entry queued under a key wins.
            processCommonSource(commonModelList, sourceLists);
            // Without a diff answer, courses are filtered by the md5 check. With one, ids missing
            // from the saved record are queued in full first, and the diff tags then decide the
            // remaining ids.
            if (differenceDownLoadBeanList == null || differenceDownLoadBeanList.size() <= 0) {
                aliyunLog("processResourceInfo", "处理下载全量课件资源 ");
                processTotalCourseSources(totalCourseModels, sourceLists);
            } else {
                aliyunLog("processResourceInfo", "处理下载差量及全量课件资源 ");
                processUpdateTotalCourseSources(totalCourseModels, sourceLists);
                processDiffAndTotalCourseSources(differenceDownLoadBeanList, sourceLists);
            }
            // Copied so that the list handed out survives the next pass's clear of loadBaseInfos.
            loadBaseInfosForDown = new ArrayList<>();
            loadBaseInfosForDown.addAll(loadBaseInfos);

            loadCourseWarePackages.addAll(sourceLists);
            LogUtil.d(TAG, "processResourceInfo end 下载课件资源数量： " + loadBaseInfosForDown.size());
            aliyunLog("processResourceInfo", "下载课件资源： " + loadBaseInfosForDown.size());
        }
    }

    /**
     * Applies the server's per-id tags. Tag 0 skips the id, 1 queues a full zip, 2 queues a patch,
     * and 3 and 4 only record the target version. Other tag values are ignored. The recorded
     * versions are then written into the saved record with no download.
     */
    private void processDiffAndTotalCourseSources(List<CourseWareDifferenceDownLoadBean> differenceDownLoadBeanList, ArrayList<SourceModel> sourceLists) {
        FilePoint filePoint;
        if (differenceDownLoadBeanList == null) {
            return;
        }
        LogUtil.d(TAG, "processDiffAndTotalCourseSources 处理差量接口返回数据 ");
        for (CourseWareDifferenceDownLoadBean differenceDownLoadBean : differenceDownLoadBeanList) {
            if (differenceDownLoadBean == null) {
                continue;
            }
            if (differenceDownLoadBean.getZipList() == null) {
                continue;
            }
            for (CourseWareDifferenceDownLoadBean.ZipList zipList : differenceDownLoadBean.getZipList()) {
                if (zipList == null || TextUtils.isEmpty(zipList.getId())) {
                    continue;
                }
                filePoint = null;
                switch (zipList.getTag()) {
                    case 0:
                        break;
                    case 1:
                        filePoint = getFullPackage(zipList.getId(), differenceDownLoadBean.getCourseWareTotalQuantity());
                        String msg = "差量及全量处理 全量数据 " + (filePoint == null ? "" : filePoint.toString());
                        LogUtil.d(TAG, msg);
                        aliyunLog("processDiffAndTotalCourseSources", msg);
                        if (filePoint != null) {
                            loadBaseInfos.add(filePoint);
                        }
                        break;
                    case 2:
                        filePoint = getDiffPackage(zipList, differenceDownLoadBean.getCourseWareTotalQuantity());
                        msg = "差量及全量处理 差量数据 " + (filePoint == null ? "" : filePoint.toString());
                        LogUtil.d(TAG, msg);
                        aliyunLog("processDiffAndTotalCourseSources", msg);
                        if (filePoint != null) {
                            loadBaseInfos.add(filePoint);
                        }
                        break;
                    case 3:
                    case 4:
                        // The new version is recorded as present locally; updateLocalDownLoad
                        // writes it into the saved record.
                        if (mLocalUpdateIdAndVersionHashMap != null) {
                            mLocalUpdateIdAndVersionHashMap.put(zipList.getId(), zipList.getToVersion());
                        }
                        break;
                }
            }
        }
        //差量及全量处理刷新本地保存
        updateLocalDownLoad(mLocalUpdateIdAndVersionHashMap);
    }

    /**
     * Builds a full-download point for an id. If the key is the courseware id, the point covers
     * the whole base zip. Otherwise the first page resource with the same id is used. When nothing
     * matches, null is returned and callers skip the entry. URLs are ordered primary first, then
     * spares.
     */
    private FilePoint getFullPackage(String key, CourseWareDifferenceDownLoadBean.CourseWareTotalQuantity courseWareTotalQuantity) {
        if (courseWareTotalQuantity == null) {
            LogUtil.d(TAG, "getFullPackage courseWareTotalQuantity == null");
            return null;
        }
        FilePoint filePoint = null;
        // The courseware-level zip. Size fields arrive as strings and are converted with
        // processStringToLong.
        if (key.equals(courseWareTotalQuantity.getId())) {
            filePoint = new FilePoint();
            filePoint.setId(key);
            List<String> urls = new ArrayList<>();
            urls.add(courseWareTotalQuantity.getBaseZipUrl());
            if (courseWareTotalQuantity.getBaseZipUrlSpareList() != null) {
                for (String str : courseWareTotalQuantity.getBaseZipUrlSpareList()) {
                    urls.add(str);
                }
            }
            filePoint.setUrl(urls);
            filePoint.setMd5(courseWareTotalQuantity.getBaseZipMd5());
            String localName = courseWareTotalQuantity.getBaseZipUrl().substring(courseWareTotalQuantity.getBaseZipUrl().lastIndexOf("/") + 1);
            filePoint.setFileName(key);
            filePoint.setDeleteResAfterDownloadOverAndUnzip(false);
            filePoint.setFilePath(path);
            filePoint.setUnZipPath(unZipPath);
            boolean higPriority = false;
            // Priority comes from the lesson start saved under the courseware id;
            // processUpdateTotalCourseSources filled that map earlier in the same rebuild. With no
            // entry the package stays normal priority.
            if (onlineIdAndCourseHashMap.containsKey(courseWareTotalQuantity.getId())) {
                CourseCacheMode courseMode = onlineIdAndCourseHashMap.get(courseWareTotalQuantity.getId());
                if (courseMode != null) {
                    higPriority = CourseDownLoadUtils.getStandardDate(courseMode.starttime);
                }
            }
            filePoint.setHighPriorityRes(higPriority);
            filePoint.setFileSize(CourseDownLoadUtils.processStringToLong(courseWareTotalQuantity.getBaseZipSize()));
            filePoint.setUnZipFileSize(CourseDownLoadUtils.processStringToLong(courseWareTotalQuantity.getBaseUnzipSize()));
            filePoint.setIgnoreSRAVerify(true);
            filePoint.setVersion(courseWareTotalQuantity.getCoursewareVersion());
            filePoint.setClassId(courseWareTotalQuantity.getId());
        } else if (courseWareTotalQuantity.getPageResourceList() != null) {
            // Page zips carry the courseware's version and class id rather than their own.
            for (CourseWareDifferenceDownLoadBean.PageResourceList model : courseWareTotalQuantity.getPageResourceList()) {
                if (model.getId().equals(key)) {
                    List<String> urls = new ArrayList<>();
                    urls.add(model.getZipUrl());
                    if (model.getZipUrlSpareList() != null) {
                        for (String str : model.getZipUrlSpareList()) {
                            urls.add(str);
                        }
                    }
                    filePoint = new FilePoint();
                    filePoint.setUrl(urls);
                    filePoint.setMd5(model.getZipMd5());
                    String localName = model.getZipUrl().substring(model.getZipUrl().lastIndexOf("/") + 1);
                    filePoint.setFileName(model.getId());
                    filePoint.setDeleteResAfterDownloadOverAndUnzip(false);
                    filePoint.setFilePath(path);
                    filePoint.setUnZipPath(unZipPath);
                    filePoint.setFileSize(CourseDownLoadUtils.processStringToLong(model.getZipSize()));
                    filePoint.setUnZipFileSize(CourseDownLoadUtils.processStringToLong(model.getUnZipSize()));
                    boolean higPriority = false;
                    if (onlineIdAndCourseHashMap.containsKey(courseWareTotalQuantity.getId())) {
                        CourseCacheMode courseMode = onlineIdAndCourseHashMap.get(courseWareTotalQuantity.getId());
                        if (courseMode != null) {
                            higPriority = CourseDownLoadUtils.getStandardDate(courseMode.starttime);
                        }
                    }
                    filePoint.setHighPriorityRes(higPriority);
                    filePoint.setIgnoreSRAVerify(true);
                    filePoint.setClassId(courseWareTotalQuantity.getId());
                    filePoint.setVersion(courseWareTotalQuantity.getCoursewareVersion());
                    filePoint.setId(model.getId());
                    break;
                }
            }
        }
        LogUtil.d(TAG, "getFullPackage 构造全量数据 filePoint " + (filePoint == null ? "" : filePoint.toString()));
        return filePoint;
    }

    /**
     * Builds a patch-download point. It needs both the patch content and the courseware data;
     * otherwise it returns null. The point is flagged as a diff, with fromVersion as the local
     * base and the target md5 for checking the merged result. A full point for the same id is
     * attached, which is null when getFullPackage finds no match.
     */
    private FilePoint getDiffPackage(CourseWareDifferenceDownLoadBean.ZipList zipList, CourseWareDifferenceDownLoadBean.CourseWareTotalQuantity courseWareTotalQuantity) {
        FilePoint filePoint = null;
        if (zipList != null && zipList.getContent() != null && courseWareTotalQuantity != null) {
            filePoint = new FilePoint();
            filePoint.setId(zipList.getId());
            filePoint.setFileName(zipList.getId());
            filePoint.setDeleteResAfterDownloadOverAndUnzip(false);
            List<String> urls = new ArrayList<>();
            urls.add(zipList.getContent().getPatchUrl());
            if (zipList.getContent().getPatchUrlList() != null) {
                for (String str : zipList.getContent().getPatchUrlList()) {
                    urls.add(str);
                }
            }
            String localName = zipList.getContent().getPatchUrl().substring(zipList.getContent().getPatchUrl().lastIndexOf("/") + 1);
            filePoint.setUrl(urls);
            filePoint.setMd5(zipList.getContent().getPatchMd5());
            filePoint.setDiff(true);
            filePoint.setFilePath(path);
            filePoint.setUnZipPath(unZipPath);
            filePoint.setLocalVersion(zipList.getFromVersion());
            filePoint.setMergedMd5(zipList.getContent().getTargetMd5());
            boolean higPriority = false;
            if (onlineIdAndCourseHashMap.containsKey(courseWareTotalQuantity.getId())) {
                CourseCacheMode courseMode = onlineIdAndCourseHashMap.get(courseWareTotalQuantity.getId());
                if (courseMode != null) {
                    higPriority = CourseDownLoadUtils.getStandardDate(courseMode.starttime);
                }
            }
            filePoint.setHighPriorityRes(higPriority);
            filePoint.setFileSize(zipList.getContent().getPatchSize());
            filePoint.setIgnoreSRAVerify(true);
            filePoint.setVersion(courseWareTotalQuantity.getCoursewareVersion());
            filePoint.setClassId(courseWareTotalQuantity.getId());
            filePoint.setFullFilePoint(getFullPackage(zipList.getId(), courseWareTotalQuantity));
        }
        LogUtil.d(TAG, "getFullPackage 构造差量数据 filePoint " + (filePoint == null ? "" : filePoint.toString()));
        return filePoint;
    }

    /**
     * Does nothing when no versions were recorded or when nothing is saved yet; otherwise it
     * rewrites the saved record with the updated versions.
     */
    private void updateLocalDownLoad(HashMap updateIdAndVersionHashMap) {
        LogUtil.d(TAG, "updateLocalDownLoad 更新本地课件版本 updateMap " + updateIdAndVersionHashMap);
        if (updateIdAndVersionHashMap == null || updateIdAndVersionHashMap.size() == 0) {
            LogUtil.d(TAG, "updateLocalDownLoad 更新本地课件版本 updateMap is null or size is 0 return ");
            return;
        }
        String courseDataSaveInfo = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("course2", null);
        if (!TextUtils.isEmpty(courseDataSaveInfo)) {
            HashMap<String, CourseCacheMode> localHashMap = getLocalDownToMap(courseDataSaveInfo, updateIdAndVersionHashMap);
            if (localHashMap != null) {
                CourseDownLoadUtils.processListToJSONAndSave(localHashMap);
            }
        }
        aliyunLog("updateLocalDownLoad", "更新本地课件版本");
    }

    /**
     * For each saved entry, replaces the version of every resource id found in the update map with
     * a non-empty new value. Example: saved {"a":"3"} with update {"a":"5"} becomes {"a":"5"},
     * while update {"a":""} leaves "3". It returns null only when the JSON parses to null.
     */
    public HashMap<String, CourseCacheMode> getLocalDownToMap(String savePackagesString, HashMap updateIdAndVersionHashMap) {
        Gson gson = new Gson();
        HashMap<String, Object> hashMap = gson.fromJson(savePackagesString, HashMap.class);
        if (hashMap == null) {
            aliyunLog("getLocalDownToMap", "getLocalDownToMap error");
            return null;
        }
        HashMap<String, CourseCacheMode> localHashMap = new HashMap<>();
        LogUtil.d(TAG, "getLocalDownToMap 获取本地已下载的课件数据begin hashMap " + hashMap.toString());
        for (String k : hashMap.keySet()) {
            CourseCacheMode courseMode = GsonUtils.parseJsonWithGson(new JSONObject((Map) hashMap.get(k)).toString(), CourseCacheMode.class);
            if (courseMode.getIdInfoModelHashMap() != null && courseMode.getIdInfoModelHashMap().size() > 0) {
                for (String resourceId : courseMode.getIdInfoModelHashMap().keySet()) {
                    if (updateIdAndVersionHashMap.containsKey(resourceId)) {
                        String updateVersion = (String) updateIdAndVersionHashMap.get(resourceId);
                        if (!TextUtils.isEmpty(updateVersion)) {
                            String localVersion = courseMode.getIdInfoModelHashMap().get(resourceId);
                            if (!updateVersion.equals(localVersion)) {
                                courseMode.getIdInfoModelHashMap().put(resourceId, updateVersion);
                            }
                        }
                    }
                }
            }
            localHashMap.put(k, courseMode);
        }
        LogUtil.d(TAG, "getLocalDownToMap 获取本地已下载的课件数据end  hashMap " + localHashMap.toString());
        aliyunLog("getLocalDownToMap", "获取本地已下载的课件数据end  hashMap " + localHashMap.toString());
        return localHashMap;
    }

    /**
     * Full-path planning. Each course with a page resource updates its cache entry so that the
     * window spans the earliest start and the latest end, and the version takes the latest model's
     * value. Example: two lessons sharing a courseware id, with starts 100 and 80 and ends 200 and
     * 300, give the window 80..300.
     */
    private void processTotalCourseSources(List<CourseWareModel> courseWareModels, ArrayList<SourceModel> sourceLists) {

        if (courseWareModels == null) {
            return;
        }
        for (CourseWareModel model : courseWareModels) {
            if (model == null) {
                continue;
            }
            if (model.getCourseWarePageResource() == null) {
                continue;
            }
            SourceModel sourceModel;
            if (onlineIdAndCourseHashMap.containsKey(model.getCourseWarePageResource().getId())) {
                CourseCacheMode courseMode = onlineIdAndCourseHashMap.get(model.getCourseWarePageResource().getId());
                if (courseMode != null) {
                    if (model.getLiveStarttime() < courseMode.getStartTime()) {
                        courseMode.setStarttime(model.getLiveStarttime());
                    }
                    if (model.getLiveEndtime() > courseMode.getEndtime()) {
                        courseMode.setEndtime(model.getLiveEndtime());
                    }
                    courseMode.version = model.getCourseWarePageResource().getCoursewareVersion();
                }
            } else {
                CourseCacheMode courseMode = new CourseCacheMode();
                courseMode.filename = model.getCourseWarePageResource().getCatalog();
                courseMode.setStarttime(model.getLiveStarttime());
                courseMode.setEndtime(model.getLiveEndtime());
                courseMode.version = model.getCourseWarePageResource().getCoursewareVersion();
                onlineIdAndCourseHashMap.put(model.getCourseWarePageResource().getId(), courseMode);
            }
            // Queued only when the package is not already downloaded, not already queued in this
            // pass, and has an md5. Because isExistMd5 returns true for an empty md5, entries
            // without an md5 are skipped in any case.
            if (!isExistMd5(model.getCourseWarePageResource().getBaseZipMd5(), model.getCourseWarePageResource().getId())
                    && !downLoadIdHashMap.containsKey(model.getCourseWarePageResource().getId())
                    && !TextUtils.isEmpty(model.getCourseWarePageResource().getBaseZipMd5())) {
                FilePoint filePoint = new FilePoint();
                List<String> urlList = new ArrayList<>();
                urlList.add(model.getCourseWarePageResource().getBaseZipUrl());
                if (model.getCourseWarePageResource().getBaseZipUrlSpareList() != null) {
                    for (String spareUrl : model.getCourseWarePageResource().getBaseZipUrlSpareList()) {
                        urlList.add(spareUrl);
                    }
                }
                filePoint.setUrl(urlList);
                filePoint.setMd5(model.getCourseWarePageResource().getBaseZipMd5());
                String localZipName = model.getCourseWarePageResource().getBaseZipUrl().substring(model.getCourseWarePageResource().getBaseZipUrl().lastIndexOf("/") + 1);
                filePoint.setFileName(model.getCourseWarePageResource().getId());
                filePoint.setDeleteResAfterDownloadOverAndUnzip(false);
                filePoint.setFilePath(path);
                filePoint.setUnZipPath(unZipPath);
                // Priority is decided from this lesson's start time.
                filePoint.setHighPriorityRes(CourseDownLoadUtils.getStandardDate(model.getLiveStarttime()));
                filePoint.setFileSize((long) model.getCourseWarePageResource().getBaseZipSize());
                filePoint.setUnZipFileSize((long) model.getCourseWarePageResource().getBaseUnzipSize());
                filePoint.setIgnoreSRAVerify(true);
                filePoint.setId(model.getCourseWarePageResource().getId());
                filePoint.setVersion(model.getCourseWarePageResource().getCoursewareVersion());
                filePoint.setClassId(model.getCourseWarePageResource().getId());

                sourceModel = new SourceModel();
                sourceModel.setSpareUrlList(urlList);
                sourceModel.setId(model.getCourseWarePageResource().getId());
                // The SourceModel type is 2 for a courseware base zip, 3 for a page zip and 1 for
                // a shared resource.
                sourceModel.setType(2);
                sourceModel.setMd5(model.getCourseWarePageResource().getBaseZipMd5());
                sourceModel.setZipSize((long) model.getCourseWarePageResource().getBaseZipSize());
                sourceLists.add(sourceModel);
                loadBaseInfos.add(filePoint);
                downLoadIdHashMap.put(model.getCourseWarePageResource().getId(), model.getCourseWarePageResource().getCoursewareVersion());
            }

            if (model.getCourseWarePageResource().getPageResourceList() != null) {
                CourseCacheMode courseMode = onlineIdAndCourseHashMap.get(model.getCourseWarePageResource().getId());
                if (courseMode == null) {
                    courseMode = new CourseCacheMode();
                    courseMode.filename = model.getCourseWarePageResource().getCatalog();
                    courseMode.setStarttime(model.getLiveStarttime());
                    courseMode.setEndtime(model.getLiveEndtime());
                    courseMode.version = model.getCourseWarePageResource().getCoursewareVersion();
                    onlineIdAndCourseHashMap.put(model.getCourseWarePageResource().getId(), courseMode);
                }
                for (CourseWareModel.PageResourceList pageResourceList : model.getCourseWarePageResource().getPageResourceList()) {
                    // Missing fields are reported but do not stop the loop; an entry without an
                    // md5 is still skipped by the condition below.
                    if (TextUtils.isEmpty(pageResourceList.getZipMd5())) {
                        CourseFullLinkUtils.setFullLinkLog(-1, "缺md5", "2", "2", "zip_info_error");
                    }
                    if (TextUtils.isEmpty(pageResourceList.getZipUrl())) {
                        CourseFullLinkUtils.setFullLinkLog(-1, "缺url", "2", "2", "zip_info_error");
                    }
                    if (!isExistMd5(pageResourceList.getZipMd5(), pageResourceList.getId())
                            && !downLoadIdHashMap.containsKey(pageResourceList.getId())
                            && !TextUtils.isEmpty(pageResourceList.getZipMd5())) {
                        FilePoint filePoint = new FilePoint();
                        List<String> urlList = new ArrayList<>();
                        urlList.add(pageResourceList.getZipUrl());
                        if (pageResourceList.getZipUrlSpareList() != null) {
                            for (String spareUrl : pageResourceList.getZipUrlSpareList()) {
                                urlList.add(spareUrl);
                            }
                        }
                        filePoint.setUrl(urlList);
                        filePoint.setMd5(pageResourceList.getZipMd5());
                        String localZipName = pageResourceList.getZipUrl().substring(pageResourceList.getZipUrl().lastIndexOf("/") + 1);
                        filePoint.setFileName(pageResourceList.getId());
                        filePoint.setDeleteResAfterDownloadOverAndUnzip(false);
                        filePoint.setFilePath(path);
                        filePoint.setUnZipPath(unZipPath);
                        filePoint.setFileSize((long) pageResourceList.getZipSize());
                        filePoint.setUnZipFileSize((long) pageResourceList.getUnZipSize());
                        filePoint.setHighPriorityRes(CourseDownLoadUtils.getStandardDate(model.getLiveStarttime()));
                        filePoint.setIgnoreSRAVerify(true);
                        filePoint.setClassId(model.getCourseWarePageResource().getId());
                        filePoint.setVersion(model.getCourseWarePageResource().getCoursewareVersion());
                        filePoint.setId(pageResourceList.getId());
                        sourceModel = new SourceModel();
                        sourceModel.setSpareUrlList(urlList);
                        // Page sources are recorded under getCwId, while the FilePoint uses the
                        // page id.
                        sourceModel.setId(pageResourceList.getCwId());
                        sourceModel.setType(3);
                        sourceModel.setMd5(pageResourceList.getZipMd5());
                        sourceModel.setZipSize((long) pageResourceList.getZipSize());
                        sourceLists.add(sourceModel);
                        loadBaseInfos.add(filePoint);
                        downLoadIdHashMap.put(pageResourceList.getId(), model.getCourseWarePageResource().getCoursewareVersion());
                    }
                }
            }
        }
        LogUtil.d(TAG, "processTotalCourseSources 处理课件资源包下载 " + onlineIdAndCourseHashMap);
    }

    /**
     * Same planning as processTotalCourseSources, but the test for "already have it" is
     * isUpdateExistVersion. Any saved entry with the id counts, whatever its md5 or version, so
     * only ids missing from the record are queued in full and changed ids are left to the diff
     * answer. With an empty record everything is queued in full.
     */
    private void processUpdateTotalCourseSources(List<CourseWareModel> courseWareModels, ArrayList<SourceModel> sourceLists) {
        if (courseWareModels == null) {
            LogUtil.d(TAG, "processUpdateTotalCourseSources 处理除了差量的全量课件数据 " + onlineIdAndCourseHashMap);
            return;
        }
        for (CourseWareModel model : courseWareModels) {
            if (model == null) {
                continue;
            }
            if (model.getCourseWarePageResource() == null) {
                continue;
            }
            SourceModel sourceModel;
            if (onlineIdAndCourseHashMap.containsKey(model.getCourseWarePageResource().getId())) {
                CourseCacheMode courseMode = onlineIdAndCourseHashMap.get(model.getCourseWarePageResource().getId());
                if (courseMode != null) {
                    if (model.getLiveStarttime() < courseMode.getStartTime()) {
                        courseMode.setStarttime(model.getLiveStarttime());
                    }
                    if (model.getLiveEndtime() > courseMode.getEndtime()) {
                        courseMode.setEndtime(model.getLiveEndtime());
                    }
                    courseMode.version = model.getCourseWarePageResource().getCoursewareVersion();
                }
            } else {
                CourseCacheMode courseMode = new CourseCacheMode();
                courseMode.filename = model.getCourseWarePageResource().getCatalog();
                courseMode.setStarttime(model.getLiveStarttime());
                courseMode.setEndtime(model.getLiveEndtime());
                courseMode.version = model.getCourseWarePageResource().getCoursewareVersion();
                onlineIdAndCourseHashMap.put(model.getCourseWarePageResource().getId(), courseMode);
            }
            // Example: with a saved record holding c1 but not c2, c1 is skipped here and c2 is
            // queued as a full zip.
            if (!isUpdateExistVersion(model.getCourseWarePageResource().getId())
                    && !downLoadIdHashMap.containsKey(model.getCourseWarePageResource().getId())
                    && !TextUtils.isEmpty(model.getCourseWarePageResource().getBaseZipMd5())) {
                FilePoint filePoint = new FilePoint();
                List<String> urlList = new ArrayList<>();
                urlList.add(model.getCourseWarePageResource().getBaseZipUrl());
                if (model.getCourseWarePageResource().getBaseZipUrlSpareList() != null) {
                    for (String spareUrl : model.getCourseWarePageResource().getBaseZipUrlSpareList()) {
                        urlList.add(spareUrl);
                    }
                }
                filePoint.setUrl(urlList);
                filePoint.setMd5(model.getCourseWarePageResource().getBaseZipMd5());
                String localZipName = model.getCourseWarePageResource().getBaseZipUrl().substring(model.getCourseWarePageResource().getBaseZipUrl().lastIndexOf("/") + 1);
                filePoint.setFileName(model.getCourseWarePageResource().getId());
                filePoint.setDeleteResAfterDownloadOverAndUnzip(false);
                filePoint.setFilePath(path);
                filePoint.setUnZipPath(unZipPath);
                filePoint.setHighPriorityRes(CourseDownLoadUtils.getStandardDate(model.getLiveStarttime()));
                filePoint.setFileSize((long) model.getCourseWarePageResource().getBaseZipSize());
                filePoint.setUnZipFileSize((long) model.getCourseWarePageResource().getBaseUnzipSize());
                filePoint.setIgnoreSRAVerify(true);
                filePoint.setId(model.getCourseWarePageResource().getId());
                filePoint.setVersion(model.getCourseWarePageResource().getCoursewareVersion());
                filePoint.setClassId(model.getCourseWarePageResource().getId());

                sourceModel = new SourceModel();
                sourceModel.setSpareUrlList(urlList);
                sourceModel.setId(model.getCourseWarePageResource().getId());
                sourceModel.setType(2);
                sourceModel.setMd5(model.getCourseWarePageResource().getBaseZipMd5());
                sourceModel.setZipSize((long) model.getCourseWarePageResource().getBaseZipSize());
                sourceLists.add(sourceModel);
                loadBaseInfos.add(filePoint);
                downLoadIdHashMap.put(model.getCourseWarePageResource().getId(), model.getCourseWarePageResource().getCoursewareVersion());
            }

            if (model.getCourseWarePageResource().getPageResourceList() != null) {
                CourseCacheMode courseMode = onlineIdAndCourseHashMap.get(model.getCourseWarePageResource().getId());
                if (courseMode == null) {
                    courseMode = new CourseCacheMode();
                    courseMode.filename = model.getCourseWarePageResource().getCatalog();
                    courseMode.setStarttime(model.getLiveStarttime());
                    courseMode.setEndtime(model.getLiveEndtime());
                    courseMode.version = model.getCourseWarePageResource().getCoursewareVersion();
                    onlineIdAndCourseHashMap.put(model.getCourseWarePageResource().getId(), courseMode);
                }
                for (CourseWareModel.PageResourceList pageResourceList : model.getCourseWarePageResource().getPageResourceList()) {
                    if (TextUtils.isEmpty(pageResourceList.getZipMd5())) {
                        CourseFullLinkUtils.setFullLinkLog(-1, "缺md5", "2", "2", "zip_info_error");
                    }
                    if (TextUtils.isEmpty(pageResourceList.getZipUrl())) {
                        CourseFullLinkUtils.setFullLinkLog(-1, "缺url", "2", "2", "zip_info_error");
                    }
                    if (!isUpdateExistVersion(pageResourceList.getId())
                            && !downLoadIdHashMap.containsKey(pageResourceList.getId())
                            && !TextUtils.isEmpty(pageResourceList.getZipMd5())) {
                        FilePoint filePoint = new FilePoint();
                        List<String> urlList = new ArrayList<>();
                        urlList.add(pageResourceList.getZipUrl());
                        if (pageResourceList.getZipUrlSpareList() != null) {
                            for (String spareUrl : pageResourceList.getZipUrlSpareList()) {
                                urlList.add(spareUrl);
                            }
                        }
                        filePoint.setUrl(urlList);
                        filePoint.setMd5(pageResourceList.getZipMd5());
                        String localZipName = pageResourceList.getZipUrl().substring(pageResourceList.getZipUrl().lastIndexOf("/") + 1);
                        filePoint.setFileName(pageResourceList.getId());
                        filePoint.setDeleteResAfterDownloadOverAndUnzip(false);
                        filePoint.setFilePath(path);
                        filePoint.setUnZipPath(unZipPath);
                        filePoint.setFileSize((long) pageResourceList.getZipSize());
                        filePoint.setUnZipFileSize((long) pageResourceList.getUnZipSize());
                        filePoint.setHighPriorityRes(CourseDownLoadUtils.getStandardDate(model.getLiveStarttime()));
                        filePoint.setIgnoreSRAVerify(true);
                        filePoint.setClassId(model.getCourseWarePageResource().getId());
                        filePoint.setVersion(model.getCourseWarePageResource().getCoursewareVersion());
                        filePoint.setId(pageResourceList.getId());
                        sourceModel = new SourceModel();
                        sourceModel.setSpareUrlList(urlList);
                        sourceModel.setId(pageResourceList.getCwId());
                        sourceModel.setType(3);
                        sourceModel.setMd5(pageResourceList.getZipMd5());
                        sourceModel.setZipSize((long) pageResourceList.getZipSize());
                        sourceLists.add(sourceModel);
                        loadBaseInfos.add(filePoint);
                        downLoadIdHashMap.put(pageResourceList.getId(), model.getCourseWarePageResource().getCoursewareVersion());
                    }
                }
            }
        }
        LogUtil.d(TAG, "processUpdateTotalCourseSources 处理除了差量的全量课件数据 " + onlineIdAndCourseHashMap);
    }

    /**
     * Plans shared resources, keeping only items of type 2. The zip md5 serves as the id, file
     * name, class id and deduplication key. A package counts as downloaded when its md5 is both in
     * md5List and a key of mLocalIdHashMap. Shared packages are always high priority.
     */
    private void processCommonSource(List<CommonResourceModel> commonResources, ArrayList<SourceModel> sourceLists) {
        if (commonResources == null) {
            return;
        }
        for (CommonResourceModel model : commonResources) {
            if (model == null) {
                continue;
            }
            if (model.getType() != 2) {
                continue;
            }
            if (!isExistMd5(model.getZipMd5(), model.getZipMd5()) &&
                    !downLoadIdHashMap.containsKey(model.getZipMd5())) {
                if (TextUtils.isEmpty(model.getZipMd5())) {
                    CourseFullLinkUtils.setFullLinkLog(-1, "缺md5", "2", "2", "zip_info_error");
                    continue;
                }
                // On PAD devices, a package whose md5 equals the fixed value is not downloaded;
                // copyCommonResource is called instead. Any other md5 clears the stored
                // "common_resource_md5" value before the download is planned.
                if (DeviceType.PAD.equals(AppGlobal.getInstance().getmDeviceType())) {
                    if (TextUtils.equals("1e91824c63150f146cce2d6097039a80", model.getZipMd5())) {
                        CourseDownLoadUtils.copyCommonResource();
                        continue;
                    } else {
                        SpUtil.getInstance(OnlineApplication.APPLICATION).put("common_resource_md5", "");
                    }
                }
                FilePoint filePoint = new FilePoint();
                List<String> urlList = new ArrayList<>();
                urlList.add(model.getUrl());
                if (model.getUrlSpareList() != null) {
                    for (String spareUrl : model.getUrlSpareList()) {
                        urlList.add(spareUrl);
                    }
                }
                filePoint.setUrl(urlList);
                filePoint.setClassId(model.getZipMd5());
                filePoint.setId(model.getZipMd5());
                String localZipName = model.getUrl().substring(model.getUrl().lastIndexOf("/") + 1);
                filePoint.setFileName(model.getZipMd5());
                filePoint.setDeleteResAfterDownloadOverAndUnzip(false);
                filePoint.setMd5(model.getZipMd5());
                filePoint.setVersion(model.getVersion());
                filePoint.setFilePath(path);
                filePoint.setUnZipPath(unZipPath);
                filePoint.setFileSize(model.getZipSize());
                filePoint.setUnZipFileSize(model.getUnzipSize());
                filePoint.setHighPriorityRes(true);
                filePoint.setIgnoreSRAVerify(true);

                SourceModel sourceModel = new SourceModel();
                sourceModel.setSpareUrlList(urlList);
                sourceModel.setId(model.getId());
                sourceModel.setType(1);
                sourceModel.setMd5(model.getZipMd5());
                sourceModel.setZipSize(model.getZipSize());
                sourceLists.add(sourceModel);
                loadBaseInfos.add(filePoint);

                downLoadIdHashMap.put(model.getZipMd5(), model.getVersion());
                // The cache entry for a shared resource stores catalog, version and md5 but no
                // lesson window.
                CourseCacheMode courseMode;
                if (onlineIdAndCourseHashMap.containsKey(model.getZipMd5())) {
                    courseMode = onlineIdAndCourseHashMap.get(model.getZipMd5());
                } else {
                    courseMode = new CourseCacheMode();
                }
                courseMode.filename = model.getCatalog();
                courseMode.version = model.getVersion();
                courseMode.courseId = model.getZipMd5();
                onlineIdAndCourseHashMap.put(model.getZipMd5(), courseMode);
            }
        }
        LogUtil.d(TAG, "处理公共资源服务数据 " + onlineIdAndCourseHashMap);
        aliyunLog("processCommonSource", "处理公共资源服务数据");
    }

    /**
     * 获取服务端的差量下载用的模型
     */
    private List<DifferenceDownLoadRequestBean> getDiffCourseSourcesBean(List<CourseWareModel> courseWareModels) {
        // Builds the diff request. Each courseware contributes its base zip and page zips whose
        // saved version differs from the courseware's current version. isExistIdAndVersion treats
        // unsaved ids as present, so those are left to the full path. Example: saved
        // {"c1":"2","p1":"2"} with c1 at version "3" and pages p1 and p2 requests c1 and p1 at "2"
        // and skips p2.
        if (courseWareModels == null) {
            aliyunLog("getDiffCourseSourcesBean", "差量包下载请求构造数据 ");
            return null;
        }

        List<DifferenceDownLoadRequestBean> totalDownLoadList = new ArrayList<>();
        DifferenceDownLoadRequestBean parentBean;
        for (CourseWareModel parent : courseWareModels) {
            parentBean = null;
            if (parent == null) {
                continue;
            }
            if (parent.getCourseWarePageResource() == null) {
                continue;
            }
            // The base zip entry carries the saved version, which the server compares with the
            // current one.
            if (!isExistIdAndVersion(parent.getCourseWarePageResource().getId(), parent.getCourseWarePageResource().getCoursewareVersion())) {
                parentBean = new DifferenceDownLoadRequestBean();
                parentBean.setCoursewareId(parent.getCourseWarePageResource().getId());
                List<DifferenceDownLoadRequestBean.ZipList> childBeans = new ArrayList<>();
                DifferenceDownLoadRequestBean.ZipList childBean = new DifferenceDownLoadRequestBean.ZipList();
                childBean.setId(parent.getCourseWarePageResource().getId());
                childBean.setVersion(mLocalIdHashMap.get(parent.getCourseWarePageResource().getId()));
                childBeans.add(childBean);
                parentBean.setZipList(childBeans);
                totalDownLoadList.add(parentBean);
            }
            if (parent.getCourseWarePageResource().getPageResourceList() != null) {
                for (CourseWareModel.PageResourceList childModel : parent.getCourseWarePageResource().getPageResourceList()) {
                    // Page zips are compared with the courseware version, not with a version of
                    // their own.
                    if (!isExistIdAndVersion(childModel.getId(), parent.getCourseWarePageResource().getCoursewareVersion())) {
                        // Created lazily when only page zips changed. The courseware id is set
                        // again for each added child.
                        if (parentBean == null) {
                            parentBean = new DifferenceDownLoadRequestBean();
                            totalDownLoadList.add(parentBean);
                        }
                        if (parentBean.getZipList() == null) {
                            parentBean.setZipList(new ArrayList<DifferenceDownLoadRequestBean.ZipList>());
                        }
                        DifferenceDownLoadRequestBean.ZipList childBean = new DifferenceDownLoadRequestBean.ZipList();
                        childBean.setId(childModel.getId());
                        childBean.setVersion(mLocalIdHashMap.get(childModel.getId()));
                        parentBean.getZipList().add(childBean);
                        parentBean.setCoursewareId(parent.getCourseWarePageResource().getId());
                    }
                }
            }
        }
        for (DifferenceDownLoadRequestBean model : totalDownLoadList) {
            LogUtil.d(TAG, "差分下载model " + model);
        }
        aliyunLog("getDiffCourseSourcesBean", "差量包下载请求构造数据 " + (totalDownLoadList == null ? "" : totalDownLoadList.toString()));
        return totalDownLoadList;
    }

    /**
     * Parses the saved JSON record and merges each entry's id-to-version map into mLocalIdHashMap,
     * collecting md5 values into md5List. It expects mLocalIdHashMap to be non-null, which
     * dealSuccessDownFile ensures. An id present in two entries keeps whichever value is iterated
     * last.
     */
    public void processXmlToMap(String map) {
        if (TextUtils.isEmpty(map)) {
            return;
        }
        Gson gson = new Gson();
        HashMap<String, Object> hashMap = gson.fromJson(map, HashMap.class);
        if (hashMap == null) {
            return;
        }
        LogUtil.d(TAG, "processXmlToMap hashMap " + hashMap.toString());
        if (md5List == null) {
            md5List = new ArrayList<>();
        } else {
            md5List.clear();
        }
        for (String key : hashMap.keySet()) {
            CourseCacheMode model = GsonUtils.parseJsonWithGson(new JSONObject((Map) hashMap.get(key)).toString(), CourseCacheMode.class);
            if (model != null && model.getIdInfoModelHashMap() != null) {
                for (HashMap.Entry<String, String> entry : model.getIdInfoModelHashMap().entrySet()) {
                    mLocalIdHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            if (model != null && model.md5List != null) {
                for (String md5 : model.md5List) {
                    md5List.add(md5);
                }
            }
        }
        LogUtil.d(TAG, "processXmlToMap  已下载的本地数据md5List " + md5List.size());
        LogUtil.d(TAG, "processXmlToMap  已下载的本地数据mLocalIdHashMap " + (mLocalIdHashMap == null ? "" : mLocalIdHashMap));
    }

    /**
     * 查询是否下载了当前的课件
     */
    private boolean isExistMd5(String md5, String id) {
        // An empty md5 counts as present, so such packages are not queued. The md5 and the id are
        // looked up independently and need not come from the same saved entry. Example: md5 "m"
        // found in md5List with id "x" absent from the map gives false.
        if (TextUtils.isEmpty(md5)) {
            return true;
        }
        if (md5List == null || md5List.size() == 0) {
            LogUtil.d(TAG, "isExistMd5 当前不存在对应Md5 ");
            return false;
        }
        if (mLocalIdHashMap == null || mLocalIdHashMap.size() == 0) {
            return false;
        }
        boolean idState = mLocalIdHashMap.containsKey(id);
        boolean result = !TextUtils.isEmpty(md5) && md5List.contains(md5) && idState;
        LogUtil.d(TAG, "isExistMd5 是否已下载当前课件 " + md5 + ":  " + (result ? "存在" : "不存在"));
        return result;
    }

    /**
     * True means no diff request is needed. It returns false only when the id is saved, the
     * version is non-empty, and the two versions differ. An empty record or an unsaved id also
     * returns true.
     */
    private boolean isExistIdAndVersion(String id, String version) {
        LogUtil.d(TAG, "isExistIdAndVersion id " + id + " version " + version);
        if (TextUtils.isEmpty(id)) {
            return true;
        }
        if (mLocalIdHashMap == null || mLocalIdHashMap.size() == 0) {
            LogUtil.d(TAG, "isExistIdAndVersion 当前无下载到本地课件资源 返回true ");
            return true;
        }
        boolean result = true;
        if (mLocalIdHashMap.containsKey(id) && !TextUtils.isEmpty(version)) {
            String localVersion = mLocalIdHashMap.get(id);
            result = version.equals(localVersion);
        }

        LogUtil.d(TAG, "isExistIdAndVersion 是否已下载当前版本 " + (result ? "存在，不需要差分请求" : "不存在，需要差分请求"));
        return result;
    }

    private boolean isExistVersion(String id, String version) {
        LogUtil.d(TAG, "isExistVersion id " + id + " version " + version);
        if (TextUtils.isEmpty(id)) {
            return true;
        }
        if (mLocalIdHashMap == null || mLocalIdHashMap.size() == 0) {
            LogUtil.d(TAG, "isExistVersion 不存在本地，需要下载全量");
            return false;
        }
        boolean result = false;
        if (mLocalIdHashMap.containsKey(id) && !TextUtils.isEmpty(version)) {
            String localVersion = mLocalIdHashMap.get(id);
            result = version.equals(localVersion);
        }

        LogUtil.d(TAG, "isExistVersion 是否存在本地 " + (result ? "存在，不需要全量下载" : "不存在，需要全量下载"));
        return result;
    }

    /**
     * True, so not queued in full, for an empty id or for any id with a saved entry. False for
     * every id when the record is empty.
     */
    private boolean isUpdateExistVersion(String id) {
        LogUtil.d(TAG, "isUpdateExistVersion id " + id);
        if (TextUtils.isEmpty(id)) {
            return true;
        }
        if (mLocalIdHashMap == null || mLocalIdHashMap.size() == 0) {
            LogUtil.d(TAG, "isUpdateExistVersion 不存在本地，需要下载全量");
            return false;
        }
        boolean result = mLocalIdHashMap.containsKey(id);
        LogUtil.d(TAG, "isUpdateExistVersion 是否需要存在 " + (result ? "不下载" : "下载"));
        return result;
    }


    public String getPath() {
        return path;
    }

    public static CourseWareLoadManager getInstance() {
        // Lazy creation with a second check under the class lock, so concurrent first calls create
        // only one instance.
        if (INSTANCE == null) {
            synchronized (CourseWareLoadManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CourseWareLoadManager();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Package-level helper that tags every remote log entry with this class's module name and the
     * given sub-module.
     */
    static void aliyunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = "CourseWareLoadManager";
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }

    /**
     * Removes every child of the folder whose path string does not contain the given id. The match
     * is a substring test, so with id "12" both ".../12" and ".../123" are kept. It returns at
     * once while the deletion runs on the IO task service.
     */
    private void deleteFiles(final String fileContentPath, final String firstLiveId) {
        // 删除之前的文件
        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("deleteThread") {
            @Override
            public void runTask() {
                File[] childFiles = FileUtil.getChildFile(fileContentPath);
                for (int i = 0; childFiles != null && i < childFiles.length; i++) {
                    File childFile = childFiles[i];
                    XVideoFullLinkUtils.INSTANCE.aliyunLog("--childFileName=toString" + childFile.toString()
                            + "--bsolutePath=" + childFile.getAbsolutePath() + "--isDirectory" + childFile.isDirectory());
                    if (childFile == null) {
                        continue;
                    }
                    if (!childFile.toString().contains(firstLiveId)) {
                        FileUtil.deleteFile(childFile);
                        XVideoFullLinkUtils.INSTANCE.aliyunLog("删除本地文件=" + childFile.getAbsolutePath());
                        XVideoFullLinkUtils.INSTANCE.player_clearCacheLog();
                    }
                }
            }
        });
    }

    /**
     * No duplicate check, so a listener added twice receives every event twice.
     */
    public void setDownLoadListener(DownLoadListener listener) {
        mCallBacks.add(listener);
    }

    public void removeDownLoadListener(DownLoadListener listener) {
        mCallBacks.remove(listener);
    }


    /**
     * Removes callbacks only; downloads in progress and the singleton's maps are left as they are.
     */
    public void onRelease() {
        mCallBacks.clear();
    }

    public IXDownloadService getDownLoadServer() {
        return null;
    }

    /**
     * Sends the given points straight to DownloadEngine through downLoadResource's download
     * implementation. The planning in processResourceInfo is skipped, and the saved record and
     * maps are not touched.
     */
    public void reloadResource(ArrayList<FilePoint> filePoints) {
        DownloadEngine.getInstance().download(filePoints, downLoadResource.getDownloadImpl());
    }

    private void checkThread() {
    }

}
