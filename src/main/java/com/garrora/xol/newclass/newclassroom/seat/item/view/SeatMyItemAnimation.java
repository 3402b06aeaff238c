/*
 * Adds poke and like effects to the seat animation. Each call wraps a sound and a fixed Lottie
 * asset in a task and hands it to the inherited manager. The manager stops whatever the shared
 * view is playing and starts the new task.
 */
package com.garrora.xol.newclass.newclassroom.seat.item.view;

import android.animation.Animator;
import android.content.Context;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.view.SeatAudio;

public class SeatMyItemAnimation extends SeatAnimation {
    public SeatMyItemAnimation(Context mContext, TALLottieAnimationView lottieView) {
        super(mContext, lottieView);
    }

    public void doPokeAnimation() {
        doAnimation(new PokeLottie());
    }

    public void doLikeItAnimation() {
        doAnimation(new LikeItLottie());
    }

    /**
     * Plays the like sound and clip. Ending or cancelling only hides the view through clearLottie;
     * the manager is not called back, unlike the win and point tasks.
     */
    class LikeItLottie extends LottieTask {
        @Override
        void startAnimated(final LottieManager mLottieManager) {
            // Shows the view and removes listeners left by the previous task before this task adds
            // its own.
            prepareLottie();
            SeatAudio.getInstance().playMedia(R.raw.seat_likeit);
            lottieView.setAnimation("seat_likeit/data.json");
            lottieView.setImageAssetsFolder("seat_likeit/images");
            lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    clearLottie();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    clearLottie();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            lottieView.playAnimation();
        }
    }

    /**
     * Follows the same steps as LikeItLottie, using the poke sound and the seat_poke assets.
     */
    class PokeLottie extends LottieTask {

        @Override
        void startAnimated(final LottieManager mLottieManager) {
            prepareLottie();
            SeatAudio.getInstance().playMedia(R.raw.seat_poke);
            lottieView.setAnimation("seat_poke/data.json");
            lottieView.setImageAssetsFolder("seat_poke/images");
            lottieView.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    clearLottie();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    clearLottie();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            lottieView.playAnimation();
        }
    }
}
