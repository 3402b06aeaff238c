/*
 * Abstract card view that inflates a layout chosen by a subclass, sizes its two stacked image
 * faces for the device and layout mode, and flips from mCardViewBack to mCardViewFont. Each
 * constructor calls init, so getLayoutRes runs before any subclass field initializers, and its
 * implementations must not rely on subclass fields. The layout must contain the ids
 * online_card_view_front, online_card_view_back and online_epointcard_light. Callers can load an
 * image with setCardImgBg and then call startFlipAnim, whose listener fires when the one-second
 * flip ends.
 */
package com.garrora.xol.newclass.interact.epointcard.view.subview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.online.img.ImageManager;

public abstract class AbsPointCardView extends FrameLayout {

    public AbsPointCardView(@NonNull Context context) {
        super(context);
        init();
    }

    public AbsPointCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsPointCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * The face that the flip reveals; init leaves it INVISIBLE, and startFlipAnim makes it
     * visible.
     */
    protected ImageView mCardViewFont;
    /**
     * The face shown first, which turns away and fades out during the flip.
     */
    protected ImageView mCardViewBack;
    private void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutRes(), this);
        mCardViewFont = findViewById(R.id.online_card_view_front);
        mCardViewBack = findViewById(R.id.online_card_view_back);

        // Both faces are resized only when isSixteenNineMode is false. On a pad they become 100 by
        // 140 dp, unless attention mode or hide-other is on. On other device types they become 86
        // by 122 dp. In every other case the sizes from the layout stay.
        if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PAD) {
                if (!ClassConfigManager.get().isAttentionMode() && !ClassConfigManager.get().isHideOther()) {
                    ViewGroup.LayoutParams layoutParams = mCardViewFont.getLayoutParams();
                    layoutParams.width = ScreenUtils.INSTANCE.dp2px(100f);
                    layoutParams.height = ScreenUtils.INSTANCE.dp2px(140f);
                    mCardViewFont.setLayoutParams(layoutParams);
                    ViewGroup.LayoutParams layoutParams2 = mCardViewBack.getLayoutParams();
                    layoutParams2.width = ScreenUtils.INSTANCE.dp2px(100f);
                    layoutParams2.height = ScreenUtils.INSTANCE.dp2px(140f);
                    mCardViewBack.setLayoutParams(layoutParams2);
                }
            } else {
                ViewGroup.LayoutParams layoutParams = mCardViewFont.getLayoutParams();
                layoutParams.width = ScreenUtils.INSTANCE.dp2px(86f);
                layoutParams.height = ScreenUtils.INSTANCE.dp2px(122f);
                mCardViewFont.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams layoutParams2 = mCardViewBack.getLayoutParams();
                layoutParams2.width = ScreenUtils.INSTANCE.dp2px(86f);
                layoutParams2.height = ScreenUtils.INSTANCE.dp2px(122f);
                mCardViewBack.setLayoutParams(layoutParams2);
            }

        }


        // Protected so that subclasses can reach the light view found in their layout.
        mLightView = findViewById(R.id.online_epointcard_light);
        // Only the back face shows until the flip starts.
        mCardViewFont.setVisibility(INVISIBLE);
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected View mLightView;
    /**
     * Both faces turn together for 1000 ms. The back rotates 0 to 180 degrees around Y while
     * fading from 1 to 0, and mCardViewFont rotates -180 to 0 while fading from 0 to 1. At 500 ms
     * both faces are edge-on, at 90 and -90 degrees, and half transparent. animListener must not
     * be null, because it is called from the AnimatorSet end callback.
     */
    public void startFlipAnim(AnimListener animListener) {
        // The incoming face must be visible before the set starts, or its rotation and fade-in
        // would run while hidden.
        mCardViewFont.setVisibility(VISIBLE);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                //flip back 0 - 180
                ObjectAnimator.ofFloat(mCardViewBack, "rotationY", 0f, 180.0f),
                ObjectAnimator.ofFloat(mCardViewBack, "alpha", 1.0f, 0f),
                //flip font -180 - 0
                ObjectAnimator.ofFloat(mCardViewFont, "rotationY", -180f, 0f),
                ObjectAnimator.ofFloat(mCardViewFont, "alpha", 0f, 1f)
        );
        animatorSet.setDuration(1000).start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animListener.onAnimationEnd();
            }
        });
    }

    public interface AnimListener {
        void onAnimationEnd();
    }

    /**
     * Loads imgUrl into mCardViewFont through ImageManager, using placeHolder as the placeholder
     * resource. A null or empty URL does nothing, so the image from the layout stays.
     */
    public void setCardImgBg(String imgUrl, int placeHolder) {
        if (mCardViewFont != null && !TextUtils.isEmpty(imgUrl)) {
            ImageManager.getInstance(getContext()).showImage(mCardViewFont, imgUrl, placeHolder);
        }
    }
}
