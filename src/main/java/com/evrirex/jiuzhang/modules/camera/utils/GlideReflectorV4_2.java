/*
 * Loads an image into an ImageView through Glide without a compile-time dependency, calling
 * Glide.with, then load, then into by reflection. The three Method objects are looked up once when
 * the class loads and are shared by every call. A failed lookup is logged, and it leaves that
 * field and the ones after it null.
 */
package com.evrirex.jiuzhang.modules.camera.utils;

import android.content.Context;
import android.util.Log;
import android.widget.ImageView;

import com.evrirex.jiuzhang.lib.log.Loger;

import java.lang.reflect.Method;

/**
 * 反射类
 */
public class GlideReflectorV4_2 {
    private static final String TAG = GlideReflectorV4_2.class.getSimpleName();

    // 缓存反射方法
    private static Method cachedWithMethod;
    private static Method cachedLoadMethod;
    private static Method cachedIntoMethod;


    static {
        // The lookups run in order, so an exception stops the rest; load is found on whatever type
        // with returns, so that class never has to be named here.
        try {
            // 缓存 Glide.with(Context) 方法
            cachedWithMethod = Class.forName("com.bumptech.glide.Glide")
                    .getMethod("with", Context.class);

            // 缓存 RequestManager.load(Object) 方法
            cachedLoadMethod = cachedWithMethod.getReturnType().getMethod("load", Object.class);

            // 缓存 RequestBuilder.into(ImageView) 方法
            cachedIntoMethod = Class.forName("com.bumptech.glide.RequestBuilder")
                    .getMethod("into", ImageView.class);
        } catch (Exception e) {
            Log.e("GlideReflector", "初始化反射缓存失败", e);
        }
    }

    /**
     * 加载图片
     * @param context 上下文
     * @param file 图片来源
     * @param imageView 展示view
     */
    public static void loadImageWithReflection(Context context, Object file,  ImageView imageView) {
        try {
            // with is static, hence the null receiver; into only accepts the returned builder if
            // it is a RequestBuilder.
            Object requestManager1 = cachedWithMethod.invoke(null, context);
            Object requestBuilder = cachedLoadMethod.invoke(requestManager1, file);
            cachedIntoMethod.invoke(requestBuilder, imageView);
        } catch (Exception e) {
            // Any failure, including a null cached method, is only logged at debug level and
            // leaves the ImageView unchanged.
            Loger.d(TAG,"Error " + e.getMessage());
        }
    }
}
