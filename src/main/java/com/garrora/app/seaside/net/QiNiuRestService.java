/*
 * Declares the single Retrofit multipart POST to the base URL root, with the file and upload token
 * sent as parts named file and token.
 */
package com.garrora.app.seaside.net;

import com.garrora.app.seaside.net.response.UploadFileToQiNiuResponse;

import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

import rx.Observable;

public interface QiNiuRestService {
    @Multipart
    @POST("/")
    Observable<UploadFileToQiNiuResponse> uploadFileToQiNiu(@Part("file") RequestBody file, @Part("token") RequestBody token);
}
