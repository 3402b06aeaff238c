package com.garrora.aliyun.utils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit clients of the log and storage services, one per base address.
 */
public class RetrofitClient {
    private static final Map<String, Retrofit> clients = new HashMap<>();

    public static synchronized Retrofit getClient(String baseUrl) {
        Retrofit retrofit = clients.get(baseUrl);
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            clients.put(baseUrl, retrofit);
        }
        return retrofit;
    }
}
