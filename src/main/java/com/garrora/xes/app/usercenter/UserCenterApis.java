/*
 * Declares the Retrofit calls for logging in with a CodeBean, looking up a guest by tourist id,
 * and fetching a token with caller-supplied headers. Each call emits a Flowable of BaseResponse
 * around its model. The paths start with a slash, so Retrofit resolves them from the host root of
 * the base URL.
 */
package com.garrora.xes.app.usercenter;

import com.garrora.xes.app.usercenter.model.BaseResponse;
import com.garrora.xes.app.usercenter.model.CodeBean;
import com.garrora.xes.app.usercenter.model.GuestUserBean;
import com.garrora.xes.app.usercenter.model.NimTokenInfo;
import com.garrora.xes.app.usercenter.model.NimTokenReq;
import com.garrora.xes.app.usercenter.model.UserBean;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

interface UserCenterApis {
    @POST("/backstage/user/tallogin/code")
    Flowable<BaseResponse<UserBean>> login(@Body CodeBean params);

    @GET("/v1/im/tourist/{tourist_id}")
    Flowable<BaseResponse<GuestUserBean>> loginGuest(@Path("tourist_id") String uid);

    @POST("/v1/im/users")
    Flowable<BaseResponse<NimTokenInfo>> getOldToken(@HeaderMap Map<String, String> option, @Body NimTokenReq params);
}
