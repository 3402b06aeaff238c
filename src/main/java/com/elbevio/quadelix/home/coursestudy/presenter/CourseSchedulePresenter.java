/*
 * Fetches schedule data for the course schedule screen through four requests and forwards each
 * result to the CourseScheduleContract view. Every request is built from HomeAPI on the app base
 * URL, passed to NetHelper and registered with addSubscribe. Each callback first dismisses the
 * shared loading dialog, though only getScheduleTagInfo shows it. Three requests keep their own
 * flag, reset to false when the request starts, and report failure only while it is false. Results
 * carry back the caller's tag values (month, date, dateTimeTag), so the view can match a reply to
 * its request.
 */
package com.elbevio.quadelix.home.coursestudy.presenter;

import android.content.Context;

import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.home.api.HomeAPI;
import com.elbevio.quadelix.home.coursestudy.model.CourseInScheduleEntity;
import com.elbevio.quadelix.home.coursestudy.model.NearScheduleEntity;
import com.elbevio.quadelix.home.coursestudy.model.ScheduleClassInfoBean;

import java.util.HashMap;
import java.util.List;

import org.joda.time.DateTime;

public class CourseSchedulePresenter extends RxPresenter<CourseScheduleContract.View> implements CourseScheduleContract.Prenster {

    public CourseSchedulePresenter(CourseScheduleContract.View view) {
        super(view);
    }

    /**
     * Reset at the start of getScheduleTagInfo; while it is false, a failed tag request is
     * reported to the view.
     */
    private boolean mScheduleTagInfoCacheCanUse = false;

    @Override
    public void getScheduleTagInfo(Context context, String start_time, String end_time, final String month,final boolean use_cache) {
        this.mScheduleTagInfoCacheCanUse = false;
        // Without a context no dialog is shown, yet both callbacks still dismiss one.
        if (context != null) {
            LoadingDialogUtils.getInstance().showLoadingDialog(context);
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("startTime", start_time);
        map.put("endTime", end_time);
        addSubscribe(NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class,
                ClConfig.XES_APP_BASE_URL).getScheduleTagInfo(map),
                new NetSubscriber<BaseResponse<List<String>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<String>> response) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        // A null response, null data or a detached view ends the call without any
                        // callback.
                        if (null != response && null != response.data && null != mView) {
                            mView.onGetScheduleTagInfoSucc(response.data, month);
                        }
                    }

                    @Override
                    public void onFailed(ClHttpException e, String s) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        if (null != mView && !mScheduleTagInfoCacheCanUse) {
                            // Returns all request arguments, so the view decides how to use
                            // use_cache.
                            mView.onGetScheduleTagInfoFailed(start_time, end_time, month, use_cache);
                        }
                    }
                }));
    }

    /**
     * Per-request flag for getScheduleInfo, cleared when each request starts.
     */
    private boolean mScheduleInfoCacheCanUse = false;

    @Override
    public void getScheduleInfo(final String ts, final String date, final boolean isSilent) {
        mScheduleInfoCacheCanUse = false;
        HashMap<String, String> map = new HashMap<>();
        map.put("time", ts);
        addSubscribe(NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class,
                ClConfig.XES_APP_BASE_URL).getScheduleInfo(map),
                new NetSubscriber<BaseResponse<List<CourseInScheduleEntity>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<CourseInScheduleEntity>> response) {
                        // Dismisses the shared dialog even though this method never shows it, so
                        // it also closes one opened by another request.
                        LoadingDialogUtils.getInstance().dismissDialog();
                        if (null != response && null != mView) {
                            if (response.data != null) {
                                // A response with null data gives no callback, so the view hears
                                // of neither success nor failure.
                                mView.onGetCourseInfoSucc(response.data, date, isSilent);
                            }
                        }
                    }

                    @Override
                    public void onFailed(ClHttpException e, String s) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        if (null != mView) {
                            // 缓存失败不加载
                            if (!mScheduleInfoCacheCanUse) {
                                // Reports the fixed code 1003 whatever the server error was; e and
                                // s are not passed on.
                                mView.onGetCourseInfoFailed(1003, date, isSilent);
                            }
                        }
                    }
                }));
    }

    /**
     * Cleared by getNearScheduleCourseInfo before each request; failures are reported only while
     * it is false.
     */
    private boolean mScheduleNearCacheCanUse = false;
    /**
     * 待查课程表接口
     * @param dateTime
     * @param dateTimeTag
     */
    @Override
    public void getNearScheduleCourseInfo(final DateTime dateTime, final String dateTimeTag, final boolean go) {
        mScheduleNearCacheCanUse = false;

        HashMap map = new HashMap<>();
        // Converts to whole seconds as a string, so 90500 ms becomes "90" and the remainder is
        // dropped. A null dateTime throws here before any request is made.
        map.put("time", String.valueOf(dateTime.toDate().getTime() / 1000+""));
        addSubscribe(NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class,
                ClConfig.XES_APP_BASE_URL).getNearScheduleCourseInfo(map),
                new NetSubscriber<BaseResponse<NearScheduleEntity>>() {
                    @Override
                    public void onSuccess(BaseResponse<NearScheduleEntity> response) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        if (null != mView) {
                            // Unlike the other requests, a missing response or data is still
                            // reported as success with null, so the view must handle a null
                            // entity.
                            if(null != response && null != response.data) {
                                mView.onGetNearCourseInfoSucc(response.data, dateTimeTag, go);
                            }else {
                                mView.onGetNearCourseInfoSucc(null, dateTimeTag, go);
                            }
                        }
                    }

                    @Override
                    public void onFailed(ClHttpException e, String s) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        if (null != mView && !mScheduleNearCacheCanUse) {
                            // Uses 1003 regardless of the server error, with dateTimeTag and go
                            // echoed back.
                            mView.onGetNearCourseInfoFailed(1003, dateTimeTag, go);
                        }
                    }
                }));
    }

    @Override
    public void getScheduleClassInfo(CourseInScheduleEntity mCourseInScheduleEntity) {
        // A null entity returns at once, with no request and no callback.
        if (mCourseInScheduleEntity == null) {return;}

        // The values are read before the request, so the callbacks use them even if the entity is
        // changed later.
        final String registId = mCourseInScheduleEntity.getRegistId();
        final Integer registType = mCourseInScheduleEntity.getRegistType();
        final String registTypeName = mCourseInScheduleEntity.getRegistTypeName();

        addSubscribe(NetHelper.getInstance().request(APIObj.getInstance(HomeAPI.class,
                ClConfig.XES_APP_BASE_URL).getScheduleClassInfo(registId),
                new NetSubscriber<BaseResponse<ScheduleClassInfoBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<ScheduleClassInfoBean> response) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        // A null response, null data or a detached view ends the call without any
                        // callback.
                        if (null != response && null != mView && null != response.data) {
                            mView.onGetScheduleClassInfoSucc(registType, registTypeName, response.data);

                        }
                    }

                    @Override
                    public void onFailed(ClHttpException e, String s) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        if (null != mView) {
                            // Passes 1003 and the server message s to the view.
                            mView.onGetScheduleClassInfoFailed(1003, s);
                        }
                    }
                }));
    }

}
