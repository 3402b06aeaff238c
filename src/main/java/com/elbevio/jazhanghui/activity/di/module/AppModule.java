package com.elbevio.jazhanghui.activity.di.module;

import android.app.Application;

import com.elbevio.jazhanghui.activity.common.http.api.API;
import com.elbevio.jazhanghui.activity.common.http.api.RetrofitAPI;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application-wide objects of the dependency graph: the application and the API helper.
 */
@dagger.Module
public class AppModule {
    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    @Singleton
    Application provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    API provideHttpHelper(RetrofitAPI retrofitAPI) {
        return retrofitAPI;
    }
}
