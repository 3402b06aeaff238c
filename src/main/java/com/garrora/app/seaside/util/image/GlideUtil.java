package com.garrora.app.seaside.util.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.f.a.c;
import com.bumptech.glide.f.b.e;
import com.bumptech.glide.f.b.j;
import com.bumptech.glide.f.b.m;
import com.bumptech.glide.f.f;
import com.bumptech.glide.l;
import com.bumptech.glide.load.b.b.i;
import com.bumptech.glide.load.b.o;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.util.LogUtil;

import java.io.InputStream;
import java.util.Locale;

@SuppressWarnings("all")
public class GlideUtil {

    public static void loadImage(final Activity context, final ImageView imageView, String
            path, int defaultId, final int dip) {
        // Skips work for a missing, finishing or destroyed Activity. isDestroyed exists only from
        // API 17, hence the version check.
        if (context == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && context.isDestroyed()) || context.isFinishing()) {
            return;
        }
        if(TextUtils.isEmpty(path)) {
            LogUtil.d("本地图片url为空");
            return;
        }
        Uri uri = Uri.parse("file://" + path);
        // This chain reads only the picture's bounds through BitmapSizeDecoder and resizes
        // imageView in its callback. The chain below is a separate request on path.
        l.a(context)
                .a(new i(context), InputStream.class)
                .a(Uri.class)
                .a(BitmapFactory.Options.class)
                .b(new o())
                .e(new BitmapSizeDecoder())
                .b(DiskCacheStrategy.SOURCE)
                .b(uri)
                .b(new LoggingListener<Uri, BitmapFactory.Options>())
                .b(new j<BitmapFactory.Options>() {
                    @Override
                    public void onResourceReady(BitmapFactory.Options resource,
                                                c<? super BitmapFactory
                                                        .Options> c) {
                        // These are the source pixel sizes from the bounds-only decode.
                        double proportion = resource.outWidth;
                        double proportion1 = resource.outHeight;
                        Point points = getImagePoint(context, proportion, proportion1, dip);
                        // imageView must already have LayoutParams, set directly or from its
                        // parent. They are changed in place and then reapplied.
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = points.x;
                        layoutParams.height = points.y;
                        imageView.setLayoutParams(layoutParams);
                        LogUtil.i("SIZE" + String.format(Locale.ROOT,
                                "%dx%d", resource.outWidth, resource.outHeight));
                    }
                });

        // Only this local variant passes DiskCacheStrategy.ALL on the second chain.
        l.a(context)
                .a(path)
                .d(defaultId)
                .j(defaultId)
                .a(DiskCacheStrategy.ALL)
                .a(imageView);
    }

    public static void loadNetImage(final Activity context, final ImageView imageView, String
            path, int defaultId, final int dip) {
        if (context == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && context.isDestroyed()) || context.isFinishing()) {
            return;
        }
        if(TextUtils.isEmpty(path)) {
            LogUtil.d("网络图片url为空");
            return;
        }
        // The network URL is parsed as given, without adding a scheme.
        Uri uri = Uri.parse(path);
        l.a(context)
                .a(new i(context), InputStream.class)
                .a(Uri.class)
                .a(BitmapFactory.Options.class)
                .b(new o())
                .e(new BitmapSizeDecoder())
                .b(DiskCacheStrategy.SOURCE)
                .b(uri)
                .b(new LoggingListener<Uri, BitmapFactory.Options>())
                .b(new j<BitmapFactory.Options>() {
                    @Override
                    public void onResourceReady(BitmapFactory.Options resource,
                                                c<? super BitmapFactory
                                                        .Options> c) {
                        double proportion = resource.outWidth;
                        double proportion1 = resource.outHeight;
                        Point points = getImagePoint(context, proportion, proportion1, dip);
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = points.x;
                        layoutParams.height = points.y;
                        imageView.setLayoutParams(layoutParams);
                        Log.wtf("SIZE", String.format(Locale.ROOT, "%dx%d", resource
                                .outWidth, resource.outHeight));
                    }
                });

        l.a(context)
                .a(path)
                .d(defaultId)
                .j(defaultId)
                .a(imageView);
    }

    /**
     * 加载网络图片到自定义目标
     */
    public static void loadNetImage(final Activity context, final ImageView imageView, String
            path, int defaultId, final int dip, int width) {
        if (context == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && context.isDestroyed()) || context.isFinishing()) {
            return;
        }
        if(TextUtils.isEmpty(path)) {
            LogUtil.d("网络图片url为空");
            return;
        }
        Uri uri = Uri.parse(path);
        l.a(context)
                .a(new i(context), InputStream.class)
                .a(Uri.class)
                .a(BitmapFactory.Options.class)
                .b(new o())
                .e(new BitmapSizeDecoder())
                .b(DiskCacheStrategy.SOURCE)
                .b(uri)
                .b(new LoggingListener<Uri, BitmapFactory.Options>())
                .b(new j<BitmapFactory.Options>() {
                    @Override
                    public void onResourceReady(BitmapFactory.Options resource,
                                                c<? super BitmapFactory
                                                        .Options> c) {
                        double proportion = resource.outWidth;
                        double proportion1 = resource.outHeight;
                        Point points = getImagePoint(context, proportion, proportion1, dip);
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = points.x;
                        layoutParams.height = points.y;
                        imageView.setLayoutParams(layoutParams);
                        Log.wtf("SIZE", String.format(Locale.ROOT, "%dx%d", resource
                                .outWidth, resource.outHeight));
                    }
                });

        // Unlike the other overloads, the result is passed to new e(imageView, width) instead of
        // directly to imageView.
        l.a(context)
                .a(path)
                .a(false)
                .d(defaultId)
                .j(defaultId)
                .b(new e(imageView, width));
    }

    public static void loadNetImage(final Activity context, final ImageView imageView, String
            path) {
        if (context == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && context.isDestroyed()) || context.isFinishing()) {
            return;
        }
        if(TextUtils.isEmpty(path)) {
            LogUtil.d("网络图片url为空");
            return;
        }
        Uri uri = Uri.parse(path);
        l.a(context)
                .a(new i(context), InputStream.class)
                .a(Uri.class)
                .a(BitmapFactory.Options.class)
                .b(new o())
                .e(new BitmapSizeDecoder())
                .b(DiskCacheStrategy.SOURCE)
                .b(uri)
                .b(new LoggingListener<Uri, BitmapFactory.Options>())
                .b(new j<BitmapFactory.Options>() {
                    @Override
                    public void onResourceReady(BitmapFactory.Options resource,
                                                c<? super BitmapFactory
                                                        .Options> c) {
                        double proportion = resource.outWidth;
                        double proportion1 = resource.outHeight;
                        // dip 0 makes the view as wide as the screen.
                        Point points = getImagePoint(context, proportion, proportion1, 0);
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = points.x;
                        layoutParams.height = points.y;
                        imageView.setLayoutParams(layoutParams);
                        Log.wtf("SIZE", String.format(Locale.ROOT, "%dx%d", resource
                                .outWidth, resource.outHeight));
                    }
                });

        l.a(context)
                .a(path)
                .a(imageView);
    }

    public static void loadNetImage(final Activity context, final ImageView imageView, String
            path, int defaultId) {
        if (context == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && context.isDestroyed()) || context.isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(path)) {
            LogUtil.d("网络图片url为空");
            return;
        }
        Uri uri = Uri.parse(path);
        l.a(context)
                .a(new i(context), InputStream.class)
                .a(Uri.class)
                .a(BitmapFactory.Options.class)
                .b(new o())
                .e(new BitmapSizeDecoder())
                .b(DiskCacheStrategy.SOURCE)
                .b(uri)
                .b(new LoggingListener<Uri, BitmapFactory.Options>())
                .b(new j<BitmapFactory.Options>() {
                    // The callback is empty, so this overload leaves imageView's size unchanged.
                    @Override
                    public void onResourceReady(BitmapFactory.Options resource,
                                                c<? super BitmapFactory
                                                        .Options> c) {

                    }
                });
        l.a(context)
                .a(path)
                .d(defaultId)
                .j(defaultId)
                .e()
                .a(imageView);
    }

    /**
     * Width is the screen width minus dip in pixels, and height keeps the image's aspect ratio.
     * E.g. with a 1080 px screen, dip giving 48 px and an 800x600 image: width 1032, height
     * 600*1032/800 = 774. The screen height is not used.
     */
    private static Point getImagePoint(Context context, double proportion, double
            proportion1, int dip) {
        Point point = AndroidScreenUtil.getScreenMetrics(context);
        point.x -= AndroidScreenUtil.dip2px(context, dip);
        // The division is done in double. A zero outWidth gives Infinity, which casts to
        // Integer.MAX_VALUE, or NaN when outHeight is also 0, which casts to 0.
        point.y = (int) (proportion1 * point.x / proportion);
        LogUtil.i("point x is " + point.x);
        LogUtil.i("point y is " + point.y);
        return point;
    }

    @SuppressWarnings("all")
    public static class LoggingListener<T, R> implements f<T, R> {
        @Override
        public boolean onException(Exception e, Object model, m target, boolean
                isFirstResource) {
            // Locale.ROOT keeps the logged text independent of the device locale.
            Log.d("GLIDE", String.format(Locale.ROOT,
                    "onException(%s, %s, %s, %s)", e, model, target, isFirstResource), e);
            return false;
        }

        @Override
        public boolean onResourceReady(Object resource, Object model, m
                target, boolean isFromMemoryCache, boolean isFirstResource) {
            Log.d("GLIDE", String.format(Locale.ROOT,
                    "onResourceReady(%s, %s, %s, %s, %s)", resource, model, target, isFromMemoryCache, isFirstResource));
            return false;
        }
    }
}
