/*
 * Lazily builds one Retrofit instance with Gson conversion and caches it.
 */
package com.cytato.weiduan.request;

import com.cytato.weiduan.utils.Constants;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit客户端工厂类
 */

public class RetrofitClient {
    private static Retrofit retrofitDefault;//默认客户端

    //retrofit默认客户端
    public static Retrofit getDefaultClient() {

        if (retrofitDefault == null) {
            // Constants.URL.API_SERVER is read only on the first call, so a later Constants.RELOAD
            // does not change the cached client.
            retrofitDefault = new Retrofit.Builder()
                    .baseUrl(Constants.URL.API_SERVER)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
        }
        return retrofitDefault;
    }
}
