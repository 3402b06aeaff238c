/*
 * Implements each strategy method with Glide. Each method first returns early when the relevant
 * context is null or belongs to a destroyed or finishing Activity, since starting a Glide request
 * for a destroyed activity fails. Most methods take that context from the ImageView; the first
 * loadImage and loadImageWithProgress use the given context, and the rounded-corner variants use
 * the given context only for dip2px. Each then builds one request: the URL or resource, an
 * optional placeholder and error image, at most one transformation, the memory cache left on, and
 * DiskCacheStrategy.RESOURCE so the transformed result is what gets cached on disk.
 */
package com.garrora.xes.app.resource.glide;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.target.Target;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.glide.transformation.GlideCircleTransform;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 功能：Glide加载策略实现类
 */
public class GlideImageLoaderStrategy implements BaseImageLoaderStrategy {

    @Override
    public void loadImage(Context context, String url, final int defDrawableId, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }

        // loadNormal repeats the destroyed check and uses defDrawableId as both the placeholder
        // and the error image.
        loadNormal(context, url, defDrawableId, imageView);
    }

    @Override
    public void loadImageWithProgress(Context context, String url, Target<Bitmap> target) {
        if (isActivityDestroyed(context)) {
            return;
        }

        // asBitmap makes the target receive a Bitmap; the caching settings match the ImageView
        // loads.
        RequestBuilder<Bitmap> request = Glide.with(context).asBitmap().load(url);

        request.dontAnimate().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).into(target);
    }

    @Override
    public void loadImage(String url, ImageView imageView) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }

        // Same caching as the other loads, but with no placeholder, error image or transformation.
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(false)
                .into(imageView);
    }

    @Override
    public void loadCircleImage(String url, int defDrawableId, ImageView imageView) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        // GlideCircleTransform receives the view's context; the circular crop itself is defined in
        // that class.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(defDrawableId)
                .dontAnimate()
                .transform(new GlideCircleTransform(imageView.getContext()))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    @Override
    public void loadCircleImage(String url, ImageView imageView) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .dontAnimate()
                .transform(new GlideCircleTransform(imageView.getContext()))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    @Override
    public void loadBlurImage(String url, ImageView imageView) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        // BlurTransformation with radius 25 and a 500 ms cross-fade transition; the resource-id
        // overload below builds the same request.
        Glide.with(imageView.getContext())
                .load(url)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .dontAnimate()
                .transform(new BlurTransformation(25))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    @Override
    public void loadBlurImage(int imageUrlId, ImageView imageView) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(imageUrlId)
                .transition(DrawableTransitionOptions.withCrossFade(500))
                .dontAnimate()
                .transform(new BlurTransformation(25))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    @Override
    public void loadCircleBorderTopImage(String url, int defDrawableId, ImageView imageView, float diffWidth, int diffColor) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        // The top-border and plain-border loaders differ only in the final boolean passed to
        // GlideCircleTransform along with the border width and color.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(defDrawableId)
                .dontAnimate()
                .transform(new GlideCircleTransform(imageView.getContext(), diffWidth, diffColor, true))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    @Override
    public void loadCircleBorderImage(String url, int defDrawableId, ImageView imageView, float diffWidth, int diffColor) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(defDrawableId)
                .dontAnimate()
                .transform(new GlideCircleTransform(imageView.getContext(), diffWidth, diffColor, false))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    @Override
    public void loadRoundedCornersImage(Context context, String url, int defDrawableId, int showw, ImageView imageView) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        // showw goes through ScreenUtil.dip2px with the caller's context to become the corner
        // radius, and a margin of 0 keeps the image uninset. With no corner type given,
        // RoundedCornersTransformation rounds all four corners.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(defDrawableId)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(ScreenUtil.dip2px(context, showw), 0))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    /**
     * @param context
     * @param url
     * @param defDrawableId
     * @param erroId
     * @param showw         圆角临渐距离
     * @param imageView
     */
    @Override
    public void loadRoundedCornersImage(Context context, String url, int defDrawableId, int erroId, int showw, ImageView imageView) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        // defDrawableId is shown while loading and erroId if the load fails.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(defDrawableId)
                .error(erroId)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(ScreenUtil.dip2px(context, showw), 0))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    @Override
    public void loadRoundedCornersImage(Context context, String url, int defDrawableId, int showw, RoundedCornerType type, ImageView imageView) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        // type.value is passed to RoundedCornersTransformation as its corner type, so only the
        // corners it selects are rounded.
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(defDrawableId)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(ScreenUtil.dip2px(context, showw), 0, type.value))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }

    @Override
    public void loadRoundedCornersImage(Context context, String url, int defDrawableId, int erroId, int showw, RoundedCornerType type, ImageView imageView) {
        if (imageView == null || isActivityDestroyed(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(defDrawableId)
                .error(erroId)
                .dontAnimate()
                .transform(new RoundedCornersTransformation(ScreenUtil.dip2px(context, showw), 0, type.value))
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }


    /**
     * Used only by the first loadImage; it is the one request that sets an error image without
     * taking a separate error id.
     */
    private void loadNormal(Context context, String url, final int defDrawableId, ImageView imageView) {
        if (isActivityDestroyed(context)) {
            return;
        }

        Glide.with(context)
                .load(url)
                .placeholder(defDrawableId)
                .error(defDrawableId)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(imageView);
    }


    /**
     * Only a context that is itself an Activity is inspected; an application context or a wrapper
     * counts as alive. Null counts as destroyed, and so does a finishing activity, so callers drop
     * loads started during finish.
     */
    private boolean isActivityDestroyed(Context context) {
        if (context == null) {
            return true;
        }

        if (context instanceof Activity) {
            Activity activity = ((Activity) context);

            if (activity.isDestroyed() || activity.isFinishing()) {
                return true;
            }

            return false;
        }
        return false;
    }
}
