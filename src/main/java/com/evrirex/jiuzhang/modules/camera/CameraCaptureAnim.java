/*
 * Two static capture animations for the camera screen. playCaptureTranAnim places the captured
 * photo in a container, shrinks it while sliding it left and down, then empties the container and
 * calls back. playCaptureAlphaAnim flashes an overlay view and hides it again.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evrirex.jiuzhang.lib.framework.utils.XesDensityUtils;

public class CameraCaptureAnim {
    public static final String TAG = CameraCaptureAnim.class.getSimpleName();
    /**
     * Fired when the shrink animation ends, or immediately when there is no container.
     */
    public interface CaptureListener {
        void onAnimEnd();
    }

    public static void playCaptureTranAnim(final ViewGroup parent, String path,
                                           final CaptureListener listener) {
        // With no container the animation is skipped, but the listener still fires, so the
        // caller's follow-up always runs.
        if (parent == null) {
            if (listener != null) {
                listener.onAnimEnd();
            }
            return;
        }
        final int bottomMargin = XesDensityUtils.dp2px(155);
        int beginBottomMargin = XesDensityUtils.dp2px(62) ;
        int beginLeftMargin = XesDensityUtils.dp2px(87) ;

        ImageView captureImage = new ImageView(parent.getContext());
        // Decodes the whole file on the calling thread; the image fills the parent except for a
        // 155dp strip kept clear at the bottom.
        captureImage.setImageBitmap(BitmapFactory.decodeFile(path));
        captureImage.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                , FrameLayout.LayoutParams.MATCH_PARENT));
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) captureImage.getLayoutParams();
        layoutParams1.bottomMargin = bottomMargin;
        captureImage.setLayoutParams(layoutParams1);

        // Clearing first leaves the new capture as the container's only child.
        if (parent.getChildCount() > 0) {
            parent.removeAllViews();
        }
        parent.addView(captureImage);


        int width = parent.getWidth();
        int height = parent.getHeight();
        // Parent size is read now, so it is 0 before layout. At 1080×2000 px, assuming dp2px
        // scales by 3 (62dp=186, 155dp=465, 87dp=261): moveX = 540−186 = 354 and moveY =
        // 1535/2+261 = 767+261 = 1028, so the image travels 354 px left and 1028 px down.
        int moveX = width / 2 - beginBottomMargin;
        int moveY = (height - bottomMargin) / 2 + beginLeftMargin;

        ObjectAnimator anim1 = ObjectAnimator.ofFloat(captureImage, "translationX", -moveX);
        ObjectAnimator anim2 = ObjectAnimator.ofFloat(captureImage, "translationY", moveY);
        // Scaling to 0.01 about the default centre pivot shrinks the image almost to a point while
        // it moves.
        ObjectAnimator anim3 = ObjectAnimator.ofFloat(captureImage, "scaleX", 0.01f);
        ObjectAnimator anim4 = ObjectAnimator.ofFloat(captureImage, "scaleY", 0.01f);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // When the 500 ms set ends, the shrunken image is removed before the listener is
                // told.
                if (parent.getChildCount() > 0) {
                    parent.removeAllViews();
                }
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }
        });
        animatorSet.playTogether(anim1, anim2, anim3, anim4);
        animatorSet.setDuration(500);
        animatorSet.start();
    }

    public static void playCaptureAlphaAnim(final View mCameraCaptureAnim) {
        if (mCameraCaptureAnim == null) {
            return;
        }

        mCameraCaptureAnim.setVisibility(View.VISIBLE);
        // A 150 ms fade from 0.8 to transparent gives a short flash; ending GONE stops it drawing
        // or taking space, and the next call makes it visible again.
        ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(mCameraCaptureAnim, "alpha", 0.8f, 0f);
        alphaAnim.setDuration(150);
        alphaAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mCameraCaptureAnim.setVisibility(View.GONE);
            }
        });
        alphaAnim.start();
    }
}
