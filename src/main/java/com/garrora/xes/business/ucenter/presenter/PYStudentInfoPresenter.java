/*
 * Turns the student-profile screen's actions into server calls and routes each reply to the
 * matching View callback. The constructor takes the shared API client from CenterNetManager once.
 * Each request that is sent hands its Disposable to addSubscribe from RxPresenter. Which outcomes
 * reach the view varies per method: some report failures with null or a separate callback, while
 * others forward only success and leave failures to NetSubscriber's default handling. Nothing is
 * shared between calls but API and mView.
 */
package com.garrora.xes.business.ucenter.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.business.ucenter.model.AuditStatus;
import com.garrora.xes.business.ucenter.model.AvatarAuditStatusBean;
import com.garrora.xes.business.ucenter.model.AvatarBean;
import com.garrora.xes.business.ucenter.model.CurrentSchoolBean;
import com.garrora.xes.business.ucenter.model.ParentInfoResultBean;
import com.garrora.xes.business.ucenter.model.UploadFileToQiNiuRequest;
import com.garrora.xes.business.ucenter.net.CenterApis;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.xeslogin.model.ChangeUserInfoBean;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PYStudentInfoPresenter extends RxPresenter<PYStudentInfoContract.View> implements PYStudentInfoContract.Prenster {

    /**
     * Client for the user-center endpoints, fetched once in the constructor and used by every
     * request method.
     */
    private CenterApis API;

    public PYStudentInfoPresenter(PYStudentInfoContract.View mView) {
        super(mView);
        this.API = CenterNetManager.getInstance().getApi();
    }

    /**
     * Asks the server for the audit status and answers the view through querygetAuditStatus from
     * three callbacks: the data on success, and null on a data failure or on onFailed, echoing
     * isSlim and isTwoPerson in each case.
     */
    public void getAuditStatus(boolean isSlim, boolean isTwoPerson) {
        // Query parameters are the app version stored in preferences under app_version and the
        // client type from AppUtils.
        Map<String, String> map = new HashMap<>();
        map.put("v", PreferenceUtil.getStr("app_version"));
        map.put("client_type", AppUtils.getAppClientType());
        Disposable disposable = API.getAuditStatus(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<AuditStatus>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<AuditStatus> stringBaseResponse) {
                        mView.querygetAuditStatus(stringBaseResponse.getData(), isSlim, isTwoPerson);
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        super.onDataFailed(baseResponse);
                        mView.querygetAuditStatus(null, isSlim, isTwoPerson);
                    }

                    @Override
                    public void onFailed(int statusCode, String error) {
                        super.onFailed(statusCode, error);
                        mView.querygetAuditStatus(null, isSlim, isTwoPerson);
                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Uploads the picture at photoPath as a multipart part and passes the whole response, not just
     * its data, to changePhotoInfo. Only success is forwarded; other outcomes go to
     * NetSubscriber's own handling.
     */
    @Override
    public void changePhoto(String qiniuToken, String photoPath) {

        UploadFileToQiNiuRequest uploadFileToQiNiuRequest = new UploadFileToQiNiuRequest();
        uploadFileToQiNiuRequest.setQiniuToken(qiniuToken);

        RequestBody token = RequestBody.create(MediaType.parse("text/plain"), uploadFileToQiNiuRequest.getQiniuToken());

        // The file is not read here, because OkHttp reads it when the request body is written. A
        // missing or unreadable path therefore shows up only once the request is sent, not in this
        // method.
        File file2 = new File(photoPath);
        RequestBody requestFile =
                RequestBody.create(MediaType.parse("image/jpg"), file2);
        // The part sits under form field photo, and its filename is the last path segment: for
        // example, /sdcard/a/b.jpg gives b.jpg. The media type is image/jpg whatever the file's
        // real format.
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("photo", file2.getName(), requestFile);

        // Sent through NetHelper instead of the compose-and-subscribeWith chain the other methods
        // use.
        Disposable subscribe = NetHelper.getInstance().request(API.changePhoto(body), new NetSubscriber<BaseResponse<AvatarBean>>(mView, 1) {

            @Override
            public void onDataSuccess(BaseResponse<AvatarBean> baseResponse) {

                mView.changePhotoInfo(baseResponse);
            }
        });
        addSubscribe(subscribe);
    }

    /**
     * Fetches the student's current school and, on success only, forwards the whole response to
     * currentSchoolInfo.
     */
    @Override
    public void currentSchool(String source) {
        // With no student_id saved (null or empty), no request is made and the view gets no
        // callback at all, so callers must not wait on currentSchoolInfo in that state.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            return;
        }

        Disposable subscribe = API.currentSchool()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<CurrentSchoolBean>>(mView, 4) {
                    @Override
                    public void onDataSuccess(BaseResponse<CurrentSchoolBean> baseResponse) {

                        mView.currentSchoolInfo(baseResponse);
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * Sends the chosen city code as the single body field cityCode. Only success reaches the view,
     * through changeCityInfo with the raw response.
     */
    @Override
    public void getChangeCity(String source, String cityCode) {
        HashMap<String, String> info = new HashMap<String, String>();
        info.put("cityCode", cityCode);

        Disposable disposable = API.getChangeCity(info)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse s) {
                        mView.changeCityInfo(s);

                    }
                });
        addSubscribe(disposable);
    }

    /**
     * Success and data failure both call changeNameAndGradInfo with the response, so the view has
     * to read the response itself to tell them apart. Other failure paths are not overridden here.
     */
    @Override
    public void changeUserNameAndGrade(ChangeUserInfoBean bean) {
        Disposable subscribe = API.changeUserNameAndGrade(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse s) {

                        mView.changeNameAndGradInfo(s);
                    }

                    @Override
                    public void onDataFailed(BaseResponse s) {
                        super.onDataFailed(s);
                        mView.changeNameAndGradInfo(s);
                    }

                });
        addSubscribe(subscribe);
    }

    /**
     * Loads the guardian info. Success passes the unwrapped data to queryHKParentInfoSucceed and a
     * data failure calls queryHKParentInfoFailed. Other failure paths are not overridden here.
     */
    @Override
    public void queryHKParentInfo() {
        Disposable subscribe = API.queryHKParentInfo()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<ParentInfoResultBean>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<ParentInfoResultBean> baseResponse) {
                        super.onDataSuccess(baseResponse);
                        mView.queryHKParentInfoSucceed(baseResponse.getData());
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        super.onDataFailed(baseResponse);
                        mView.queryHKParentInfoFailed();
                    }
                });
        addSubscribe(subscribe);
    }

    /**
     * Reports the avatar audit state through one callback: the data on success, or null on a data
     * failure.
     */
    @Override
    public void getAvatarAuditStatus() {
        Disposable subscribe = API.getAvatarAuditStatus()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<AvatarAuditStatusBean>>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse<AvatarAuditStatusBean> baseResponse) {
                        super.onDataSuccess(baseResponse);
                        mView.avatarAuditStatus(baseResponse.getData());
                    }

                    @Override
                    public void onDataFailed(BaseResponse baseResponse) {
                        super.onDataFailed(baseResponse);
                        mView.avatarAuditStatus(null);
                    }
                });
        addSubscribe(subscribe);
    }
}
