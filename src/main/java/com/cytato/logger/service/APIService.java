/*
 * Retrofit interface whose single GET call fetches OSS STS credentials with the given headers, as
 * an RxJava Observable.
 */
package com.cytato.logger.service;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.HeaderMap;

public interface APIService {

    @GET("rtccloud/oss/sts/token")
    Observable<OssSts> getOssToken(@HeaderMap Map<String, String> map);
}
