/*
 * Callbacks the subject presenter makes on its host. The from value in onRequestSuccess echoes the
 * request, and errorType selects the network or system error view.
 */
package com.elbevio.quadelix.home.alltask.view;

import android.content.Context;

import com.elbevio.quadelix.home.alltask.model.JyfsSubjectsBean;

public interface JyfsTaskMainView {

    void showLoading();

    void dismissLoading();

    void onRequestSuccess(JyfsSubjectsBean jyfsSubjectsBean, int from);

    void onRequestFailed(String msg, String errorCode);

    void showEmptyView();

    void showNoNetView(int errorType);

    Context getContext();

}
