/*
 * Retrofit service that streams a file from any full URL and returns the raw response body.
 */
package com.elbevio.jazhanghui.utils;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadFileCallBack {
    @Streaming
    @GET
    Call<ResponseBody> getDownLoadFile(@Url String url);
}
