/*
 * Shows a progress bar with three titled milestones taken from the server config, and animates an
 * anchor image running along it. playAnimation waits 500 ms. It then shrinks the width of a
 * background view from the full track length down to the unfinished share, while sliding the
 * anchor image right by the finished share over the same duration. The anchor switches to an
 * animated picture when its slide starts and to a static picture when the slide ends.
 * initAnimationView resets the bar and the anchor before a run, and release stops pending and
 * running animations.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ServerConfig;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.online.incentive.R;

import java.util.List;

/*
 * 进度条
 */
public class AchievementProgressView extends FrameLayout {
    private View mGroupRootView;

    private View pg_bar_animation_bg;
    /**
     * The anchor image that slides along the bar. Its picture switches between the two URLs below.
     */
    private ImageView go_img;

    /**
     * Animated picture shown while the anchor moves, read from server config in setDate.
     */
    private String anchorStyleImgGif;
    /**
     * Still picture shown before and after a run.
     */
    private String anchorStyleImgStatic;


    private ImageView progress_img_1;
    private ImageView progress_img_2;
    private ImageView progress_img_3;
    private TextView arrow_1_group_txv;
    private TextView arrow_2_group_txv;
    private TextView arrow_3_group_txv;
    private TextView arrow_1_score_txv;
    private TextView arrow_2_score_txv;
    private TextView arrow_3_score_txv;
    private ImageView arrow_1_score_img;
    private ImageView arrow_2_score_img;
    private ImageView arrow_3_score_img;
    // 总时长
    private int totalTimeDuration = 1800;
    // 总距离
    private int totalDis = ScreenUtils.INSTANCE.dp2px(230);

    /**
     * Created lazily in playAnimation on the calling thread. release uses it to drop the pending
     * start.
     */
    private Handler mPlayHandler;
    /**
     * Only the most recent progress animator is kept, so release can cancel only that one.
     */
    private ValueAnimator mProgressAnimator;

    public AchievementProgressView(Context context) {
        this(context, null);
    }

    public AchievementProgressView(Context context,
                                   AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AchievementProgressView(Context context,
                                   AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // With attachToRoot true, inflate returns this view itself. The layout's children become
        // its children, so the findViewById calls below find them.
        mGroupRootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_business_layout_achievement_progress, this, true);
        pg_bar_animation_bg = findViewById(R.id.pg_bar_animation_bg);
        go_img = findViewById(R.id.go_img);
        progress_img_1 = findViewById(R.id.progress_img_1);
        progress_img_2 = findViewById(R.id.progress_img_2);
        progress_img_3 = findViewById(R.id.progress_img_3);
        arrow_1_group_txv = findViewById(R.id.arrow_1_group_txv);
        arrow_2_group_txv = findViewById(R.id.arrow_2_group_txv);
        arrow_3_group_txv = findViewById(R.id.arrow_3_group_txv);
        arrow_1_score_txv = findViewById(R.id.arrow_1_score_txv);
        arrow_2_score_txv = findViewById(R.id.arrow_2_score_txv);
        arrow_3_score_txv = findViewById(R.id.arrow_3_score_txv);

        arrow_1_score_img = findViewById(R.id.arrow_1_score_img);
        arrow_2_score_img = findViewById(R.id.arrow_2_score_img);
        arrow_3_score_img = findViewById(R.id.arrow_3_score_img);
        // Server config is read once, at construction, so later config changes do not reach an
        // existing view.
        setDate();
    }

    private void setDate() {
        // Each link of the config chain is checked for null. If any link is missing, the view
        // keeps its layout defaults.
        if (AppGlobal.getInstance().getServerConfig() != null && AppGlobal.getInstance().getServerConfig().mClassConfig != null && AppGlobal.getInstance().getServerConfig().mClassConfig.groupingAchievement != null) {
            ServerConfig.ClassConfig.GroupingAchievement groupingAchievement = AppGlobal.getInstance().getServerConfig().mClassConfig.groupingAchievement;
            // The anchor URLs are stored before the title check, so they are kept even when the
            // titles are rejected.
            anchorStyleImgGif = groupingAchievement.progressBarAnchorStyle;
            anchorStyleImgStatic = groupingAchievement.progressBarAnchorStyleStatic;

            List<ServerConfig.ClassConfig.GroupingAchievement.TitleContent> title = groupingAchievement.title;
            // Exactly three titles are required because there are three fixed slots. Any other
            // count leaves the icons and texts unchanged.
            if (title == null || title.size() != 3) {
                return;
            }


            ImageManager.getInstance(getContext()).showImage(progress_img_1, title.get(0).titleIcon);
            ImageManager.getInstance(getContext()).showImage(progress_img_2, title.get(1).titleIcon);
            ImageManager.getInstance(getContext()).showImage(progress_img_3, title.get(2).titleIcon);
            arrow_1_group_txv.setText(title.get(0).titleName);
            arrow_2_group_txv.setText(title.get(1).titleName);
            arrow_3_group_txv.setText(title.get(2).titleName);
            arrow_1_score_txv.setText(title.get(0).upgradeRule);
            arrow_2_score_txv.setText(title.get(1).upgradeRule);
            arrow_3_score_txv.setText(title.get(2).upgradeRule);
        }
    }


    //当前的百分比
    public void playAnimation(final float realPercent) {

        if (mPlayHandler == null) {
            // new Handler() binds to the current thread's Looper, so playAnimation must be called
            // from a thread that has one, normally the main thread.
            mPlayHandler = new Handler();
        }
        // The work runs 500 ms later on the handler's thread. release removes it if it has not run
        // yet.
        mPlayHandler.postDelayed(() -> {
            // realPercent is used as a fraction of the whole run. For example, 0.5 gives 1800 ×
            // 0.5 = 900 ms, a bar width of half of totalDis, and an anchor move of the other half.
            long timeDuration = (long) (totalTimeDuration * realPercent);
            int pg_dis = (int) (totalDis * (1 - realPercent));
            // Both distances are kept at 5 px or more. At realPercent 1 the bar width would be 0
            // and becomes 5, and above 1 it would go negative and also becomes 5.
            if (pg_dis < 5) pg_dis = 5;
            int monkey_dis = (int) (totalDis * realPercent);
            if (monkey_dis < 5) monkey_dis = 5;

            LogUtil.e("mazone--timeDuration=" + timeDuration + "    //pg_dis=" + pg_dis + " //monkey_dis=" + monkey_dis + " //realPercent" + realPercent + "   //totalDis" + totalDis);

            // 时长不足100毫秒时不播放
            if (timeDuration <100) {
                // For example, realPercent 0.05 gives 90 ms, so nothing plays. From about 0.056
                // upward the duration reaches 100 ms and both animations start.
                return;
            }
            // The bar and the anchor share one duration, so they start and finish together.
            startProgressAnimation(pg_dis, timeDuration);
            startMonkeyAnimation(monkey_dis, timeDuration);
        }, 500);
    }

    /**
     * Puts the same picture into all three score-marker slots.
     */
    public void setImageUrl(String contentUrl) {
        ImageManager.getInstance(getContext()).showImage(arrow_1_score_img, contentUrl);
        ImageManager.getInstance(getContext()).showImage(arrow_2_score_img, contentUrl);
        ImageManager.getInstance(getContext()).showImage(arrow_3_score_img, contentUrl);
    }


    /**
     * 初始化猴子跑步动画
     */
    public void initAnimationView() {
        // 设置进度条背景为完整宽度
      changePgBg(ScreenUtils.INSTANCE.dp2px(230));
        // Moves the anchor back to the left edge with its static picture, undoing the fill-after
        // offset left by a previous run.
        initRunImg();
    }


    /**
     * 播放进度条的动画
     */
    private void startProgressAnimation(int pg_dis, final long timeDuration) {
        // Counts down from the full width totalDis to pg_dis, so the background shrinks. Before
        // clamping and truncation, the width it loses equals the distance the anchor gains.
        ValueAnimator valueAnimators = ValueAnimator.ofInt(totalDis, pg_dis);
        mProgressAnimator = valueAnimators;
        valueAnimators.setDuration(timeDuration);
        valueAnimators.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int pgWidth = (int) animation.getAnimatedValue();
                changePgBg(pgWidth);
            }
        });
        valueAnimators.start();
    }


    /**
     * 播放猴子跑动动画
     * x轴动画
     */
    private void startMonkeyAnimation(int monkey_dis, long timeDuration) {
        // ABSOLUTE values are pixels: x moves from 0 to monkey_dis, and y stays at 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, monkey_dis, Animation.ABSOLUTE, 0, Animation.ABSOLUTE, 0);
        translateAnimation.setDuration(timeDuration);
        translateAnimation.setFillEnabled(true);
        // fillAfter keeps the anchor at its end position after the run, because a view animation
        // does not change the view's real layout.
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(monkeyAnimationListener);
        // setAnimation followed by startNow starts the slide right away. The listener below swaps
        // the pictures at the start and at the end.
        go_img.setAnimation(translateAnimation);
        translateAnimation.startNow();
    }


    Animation.AnimationListener monkeyAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // 动画播放前，清空图片并显示动图
            go_img.setImageDrawable(null);
            // The animated picture is loaded with showImageWithoutScaleType, while the static
            // picture at the end goes through showImage.
            ImageManager.getInstance(getContext())
                    .showImageWithoutScaleType(go_img, anchorStyleImgGif);
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // 动画播放后，用静态图片替换
            ImageManager.getInstance(getContext()).showImage(go_img, anchorStyleImgStatic);
        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };


    /**
     * 只改变宽度
     *
     * @param width
     */
    private void changePgBg(int width) {
        // The cast requires the background's parent in the layout to be a ConstraintLayout.
        // requestLayout is needed because changing the params alone does not remeasure the view.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) pg_bar_animation_bg.getLayoutParams();
        layoutParams.width = width;
        pg_bar_animation_bg.requestLayout();
    }

    /**
     * 初始化猴子图片
     */
    private void initRunImg() {
        // These are current layout values, which are 0 before the first layout pass, so top and
        // size are kept only once the view has been laid out.
        int top = go_img.getTop();
        int width = go_img.getWidth();
        int height = go_img.getHeight();
        int start = 0;
        // Clearing the animation first drops the fill-after offset. layout then places the image
        // at x 0 with its previous top and size.
        go_img.clearAnimation();
        go_img.layout(start, top, start + width, top + height);
        ImageManager.getInstance(getContext()).showImage(go_img, anchorStyleImgStatic);
    }


    /**
     * Clears animations and the anchor image, and removes the delayed callback posted by
     * playAnimation.
     */
    public void release() {
        if (mPlayHandler != null) {
            // A null token makes removeCallbacksAndMessages drop every pending item on this
            // handler, not just one.
            mPlayHandler.removeCallbacksAndMessages(null);
        }
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
        // Stops the view animations on both views, then empties the anchor's picture.
        pg_bar_animation_bg.clearAnimation();
        go_img.clearAnimation();
        go_img.setImageDrawable(null);
    }

}
