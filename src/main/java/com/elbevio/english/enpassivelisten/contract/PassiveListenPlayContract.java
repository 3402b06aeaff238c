/*
 * The presenter downloads a lyric file from a URL and tells the view either a path on success or a
 * message on failure.
 */
package com.elbevio.english.enpassivelisten.contract;

/**
 * 被动听-播放
 */
public interface PassiveListenPlayContract {
    interface Presenter {

        /**
         * 下载歌词文件
         * @param lrcURL lrcURL
         */
        void downloadLrcFile(String lrcURL);

    }

    interface View {

        void downLoadLrcSucceed(String path);

        void downloadLrcFailed(String msg);
    }
}
