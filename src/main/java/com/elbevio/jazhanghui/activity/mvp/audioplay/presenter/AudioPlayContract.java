/*
 * Declares the view and presenter pair for lyric loading: the presenter takes a lyric address, and
 * the view is told either the local file path on success or a failure message.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

public interface AudioPlayContract {
    interface IView extends BaseView {

        void downLoadLrcSucceed(String path);

        void downloadLrcFailed(String failMsg);
    }
    interface IPresenter extends BasePresenter<IView> {

        void downloadLrcFile(String lrcUrl);
    }
}
