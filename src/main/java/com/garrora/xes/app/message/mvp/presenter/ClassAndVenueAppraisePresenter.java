/*
 * Drives the combined lesson-and-venue appraisal screen. Each method builds a request, sometimes
 * adding the student id read from preferences under "student_id", calls the shared API instance,
 * registers the subscription with addSubscribe, and forwards the response data to one View
 * callback. sendAction picks the lesson or venue endpoint depending on which bean is non-null. It
 * reports failure statuses 400003 and 0 through sendActionSuccess, with isExisted set only for the
 * first. Only queryTagInfo and sendActionNotify skip showLoadingDialog.
 */
package com.garrora.xes.app.message.mvp.presenter;

import com.garrora.xes.app.common.ktx.entity.CardNotices;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.message.api.API;
import com.garrora.xes.app.message.mvp.model.AppraiseBean;
import com.garrora.xes.app.message.mvp.model.AppraiseClassInfoBean;
import com.garrora.xes.app.message.mvp.model.AppraiseTagInfoBean;
import com.garrora.xes.app.message.mvp.model.VenueAppraiseBean;
import com.garrora.xes.app.message.mvp.model.VenueServiceModel;
import com.garrora.xes.app.message.mvvm.model.AppraiseVenueListBean;
import com.garrora.xes.app.message.net.MessageNetManager;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassAndVenueAppraisePresenter extends RxPresenter<ClassAndVenueAppraiseContract.View> implements ClassAndVenueAppraiseContract.Presenter {
    /**
     * Fetched once in the constructor and reused by every request.
     */
    private API api;

    public ClassAndVenueAppraisePresenter(ClassAndVenueAppraiseContract.View view) {
        super(view);
        api = MessageNetManager.Companion.getInstance().getApi_2();
    }

    @Override
    public void queryClassInfo(String curriculumId) {
        // The loading dialog is shown before the request is built.
        mView.showLoadingDialog();
        VenueServiceModel venueServiceModel = new VenueServiceModel();
        venueServiceModel.curriculumId = curriculumId;
        // The student id comes from preferences, not from the caller, so a missing preference
        // value flows into the request as is.
        venueServiceModel.studentId = PreferenceUtil.getStr("student_id");
       addSubscribe(api.queryAppraiseClassInfo(venueServiceModel)
               .compose(RxUtil.rxSchedulerHelper())
               .subscribeWith(new NetSubscriber<BaseResponse<AppraiseClassInfoBean>>(mView,2) {
                   @Override
                   public void onDataSuccess(BaseResponse<AppraiseClassInfoBean> baseResponse) {
                        mView.queryClassInfoSuccess(baseResponse.getData());
                   }
               }));
    }

    @Override
    public void queryTagInfo(String serviceId,String type) {
        // The map is sent empty; the service id and type travel as separate arguments.
        Map<String, String> param = new HashMap<>();
        // No loading dialog is shown for this request, unlike the class-info and venue-list
        // queries.
        addSubscribe(api.getAppraiseTag(param,serviceId,type)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<AppraiseTagInfoBean>>(mView,2) {
                    @Override
                    public void onDataSuccess(BaseResponse<AppraiseTagInfoBean> listBaseResponse) {
                        mView.queryTagInfoSuccess(listBaseResponse.getData());
                    }
                }));
    }

    @Override
    public void queryVenue(String serviceId) {
        // Fills only serviceId and studentId and leaves curriculumId null, the mirror image of
        // queryClassInfo.
        mView.showLoadingDialog();
        VenueServiceModel venueServiceModel = new VenueServiceModel();
        venueServiceModel.serviceId = serviceId;
        venueServiceModel.studentId = PreferenceUtil.getStr("student_id");
        addSubscribe(api.queryAppraiseVenueList(venueServiceModel)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<AppraiseVenueListBean>>>(mView,2) {
                    @Override
                    public void onDataSuccess(BaseResponse<List<AppraiseVenueListBean>> listBaseResponse) {
                        mView.queryVenueSuccess(listBaseResponse.getData());
                    }
                }));
    }

    @Override
    public void sendAction(AppraiseBean appraiseBean,VenueAppraiseBean venueAppraiseBean) {
        mView.showLoadingDialog();
        // A non-null lesson bean chooses the lesson endpoint, and the venue bean is then ignored.
        if (appraiseBean != null) {
            addSubscribe(api.lessonAppraise(appraiseBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                        @Override
                        public void onDataSuccess(BaseResponse baseResponse) {
                            // A lesson submit has no service name to report, so null is passed.
                            mView.sendActionSuccess(null, baseResponse.getMsg(), false);
                        }

                        @Override
                        public void onDataFailed(BaseResponse baseResponse) {
                            // The base failure handling runs first, and then the two statuses
                            // below are also reported to the view as outcomes.
                            super.onDataFailed(baseResponse);
                            // Status 400003 reaches the view with isExisted true and status 0 with
                            // false; any other failure status gets only the base handling.
                            if (400003 == baseResponse.getStatusCode()) {
                                mView.sendActionSuccess(null, baseResponse.getMsg(), true);
                            } else if (baseResponse.getStatusCode() == 0) {
                                mView.sendActionSuccess(null, baseResponse.getMsg(), false);
                            }
                        }
                    }));
        } else {
            addSubscribe(api.submitVenueAppraise(venueAppraiseBean)
                    .compose(RxUtil.rxSchedulerHelper())
                    .subscribeWith(new NetSubscriber<BaseResponse<String>>(mView, 1) {
                        @Override
                        public void onDataSuccess(BaseResponse<String> baseResponse) {
                            // On a venue submit the string response data is passed on as the
                            // service name.
                            mView.sendActionSuccess(baseResponse.getData(), baseResponse.getMsg(), false);
                        }

                        @Override
                        public void onDataFailed(BaseResponse baseResponse) {
                            super.onDataFailed(baseResponse);
                            if (400003 == baseResponse.getStatusCode()) {
                                // The failure response is untyped, so this cast needs its payload
                                // to be a String or null.
                                mView.sendActionSuccess((String) baseResponse.getData(), baseResponse.getMsg(), true);
                            } else if (baseResponse.getStatusCode() == 0) {
                                mView.sendActionSuccess((String) baseResponse.getData(), baseResponse.getMsg(), false);
                            }
                        }
                    }));
        }
    }

    @Override
    public void sendActionNotify(Map<String, String> param, String noticeType,String noticeId, CardNotices.Actions notices,int pos) {
        // No loading dialog is shown for this request.
        addSubscribe(api.sendAction(param,noticeType,noticeId,notices)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CardNotices>>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse<CardNotices> cardNotices) {
                        // The response body is ignored; the view only learns that the action
                        // succeeded.
                        mView.sendActionNotifySuccess();
                    }
                }));
    }
}
