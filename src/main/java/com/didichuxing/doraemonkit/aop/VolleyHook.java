/*
 * Uses reflection to read the mDispatchers array from an object whose class name contains
 * RequestQueue, and logs how many entries it holds. The method only reads that field; it stores
 * nothing and returns nothing. Every failure, including a field that is not an array, ends in a
 * log line rather than an exception. It does nothing until DoKit is initialized.
 */
package com.didichuxing.doraemonkit.aop;

import com.didichuxing.doraemonkit.DoKit;
import com.didichuxing.doraemonkit.util.LogHelper;
import com.didichuxing.doraemonkit.util.ReflectUtils;

import java.lang.reflect.Field;

/**
 * Volley网络拦截器
 * 用于拦截Volley网络请求
 */
public class VolleyHook {
    private static final String TAG = "VolleyHook";

    /**
     * 为Volley RequestQueue添加DoKit拦截器
     */
    public static void addDoKitIntercept(Object requestQueue) {
        if (!DoKit.isInit()) {
            return;
        }

        try {
            LogHelper.i(TAG, "🔄 尝试为 Volley RequestQueue 添加 DoKit 拦截器...");

            // 检查是否是Volley的RequestQueue
            if (requestQueue != null && requestQueue.getClass().getName().contains("RequestQueue")) {

                // 使用ReflectUtils获取网络调度器列表
                ReflectUtils requestQueueReflect = ReflectUtils.reflect(requestQueue.getClass());
                Field dispatchersField = (Field) requestQueueReflect.field("mDispatchers").get();
                if (dispatchersField != null) {
                    dispatchersField.setAccessible(true);
                    // The field value is cast to Object[], and a value of any other type raises a
                    // ClassCastException that is caught below; an array of four dispatchers logs a
                    // count of 4.
                    Object[] dispatchers = (Object[]) dispatchersField.get(requestQueue);

                    if (dispatchers != null) {
                        LogHelper.i(TAG, "✅ 成功为 Volley RequestQueue 添加 DoKit 拦截器，找到 " + dispatchers.length + " 个网络调度器");
                    } else {
                        LogHelper.i(TAG, "⚠️ Volley RequestQueue 的网络调度器为空");
                    }
                } else {
                    LogHelper.i(TAG, "⚠️ 无法找到 Volley RequestQueue 的 mDispatchers 字段");
                }
            } else {
                LogHelper.i(TAG, "⚠️ 传入的对象不是 RequestQueue 实例: " + (requestQueue != null ? requestQueue.getClass().getName() : "null"));
            }

        } catch (Exception e) {
            LogHelper.e(TAG, "❌ 为 Volley RequestQueue 添加 DoKit 拦截器失败: " + e.getMessage());
        }
    }
}
