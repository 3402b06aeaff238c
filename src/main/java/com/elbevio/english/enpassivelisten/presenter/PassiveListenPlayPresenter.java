/*
 * Presenter for the play page. It downloads a lyrics file through LrcDownloadHelper and reports to
 * the view, held since construction, either the local path on success or the message on failure.
 * Each callback checks only that the view is not null, with no check on activity state.
 */
package com.elbevio.english.enpassivelisten.presenter;

import com.elbevio.english.enpassivelisten.contract.PassiveListenPlayContract;
import com.elbevio.english.enpassivelisten.manager.LrcDownloadHelper;

/**
 * 播放页Presenter
 */

public class PassiveListenPlayPresenter implements PassiveListenPlayContract.Presenter {

    private PassiveListenPlayContract.View mView;

    public PassiveListenPlayPresenter(PassiveListenPlayContract.View mView) {

        this.mView = mView;
    }

    @Override
    public void downloadLrcFile(String url) {


        LrcDownloadHelper.downLoadFile(url, new LrcDownloadHelper.FileDownloadCallBack() {

            @Override
            public void downloadSuccess(String localPath) {
                if(mView != null){
                    mView.downLoadLrcSucceed(localPath);
                }
            }

            @Override
            public void downloadFailed(String message) {
                if(mView != null){
                    mView.downloadLrcFailed(message);
                }
            }
        });
    }
}
