/*
 * Declares the refund progress screen's contract: the presenter loads a refund's stages by refund,
 * class and version, and the view receives the loaded stages.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiStagesBean;

public class TuifeiProgressContract {
    public interface View extends BaseView {
        //获取退费阶段进度内容
        public void onTuifeiProgressLoaded(TuifeiStagesBean tuifeiStagesBean);
    }

    public interface Presenter extends BasePresenter<View> {

        void loadTuifeiProgress(String refundId, String classId, String version);
    }

}
