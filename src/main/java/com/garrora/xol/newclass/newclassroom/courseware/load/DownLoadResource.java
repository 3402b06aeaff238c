/*
 * Starts batch courseware downloads through DownloadEngine and keeps a record of finished packages
 * keyed by class id. startDownLoadFile resets the static id and failure lists, stores the
 * requested package map, and hands the points to the engine with the inner DownloadImpl as
 * listener. DownloadImpl receives the engine's callbacks: it updates the static failure lists,
 * forwards events to an optional DownLoadListener and sends log events. On success it merges the
 * point's id, version and md5 into the record read from the "course2" preference and saves it
 * through CourseDownLoadUtils. processDelete reads that same record, drops expired packages,
 * deletes their files on the IO pool and saves the remaining entries; it also runs when the engine
 * reports low storage.
 */
package com.garrora.xol.newclass.newclassroom.courseware.load;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.xes.app.download.listener.SimpleDownloadListener;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.operation.DownloadEngine;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.utility.FileUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.newclass.newclassroom.courseware.CourseFullLinkUtils;
import com.garrora.xol.newclass.newclassroom.courseware.model.SourceModel;
import com.garrora.xol.newclass.newclassroom.courseware.model.report.CourseWareLinkModel;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class DownLoadResource {

    /**
     * Used as the log tag, as mainModule in every Aliyun log, and as subModule in some of them.
     */
    private static final String TAG = "DownLoadResource";
    /**
     * 用于保持下载失败的index
     */
    public static CopyOnWriteArrayList<String> loadFailIdArrayList;

    /**
     * 用于保持下载失败的课件
     */
    public static ConcurrentHashMap<String, FilePoint> loadFailSourceHashMap;

    /**
     * 用于保持下载完成的课件包
     */
    private HashMap<String, CourseCacheMode> finishedDownResourceHashMap;

    /**
     * Package map passed to the last startDownLoadFile call that had points; processSuccess looks
     * up a finished point's class id here when the saved record has no entry for it.
     */
    private HashMap<String, CourseCacheMode> downResourceHashMap;
    /**
     * Ids of the points in the current batch; static, so shared by every instance, and recreated
     * or emptied on each startDownLoadFile call.
     */
    public static CopyOnWriteArrayList<String> loadArrayList;

    /**
     * Single listener instance, created lazily here or in startDownLoadFile and reused for every
     * batch.
     */
    private DownloadImpl downloadImpl;

    /**
     * Lock that serializes processSuccess calls, since each one reads, changes and rewrites the
     * shared finished map and the saved record.
     */
    private Object object = new Object();

    /**
     * Despite the name, this map collects the entries to keep and is saved back as the new record.
     * It is cleared at the start of each processDelete pass, so it holds only the entries kept by that pass.
     */
    private HashMap<String, CourseCacheMode> deleteDownResourceHashMap;

    /**
     * Optional outside listener; every forwarding call checks it for null, so leaving it unset
     * only silences forwarding.
     */
    private DownLoadListener downLoadListener;

    public DownloadImpl getDownloadImpl() {
        if (downloadImpl == null) {
            downloadImpl = new DownloadImpl();
        }
        return downloadImpl;
    }

    public void setDownLoadListener(DownLoadListener downLoadListener) {
        this.downLoadListener = downLoadListener;
    }

    /**
     * 根据课件下载需要开始下载
     *
     * @param pointList           需要下载的列表
     * @param downResourceHashMap 需要下载的课件包
     */
    public void startDownLoadFile(ArrayList<FilePoint> pointList, HashMap<String, CourseCacheMode> downResourceHashMap) {

        // The static failure collections are only emptied here, not created; onFailed creates them
        // lazily the first time a point fails.
        if (null != DownLoadResource.loadFailIdArrayList) {
            DownLoadResource.loadFailIdArrayList.clear();
        }
        if (null != DownLoadResource.loadFailSourceHashMap) {
            DownLoadResource.loadFailSourceHashMap.clear();
        }

        // After this branch loadArrayList is never null, even when the call returns early for an
        // empty list.
        if (null != DownLoadResource.loadArrayList) {
            DownLoadResource.loadArrayList.clear();
        } else {
            DownLoadResource.loadArrayList = new CopyOnWriteArrayList<>();
        }
        // Returning here leaves downResourceHashMap unchanged, so a later success is still matched
        // against the previous batch's map.
        if (pointList == null || pointList.size() == 0) {
            aliyunLog("startDownLoadFile", "无需下载");
            return;
        }
        aliyunLog("startDownLoadFile", "需要下载 " + pointList.size() + " 个任务");

        this.downResourceHashMap = downResourceHashMap;

        for (FilePoint point : pointList) {
            if (point == null) {
                continue;
            }
            LogUtil.d(TAG, "startDownLoadFile 下载数据 classId " + point.getClassId() + " 课件Id " + point.getId() + " 版本 " + point.getVersion());
            // Points with an empty id are still downloaded but are not listed; duplicate ids are
            // kept as separate entries.
            if (!TextUtils.isEmpty(point.getId())) {
                DownLoadResource.loadArrayList.add(point.getId());
            }
        }

        LogUtil.d(TAG, "startDownLoadFile points size is " + pointList.size() + " 下载的列表 " + downResourceHashMap);

        if (downloadImpl == null) {
            downloadImpl = new DownloadImpl();
        }
        // Results arrive asynchronously through the DownloadImpl callbacks, not as a return value.
        DownloadEngine.getInstance().download(pointList, downloadImpl);
    }

    /**
     * 下载成功后记录课件包信息并保存
     */
    public void processSuccess(FilePoint filePoint) {

        // The saved record is read again on every success, so that the in-memory map starts from
        // the state last persisted.
        String s = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("course2", null);
        LogUtil.d(TAG, "processSuccess course " + s);
        LogUtil.d(TAG, "processSuccess filePoint ------" + filePoint.toString() + " thread " + Thread.currentThread());

        aliyunLog("processSuccess", "processSuccess");

        if (finishedDownResourceHashMap == null) {
            finishedDownResourceHashMap = new HashMap<>();
        }

        // processJSONArray relies on finishedDownResourceHashMap having just been created above.
        if (!TextUtils.isEmpty(s)) {
            processJSONArray(s);
        }

        // When no batch map was ever stored, nothing is added for this point, but the reloaded
        // record is still saved back unchanged.
        if (downResourceHashMap != null) {

            // A class already in the record gets the point added to its existing entry; otherwise
            // the entry comes from the batch map and is registered. A class id found in neither
            // map adds nothing.
            if (finishedDownResourceHashMap.containsKey(filePoint.getClassId())) {

                CourseCacheMode courseCacheMode = finishedDownResourceHashMap.get(filePoint.getClassId());

                if (courseCacheMode.idInfoModelHashMap == null) {
                    courseCacheMode.idInfoModelHashMap = new HashMap<>();
                }

                processMd5(filePoint, courseCacheMode);

                // A null version is stored as "", so values in idInfoModelHashMap are never null.
                courseCacheMode.idInfoModelHashMap.put(filePoint.getId(), filePoint.getVersion() != null ? filePoint.getVersion() : "");

            } else if (downResourceHashMap.containsKey(filePoint.getClassId())) {

                CourseCacheMode courseCacheMode = downResourceHashMap.get(filePoint.getClassId());

                processMd5(filePoint, courseCacheMode);

                if (courseCacheMode.idInfoModelHashMap == null) {
                    courseCacheMode.idInfoModelHashMap = new HashMap<>();
                }

                courseCacheMode.idInfoModelHashMap.put(filePoint.getId(), filePoint.getVersion() != null ? filePoint.getVersion() : "");

                // The same object held in downResourceHashMap is stored here, so later edits to it
                // are visible through both maps.
                finishedDownResourceHashMap.put(filePoint.getClassId(), courseCacheMode);
            }
        }

        LogUtil.d(TAG, "processSuccess finishedDownResourceHashMap ------" + finishedDownResourceHashMap.toString());

        // The whole map is persisted after each success, not only the changed entry.
        CourseDownLoadUtils.processListToJSONAndSave(finishedDownResourceHashMap);
    }

    /**
     * 将md5存进md5List中
     *
     * @param filePoint       下载信息
     * @param courseCacheMode 课件包信息
     */
    private void processMd5(FilePoint filePoint, CourseCacheMode courseCacheMode) {
        // Creates the list on first use so that records parsed without an md5 list can still take
        // one.
        if (courseCacheMode.md5List == null) {
            courseCacheMode.md5List = new ArrayList<>();
        }
        String md5 = "";
        // When isDiff is true, getMergedMd5 is recorded in place of getMd5.
        if (filePoint.isDiff()) {
            md5 = filePoint.getMergedMd5();
        } else {
            md5 = filePoint.getMd5();
        }
        //存进去的md5不能为空，不能重复
        if (!TextUtils.isEmpty(md5) && !courseCacheMode.md5List.contains(md5)) {
            courseCacheMode.md5List.add(md5);
        }
    }

    /**
     * 解析json成对象
     */
    public void processJSONArray(String s) {

        // Gson parses into a raw HashMap, so each value comes back as a nested Map and not as a
        // CourseCacheMode.
        HashMap hashMap = new Gson().fromJson(s, HashMap.class);

        if (hashMap == null) {
            aliyunLog("processJSONArray", "processJSONArray error");
            return;
        }
        LogUtil.d(TAG, "processJSONArray  hashMap " + hashMap.toString());

        Iterator iterator = hashMap.keySet().iterator();

        while (iterator.hasNext()) {
            // Assumes every top-level key is a string and every value a JSON object; other shapes
            // fail at these casts.
            String key = (String) iterator.next();
            Map map = (Map) hashMap.get(key);
            // Each nested map is turned back into JSON text and parsed again with GsonUtils to get
            // a typed CourseCacheMode.
            JSONObject jsonObject = new JSONObject(map);
            CourseCacheMode courseCacheMode = GsonUtils.parseJsonWithGson(jsonObject.toString(), CourseCacheMode.class);
            // Replaces any in-memory entry with the same class id, so the persisted version wins.
            finishedDownResourceHashMap.put(key, courseCacheMode);
        }
        LogUtil.d(TAG, "processJSONArray  " + finishedDownResourceHashMap.toString());
        aliyunLog("processJSONArray", "finishedDownResourceHashMap " + finishedDownResourceHashMap.size());
    }

    /**
     * 删除过期的资源包
     */
    public void processDelete() {

        // With no saved record nothing is deleted and nothing is saved.
        String s = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("course2", null);

        if (TextUtils.isEmpty(s)) {
            return;
        }
        LogUtil.d(TAG, "processDelete  course " + s);
        processDelete(s);
    }

    /**
     * 删除过期的资源包
     */
    private void processDelete(String s) {

        // Package file names in the record are relative to the "course" folder inside the app's
        // internal files directory.
        String coursePath = OnlineApplication.APPLICATION.getFilesDir().getAbsoluteFile() + "/course/";

        HashMap hashMap = new Gson().fromJson(s, HashMap.class);
        LogUtil.d(TAG, "processDelete  hashMap " + (hashMap == null ? "" : hashMap.toString()));
        aliyunLog("processDelete", "hashMap " + (hashMap == null ? "" : hashMap.toString()));

        if (hashMap == null) {
            return;
        }

        // Cleared on each pass so entries kept by an earlier pass do not reappear in the saved
        // record.
        if (deleteDownResourceHashMap == null) {
            deleteDownResourceHashMap = new HashMap<>();
        } else {
            deleteDownResourceHashMap.clear();
        }

        ArrayList<File> deleteFileList = new ArrayList<>();
        ArrayList<String> deleteIdList = new ArrayList<>();

        Iterator iterator = hashMap.keySet().iterator();
        while (iterator.hasNext()) {

            String key = (String) iterator.next();

            Map map = (Map) hashMap.get(key);

            JSONObject jsonObject = new JSONObject(map);

            CourseCacheMode courseCacheMode = GsonUtils.parseJsonWithGson(jsonObject.toString(), CourseCacheMode.class);


            // Entries with startTime 0 are never deleted from disk; each is kept in the record
            // only when its key equals the stored "common_resource_online_md5" value, and dropped
            // from the record otherwise.
            if (courseCacheMode.getStartTime() == 0) {
                String local_openClass_id = SpUtil.getInstance(OnlineApplication.APPLICATION).getSring("common_resource_online_md5", "");
                if (key.equals(local_openClass_id)) {
                    deleteDownResourceHashMap.put(key, courseCacheMode);
                }
                continue;
            }

            // endtime is compared with System.currentTimeMillis(), so it is treated as epoch
            // milliseconds; for example, an endtime of 1000 with now at 2000 counts as expired.
            long now = System.currentTimeMillis();
            if (now > courseCacheMode.getEndtime()) {
                // An expired package's file is queued for deletion and the package is left out of
                // the new record.
                File file = new File(coursePath + courseCacheMode.getFilename());

                LogUtil.d(TAG, "删除课件 file " + courseCacheMode.getFilename());
                aliyunLog(TAG, "删除课件 file " + courseCacheMode.getFilename() + " 时间 " + courseCacheMode.getEndtime() + " now " + now);
                deleteFileList.add(file);

                // With no ids recorded, only the package file is deleted and no downloaded zips
                // are removed.
                if (courseCacheMode.idInfoModelHashMap == null || courseCacheMode.idInfoModelHashMap.size() <= 0) {
                    continue;
                }

                Set<Map.Entry<String, String>> set = courseCacheMode.getIdInfoModelHashMap().entrySet();

                for (Map.Entry<String, String> idInfoModel : set) {
                    // The point ids are collected so that their downloaded zips can be removed by
                    // DownloadEngine.
                    deleteIdList.add(idInfoModel.getKey());
                }
            } else {
                deleteDownResourceHashMap.put(key, courseCacheMode);
            }
        }

        // Both deletions run later on the IO pool, so the new record below is saved before the
        // files are actually gone.
        deleteFile(deleteFileList);
        deleteZip(deleteIdList);

        // Saves only the entries kept in this pass, which replaces the previous record.
        CourseDownLoadUtils.processListToJSONAndSave(deleteDownResourceHashMap);
        LogUtil.d(TAG, "processDelete  " + (deleteDownResourceHashMap == null ? "" : deleteDownResourceHashMap.toString()));

        // Sends a "package_delete" full-link event after every pass that parsed a record, whether
        // or not anything was deleted.
        CourseFullLinkUtils.setFullLinkLog(-1, "", "2", "2", "package_delete");
    }

    /**
     * Deletes each file on the IO task pool so the caller's thread does not wait for disk work.
     */
    private void deleteFile(final ArrayList<File> files) {

        if (files == null || files.size() == 0) {
            return;
        }

        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("deleteFile") {
            @Override
            public void runTask() {
                for (File file : files) {
                    FileUtil.deleteFile(file);
                }
            }
        });
    }

    private void deleteZip(final ArrayList<String> ids) {

        if (ids == null || ids.size() == 0) {
            aliyunLog(TAG, "删除课件zip file error return");
            return;
        }

        // Downloads are taken from the external "downloads" folder; when getExternalFilesDir
        // returns null, the internal files directory is used instead.
        final File file = OnlineApplication.APPLICATION.getExternalFilesDir("downloads");

        String path = "";
        if (file == null) {
            path = OnlineApplication.APPLICATION.getFilesDir().getAbsoluteFile() + "/downloads/";
        } else {
            path = file.getPath() + "/";
        }

        if (TextUtils.isEmpty(path)) {
            aliyunLog(TAG, "删除课件zip path error return");
            return;
        }

        final String finalPath = path;

        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("deleteZip") {
            @Override
            public void runTask() {

                LogUtil.d(TAG, "删除课件zip list size " + ids.size());
                aliyunLog(TAG, "删除课件zip path  list size: " + ids.size() + " path " + finalPath);

                // DownloadEngine removes the downloaded files for these ids under the chosen
                // folder.
                DownloadEngine.getInstance().deleteDownloadedFiles(finalPath, ids);
            }
        });
    }

    /**
     * Sends one Aliyun log entry with TAG as the main module and the given name as the sub module.
     */
    private void aliyunLog(String methodName, String content) {
        AliyunLogModel model = new AliyunLogModel();
        model.mainModule = TAG;
        model.subModule = methodName;
        model.content = content;
        AliyunLogManager.log(model);
    }

    /**
     * 设置课件加载全链路日志
     *
     * @param resultCode 错误码
     * @param msg        错误信息
     * @param type       事件类型
     * @param sourceList 下载信息
     */
    private void setLoadResFullLinkTag(int resultCode, String msg, String type, FilePoint sourceList) {
        // Wraps the single point in a one-element SourceModel list; the model's id is set from the
        // point's file name, not its id.
        ArrayList<SourceModel> list = new ArrayList<>();
        SourceModel model = new SourceModel();
        model.setSpareUrlList(sourceList.getUrl());
        model.setId(sourceList.getFileName());
        model.setMd5(sourceList.getMd5());
        model.setZipSize(sourceList.getFileSize());
        list.add(model);
        CourseWareLinkModel linkModel = new CourseWareLinkModel(type, new CourseWareLinkModel.EventContent(list, resultCode, msg));
        CourseFullLinkUtils.setFullLinkLog(linkModel, "2", "2");
        LogUtil.d(TAG, "下载资源结果数据上报 " + linkModel.toString());
    }

    /**
     * Engine callback receiver that links download results to the saved record, the static failure
     * lists and the outside listener.
     */
    class DownloadImpl extends SimpleDownloadListener {

        @Override
        public void onStart(FilePoint filePoint) {
            LogUtil.d(TAG, "DownloadImpl onStart " + filePoint.toString());
            if (downLoadListener != null) {
                downLoadListener.onStart(filePoint);
            }
            aliyunLog("DownloadImpl", "onStart " + filePoint.toString());
        }

        @Override
        public void onFinished(FilePoint filePoint) {

            // A null point is logged and otherwise ignored, so no record or listener update
            // happens.
            if (filePoint == null) {
                aliyunLog("DownloadImpl", "onFinished mPoint is null");
                return;
            }
            aliyunLog("DownloadImpl", "onFinished " + filePoint.toString());

            LogUtil.d(TAG, "DownloadImpl onFinished " + filePoint.toString());

            // Holds the shared lock so two points finishing at the same time cannot overwrite each
            // other's changes to the record.
            synchronized (object) {
                processSuccess(filePoint);
            }

            // A success after an earlier failure of the same id clears that id from both failure
            // collections.
            if (DownLoadResource.loadFailIdArrayList != null && DownLoadResource.loadFailIdArrayList.contains(filePoint.getId())) {
                DownLoadResource.loadFailIdArrayList.remove(filePoint.getId());
            }

            if (DownLoadResource.loadFailSourceHashMap != null && DownLoadResource.loadFailSourceHashMap.containsKey(filePoint.getId())) {
                DownLoadResource.loadFailSourceHashMap.remove(filePoint.getId());
            }

            if (downLoadListener != null) {
                downLoadListener.finish(filePoint);
            }

            // 1001 marks a completed download in the full-link log; onFailed relies on this code
            // meaning success.
            setLoadResFullLinkTag(1001, "", "zip_download_complete", filePoint);
        }

        @Override
        public void onProgress(long downloadedBytes, long totalBytes, FilePoint mPoint) {
            // Progress is only logged and forwarded; nothing is recorded.
            LogUtil.d(TAG, "DownloadImpl onProgress " + downloadedBytes + " totalBytes " + totalBytes+ " mPoint size " + mPoint.getFileSize() + "/mPoint=" + mPoint.hashCode());
            if (downLoadListener != null) {
                downLoadListener.onProgress(downloadedBytes, totalBytes, mPoint);
            }
        }

        @Override
        public void onPause(FilePoint filePoint) {
            LogUtil.d(TAG, "DownloadImpl onPause " + filePoint.toString());
            // A pause is forwarded through the listener's onStart method.
            if (downLoadListener != null) {
                downLoadListener.onStart(filePoint);
            }
        }

        @Override
        public void onCancel(FilePoint filePoint) {
            LogUtil.d(TAG, "DownloadImpl onCancel " + filePoint.toString());
        }

        @Override
        public void onFailed(FilePoint filePoint, int resultCode, String msg, String sourcePath, String detailsThrowable) {

            if (filePoint == null) {
                aliyunLog("DownloadImpl", "onTerminalFailed mPoint == null");
                return;
            }

            // Created here on demand because startDownLoadFile only clears these collections.
            if (DownLoadResource.loadFailIdArrayList == null) {
                DownLoadResource.loadFailIdArrayList = new CopyOnWriteArrayList<>();
            }

            // Only the first failure for an id is stored; later failures of the same id leave both
            // collections unchanged.
            if (!DownLoadResource.loadFailIdArrayList.contains(filePoint.getId())) {
                DownLoadResource.loadFailIdArrayList.add(filePoint.getId());
            }

            if (DownLoadResource.loadFailSourceHashMap == null) {
                DownLoadResource.loadFailSourceHashMap = new ConcurrentHashMap<>();
            }

            if (!DownLoadResource.loadFailSourceHashMap.containsKey(filePoint.getId())) {
                DownLoadResource.loadFailSourceHashMap.put(filePoint.getId(), filePoint);
            }

            if (downLoadListener != null) {
                downLoadListener.onFail(filePoint);
            }

            LogUtil.d(TAG, "DownloadImpl-----onFailed -- mPoint " + filePoint.toString() + " code " + resultCode + " message " + msg + " errorInfo " + detailsThrowable);
            aliyunLog("DownloadImpl", "onFailed mPoint " + filePoint.toString() + " code " + resultCode + " message " + msg + " errorInfo " + detailsThrowable);

            // A failure reported with code 1001 is logged as 400 so it is not mistaken for the
            // completed-download code; any other code passes through unchanged.
            int resultCode1 = resultCode;

            if (1001 == resultCode1) {
                resultCode1 = 400;
            }

            // Failures and successes share the "zip_download_complete" event type; only the result
            // code tells them apart.
            setLoadResFullLinkTag(resultCode1, msg, "zip_download_complete", filePoint);

        }

        @Override
        public void onVerifyResult(FilePoint filePoint, int resultCode) {
            LogUtil.d(TAG, "DownloadImpl onVerifyResult state " + resultCode);

            aliyunLog("DownloadImpl", "onVerifyResult " + (filePoint == null ? "" : filePoint.toString() + " state " + resultCode));

        }

        @Override
        public void onUnZipResult(FilePoint filePoint, int resultCode) {
            LogUtil.d(TAG, "DownloadImpl onUnZipResult state " + resultCode);

            aliyunLog("DownloadImpl", "onUnZipResult " + (filePoint == null ? "" : filePoint.toString()) + " state " + resultCode);
        }

        @Override
        public void onMergeResult(FilePoint filePoint, int resultCode) {
        }

        @Override
        public void onDownloadOver(FilePoint filePoint) {
        }

        @Override
        public void onStorageSpaceNotEnough(FilePoint filePoint) {
            LogUtil.d(TAG, "DownloadImpl onStorageSpaceNotEnough ");

            // Frees space by running the expiry cleanup on the saved record; only expired packages
            // are removed and the download is not restarted here.
            processDelete();
        }
    }

}
