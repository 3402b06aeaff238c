package com.elbevio.jazhanghui.image;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into image views through Glide. getInstance shows them as they are; the avatar,
 * student and teacher loaders crop them to a circle.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader(false);
    private static final ImageLoader AVATAR = new ImageLoader(true);

    private final boolean circle;

    private ImageLoader(boolean circle) {
        this.circle = circle;
    }

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public static ImageLoader getAvatarInstance() {
        return AVATAR;
    }

    public static ImageLoader getStudentLoader() {
        return AVATAR;
    }

    public static ImageLoader getTeacherLoader() {
        return AVATAR;
    }

    /**
     * Glide refuses a destroyed activity, so nothing is loaded into its views.
     */
    private static boolean canLoad(ImageView imageView) {
        if (imageView == null) {
            return false;
        }
        Context context = imageView.getContext();
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private RequestOptions options(int defaultRes) {
        RequestOptions options = new RequestOptions().placeholder(defaultRes).error(defaultRes);
        return circle ? options.circleCrop() : options;
    }

    /**
     * Shows the picture at url, with defaultRes while it loads, when it fails or when url is
     * empty.
     */
    public void displayImage(String url, ImageView imageView, int defaultRes) {
        if (!canLoad(imageView)) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            displayResource(imageView, defaultRes);
            return;
        }
        Glide.with(imageView).load(url).apply(options(defaultRes)).into(imageView);
    }

    /** Shows the default picture. */
    public void displayImage(ImageView imageView, int defaultRes) {
        displayResource(imageView, defaultRes);
    }

    public void display(String url, ImageView imageView, int defaultRes) {
        displayImage(url, imageView, defaultRes);
    }

    public void showDefault(ImageView imageView, int defaultRes) {
        displayResource(imageView, defaultRes);
    }

    /** Shows a drawable resource, shaped like the other pictures of this loader. */
    public void displayResource(ImageView imageView, int resId) {
        if (!canLoad(imageView)) {
            return;
        }
        Glide.with(imageView).load(resId).apply(options(resId)).into(imageView);
    }
}
