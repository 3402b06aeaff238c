/*
 * Single entry point for image loading. Instance methods forward to a BaseImageLoaderStrategy,
 * created as a GlideImageLoaderStrategy in the constructor, and usually take the Context from the
 * ImageView. The static methods call Glide directly, so the strategy's destroyed-activity check
 * does not run for them. The static load*Return methods deliver the result to custom targets
 * instead of an ImageView.
 */
package com.garrora.xes.app.resource.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.glide.target.BitmapCustomTarget;
import com.garrora.xes.app.resource.glide.target.DrawableCustomTarget;
import com.garrora.xes.app.resource.glide.target.FileCustomTarget;
import com.garrora.xes.app.resource.glide.target.GifDrawableCustomTarget;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * 功能：图片加载管理--用于管理图片加载策略
 */
public class ImageLoaderManager {
    public static final int PIC_DEFAULT_TYPE = 0;
    public static final int LOAD_STRATEGY_DEFAULT = 0;

    /**
     * volatile, together with the double null check in getInstance, lets other threads see a fully
     * constructed instance.
     */
    private static volatile ImageLoaderManager mInstance;
    private BaseImageLoaderStrategy mStrategy;

    public static ImageLoaderManager getInstance() {
        if (mInstance == null) {
            synchronized (ImageLoaderManager.class) {
                if (mInstance == null) {
                    mInstance = new ImageLoaderManager();
                }
            }
        }

        return mInstance;
    }

    /**
     * Each instance builds its own GlideImageLoaderStrategy; getInstance hands out one shared
     * instance.
     */
    public ImageLoaderManager() {
        mStrategy = new GlideImageLoaderStrategy();
    }

    /**
     * 功能描述：加载图片   @param url                图片加载地址
     */
    public void loadImage(String url, ImageView imageView) {
        this.mStrategy.loadImage(url, imageView);
    }

    /**
     * 功能描述：设置默认图片资源   @param url                图片加载地址   @param defaultImageId 默认图片资源id    @param imageView  imageView
     */
    public void loadImage(String url, int defaultImageId, ImageView imageView) {
        // imageView must not be null: its context is read here, before the strategy's own null
        // check runs.
        this.mStrategy.loadImage(imageView.getContext(), url, defaultImageId, imageView);
    }

    public void loadImageWithProgress(Context context, String url, Target<Bitmap> target) {
        this.mStrategy.loadImageWithProgress(context, url, target);
    }

    /*
     * 功能描述：加载圆角图片
     * @param url
     * @param defaultImageId
     * @param cornerRadius
     * @param imageView
     */
    public void loadRoundedCornersImages(String url, int defaultImageId, int cornerRadius, ImageView imageView) {
        // cornerRadius arrives at the strategy as showw and is converted there, so 8 becomes
        // ScreenUtil.dip2px(context, 8) pixels of radius.
        this.mStrategy.loadRoundedCornersImage(imageView.getContext(), url, defaultImageId, cornerRadius, imageView);
    }

    public void loadRoundedCornersImages(String url, int defaultImageId, int errorImageId, int cornerRadius, ImageView imageView) {
        this.mStrategy.loadRoundedCornersImage(imageView.getContext(), url, defaultImageId, errorImageId, cornerRadius, imageView);
    }

    /**
     * 加载指定圆角类型的圆角图片
     *
     * @param url
     * @param defaultImageId 占位图
     * @param cornerRadius
     * @param imageView
     */
    public void loadRoundedCornersImages(String url, int defaultImageId, int cornerRadius, RoundedCornerType type, ImageView imageView) {
        // type chooses which corners are rounded; the errorImageId overload below also sets an
        // image to show on failure.
        this.mStrategy.loadRoundedCornersImage(imageView.getContext(), url, defaultImageId, cornerRadius, type, imageView);
    }

    public void loadRoundedCornersImages(String url, int defaultImageId, int errorImageId, int cornerRadius, RoundedCornerType type, ImageView imageView) {
        this.mStrategy.loadRoundedCornersImage(imageView.getContext(), url, defaultImageId, errorImageId, cornerRadius, type, imageView);
    }

    /**
     * 功能描述：加载圆形图片
     */
    public void loadCircleImage(String url, int defaultImageId, ImageView imageView) {
        // The strategy does the null and destroyed checks, and the view's own context drives
        // Glide.
        this.mStrategy.loadCircleImage(url, defaultImageId, imageView);
    }

    /**
     * 功能描述：加载圆形图片
     */
    public void loadCircleImage(String url, ImageView imageView) {
        this.mStrategy.loadCircleImage(url, imageView);
    }

    /**
     * 功能描述：加载圆形、带边框图片
     */
    public void loadCircleBorderTopImage(String url, int defaultImageId, ImageView imageView, float bordWidth, int bordColor) {
        this.mStrategy.loadCircleBorderTopImage(url, defaultImageId, imageView, bordWidth, bordColor);
    }

    public void loadCircleBorderImage(String url, int defaultImageId, ImageView imageView, float bordWidth, int bordColor) {
        this.mStrategy.loadCircleBorderImage(url, defaultImageId, imageView, bordWidth, bordColor);
    }

    /**
     * 功能描述：加载模糊图片
     */
    public void loadBlurImage(String url, ImageView imageView) {
        // Radius-25 blur with a cross-fade; the int overload below blurs a resource id instead of
        // a URL.
        this.mStrategy.loadBlurImage(url, imageView);
    }

    public void loadBlurImage(int imageUrlId, ImageView imageView) {
        this.mStrategy.loadBlurImage(imageUrlId, imageView);
    }


    /**
     * 系统图片加载
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static void display(Context context, String url, ImageView imageView, Drawable holder, Drawable error) {
        // The context must still be usable with Glide.with, because no destroyed-activity check
        // runs in these static methods.
        Glide.with(context).load(url).placeholder(holder).error(error).into(imageView);
    }

    public static void display(Context context, String url, ImageView imageView, int holder, int error) {
        Glide.with(context).load(url).placeholder(holder).error(error).into(imageView);
    }

    public static void display(Context context, int drawableId, ImageView imageView) {
        // Loads a resource id with no placeholder, error image or caching options.
        Glide.with(context).load(drawableId).into(imageView);
    }

    public static void display(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayRoundHead(Context context, String url, ImageView imageView, int error) {
        RequestOptions options = new RequestOptions().circleCrop();
        // circleCrop comes from RequestOptions, and the same resource serves as both the
        // placeholder and the error image.
        Glide.with(context).load(url).apply(options).placeholder(error).error(error).into(imageView);
    }

    public static void displayRound(Context context,int resId, ImageView imageView, int error) {
        // CenterCrop runs before the rounded corners, so the corners are cut from the cropped
        // image; the radius is dip2px of 4.0 with no margin.
        Glide.with(context).load(resId).transform(new CenterCrop(), new RoundedCornersTransformation(ScreenUtil.dip2px(context, 4.0f), 0)).placeholder(error).error(error).into(imageView);
    }

    public static void loadBitmapReturn(Context context, String url, int error, BitmapCustomTarget target) {
        // error is applied only as the placeholder; none of the four load*Return methods sets an
        // error() drawable.
        Glide.with(context).asBitmap().load(url).placeholder(error).into(target);
    }

    public static void loadReturn(Context context, String url, int error, DrawableCustomTarget target) {
        Glide.with(context).load(url).placeholder(error).into(target);
    }

    public static void loadGifReturn(Context context, String url, int error, GifDrawableCustomTarget target) {
        // asGif makes the target receive an animated GIF drawable rather than a static one.
        Glide.with(context).asGif().load(url).placeholder(error).into(target);
    }

    public static void loadFileReturn(Context context, String url, int error, FileCustomTarget target) {
        // asFile makes the target receive the downloaded File rather than a decoded image.
        Glide.with(context).asFile().load(url).placeholder(error).into(target);
    }
}
