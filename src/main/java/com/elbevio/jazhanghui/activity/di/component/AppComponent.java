/*
 * Root singleton graph assembled from AppModule and HttpModule; components that declare it as a
 * dependency can see only the Application, API and OkHttpClient listed here.
 */
package com.elbevio.jazhanghui.activity.di.component;

import android.app.Application;

import com.elbevio.jazhanghui.activity.common.http.api.API;
import com.elbevio.jazhanghui.activity.di.module.AppModule;
import com.elbevio.jazhanghui.activity.di.module.HttpModule;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

/**
 * 项目中各个模块的Component为单例模式，并依赖于该Component
 */
@Singleton
@Component(modules = {AppModule.class, HttpModule.class})
public interface AppComponent {

  Application getContext();

  API retrofitHelper();
  OkHttpClient okHttpClient();

}
