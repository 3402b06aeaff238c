/*
 * Loads the schedule screen's data through RoomApis: the timetable dates, the curriculum list, a
 * paged single-subject curriculum list and the user's student items. Each request ends in one view
 * callback that gets the raw BaseResponse on success and null on server or network failure, and
 * every callback is skipped while mView is null. The first-page and next-page single-subject loads
 * share one Disposable, so starting either cancels whichever of the two is still running.
 * getTimetableList, getCurriculumList and getCurriculumSingleList send nothing when no student_id
 * is stored and answer the view with null at once.
 */
package com.elbevio.classroom.mvp.schedule.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.classroom.mvp.schedule.model.CurriculumListRequestBean;
import com.elbevio.classroom.mvp.schedule.model.ScheduleUserBean;
import com.elbevio.classroom.mvp.schedule.model.TimetableListRequestBean;
import com.elbevio.classroom.net.RoomApis;
import com.elbevio.classroom.net.RoomNetManager;
import com.elbevio.classroom.view.model.ClassSimpleModel;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewSchedulePresenter extends RxPresenter<NewScheduleContract.View> implements NewScheduleContract.Presenter {

    private final RoomApis mApi = RoomNetManager.getInstance().getApi();

    public NewSchedulePresenter(NewScheduleContract.View view) {
        super(view);
    }

    @Override
    public void getTimetableList(TimetableListRequestBean bean, final String time) {
        // A stored student_id is the login test; a null or empty value skips the network and
        // answers with a null response and the same time string.
        String id = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(id)) { //没有登录的用户 直接回调空结果
            if (mView != null) {
                mView.getTimetableListResult(null, time);
            }
            return;
        }
        // time is not sent; it is echoed back in each callback so the view can tie the answer to
        // the date it asked about.
        this.addSubscribe(NetHelper.getInstance().request(mApi.getTimetableListKeTang(bean),
                new NetSubscriber<BaseResponse<ArrayList<String>>>(mView, 4) {

                    @Override
                    public void onDataSuccess(BaseResponse<ArrayList<String>> response) {
                        super.onDataSuccess(response);
                        if (mView != null) {
                            mView.getTimetableListResult(response, time);
                        }
                    }

                    // Server failure and network failure are reported the same way, with a null
                    // response.
                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        if (mView != null) {
                            mView.getTimetableListResult(null, time);
                        }
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        if (mView != null) {
                            mView.getTimetableListResult(null, time);
                        }
                    }
                }));
    }


    @Override
    public void getCurriculumList(CurriculumListRequestBean bean) {
        String id = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(id)) { //没有登录的用户 直接回调空结果
            if (mView != null) {
                mView.getCurriculumListResult(null);
            }
            return;
        }
        // getCurriculumList does not keep its Disposable, so overlapping calls are not cancelled
        // and each reply reaches the view as it arrives.
        this.addSubscribe(NetHelper.getInstance().request(mApi.getCurriculumList(bean),
                new NetSubscriber<BaseResponse<ArrayList<ClassSimpleModel>>>(mView, 4) {

                    @Override
                    public void onDataSuccess(BaseResponse<ArrayList<ClassSimpleModel>> response) {
                        super.onDataSuccess(response);
                        if (mView != null) {
                            mView.getCurriculumListResult(response);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        if (mView != null) {
                            mView.getCurriculumListResult(null);
                        }
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        if (mView != null) {
                            mView.getCurriculumListResult(null);
                        }
                    }
                }));
    }

    /**
     * Latest single-subject request, whether first page or later page, so a new call of either
     * kind can cancel it; null until the first call.
     */
    private Disposable lastCurriculumSingleRequest = null;

    @Override
    public void getCurriculumSingleList(CurriculumListRequestBean bean) {
        // The cancel comes before the login check, so even a logged-out call stops a pending load;
        // the view then gets only the null result from below.
        if (null != lastCurriculumSingleRequest && !lastCurriculumSingleRequest.isDisposed()) {
            lastCurriculumSingleRequest.dispose();
        }
        String id = PreferenceUtil.getStr("student_id");
        if (TextUtils.isEmpty(id)) { //没有登录的用户 直接回调空结果
            if (mView != null) {
                mView.getCurriculumSingleListResult(null);
            }
            return;
        }
        // Sends the same getCurriculumList API call as getCurriculumList; only the view callback
        // it ends in differs.
        Disposable disposable = NetHelper.getInstance().request(mApi.getCurriculumList(bean),
                new NetSubscriber<BaseResponse<ArrayList<ClassSimpleModel>>>(mView, 4) {

                    @Override
                    public void onDataSuccess(BaseResponse<ArrayList<ClassSimpleModel>> response) {
                        super.onDataSuccess(response);
                        if (mView != null) {
                            mView.getCurriculumSingleListResult(response);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        if (mView != null) {
                            mView.getCurriculumSingleListResult(null);
                        }
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        if (mView != null) {
                            mView.getCurriculumSingleListResult(null);
                        }
                    }
                });
        this.addSubscribe(disposable);
        // Stored after subscribing so the next first-page or next-page call can cancel this one.
        lastCurriculumSingleRequest = disposable;
    }

    @Override
    public void getCurriculumSingleMore(CurriculumListRequestBean bean, final int page) {
        if (null != lastCurriculumSingleRequest && !lastCurriculumSingleRequest.isDisposed()) {
            lastCurriculumSingleRequest.dispose();
        }
        // Writes page into the caller's bean, so the bean keeps this page number after the call
        // returns.
        bean.setPageNo(page);
        // No login check is made here, unlike the first-page load, and page is echoed in every
        // outcome so the view knows which page succeeded or failed.
        Disposable disposable = NetHelper.getInstance().request(mApi.getCurriculumList(bean),
                new NetSubscriber<BaseResponse<ArrayList<ClassSimpleModel>>>(mView, 4) {

                    @Override
                    public void onDataSuccess(BaseResponse<ArrayList<ClassSimpleModel>> response) {
                        super.onDataSuccess(response);
                        if (mView != null) {
                            mView.getCurriculumSingleMoreResult(response, page);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        if (mView != null) {
                            mView.getCurriculumSingleMoreResult(null, page);
                        }
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        if (mView != null) {
                            mView.getCurriculumSingleMoreResult(null, page);
                        }
                    }
                });
        this.addSubscribe(disposable);
        lastCurriculumSingleRequest = disposable;
    }

    @Override
    public void getUserStudentItem(final boolean isFirst) {
        // The query parameters are the stored app_version preference under key v and the client
        // type from AppUtils; no student_id check is made before sending.
        Map<String, String> map = new HashMap<>();
        map.put("v", PreferenceUtil.getStr("app_version"));
        map.put("client_type", AppUtils.getAppClientType());
        this.addSubscribe(NetHelper.getInstance().request(mApi.getUserStudentItem(map),
                new NetSubscriber<BaseResponse<List<ScheduleUserBean>>>(mView, 4) {

                    @Override
                    public void onDataSuccess(BaseResponse<List<ScheduleUserBean>> response) {
                        super.onDataSuccess(response);
                        if (mView != null) {
                            // isFirst is only passed through to the callback, as isInit in the
                            // contract, in every outcome.
                            mView.getUserStudentItemResult(response, isFirst);
                        }
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        if (mView != null) {
                            mView.getUserStudentItemResult(null, isFirst);
                        }
                    }

                    @Override
                    public void onNetFailed(int code, String msg) {
                        super.onNetFailed(code, msg);
                        if (mView != null) {
                            mView.getUserStudentItemResult(null, isFirst);
                        }
                    }
                }));
    }
}
