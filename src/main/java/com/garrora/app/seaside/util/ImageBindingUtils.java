/*
 * Loads images into ImageViews with Glide, both as data binding adapters for the imageUrl and
 * error attributes and as plain calls that take an Activity. Each entry point first drops the
 * request when the source is empty, the view or its context is missing, or the relevant Activity
 * is already destroyed. When it returns early, the view keeps whatever it showed before, including
 * in recycled rows.
 */
package com.garrora.app.seaside.util;

import android.app.Activity;
import android.databinding.BindingAdapter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.ObjectKey;

public class ImageBindingUtils {

    /**
     * Used when a layout sets both imageUrl and error; errorDrawable is shown if the load fails.
     */
    @BindingAdapter(value = {"imageUrl", "error"})
    public static void loadImage(ImageView view, String url, Drawable errorDrawable) {
        if (TextUtils.isEmpty(url) || view == null || view.getContext() == null) return;
        if (view.getContext() instanceof Activity && isActivityDestroyed((Activity) view.getContext()))
            return;
        Glide.with(view.getContext())
                .load(url)
                .error(errorDrawable)
                .into(view);
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url) || view == null || view.getContext() == null)
            return;
        if (view.getContext() instanceof Activity && isActivityDestroyed((Activity) view.getContext()))
            return;
        Glide.with(view.getContext())
                .load(url)
                .into(view);
    }

    /**
     * Data binding picks this or the String overload for imageUrl by the bound expression's type;
     * a resource id of 0 counts as no image.
     */
    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView view, int imgId) {
        if (imgId == 0 || view == null || view.getContext() == null)
            return;
        if (view.getContext() instanceof Activity && isActivityDestroyed((Activity) view.getContext()))
            return;
        Glide.with(view.getContext())
                .load(Integer.valueOf(imgId))
                .into(view);
    }

    /**
     * Checks the passed Activity rather than the view's context, so the destroyed check still
     * applies when that context is not an Activity instance.
     */
    public static void loadImage(Activity activity, ImageView view, String url) {
        if (TextUtils.isEmpty(url) || view == null || view.getContext() == null
                || isActivityDestroyed(activity)) return;
        Glide.with(view.getContext())
                .load(url)
                .into(view);
    }

    public static void loadImage(Activity activity, ImageView view, int imgId) {
        if (imgId == 0 || view == null || view.getContext() == null
                || isActivityDestroyed(activity)) return;
        Glide.with(view.getContext())
                .load(Integer.valueOf(imgId))
                .into(view);
    }

    public static void loadImageForceRefresh(Activity activity, ImageView view, String url) {
        if (TextUtils.isEmpty(url) || view == null || view.getContext() == null
                || isActivityDestroyed(activity)) return;

        // A signature unique to this moment changes Glide's cache key, so any cached image for the
        // same url is not reused and the image is fetched again.
        String refreshTag = String.valueOf(System.currentTimeMillis());
        Glide.with(view.getContext())
                .load(url)
                .signature(new ObjectKey(refreshTag))
                .into(view);
    }

    //是否是在Destroyed之后
    private static boolean isActivityDestroyed(Activity activity) {
        //判断调用Activity.isDestroyed()方法是否超过17（版本默认为17以下的显示无法解析这个方法）
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed();
    }
}
