/*
 * Resolves an m3u8 video address: it sends the stored m3u8Url to HomeAPI.getM3U8videoUrl at
 * NEW_BASE_URL and hands the returned String, or the failure, to the NetCallback.
 */
package com.elbevio.quadelix.home.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;
import com.elbevio.quadelix.home.api.HomeAPI;

import io.reactivex.Flowable;

/**
 * 功能： 获取m3u8视频的url
 */

public class GetM3u8UrlRequest {

    private String m3u8Url;

    public GetM3u8UrlRequest(String m3u8Url){
        this.m3u8Url = m3u8Url;
    }

    public void enqueue(final NetCallback<String> netCallback){
        // The url is forwarded unchanged with no null or empty check, and the success value is the
        // raw data string of the response.
        Flowable<BaseResponse<String>> flowable = APIObj.getInstance(HomeAPI.class, ClConfig.NEW_BASE_URL).getM3U8videoUrl(m3u8Url);
        NetHelper.getInstance().request(flowable, new NetSubscriber<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException e, String msg) {
                netCallback.onError(e, msg);
            }
        });
    }
}
