/*
 * Sets up the English module at application start: stores the Application in a static field,
 * passes the type to EnglishConfig, configures the file downloader and initializes audio
 * conversion.
 */
package com.elbevio.quadelix.englishtools.utills.base;

import android.app.Application;

import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.elbevio.quadelix.englishtools.utills.constant.EnglishConfig;
import com.elbevio.quadelix.englishtools.utills.utils.AudioConvertUtils;

/**
 * 英语模块初始化：配置、文件下载、音频转码
 */
public class EnglishBcmptInitor {

    public static boolean DEBUG = false;

    public static Application context;

    public void init(final Application context, final int type) {
        // Assigns the static field, so a later init call replaces it; it must come before the two
        // helpers, which both read it.
        this.context = context;
        EnglishConfig.init(type);
        initFileDownload();
        initAudioConvert();
    }

    private void initFileDownload() {
        // 15_000 ms gives 15 seconds for connecting and for reading each download.
        FileDownloader.setupOnApplicationOnCreate(context)
                        .connectionCreator(new FileDownloadUrlConnection
                                .Creator(new FileDownloadUrlConnection.Configuration()
                                .connectTimeout(15_000) // set connection timeout.
                                .readTimeout(15_000) // set read timeout.
                        ))
                .commit();
        // 限制同时下载的网络线程数
        FileDownloader.getImpl().setMaxNetworkThreadCount(3);
    }

    /**
     * 初始化音频转码模块
     */
    private void initAudioConvert() {
        AudioConvertUtils.getInstance().initConvert(context);
    }

}
