/*
 * Business-level facade for resource downloads. It is a lazily created singleton that keeps the
 * Application and a Dns, and init pushes the headers and RSA public key into static fields that
 * other download classes read. Each download call tags a FilePoint with the caller's listener and
 * a resource type, then passes it to DownloadQueueManager wrapped in an ImpDownloadListener. That
 * wrapper logs and reports each callback, forwards it to the caller, and tells the queue manager
 * when a task ends. Pause, resume and cancel go straight to the queue manager by id or type, and
 * deleteDownloadedFiles removes files from a folder by matching task ids.
 */
package com.garrora.xes.app.download.operation;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.download.config.RSAConfig;
import com.garrora.xes.app.download.interceptor.DownHeaderInterceptor;
import com.garrora.xes.app.download.listener.DownloadListener;
import com.garrora.xes.app.download.listener.SimpleDownloadListener;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.model.OnlineResFile;
import com.garrora.xes.app.download.util.DownloadTrackUtil;

import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import okhttp3.Dns;

/**
 * @Description: 下载引擎--业务层面操作,提供外部访问的接口
 */

public class DownloadEngine {
    /**
     * Log tag used by the error messages in deleteDownloadedFiles.
     */
    public static final String TAG = "DownloadEngine";
    private Application application;
    private static DownloadEngine mInstance;
    /**
     * Kept only so getDns can return it; this class does not read it anywhere else.
     */
    private Dns dns;

    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both passed the outer test from each building one.
     */
    public static DownloadEngine getInstance() {
        if (mInstance == null) {
            synchronized (DownloadEngine.class) {
                if (mInstance == null) {
                    mInstance = new DownloadEngine();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private so getInstance is the only way to obtain the engine; it sets up the main-thread
     * executor and the disposable container once for the singleton.
     */
    private DownloadEngine() {
        if (mainThreadExecutor == null) {
            mainThreadExecutor = new MainThreadExecutor();
        }
        if (disposableList == null) {
            disposableList = new CompositeDisposable();
        }
    }

    /**
     * 业务层初始化方法
     */
    public void init(Application mContext, String sRsaPublicKey) {
        init(mContext, sRsaPublicKey, null);
    }

    /**
     * Writes process-wide static state: the header map for DownHeaderInterceptor and the key for
     * RSAConfig. A later call overwrites both, and the two-argument overload passes null headers.
     * getApplication returns null until this has run.
     */
    public void init(Application mContext, String sRsaPublicKey, Map<String, String> mHeaders) {
        this.application = mContext;
        DownHeaderInterceptor.mHeaders = mHeaders;
        RSAConfig.sRsaPublicKey = sRsaPublicKey;
        //初始化 下载日志上报监听callback
        DownloadTrackUtil.getInstance().init(mContext);
    }


    /**
     * 设置下载所用的Dns
     */
    public void setDns(Dns dns) {
        this.dns = dns;
    }

    /**
     * 获取下载所用的Dns
     */
    public Dns getDns() {
        return dns;
    }

    /**
     * Executor that posts each Runnable to a Handler on the main Looper, so the task runs later on
     * the UI thread even when execute is called from that thread.
     */
    static class MainThreadExecutor implements Executor {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable r) {
            handler.post(r);
        }
    }

    private MainThreadExecutor mainThreadExecutor;
    private CompositeDisposable disposableList;

    /**
     * The container is created only in the singleton constructor, so after dispose it stays
     * disposed, and RxJava disposes anything added to it afterwards.
     */
    public void destroyDisposable() {
        if (!disposableList.isDisposed()) {
            disposableList.dispose();
        }
    }

    /**
     * Returns true when the queue manager reports a non-empty running URL for this task, so
     * callers can detect a duplicate before they enqueue it.
     */
    public boolean getDownUrl(String downUrlTask) {
        boolean isRepeat = false;
        String isRunningUrl = DownloadQueueManager.getInstance().getDownloadingUrl(downUrlTask);
        if (!TextUtils.isEmpty(isRunningUrl)) {
            isRepeat = true;
        }
        return isRepeat;
    }


    /**
     * 下载在线资源，example  download(point, SimpleDownloadListener listener);
     *
     * @param point    {@link FilePoint}
     * @param listener {@link SimpleDownloadListener}
     */
    public void download(FilePoint point, SimpleDownloadListener listener) {
        // A null point is dropped without any callback. The listener must be stored on the point
        // before the ImpDownloadListener is built, because that wrapper reads it from the point in
        // its constructor.
        if (point == null) return;
        point.setListener(listener);
        point.setResType(ResourceType.RES_TYPE_ONLINE.value);
        downloadInternal(point, new ImpDownloadListener(point));
    }

    /**
     * 下载本地静态资源，example  download(point, ResourceType.RES_TYPE_LOCAL, SimpleDownloadListener listener);
     *
     * @param point    {@link FilePoint}
     * @param resType  {@link ResourceType#RES_TYPE_LOCAL}
     * @param listener {@link SimpleDownloadListener}
     */
    public void download(FilePoint point, int resType, SimpleDownloadListener listener) {
        // Same as the online overload, except the caller supplies the resource type value.
        if (point == null) return;
        point.setListener(listener);
        point.setResType(resType);
        downloadInternal(point, new ImpDownloadListener(point));
    }


    /**
     * 批量 download
     *
     * @param points   {@link FilePoint}
     * @param listener {@link SimpleDownloadListener}
     */
    public void download(List<FilePoint> points, SimpleDownloadListener listener) {
        // Every point in the batch shares the same caller listener but gets its own wrapper. Null
        // entries are skipped, and an empty or null list does nothing.
        if (ListUtils.isEmpty(points)) return;
        for (FilePoint point : points) {
            if (point == null) continue;
            point.setListener(listener);
            point.setResType(ResourceType.RES_TYPE_ONLINE.value);
            downloadInternal(point, new ImpDownloadListener(point));
        }
    }


    /**
     * 批量 download
     *
     * @param points   {@link FilePoint}
     * @param resType  {@link ResourceType#RES_TYPE_LOCAL}
     * @param listener {@link SimpleDownloadListener}
     */
    public void download(List<FilePoint> points, int resType, SimpleDownloadListener listener) {
        if (ListUtils.isEmpty(points)) return;
        for (FilePoint point : points) {
            if (point == null) continue;
            point.setListener(listener);
            point.setResType(resType);
            downloadInternal(point, new ImpDownloadListener(point));
        }
    }

    /**
     * 装配在线资源的数据供外部使用 {@linkplain DownloadEngine#download(List, SimpleDownloadListener)}
     */
    public void addDownloadQueue(OnlineResFile onlineRes, SimpleDownloadListener listener) {
        // Always queues with the online resource type, because it goes through the two-argument
        // list download.
        if (onlineRes == null) {
            return;
        }
        download(assembleData(onlineRes), listener);
    }

    /**
     * 装配在线资源的高优先级资源和普通优先级资源
     */
    private List<FilePoint> assembleData(OnlineResFile onlineRes) {
        // Builds the high-priority list first and then the default list, so the returned list
        // keeps that order. Each FilePoint uses fileName as its id, which means two entries with
        // the same fileName produce the same id.
        List<FilePoint> pointList = new ArrayList<>();

        if (!ListUtils.isEmpty(onlineRes.getHighPriorityRes())) {
            List<OnlineResFile.ResourceData> resourceList = onlineRes.getHighPriorityRes();
            for (int i = 0; i < resourceList.size(); i++) {
                FilePoint point = new FilePoint();
                point.setId(resourceList.get(i).fileName);
                point.setUrl(resourceList.get(i).url);
                point.setFilePath(resourceList.get(i).filePath);
                point.setUnZipPath(resourceList.get(i).unZipPath);
                point.setFileName(resourceList.get(i).fileName);
                point.setMd5(resourceList.get(i).md5);
                point.setVersion(resourceList.get(i).version);
                point.setLocalVersion(resourceList.get(i).localVersion);
                point.setDiff(resourceList.get(i).isDiff);
                point.setFileSize(resourceList.get(i).fileSize);
                point.setUnZipFileSize(resourceList.get(i).unZipFileSize);
                point.setIgnoreSRAVerify(resourceList.get(i).isIgnoreSRAVerify);
                // Priority comes from the item's own isHighPriorityRes flag, not from the list it
                // sits in. For example, an item in the high-priority list whose flag is false gets
                // 1001.
                point.setPriority(resourceList.get(i).isHighPriorityRes == true ? 201 : 1001);
                pointList.add(point);
            }
        }

        // Same field mapping as above. An item here whose flag is true still gets 201.
        if (!ListUtils.isEmpty(onlineRes.getDefaultPriorityRes())) {
            List<OnlineResFile.ResourceData> resourceList = onlineRes.getDefaultPriorityRes();
            for (int i = 0; i < resourceList.size(); i++) {
                FilePoint point = new FilePoint();
                point.setId(resourceList.get(i).fileName);
                point.setUrl(resourceList.get(i).url);
                point.setFilePath(resourceList.get(i).filePath);
                point.setUnZipPath(resourceList.get(i).unZipPath);
                point.setFileName(resourceList.get(i).fileName);
                point.setMd5(resourceList.get(i).md5);
                point.setVersion(resourceList.get(i).version);
                point.setLocalVersion(resourceList.get(i).localVersion);
                point.setDiff(resourceList.get(i).isDiff);
                point.setFileSize(resourceList.get(i).fileSize);
                point.setUnZipFileSize(resourceList.get(i).unZipFileSize);
                point.setIgnoreSRAVerify(resourceList.get(i).isIgnoreSRAVerify);
                point.setPriority(resourceList.get(i).isHighPriorityRes == true ? 201 : 1001);
                pointList.add(point);
            }
        }

        return pointList;
    }

    /**
     * 恢复下载任务
     *
     * @param ids 下载任务id
     */
    public void resume(String... ids) {
        DownloadQueueManager.getInstance().resume(ids);
    }

    /**
     * 暂停下载任务
     *
     * @param ids 下载任务id
     */
    public void pause(String... ids) {
        DownloadQueueManager.getInstance().pause(ids);
    }

    /**
     * 全部暂停在线资源
     */
    public void pauseOnlineAll() {
        DownloadQueueManager.getInstance().pauseAll(ResourceType.RES_TYPE_ONLINE);
    }

    /**
     * 全部恢复在线资源下载
     */
    public void resumeOnlineAll() {
        DownloadQueueManager.getInstance().resumeAll(ResourceType.RES_TYPE_ONLINE);
    }

    /**
     * 取消下载任务
     */
    public void cancel(String... ids) {
        DownloadQueueManager.getInstance().cancel(ids);
    }

    /**
     * 取消全部下载
     */
    public void cancelAll(ResourceType type) {
        //取消所有指定类型队列任务
        DownloadQueueManager.getInstance().cancelAll(type);
    }


    /**
     * 根据路径和下载任务的id,删除下载路径里符合条件的文件
     * 例如:有三个文件1_a.zip,1_b.zip,2_a.zip
     * 传入folderPath,["1_a","1_b"],只有1_a.zip,1_b.zip会被删除
     * 传入folderPath,["1"],所有包含"1"且后面紧跟"_"的文件都会被删除
     *
     * @param folderPath 下载的文件夹路径
     * @param ids        下载的任务id,请确保和FilePoint的getId一致
     */
    public void deleteDownloadedFiles(String folderPath, List<String> ids) {
        // A blank path or an empty id list is logged and ignored, so nothing is deleted.
        if (TextUtils.isEmpty(folderPath) || ids == null || ids.size() == 0) {
            LogUtil.e(TAG, "deleteDownloadedFiles: input params is invalid");
            return;
        }
        File folder = new File(folderPath);
        // Rejects a missing path and a path that is a regular file before it lists the folder.
        if (!folder.exists() || folder.isFile()) {
            LogUtil.e(TAG, "deleteDownloadedFiles: folderPath is invalid");
            return;
        }
        //获取folderPath路径下的所有文件
        String[] fileNames = folder.list();
        // File.list returns null on an I/O error or when the path is not a directory, so null and
        // an empty folder are treated alike.
        if (fileNames == null || fileNames.length == 0) {
            LogUtil.e(TAG, "deleteDownloadedFiles: no downloaded files");
            return;
        }
        //匹配删除文件
        List<String> needDeleteFiles = new ArrayList<>();
        for (String fileName : fileNames) {
            //去掉后缀
            String fileNameWithoutSuffix = fileName;
            // Only the last extension is removed. "a.tar.gz" becomes "a.tar", a name with no dot
            // is kept whole, and ".cfg" becomes the empty string.
            int dotIndex = fileName.lastIndexOf(".");
            if (dotIndex >= 0) {
                fileNameWithoutSuffix = fileName.substring(0, dotIndex);
            }
            for (String id : ids) {
                // Only the first occurrence of the id is checked, and it can start anywhere in the
                // name. With id "1", "x1_a" matches, but "11_1_a" does not, because the first "1"
                // is followed by another "1".
                int index = fileNameWithoutSuffix.indexOf(id);
                if (index < 0) {
                    continue;
                }
                int start = index;
                String cutName = fileNameWithoutSuffix.substring(start);
                // A match needs the id to run to the end of the trimmed name or to be followed by
                // '_'. For example, id "1" with "1_b" has cutName "1_b", charAt(1) is '_', so it
                // matches; with "12_b" it is '2', so it is skipped.
                if (cutName.length() != id.length() && cutName.charAt(id.length()) != '_') {
                    continue;
                }
                needDeleteFiles.add(fileName);
                // Stops at the first matching id so that a file is never added to the list twice.
                break;
            }
        }
        // Deletion happens only after the whole listing has been scanned.
        for (String needDeleteFileName : needDeleteFiles) {
            FileUtil.deleteFile(new File(folderPath, needDeleteFileName));
        }
    }

    /**
     * 高优先级资源提升优先级后加入下载队列
     */
    private void downloadInternal(FilePoint point, DownloadListener listener) {
        if (point == null) {
            return;
        }
        // A point marked high priority is forced to 201 here whatever priority it was given
        // before. This also covers points passed directly to download, which never go through
        // assembleData.
        if (point.isHighPriorityRes()) {
            point.setPriority(201);
        }
        DownloadQueueManager.getInstance().download(point, listener);
    }


    public Application getApplication() {
        return application;
    }

    /*********************************内部类*****************************************/
    class ImpDownloadListener implements DownloadListener {

        /**
         * The caller's listener is captured once in the constructor, so calling setListener on the
         * point later does not change where callbacks go.
         */
        private FilePoint mFilePoint;
        private SimpleDownloadListener mDownLoadListener;

        public ImpDownloadListener(FilePoint filePoint) {
            mFilePoint = filePoint;
            if (mFilePoint != null) {
                mDownLoadListener = filePoint.getListener();
            }
        }

        @Override
        public void onStart(final FilePoint filePoint) {
            LogUtil.i("RES_DOWNLOAD", "callback: onStart() , file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onStart(filePoint);
            }
        }

        @Override
        public void onFinished(final FilePoint filePoint) {
            // The caller hears about the finish before the queue manager is told the task ended.
            if (mDownLoadListener != null) {
                mDownLoadListener.onFinished(filePoint);
            }
            LogUtil.i("RES_DOWNLOAD", "callback: onFinished() , file=" + filePoint.getFileName());
            // onFinished, onCancel and onFailed are the only callbacks that call onDownloadEnd;
            // progress, pause, verify, merge and unzip callbacks leave the task registered.
            DownloadQueueManager.getInstance().onDownloadEnd(filePoint.getId());
        }

        @Override
        public void onVerifyResult(final FilePoint filePoint, int result) {
            // The result is compared with OperationState.SUCCESS, and any other value is logged
            // and reported as a failure.
            LogUtil.i("RES_DOWNLOAD", "callback: onVerifyResult() " + (OperationState.SUCCESS.value == result ? "success" : "failure") + ", file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onVerifyResult(filePoint, result);
            }
            if (OperationState.SUCCESS.value == result) {
                DownloadTrackUtil.getInstance().resVerifySensor(filePoint, "0", "", "");
            } else {
                // The path is built by joining filePath and the real file name with no separator
                // added, and that path is then checked for existence in the failure report.
                String info = filePoint.getFilePath() + filePoint.getRealFileName();
                // Gives, for example, "RSA:truemd5:<md5>", where true means RSA verification was
                // not ignored for this point.
                String reason = "RSA:" + !filePoint.isIgnoreSRAVerify() + "md5:" + filePoint.getMd5();

                DownloadTrackUtil.getInstance().resVerifySensor(filePoint, "1", reason, info + "-文件存在" + FileUtil.isFileExist(info));
            }

        }

        @Override
        public void onProgress(long currentProcess, long maxProcess, FilePoint filePoint) {
            // Progress is forwarded without logging or tracking.
            if (mDownLoadListener != null) {
                mDownLoadListener.onProgress(currentProcess, maxProcess, filePoint);
            }
        }

        @Override
        public void onPause(FilePoint filePoint) {
            // Pause only logs and forwards. The queue manager is not told the task ended, so it
            // stays registered.
            LogUtil.i("RES_DOWNLOAD", "callback: onPause() , file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onPause(filePoint);
            }
        }

        @Override
        public void onCancel(FilePoint filePoint) {
            LogUtil.i("RES_DOWNLOAD", "callback: onCancel() , file=" + filePoint.getFileName());
            // A cancel is reported with status "2" and code "200" before the caller is notified.
            DownloadTrackUtil.getInstance().resDownSensor(filePoint, "2", "200", "cancel", null);
            if (mDownLoadListener != null) {
                mDownLoadListener.onCancel(filePoint);
            }
            DownloadQueueManager.getInstance().onDownloadEnd(filePoint.getId());
        }

        @Override
        public void onFailed(FilePoint filePoint, int errorCode, String msg, String httpStackTrace, String errorInfo) {
            LogUtil.i("RES_DOWNLOAD", "callback: onFailed() code=" + errorCode + " message=" + msg + " errorInfo=" + errorInfo + ", file=" + filePoint.getFileName());
            // The failure is reported with status "1" and the numeric code as text. The queue
            // manager is released before the caller's listener runs, which is the reverse of the
            // order in onFinished.
            DownloadTrackUtil.getInstance().resDownSensor(filePoint, "1", errorCode + "", httpStackTrace, errorInfo);
            DownloadQueueManager.getInstance().onDownloadEnd(filePoint.getId());
            if (mDownLoadListener != null) {
                mDownLoadListener.onFailed(filePoint, errorCode, msg, httpStackTrace, errorInfo);
            }
        }

        @Override
        public void onDownloadOver(FilePoint filePoint) {
            // Logs and forwards only; this callback does not release the task in the queue
            // manager.
            LogUtil.i("RES_DOWNLOAD", "callback: onDownloadOver() , file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onDownloadOver(filePoint);
            }
        }

        @Override
        public void onMergeResult(final FilePoint filePoint, int result) {
            // The merge result code is passed to the caller unchanged, and only the file name is
            // logged.
            LogUtil.i("RES_DOWNLOAD", "callback: onMergeResult() , file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onMergeResult(filePoint, result);
            }
        }

        @Override
        public void onUnZipResult(FilePoint filePoint, int result) {
            // The unzip result is forwarded as is; this class does not interpret it.
            LogUtil.i("RES_DOWNLOAD", "callback: onUnZipResult() , file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onUnZipResult(filePoint, result);
            }
        }

        @Override
        public void onStorageSpaceNotEnough(FilePoint filePoint) {
            // Logged and forwarded only. No tracking report is sent and the queue manager is not
            // notified.
            LogUtil.i("RES_DOWNLOAD", "callback: onStorageSpaceNotEnough() , file=" + filePoint.getFileName());
            if (mDownLoadListener != null) {
                mDownLoadListener.onStorageSpaceNotEnough(filePoint);
            }
        }
    }

}
