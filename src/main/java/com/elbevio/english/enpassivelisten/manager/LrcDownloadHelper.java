/*
 * Finds a local copy of the file at a URL, or downloads it, and passes the local path to a
 * callback. The local path is a fixed directory prefix plus getName(url), so the existence check
 * and the download target use the same name. Results come either straight away (empty URL, or file
 * already present) or from the DownloadHelper listener.
 */
package com.elbevio.english.enpassivelisten.manager;

import com.garrora.xes.app.net.download.DownloadHelper;
import com.garrora.xes.app.net.download.DownloadListener;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.english.enpassivelisten.constant.PassiveListenConstant;

import java.io.File;

public class LrcDownloadHelper {

    public interface FileDownloadCallBack {
        /**
         * 下载成功
         *
         * @param LrcPath
         */
        void downloadSuccess(String LrcPath);

        /**
         * 下载失败
         */
        void downloadFailed(String errorMessage);
    }

    /**
     * Each path shown reports through callBack, so it must be non-null. No callback is made when
     * the download is cancelled.
     */
    public static void downLoadFile(final String url, FileDownloadCallBack callBack) {
        if (StringUtils.isNullOrEmpty(url)) {
            callBack.downloadFailed("下载文件为空");
            return;
        }
        File file = new File(PassiveListenConstant.xes_en_passive_listen + getName(url));
        // Any existing file with this name counts as downloaded. Its size or completeness is not
        // checked.
        if (file.exists()) {
            callBack.downloadSuccess(PassiveListenConstant.xes_en_passive_listen+ getName(url));
        } else {
            DownloadHelper downloadHelper = new DownloadHelper(new DownloadListener() {
                @Override
                public void onStart(long fileSize) {
                }

                @Override
                public void onProgress(int currentProgress) {
                }

                @Override
                public void onFinish(long downloadLength) {

                    // The success path is rebuilt from the URL and not from downloadLength. It
                    // names the same file passed to download below.
                    callBack.downloadSuccess(PassiveListenConstant.xes_en_passive_listen+ getName(url));
                }

                @Override
                public void onError(String error) {
                    callBack.downloadFailed(error);
                }

                @Override
                public void onCancel() {

                }
            });
            File downloadfile = new File(PassiveListenConstant.xes_en_passive_listen + getName(url));
            downloadHelper.download(url, downloadfile);
        }

    }

    /**
     * Returns the file name of the url: the first path segment with a query, cut before '?',
     * otherwise the last path segment.
     */
    public static String getName(String url) {
        String data[] = url.split("/");
        for (String temp : data) {
            if (temp.contains("?")) {
                int index = temp.indexOf("?");
                if (index != -1) {
                    return temp.substring(0, index);
                }
            }
        }
        return data.length > 0 ? data[data.length - 1] : null;
    }
}
