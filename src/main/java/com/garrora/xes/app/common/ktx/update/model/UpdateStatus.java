/*
 * Keeps the state of an app update download in one lazily created shared instance plus a static
 * status code. initDownloadPath derives a version-specific apk path under the app cache. getMd5
 * rebuilds that path off the main thread and hashes the file, and destroy resets the fields and
 * drops the shared instance. getMd5 builds its path from mDownLoadName, so unless initDownloadPath
 * ran first it looks for the default xesapp.apk name.
 */
package com.garrora.xes.app.common.ktx.update.model;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.xesapm.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * app update status tool
 */
public class UpdateStatus {

    public static final String UPDATE_APK_NAME = "xesapp.apk";
    private static volatile UpdateStatus instance = null;
    /**
     * Static and volatile so a write from any thread is seen by readers; -1 means no download
     * status has been set, otherwise it holds one of the three codes below.
     */
    public static volatile int UPDATE_STATUS = -1;
    public static final int DOWNLOAD_FAILED = 1;
    public static final int DOWNLOAD_PROGRESS = 2;
    public static final int DOWNLOAD_SUCCESS = 3;

    public boolean isDownloading = false;//是否在下载
    public boolean haveDownLoading = false;
    public boolean downLoadPauseSign = false; //false下载中，true暂停下载;
    public long process = 0;//进度
    public String filePath; //下载APK得存储路径
    public String apkPath;//完整的APK路径
    public boolean background = false;
    public boolean isForce = false; //更新APP是否强制;
    public boolean isCancelled = false;
    public File downloadFile = null;
    public File downloadApk = null;
    public String mfileMd5;
    public String MD5;
    public String exception;
    public boolean downloadSuccess = false;
    public String mDownLoadName = UPDATE_APK_NAME;

    public String mLastLoadName = "";
    public String mVersion = null;

    public static UpdateStatus getInstance(){

        // Double-checked creation: because the instance field is volatile, the unsynchronized
        // first check sees only a fully built object.
        if (instance == null){
            synchronized (UpdateStatus.class){
                if (instance == null){
                    instance = new UpdateStatus();
                }
            }
        }
        return instance;
    }

    public void destroy() {
        mDownLoadName = UPDATE_APK_NAME;
        mVersion = null;
        isDownloading = false;
        process = 0;
        background = false;
        isForce = false;
        // Dropping the shared instance makes the next getInstance build a fresh object, while
        // callers still holding this one keep its reset values.
        instance = null;
        isCancelled = false;
        haveDownLoading = false;
        MD5 = null;
        exception = "";
        downloadSuccess = false;
        UPDATE_STATUS = -1;
    }

    //根据接口返回服务端版本号设置本地apk存放路径(根据APK版本区分)
    public void initDownloadPath(String version){

        // Skips the work when the current name already matches this version. For example, "8.1.0"
        // gives "v8.1.0_xesapp.apk", and a second call with "8.1.0" returns here.
        if (!TextUtils.isEmpty(version) && mDownLoadName.equals("v" + version + "_" + UPDATE_APK_NAME)){
            return;
        }
        // Falls back to the internal cache dir when the external cache is unavailable; either way
        // the apk goes into an apk subfolder.
        if(XesApplicationUtil.application.getExternalCacheDir() == null){
            filePath = XesApplicationUtil.application.getCacheDir().getAbsolutePath();
        } else if (XesApplicationUtil.application.getExternalCacheDir() != null) {
            filePath = XesApplicationUtil.application.getExternalCacheDir().getAbsolutePath();
        }
        filePath = filePath + "/apk";
        mVersion = version;
        // A null or empty version keeps the plain name, so with a cache dir D the path is
        // D/apk/xesapp.apk, while version 8.1.0 gives D/apk/v8.1.0_xesapp.apk.
        if (!TextUtils.isEmpty(mVersion)){
            mDownLoadName = "v" + mVersion + "_" + UPDATE_APK_NAME;
        } else {
            mDownLoadName = UPDATE_APK_NAME;
        }
        apkPath = filePath + File.separator + mDownLoadName;
        downloadFile = new File(filePath);
        // Creates the folder, with any missing parents, so the download has a place to write.
        if (!downloadFile.exists()) {
            downloadFile.mkdirs();
        }
        downloadApk = new File(apkPath);
    }

    public String getCurentDate() {
        // A new formatter per call avoids sharing SimpleDateFormat, which is not thread-safe; the
        // output is year-month-day with zero padding.
        SimpleDateFormat mSimple = new SimpleDateFormat("yyyy-MM-dd");
        return mSimple.format(new Date(System.currentTimeMillis()));
    }

    public void setDownloadType(int type){
        LogUtil.i("downloadApk", "setDownloadType = " + UPDATE_STATUS);
        UPDATE_STATUS = type;
    }

    public int getDownloadType(){
        LogUtil.i("downloadApk", "getDownloadType = " + UPDATE_STATUS);
        return UPDATE_STATUS;
    }

    public interface OnMd5Listener {
        void onMd5(String md5);
    }

    /**
     * Rebuilds the apk path on the io thread, hashes the file there and delivers the result on the
     * main thread. Errors are logged, and the listener then receives an empty string.
     */
    public void getMd5(final OnMd5Listener onMd5Listener) {

        // Without a listener nothing is hashed, so MD5 keeps its old value.
        if (onMd5Listener == null) {
            return;
        }
        // subscribeOn applies to the whole chain, so the map runs on the io scheduler even though
        // it is listed after observeOn.
        Observable
                .just("md5")
                .map((o) -> {
                    if (XesApplicationUtil.application.getExternalCacheDir() == null) {
                        filePath = XesApplicationUtil.application.getCacheDir().getAbsolutePath();
                    } else if (XesApplicationUtil.application.getExternalCacheDir() != null) {
                        filePath = XesApplicationUtil.application.getExternalCacheDir().getAbsolutePath();
                    }
                    filePath = filePath + "/apk";
                    apkPath = filePath + File.separator + mDownLoadName;
                    downloadFile = new File(filePath);
                    if (!downloadFile.exists()) {
                        downloadFile.mkdirs();
                    }
                    downloadApk = new File(apkPath);
                    if (downloadApk.exists()) {
                        MD5 = MD5Utils.encodeFile(downloadApk);
                    }
                    // An empty string rather than null marks a missing file, since RxJava 2 does
                    // not allow map to return null.
                    return downloadApk.exists() ? MD5 : "";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(onMd5Listener::onMd5, (throwable) -> {
                    if (throwable != null) {
                        LogUtil.e(throwable.getMessage());
                    }
                    onMd5Listener.onMd5("");
                });

    }
}
