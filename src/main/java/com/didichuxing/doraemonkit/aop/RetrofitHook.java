/*
 * Finds the OkHttpClient inside a Retrofit-like object by reading its callFactory field through
 * reflection, and passes that client to OkHttpHook.addDoKitIntercept. Nothing happens before DoKit
 * is initialized. Each failure path, whether a wrong type, a missing field or a reflection
 * exception, only writes a log line and returns without throwing.
 */
package com.didichuxing.doraemonkit.aop;

import com.didichuxing.doraemonkit.DoKit;
import com.didichuxing.doraemonkit.util.LogHelper;
import com.didichuxing.doraemonkit.util.ReflectUtils;

import java.lang.reflect.Field;

import okhttp3.OkHttpClient;

/**
 * Retrofit网络拦截器
 * 用于拦截Retrofit网络请求（基于OkHttp）
 */
public class RetrofitHook {
    private static final String TAG = "RetrofitHook";

    /**
     * 为Retrofit添加DoKit拦截器
     */
    public static void addDoKitIntercept(Object retrofit) {
        if (!DoKit.isInit()) {
            return;
        }

        try {
            LogHelper.i(TAG, "🔄 尝试为 Retrofit 实例添加 DoKit 拦截器...");

            // The check is a substring match on the runtime class name, so any class whose name
            // contains Retrofit is accepted and must then have a callFactory field.
            if (retrofit != null && retrofit.getClass().getName().contains("Retrofit")) {
                // 获取Retrofit内部的OkHttpClient
                // 使用ReflectUtils获取callFactory字段
                ReflectUtils retrofitReflect = ReflectUtils.reflect(retrofit.getClass());
                Field callFactoryField = (Field) retrofitReflect.field("callFactory").get();
                if (callFactoryField != null) {
                    // Making the field accessible lets the read below succeed even when the field
                    // is not public.
                    callFactoryField.setAccessible(true);
                    Object callFactory = callFactoryField.get(retrofit);
                    // Only an OkHttpClient can be handed to OkHttpHook; any other call factory, or
                    // null, is just logged.
                    if (callFactory instanceof OkHttpClient) {
                        OkHttpClient okHttpClient = (OkHttpClient) callFactory;

                        // 调用OkHttpHook为OkHttpClient添加拦截器
                        OkHttpHook.addDoKitIntercept(okHttpClient);

                        LogHelper.i(TAG, "✅ 成功为 Retrofit 实例添加 DoKit 拦截器");
                    } else {
                        LogHelper.i(TAG, "⚠️ Retrofit 的 callFactory 不是 OkHttpClient 类型: " + (callFactory != null ? callFactory.getClass().getName() : "null"));
                    }
                } else {
                    LogHelper.i(TAG, "⚠️ 无法找到 Retrofit 的 callFactory 字段");
                }
            } else {
                LogHelper.i(TAG, "⚠️ 传入的对象不是 Retrofit 实例: " + (retrofit != null ? retrofit.getClass().getName() : "null"));
            }

        } catch (Exception e) {
            LogHelper.e(TAG, "❌ 为 Retrofit 实例添加 DoKit 拦截器失败: " + e.getMessage());
        }
    }
}
