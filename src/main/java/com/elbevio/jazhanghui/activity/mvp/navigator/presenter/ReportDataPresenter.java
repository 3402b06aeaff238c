/*
 * Sends data report requests through the injected API. Before sending, it stamps each entry with
 * the stored student id, the user's city code and the grade id, then posts the request as JSON and
 * ignores the reply.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.presenter;

import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.jazhanghui.activity.common.http.NetSubscriber;
import com.elbevio.jazhanghui.activity.common.http.api.API;
import com.elbevio.jazhanghui.activity.mvp.navigator.model.DataReportReq;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * 数据上报
 */
public class ReportDataPresenter extends RxPresenter<ReportDataContract.View> implements ReportDataContract.Presenter {

    private API API;

    @Inject
    public ReportDataPresenter(API API) {
        this.API = API;
    }

    @Override
    public void reportData(DataReportReq req) {
        // If req or its data list is null, the stamping is skipped but the request is still sent
        // as given.
        if (req != null && req.data != null) {
            // Read before each report, so later changes to these preferences are seen.
            String cityCode = XesCityUtils.getUserCity().getCityCode();
            String gradeId = PreferenceUtil.getStr("user_grade_id");
            String studentId = PreferenceUtil.getStr("student_id");
            for (DataReportReq.DataBean bean : req.data) {
                // Overwrites whatever the caller put in these three fields, so values set on
                // entries before the call are lost.
                bean.event_initiated_obj_value = studentId;
                bean.city = cityCode;
                bean.grade = gradeId;
            }
        }

        Map<String, String> head = new HashMap<>();
        head.put("Content-Type", "application/json");
        addSubscribe(API.uploadReportData(head,req)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView) {

                    // Only delegates to the base handler, and no view method is called on failure.
                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                    }

                    // Success does nothing, so a report gives no feedback to the view.
                    @Override
                    public void onDataSuccess(BaseResponse response) {

                    }
                }));
    }
}
