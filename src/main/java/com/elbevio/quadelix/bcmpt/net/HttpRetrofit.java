/*
 * Builds a Retrofit instance for ClConfig.BASE_URL whose OkHttp client, created through NetHelper
 * for the given activity, runs CommonHeaderIntercept on each request.
 */
package com.elbevio.quadelix.bcmpt.net;

import android.app.Activity;

import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.net.NetOptions;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * @hide
 */
public class HttpRetrofit {

    public static Retrofit getRetrofit(Activity activity) {

        // A new options object and interceptor are built on each call.
        NetOptions options = new NetOptions()
                .addInterceptor(new CommonHeaderIntercept());

        OkHttpClient okHttpClient = NetHelper.getInstance().createClient(activity, options);
        Retrofit retrofit = NetHelper.getInstance().createRetrofit(ClConfig.BASE_URL, okHttpClient);

        return retrofit;
    }




}
