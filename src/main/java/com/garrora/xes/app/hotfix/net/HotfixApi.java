package com.garrora.xes.app.hotfix.net;

import com.garrora.xes.app.hotfix.model.BaseResponse;
import com.garrora.xes.app.hotfix.model.TinkerPatchModel;
import com.garrora.xes.app.hotfix.model.TinkerRequestBean;

import io.reactivex.Flowable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The patch service.
 */
public interface HotfixApi {
    @POST("/v1/hotfix/patch")
    Flowable<BaseResponse<TinkerPatchModel>> getHotfixPatch(@Body TinkerRequestBean request);
}
