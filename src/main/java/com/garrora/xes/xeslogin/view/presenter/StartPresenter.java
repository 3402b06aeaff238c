/*
 * Runs the start-up requests: guest info for a tourist id, the default grade for the user's city,
 * the splash ad, and user info for a token. When the guest lookup fails at the data level, it
 * falls back to a local tourist. In that fallback, doCreateGuester fetches the city list to choose
 * a city and stores it in cityCodeTemp and cityNameTemp. getCreateTourist then syncs a guest built
 * from those fields. Results go to the view when one is bound; otherwise guest data is stored
 * through GuestBean.guestInfo and user info is handed to LoginIn.loginInfo.
 */
package com.garrora.xes.xeslogin.view.presenter;

import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.utils.XesCommonUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.config.ImConfig;
import com.garrora.xes.xeslogin.model.AdParams;
import com.garrora.xes.xeslogin.model.CityChildenBean;
import com.garrora.xes.xeslogin.model.CityParentBean;
import com.garrora.xes.xeslogin.model.DefaultGrade;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.TouristSafeBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.garrora.xes.xeslogin.startspeed.TimeMonitorManager;
import com.garrora.xes.xeslogin.util.SchoolLevelUtils;
import com.elbevio.business.Business;
import com.elbevio.business.activitydialog.model.HomeActivityInfo;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StartPresenter extends RxPresenter<StartContract.View> implements StartContract.Presenter {

    /**
     * These two fields pass the chosen city from doCreateGuester to getCreateTourist. They start
     * as the default pair and are overwritten only if the city list yields a local city.
     */
    private String cityCodeTemp;
    private String cityNameTemp;

    public StartPresenter(StartContract.View view) {
        super(view);
    }

    @Override
    public void getGuestInfo(final String touristId) {
        TouristSafeBean touristSafeBean = new TouristSafeBean();
        touristSafeBean.touristId = touristId;
        addSubscribe(LoginNetManager.getInstance().getApi().getGuestInfo(touristSafeBean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<GuestBean>>(mView, 3) {
                    @Override
                    public void onDataSuccess(BaseResponse<GuestBean> response) {
                        super.onDataSuccess(response);
                        // With a view bound, the view receives the raw response; without one, the
                        // guest data is stored directly and ImConfig.getGroupId is called.
                        if (mView != null) {
                            mView.guestResult(response);
                        } else {
                            GuestBean.guestInfo(response.getData());
                            ImConfig.getGroupId();
                        }
                    }

                    @Override
                    public void onDataFailed(BaseResponse response) {
                        super.onDataFailed(response);
                        // A data-level failure starts the local tourist fallback before the null
                        // result is reported; onNetFailed below reports null without starting it.
                        doCreateGuester();
                        if (mView != null) {
                            mView.guestResult(null);
                        } else {
                            GuestBean.guestInfo(null);
                        }
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        super.onNetFailed(errorCode, errorMsg);

                        if (mView != null) {
                            mView.guestResult(null);
                        } else {
                            GuestBean.guestInfo(null);
                        }
                    }
                }));
    }

    @Override
    public void getDefaultGrade() {
        // The area code comes from the user's stored city and is the only entry in the request
        // map.
        String cityCode = XesCityUtils.getUserCity().getCityCode();
        Map<String, String> map = new HashMap<>();
        map.put("areaCode", cityCode);
        addSubscribe(LoginNetManager.getInstance().getApi().getDefaultGrade(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<DefaultGrade>>(mView, 3) {
                    @Override
                    public void onDataSuccess(BaseResponse<DefaultGrade> gradeBaseResponse) {
                        // A missing response or data returns early and leaves stored preferences
                        // untouched.
                        if (gradeBaseResponse == null || gradeBaseResponse.getData() == null) {
                            return;
                        }

                        // The grade id is stored on its own with flag true, while the four city
                        // values below are written together in one call with flag false.
                        PreferenceUtil.put("default_user_grade_id",
                                String.valueOf(gradeBaseResponse.getData().getDefaultGradeId()), true);
                        Map<String, Object> map = new HashMap<>();
                        // A missing city object is stored as an empty string rather than skipped,
                        // so all four keys are written whenever data is present.
                        map.put("default_local_city",
                                gradeBaseResponse.getData().getDefaultLocalCity() == null ? "" :
                                        gradeBaseResponse.getData().getDefaultLocalCity().getCityCode());

                        map.put("default_local_city_name",
                                gradeBaseResponse.getData().getDefaultLocalCity() == null ? "" :
                                        gradeBaseResponse.getData().getDefaultLocalCity().getCityName());
                        map.put("default_user_city_code",
                                gradeBaseResponse.getData().getDefaultCity() == null ? "" :
                                        gradeBaseResponse.getData().getDefaultCity().getCityCode());
                        map.put("default_user_city_name",
                                gradeBaseResponse.getData().getDefaultCity() != null ?
                                        gradeBaseResponse.getData().getDefaultCity().getCityName() : "");
                        PreferenceUtil.put(map, false);
                    }
                }));

    }

    /**
     * 没有网络等问题，创建本地临时游客身份
     */
    private void doCreateGuester() {
        // This default pair is kept when the city list has no child with a local city, or when the
        // request fails.
        cityCodeTemp = "010";
        cityNameTemp = "北京市";
        addSubscribe(LoginNetManager.getInstance().getApi()
                .getNewCity()
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<List<CityParentBean>>>(null) {

                    @Override
                    public void onDataWithoutView(BaseResponse<List<CityParentBean>> citys) {
                        //本地市选择用户服务端的第一个本地市
                        if (citys != null && citys.getData() != null && citys.getData().size() > 0) {
                            // Parents and then their children are scanned in order, and the first
                            // child with a non-empty local_city wins. For example, if the first
                            // parent has no children and the second has a child with an empty
                            // local_city followed by one with a value, the second child of the
                            // second parent is used.
                            for (CityParentBean city : citys.getData()) {
                                if (city == null || city.cityDtoList == null || city.cityDtoList.size() <= 0) {
                                    continue;
                                }
                                for (CityChildenBean cityChilden : city.cityDtoList) {
                                    // Along with the city code and name, the matching child's
                                    // schoolLevel is saved through SchoolLevelUtils before the
                                    // tourist is created.
                                    if (!TextUtils.isEmpty(cityChilden.local_city)) {
                                        cityCodeTemp = cityChilden.local_city;
                                        cityNameTemp = cityChilden.name;
                                        SchoolLevelUtils.setSchoolLevel(cityChilden.schoolLevel);
                                        getCreateTourist();
                                        // Returning stops the scan so getCreateTourist runs once;
                                        // otherwise the call after the loops would run it a second
                                        // time.
                                        return;
                                    }
                                }
                            }
                        }
                        // A null or empty list, or a list with no local city, creates the tourist
                        // with the default pair.
                        getCreateTourist();
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse responseDataBaseResult) {
                        // Each of the three handled outcomes of the city request leads to
                        // getCreateTourist.
                        getCreateTourist();
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        getCreateTourist();
                    }

                }));
    }


    private void getCreateTourist() {

        GuestBean mSycGuest = GuestBean.getInstance();

        // cityCodeTemp and cityNameTemp fill both city argument pairs, while the grade arguments
        // are fixed values.
        GuestBean guestBean = mSycGuest.getGuestBean(cityCodeTemp, cityNameTemp, "7", "初中一年级", cityCodeTemp, cityNameTemp, null);
        addSubscribe(LoginNetManager.getInstance().getApi()
                .sycGuest(guestBean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<GuestBean>>(null) {

                    @Override
                    public void onDataWithoutView(BaseResponse<GuestBean> bean) {
                        // The synced guest is stored; both failure callbacks below store null
                        // instead.
                        GuestBean.guestInfo(bean.getData());
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse responseDataBaseResult) {
                        GuestBean.guestInfo(null);
                    }

                    @Override
                    public void onNetFailed(int errorCode, String errorMsg) {
                        GuestBean.guestInfo(null);
                    }

                }));
    }

    /**
     * Sends a view event with the ad id under adver_id. requestSplashAd calls it when an ad
     * arrives but no view is bound.
     */
    public void trackSplashAdNoShow(String advId) {
        Map<String, Object> params = new HashMap<>();
        params.put("adver_id", advId);
        TrackAgent.getInstance().track("view", "129-1948", params);
    }

    @Override
    public void requestSplashAd(AdParams params) {
        // Initialises Business with the application instance if it has none yet, before the
        // request is issued.
        if (null == Business.getInstance().getApplication()) {
            Business.getInstance().init(XesCommonUtil.getInstance().getApplicationInstance());
        }
        TimeMonitorManager.getInstance().getTimeMonitor(1)
                .recordingTimeTag("Time-StartActivity-requestSplashAd-start--");
        // The start time is captured for the elapsed-time log written when the response arrives.
        final long start = System.currentTimeMillis();
        addSubscribe(NetHelper.getInstance()
                .request(LoginNetManager.getInstance().getApi()
                        .requestHomeActivityInfo(params), new NetSubscriber<BaseResponse<List<HomeActivityInfo>>>(null) {
                    @Override
                    public void onDataWithoutView(BaseResponse<List<HomeActivityInfo>> response) {

                        TimeMonitorManager.getInstance().getTimeMonitor(1).recordingTimeTag("Time-StartActivity-requestSplashAd-end--");
                        LogUtil.e("start接口请求requestSplashAd 结束=" + (System.currentTimeMillis() - start));

                        // A null response, a non-zero status code or null data is treated as
                        // failure and reported to the view if one is bound.
                        if (response == null || response.getStatusCode() != 0 || response.getData() == null) {
                            if (null != mView) {
                                mView.onResponseSplashAdFailed();
                            }
                            return;
                        }
                        LogUtil.d("---onDataWithoutView--");
                        List<HomeActivityInfo> data = response.getData();
                        // Only the first entry is used. With no view, that ad is tracked as not
                        // shown. An empty list is reported to the view as a failure.
                        if (null != mView && !data.isEmpty()) {
                            mView.onResponseSplashAd(response.getData().get(0));
                        } else {
                            LogUtil.d("---startPresenter--");
                            if (!data.isEmpty()) {
                                trackSplashAdNoShow(data.get(0).id);
                            } else if (null != mView) {
                                mView.onResponseSplashAdFailed();
                            }
                        }
                    }

                    @Override
                    public void onDataFailWithoutView(BaseResponse<List<HomeActivityInfo>> response) {
                        if (null != mView) {
                            mView.onResponseSplashAdFailed();
                        }
                    }

                }));
    }

    @Override
    public void getUserInfo(final String token) {
        HashMap<String, String> headers = new HashMap<>();
        // The token is sent as a Bearer value in a custom header named Custom-Authorization.
        headers.put("Custom-Authorization",
                "Bearer " + token);
        Map<String, String> params = new HashMap<>();
        // talModifyTime is always sent, as an empty string.
        params.put("talModifyTime", "");
        addSubscribe(LoginNetManager.getInstance()
                .getApi()
                .getUserInfo(headers, params)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse<UserBean>>(null,
                        3) {
                    @Override
                    public void onDataWithoutView(BaseResponse<UserBean> response) {
                        super.onDataWithoutView(response);
                        UserBean userBean = response.getData();
                        // Only a non-null user is logged in, with the passed-in token attached
                        // before LoginIn.loginInfo stores it.
                        if (userBean != null) {
                            userBean.setToken(token);
                            LoginIn.loginInfo(userBean, false, XesApplicationUtil.application, 0);
                        }
                    }
                }));
    }
}
