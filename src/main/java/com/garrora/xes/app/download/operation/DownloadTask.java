/*
 * Downloads one file described by a FilePoint over HTTP, resuming from per-slice progress files,
 * then checks it by length and MD5, optionally applies a diff patch to a local base file and
 * unzips the result. The work runs on OkHttp callback threads, an RxJava IO thread and a shared
 * executor, and it reports by posting Messages to this Handler; handleMessage forwards each one to
 * the DownloadListener on the Handler's looper. start() leads to startImpl, which checks the base
 * file, any existing output, the URL, the size and the free storage before downloadImpl splits the
 * file into slices. Each slice reports to checkDownloadFinished, and once every slice has
 * reported, that method either verifies the file and hands off to merge and unzip, or routes
 * through failedInThread. Failures end in downloadFailed, which chooses between retrying the same
 * URL, restarting when another URL remains, switching a diff point to its full-file point, or
 * reporting final failure.
 */
package com.garrora.xes.app.download.operation;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.app.common.utils.diff.DiffUtils;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.common.utils.ecryption.RSA;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.common.utils.storeage.StorageUtil;
import com.garrora.xes.app.common.utils.track.SlimApmTrack;
import com.garrora.xes.app.download.config.RSAConfig;
import com.garrora.xes.app.download.exception.DownloadException;
import com.garrora.xes.app.download.exception.DownloadHttpException;
import com.garrora.xes.app.download.exception.IllegalURLException;
import com.garrora.xes.app.download.exception.ResumeTransferExceptionEngine;
import com.garrora.xes.app.download.listener.DownloadListener;
import com.garrora.xes.app.download.listener.OnResultListener;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.download.util.AppCacheUtil;
import com.garrora.xes.app.download.util.DownloadTrackUtil;
import com.garrora.xes.app.download.util.HttpHelper;
import com.garrora.xes.app.download.util.ZipUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.http2.StreamResetException;

/**
 * Extends Handler so that sendMessage and sendEmptyMessage, called from worker threads, are
 * delivered to handleMessage on the looper of the thread that constructed the task.
 */
public class DownloadTask extends Handler {
    private static final String TAG = "RES_DOWNLOAD";

    /**
     * Number of slices used for files above MIN_FILE_SIZE. deleteCacheFiles also walks slice ids 1
     * to THREAD_COUNT, so the slice count and the cleanup depend on the same value.
     */
    private int THREAD_COUNT = 3; //同时下载的线程数量

    /**
     * The comparison in downloadImpl is strictly greater-than. Files of this size or smaller are
     * fetched as a single slice with id 0; larger ones are split into THREAD_COUNT slices with ids
     * starting at 1.
     */
    private final int MIN_FILE_SIZE = 6164480; //最小多线程下载的文件大小 Byte

    /**
     * Overwritten on every first start: 1 when the point has more than one URL, 3 otherwise.
     * confirmRetryCount compares each URL's attempt counter against it.
     */
    public int retryCountLimit = 1; //失败重试的次数

    /**
     * Message codes posted from worker threads. Each one maps to one listener callback in
     * handleMessage, except MSG_FAILED, which goes through downloadFailed's retry decisions first.
     */
    private static final int MSG_START = 0x1000;
    private static final int MSG_PROGRESS = 0x1001;
    private static final int MSG_FINISH = 0x1002;
    private static final int MSG_PAUSE = 0x1003;
    private static final int MSG_CANCEL = 0x1004;
    private static final int MSG_FAILED = 0x1005;
    private static final int MSG_FILE_VERIFY = 0x1006;
    private static final int MSG_MERGE_RESULT = 0x1007;
    private static final int MSG_UNZIP_RESULT = 0x1008;
    private static final int MSG_NOT_ENOUGH_STORAGE = 0x1009;

    private FilePoint mPoint;
    private HttpHelper mHttpHelper;
    private DownloadListener mListener;
    /**
     * Written by cancel() and pause() on the caller's thread and read by failedInThread on worker
     * threads, hence volatile. resetStutus clears both flags.
     */
    private volatile boolean cancel;
    private volatile boolean pause;
    /**
     * Re-entry guard for startImpl. It is set there and again in downloadImpl, and cleared by
     * resetStutus on failure, pause, cancel and finish.
     */
    private volatile boolean isDownloading = false;  //是否正在下载
    /**
     * Counts down from the slice count as each slice reports. checkDownloadFinished acts only when
     * it reaches zero, so every slice path must report exactly once.
     */
    private AtomicInteger leftTaskCount = new AtomicInteger(0); //分片下载任务的剩余数量，当此值为0时表示全部完成或者失败
    private AtomicInteger failedTaskCount = new AtomicInteger(0);//分片下载任务失败的数量
    /**
     * Bytes already in the .tmp file across all slices: cached lengths read at slice start plus
     * bytes written in this run. Reset to zero at the start of each downloadImpl.
     */
    private AtomicLong mDownloadBytes = new AtomicLong(0); //总进度(Byte)
    /**
     * Snapshot of mDownloadBytes taken when the whole percent changes. handleMessage reads it
     * later on the Handler thread, so it holds the latest value at delivery time, not the value at
     * posting time.
     */
    private volatile long mProgress;//供listener回调使用，注意同步
    /**
     * Last whole percent posted. A progress message goes out when the percent changes, not after
     * every buffer.
     */
    private int currentProgress;//当前百分比具体值
    /**
     * Last error seen from any slice. Because it is handed to failedInThread once all slices have
     * reported, only one error survives when several slices fail.
     */
    private Throwable sliceThrowable;
    /**
     * -1 before the first start. It is set at each first start and zeroed on pause, and
     * finishInThread records a duration only when it is positive.
     */
    private long startTime = -1;

    /**
     * Attempt counters keyed by real URL. An entry is created on the first failure of that URL and
     * removed once the limit is reached, so a URL that is used again later starts from zero.
     */
    private Map<String, AtomicInteger> retryCount = new ConcurrentHashMap<>();
    /**
     * In-flight OkHttp calls, kept so that pause and cancel can abort them. It is accessed only
     * through the synchronized add, remove and cancel methods.
     */
    private final List<Call> requestCalls = new ArrayList<>();

    /**
     * Shared by all tasks. Merge and unzip run here when tryMergeAndUnzipFile is called on the
     * main thread.
     */
    private static final Executor ioExecutor = Executors.newCachedThreadPool();

    /**
     * Package-private, so tasks are created from this package. The implicit Handler() constructor
     * binds to the current thread's looper and throws if that thread has none.
     */
    DownloadTask(FilePoint point, DownloadListener listener) {
        this.mPoint = point;
        this.mListener = listener;
        mHttpHelper = HttpHelper.getInstance();
    }

    //切换到主线程处理UI逻辑
    @Override
    public void handleMessage(Message msg) {
        // With no listener every message is dropped, including MSG_FAILED. downloadFailed is
        // reached only from here, so no retry or fallback happens either.
        if (mListener == null) {
            return;
        }
        switch (msg.what) {
            case MSG_START:
                mListener.onStart(mPoint);
                break;
            case MSG_PROGRESS:
                // Reads mProgress when the message is delivered, so several queued progress
                // messages can all report the same latest value.
                mListener.onProgress(mProgress, mPoint.getFileSize(), mPoint);
                break;
            case MSG_FINISH:
                mListener.onFinished(mPoint);
                break;
            case MSG_PAUSE:
                mListener.onPause(mPoint);
                break;
            case MSG_CANCEL:
                mListener.onCancel(mPoint);
                break;
            case MSG_FAILED:
                downloadFailed(msg);
                break;
            case MSG_FILE_VERIFY:
                // obj is the boxed int from sendFileVerifyMsg, which is posted only after all
                // slices succeed. onDownloadOver can therefore arrive while merge and unzip are
                // still running. A file that is already valid at startImpl skips this message
                // entirely.
                int result = (int) msg.obj;
                mListener.onVerifyResult(mPoint, result);
                if (OperationState.SUCCESS.value == result) {
                    mListener.onDownloadOver(mPoint);
                }
                break;
            case MSG_MERGE_RESULT:
                mListener.onMergeResult(mPoint, (int) msg.obj);
                break;
            case MSG_UNZIP_RESULT:
                mListener.onUnZipResult(mPoint, (int) msg.obj);
                break;
            case MSG_NOT_ENOUGH_STORAGE:
                mListener.onStorageSpaceNotEnough(mPoint);
                break;
        }
    }

    /**
     * Runs on the Handler thread. Diff-specific codes switch to the full-file point first. For
     * other errors the current URL is retried up to retryCountLimit. After that, it restarts when
     * another URL remains, then a diff point falls back to its full-file point, and only then is
     * onFailed called.
     */
    private void downloadFailed(Message msg) {
        // Clears isDownloading first, so that the reStart calls below are not dropped by
        // startImpl's re-entry guard.
        resetStutus();
        // Anything that is not a Throwable, including null, is replaced, so the exception engine
        // and getMessage below always receive an object.
        if (!(msg.obj instanceof Throwable)) {
            msg.obj = new Exception("unknown");
        }
        Throwable failedEx = (Throwable) msg.obj;
        String nativeExMsg = failedEx.getMessage();
        DownloadException failedExInfo = ResumeTransferExceptionEngine
                .handleException(failedEx);
        // Float division: with a file size of 0 the ratio becomes NaN or Infinity instead of
        // throwing.
        String progressProMsg = "进度:" + mDownloadBytes.get() * 1.0f / mPoint.getFileSize()
                + "已下载:" + mDownloadBytes.get() + "总数:" + mPoint.getFileSize();

        // Codes 2003, 2002 and 2001 are raised by this class: 2003 by startImpl when the base file
        // is missing, 2002 by a failed merge and 2001 by a failed unzip. For a diff point they
        // bypass the retry counter.
        LogUtil.i(TAG, "RetryDownload: progressProMsg=" + progressProMsg + ", fileName=" + mPoint.getRealFileName() + ", failedEx.code=" + failedExInfo.code);

        //增量包合并失败或者解压失败等直接采用全量下载
        if (mPoint.isDiff()
                && (failedExInfo.code == 2003
                || failedExInfo.code == 2002
                || failedExInfo.code == 2001)) {

            if (mPoint.getFullFilePoint() != null) {
                DownloadTrackUtil.getInstance().resDownSensor(mPoint, "1", failedExInfo.code+"", progressProMsg, failedExInfo.errorMsg);
                // Replacing mPoint makes every later path, URL and MD5 lookup use the full-file
                // point.
                mPoint = mPoint.getFullFilePoint();
                LogUtil.i(TAG, "RetryDownload: diff -> full" + ", fileName=" + mPoint.getRealFileName() + ", failedCode=" + failedExInfo.code);
                reStart();
            } else {
                // With no full point to fall back to, the failure is final at once, without
                // checking for other URLs.
                LogUtil.i(TAG, "RetryDownload: failure" + ", fileName=" + mPoint.getRealFileName() + ", failedCode=" + failedExInfo.code);
                mListener.onFailed(mPoint, failedExInfo.code, failedExInfo.errorMsg, progressProMsg, nativeExMsg);
            }

            return;
        }

        // Example with one URL: the limit is 3, so getAndIncrement returns 0, 1 and 2 on the first
        // three failures and each one restarts. The fourth returns 3, the entry is removed and the
        // fallbacks below are tried. With several URLs the limit is 1, so there is one retry
        // before moving on.
        if (!retryCount.containsKey(mPoint.getRealUrl())) {
            retryCount.put(mPoint.getRealUrl(), new AtomicInteger(0));
        }
        if (confirmRetryCount(retryCount.get(mPoint.getRealUrl()))) {
            // These two codes only add a log line; the retry itself is the same as for any other
            // code.
            if (failedExInfo.code == 1007 || failedExInfo.code == 1006) {
                LogUtil.i(TAG, "RetryDownload: change into http" + ", fileName=" + mPoint.getRealFileName());
            }
            LogUtil.i(TAG, "失败后直接重试：" + mPoint.getRealUrl());
            LogUtil.i(TAG, "RetryDownload: retry directly" + ", fileName=" + mPoint.getRealFileName());
            reStart();
        } else {
            retryCount.remove(mPoint.getRealUrl()); //如果达到重试次数，要清除retry信息
            /***多链接下载****/
            if (mPoint.hasNextUr()) {
                // hasNextUr() decides whether another URL remains. reStart builds its requests
                // from getRealUrl() on the same point.
                LogUtil.i(TAG, "RetryDownload: try next url" + ", fileName=" + mPoint.getRealFileName());
                reStart();
                return;
            }

            /***diff 全量下载****/
            if (mPoint.isDiff() && mPoint.getFullFilePoint() != null) {
                // Diff fallback after the retries and the extra URLs are used up: the full-file
                // point replaces mPoint and a fresh attempt starts.
                DownloadTrackUtil.getInstance().resDownSensor(mPoint, "1", failedExInfo.code+"", progressProMsg, failedExInfo.errorMsg);
                mPoint = mPoint.getFullFilePoint();
                LogUtil.i(TAG, "RetryDownload: diff -> full" + ", fileName=" + mPoint.getRealFileName());
                reStart();
                return;
            }

            LogUtil.i(TAG, "RetryDownload: failure" + ", fileName=" + mPoint.getRealFileName());
            mListener.onFailed(mPoint, failedExInfo.code, failedExInfo.errorMsg, progressProMsg, nativeExMsg);
        }
    }

    /**
     * Public entry point. A first start resets the retry limit, duration, start time and stored
     * slice error, and posts MSG_START. It is ignored while the task is already marked as
     * downloading.
     */
    public synchronized void start() {
        startImpl(true);
    }

    private synchronized void reStart() {
        startImpl(false);
    }

    /**
     * Synchronized, like start and reStart, so two threads cannot both pass the isDownloading
     * check. The checks run in order: base file for diffs, already-downloaded output, URL scheme,
     * file size (fetched when unknown), storage, and only then downloadImpl.
     */
    private synchronized void startImpl(boolean isFirst) {
        String reportMsg = "startImpl: isFirst=" + isFirst + ", isDownloading=" + isDownloading + ", file=" + mPoint.getRealFileName();
        SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg,"startImpl");
        LogUtil.i(TAG, reportMsg);

        /****
         *多个文件重复下载时(eg:批量下载)，若当前文件正在下载状态，直接返回。
         * *****/
        if (isDownloading) {
            return;
        }
        isDownloading = true;
        if (isFirst) {
            // More than one URL gives one retry per URL before downloadFailed moves on; a single
            // URL gets three retries.
            retryCountLimit = mPoint.getUrl().size() > 1 ? 1 : 3;
            startTime = System.currentTimeMillis();
            mPoint.setDownloadDuration(0);
            sliceThrowable = null;
            sendEmptyMessage(MSG_START);
        }

        if (mPoint.isDiff()) {
            // The base file path joins getFilePath() and getLocalFileName() directly, without
            // adding a separator the way getDownloadFilePath does.
            File bsPatch = new File(mPoint.getFilePath() + mPoint.getLocalFileName());
            // A missing base file is reported as code 2003, which downloadFailed turns into a
            // switch to the full-file point.
            if (!bsPatch.isFile() || !bsPatch.exists()) {
                failedInThread(new DownloadException(null, 2003, "baseFile is not exist"));
                return;
            }
        }

        //若已存在file则直接返回
        if (isDownloadedFileValid()) {
            // isDownloadedFileValid also accepts a complete .tmp file and renames it. On this path
            // no verify message is posted, and merge and unzip start straight away.
            tryMergeAndUnzipFile();
            return;
        }

        if (mPoint == null || TextUtils.isEmpty(mPoint.getRealUrl()) || !(mPoint.getRealUrl().startsWith("https://") || mPoint.getRealUrl().startsWith("http://"))) {
            LogUtil.i(TAG, "startImpl: url is invalid, url=" + mPoint.getRealUrl() + ", file=" + mPoint.getRealFileName());
            sendFailedMsg(MSG_FAILED, new IllegalURLException());
            return;
        }

        // A size of zero or less means the size is unknown. One request reads Content-Length, then
        // storage is checked, then the download begins, all inside nested callbacks.
        if (mPoint.getFileSize() <= 0) {
            LogUtil.i(TAG, "startImpl: fileSize is invalid, fileSize=" + mPoint.getFileSize() + ", file=" + mPoint.getRealFileName());
            requestFileSize(new OnResultListener() {
                @Override
                public void onResult(boolean isSuccess, Throwable e) {
                    if (isSuccess) {
                        checkSpaceAvailable(new OnResultListener() {
                            @Override
                            public void onResult(boolean isSuccess, Throwable e) {
                                if (isSuccess) {
                                    //下载
                                    downloadImpl();
                                } else {
                                    LogUtil.i(TAG, "startImpl: checkSpaceAvailable: failure, file=" + mPoint.getRealFileName());
                                    sendNotEnoughStorageMsg();
                                }
                            }
                        });
                    } else {
                        LogUtil.i(TAG, "startImpl: requestFileSize: failure, fileSize=" + mPoint.getFileSize() + ", exception=" + e + ", file=" + mPoint.getRealFileName());
                        // failedInThread lets a request aborted by pause or cancel end as a pause
                        // or cancel instead of a failure.
                        failedInThread(e);
                    }
                }
            });
        } else {
            // The size is already known, so the flow goes straight to the storage check.
            checkSpaceAvailable(new OnResultListener() {
                @Override
                public void onResult(boolean isSuccess, Throwable e) {
                    if (isSuccess) {
                        //下载
                        downloadImpl();
                    } else {
                        LogUtil.i(TAG, "startImpl: checkSpaceAvailable: failure, file=" + mPoint.getRealFileName());
                        sendNotEnoughStorageMsg();
                    }
                }
            });
        }
    }

    /**
     * Issues a request used only for its Content-Length header; the body is closed without being
     * read. The call is tracked so that pause or cancel can abort it.
     */
    private void requestFileSize(final OnResultListener listener) {
        try {
            Call call = mHttpHelper.downloadFileByUrl(mPoint.getRealUrl(), new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    removeRequestCall(call);
                    if (listener != null) {
                        listener.onResult(false, e);
                    }
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    removeRequestCall(call);
                    try {
                        // A non-2xx response or a length of zero or less counts as failure. A
                        // missing header makes Long.parseLong throw, and the catch below reports
                        // that as a failure too.
                        if (!response.isSuccessful() || Long.parseLong(response.header("Content-Length")) <= 0) {
                            close(response.body());
                            if (listener != null) {
                                listener.onResult(false, new DownloadHttpException(response));
                            }
                            return;
                        }
                        mPoint.setFileSize(Long.parseLong(response.header("Content-Length")));
                        close(response.body());
                        if (listener != null) {
                            listener.onResult(true, null);
                        }
                    } catch (Exception e) {
                        if (listener != null) {
                            listener.onResult(false, e);
                        }
                    }
                }
            });
            // Tracked so that cancelRequestCall can abort it; the callbacks remove it again when
            // they run.
            addRequestCall(call);
        } catch (IOException e) {
            if (listener != null) {
                listener.onResult(false, e);
            }
        }

    }

    /**
     * 检查可用存储空间，空间不足时先清理缓存再检查
     */
    private void checkSpaceAvailable(final OnResultListener listener) {
        // Requires strictly more free space than the file size. Example: 100 MB free with a 100 MB
        // file fails the first check, so the app cache is cleared on an IO thread and the space is
        // checked again, with the result delivered on the main thread.
        final long fileSize = mPoint.getFileSize();
        if (StorageUtil.getAvailableSize(DownloadEngine.getInstance().getApplication()) <= fileSize) {
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> e) {
                    AppCacheUtil.clearCache(DownloadEngine.getInstance().getApplication());
                    e.onNext("");
                    e.onComplete();
                }

            })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) {
                            // Second check after clearing the cache. Either way the listener runs
                            // on the main thread here, so downloadImpl can start from the main
                            // thread.
                            if (StorageUtil.getAvailableSize(DownloadEngine.getInstance().getApplication()) <= fileSize) {
                                listener.onResult(false, null);
                            } else {
                                listener.onResult(true, null);
                            }
                        }
                    });
        } else {
            // Enough space: the listener runs synchronously on the caller's thread.
            listener.onResult(true, null);
        }
    }

    //为了方便，全部使用RandomAccessFile对本地文件进行读写
    //对于第一次或者重试，不去询问用户是否需要断点传输，则是断点传输处理（判断.temp是否存在，如果存在则续传，否则重新下载）--注意大小校验
    private void downloadImpl() {
        // resetStutus clears pause and cancel left over from an earlier run. isDownloading is then
        // set again because resetStutus also cleared it.
        resetStutus();
        isDownloading = true;

        long fileSize = mPoint.getFileSize(); //获取文件大小
        File tmpFile = new File(getTmpFilePath());//在下载路径下创建一个下载的临时文件
        if (!tmpFile.getParentFile().exists()) {
            tmpFile.getParentFile().mkdirs();
        }

        // Reset before the slices add their cached lengths, so the total is rebuilt from the
        // .cache files on every attempt.
        mDownloadBytes.set(0);

        // Example with THREAD_COUNT 3 and a 10,000,000-byte file: sliceSize is 3,333,333. Slices 1
        // and 2 cover bytes 0–3,333,332 and 3,333,333–6,666,665, and slice 3 takes the remaining
        // 3,333,334 bytes from 6,666,666.
        if (fileSize > MIN_FILE_SIZE) {
            //启用多线程下载  计算多线程下载每个线程的开始位置和下载长度
            leftTaskCount.set(THREAD_COUNT);
            failedTaskCount.set(0);
            //计算单个线程下载的数据量
            long sliceSize = fileSize / THREAD_COUNT;
            for (int i = 0; i < THREAD_COUNT; i++) {
                //根据i 线程的Id 计算当前线程开始下载的位置
                long startIndex = i * sliceSize;
                long length;
                if (i < THREAD_COUNT - 1) {
                    length = sliceSize;
                } else {
                    length = fileSize - startIndex;
                }
                downloadSlice(startIndex, length, i + 1, tmpFile);
            }
        } else {
            // Single slice with id 0 covering the whole file.
            leftTaskCount.set(1);
            failedTaskCount.set(0);
            //启动单线程下载
            downloadSlice(0, fileSize, 0, tmpFile);
        }
    }

    //分片下载
    private void downloadSlice(final long startIndex, final long length, final int sliceId, final File tmpFile) {
        //在tmpFile下创建一个和tmpFile同名的以.cache为后缀的临时文件，用于保存当前下载的进度以实现断点传输
        final File cacheFile = new File(getCacheFilePath(sliceId));

        // Each slice keeps its own .cache file whose first line holds how many bytes of that slice
        // are already in the shared .tmp file. A restart reads it and requests only the rest of
        // the slice's range.
        if (!cacheFile.getParentFile().exists()) {
            cacheFile.getParentFile().mkdirs();
        }

        //计算该线程实际下载的数据 毕竟每个线程很可能下载过  使用RandomAccessFile 访问记录文件
        RandomAccessFile accessFile;
        try {
            // Mode rwd writes content updates synchronously to the device, so the recorded length
            // survives a crash. Opening creates a missing file, so the exists() check below is
            // then true even on a fresh start, and an empty file reads as length 0.
            accessFile = new RandomAccessFile(cacheFile, "rwd");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            checkDownloadFinished(sliceId, false, e);
            return;
        }

        long cacheByteLength = 0;
        if (cacheFile.exists()) {
            String lenStr;
            try {
                lenStr = accessFile.readLine();
                if (!TextUtils.isEmpty(lenStr)) {
                    cacheByteLength = Long.parseLong(lenStr);
                }

                // A recorded length larger than the slice cannot belong to this slice, so the
                // cache is deleted and the slice restarts at its beginning.
                if (cacheByteLength > length) {
                    FileUtil.deleteFile(cacheFile);
                    cacheByteLength = 0;
                    LogUtil.i(TAG, "downloadSlice: cache length is invalid, cacheByteLength=" + cacheByteLength + ", length=" + length + ", slice=" + sliceId + ", file=" + mPoint.getRealFileName());
                }
            } catch (Exception e) {
                // An unreadable or non-numeric length also deletes the cache; cacheByteLength
                // stays 0 because the parse never assigned it.
                e.printStackTrace();
                FileUtil.deleteFile(cacheFile);
                LogUtil.i(TAG, "downloadSlice: cache length is invalid, e=" + e.getMessage() + "slice=" + sliceId + ", file=" + mPoint.getRealFileName());
            }
        }

        LogUtil.i(TAG, "downloadSlice: startIndex=" + startIndex + ", length=" + length + ", sliceId=" + sliceId + ", cacheByteLength=" + cacheByteLength + ", cacheFileName=" + cacheFile.getName() + ", file=" + mPoint.getRealFileName());

        /*** 已经下载过**/
        if (cacheByteLength == length) {
            // The slice is already complete: its bytes are counted and it reports success without
            // any request.
            close(accessFile);
            mDownloadBytes.addAndGet(cacheByteLength);
            checkDownloadFinished(sliceId, true, null);
            return;
        }

        LogUtil.i(TAG, "downloadSlice: real start, file=" + mPoint.getRealFileName());

        mDownloadBytes.addAndGet(cacheByteLength);
        final long finalCacheByteLength = cacheByteLength;
        final long finalStartIndex = startIndex + cacheByteLength;
        // The resume position is the slice start plus the cached bytes. Example: slice 2 above
        // with 1,000,000 bytes cached requests bytes 4,333,333–6,666,665. Only a single slice with
        // nothing cached omits the Range header.
        Request request;
        //单线程
        if (length >= mPoint.getFileSize() && cacheByteLength <= 0) {
            request = new Request.Builder().url(mPoint.getRealUrl()).build();
        } else {
            request = new Request.Builder()
                    .header("RANGE", "bytes=" + (finalStartIndex) + "-" + (startIndex + length - 1))
                    .url(mPoint.getRealUrl()).build();
        }

        try {
            Call call = mHttpHelper.asyncDownload(request, new okhttp3.Callback() {
                public void onFailure(Call call, IOException e) {
                    removeRequestCall(call);
                    checkDownloadFinished(sliceId, false, e);
                }

                public void onResponse(Call call, Response response) throws IOException {
                    InputStream inputStream = null;
                    RandomAccessFile tmpFileRffer = null;
                    try {
                        LogUtil.i(TAG, "downloadSlice: onResponse code=" + response.code() + ", file=" + mPoint.getRealFileName());
                        if (!response.isSuccessful()) {
                            close(accessFile, response.body());
                            checkDownloadFinished(sliceId, false, new DownloadHttpException(response));
                            return;
                        }

                        // Any 2xx response is accepted, and its body is written starting at
                        // finalStartIndex in the .tmp file.
                        inputStream = response.body().byteStream();
                        // Each slice opens its own handle on the shared .tmp file and writes only
                        // inside its own byte range.
                        tmpFileRffer = new RandomAccessFile(tmpFile, "rw");
                        //从tmpFile文件的哪个位置开始写数据
                        tmpFileRffer.seek(finalStartIndex);

                        // After every buffer the slice's running length is rewritten at the start
                        // of the .cache file without truncation. This works because the number
                        // only grows within a run, so the new digits always cover the old ones.
                        byte[] buffer = new byte[4096];
                        long downLoadLength = finalCacheByteLength;
                        int len;
                        //实现了断点传输 将下载的长度保存在 cacheFile文件中
                        while ((len = inputStream.read(buffer)) > 0) {
                            tmpFileRffer.write(buffer, 0, len);
                            downLoadLength += len;

                            accessFile.seek(0);
                            accessFile.write((downLoadLength + "").getBytes(StandardCharsets.UTF_8));

                            // The shared total grows by the same amount. progressInThread then
                            // posts a message only when the whole percent changes.
                            mDownloadBytes.addAndGet(len);
                            progressInThread();
                        }

                        // The handles are closed before reporting, so the .tmp data is complete on
                        // disk before checkDownloadFinished may verify it.
                        close(accessFile, tmpFileRffer, inputStream, response.body());

                        checkDownloadFinished(sliceId, true, null);
                        removeRequestCall(call);
                    } catch (Exception e) {
                        // Any read or write error, including the one produced by a cancelled call,
                        // marks this slice as failed. failedInThread later tells a pause or cancel
                        // apart by the exception's type and message.
                        close(accessFile, tmpFileRffer, inputStream, response.body());
                        checkDownloadFinished(sliceId, false, e);
                    }
                }
            });
            addRequestCall(call);
        } catch (IOException e) {
            close(accessFile);
            checkDownloadFinished(sliceId, false, e);
        }
    }

    /**
     * Synchronized, so the counter updates and the final decision are made once, by the last slice
     * to report. A slice that never reports leaves leftTaskCount above zero and the task marked as
     * downloading.
     */
    private synchronized void checkDownloadFinished(int sliceId, boolean isSuccess, Throwable e) {
        LogUtil.i(TAG, "downloadSlice: " + (isSuccess ? "success" : "failure") + ", slice=" + sliceId + ", e=" + (e != null ? e.getMessage() : "null") + ", downloadBytes=" + mDownloadBytes.get() + ", pointFileSize=" + mPoint.getFileSize() + ", file=" + mPoint.getRealFileName());

        if (e != null) {
            sliceThrowable = e;
        }

        leftTaskCount.decrementAndGet();
        if (!isSuccess) {
            failedTaskCount.incrementAndGet();
        }

        // Only the last slice reaches this point. The outcome depends on failedTaskCount, not on
        // which slice failed.
        if (leftTaskCount.get() == 0) {
            if (failedTaskCount.get() > 0) {
                //脏数据错误：由于在监听下载进度回调时，存在没有对接下载进度和当前下载位置，
                //此时进度值可能大于文件的原始大小
                if (mDownloadBytes.get() > mPoint.getFileSize()) {
                    // A total above the file size means the recorded lengths cannot be trusted, so
                    // the .tmp and .cache files are dropped and the next attempt starts from zero.
                    // In the other branch they are kept, so the retry can resume.
                    deleteTmpFile();
                    deleteCacheFiles();
                    //下载失败，更新失败的回调（重试），同时置为未开始的状态
                    failedInThread(sliceThrowable);
                } else {
                    //等待重试
                    failedInThread(sliceThrowable);
                }
            } else {//全部执行成功
                // All slices succeeded. isDownloadedFileValid checks length and MD5 and renames
                // .tmp to the final name when it passes; the .tmp and .cache leftovers are removed
                // afterwards.
                if (isDownloadedFileValid()) {
                    deleteTmpFile();
                    deleteCacheFiles();
                    sendFileVerifyMsg(true);
                    tryMergeAndUnzipFile();
                } else {
                    // Verification failed: partial files are removed and a verify failure is
                    // posted. failedInThread then receives sliceThrowable, which may be null or
                    // left from an earlier attempt; downloadFailed replaces null with an "unknown"
                    // exception.
                    deleteTmpFile();
                    deleteCacheFiles();
                    sendFileVerifyMsg(false);
                    failedInThread(sliceThrowable);
                }
            }
        }
    }

    private void deleteTmpFile() {
        File file = new File(getTmpFilePath());
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Removes the cache for id 0 (single slice) and for ids 1 to THREAD_COUNT, which covers both
     * slicing modes whichever one wrote them.
     */
    private void deleteCacheFiles() {
        File file = new File(getCacheFilePath(0));
        if (file.exists()) {
            file.delete();
        }

        for (int id = 1; id <= THREAD_COUNT; id++) {
            file = new File(getCacheFilePath(id));
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Has a side effect: a valid .tmp file is renamed to the final name. Length must equal
     * getFileSize() exactly, and the final file is checked before the .tmp. When the MD5 field is
     * empty, any file of the right length is accepted.
     */
    private boolean isDownloadedFileValid() {
        boolean result = false;
        boolean isTmpFile = false;

        File file = new File(getDownloadFilePath());

        if (file != null && file.exists() && file.length() == mPoint.getFileSize()) {
            result = true;
        } else {
            //检查.tmp文件
            file = new File(getTmpFilePath());
            if (file != null && file.exists() && file.length() == mPoint.getFileSize()) {
                isTmpFile = true;
                result = true;
            } else {
                file = null;
            }
        }

        if (file == null) {
            String reportMsg = "isDownloadedFileValid: false, [file is not exist or length is invalid]: file=" + mPoint.getRealFileName();
            SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg,"isDownloadedFileValid");
            LogUtil.i(TAG, reportMsg);
            return false;
        }

        if (!TextUtils.isEmpty(mPoint.getMd5())) {
            String localMd5;
            String serverMd5;
            // For resource type path "6" the expected hash is the zip MD5 used as is. Otherwise
            // the MD5 field is used directly, or first decrypted with the configured RSA public
            // key when verification applies and a key is set.
            if("6".equals(mPoint.getResourceTypePath())){
                serverMd5 = mPoint.getZipMd5();
            }else if(mPoint.isIgnoreSRAVerify() || StringUtil.isEmpty(RSAConfig.sRsaPublicKey)){//不需要解密的时候直接用md5对比
                serverMd5 = mPoint.getMd5();
            }else {
                serverMd5 = RSA.decryptByPublic(mPoint.getMd5(), RSAConfig.sRsaPublicKey);
            }
            localMd5 = MD5Utils.encodeFile(file);
            // TextUtils.equals is case-sensitive, so the local and expected hex strings must use
            // the same letter case.
            if (TextUtils.equals(localMd5, serverMd5)) {
                result = true;
                String reportMsg = "isDownloadedFileValid: true, [md5 is valid], file=" + mPoint.getRealFileName();
                SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg,"isDownloadedFileValid");
                LogUtil.i(TAG, reportMsg);
            } else {
                String reportMsg = "isDownloadedFileValid: false, localMd5=" + localMd5 + ", serverMd5=" + serverMd5 + ", file=" + mPoint.getRealFileName();
                SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg,"isDownloadedFileValid");
                result = false;
            }
        } else {
            result = true;
            String reportMsg = "isDownloadedFileValid: true: [md5 is empty], file=" + mPoint.getRealFileName();
            SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg,"isDownloadedFileValid");
            LogUtil.i(TAG, reportMsg);
        }

        if (result && isTmpFile) {
            String reportMsg = "isDownloadedFileValid: rename TmpFile, file=" + mPoint.getRealFileName();
            SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg,"isDownloadedFileValid");
            LogUtil.i(TAG, reportMsg);
            // After the rename, later code, including merge and unzip, reads the file at
            // getDownloadFilePath().
            file.renameTo(new File(getDownloadFilePath()));
        }

        return result;
    }

    private void sendFileVerifyMsg(boolean isVerifyValid) {
        Message msg = new Message();
        msg.what = MSG_FILE_VERIFY;
        // Boxed int that handleMessage unboxes and compares against OperationState.SUCCESS.value.
        msg.obj = isVerifyValid ? OperationState.SUCCESS.value : OperationState.FAILED.value;
        sendMessage(msg);
    }

    /**
     * A separator is added only when getFilePath() lacks one. The .tmp and .cache names are built
     * from the same real file name, so a different real name finds different partial files.
     */
    private String getDownloadFilePath() {
        return mPoint.getFilePath().endsWith(File.separator) ?
                mPoint.getFilePath() + mPoint.getRealFileName() : mPoint.getFilePath() + File.separator + mPoint.getRealFileName();
    }

    private String getTmpFilePath() {
        return mPoint.getFilePath().endsWith(File.separator) ?
                mPoint.getFilePath() + mPoint.getRealFileName() + ".tmp" : mPoint.getFilePath() + File.separator + mPoint.getRealFileName() + ".tmp";
    }

    /**
     * Example: file path "/d/" and real name "a.zip" give "/d/thread2_a.zip.cache" for slice 2.
     */
    private String getCacheFilePath(int id) {
        return mPoint.getFilePath().endsWith(File.separator) ?
                mPoint.getFilePath() + "thread" + id + "_" + mPoint.getRealFileName() + ".cache" : mPoint.getFilePath() + File.separator + "thread" + id + "_" + mPoint.getRealFileName() + ".cache";
    }

    private Message sendFailedMsg(int what, Throwable exception) {
        Message msg = new Message();
        msg.what = what;
        msg.obj = exception;
        sendMessage(msg);
        return msg;
    }

    /**
     * Closes each non-null argument in order. IOExceptions are logged and swallowed, so one
     * failing close does not skip the rest; other exception types still propagate.
     */
    private void close(Closeable... closeables) {
        int length = closeables.length;
        long start = System.currentTimeMillis();
        for (int i = 0; i < length; i++) {
            try {
                if (closeables[i] != null) {
                    closeables[i].close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        LogUtil.w(TAG, "close in time: " + (System.currentTimeMillis() - start));
    }

    /**
     * 清除文件
     */
    private void cleanFile(File... files) {
        for (File f : files) {
            if (f != null) {
                f.delete();
            }
        }
    }

    /**
     * 暂停下载
     */
    public void pause() {
        // Sets the flag and cancels the calls only. The slices' resulting errors flow through
        // checkDownloadFinished to failedInThread, which sees the flag and posts MSG_PAUSE. The
        // .tmp and .cache files are kept, so the next start resumes.
        LogUtil.i(TAG, "调用pause()" + Log.getStackTraceString(new Exception("调用暂停")));
        pause = true;
        cancelRequest();
    }

    /**
     * 取消下载，并执行删除操作
     */
    public void cancel() {
        // Unlike pause, deletes the partial files right away, so a later start begins from zero.
        cancel = true;
        LogUtil.i(TAG, "调用cancel(): " + cancel);
        cancelRequest();
        deleteTmpFile();
        deleteCacheFiles();
    }

    /**
     * Clears all three state flags. This runs before every restart and terminal message, so the
     * next startImpl is not blocked.
     */
    public void resetStutus() {
        pause = false;
        cancel = false;
        isDownloading = false;
    }

    public boolean isDownloading() {
        return isDownloading;
    }

    public FilePoint getPoint() {
        return mPoint;
    }

    public void setPoint(FilePoint point) {
        this.mPoint = point;
    }

    public void setListner(DownloadListener listener) {
        this.mListener = listener;
    }

    /**
     * getAndIncrement counts the attempt even when it returns false. A null counter means no
     * retry.
     */
    private boolean confirmRetryCount(AtomicInteger retryCount) {
        if (retryCount == null) {
            return false;
        }
        return retryCount.getAndIncrement() < retryCountLimit;
    }

    private boolean cancelRequest() {
        return cancelRequestCall();
    }

    /**
     * Synchronized because several slice threads call it and currentProgress is a plain int.
     * Example: 5,000,000 of 10,000,000 bytes gives 50; a following buffer that still gives 50
     * posts nothing.
     */
    private synchronized void progressInThread() {
        long downLoadLength = mDownloadBytes.get();
        try {
            int progress = (int) (downLoadLength * 100.0 / mPoint.getFileSize());
            if (currentProgress != progress) {
                currentProgress = progress;
                mProgress = downLoadLength;
                sendEmptyMessage(MSG_PROGRESS);
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "进度回调失败：" + e.getMessage());
        }

    }

    /**
     * Zeroing startTime stops finishInThread from recording a duration until the next first start
     * sets it again.
     */
    private void pauseInThread() {
        resetStutus();
        startTime = 0L;
        sendEmptyMessage(MSG_PAUSE);
    }

    private void cancelInThread() {
        resetStutus();
        sendEmptyMessage(MSG_CANCEL);
    }

    /**
     * The duration is recorded only when startTime is positive, that is, after a first start with
     * no pause since.
     */
    private void finishInThread() {
        resetStutus();

        if (startTime > 0) {
            mPoint.setDownloadDuration(System.currentTimeMillis() - startTime);
        }
        sendEmptyMessage(MSG_FINISH);
    }

    /**
     * Pause or cancel wins only when the error looks like an aborted request. Any other error
     * while paused is still reported as a failure and enters downloadFailed's retry logic.
     */
    private void failedInThread(Throwable e) {
        String eMsg = getExceptionMessage(e);

        LogUtil.i(TAG, "failedInThread() : " + cancel + "," + eMsg);

        String infoString;
        if (pause && isOkCancelException(e)) {
            infoString = "failedInThread: paused" + " e=" + eMsg + ", file=" + mPoint.getRealFileName();
            pauseInThread();
        } else if (cancel && isOkCancelException(e)) {
            infoString = "failedInThread: canceled" + " e=" + eMsg + ", file=" + mPoint.getRealFileName();
            cancelInThread();
        } else {
            if (e != null) {
                sliceThrowable = e;
            }
            infoString = "failedInThread: exception" + " e=" + eMsg + ", file=" + mPoint.getRealFileName();
            sendFailedMsg(MSG_FAILED, e);
        }

        LogUtil.i(TAG, infoString);
        SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),infoString,"failedInThread");
    }

    private String getExceptionMessage(Throwable e) {
        String eMsg = "null";
        if (e != null) {
            eMsg = e.getMessage();
        }
        return eMsg;
    }

    /**
     * Matches by message text: OkHttp's stream reset with CANCEL, a closed socket, or any
     * IOException whose message contains "Canceled". A null or empty message never matches.
     */
    private boolean isOkCancelException(Throwable t) {
        if (t == null || TextUtils.isEmpty(t.getMessage())) {
            return false;
        }
        if (t instanceof StreamResetException && t.getMessage()
                .contains("stream was reset: CANCEL")) {
            return true;
        }
        if (t instanceof SocketException && t.getMessage().contains("Socket closed")) {
            return true;
        }
        if (t instanceof IOException && t.getMessage().contains("Canceled")) {
            return true;
        }
        return false;
    }

    private void sendMergeResultMsg(boolean success) {
        Message msg = new Message();
        msg.what = MSG_MERGE_RESULT;
        msg.obj = success ? OperationState.SUCCESS.value : OperationState.FAILED.value;
        sendMessage(msg);
    }

    private void sendUnzipResultMsg(boolean success) {
        Message msg = new Message();
        msg.what = MSG_UNZIP_RESULT;
        msg.obj = success ? OperationState.SUCCESS.value : OperationState.FAILED.value;
        sendMessage(msg);
    }

    private void sendNotEnoughStorageMsg() {
        Message msg = new Message();
        msg.what = MSG_NOT_ENOUGH_STORAGE;
        sendMessage(msg);
    }

    /**
     * 下载成功后进行合并和解压
     */
    private synchronized void tryMergeAndUnzipFile() {
        // On the main thread, merge and unzip are moved to ioExecutor. On any other thread, such
        // as the OkHttp callback thread of the last slice, they run inline while this task's lock
        // is held.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            ioExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    doMergeAndUnzipFile();
                }
            });
        } else {
            doMergeAndUnzipFile();
        }
    }

    private synchronized void doMergeAndUnzipFile() {
        DownloadTrackUtil.getInstance().resDownSensor(mPoint, "0", "200","100",null);
        String reportMsg = "mergeAndUnzip: start, fileName=" + mPoint.getRealFileName();
        SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg,"mergeAndUnzip");
        LogUtil.i(TAG, reportMsg);

        /***** 若md5为空 无法判断是否需要解压 结束**********/
        if (TextUtils.isEmpty(mPoint.getMd5())) {
            // onFinished fires here without merge or unzip, even for a diff point or a point with
            // an unzip path set.
            LogUtil.i(TAG, "mergeAndUnzip: md5 is empty, just return, fileName=" + mPoint.getRealFileName());
            finishInThread();
            return;
        }

        // Same path as getDownloadFilePath(); for a diff point this file is the patch.
        String srcFile = getDownloadFilePath(mPoint);

        if (mPoint.isDiff()) {
            String reportMsg2 = "mergeAndUnzip: start merge diff package" + ", file=" + mPoint.getRealFileName();
            SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg2,"mergeAndUnzip");
            LogUtil.i(TAG, reportMsg2);
            // mergeDiff returns an empty string on failure. The patch is then deleted, and code
            // 2002 sends downloadFailed to the full-file point.
            String outFile = mergeDiff(mPoint, srcFile);
            if (TextUtils.isEmpty(outFile)) {
                String reportMsg3 = "mergeAndUnzip: merge failure" + ", file=" + mPoint.getRealFileName();
                SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg3,"mergeAndUnzip");
                LogUtil.i(TAG, reportMsg3);
                sendMergeResultMsg(false);
                FileUtil.deleteFile(srcFile); //差量包文件
                failedInThread(new DownloadException(null, 2002, "merge diff error")); //合并出错，需要全量包下载
                return;
            }
            String reportMsg3 = "mergeAndUnzip: merge success" + ", file=" + mPoint.getRealFileName();
            SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg3,"mergeAndUnzip");
            LogUtil.i(TAG, reportMsg3);
            // 把差量包删除了
            FileUtil.deleteFile(srcFile); //差量包文件
            sendMergeResultMsg(true);
            // From here on, the merged output is the file that gets unzipped.
            srcFile = outFile;
        }

        /*****
         * 需要删除老文件
         **/
        if (!TextUtils.isEmpty(mPoint.getLocalVersion()) && !TextUtils.isEmpty(mPoint.getLocalFileName())) {
            // With a local version and a local file name set, the old base file is deleted after a
            // merge, or after a full download has completed.
            File bsPatch = new File(mPoint.getFilePath() + mPoint.getLocalFileName());
            if (bsPatch.exists()) {
                String reportMsg4 = "mergeAndUnzip: delete old file=" + bsPatch.getName() + ", file=" + mPoint.getRealFileName();
                SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg4,"mergeAndUnzip");
                LogUtil.i(TAG, reportMsg4);
                bsPatch.delete();
            }
        }

        // With no unzip path, the downloaded or merged file is the final result.
        if (!TextUtils.isEmpty(mPoint.getUnZipPath())) {
            String reportMsg5 = "mergeAndUnzip: unzip dstDir=" + mPoint.getUnZipPath() + ", file=" + mPoint.getRealFileName();
            SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg5,"mergeAndUnzip");
            LogUtil.i(TAG, reportMsg5);
            // On failure the source archive is deleted and code 2001 is raised. For a diff point
            // this switches to the full-file point; for a full point it goes through the normal
            // retries and a fresh download.
            if (!unzip(mPoint, srcFile)) {
                sendUnzipResultMsg(false);
                String reportMsg6 = "mergeAndUnzip: unzip failure" + ", file=" + mPoint.getRealFileName();
                SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg6,"mergeAndUnzip");
                LogUtil.i(TAG, reportMsg6);
                FileUtil.delete(srcFile);
                failedInThread(new DownloadException(null, 2001, "unzip error"));
                return;
            }
            String reportMsg6 = "mergeAndUnzip: unzip success" + ", file=" + mPoint.getRealFileName();
            SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg6,"mergeAndUnzip");
            LogUtil.i(TAG, reportMsg6);
            sendUnzipResultMsg(true);
            // The archive is removed only when the point asks for it after a successful unzip.
            if (mPoint.isDeleteResAfterDownloadOverAndUnzip()) {
                FileUtil.deleteFile(srcFile); //删除压缩文件包
            }

            /**  删除老目录 注意解压文件夹先删除内部文件**/
            if (!TextUtils.isEmpty(mPoint.getLocalVersion()) && !TextUtils.isEmpty(mPoint.getLocalFileName())) {
                // The old directory is removed only after a successful unzip, so a failed unzip
                // leaves the previous extracted resources in place.
                File oldDir = new File(mPoint.getFilePath() + mPoint.getLocalFileDir());
                if (oldDir.exists()) {
                    String reportMsg7 = "mergeAndUnzip: delete old dir=" + oldDir.getName() + ", file=" + mPoint.getRealFileName();
                    SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg7,"mergeAndUnzip");
                    LogUtil.i(TAG, reportMsg7);
                    FileUtil.deleteDir(oldDir.getPath(), false);
                }
            }
        }

        String reportMsg8 = "mergeAndUnzip: all success" + ", file=" + mPoint.getRealFileName();
        SlimApmTrack.reportDownLoad(mPoint.getRealFileName(),reportMsg8,"mergeAndUnzip");
        LogUtil.i(TAG, reportMsg8);
        finishInThread();
    }

    /**
     * Builds the same path as getDownloadFilePath() but for any point passed in.
     */
    private String getDownloadFilePath(FilePoint point) {
        return point.getFilePath().endsWith(File.separator) ?
                point.getFilePath() + point.getRealFileName() : point.getFilePath() + File.separator + point.getRealFileName();
    }

    /**
     * 合并差量包（若之前有）
     *
     * @return 合成产物的地址
     */
    private String mergeDiff(FilePoint point, String patchPath) {
        // Applies the patch to the base file and writes getMergedFileName() in the same directory.
        // Success is judged only by the output file existing afterwards; any Throwable from the
        // patch step becomes an empty return.
        File bsPatch = new File(point.getFilePath() + point.getLocalFileName());
        if (!bsPatch.isFile() || !bsPatch.exists()) {
            DownloadTrackUtil.getInstance().resDiffMergeSensor(point, "1", "baseFile invalid");

            String reportMsg = "mergeDiff: oldFile invalid"
                    + ",  isFile=" + bsPatch.isFile() + ", exist=" + bsPatch.exists();
            SlimApmTrack.reportDownLoad(point.getRealFileName(),reportMsg,"mergeDiff");
            LogUtil.i(TAG, reportMsg);
            return "";
        }

        File newFile = new File(point.getFilePath() + point.getMergedFileName());

        try {
            String reportMsg = "bsPath:" + "baseFile=" + bsPatch.getAbsolutePath()
                    + ", newFile=" + newFile.getName() + ", patchFile=" + patchPath;
            SlimApmTrack.reportDownLoad(point.getRealFileName(),reportMsg,"mergeDiff");
            LogUtil.i(TAG, reportMsg);
            DiffUtils.bsPatch(bsPatch.getAbsolutePath(), patchPath, newFile.getAbsolutePath());
            String reportMsg2 = "bsPath: " + "newFile exists =" + newFile.exists()
                    + ", newFile=" + newFile.getName() + ", patchFile=" + patchPath;
            SlimApmTrack.reportDownLoad(point.getRealFileName(),reportMsg2,"mergeDiff");
            LogUtil.i(TAG, reportMsg2);
            if (!newFile.exists()) {
                throw new RuntimeException("outFile invalid");
            }
            DownloadTrackUtil.getInstance().resDiffMergeSensor(point, "0", null);
        } catch (Throwable e) {
            e.printStackTrace();
            String reportMsg = "bsPath: " + "exception=" + e.getMessage();
            SlimApmTrack.reportDownLoad(point.getRealFileName(),reportMsg,"mergeDiff");
            LogUtil.i(TAG, reportMsg);
            DownloadTrackUtil.getInstance().resDiffMergeSensor(point, "1", e.getMessage());
            return "";
        }
        return newFile.getAbsolutePath();
    }

    /**
     * 解压文件
     */
    private boolean unzip(FilePoint point, String filepath) {
        // Free space is compared with < against getUnZipFileSize(), so exactly enough space
        // passes. checkSpaceAvailable, by contrast, requires strictly more. Only IOException from
        // decompressFile is caught here.
        String reportMsg = "unzip: start unzip, file=" + point.getRealFileName();
        SlimApmTrack.reportDownLoad(point.getRealFileName(),reportMsg,"unzip");

        /****
         * 检查本地磁盘是否满足解压所需的存储空间
         * **/
        if (StorageUtil.getAvailableSize(DownloadEngine.getInstance().getApplication()) < point.getUnZipFileSize()) {
            String reportMsg2 = "unzip: not enough storage, file=" + point.getRealFileName();
            SlimApmTrack.reportDownLoad(point.getRealFileName(),reportMsg2,"unzip");
            // Also posts MSG_NOT_ENOUGH_STORAGE, so the listener receives both this message and an
            // unzip failure.
            sendNotEnoughStorageMsg();
            DownloadTrackUtil.getInstance().resUnZipSensor(point, "1", "not enough storage");
            return false;
        }

        String dstPath = point.getUnZipPath();
        try {
            LogUtil.i(TAG, "文件解压地址" + dstPath);
            ZipUtils.decompressFile(filepath, dstPath);

            LogUtil.i(TAG, "文件解压成功");
            String reportMsg2 = "unzip: success, file=" + point.getRealFileName();
            SlimApmTrack.reportDownLoad(point.getRealFileName(),reportMsg2,"unzip");
            DownloadTrackUtil.getInstance().resUnZipSensor(point, "0", "");
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            LogUtil.i(TAG, "文件解压失败" + filepath);

            String reportMsg2 = "unzip: failure" + ", err=" + e.getMessage() + "file=" + point.getRealFileName();
            SlimApmTrack.reportDownLoad(point.getRealFileName(),reportMsg2,"unzip");
            DownloadTrackUtil.getInstance().resUnZipSensor(point, "1", e.getMessage());
        }
        return false;
    }

    /**
     * Skips null and duplicate calls.
     */
    private synchronized void addRequestCall(Call call) {
        if (call == null) {
            return;
        }
        if (!requestCalls.contains(call)) {
            requestCalls.add(call);
        }
    }

    private synchronized void removeRequestCall(Call call) {
        if (call != null) {
            requestCalls.remove(call);
        }
    }

    /**
     * Cancels every tracked call not already cancelled. The calls stay in the list until their
     * callbacks remove them. Returns whether any call was cancelled.
     */
    private synchronized boolean cancelRequestCall() {
        boolean result = false;
        for (Call call : requestCalls) {
            if (!call.isCanceled()) {
                call.cancel();
                result = true;
            }
        }
        LogUtil.i(TAG, "调用cancelRequestCall(): " + result);
        return result;
    }

}
