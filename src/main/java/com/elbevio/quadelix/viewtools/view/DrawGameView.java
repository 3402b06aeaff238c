/*
 * Builds a three-card pick animation. The cards slide in on a spring chain, each card plays a
 * shared Lottie composition, and all three then slide away. A tap locks all three cards and plays
 * the chosen card's animation. The update listeners installed by beginAnim set that card's text
 * and reveal it with a scale pulse past 55% of the flip. Past 95% they start endAnim once; it
 * slides the three rows left one after another and notifies the EndAnimationListener when the last
 * row finishes.
 */
package com.elbevio.quadelix.viewtools.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.facebook.rebound.SimpleSpringListener;
import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringChain;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.viewtools.R;

import java.util.ArrayList;
import java.util.List;

public class DrawGameView extends RelativeLayout {
    private Context mContext;
    private RelativeLayout rlAnimationOne, rlAnimationSecond, rlAnimationThree;
    private LinearLayout lv;
    private TextView tvTips, tvShowOne, tvShowTwo, tvShowThree;
    private LottieAnimationView animation_one, animation_second, animation_three;
    View incViewOne, incViewSecond, incViewThree;
    private EndAnimationListener animEndListener;
    /**
     * This flag is set on the first update past 0.95 and is cleared nowhere in this class, so
     * endAnim and the end listener run at most once per instance.
     */
    private boolean endAnimStarted;

    public interface EndAnimationListener {
        void animEnd(Animator animation);
    }

    /**
     * Only this constructor inflates the layout and wires the cards; the other two constructors do
     * not call initView.
     */
    public DrawGameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }

    public DrawGameView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawGameView(Context context) {
        super(context);
    }

    private void initView() {
        // Because this view is passed as root, inflate attaches the layout here and returns this
        // view, so the lookups below search this view's own tree.
        View viewRoot = inflate(mContext, R.layout.viewtools_dialog_game_card_layout, this);

        incViewOne = viewRoot.findViewById(R.id.inc_view_one);

        incViewSecond = viewRoot.findViewById(R.id.inc_view_two);

        incViewThree = viewRoot.findViewById(R.id.inc_view_three);

        animation_one = viewRoot.findViewById(R.id.animation_one);
        animation_second = viewRoot.findViewById(R.id.animation_second);
        animation_three = viewRoot.findViewById(R.id.animation_three);
        rlAnimationOne = viewRoot.findViewById(R.id.rl_animation_one);
        rlAnimationSecond = viewRoot.findViewById(R.id.rl_animation_second);
        rlAnimationThree = viewRoot.findViewById(R.id.rl_animation_three);

        // Each include reuses the id tv_show_text, so each lookup is scoped to its own include to
        // get that card's text view.
        tvShowOne = incViewOne.findViewById(R.id.tv_show_text);
        tvShowTwo = incViewSecond.findViewById(R.id.tv_show_text);
        tvShowThree = incViewThree.findViewById(R.id.tv_show_text);
        lv = viewRoot.findViewById(R.id.lv);
        tvTips = viewRoot.findViewById(R.id.tv_tips);
        animation_one.setScaleType(ImageView.ScaleType.CENTER_CROP);
        animation_second.setScaleType(ImageView.ScaleType.CENTER_CROP);
        animation_three.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Images referenced by the composition are loaded from the assets folder gameimages/.
        animation_one.setImageAssetsFolder("gameimages/");
        animation_second.setImageAssetsFolder("gameimages/");
        animation_three.setImageAssetsFolder("gameimages/");
        animation_one.setImageResource(R.drawable.viewtools_bg_card_back);
        animation_second.setImageResource(R.drawable.viewtools_bg_card_back);
        animation_three.setImageResource(R.drawable.viewtools_bg_card_back);
        // The composition is parsed synchronously on the calling thread during construction, and
        // the one result is shared by all three cards.
        LottieResult<LottieComposition> compositionResult = LottieCompositionFactory.fromAssetSync(mContext, "allgames.json");
        animation_one.setComposition(compositionResult.getValue());
        animation_second.setComposition(compositionResult.getValue());
        animation_three.setComposition(compositionResult.getValue());
        // The cards start sliding in as soon as the view is built, before any caller can configure
        // it.
        jumpInAnim();
        onClick();

    }

    private void onClick() {
        animation_one.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            // Indices 0, 1 and 2 select the matching card in doChangeAnim.
            doChangeAnim(0);
        });
        animation_second.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            doChangeAnim(1);
        });
        animation_three.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            doChangeAnim(2);
        });
    }


    private void doChangeAnim(int index) {
        tvTips.setVisibility(GONE);
        //控制按钮状态
        animation_one.setClickable(false);
        animation_second.setClickable(false);
        animation_three.setClickable(false);
        // An index outside 0 to 2 still hides the tip and locks the cards, but it plays nothing.
        switch (index) {
            case 0:
                animation_one.playAnimation();
                break;
            case 1:
                animation_second.playAnimation();
                break;
            case 2:
                animation_three.playAnimation();
                break;
        }
    }


    /**
     * Each call adds another listener to every card, so calling it twice sets the text twice per
     * frame. Call it before a card is tapped. A null or empty text keeps the text
     * already in the layout.
     */
    public void beginAnim(String texts) {
        animation_one.addAnimatorUpdateListener(animation -> {
            if (!TextUtils.isEmpty(texts)) {
                tvShowOne.setText(texts);
            }
            // Passing this card's own text view and include lets doShowText track the reveal of
            // each card separately.
            doShowText(animation, tvShowOne, incViewOne);
        });

        animation_second.addAnimatorUpdateListener(animation -> {
            if (!TextUtils.isEmpty(texts)) {
                tvShowTwo.setText(texts);
            }
            doShowText(animation, tvShowTwo, incViewSecond);
        });

        animation_three.addAnimatorUpdateListener(animation -> {
            if (!TextUtils.isEmpty(texts)) {
                tvShowThree.setText(texts);
            }
            doShowText(animation, tvShowThree, incViewThree);
        });
    }

    private void jumpInAnim() {
        // The arguments are the tension and friction of the control spring and of the springs that
        // follow it in the chain.
        SpringChain chain = SpringChain.create(
                40, 6,
                70, 10);

        int childrenCount = lv.getChildCount();
        for (int i = 0; i < childrenCount; i++) {
            View view = lv.getChildAt(i); // get the child at index i
            // One spring is added per child of lv, in child order, and each spring drives that
            // child's horizontal offset.
            chain.addSpring(new SimpleSpringListener() {

                @Override
                public void onSpringUpdate(Spring spring) {
                    view.setTranslationX((float) spring.getCurrentValue()); // Use spring value
                }
            });
        }

        List<Spring> springs = chain.getAllSprings();
        for (int i = 0; i < springs.size(); i++) {
            // Every child starts 720 px to the right of its resting place.
            springs.get(i).setCurrentValue(720); // set start position of each element
        }

        // Only spring 0 gets a target; the chain makes each later spring follow the one before, so
        // the children reach offset 0 one after another.
        chain.setControlSpringIndex(0).getControlSpring().setEndValue(0); // Set end position
    }


    //翻转的时候控制显示内容
    private void doShowText(ValueAnimator animation, TextView textView, View incView) {
        // The flag is true only until this card has shown its text (its view starts gone), so the
        // scale pulse starts once per card.
        final boolean[] isFirstIn = {incView.getVisibility() != View.VISIBLE};


        //动画执行超过0.55的时候出现翻转的动画，并且显示文字
        if (animation.getAnimatedFraction() > 0.55 && isFirstIn[0]) {
            isFirstIn[0] = false;
            // The array is rebuilt on every frame, so it is this visibility change that keeps
            // later frames from restarting the pulse.
            incView.setVisibility(View.VISIBLE);
            ScaleAnimation manAnim = new ScaleAnimation(1f, 1.5f, 1f, 1.5f, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            manAnim.setDuration(100);
            // Two repeats in reverse mode give three 100 ms passes (grow to 1.5×, shrink, grow
            // again), about 300 ms in all, around the text's centre.
            manAnim.setRepeatCount(2);
            manAnim.setInterpolator(new LinearInterpolator());
            manAnim.setRepeatMode(Animation.REVERSE);
            textView.startAnimation(manAnim);
        }

        // endAnim and its slide-out animators are started only once, on the first frame past 0.95.
        if (animation.getAnimatedFraction() > 0.95 && !endAnimStarted) {
            endAnimStarted = true;
            endAnim();
        }
    }

    private void endAnim() {

        List<ObjectAnimator> list = new ArrayList<>();
        // Each row slides 2270 px to the left of its resting position over 500 ms.
        ObjectAnimator animatorOne = ObjectAnimator.ofFloat(rlAnimationOne, "translationX", 0, -2270);
        ObjectAnimator animatorSecond = ObjectAnimator.ofFloat(rlAnimationSecond, "translationX", 0, -2270);
        ObjectAnimator animatorThree = ObjectAnimator.ofFloat(rlAnimationThree, "translationX", 0, -2270);
        animatorOne.setDuration(500);
        animatorSecond.setDuration(500);
        animatorThree.setDuration(500);

        list.add(animatorOne);
        list.add(animatorSecond);
        list.add(animatorThree);

        // Only the third row reports the end, because it starts last. With the delays below, the
        // listener runs about 740 ms (240 + 500) after endAnim begins.
        animatorThree.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (animEndListener != null) animEndListener.animEnd(animation);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        for (ObjectAnimator objectAnimator : list) {
            // The delays come from each animator's list position, so they are 0, 120 and 240 ms.
            // Posting through lv runs each start on the UI thread.
            lv.postDelayed(objectAnimator::start, list.indexOf(objectAnimator) * 120);
        }
    }

    /**
     * The listener is read only when the third slide ends, so it can be set at any time before
     * then; null means no callback.
     */
    public void setAnimEndListener(EndAnimationListener animEndListener) {
        this.animEndListener = animEndListener;
    }
}
