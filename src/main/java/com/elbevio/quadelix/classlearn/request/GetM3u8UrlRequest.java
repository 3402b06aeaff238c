/*
 * Sends an m3u8 address to the getM3U8videoUrl endpoint on the new base URL. The string found in
 * the response's data field, or the failure details, goes to the callback.
 */
package com.elbevio.quadelix.classlearn.request;

import com.garrora.xes.app.net.NetHelper;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.net.APIObj;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

import io.reactivex.Flowable;

public class GetM3u8UrlRequest {
    private String m3u8Url;

    public GetM3u8UrlRequest(String m3u8Url) {
        this.m3u8Url = m3u8Url;
    }

    /**
     * Each call makes its own request, so calling enqueue twice sends the same address twice and
     * triggers two callbacks.
     */
    public void enqueue(NetCallback<String> netCallback) {
        Flowable<BaseResponse<String>> request = APIObj.getInstance(ClassLearnApi.class, ClConfig.NEW_BASE_URL).getM3U8videoUrl(m3u8Url);
        NetHelper.getInstance().request(request, new NetSubscriber<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                netCallback.onSuccess(response.data);
            }

            @Override
            public void onFailed(ClHttpException exception, String errorMsg) {
                netCallback.onError(exception, errorMsg);
            }
        });
    }
}
