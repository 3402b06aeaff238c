/*
 * Lottie animation view that catches exceptions from drawing, loading from assets or JSON, and
 * playing, and reports them through AliyunLogManager with the asset name attached. It remembers
 * the image assets folder it was given and sets it again before the superclass handles attach,
 * state restore and visibility changes. Unless the custom image flag is set, setImageAssetDelegate
 * swaps the given delegate for a LottieImageAssetDelegate that downsamples images from that
 * folder. releaseLottieBitmap stops the animation, clears the drawable and listeners and can drop
 * the composition's image entries.
 */
package com.garrora.xol.base.business.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieImageAsset;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.aliyun.model.AliyunLogModel;
import com.garrora.xol.base.business.utility.LogUtil;

/**
 * description: 这个LottieAnimationView主要处理内存泄漏问题
 */
public class TALLottieAnimationView extends LottieAnimationView {

    private String TAG = "TALLottieAnimationView";

    private String imgAssetFolder;
    private String assetName;
    private boolean isSetCustomImg = false;

    public TALLottieAnimationView(Context context) {
        super(context);
    }

    public TALLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TALLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling after detach stops the animator from running while the view is off screen.
        cancelAnimation();
    }

    @Override
    public void onDraw(Canvas canvas) {
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            Log.e(TAG, "onDraw: ", e);
            // assetName is only set by setAnimation, so it prints as null for animations loaded
            // from JSON.
            aliyunLog("onDraw", assetName +" | "+e.getMessage());
        }
    }

    @Override
    public void setAnimation(String assetName) {
        try {
            super.setAnimation(assetName);
            // Stored only after the superclass call returns, so a load that throws keeps the
            // previous name for the logs.
            this.assetName = assetName;
            // Load failures reported through the listener are logged here instead of being thrown;
            // the listener is installed again on every call.
            super.setFailureListener(throwable -> {
                LogUtil.e(TAG, "setAnimation onFailure: " + assetName+" | "+throwable.getMessage() );
                aliyunLog("setAnimationFailure", assetName+" | "+throwable.getMessage());
            });
        } catch (Exception e) {
            LogUtil.e(TAG, "setAnimation" + e.getMessage());
            aliyunLog("setAnimation", e.getMessage());
        }
    }

    @Override
    public void playAnimation() {
        try {
            String imageAssetsFolder = getImageAssetsFolder();
            // Without an image folder the animation is not started; a timestamp and the caller
            // stack are logged instead, starting at index 1 so this method's own frame is left
            // out.
            if (TextUtils.isEmpty(imageAssetsFolder)) {
                StringBuilder methodStack = new StringBuilder();
                methodStack.append("timeStamp=" + System.currentTimeMillis() + "\n");
                StackTraceElement[] stackTraceElements = (new Throwable()).getStackTrace();
                if (stackTraceElements.length >= 1) {
                    for (int i = 1; i < stackTraceElements.length; i++) {
                        StackTraceElement stackTraceElement = stackTraceElements[i];
                        methodStack.append(stackTraceElement.getFileName() + ", Line: " + stackTraceElement.getLineNumber() + ", MethodName:" + stackTraceElement.getMethodName() + "\n");
                    }
                }
                aliyunLog("playAnimation", assetName + " | "+ methodStack);
            } else {
                super.playAnimation();
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "playAnimation: " + e.getMessage());
            aliyunLog("playAnimation", assetName+" | " + e.getMessage());
        }
    }

    /**
     * Sends one entry to AliyunLogManager with this view's tag as main module, so all reports from
     * this class group together.
     */
    private void aliyunLog(String subModule, String content) {
        AliyunLogModel aliyunLogModel = new AliyunLogModel();
        aliyunLogModel.mainModule = TAG;
        aliyunLogModel.subModule = subModule;
        aliyunLogModel.content = content;
        AliyunLogManager.log(aliyunLogModel);
    }

    public void releaseLottieBitmap() {
        releaseLottieBitmap(true);
    }

    /**
     * Only with clearCache true is the composition's image map emptied; any exception is swallowed
     * so release never throws to the caller.
     */
    public void releaseLottieBitmap(boolean clearCache) {
        try {
            cancelAnimation();
            clearAnimation();
            setImageDrawable(null);
            setImageBitmap(null);
            if (clearCache) {
                LottieComposition composition = getComposition();
                if (null != composition) {
                    composition.getImages().clear();
                }
            }
            removeAllUpdateListeners();
            removeAllAnimatorListeners();
        } catch (Exception e) {

        }
    }

    public boolean isSetCustomImg() {
        return isSetCustomImg;
    }

    public void setCustomImg(boolean setCustomImg) {
        isSetCustomImg = setCustomImg;
    }

    @Override
    public void setImageAssetDelegate(ImageAssetDelegate assetDelegate) {
        try {
            // The replacement needs the folder, so setImageAssetsFolder must be called first; with
            // isSetCustomImg true the caller's delegate is kept.
            if (!isSetCustomImg && getImageAssetsFolder() != null) {
                //解决图片decode的时候内存溢出的问题
                assetDelegate = new LottieImageAssetDelegate(getContext(), getImageAssetsFolder());
            }
            super.setImageAssetDelegate(assetDelegate);
        } catch (Exception e) {

        }
    }

    @Override
    public Bitmap updateBitmap(String id, Bitmap bitmap) {
        Bitmap bitmap1 = null;
        try {
            if (getComposition() != null && getComposition().getImages() != null) {
                LottieImageAsset asset = getComposition().getImages().get(id);
                if (asset != null) {
                    // The superclass returns the asset's previous bitmap, so the new one is
                    // stored on the asset after it.
                    bitmap1 = super.updateBitmap(id, bitmap);
                    asset.setBitmap(bitmap);
                }
            }
        } catch (Exception e) {
        }
        // Returns null when there is no composition, the id has no image asset, or the update
        // throws.
        return bitmap1;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (null != imgAssetFolder) {
            setImageAssetsFolder(imgAssetFolder);
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public void onAttachedToWindow() {
        if (null != imgAssetFolder) {
            setImageAssetsFolder(imgAssetFolder);
        }
        super.onAttachedToWindow();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        if (null != imgAssetFolder) {
            setImageAssetsFolder(imgAssetFolder);
        }
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void setImageAssetsFolder(String imageAssetsFolder) {
        // Remembered so the attach, restore and visibility hooks can apply it again.
        imgAssetFolder = imageAssetsFolder;
        super.setImageAssetsFolder(imageAssetsFolder);
    }

    @Override
    public void setAnimationFromJson(String animationJson, String cacheKey) {
        try {
            // Unlike setAnimation, this leaves assetName and the failure listener unchanged.
            super.setAnimationFromJson(animationJson, cacheKey);
        } catch (Exception e) {
            LogUtil.e(TAG, "setAnimationFromJson" + e.getMessage());
            aliyunLog("setAnimationFromJson", e.getMessage());
        }
    }
}
