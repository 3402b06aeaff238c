/*
 * Plays Lottie animations for a seat on one shared animation view, together with sounds and static
 * images. Public calls such as doWinAnimation and doPointAnimation wrap their arguments in a
 * LottieTask and hand it to the LottieManager. The manager stops whatever the view is playing and
 * starts the task at once. Each task shows the view, drops old listeners, loads a JSON asset and
 * image folder, and when it finishes hides the view and calls onAnimatedEnd. That call runs the
 * next task in mTasks, if there is one, or marks the manager idle. The task classes, the manager
 * and the subclasses all share the lottieView field.
 */
package com.garrora.xol.newclass.newclassroom.seat.item.view;

import android.animation.Animator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.view.SeatAudio;
import com.garrora.xol.newclass.online.ui.widget.DancingTextView;

import java.util.ArrayList;
import java.util.List;

public class SeatAnimation {
    private Context mContext;
    protected TALLottieAnimationView lottieView;
    private LottieManager mLottieManager;

    /*连赢资源的显示*/
    private int[] winNumDrawable = new int[]{
            R.drawable.online_business_icon_small_win_num_2,
            R.drawable.online_business_icon_small_win_num_3,
            R.drawable.online_business_icon_small_win_num_4,
            R.drawable.online_business_icon_small_win_num_5,
            R.drawable.online_business_icon_small_win_num_6,
            R.drawable.online_business_icon_small_win_num_max};

    /*连赢动画资源的加载*/
    private String[] winJsonFiles = new String[]{
            "lottie_win_num/lottie_winnum_2.json",
            "lottie_win_num/lottie_winnum_3.json",
            "lottie_win_num/lottie_winnum_4.json",
            "lottie_win_num/lottie_winnum_5.json",
            "lottie_win_num/lottie_winnum_6.json",
            "lottie_win_num/lottie_winnum_max.json"};

    /*称号资源的显示*/
    private int[] winNumsDrawable = new int[]{
            R.drawable.online_message_box_win_title_mengxin,
            R.drawable.online_message_box_win_title_nengshou,
            R.drawable.online_message_box_win_title_gaoshou,
            R.drawable.online_message_box_win_title_dashen,
            R.drawable.online_message_box_win_title_chaoshen,
            R.drawable.online_message_box_win_title_xuesheng,
            R.drawable.online_message_box_win_title_xueshen,
            R.drawable.online_message_box_win_title_xueshen1,
            R.drawable.online_message_box_win_title_xueshen2,
            R.drawable.online_message_box_win_title_xueshen3
    };


    //修改同等称号的显示
    private String[] winJsonFile = new String[]{"lottie_win_num/lottie_winnum_2.json",
            "lottie_win_num/lottie_winnum_3.json",
            "lottie_win_num/lottie_winnum_4.json",
            "lottie_win_num/lottie_winnum_5.json",
            "lottie_win_num/lottie_winnum_6.json",
            "lottie_win_num/lottie_winnum_max.json",
            "lottie_win_num/lottie_winnum_max.json",
            "lottie_win_num/lottie_winnum_max.json",
            "lottie_win_num/lottie_winnum_max.json"};

    public SeatAnimation(Context mContext, TALLottieAnimationView lottieView) {
        this.mContext = mContext;
        this.lottieView = lottieView;
        mLottieManager = new LottieManager();
    }


    /**
     * 设置赢
     */
    public void setWinNumImage(ImageView ivWinNum, int winNum) {
        // winNum 2 to 7 maps to indexes 0 to 5: 4 gives index 2, the _4 drawable, and 7 gives the
        // last (max) entry. Callers must pass at least 2, since 1 would give index -1.
        if (winNum <= 7) { //闯关次数<=7,减2获取赢得动画
            ivWinNum.setImageResource(winNumDrawable[winNum - 2]);//图片的显示
        } else {
            ivWinNum.setImageResource(winNumDrawable[winNumDrawable.length - 1]);//当连赢闯关>7次
        }
    }

    /**
     * 设置赢
     */
    public void setWinNumsImage(ImageView ivWinNum, int winNum) {
        // winNum 1 to 10 maps to indexes 0 to 9, so 3 gives index 2. Anything above 10 reuses the
        // last title, and callers must pass at least 1.
        if (winNum <= 10) { //闯关次数<=10,减1获取称号
            ivWinNum.setImageResource(winNumsDrawable[winNum - 1]);//图片的显示
        } else {
            ivWinNum.setImageResource(winNumsDrawable[winNumsDrawable.length - 1]);//当连赢闯关>10次
        }
    }

    /**
     * Stops any current animation and plays the streak animation at once; it ends by showing the
     * static streak image.
     */
    public void doWinAnimation(ImageView ivWinNum, int winNum) {
        doAnimation(new LottieWinNum(ivWinNum, winNum));
    }

    /**
     * Win-streak task: plays the animation chosen by winNum, hides ivWinNum while it runs and
     * shows the matching static image afterwards.
     */
    private class LottieWinNum extends LottieTask {
        private final int winNum;
        private ImageView ivWinNum;

        /**
         * 连续赢 动画
         */
        private String getAnimationJsonFile(int num) {
            String winJsonFillPath = null;
            // Below 2 there is no streak animation, and the null result makes startAnimated finish
            // the task at once. 2 to 6 each pick their own file (3 gives index 1,
            // lottie_winnum_3.json); 7 and above pick the max file.
            if (num < 2) {
                return winJsonFillPath;
            } else if (num >= 7) {
                winJsonFillPath = winJsonFiles[winJsonFiles.length - 1];
            } else {
                winJsonFillPath = winJsonFiles[num - 2];
            }
            return winJsonFillPath;
        }

        /**
         * 称号 动画
         */
        private String getAnimationJsonFiles(int num) {
            String winJsonFillPath = null;
            if (num < 1) {
                return winJsonFillPath;
            } else if (num < winJsonFile.length) {
                winJsonFillPath = winJsonFile[num];
            } else {
                winJsonFillPath = winJsonFile[winJsonFile.length - 1];
            }
            return winJsonFillPath;
        }


        LottieWinNum(ImageView ivWinNum, int winNum) {
            this.ivWinNum = ivWinNum;
            this.winNum = winNum;
        }

        @Override
        void startAnimated(final LottieManager mLottieManager) {
            String winJsonFill = getAnimationJsonFile(winNum);//赢动画加载
            // No file for this count, so the task reports itself finished right away and the
            // manager moves on or goes idle.
            if (TextUtils.isEmpty(winJsonFill)) {
                mLottieManager.onAnimatedEnd(this);
                return;
            }
            // Shows the view and removes the listeners of earlier tasks, so their end callbacks
            // cannot fire for this one.
            prepareLottie();
            //连赢音效
            SeatAudio.getInstance().playMedia(R.raw.voice_on_win_num);
            lottieView.setAnimation(winJsonFill);
            lottieView.setImageAssetsFolder("lottie_win_num/images");
            // Registered before playAnimation so the start callback can hide the static image
            // while the animation runs.
            lottieView.addAnimatorListener(new android.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {
                    ivWinNum.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // End and cancel take the same path: hide the animation, restore the static
                    // image for winNum and report completion. An interrupted streak therefore
                    // still leaves its image visible.
                    clearLottie();
                    setWinNumImage(ivWinNum, winNum);//显示连赢图
                    ivWinNum.setVisibility(View.VISIBLE);
                    mLottieManager.onAnimatedEnd(LottieWinNum.this);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    clearLottie();
                    setWinNumImage(ivWinNum, winNum);//显示连赢图
                    ivWinNum.setVisibility(View.VISIBLE);
                    mLottieManager.onAnimatedEnd(LottieWinNum.this);
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            lottieView.playAnimation();
        }
    }

    /**
     * Counts the point text from startPoint up to endPoint while the point Lottie plays. The task
     * reports completion only after both animations have ended.
     */
    public void doPointAnimation(int startPoint, int endPoint, DancingTextView tvPoint, boolean isPlayAudio) {
        doAnimation(new LottiePoint(startPoint, endPoint, tvPoint, isPlayAudio));
    }

    class LottiePoint extends LottieTask {
        private DancingTextView tvText;
        private final int startPoint;
        private final int endPoint;
        /**
         * Set by whichever of the two animations finishes first; when the second one finishes it
         * sees true and reports completion.
         */
        private boolean hasEndOne;//已经完成的动画
        private boolean playAudio;

        LottiePoint(int startPoint, int endPoint, DancingTextView tvText, boolean playAudio) {
            this.startPoint = startPoint;
            this.endPoint = endPoint;
            this.tvText = tvText;
            this.playAudio = playAudio;
        }

        /**
         * Called once from the Lottie end or cancel and once from the text end. If the Lottie ends
         * first, hasEndOne becomes true; when the text ends next, onAnimatedEnd runs. Uses the
         * outer mLottieManager, the same object that started the task.
         */
        void doAnimationEnd() {
            if (hasEndOne) {//已经执行完成
                mLottieManager.onAnimatedEnd(this);
            } else {
                hasEndOne = true;
            }
        }

        @Override
        void startAnimated(final LottieManager mLottieManager) {//积分动画
            prepareLottie();
            if (playAudio) {
                SeatAudio.getInstance().playMedia(R.raw.seat_get_point);
            }
            lottieView.setAnimation("lottie_personal_point/data.json");
            lottieView.setImageAssetsFolder("lottie_personal_point/images");
            tvText.setText(startPoint + "");
            lottieView.addAnimatorListener(new android.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    clearLottie();
                    doAnimationEnd();
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    clearLottie();
                    doAnimationEnd();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // For endPoint 120 the string is "120", so the dancing range passed is 0 to 3, which
            // covers each digit of the end value.
            String changeString = "" + endPoint;
            tvText.setDancingIndex(0, changeString.length());
            tvText.setmAnimatorListener(new android.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    doAnimationEnd();
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
            // Both animations start together, and each end callback goes through doAnimationEnd.
            tvText.danceTo(changeString, startPoint);
            lottieView.playAnimation();
        }
    }

    protected void doAnimation(LottieTask lottieTask) {
        mLottieManager.doAnimation(lottieTask);
    }

    /**
     * Empties the pending list before cancelling the view, so a running task's cancel callback
     * finds no task to start next.
     */
    public void clear() {
        mLottieManager.clear();
        lottieView.cancelAnimation();
    }

    /**
     * Base of all animation jobs. startAnimated must in the end call onAnimatedEnd on the given
     * manager before another task can follow. prepareLottie and clearLottie bracket each use of
     * the shared view, and subclasses may override them to work on other views.
     */
    abstract class LottieTask {
        abstract void startAnimated(LottieManager mLottieManager);

        public void prepareLottie() {
            lottieView.setVisibility(View.VISIBLE);
            lottieView.removeAllAnimatorListeners();
        }

        public void clearLottie() {
            lottieView.setVisibility(View.GONE);
            lottieView.clearAnimation();
        }
    }

    /**
     * Runs one task at a time on the shared view. isWorking is true from doAnimation until
     * onAnimatedEnd finds mTasks empty.
     */
    protected class LottieManager {
        List<LottieTask> mTasks = new ArrayList<>();
        boolean isWorking = false;

        /**
         * Takes tasks in order from the front of mTasks and passes itself, so each task can call
         * back when it is done.
         */
        void onAnimatedEnd(LottieTask lottieTask) {
            if (mTasks.isEmpty()) {
                isWorking = false;
            } else {
                mTasks.remove(0).startAnimated(this);
            }
        }

        void doAnimation(LottieTask lottieTask) {
            // A new task replaces the current one instead of waiting for it: the playing animation
            // is stopped before the view is reused.
            if (lottieView.isAnimating()) {
                lottieView.cancelAnimation();
            }
            isWorking = true;
            lottieTask.startAnimated(this);
        }

        /**
         * Only empties the pending list; SeatAnimation.clear is what stops the running animation.
         */
        void clear() {
            mTasks.clear();
        }
    }
}
