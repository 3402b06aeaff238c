/*
 * Loads schedule tag data for a start and end time and passes it to a CalendarContract view. Each
 * call shows a loading dialog when a context is given and sends startTime and endTime as request
 * parameters. It registers the request through addSubscribe from RxPresenter. Both callbacks
 * dismiss the dialog and log the response or error under TAG before calling the view.
 */
package com.elbevio.quadelix.home.coursestudy.presenter;

import android.content.Context;

import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.home.api.HomeAPI;
import com.elbevio.quadelix.home.utils.HomeWorkUrl;

import java.util.HashMap;
import java.util.List;

public class CalendarPresenter extends RxPresenter<CalendarContract.View> implements CalendarContract.Prenster {

    private static final String TAG = "课程表";

    public CalendarPresenter(CalendarContract.View view) {
        super(view);
    }

    /**
     * Reset to false at the start of every request; failures reach the view only while it is
     * false.
     */
    private boolean mScheduleCacheCanUse = false;

    @Override
    public void getScheduleTagInfo(Context context, String start_time, String end_time, final String month,final boolean use_cache) {
        String URL = HomeWorkUrl.STUDY_SCHEDULE_LIST;
        // Cleared before the request goes out, so an earlier value cannot hide this request's
        // failure.
        this.mScheduleCacheCanUse = false;
        // A null context skips the dialog, but both callbacks still call dismissDialog.
        if (context != null) {
            LoadingDialogUtils.getInstance().showLoadingDialog(context);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("startTime", start_time);
        map.put("endTime", end_time);
        addSubscribe(NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class, ClConfig.XES_APP_BASE_URL).getScheduleTagInfo(map),
                new NetSubscriber<BaseResponse<List<String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        LogUtil.i(TAG, URL + "  网络数据: " + GsonUtil.gson().toJson(response));
                        // Success is reported only when the response, its data and the view all
                        // exist; otherwise the call ends with no callback.
                        if (null != response && null != response.data && null != mView) {
                            mView.onGetScheduleTagInfoSucc(response.data, month);
                        }
                    }

                    @Override
                    public void onFailed(ClHttpException e, String s) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        LogUtil.i(TAG, URL + "  网络数据 异常: " + s);
                        if (null != mView && !mScheduleCacheCanUse) {
                            // Hands back the original arguments and use_cache unchanged; use_cache
                            // is not otherwise read here.
                            mView.onGetScheduleTagInfoFailed(start_time, end_time, month, use_cache);
                        }
                    }
                }));
    }

}
