/*
 * Retrofit interface with two POST endpoints, one for a token and one for a QR code address. Each
 * posts a caller-built OkHttp RequestBody unchanged and returns an Observable.
 */
package com.garrora.app.seaside.net;

import com.garrora.app.seaside.net.response.QrCodeResponse;
import com.garrora.app.seaside.net.response.TalBrainTokenResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface TalBrainRestService {

    /**
     * 获取token
     */
    @POST("v1/preschool/token")
    Observable<TalBrainTokenResponse> loadTalToken(@Body RequestBody body);

    /**
     * 获取二维码地址
     */
    @POST("v1/preschool/qr")
    Observable<QrCodeResponse> loadQrCodeUrl(@Body RequestBody body);
}
