/*
 * Pairs a view contract, covering network errors, path-tagged error reporting and closing its
 * activity, with a presenter contract whose single method loads a part's status.
 */
package com.elbevio.quadelix.subjectivequestion.listener;

import com.elbevio.quadelix.bcmpt.net.ClHttpException;

public interface ExciseContract {
    interface IExciseListView {
        void netErrorHandler();
        void onErrorToast(ClHttpException e, String path);
        void onError(ClHttpException e, String path);
        void onError(String path);
        void finishActivity();
    }

    interface IExcisePresenter {
        void loadPartStatus(String exerciseId, String stuPartId, String pageType);
    }
}
