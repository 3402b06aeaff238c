package com.garrora.app.seaside.net;

import com.garrora.app.core.utils.AndroidNetWorkUtil;
import com.garrora.app.core.utils.convert.BeanMapConvertUtil;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.app.seaside.constant.SystemConfig;
import com.garrora.app.seaside.net.request.BaseRequest;
import com.garrora.app.seaside.net.request.ChangeEnrollTeacherRequest;
import com.garrora.app.seaside.net.request.GetCourseListByDetailInfoRequest;
import com.garrora.app.seaside.net.request.GetGradeListRequest;
import com.garrora.app.seaside.net.request.GetNewCourseDetailRequest;
import com.garrora.app.seaside.net.request.NoOtherAgrumentRequest;
import com.garrora.app.seaside.net.request.coursecenter.GetAllCourseRequest;
import com.garrora.app.seaside.net.request.coursecenter.GetBuyCourseCheckRequest;
import com.garrora.app.seaside.net.request.practice.GetPracticeListRequest;
import com.garrora.app.seaside.net.request.practice.PracticeReportRequest;
import com.garrora.app.seaside.net.response.BaseResponse;
import com.garrora.app.seaside.net.response.GetBuySubjectListResponse;
import com.garrora.app.seaside.net.response.GetCourseListByDetailInfoResponse;
import com.garrora.app.seaside.net.response.GetGradeListResponse;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.net.response.GetQiNiuTokenResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetAllCourseResponse;
import com.garrora.app.seaside.net.response.coursecenter.GetBuyCourseCheckResponse;
import com.garrora.app.seaside.net.response.practice.GetPracticeListResponse;
import com.garrora.app.seaside.net.response.practice.PracticeReportResponse;
import com.garrora.app.seaside.util.SignUtil;
import com.garrora.app.seaside.util.ToastUtil;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import rx.Observable;

/**
 * Calls of the course and practice server: each request bean is sent as its signed parameters.
 */
public class NetClientAPI {
    private static RestService restService;

    /**
     * Used for both the read and the connect timeout, in seconds.
     */
    public static final int OUT_TIME = 60;

    static {
        initHttpClient();
    }

    /**
     * Builds the client against NetConfig.HOST; call again after changing the host.
     */
    public static void initHttpClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(OUT_TIME, TimeUnit.SECONDS)
                .connectTimeout(OUT_TIME, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(NetConfig.HOST + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        restService = retrofit.create(RestService.class);
    }

    /**
     * Shows the network_fail toast when the device is offline.
     */
    public static boolean checkNetwork() {
        boolean isConnected = AndroidNetWorkUtil.isConnected(SeaApplication.applicationContext);
        if (!isConnected) {
            ToastUtil.showToastLong(SeaApplication.applicationContext, com.garrora.app.seaside.R.string.network_fail);
        }
        return isConnected;
    }

    /**
     * The request's fields as parameters, with app_sign computed over all the others.
     */
    private static Map<String, Object> signedParams(BaseRequest request) {
        Map<String, Object> params = BeanMapConvertUtil.convertObjToMap(request);
        params.remove("app_sign");
        params.put("app_sign", SignUtil.generateAppSign(params));
        return params;
    }

    public static Observable<GetGradeListResponse> getGradeList(GetGradeListRequest request) {
        return restService.getGradeList(signedParams(request));
    }

    public static Observable<GetAllCourseResponse> getAllCourseInfo(GetAllCourseRequest request) {
        return restService.getAllCourseInfo(signedParams(request));
    }

    public static Observable<GetCourseListByDetailInfoResponse> getCourseListByDetailInfo(GetCourseListByDetailInfoRequest request) {
        return restService.getCourseListByDetailInfo(signedParams(request));
    }

    public static Observable<GetNewCourseDetailResponse> getNewCourseDetail(GetNewCourseDetailRequest request) {
        return restService.getNewCourseDetail(signedParams(request));
    }

    public static Observable<GetBuyCourseCheckResponse> checkEnroll(GetBuyCourseCheckRequest request) {
        return restService.checkEnroll(signedParams(request));
    }

    public static Observable<BaseResponse> changeEnrollTeacher(ChangeEnrollTeacherRequest request) {
        return restService.changeEnrollTeacher(signedParams(request));
    }

    public static Observable<GetQiNiuTokenResponse> getQiniuToken(NoOtherAgrumentRequest request) {
        return restService.getQiniuToken(signedParams(request));
    }

    public static void getBuySubjectList(NoOtherAgrumentRequest request, Callback<GetBuySubjectListResponse> callback) {
        restService.getBuySubjectList(signedParams(request)).enqueue(callback);
    }

    public static void getPracticeList(GetPracticeListRequest request, Callback<GetPracticeListResponse> callback) {
        restService.getPracticeList(signedParams(request)).enqueue(callback);
    }

    public static void getPracticeReport(PracticeReportRequest request, Callback<PracticeReportResponse> callback) {
        restService.getPracticeReport(signedParams(request)).enqueue(callback);
    }

    public static class NetConfig {
        public static String HOST;
        //正式环境
        public static final String officialHost = "http://api.edu-app.example";
        //测试环境
        public static final String testHost = "http://test.api.edu-app.example";

        static {
            HOST = SystemConfig.testEnv ? testHost : officialHost;
        }
    }
}
