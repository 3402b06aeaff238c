/*
 * Fetches subject data for the main task screen and passes it to the view with the caller's mode
 * value unchanged. A non-null body goes to onRequestSuccess. A null body or an error reports the
 * failure and then calls showNoNetView with 0 for the network-connect code and 1 for any other
 * code, including the empty code used for a null body.
 */
package com.elbevio.quadelix.home.alltask.presenter;

import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpErrorEnum;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.home.alltask.model.JyfsSubjectsBean;
import com.elbevio.quadelix.home.alltask.request.JyfsSubjectsRequest;
import com.elbevio.quadelix.home.alltask.view.JyfsTaskMainView;

public class JyfsTaskMainPresenter {
    private JyfsTaskMainView jyfsTaskMainView;

    public JyfsTaskMainPresenter(JyfsTaskMainView jyfsTaskMainView) {
        this.jyfsTaskMainView = jyfsTaskMainView;
    }

    /**
     * 获取科目数据
     *
     * @param mode 加载模式，成功时原样回传给视图
     */
    public void getJyfsTaskSubjectsData(final int mode) {
        // No loading dialog is shown or dismissed for this request.
        JyfsSubjectsRequest request = new JyfsSubjectsRequest();
        request.enqueue(new NetCallback<JyfsSubjectsBean>() {
            @Override
            public void onSuccess(JyfsSubjectsBean jyfsSubjectsBean) {
                if (jyfsSubjectsBean != null) {
                    getSubjectsDataSuccess(jyfsSubjectsBean, mode);
                } else {
                    getSubjectsDataFailed("", "系统开小差");
                }
            }

            @Override
            public void onError(ClHttpException e, String msg) {
                if (e != null) {
                    // The exception's own code and message are used; the msg argument of onError
                    // is not.
                    getSubjectsDataFailed(e.getCode(), e.getMessage());
                } else {
                    getSubjectsDataFailed("", "系统开小差");
                }
            }
        });
    }

    private void getSubjectsDataSuccess(JyfsSubjectsBean jyfsSubjectsBean, final int mode) {
        if (jyfsSubjectsBean == null) {
            jyfsTaskMainView.showNoNetView(1);
        } else {
            jyfsTaskMainView.onRequestSuccess(jyfsSubjectsBean, mode);
        }
    }

    private void getSubjectsDataFailed(String failedCode, String msg) {
        jyfsTaskMainView.onRequestFailed(failedCode, msg);
        // A null failedCode also falls to showNoNetView(1), because of the null check before
        // equals.
        if (failedCode != null && failedCode.equals(HttpErrorEnum.NETWORK_CONNECT.getCode())) {
            jyfsTaskMainView.showNoNetView(0);
        } else {
            jyfsTaskMainView.showNoNetView(1);
        }
    }
}
