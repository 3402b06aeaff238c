/*
 * Presenter for a teacher profile screen that loads a teacher's details, the teacher's lesson list
 * and one page of parental praise through the shared center API. Each request is a Flowable passed
 * through RxUtil's scheduler helper, subscribed with a NetSubscriber, and the resulting
 * subscription is handed to addSubscribe from RxPresenter. Results go to view-specific callbacks.
 * All three requests report data failures through getTeacherInfoFail and network failures through
 * getTeacherInfoNetError, so the view cannot tell which request failed from the callback alone.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.model.PYListDataResponse;
import com.garrora.xes.business.ucenter.model.ParentalPraiseResponse;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.Map;

public class TeacherInfoPresenter extends RxPresenter<TeacherInfoContract.View> implements TeacherInfoContract.Presenter {

    /**
     * Obtained once from the CenterNetManager singleton in the constructor and reused by all three
     * requests.
     */
    private CenterApis API;

    public TeacherInfoPresenter(TeacherInfoContract.View view) {
        super(view);
        API = CenterNetManager.getInstance().getApi();
    }

    @Override
    public void getTeacherInfo(String id, boolean tag, String businesBelongs) {
        Flowable<BaseResponse<TeacherInfo>> teacherInfo;
        Map<String, String> map = new HashMap<>();
        if (tag) {
            map.put("id", id);
            map.put("businessBelongs", businesBelongs);
            teacherInfo = API.getTeacherInfo(map);
        } else {
            map.put("teacherId", id);
            map.put("businessBelongs", businesBelongs);
            teacherInfo = API.getTutorTeacherInfo(map);
        }

        addSubscribe(
                teacherInfo.compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new NetSubscriber<BaseResponse<TeacherInfo>>(mView, 2) {
                            @Override
                            public void onDataSuccess(BaseResponse<TeacherInfo> teacherInfoBaseResponse) {
                                // Within this presenter, only this success path hides the loading
                                // dialog explicitly.
                                mView.hideLoadingDialog();
                                mView.getTeacherInfoSucc(teacherInfoBaseResponse.getData());
                            }

                            @Override
                            public void onNetFailed(int netCode, String msg) {
                                // The base handling runs before the view callback on both failure
                                // paths.
                                super.onNetFailed(netCode, msg);
                                mView.getTeacherInfoNetError();
                            }

                            @Override
                            public void onDataFailed(BaseResponse netData) {
                                super.onDataFailed(netData);
                                mView.getTeacherInfoFail();
                            }
                        }));
    }

    @Override
    public void getTeacherCourseInfo(HashMap<String, String> map) {
        Flowable<BaseResponse<PYListDataResponse>> pyTeacherLessonList = API.getPyTeacherLessonList(map);
        addSubscribe(
                pyTeacherLessonList.compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new NetSubscriber<BaseResponse<PYListDataResponse>>(mView, 2) {

                            @Override
                            public void onDataSuccess(BaseResponse<PYListDataResponse> pyListDataResponseBaseResponse) {
                                PYListDataResponse pyListDataResponse = pyListDataResponseBaseResponse.getData();
                                mView.onGetLessonListDataSucc(pyListDataResponse);
                            }

                            @Override
                            public void onDataFailed(BaseResponse baseResponse) {
                                super.onDataFailed(baseResponse);
                                // This reuses the teacher-info failure callbacks, so a lesson-list
                                // failure reaches the view the same way a profile failure does.
                                mView.getTeacherInfoFail();
                            }

                            @Override
                            public void onNetFailed(int netCode, String msg) {
                                super.onNetFailed(netCode, msg);
                                mView.getTeacherInfoNetError();
                            }
                        })
        );
    }

    @Override
    public void getParentalPraise(String businessBelongs, String userId, int pageIndex, int pageSize) {
        // userId is sent under the key "empNo", and the paging ints are stringified. For example,
        // pageIndex 2 and pageSize 10 become "2" and "10".
        Map<String,String> map = new HashMap<>();
        map.put("businessBelongs", businessBelongs);
        map.put("empNo", userId);
        map.put("pageIndex", String.valueOf(pageIndex));
        map.put("pageSize", String.valueOf(pageSize));
        addSubscribe(
                API.getParentalPraiseList(map).compose(RxUtil.rxSchedulerHelper())
                        .subscribeWith(new NetSubscriber<BaseResponse<ParentalPraiseResponse>>(mView, 2) {


                            @Override
                            public void onDataFailed(BaseResponse baseResponse) {
                                super.onDataFailed(baseResponse);
                                mView.getTeacherInfoFail();
                            }

                            @Override
                            public void onDataSuccess(BaseResponse<ParentalPraiseResponse> baseResponse) {
                                // Unlike the other success handlers in this class, this one calls
                                // the base onDataSuccess before notifying the view.
                                super.onDataSuccess(baseResponse);
                                mView.onGetParentalPraiseSuccess(baseResponse.getData());
                            }

                            @Override
                            public void onNetFailed(int netCode, String msg) {
                                super.onNetFailed(netCode, msg);
                                mView.getTeacherInfoNetError();
                            }
                        })
        );
    }
}
