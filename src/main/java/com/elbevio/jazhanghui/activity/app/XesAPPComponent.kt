/*
 * Holds one process-wide Dagger graph, built from an application module and an HTTP module, plus a
 * start-time field; init must run before appComponent is read.
 */
package com.elbevio.jazhanghui.activity.app

import android.app.Application

import com.elbevio.jazhanghui.activity.di.component.AppComponent
import com.elbevio.jazhanghui.activity.di.component.DaggerAppComponent
import com.elbevio.jazhanghui.activity.di.module.AppModule
import com.elbevio.jazhanghui.activity.di.module.HttpModule

object XesAPPComponent{

    /**
     * dagger2 注入
     */
    lateinit var appComponent: AppComponent

    /**
     * 程序启动时间
     */
    var startTimeApp = 0L

    fun init(app: Application){

        // Reading appComponent before this assignment throws UninitializedPropertyAccessException,
        // and each later init call replaces the graph.
        appComponent =  DaggerAppComponent
                .builder()
                .appModule(AppModule(app))
                .httpModule(HttpModule())
                .build()
    }
}
