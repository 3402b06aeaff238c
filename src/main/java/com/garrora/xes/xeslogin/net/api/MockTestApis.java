/*
 * Retrofit interface with one method returning a Call of MockTestPollBean directly, not wrapped in
 * BaseResponse; the sn argument is sent as a request header.
 */
package com.garrora.xes.xeslogin.net.api;

import com.garrora.xes.xeslogin.model.MockTestPollBean;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface MockTestApis {

    @GET("classroom-correction/oneTone/stu/testClassroom/jumpUrl")
    Call<MockTestPollBean> queryJumpUrl(@Header("sn") String sn);
}
