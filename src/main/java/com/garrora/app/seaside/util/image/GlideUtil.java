/*
 * Loads images into ImageViews with Glide and, in four of the five load methods, resizes the view
 * to the screen metric's width minus a margin while keeping the picture's aspect ratio. Each call
 * first checks that the Activity is alive and the path is non-empty, then starts two independent
 * requests. One fetches the raw file, whose bounds SizeTarget reads and passes through
 * getImagePoint into the view's layout params. The other loads the picture itself into the view.
 * Both complete asynchronously with no ordering between them, and LoggingListener only logs the
 * outcomes of the file request.
 */
package com.garrora.app.seaside.util.image;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.garrora.app.seaside.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

@SuppressWarnings("all")
public class GlideUtil {

    public static void loadImage(final Activity context, final ImageView imageView, String
            path, int defaultId, final int dip) {
        // isDestroyed exists only from API 17, hence the version gate; Glide throws for a load
        // started on a destroyed Activity, so such calls return silently instead.
        if (context == null || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && context.isDestroyed()) || context.isFinishing()) {
            return;
        }
        if(TextUtils.isEmpty(path)) {
            LogUtil.d("本地图片url为空");
            return;
        }
        // The size request takes a URI, so the local path is prefixed with the file scheme, while
        // the display request below loads the plain path.
        Uri uri = Uri.parse("file://" + path);
        // This first request only fetches the source file, kept on disk by DATA, so that
        // SizeTarget can read its bounds and resize the view.
        Glide.with(context)
                .asFile()
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new LoggingListener<Uri, File>())
                .into(new SizeTarget() {
                    @Override
                    public void onResourceReady(BitmapFactory.Options resource,
                                                Transition<? super File> c) {
                        // proportion is the pixel width and proportion1 the pixel height;
                        // getImagePoint divides by the width to keep this ratio.
                        double proportion = resource.outWidth;
                        double proportion1 = resource.outHeight;
                        Point points = getImagePoint(context, proportion, proportion1, dip);
                        // The view must already have layout params, otherwise setting the width
                        // throws a NullPointerException.
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = points.x;
                        layoutParams.height = points.y;
                        imageView.setLayoutParams(layoutParams);
                        LogUtil.i("SIZE" + String.format(Locale.ROOT,
                                "%dx%d", resource.outWidth, resource.outHeight));
                    }
                });

        // A second, independent request shows the picture, with defaultId as both placeholder and
        // error image, and ALL caches both source and transformed results.
        Glide.with(context)
                .load(path)
                .placeholder(defaultId)
                .error(defaultId)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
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
        // Network paths are parsed as given, with no scheme added.
        Uri uri = Uri.parse(path);
        Glide.with(context)
                .asFile()
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new LoggingListener<Uri, File>())
                .into(new SizeTarget() {
                    @Override
                    public void onResourceReady(BitmapFactory.Options resource,
                                                Transition<? super File> c) {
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

        // Unlike loadImage, no disk cache strategy is set here, so Glide's default applies.
        Glide.with(context)
                .load(path)
                .placeholder(defaultId)
                .error(defaultId)
                .into(imageView);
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
        Glide.with(context)
                .asFile()
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new LoggingListener<Uri, File>())
                .into(new SizeTarget() {
                    @Override
                    public void onResourceReady(BitmapFactory.Options resource,
                                                Transition<? super File> c) {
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

        // Unlike the other overloads, the result goes to a drawable target of imageView; width is not used.
        Glide.with(context)
                .load(path)
                .skipMemoryCache(false)
                .placeholder(defaultId)
                .error(defaultId)
                .into(new DrawableImageViewTarget(imageView));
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
        Glide.with(context)
                .asFile()
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new LoggingListener<Uri, File>())
                .into(new SizeTarget() {
                    @Override
                    public void onResourceReady(BitmapFactory.Options resource,
                                                Transition<? super File> c) {
                        double proportion = resource.outWidth;
                        double proportion1 = resource.outHeight;
                        // With dip set to 0, getImagePoint subtracts nothing from the screen
                        // metric's x.
                        Point points = getImagePoint(context, proportion, proportion1, 0);
                        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                        layoutParams.width = points.x;
                        layoutParams.height = points.y;
                        imageView.setLayoutParams(layoutParams);
                        Log.wtf("SIZE", String.format(Locale.ROOT, "%dx%d", resource
                                .outWidth, resource.outHeight));
                    }
                });

        // No placeholder, error image or cache strategy is set for this display load.
        Glide.with(context)
                .load(path)
                .into(imageView);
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
        Glide.with(context)
                .asFile()
                .load(uri)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .listener(new LoggingListener<Uri, File>())
                .into(new SizeTarget() {
                    // The callback is empty, so this overload never resizes the view, though the
                    // file request still downloads the source and reads its bounds.
                    @Override
                    public void onResourceReady(BitmapFactory.Options resource,
                                                Transition<? super File> c) {

                    }
                });
        Glide.with(context)
                .load(path)
                .placeholder(defaultId)
                .error(defaultId)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Starts from the Point that getScreenMetrics returns, subtracts dip converted to pixels from
     * x, then sets y to x times height over width so the view keeps the image's ratio. If x were
     * 1080 and dip came to 48 px, x becomes 1032, and an 800x600 image then gives y = 600 * 1032 /
     * 800 = 774.
     */
    private static Point getImagePoint(Context context, double proportion, double
            proportion1, int dip) {
        Point point = AndroidScreenUtil.getScreenMetrics(context);
        point.x -= AndroidScreenUtil.dip2px(context, dip);
        point.y = (int) (proportion1 * point.x / proportion);
        LogUtil.i("point x is " + point.x);
        LogUtil.i("point y is " + point.y);
        return point;
    }

    /**
     * Reads the picture's bounds from the downloaded file (BitmapSizeDecoder) and hands them on.
     */
    abstract static class SizeTarget extends CustomTarget<File> {
        /**
         * Glide hands the cached file here, and its bounds are read with BitmapSizeDecoder, which
         * ignores the size and options arguments, then passed to the Options overload. If reading
         * throws, the error is logged and that overload is never called, so the view keeps its
         * current size.
         */
        @Override
        public void onResourceReady(File resource, Transition<? super File> transition) {
            try {
                onResourceReady(new BitmapSizeDecoder().decode(resource, 0, 0, new Options()).get(), transition);
            } catch (IOException e) {
                Log.d("GLIDE", "bounds not read", e);
            }
        }

        /**
         * Each load method implements this to apply outWidth and outHeight to its view.
         */
        public abstract void onResourceReady(BitmapFactory.Options resource, Transition<? super File> c);

        /**
         * The target keeps no fields, so there is nothing to release when the request is cleared.
         */
        @Override
        public void onLoadCleared(Drawable placeholder) {
        }
    }

    /**
     * Logs every failure and success of a request together with its model and target; returning
     * false from both callbacks leaves Glide to go on with its normal handling, such as delivering
     * the result to the target.
     */
    @SuppressWarnings("all")
    public static class LoggingListener<T, R> implements RequestListener<R> {
        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<R> target, boolean
                isFirstResource) {
            Log.d("GLIDE", String.format(Locale.ROOT,
                    "onException(%s, %s, %s, %s)", e, model, target, isFirstResource), e);
            return false;
        }

        @Override
        public boolean onResourceReady(R resource, Object model, Target<R>
                target, DataSource dataSource, boolean isFirstResource) {
            Log.d("GLIDE", String.format(Locale.ROOT,
                    "onResourceReady(%s, %s, %s, %s, %s)", resource, model, target, dataSource, isFirstResource));
            return false;
        }
    }
}
