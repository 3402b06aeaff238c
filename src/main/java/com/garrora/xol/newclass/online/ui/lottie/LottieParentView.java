/*
 * Hosts Lottie animation views in this FrameLayout and remembers the last one handed in, so it can
 * later be returned, cancelled or cleared. The add methods size the child, enable a hardware layer
 * and merge paths, then play it, leave it idle or show a static drawable in its place. Two of them
 * place the child in a quarter of the parent or in a centered 300 dp square. SubViewBuilder
 * prepares the animation view before it is handed over. One overload loads a composition
 * asynchronously and swaps the asset image_0 for a supplied avatar before playing.
 */
package com.garrora.xol.newclass.online.ui.lottie;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieImageAsset;
import com.airbnb.lottie.LottieListener;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;

import java.io.IOException;
import java.io.InputStream;

public class LottieParentView extends FrameLayout {

    public LottieParentView(Context context) {
        this(context, null);
    }

    public LottieParentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottieParentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The most recently added child. Each add method overwrites it without removing an earlier
     * child, and remove or removeAllSubViews clear it.
     */
    private TALLottieAnimationView animationView;

    /**
     * Fills the parent and starts playing at once.
     */
    public void addAndPlay(TALLottieAnimationView animationView) {
        this.animationView = animationView;
        animationView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        //若不支持16:9,则按照屏幕最大化,但可能会出现动画错位
        if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            // CENTER_CROP fills the parent while keeping the animation's aspect ratio, cropping
            // whatever overflows.
            animationView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        addView(animationView);
        // Rendering into a hardware layer lets frames be composited from a GPU layer. Lottie's
        // merge paths must be enabled explicitly and take effect only on KitKat and later.
        animationView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animationView.enableMergePathsForKitKatAndAbove(true);
        animationView.playAnimation();
    }



    /**
     * 添加Lottie View
     */
    public void addLottieView(TALLottieAnimationView animationView) {
        // Same setup as addAndPlay, but without the scale type choice and without starting
        // playback, so the caller plays it later, for example through getAnimationView.
        this.animationView = animationView;
        animationView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(animationView);
        animationView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animationView.enableMergePathsForKitKatAndAbove(true);
    }

    public TALLottieAnimationView getAnimationView() {
        return animationView;
    }

    public void remove(TALLottieAnimationView talLottieAnimationView) {
        removeView(talLottieAnimationView);
        // The given view is always removed, but the tracked reference is cleared only when it is
        // that same instance.
        if (animationView == talLottieAnimationView) {
            animationView = null;
        }
    }

    /**
     * 删除此控件下所有View
     * 若之前持有subView，则调用此方法后，不能再对subView做任何操作
     */
    public void removeAllSubViews() {
        removeAllViews();
        // The tracked view is cancelled after removal so its animation does not keep running
        // detached; other children are only removed.
        if (animationView != null) {
            animationView.cancelAnimation();
            animationView = null;
        }
    }

    /**
     * Builds one animation view per builder, and build returns that same instance each time it is
     * called.
     */
    public static class SubViewBuilder {
        private TALLottieAnimationView animationView;

        private SubViewBuilder(Context context) {
            animationView = new TALLottieAnimationView(context);
        }

        public static SubViewBuilder create(Context context) {
            return new SubViewBuilder(context);
        }

        public SubViewBuilder setLottieFileName(String fileName) {
            animationView.setAnimation(fileName);
            return this;
        }

        public SubViewBuilder setLottieImageAssetsFolder(String assetsFolder) {
            // Null or empty falls back to "/", so setImageAssetsFolder never receives an empty
            // value.
            if (TextUtils.isEmpty(assetsFolder)) {
                assetsFolder = "/";
            }
            animationView.setImageAssetsFolder(assetsFolder);
            return this;
        }

        public TALLottieAnimationView build() {
            return animationView;
        }
    }

    /**
     * 直接显示兜底图片，不加载lottie动画。
     */
    public void showDowngradePic(TALLottieAnimationView animationView, int drawableResId) {
        // Adds the view like addLottieView but draws the given drawable instead of any animation.
        this.animationView = animationView;
        animationView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(animationView);
        animationView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animationView.enableMergePathsForKitKatAndAbove(true);
        animationView.setImageResource(drawableResId);
    }

    /**
     * position must be non-null, because a switch on a null String throws NullPointerException;
     * any value other than the five names is placed like "mid". The parent's current size is read,
     * so before the first layout both dimensions are 0 and the quarter sizes come out 0.
     */
    public void addAndPlay(TALLottieAnimationView animationView, String position, int loopCount, final Bitmap avatarBitmap, String lottieFileName) {
        this.animationView = animationView;
        int parentWidth = LottieParentView.this.getWidth();
        int parentHeight = LottieParentView.this.getHeight();
        int positionInt = -1;
        switch (position) {
            case "leftTop":
                positionInt = 0;
                break;
            case "leftBottom":
                positionInt = 1;
                break;
            case "rightTop":
                positionInt = 2;
                break;
            case "rightBottom":
                positionInt = 3;
                break;
            case "mid":
                positionInt = 4;
                break;
        }
        FrameLayout.LayoutParams layoutParams;
        // Example with a 1920 x 1080 parent: "rightBottom" gives a 960 x 540 child with left
        // margin 960 and top margin 540, filling the lower right quarter. "leftTop" gives the same
        // size at margins 0, 0.
        switch (positionInt) {
            case 0:
                layoutParams = new FrameLayout.LayoutParams(parentWidth / 2, parentHeight / 2);
                layoutParams.setMargins(0, 0, 0, 0);
                break;
            case 1:
                layoutParams = new FrameLayout.LayoutParams(parentWidth / 2, parentHeight / 2);
                layoutParams.setMargins(0, parentHeight / 2, 0, 0);
                break;
            case 2:
                layoutParams = new FrameLayout.LayoutParams(parentWidth / 2, parentHeight / 2);
                layoutParams.setMargins(parentWidth / 2, 0, 0, 0);
                break;
            case 3:
                layoutParams = new FrameLayout.LayoutParams(parentWidth / 2, parentHeight / 2);
                layoutParams.setMargins(parentWidth / 2, parentHeight / 2, 0, 0);
                break;
            case 4:
                // The 300 dp square is offset on each axis by half the parent minus 150 dp, which
                // centers it on the parent. On a parent narrower than 300 dp the margin goes
                // negative.
                layoutParams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 300), ScreenUtil.dip2px(getContext(), 300));
                layoutParams.setMargins(parentWidth / 2 - ScreenUtil.dip2px(getContext(), 150), parentHeight / 2 - ScreenUtil.dip2px(getContext(), 150), 0, 0);
                break;
            default:
                layoutParams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 300), ScreenUtil.dip2px(getContext(), 300));
                layoutParams.setMargins(parentWidth / 2 - ScreenUtil.dip2px(getContext(), 150), parentHeight / 2 - ScreenUtil.dip2px(getContext(), 150), 0, 0);
                break;
        }
        animationView.setLayoutParams(layoutParams);
        addView(animationView);
        animationView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animationView.enableMergePathsForKitKatAndAbove(true);
        // Lottie's repeat count: 0 plays once, and each extra unit replays the animation once
        // more.
        animationView.setRepeatCount(loopCount);
        //fill target asset
        final Bitmap[] scaledBitmap = new Bitmap[1];
        // Without an avatar, the view plays whatever animation it already has, and lottieFileName
        // is not used.
        if (avatarBitmap != null) {
            // The composition is parsed from the named asset file. onResult runs later, once
            // loading succeeds, so with an avatar, playback starts only then.
            LottieCompositionFactory.fromAsset(LottieParentView.this.getContext(), lottieFileName).addListener(new LottieListener<LottieComposition>() {
                @Override
                public void onResult(LottieComposition composition) {
                    animationView.setImageAssetDelegate(new ImageAssetDelegate() {
                        @Override
                        public Bitmap fetchBitmap(LottieImageAsset asset) {
                            // Only the asset with id "image_0" is replaced by the avatar, scaled
                            // without filtering to the asset's declared size. Every other asset is
                            // decoded from the view's image assets folder.
                            if (asset.getId().equals("image_0")) {
                                scaledBitmap[0] = Bitmap.createScaledBitmap(avatarBitmap, asset.getWidth(), asset.getHeight(), false);
                                return scaledBitmap[0];
                            } else {
                                return decodeAssetBitmap(animationView.getImageAssetsFolder(), asset.getFileName());
                            }
                        }
                    });
                    //目前采用重新设置composition的方案来适配不同的asset
                    animationView.cancelAnimation();
                    // Playback is stopped and the composition set again after the new delegate is
                    // installed, so image loading goes through that delegate. image_0 is then
                    // updated and playback started.
                    animationView.setComposition(composition);
                    animationView.updateBitmap("image_0", scaledBitmap[0]);
                    animationView.playAnimation();
                }
            });
        } else {
            animationView.playAnimation();
        }

    }

    /**
     * Joins folder and file with exactly one slash: "images" + "a.png" and "images/" + "a.png"
     * both give "images/a.png", and an empty folder gives "a.png". Returns null when the asset
     * cannot be opened, and BitmapFactory also yields null for data it cannot decode.
     */
    private Bitmap decodeAssetBitmap(String folder, String fileName) {
        String path = TextUtils.isEmpty(folder) ? fileName
                : (folder.endsWith("/") ? folder + fileName : folder + "/" + fileName);
        InputStream is = null;
        try {
            is = getContext().getAssets().open(path);
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            return null;
        } finally {
            // The stream is closed on every path. A failure while closing is ignored, because by
            // then the bitmap has been decoded or null is being returned.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * Same placement rules as the five-argument addAndPlay, including the non-null position
     * requirement, but shows a static drawable instead of playing an animation.
     */
    public void showPrivateMemeDowngradePic(TALLottieAnimationView animationView, String position, int drawableResId) {
        this.animationView = animationView;
        int parentWidth = LottieParentView.this.getWidth();
        int parentHeight = LottieParentView.this.getHeight();
        int positionInt = -1;
        switch (position) {
            case "leftTop":
                positionInt = 0;
                break;
            case "leftBottom":
                positionInt = 1;
                break;
            case "rightTop":
                positionInt = 2;
                break;
            case "rightBottom":
                positionInt = 3;
                break;
            case "mid":
                positionInt = 4;
                break;
        }
        FrameLayout.LayoutParams layoutParams;
        switch (positionInt) {
            case 0:
                layoutParams = new FrameLayout.LayoutParams(parentWidth / 2, parentHeight / 2);
                layoutParams.setMargins(0, 0, 0, 0);
                break;
            case 1:
                layoutParams = new FrameLayout.LayoutParams(parentWidth / 2, parentHeight / 2);
                layoutParams.setMargins(0, parentHeight / 2, 0, 0);
                break;
            case 2:
                layoutParams = new FrameLayout.LayoutParams(parentWidth / 2, parentHeight / 2);
                layoutParams.setMargins(parentWidth / 2, 0, 0, 0);
                break;
            case 3:
                layoutParams = new FrameLayout.LayoutParams(parentWidth / 2, parentHeight / 2);
                layoutParams.setMargins(parentWidth / 2, parentHeight / 2, 0, 0);
                break;
            case 4:
                layoutParams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 300), ScreenUtil.dip2px(getContext(), 300));
                layoutParams.setMargins(parentWidth / 2 - ScreenUtil.dip2px(getContext(), 150), parentHeight / 2 - ScreenUtil.dip2px(getContext(), 150), 0, 0);
                break;
            default:
                layoutParams = new FrameLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 300), ScreenUtil.dip2px(getContext(), 300));
                layoutParams.setMargins(parentWidth / 2 - ScreenUtil.dip2px(getContext(), 150), parentHeight / 2 - ScreenUtil.dip2px(getContext(), 150), 0, 0);
                break;
        }
        animationView.setLayoutParams(layoutParams);
        addView(animationView);
        animationView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        animationView.enableMergePathsForKitKatAndAbove(true);
        animationView.setImageResource(drawableResId);
    }
}
