/*
 * Loads the interaction-template JSON for the current user and live session, preferring a copy
 * cached on external storage and downloading it otherwise. An entry point (init, update or
 * recover) sets the trace id and calls getTemplateData, which fetches the list of template URLs
 * and hands it to doLoad; doLoad runs dealLoadFile for one URL at a time on the IO pool. Each file
 * lives under ONLINE_TEMPLATE in a stuId_liveId_liveEndtime directory as md5(url).data plus an
 * md5(url).success marker. Parsed templates go to InteractionTemplateNetLogic, a LiveDataBus post
 * and AppGlobal; every failure ends in dealLoadFileDataErr, which requests the template over the
 * network.
 */
package com.garrora.xol.base.business.templatedata;

import android.os.Environment;
import android.text.TextUtils;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.codec.digest.DigestUtils;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.InteractionTemplateInfo;
import com.garrora.xol.base.business.http.FileDownLoad;
import com.garrora.xol.base.business.templatedata.model.InteractionTemplateFileNetLogic;
import com.garrora.xol.base.business.templatedata.model.InteractionTemplateNetLogic;
import com.garrora.xol.base.business.utility.FileUtil;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;

public class TemplateDataManager {

    /**
     * Eagerly created singleton; all state below is shared by every caller and by IO-pool threads.
     */
    private static TemplateDataManager instance = new TemplateDataManager();
    private static final String TAG = "TemplateDataManager";

    private static final String FILE_NAME = "ONLINE_TEMPLATE";

    private static final String FILE_DATA_SUFFIX = ".data";
    private static final String FILE_DATA_LOAD_SUCCESS_SUFFIX = ".success";
    private static final String DEFAULT_MESSAGE_ID = "xxx_online_xxx";
    /**
     * Gate for recoverUpdateTemplateData: null after stopLoadTemplateFile, otherwise the last
     * trace id used to start a load.
     */
    private String mMessageTraceId = null;
    /**
     * Absolute path of the cached data file already parsed; dealLoadFile clears it before adding,
     * so it holds at most one path until release empties it.
     */
    private HashSet<String> mCacheFirstLoad = new HashSet<>();

    /**
     * The single active downloader; it is replaced on each new download and stopped by
     * stopLoadTemplateFile.
     */
    private FileDownLoad fileDownLoad;

    private TemplateDataManager() {

    }

    public static TemplateDataManager getInstance() {
        return instance;
    }

    public void initClassTemplateData() {
        LogUtil.d(TAG, "initClassTemplateData");
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("initClassTemplateData").log();
        mMessageTraceId = DEFAULT_MESSAGE_ID;
        getTemplateData();
    }

    public void updateTemplateData(String traceId) {
        LogUtil.d(TAG, "recoverUpdateTemplateData");
        mMessageTraceId = traceId;
        getTemplateData();
        AliyunLogManager.logger().addMainModule(TAG)
                .addSubModule("updateTemplateData")
                .addObjContent(traceId)
                .log();
    }

    /**
     * Reloads only while loading is active (trace id not null) and the new id is non-empty and
     * different; e.g. after init stores "xxx_online_xxx", recovering with that same id does
     * nothing, while "abc" triggers a reload.
     */
    public void recoverUpdateTemplateData(String traceId) {
        LogUtil.d(TAG, "recoverUpdateTemplateData");
        if (mMessageTraceId == null) {
            return;
        }

        if (TextUtils.isEmpty(traceId)) {
            return;
        }
        if (TextUtils.equals(traceId, mMessageTraceId)) {
            return;
        }

        mMessageTraceId = traceId;

        AliyunLogManager.logger().addMainModule(TAG)
                .addSubModule("initClassTemplateData")
                .addContent(traceId)
                .log();
        getTemplateData();
    }

    /**
     * Cancels any running download and nulls the trace id, which turns later
     * recoverUpdateTemplateData calls into no-ops until init or update runs again.
     */
    public synchronized void stopLoadTemplateFile() {
        if (fileDownLoad != null) {
            fileDownLoad.stopDownLoad();
        }
        mMessageTraceId = null;
    }

    //释放清理 内部缓存
    public synchronized void release() {
        // Forgetting the parsed path lets the next dealLoadFile parse the cached file again; stale
        // live directories are then pruned.
        mCacheFirstLoad.clear();
        clearTemplateFile();
    }

    //加载 和缓存
    private void getTemplateData() {
        //外部存储不可用时直接走失败处理
        if (!TextUtils.equals(Environment.getExternalStorageState(), Environment.MEDIA_MOUNTED)) {
            LogUtil.d(TAG, "file_not_user");
            //使用提供的网络
            dealLoadFileDataErr(null);
            return;
        }
        //获取所有要下载的模版文件
        InteractionTemplateFileNetLogic.getTemplateFileInfo(new InteractionTemplateFileNetLogic.NetResult<List<String>>() {
            @Override
            public void onSuccess(List<String> templateFilePathList) {
                // A null or empty URL list, a failed list request or unmounted storage all go
                // straight to the network fallback, with no LoadStatus involved.
                if (templateFilePathList == null || templateFilePathList.size() == 0) {
                    dealLoadFileDataErr(null);
                    return;
                }
                doLoad(0, templateFilePathList);
            }

            @Override
            public void onErr(String err) {
                dealLoadFileDataErr(null);
            }

        });
    }

    //递归调用实现顺序下载
    private void doLoad(int index, List<String> templateList) {
        // Tries URLs in order: each runs on an IO thread, and only an onError report moves on to
        // index + 1, so the first successful download ends the chain. Branches of dealLoadFile
        // that finish without calling LoadStatus, such as a cached hit or
        // dealLoadFileDataErr(null), also end it.
        if (index >= templateList.size()) {
            return;
        }
        LogUtil.d("HB", "doLoad：" + index);
        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("TemplateLoad") {
            @Override
            public void runTask() {
                dealLoadFile(templateList.get(index),new TemplateDataManager.LoadStatus() {
                    @Override
                    public void onSuccess() {
                        LogUtil.d("HB", "成功");
                    }

                    @Override
                    public void onError() {
                        LogUtil.d("HB", "失败");
                        doLoad(index + 1,templateList);
                    }
                });
            }
        });
    }

    private void clearTemplateFile() {
        long sysCurTimeMillis = SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp();
        File saveFile = getSaveDirFile();
        if (saveFile != null) {
            File[] files = saveFile.listFiles();
            if (files != null) {
                for (File file : files) {
                    String fileName = file.getName();
                    String[] strings = fileName.split("_");
                    if (strings.length > 1) {
                        String timeString = strings[strings.length - 1];
                        try {
                            // The segment after the last underscore is read as a millisecond time,
                            // matching the liveEndtime suffix of directory names; e.g. with now at
                            // 90000000, a name ending in _3000000 gives 87000000 > 86400000 and is
                            // deleted. Names that fail to parse are left alone by the catch.
                            long timeLong = Long.parseLong(timeString);
                            LogUtil.d("delete:" + timeLong);
                            //一天前的都删掉
                            if (sysCurTimeMillis - timeLong > (1000 * 60 * 60 * 24)) {
                                FileUtil.deleteFile(file);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }

    /**
     * Takes one of four paths: create the live directory and download; download into an existing
     * but empty directory; replace or refill a file that has no success marker; or parse a marked
     * cached file. The empty-root and missing-directory branches do the same thing, and a failed
     * mkdir routes to the network fallback.
     */
    private void dealLoadFile(String downLoadPath,TemplateDataManager.LoadStatus loadStatus) {

        if (TextUtils.isEmpty(downLoadPath)) {
            dealLoadFileDataErr(null);
            return;
        }

        File saveFile = getSaveDirFile();
        String liveIdDirFileName = getLiveIdDirFileName();
        // An empty name comes from getLiveIdDirFileName when user or live info is missing.
        if (TextUtils.isEmpty(liveIdDirFileName) || saveFile == null) {
            dealLoadFileDataErr(null);
            return;
        }

        File[] dirFiles = saveFile.listFiles();

        if (dirFiles == null || dirFiles.length == 0) {
            File finalDataFileDir = new File(saveFile, liveIdDirFileName);
            boolean isMkDir = finalDataFileDir.mkdir();
            if (isMkDir) {
                createDataFileAndDownLoad(finalDataFileDir, downLoadPath,loadStatus);
            } else {
                dealLoadFileDataErr(null);
            }
            return;
        }

        boolean isExitFile = isExitFile(dirFiles, liveIdDirFileName);

        if (!isExitFile) {//未找到文件夹
            File finalDataFileDir = new File(saveFile, liveIdDirFileName);
            boolean isMkDir = finalDataFileDir.mkdir();
            if (isMkDir) {
                createDataFileAndDownLoad(finalDataFileDir, downLoadPath,loadStatus);
            } else {
                dealLoadFileDataErr(null);
            }
            return;
        }

        File finalDataDir = new File(saveFile, liveIdDirFileName);//最终存储文件夹

        File[] finalDataFiles = finalDataDir.listFiles();

        if (finalDataFiles == null || finalDataFiles.length == 0) {
            createDataFileAndDownLoad(finalDataDir, downLoadPath,loadStatus);
            return;
        }

        //没有下载成功标记文件，重新下载
        if (!checkFileExist(finalDataFiles, downLoadPath)) {
            // Without a success marker, the earlier download counts as incomplete. listFiles gives
            // no ordering guarantee, so only whichever entry comes first is checked: if it is this
            // URL's data file, it is downloaded again in place; otherwise it is deleted.
            File fileOne = finalDataFiles[0];
            String fileOneFileName = fileOne.getName();

            LogUtil.d("TemplateDataManager", "fileName: " + fileOneFileName);
            //文件名 md5 过
            String md5FileName = getTemplateFileName(downLoadPath);
            //如果和模版文件名 不一样 删除模版文件
            if (fileOneFileName.equals(md5FileName)) {
                downLoadDataFile(fileOne, downLoadPath,loadStatus);
                return;
            }

            if (fileOne.delete()) {
                LogUtil.d("TemplateDataManager", "无效文件删除成功");
            }
            // At most the first two entries are removed; if a data file of the same name sits
            // further down the array, createNewFile below returns false and the fallback runs.
            if (finalDataFiles.length > 1) {
                finalDataFiles[1].delete();
            }

            createDataFileAndDownLoad(finalDataDir, downLoadPath,loadStatus);
            return;
        }

        //对确定的文件 再检查下
        File dataFile = getDataFile(finalDataFiles, downLoadPath);

        // A success marker with no matching data file falls through to the error handler at the
        // end.
        if (dataFile != null) {

            String path = dataFile.getAbsolutePath();

            //存在文件 isSuccess
            LogUtil.d("TemplateDataManager", "模版文件已经存在");

            // Locking on the manager makes the check-and-replace of the cache atomic with release;
            // a path already parsed is skipped, so repeated updates do not re-post unchanged
            // templates.
            synchronized (this) {
                if (mCacheFirstLoad.contains(path)) {//本地不更新
                    LogUtil.d("TemplateDataManager", "模版已经加载");
                    return;
                }

                mCacheFirstLoad.clear();
                mCacheFirstLoad.add(path);
            }

            loadFileData(getDataFile(finalDataFiles, downLoadPath));

            return;//文件下载成功
        }

        dealLoadFileDataErr(null);
    }



    //获取根目录
    private File getSaveDirFile() {
        // Returns null when there is no application object, and getExternalFilesDir itself may
        // return null when storage is unavailable; callers treat either as a load error.
        if (OnlineApplication.APPLICATION == null) {
            return null;
        }
        File saveFile = OnlineApplication.APPLICATION.getExternalFilesDir(FILE_NAME);

        return saveFile;
    }

    //存在下载成功标记文件 代表文件下载成功
    private boolean checkFileExist(File[] allFileList, String md5Path) {

        for (File file : allFileList) {
            String path = file.getName();//文件名字
            if (TextUtils.equals(path, getTemplateFileSuccessName(md5Path))) {
                return true;
            }
        }

        return false;
    }

    private File getDataFile(File[] allFileList, String md5Path) {
        for (File file : allFileList) {
            String path = file.getName();//文件名字
            if (TextUtils.equals(path, getTemplateFileName(md5Path))) {
                return file;
            }
        }

        return null;
    }

    //stuId_liveId_liveEndtime
    private String getLiveIdDirFileName() {

        String fileName = "";

        try {
            // Builds e.g. "12_34_5000" from stuId, liveId and liveEndtime; a missing user or live
            // info object throws NullPointerException, which is caught, so the empty string is
            // returned.
            fileName = AppGlobal.getInstance().getUserInfo().stuId + "_" + AppGlobal.getInstance().getmLiveInfo().liveId + "_" + AppGlobal.getInstance().getmLiveInfo().liveEndtime;
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        return fileName;
    }

    //md5 path 加密
    private String getTemplateFileName(String md5Path) {
        // Hashing the URL gives a fixed name made only of hex digits, so the same URL always maps
        // to the same data file.
        return DigestUtils.md5Hex(md5Path) + FILE_DATA_SUFFIX;
    }

    //创建下载成功标记文件
    private void createTemplateFileLoadSuccessFile(File finalDataDir, String md5Path) {
        if (finalDataDir != null) {
            File file = new File(finalDataDir, getTemplateFileSuccessName(md5Path));
            try {
                // createNewFile returns false if the marker already exists; either way the marker
                // is present afterwards unless an IOException occurred.
                boolean isNewFile = file.createNewFile();
                if (isNewFile) {
                    LogUtil.d("TemplateDataManager", "createSuccessFile");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    //下载成功标记文件名
    private String getTemplateFileSuccessName(String md5Path) {
        return DigestUtils.md5Hex(md5Path) + FILE_DATA_LOAD_SUCCESS_SUFFIX;
    }

    private boolean isExitFile(File[] fileList, String fileName) {

        for (File file : fileList) {
            String saveName = file.getName();
            if (saveName.equals(fileName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * createNewFile must report a new file; an existing data file or an IOException goes to the
     * fallback instead of downloading over it.
     */
    private void createDataFileAndDownLoad(File finalDataDir, String md5Path,TemplateDataManager.LoadStatus loadStatus) {
        String DataFileName = getTemplateFileName(md5Path);
        File DataFile = new File(finalDataDir, DataFileName);

        try {
            boolean isNewFile = DataFile.createNewFile();
            if (isNewFile) {
                //在进去下载
                downLoadDataFile(DataFile, md5Path,loadStatus);
            } else {
                dealLoadFileDataErr(null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            dealLoadFileDataErr(null);
        }
    }

    private synchronized void downLoadDataFile(final File dataFile, final String md5Path,final TemplateDataManager.LoadStatus loadStatus) {


        if (fileDownLoad != null) {

            // A download already running for this URL is left alone, and the second request gets
            // no LoadStatus callback.
            if (fileDownLoad.isDownLoading(md5Path)) {//避免重复下载
                LogUtil.d(TAG, "isLoading-return");
                return;
            }

            // Any other running download is cancelled, so only one template download is active at
            // a time.
            fileDownLoad.stopDownLoad();
        }
        fileDownLoad = new FileDownLoad();

        fileDownLoad.downLoadFile(dataFile, md5Path);
        fileDownLoad.setListener(new FileDownLoad.FileDownloadListener() {
            @Override
            public void complete(String path) {
                final File file = new File(path);
                File finalDataDir = file.getParentFile();
                //记录下载成功
                createTemplateFileLoadSuccessFile(finalDataDir, md5Path);

                // The marker is written before parsing; a parse failure inside loadFileData
                // deletes the whole live directory, marker included, so the next attempt downloads
                // again. onSuccess below is reported either way.
                loadFileData(file);
                //文件下载成功
                AliyunLogManager.logger().addMainModule(TAG).addSubModule("dealLoadFileDataSuccess").log();
                if (loadStatus != null) {
                    loadStatus.onSuccess();
                }
            }

            @Override
            public void fail(int errorCode, String msg) {
                // Both failure callbacks report onError, which lets doLoad try the next URL, and
                // they also trigger the network fallback.
                dealLoadFileDataErr(loadStatus);
            }

            @Override
            public void loadFail(String e) {
                dealLoadFileDataErr(loadStatus);
            }
        });
    }

    private void loadFileData(File file) {
        final String jsonData = FileUtil.readUTFFileToString(file);

        if (!TextUtils.isEmpty(jsonData)) {
            boolean isSuccess = jsonToTemplateMode(jsonData);
            // A file that is not a valid template array removes its parent directory so the cache
            // does not reuse it; jsonToTemplateMode has already run the fallback.
            if (!isSuccess) {
                //删除文件
                File fileDir = file.getParentFile();
                LogUtil.d(TAG, "loadFileData" + fileDir.getName());
                FileUtil.deleteFile(fileDir);
            }
        } else {
            dealLoadFileDataErr(null);
        }
    }

    private boolean jsonToTemplateMode(String json) {
        List<InteractionTemplateInfo> modes = GsonUtils.parseJsonArrayWithGson(json, InteractionTemplateInfo.class);
        if (modes == null) {//转换为null 代表文件错误

            dealLoadFileDataErr(null);
            LogUtil.d(TAG, "文件错误！");

            return false;

        } else {

            // Observers of "update_temp_json" and AppGlobal receive the raw JSON string, not the
            // parsed list.
            InteractionTemplateNetLogic.dealTemplateData(modes);
            LiveDataBus.get().withSticky("update_temp_json").postValue(json);
            LogUtil.d(TAG, "模版文件加载成功");
            // the lesson's templates as the recorded lessons hand them to their player (interactTemp)
            AppGlobal.getInstance().mInteractionTemplateInfoString = json;

            return true;
        }
    }



    //模板数据错误时处理
    private void dealLoadFileDataErr(TemplateDataManager.LoadStatus loadStatus) {
        // Every failure path ends here: the listener, if any, is told first, then the template is
        // requested over the network, so in a doLoad chain each failure can trigger both another
        // file attempt and a network fetch.
        AliyunLogManager.logger().addMainModule(TAG).addSubModule("dealLoadFileDataErr").addObjContent("").log();
        if (loadStatus != null) {
            loadStatus.onError();
        }
        InteractionTemplateNetLogic.getInteractionTemplate(null);
    }

    /**
     * Per-URL result of the download path; only the callbacks of downLoadDataFile's listener
     * invoke it with a non-null instance.
     */
    public interface LoadStatus{
        //下载成功
        void onSuccess();
        //下载失败
        void onError();
    }

}
