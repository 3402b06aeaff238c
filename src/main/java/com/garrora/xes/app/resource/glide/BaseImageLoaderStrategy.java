/*
 * Contract for image loading behind ImageLoaderManager, which holds one implementation and
 * forwards its instance calls to it. The variants differ by shape (plain, circle, bordered circle,
 * blur, rounded corners), by whether placeholder or error resources are given, and by whether the
 * result goes to an ImageView or a Glide Target<Bitmap>.
 */
package com.garrora.xes.app.resource.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;

/**
 * 功能：加载策略接口、可自主定义实现类
 */
public interface BaseImageLoaderStrategy {
    void loadImage(Context context, String url, int defDrawableId, ImageView imageView);

    /**
     * The Target receives the decoded Bitmap instead of an ImageView, so displaying it is up to
     * the caller.
     */
    void loadImageWithProgress(Context context, String url, Target<Bitmap> target);

    void loadImage(String url, ImageView imageView);

    void loadCircleImage(String url, int defDrawableId, ImageView imageView);

    void loadCircleImage(String url, ImageView imageView);

    void loadBlurImage(String url, ImageView imageView);

    /**
     * Same as the URL version but loads from a resource id.
     */
    void loadBlurImage(int imageUrlId, ImageView imageView);

    void loadCircleBorderTopImage(String url, int defDrawableId, ImageView imageView, float diffWidth, int diffColor);

    void loadCircleBorderImage(String url, int defDrawableId, ImageView imageView, float diffWidth, int diffColor);

    /**
     * @param context
     * @param url
     * @param defDrawableId
     * @param showw         圆角临渐距离
     * @param imageView
     */
    void loadRoundedCornersImage(Context context, String url, int defDrawableId, int showw, ImageView imageView);

    void loadRoundedCornersImage(Context context, String url, int defDrawableId, int showw, RoundedCornerType type, ImageView imageView);

    void loadRoundedCornersImage(Context context, String url, int defDrawableId, int erroId, int showw, ImageView imageView);

    void loadRoundedCornersImage(Context context, String url, int defDrawableId, int erroId, int showw, RoundedCornerType type, ImageView imageView);
}
