/*
 * Holds the shared state of an apk update in one lazily created singleton: download paths,
 * progress, flags for background, forced and cancelled updates, error text and the file MD5. The
 * current status code lives in preferences under "update_status" rather than in a field, and the
 * download notification timer reads it from there. destroy resets most fields and drops the
 * instance, so the next getInstance call builds a new object, while references taken earlier still
 * point to the old one.
 */
package com.elbevio.quadelix.viewtools.update.model;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Desc: apk 更新与下载的状态管理类
 **/
public class UpdateStatus {

    /**
     * 失败
     */
    public static final int DOWNLOAD_FAILED = 1;
    /**
     * 更新中
     */
    public static final int DOWNLOAD_PROGRESS = 2;

    /**
     * 成功
     */
    public static final int DOWNLOAD_SUCCESS = 3;

    /**
     * 文件下载的路径
     */
    public String filePath;
    /**
     * 文件路径的句柄
     */
    public File downloadFile;
    /**
     * apk下载的本地地址
     */
    public String apkPath;
    /**
     * 下载apk的句柄
     */
    public File downloadApk;

    public boolean downloadSuccess;
    public String MD5;

    /**
     * 是否正在下载
     */
    public boolean isDownloading = false;
    /**
     * 下载进度
     */
    public long process = 0L;
    /**
     * 在后台下载
     */
    public boolean background = false;
    /**
     * 是否是强制更新
     */
    public boolean isForce = false;
    /**
     * 是否是取消升级
     */
    public boolean isCancelled = false;
    /**
     * 下载取消的时候是否有正在下载的线程没有取消
     */
    public boolean haveDownLoading = false;
    /**
     * 下载出错时的提示信息
     */
    public String exception;
    /**
     * 记录升级文件的MD5签名
     */
    public String mfileMd5;
    //单例初始化
    private static volatile UpdateStatus instance;
    /**
     * Double-checked locking; the volatile field makes a fully built instance visible to other
     * threads.
     */
    public static UpdateStatus getInstance() {
        if (instance == null) {
            synchronized (UpdateStatus.class) {
                if (instance == null) {
                    instance = new UpdateStatus();
                }
            }
        }
        return instance;
    }
    public void destroy() {
        isDownloading = false;
        process = 0L;
        background = false;
        isForce = false;
        instance = null;
        isCancelled = false;
        haveDownLoading = false;
        MD5 = null;
        exception = "";
        downloadSuccess = false;
        // -1 matches none of the three status constants.
        PreferenceUtil.put("update_status", -1);
    }

    public void initDownloadPath() {
        // Prefers the external cache and falls back to the internal one when external storage is
        // unavailable; for example a cache dir <cache> gives filePath <cache>/apk and apkPath
        // <cache>/apk/xesapp.apk.
        if (BcmptInitor.context.getExternalCacheDir() == null) {
            filePath = BcmptInitor.context.getCacheDir().getAbsolutePath();
        } else if (BcmptInitor.context.getExternalCacheDir() != null) {
            filePath = BcmptInitor.context.getExternalCacheDir().getAbsolutePath();
        }
        filePath = filePath + "/apk";
        apkPath = filePath + "/xesapp.apk";
        downloadFile = new File(filePath);
        // Creates the apk folder, parents included, if it is absent.
        if (!downloadFile.exists()) downloadFile.mkdirs();
        // Only a handle; the apk file itself is not created here.
        downloadApk = new File(apkPath);
    }

    public String getCurentDate() {
        // Returns today's date in the device's default time zone as yyyy-MM-dd.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        return df.format(new Date(System.currentTimeMillis()));// new Date()为获取当前系统时间
    }

    public int getDownloadType() {
        // Returns the code last written by setDownloadType or destroy; what it gives when nothing
        // was stored depends on PreferenceUtil.
        return PreferenceUtil.getInt("update_status");
    }

    public void setDownloadType(int type) {
         PreferenceUtil.put("update_status", type);
    }
    /**
     * A null listener means nothing runs. The hash is computed on the io scheduler and delivered
     * on the main thread. Errors are logged, and the listener then receives an empty string.
     */
    public void getMd5(OnMd5Listener listener) {
        if(listener == null) return;
        // The "md5" seed value is ignored; it only starts the map step on the io scheduler.
        Observable.just("md5")
                .map((it)->{
                    // Recomputes the same paths as initDownloadPath, so this works without that
                    // call, and overwrites the shared path fields.
                    if (BcmptInitor.context.getExternalCacheDir() == null) {
                        filePath = BcmptInitor.context.getCacheDir().getAbsolutePath();
                    } else if (BcmptInitor.context.getExternalCacheDir() != null) {
                        filePath = BcmptInitor.context.getExternalCacheDir().getAbsolutePath();
                    }
                    filePath = filePath + "/apk";
                    apkPath = filePath + "/xesapp.apk";
                    downloadFile = new File(filePath);
                    if (!downloadFile.exists()) downloadFile.mkdirs();
                    downloadApk = new File(apkPath);
                    if(downloadApk.exists())
                        MD5 = MD5Utils.encodeFile(downloadApk);
                    return  downloadApk.exists()?MD5:"";
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(listener::onMd5,(it)->{
                    if(it != null) LogUtil.e(it.getMessage());
                    listener.onMd5("");
                });

    }
    /**
     * Receives the hash, or an empty string, on the main thread.
     */
    public interface  OnMd5Listener{
        void onMd5(String md5);
    }
}
