/*
 * Creates APIService proxies for different servers. The two CDN methods build a new OkHttpClient
 * with 2-second connect, read and write timeouts and a new Retrofit on every call, reading their
 * base URL from Constants.URL at that moment. getCloudControlApiService delegates building to
 * HttpManager, and getAPIService reuses the cached client from RetrofitClient.
 */
package com.cytato.weiduan.utils;

import com.cytato.commonutils.network.HttpManager;
import com.cytato.weiduan.request.RetrofitClient;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * retrofit工具类
 */

public class ApiUtils{
    /**
     * Private constructor, since the class holds only static factories.
     */
    private ApiUtils() {
    }



    public static APIService getCdnAPIService() {

        OkHttpClient.Builder builder=new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)
                .writeTimeout(2, TimeUnit.SECONDS);

        return new Retrofit.Builder()
                .baseUrl(Constants.URL.API_SERVER)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
                .create(APIService.class);
    }

    /**
     * Identical to getCdnAPIService except that the base URL is AL_DISPATCH_PUSH_URL.
     */
    public static APIService getCdnPushAPIService() {

        OkHttpClient.Builder builder=new OkHttpClient.Builder()
                .connectTimeout(2, TimeUnit.SECONDS)
                .readTimeout(2, TimeUnit.SECONDS)
                .writeTimeout(2, TimeUnit.SECONDS);

        return new Retrofit.Builder()
                .baseUrl(Constants.URL.AL_DISPATCH_PUSH_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
                .create(APIService.class);
    }


    public static APIService getCloudControlApiService() {
        HttpManager.Config config = new HttpManager.Config();
        // Each of the three timeouts is 3, in whatever unit HttpManager.Config uses.
        config.setConnectTimeout(3)
                .setReadTimeout(3)
                .setWriteTimeout(3);
        return HttpManager.getNetworkApi(Constants.URL.API_CLOUD_CONTROL , config , APIService.class);
    }

    public static APIService getAPIService(){
        // Builds a new proxy each call, but on the shared Retrofit, whose base URL is fixed at its
        // first creation.
        return RetrofitClient.getDefaultClient().create(APIService.class);
    }

}
