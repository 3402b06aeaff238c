/*
 * Fetches the data for a service-center detail screen through the CenterApis client and hands each
 * result to the view. Each public method builds one request, applies RxUtil.rxSchedulerHelper to
 * it, and registers the subscription with addSubscribe from the RxPresenter base. Results and
 * failures go back only through mView callbacks. The only state the presenter holds is the api
 * reference, so the methods are independent and can be called in any order. getServiceCenterDetial
 * and getCourseList write fields into the request bean the caller passes before sending it.
 */
package com.garrora.xes.business.ucenter.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.entity.ServiceCenterDetialRequestBean;
import com.garrora.xes.app.message.mvp.model.EvaluateBean;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.model.ConditionGroupBean;
import com.garrora.xes.business.ucenter.model.CourseListResponseBean;
import com.garrora.xes.business.ucenter.model.GoodCourceGroupBean;
import com.garrora.xes.business.ucenter.model.ScFilterListBean;
import com.garrora.xes.business.ucenter.model.ServiceCenterBean;
import com.garrora.xes.business.ucenter.model.ServiceCenterCourseListRequestBean;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.List;

public class ServiceCenterDetialPresenter extends RxPresenter<ServiceCenterDetialContract.View> implements ServiceCenterDetialContract.Presenter {

    /**
     * Taken once from the CenterNetManager singleton in the constructor and reused by every
     * request method.
     */
    private CenterApis apis;

    public ServiceCenterDetialPresenter(ServiceCenterDetialContract.View view) {
        super(view);
        apis = CenterNetManager.getInstance().getApi();
    }

    @Override
    public void getGoodCourse(String areaId, String subjectId) {
        // Only this request shows a loading dialog before subscribing, and nothing in this class
        // hides it.
        mView.showLoadingDialog();
        addSubscribe(apis.getGoodCources(areaId, subjectId)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<GoodCourceGroupBean>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<GoodCourceGroupBean>> response) {
                        mView.onGetGoodCourseSucc(response.getData());
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // The base failure handling runs first, then the view gets the code and
                        // message for its own failure display.
                        super.onFailed(code, message);
                        mView.onGetGoodCourseFail(code, message);
                    }
                }));
    }

    @Override
    public void getServiceCenterDetial(ServiceCenterDetialRequestBean centerRequestBean) {

        // A null bean sends no request and calls no view method, so the view hears nothing back.
        if (centerRequestBean == null) {
            return;
        }
        // TextUtils.isEmpty is true for both null and "", so a missing latitude or longitude
        // becomes "" and null is never passed to the API. This writes into the caller's bean.
        if (TextUtils.isEmpty(centerRequestBean.lat)) {
            centerRequestBean.lat = "";
        }
        if (TextUtils.isEmpty(centerRequestBean.lng)) {
            centerRequestBean.lng = "";
        }
        addSubscribe(apis.getServiceCenterDetial(centerRequestBean.serviceCenterId, centerRequestBean.lat, centerRequestBean.lng)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ServiceCenterBean>>(mView, 2) {

                    @Override
                    public void onDataSuccess(BaseResponse<ServiceCenterBean> response) {
                        // The response's request id is handed to the view together with the data.
                        mView.onGetServiceCenterDetialSucc(response.getData(), response.getRequestId());
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        super.onFailed(code, message);
                        mView.onGetServiceCenterDetialFail(code, message);
                    }
                }));
    }

    @Override
    public void getFilter(String subjectId, boolean isGoodSubject) {
        // Only success is overridden, so a failure gets NetSubscriber's default handling and no
        // filter-specific view callback.
        addSubscribe(apis.getScFliter(subjectId, isGoodSubject)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ScFilterListBean>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<ScFilterListBean> response) {
                        mView.onGetFilterSucc(response.getData());
                    }
                }));
    }

    @Override
    public void getEvaluateList(String serviceCenterId) {
        // The three trailing arguments are fixed, so the serviceCenterId is the only input that
        // varies between calls.
        addSubscribe(apis.getEvaluateList(serviceCenterId, "1", "3", 0)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<EvaluateBean>>(mView, 2) {

                    @Override
                    public void onDataSuccess(BaseResponse<EvaluateBean> response) {
                        mView.getEvaluateListSuc(response.getData());
                    }

                    @Override
                    public void onFailed(int code, String msg) {
                        super.onFailed(code, msg);
                        mView.getEvaluateListFail(code, msg);
                    }
                }));
    }

    @Override
    public void getCourseList(ServiceCenterCourseListRequestBean courseListRequestBean) {

        // The subscriber captures this value, so both callbacks report the subject this request
        // was made for even if the bean's field changes later.
        String mSubjectID = courseListRequestBean.getSubject_id();
        // A null or empty subject id tags the request with the first fixed scene label and any
        // other id with the second. The label is written into the caller's bean before it is sent.
        if (TextUtils.isEmpty(mSubjectID)) {
            courseListRequestBean.setScene("我的-服务中心-推荐");
        } else {
            courseListRequestBean.setScene("我的-服务中心-学科");
        }

        addSubscribe(apis.queryCourseList(courseListRequestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<CourseListResponseBean>>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<CourseListResponseBean>> response) {
                        mView.onQueryCourseList(response.getData(), response.getRequestId(), mSubjectID);
                    }

                    @Override
                    public void onFailed(int code, String message) {
                        // Unlike the other failure handlers here, this one does not call
                        // super.onFailed, so only the view callback reacts. The captured subject
                        // id is passed along with the code and message.
                        mView.onQueryCourseListFaile(code, message, mSubjectID);
                    }
                }));
    }

    @Override
    public void getClassList(String serviceCenterId, boolean isGoodSubject) {

        addSubscribe(apis.queryConditionGroup(serviceCenterId, isGoodSubject)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ConditionGroupBean>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<ConditionGroupBean> response) {
                        mView.onQueryClassListSuc(response.getData());
                    }

                    // Instead of onFailed, this subscriber overrides onDataFailed and onNetFailed
                    // separately. The view therefore gets distinct callbacks for a failed response
                    // and a network failure, and neither callback carries the code or message.
                    @Override
                    public void onDataFailed(BaseResponse response) {
                        mView.onQueryClassListDataError();
                    }

                    @Override
                    public void onNetFailed(int code, String message) {
                        mView.onQueryClassListNetError();
                    }
                }));
    }
}
