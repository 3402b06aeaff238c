/*
 * Declares package-private presenter and view types for reporting data. The presenter takes one
 * request, and the view adds no methods.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.DataReportReq;

public class ReportDataContract {
    interface Presenter extends BasePresenter<View> {
        void reportData(DataReportReq req);
    }

    interface View extends BaseView {

    }
}
