/*
 * Dagger factory that builds a new RetrofitAPI on each get() call, taking a PeiYouApis from the
 * stored provider each time; create() just wraps the provider in a factory.
 */
package com.elbevio.jazhanghui.activity.common.http.api;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrofitAPI_Factory implements Factory<RetrofitAPI> {
    private final Provider<PeiYouApis> peiyouApiServiceProvider;

    public RetrofitAPI_Factory(Provider<PeiYouApis> peiyouApiService) {

        this.peiyouApiServiceProvider = peiyouApiService;
    }

    @Override
    public RetrofitAPI get() {

        return new RetrofitAPI(peiyouApiServiceProvider.get());
    }

    public static Factory<RetrofitAPI> create(Provider<PeiYouApis> peiyouApiService) {

        return new RetrofitAPI_Factory(peiyouApiService);
    }
}
