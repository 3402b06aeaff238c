/*
 * Presenter for the listening-list screen that sends list, paged audio, library-info and
 * task-completion requests through PassiveListenRequest and passes the results to its view. The
 * two loadAudioList overloads differ only in request and result type. One takes a list of album
 * IDs and yields a list of ListenListBean. The other takes an ID string with page size and page
 * number and yields a ListenListBeanNew. List results reach the view only while the activity taken
 * from it at construction is not finishing, and a null exception on error is dropped.
 */
package com.elbevio.english.enpassivelisten.presenter;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.english.enpassivelisten.bean.CnLibraryInfoBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBean;
import com.elbevio.english.enpassivelisten.bean.ListenListBeanNew;
import com.elbevio.english.enpassivelisten.contract.PassiveListenListContract;
import com.elbevio.english.enpassivelisten.request.PassiveListenRequest;

import java.util.List;

/**
 * 听力列表Presenter
 */
public class PassiveListenListPresenter implements PassiveListenListContract.Presenter{
    private AppCompatActivity mActivity;
    private PassiveListenListContract.View mView;
    public PassiveListenListPresenter(PassiveListenListContract.View view) {
        this.mView = view;
        this.mActivity = mView.getOwnActivity();
    }

    @Override
    public void loadAudioList(List<String> ids){
        // The callback gets the activity and true, and super runs before the view check, so the
        // base callback does its own handling even when the result is then dropped.
        PassiveListenRequest._instance.passiveInventoryRequest(ids,new NetDialogCallback<List<ListenListBean>>(mActivity, true) {
            @Override
            public void onSuccess(List<ListenListBean> listenListBeen) {
                super.onSuccess();
                if(mView != null && mActivity != null && !mActivity.isFinishing()){
                    mView.onListenListSuccess(listenListBeen);
                }
            }

            @Override
            public void onError(ClHttpException error, String msg) {
                super.onError();
                if(mView != null && mActivity != null && !mActivity.isFinishing() && error != null){
                    // Both overloads report failures through the same onError with only the
                    // message, so the view cannot tell which request failed.
                    mView.onError(error.getMessage());
                }
            }
        });
    }

    @Override
    public void loadAudioList(String listenIDs,int pageSize,int pageNo) {
        // Same flow as the ID-list overload; the page size and page number are passed to the
        // request unchanged.
        PassiveListenRequest._instance.getAudioListRequest(listenIDs, pageSize, pageNo,new NetDialogCallback<ListenListBeanNew>(mActivity, true) {

            @Override
            public void onSuccess(ListenListBeanNew listenListBeen) {
                super.onSuccess();
                if(mView != null && mActivity != null && !mActivity.isFinishing()){
                    mView.onListenListSuccess(listenListBeen);
                }
            }

            @Override
            public void onError(ClHttpException error, String msg) {
                super.onError();
                if(mView != null && mActivity != null && !mActivity.isFinishing() && error != null){
                    mView.onError(error.getMessage());
                }
            }
        });
    }

    @Override
    public void getCnLibraryInfo(String ids) {

        // Failures are ignored, so the view hears nothing when library info cannot be loaded.
        PassiveListenRequest._instance.getCnLibraryInfoRequest(ids,new NetDialogCallback<CnLibraryInfoBean>(){


            @Override
            public void onSuccess(CnLibraryInfoBean o) {
                if(mView != null && mActivity != null && !mActivity.isFinishing()){
                    mView.onCnLibraryInfoSuccess(o);
                }
            }

            @Override
            public void onError(ClHttpException error, String msg) {

            }

        });
    }

    @Override
    public void reportAudioTaskFinish(String taskId, String ids) {

        // Failures are ignored; only a successful report notifies the view.
        PassiveListenRequest._instance.reportAudioTaskFinishRequest(taskId,ids,new NetDialogCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                mView.onReportAudioTaskFinishSuccess();
            }

            @Override
            public void onError(ClHttpException error, String msg) {

            }
        });
    }
}
