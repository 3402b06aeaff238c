/*
 * Plays the attention-mode win streak as two Lottie clips, one after the other, on two extra
 * views. Poke, like, point and static-image behaviour come from the parent classes. doWinAnimation
 * stops those views and hands a LottieWinNumAttation task to the inherited manager. The task's own
 * prepareLottie and clearLottie act on the two views instead of the parent's view. The end of the
 * first clip starts the second; the end of the second restores the static streak image and reports
 * completion.
 */
package com.garrora.xol.newclass.newclassroom.seat.item.view;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.garrora.xol.base.business.view.TALLottieAnimationView;

public class SeatAttentionModeAnimation extends SeatMyItemAnimation {
    /**
     * Holds exactly the two clip views when built with three views. Otherwise it is the whole
     * argument array, and startAnimated skips the streak unless its length is 2.
     */
    private TALLottieAnimationView[] lottieViews;//动画播放view(连赢)

    /**
     * Asset folders for the first clip, indexed by winNum - 2; each folder holds data.json and an
     * images folder.
     */
    private String[] winFilesPart1 = new String[]{
            "onlline_seat_attention_mode_winnum/part1/2lian_part1/",//1
            "onlline_seat_attention_mode_winnum/part1/3lian_part1/",//2
            "onlline_seat_attention_mode_winnum/part1/4lian_part1/",//3
            "onlline_seat_attention_mode_winnum/part1/5lian_part1/",//4
            "onlline_seat_attention_mode_winnum/part1/6lian_part1/",//5
            "onlline_seat_attention_mode_winnum/part1/chaoshen_part1/"//6
    };


    /**
     * Folders for the second clip, in the same order as winFilesPart1, so one index picks a
     * matching pair.
     */
    private String[] winFilesPart2 = new String[]{
            "onlline_seat_attention_mode_winnum/part2/2lian_part2/",//1
            "onlline_seat_attention_mode_winnum/part2/3lian_part2/",//2
            "onlline_seat_attention_mode_winnum/part2/4lian_part2/",//3
            "onlline_seat_attention_mode_winnum/part2/5lian_part2/",//4
            "onlline_seat_attention_mode_winnum/part2/6lian_part2/",//5
            "onlline_seat_attention_mode_winnum/part2/chaoshen_part2/"//6
    };


    /**
     * Needs at least one view, since the first always goes to the parent. With three views (a, b,
     * c) the parent gets a, and b and c play the two clips. With any other count the parent still
     * gets the first view and lottieViews keeps all of them.
     */
    public SeatAttentionModeAnimation(Context mContext, TALLottieAnimationView... lottieView) {
        super(mContext, lottieView[0]);
        // 三个view时, 第一个交给父类, 其余两个用于两段连赢动画
        if (lottieView.length == 3) {
            this.lottieViews = new TALLottieAnimationView[2];
            this.lottieViews[0] = lottieView[1];
            this.lottieViews[1] = lottieView[2];
        } else {
            this.lottieViews = lottieView;
        }
    }

    @Override
    public void doWinAnimation(ImageView ivWinNum, int winNum) {
        // The inherited manager only stops the parent's view, so any clip still running on the
        // extra views is hidden and stopped here first.
        for (int i = 0; i < lottieViews.length; i++) {
            if (this.lottieViews[i].isAnimating()) {
                this.lottieViews[i].setVisibility(View.GONE);
                this.lottieViews[i].cancelAnimation();
            }
        }

        doAnimation(new LottieWinNumAttation(ivWinNum, winNum));
    }


    private class LottieWinNumAttation extends LottieTask {
        private final int winNum;
        private ImageView ivWinNum;

        /**
         * 连续赢 动画
         */
        private String getAnimationJsonFilePart1(int num) {
            String winJsonFillPath = null;
            // Same mapping as the parent's single-file lookup: 2 to 6 pick indexes 0 to 4 (4 gives
            // 4lian_part1), 7 and above pick the chaoshen entry, and below 2 gives null.
            if (num < 2) {
                return winJsonFillPath;
            } else if (num >= 7) {
                //大于六次
                winJsonFillPath = winFilesPart1[winFilesPart1.length - 1];
            } else {
                winJsonFillPath = winFilesPart1[num - 2];
            }
            return winJsonFillPath;
        }

        private String getAnimationJsonFilePart2(int num) {
            String winJsonFillPath = null;
            if (num < 2) {
                return winJsonFillPath;
            } else if (num >= 7) {
                //大于六次
                winJsonFillPath = winFilesPart2[winFilesPart2.length - 1];
            } else {
                winJsonFillPath = winFilesPart2[num - 2];
            }
            return winJsonFillPath;
        }


        LottieWinNumAttation(ImageView ivWinNum, int winNum) {
            this.ivWinNum = ivWinNum;
            this.winNum = winNum;
        }

        /**
         * Runs only after startAnimated has checked for two views. Shows the first clip's view,
         * keeps the second hidden until its turn and removes old listeners from both.
         */
        @Override
        public void prepareLottie() {
            lottieViews[0].setVisibility(View.VISIBLE);
            lottieViews[0].removeAllAnimatorListeners();
            lottieViews[1].setVisibility(View.GONE);
            lottieViews[1].removeAllAnimatorListeners();
        }

        @Override
        public void clearLottie() {
            lottieViews[0].setVisibility(View.GONE);
            lottieViews[0].clearAnimation();
            lottieViews[1].setVisibility(View.GONE);
            lottieViews[1].clearAnimation();
        }

        @Override
        void startAnimated(final LottieManager mLottieManager) {
            String winJsonFillPart1 = getAnimationJsonFilePart1(winNum);//赢动画加载
            String winJsonFillPart2 = getAnimationJsonFilePart2(winNum);//赢动画加载
            // If either folder is missing (winNum below 2) or there are not exactly two views, the
            // task finishes at once.
            if (TextUtils.isEmpty(winJsonFillPart1) || TextUtils.isEmpty(winJsonFillPart2) || lottieViews == null || lottieViews.length != 2) {
                mLottieManager.onAnimatedEnd(this);
                return;
            }
            prepareLottie();

            // The folder path is joined with the fixed file names, for example .../3lian_part1/
            // plus data.json.
            lottieViews[0].setAnimation(winJsonFillPart1 + "data.json");
            lottieViews[0].setImageAssetsFolder(winJsonFillPart1 + "images");
            lottieViews[0].addAnimatorListener(new android.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ivWinNum.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hands over from the first clip to the second in the same place on screen.
                    lottieViews[0].setVisibility(View.GONE);
                    lottieViews[1].setVisibility(View.VISIBLE);

                    lottieViews[1].playAnimation();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            });
            lottieViews[0].playAnimation();

            // The second clip is loaded right after the first starts, so it is ready when the
            // first clip's end callback plays it.
            lottieViews[1].setAnimation(winJsonFillPart2 + "data.json");
            lottieViews[1].setImageAssetsFolder(winJsonFillPart2 + "images");

            lottieViews[1].addAnimatorListener(new android.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {


                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Only the second clip's end restores the static image for winNum, hides both
                    // views and lets the manager move on.
                    setWinNumImage(ivWinNum, winNum);//显示连赢图
                    ivWinNum.setVisibility(View.VISIBLE);
                    clearLottie();
                    mLottieManager.onAnimatedEnd(LottieWinNumAttation.this);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        }
    }
}
