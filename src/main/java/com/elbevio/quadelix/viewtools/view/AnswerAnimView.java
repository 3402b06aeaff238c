/*
 * Shows an answer-result overlay made of a Lottie intro, left, right and center views that pop in,
 * and a Lottie outro. Inflation schedules dismiss 1500 ms later, so the intro runs from startAnim
 * until a fixed time counted from construction. The intro reveals the side views at 20% and loops
 * back to 40% near its end. dismiss swaps to the outro and fades the side views out, and the
 * outro's last frames call the EndAnimationListener and hide them. setType must load compositions
 * before startAnim, and setAnimEndListener must be set before the outro ends, since it is called
 * without a null check.
 */
package com.elbevio.quadelix.viewtools.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.elbevio.quadelix.viewtools.R;

public class AnswerAnimView extends RelativeLayout {
    private LottieAnimationView animationView;
    private LottieAnimationView animationViewOut;
    private Context mContext;
    private int type;
    private OnClickListener listener;
    private AnimationSet animationSeIn;
    private AnimationSet animationSeOut;
    private TextView tvGetPoints;
    private IntegralRiseTextView irtvMinePoint;
    private LinearLayout leftView;
    private LinearLayout rightView;
    private TextView tvLineVenter;
    /**
     * Gets animationSeOut when the outro is nearly done.
     */
    private EndAnimationListener animEndListener;

    public AnswerAnimView(Context context) {
        super(context);
    }

    /**
     * This constructor inflates the layout and starts the dismiss timer.
     */
    public AnswerAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public AnswerAnimView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * The animation sets are built by initAnim before the listeners that use animationSeIn and
     * animationSeOut are added.
     */
    private void initView() {
        View view = View.inflate(mContext, R.layout.viewtools_dialog_answer_anim_layout, this);
        animationView = view.findViewById(R.id.animation_view);
        animationViewOut = view.findViewById(R.id.animation_view_out);
        tvGetPoints = view.findViewById(R.id.tv_get_points);
        irtvMinePoint = view.findViewById(R.id.irtv_mine_point);
        leftView = view.findViewById(R.id.ll_left_view);
        rightView = view.findViewById(R.id.ll_right_view);
        tvLineVenter = view.findViewById(R.id.tv_line_center);

        animationView.setImageAssetsFolder("answerimages/images/");
        animationViewOut.setImageAssetsFolder("answerimages/images/");
        initAnim();
        // The no-arg Handler uses the constructing thread's Looper, so the view must be built on
        // the main thread; the 1500 ms count starts at inflation, not at startAnim.
        new Handler().postDelayed(() -> dismiss(), 1500);
        animationViewOut.addAnimatorUpdateListener((animation) -> {
            // Near the end of the outro, notify the listener and hide the side views, which have
            // already faded.
            if (animation.getAnimatedFraction() >= 0.99f) {
                animEndListener.animEnd(animationSeOut);
                leftView.setVisibility(INVISIBLE);
                rightView.setVisibility(INVISIBLE);
                tvLineVenter.setVisibility(INVISIBLE);
            }
        });
        // One-shot flag: the side views are revealed only the first time 20% is reached
        boolean[] b = {true};
        animationView.addAnimatorUpdateListener((animation) -> {
                    if (animation.getAnimatedFraction() >= 0.2f && b[0]) {
                        b[0] = false;
                        leftView.setVisibility(VISIBLE);
                        rightView.setVisibility(VISIBLE);
                        tvLineVenter.setVisibility(VISIBLE);
                        leftView.setAnimation(animationSeIn);
                        rightView.setAnimation(animationSeIn);
                        tvLineVenter.setAnimation(animationSeIn);
                    }
                    // Near the end of the intro, jump back to 40% so its later part repeats until
                    // dismiss pauses it.
                    if (animation.getAnimatedFraction() >= 0.99f) {
                        animationView.setProgress(0.4f);
                    }
                }
        );
    }

    /**
     * Runs once from the timer. It freezes the intro, shows and plays the outro, and fades the
     * side views out over 400 ms.
     */
    private void dismiss() {
        animationView.pauseAnimation();
        animationView.setVisibility(INVISIBLE);
        animationViewOut.setVisibility(VISIBLE);
        animationViewOut.playAnimation();
        leftView.setAnimation(animationSeOut);
        rightView.setAnimation(animationSeOut);
        tvLineVenter.setAnimation(animationSeOut);
    }


    private void initAnim() {
        //渐变透明动画效果
        AlphaAnimation animationHide = new AlphaAnimation(1, 0);
        animationHide.setDuration(400);
        animationHide.setFillAfter(true);
        AlphaAnimation animationShow = new AlphaAnimation(0, 1);
        animationShow.setDuration(400);
        //缩放动画特效
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.2f, 1f, 1.2f, 1f, Animation.RELATIVE_TO_SELF,
                .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimation.setDuration(400);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setInterpolator(new LinearInterpolator());
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // Squeezes x to 0.95 and stretches y to 1.05 around the center over 200 ms, then reverses
        // once, so the in-set ends at normal size after 400 ms, matching the fade-in.
        ScaleAnimation scaleAnimationIn = new ScaleAnimation(1, .95f, 1, 1.05f, Animation.RELATIVE_TO_SELF,
                .5f, Animation.RELATIVE_TO_SELF, .5f);
        scaleAnimationIn.setRepeatCount(1);
        scaleAnimationIn.setDuration(200);
        scaleAnimationIn.setInterpolator(new LinearInterpolator());
        scaleAnimationIn.setRepeatMode(Animation.REVERSE);

        animationSeIn = new AnimationSet(true);
        animationSeIn.addAnimation(animationShow);
        animationSeIn.addAnimation(scaleAnimationIn);
        animationSeOut = new AnimationSet(true);
        animationSeOut.addAnimation(animationHide);
        // fillAfter keeps the side views transparent after the fade instead of letting them snap
        // back.
        animationSeOut.setFillAfter(true);

    }

    /**
     * Needs setType first so the intro composition is loaded.
     */
    public void startAnim() {
        animationView.playAnimation();
    }


    /**
     * Loads both compositions synchronously on the calling thread. Types 0, 1 and 2 pick the
     * answeranim, onceanim and correctanim folders, and any other value falls back to answeranim.
     */
    public void setType(int type) {
        this.type = type;
        LottieComposition lottieCompositionIn;
        LottieComposition lottieCompositionOut;
        switch (type) {
            case 0:
                lottieCompositionIn = LottieComposition.Factory.fromFileSync(mContext, "answeranim/in.json");
                lottieCompositionOut = LottieComposition.Factory.fromFileSync(mContext, "answeranim/out.json");
                animationView.setComposition(lottieCompositionIn);
                animationViewOut.setComposition(lottieCompositionOut);
                break;
            case 1:
                lottieCompositionIn = LottieComposition.Factory.fromFileSync(mContext, "onceanim/in.json");
                lottieCompositionOut = LottieComposition.Factory.fromFileSync(mContext, "onceanim/out.json");
                animationView.setComposition(lottieCompositionIn);
                animationViewOut.setComposition(lottieCompositionOut);
                break;
            case 2:
                lottieCompositionIn = LottieComposition.Factory.fromFileSync(mContext, "correctanim/in.json");
                lottieCompositionOut = LottieComposition.Factory.fromFileSync(mContext, "correctanim/out.json");
                animationView.setComposition(lottieCompositionIn);
                animationViewOut.setComposition(lottieCompositionOut);
                break;
            default:
                lottieCompositionIn = LottieComposition.Factory.fromFileSync(mContext, "answeranim/in.json");
                lottieCompositionOut = LottieComposition.Factory.fromFileSync(mContext, "answeranim/out.json");
                animationView.setComposition(lottieCompositionIn);
                animationViewOut.setComposition(lottieCompositionOut);
                break;
        }
    }

    /**
     * Both strings must parse as integers or parseInt throws NumberFormatException. For example,
     * points "5" and nowBalance "120" pass 120 and 115 to irtvMinePoint.withNumber before it
     * starts.
     */
    public void setData(String points, String nowBalance) {
        tvGetPoints.setText(points);
        irtvMinePoint.withNumber(Integer.parseInt(nowBalance), (Integer.parseInt(nowBalance) - Integer.parseInt(points))).start();
    }

    /**
     * Called with animationSeOut once the outro passes 99%.
     */
    public interface EndAnimationListener {
        void animEnd(Animation animationSe);
    }

    public void setAnimEndListener(EndAnimationListener listener) {
        animEndListener = listener;
    }
}
