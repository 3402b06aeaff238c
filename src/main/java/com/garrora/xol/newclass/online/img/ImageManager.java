package com.garrora.xol.newclass.online.img;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Picture loading of the live class through Glide: into image views (plain, circle, rounded
 * corners) or as a bitmap handed to a listener, and local drawables decoded at reduced size.
 */
public class ImageManager {

    private static volatile ImageManager instance;

    private final Context context;

    private ImageManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static ImageManager getInstance(Context context) {
        if (instance == null) {
            synchronized (ImageManager.class) {
                if (instance == null) {
                    instance = new ImageManager(context);
                }
            }
        }
        return instance;
    }

    /** Result of loading a picture as a bitmap; both run on the main thread. */
    public interface BitmapResultListener {
        void onSuccess(Bitmap bitmap);

        void onFail(Drawable errorDrawable);
    }

    /** Like BitmapResultListener, with the position the caller passed along. */
    public interface BitmapIndexResultListener {
        void onSuccess(Bitmap bitmap, int position);

        void onFail(Drawable errorDrawable);
    }

    /**
     * Glide refuses a destroyed activity, so nothing is loaded into its views.
     */
    private static boolean canLoad(View view) {
        if (view == null) {
            return false;
        }
        Context c = view.getContext();
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private static RequestOptions placeholder(int res) {
        return res == 0 ? new RequestOptions() : new RequestOptions().placeholder(res).error(res);
    }

    private void load(ImageView imageView, Object model, RequestOptions options) {
        if (!canLoad(imageView)) {
            return;
        }
        Glide.with(imageView).load(model).apply(options).into(imageView);
    }

    public void showImage(ImageView imageView, String url) {
        load(imageView, url, new RequestOptions());
    }

    public void showImage(ImageView imageView, int resId) {
        load(imageView, resId, new RequestOptions());
    }

    /** A picture from a local file, such as a downloaded animation's cover. */
    public void showImage(ImageView imageView, java.io.File file) {
        load(imageView, file, new RequestOptions());
    }

    /** The url's picture, with placeholder while it loads and when it fails. */
    public void showImage(ImageView imageView, String url, int placeholder) {
        load(imageView, url, placeholder(placeholder));
    }

    /** Keeps the picture's own proportions: it is fitted into the view, not cropped. */
    public void showImageWithoutScaleType(ImageView imageView, String url) {
        load(imageView, url, new RequestOptions().transform(new FitCenter()));
    }

    public void showImageWithoutScaleType(ImageView imageView, String url, int radius) {
        load(imageView, url, new RequestOptions().transform(new FitCenter(), new RoundedCorners(Math.max(1, radius))));
    }

    public void showFiltCenterImage(ImageView imageView, String url) {
        load(imageView, url, new RequestOptions().transform(new FitCenter()));
    }

    public void showCicleImage(ImageView imageView, String url) {
        load(imageView, url, new RequestOptions().transform(new CircleCrop()));
    }

    public void showCicleImage(ImageView imageView, String url, int placeholder) {
        load(imageView, url, placeholder(placeholder).transform(new CircleCrop()));
    }

    /** Center-cropped with corners rounded by radius pixels. */
    public void showCornerImage(ImageView imageView, String url, int radius) {
        showCornerImage(imageView, url, radius, 0);
    }

    public void showCornerImage(ImageView imageView, String url, int radius, int placeholder) {
        load(imageView, url, placeholder(placeholder).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))));
    }

    /** The url's picture with round corners, showing the given picture (such as the last one) while it loads. */
    public void showCornerImage(ImageView imageView, String url, int radius, Drawable placeholder) {
        load(imageView, url, new RequestOptions().placeholder(placeholder).transform(new CenterCrop(), new RoundedCorners(Math.max(1, radius))));
    }

    /** Loads the picture as a bitmap before showing it, so animated pictures show their first frame. */
    public void showBitmapImage(ImageView imageView, String url, int placeholder) {
        if (!canLoad(imageView)) {
            return;
        }
        Glide.with(imageView).asBitmap().load(url).apply(placeholder(placeholder)).into(imageView);
    }

    public void loadRadiusImage(String url, ImageView imageView, Transformation<Bitmap> transformation) {
        load(imageView, url, new RequestOptions().transform(transformation));
    }

    /** Shows the picture and tells the listener whether it came. */
    public void showImageWithListener(final ImageView imageView, String url, final BitmapResultListener listener) {
        if (!canLoad(imageView)) {
            return;
        }
        Glide.with(imageView).asBitmap().load(url).into(new CustomViewTarget<ImageView, Bitmap>(imageView) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                imageView.setImageBitmap(resource);
                if (listener != null) {
                    listener.onSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onFail(errorDrawable);
                }
            }

            @Override
            protected void onResourceCleared(@Nullable Drawable placeholder) {
                imageView.setImageDrawable(placeholder);
            }
        });
    }

    /** Loads the picture at url as a bitmap; an empty url fails at once. */
    public void getImage(String url, final BitmapResultListener listener) {
        if (TextUtils.isEmpty(url)) {
            if (listener != null) {
                listener.onFail(null);
            }
            return;
        }
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) {
                    listener.onSuccess(resource);
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (listener != null) {
                    listener.onFail(errorDrawable);
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    public void getImage(String url, final BitmapIndexResultListener listener, final int position) {
        getImage(url, new BitmapResultListener() {
            @Override
            public void onSuccess(Bitmap bitmap) {
                if (listener != null) {
                    listener.onSuccess(bitmap, position);
                }
            }

            @Override
            public void onFail(Drawable errorDrawable) {
                if (listener != null) {
                    listener.onFail(errorDrawable);
                }
            }
        });
    }

    /**
     * The bitmap scaled down by sampleSize in each direction; 1 or less returns it unchanged, as
     * does null.
     */
    public Bitmap getCompressBitmap(Bitmap bitmap, int sampleSize) {
        if (bitmap == null || sampleSize <= 1) {
            return bitmap;
        }
        int width = Math.max(1, bitmap.getWidth() / sampleSize);
        int height = Math.max(1, bitmap.getHeight() / sampleSize);
        return Bitmap.createScaledBitmap(bitmap, width, height, true);
    }

    /**
     * Decodes a drawable resource at 1/sampleSize of its size in each direction, in RGB_565, to keep
     * large backgrounds small in memory. Null when it is not a bitmap resource.
     */
    private Bitmap decodeResource(int resId, int sampleSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, sampleSize);
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeResource(context.getResources(), resId, options);
    }

    public void setCompressBitmap(ImageView imageView, int resId) {
        setCompressBitmap(imageView, resId, 1);
    }

    public void setCompressBitmap(ImageView imageView, int resId, int sampleSize) {
        if (imageView == null) {
            return;
        }
        Bitmap bitmap = decodeResource(resId, sampleSize);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
        } else {
            imageView.setImageResource(resId);
        }
    }

    public void setCompressBackground(View view, int resId) {
        if (view == null) {
            return;
        }
        Bitmap bitmap = decodeResource(resId, 1);
        if (bitmap != null) {
            view.setBackground(new BitmapDrawable(context.getResources(), bitmap));
        } else {
            view.setBackgroundResource(resId);
        }
    }
}
