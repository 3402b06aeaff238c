package com.garrora.xes.xeslogin.net.api;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.xeslogin.model.ConfigInfo;

import io.reactivex.Flowable;

import retrofit2.http.POST;

/**
 * 不带httpDns的接口
 */
public interface NoDnsApis {

    /**
     * 启动时获取app配置信息
     */
    @POST("/backstage/xes/start/v1/clientConfig/get")
    Flowable<BaseResponse<ConfigInfo>> getConfig();
}
