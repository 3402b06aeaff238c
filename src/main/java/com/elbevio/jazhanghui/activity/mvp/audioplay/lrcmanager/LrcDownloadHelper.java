/*
 * Fetches a lyric file into a local cache folder and reports its path through
 * FileDownloadCallBack. downLoadFile names the local file with getName, so URLs that share a last
 * path segment map to the same file. An existing file is reported as a success at once, without
 * downloading. Otherwise a DownloadHelper writes to that path, and its onFinish and onError
 * callbacks are passed on to the caller.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay.lrcmanager;

import com.garrora.xes.app.net.download.DownloadHelper;
import com.garrora.xes.app.net.download.DownloadListener;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.jazhanghui.activity.app.Constants;

import java.io.File;

public class LrcDownloadHelper {
    private static final String LRC_PATH = Constants.PATH_DATA + File.separator + "audio_lrc" + File.separator;

    public static void downLoadFile(final String url, final FileDownloadCallBack callBack) {
        // A null or empty URL fails at once with a fixed message and never reaches getName.
        if (StringUtils.isNullOrEmpty(url)) {
            callBack.downloadFailed("下载文件为空");
            return;
        }
        File file = new File(LRC_PATH + getName(url));
        if (file.exists()) {
            callBack.downloadSuccess(LRC_PATH + getName(url));
        } else {
            DownloadHelper helper = new DownloadHelper(
                    new DownloadListener() {
                        @Override
                        public void onStart(long totalFileSize) {
                        }

                        @Override
                        public void onProgress(int percent) {

                        }

                        @Override
                        public void onFinish(long totalLength) {
                            callBack.downloadSuccess(LRC_PATH + getName(url));
                        }

                        @Override
                        public void onError(String error) {
                            callBack.downloadFailed(error);

                        }

                        @Override
                        public void onCancel() {

                        }
                    });
            helper.download(url, new File(LRC_PATH + getName(url)));
        }
    }

    /**
     * 从路径中获取文件名称
     */
    public static String getName(String url) {
        String[] split = url.split("/");
        for (String name : split) {
            if (name.contains("?")) {
                int index = name.indexOf("?");
                if (index != -1) {
                    return name.substring(0, index);
                }
            }
        }
        if (split.length > 0) {
            return split[split.length - 1];
        }
        return null;
    }

    public interface FileDownloadCallBack {
        void downloadFailed(String msg);

        void downloadSuccess(String filePath);
    }
}
