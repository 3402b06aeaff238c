/*
 * Drives a card-drawing screen with four point cards. startDispatchAnim plays a dispatch
 * animation. Its end slides the four cards up from below at staggered times, shakes them, and then
 * enables clicks and the top hint. A card click is passed to IEPointCardListener. The caller then
 * calls startCardHideAnim, which drops the other cards and centres, shakes and flips the chosen
 * one. The flip's end shows the backlight, the result hint, an optional countdown to auto-accept,
 * and the rare-card list that setRareCardDatas supplies.
 */
package com.garrora.xol.newclass.interact.epointcard.view.subview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateOvershootInterpolator;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.MediaPlayUtil;
import com.garrora.xol.base.business.utility.ScreenUtils;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.epointcard.model.EPointCardAdapterBean;
import com.garrora.xol.newclass.interact.epointcard.view.rare.AbsRareCardView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public abstract class AbsEPointCardView extends ConstraintLayout implements View.OnClickListener {

    private TextView mTvTopHint, mTvCardHint, mTvAccept;
    private Group mGroupBottomHint;
    private StarAnimView mStarAnimView;
    private AbsRareCardView mRareCardView;

    /**
     * Timing and motion constants, in milliseconds, pixels and degrees. mIntervalTime staggers the
     * cards and also sets the start of the shake and the click unlock in startCardAnim.
     */
    private final long mAnimDuration = 1000L;
    private final long mIntervalTime = 100L;
    private final int mCardAngle = 50;
    private final int mStartAnimOffset = 1000;
    /**
     * Always four cards, filled in init from the four card ids, which the layout must contain.
     */
    private final AbsPointCardView[] mAbsPointCardViews = new AbsPointCardView[4];

    private CountDownTimer mCountDownTimer;
    private IEPointCardListener mIEPointCardListener;
    private View mLightView;
    private List<EPointCardAdapterBean> mRareDatas;
    private CardDisPatchView mCardDisPatchView;
    /**
     * Remembers that the rare list was asked to show, so that data which arrives later can still
     * reveal it.
     */
    private boolean mShowRareCardView = false;
    /**
     * Read when the flip ends, so setAcceptCardResult must be called before then for the countdown
     * to start.
     */
    private boolean mObtainCardResult = false;

    public AbsEPointCardView(Context context) {
        super(context);
        init();
    }

    public AbsEPointCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsEPointCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Cards are resized only outside sixteen-nine mode. A pad keeps its layout size in attention
     * or hide-other mode and otherwise gets 100x140dp. Any other device gets 86x122dp.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(getLayoutRes(), this);
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.online_xolsc_epointcard_bg_gradient));
        mAbsPointCardViews[0] = findViewById(R.id.online_epointcard_1);
        mAbsPointCardViews[0].setOnClickListener(this);
        mAbsPointCardViews[1] = findViewById(R.id.online_epointcard_2);
        mAbsPointCardViews[1].setOnClickListener(this);
        mAbsPointCardViews[2] = findViewById(R.id.online_epointcard_3);
        mAbsPointCardViews[2].setOnClickListener(this);
        mAbsPointCardViews[3] = findViewById(R.id.online_epointcard_4);
        mAbsPointCardViews[3].setOnClickListener(this);
        if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            for (int i = 0; i < mAbsPointCardViews.length; i++) {
                if (mAbsPointCardViews[i] != null) {
                    ViewGroup.LayoutParams layoutParams = mAbsPointCardViews[i].getLayoutParams();
                    if (DeviceType.PAD == AppGlobal.getInstance().getmDeviceType()) {
                        if (!ClassConfigManager.get().isAttentionMode() && !ClassConfigManager.get().isHideOther()) {
                            layoutParams.width = ScreenUtils.INSTANCE.dp2px(100);
                            layoutParams.height = ScreenUtils.INSTANCE.dp2px(140);
                        }
                    } else {
                        layoutParams.width = ScreenUtils.INSTANCE.dp2px(86);
                        layoutParams.height = ScreenUtils.INSTANCE.dp2px(122);
                    }
                    mAbsPointCardViews[i].setLayoutParams(layoutParams);
                }
            }
        }

        mCardDisPatchView = findViewById(R.id.online_cpvs_dispatch);
        mTvTopHint = findViewById(R.id.online_tv_epointcard_top_hint);
        mTvCardHint = findViewById(R.id.online_tv_epointcard_bottom_hint);
        mGroupBottomHint = findViewById(R.id.online_group_epointcard_hint);
        mTvAccept = findViewById(R.id.online_tv_epointcard_accept);
        mTvAccept.setOnClickListener(this);

        mLightView = findViewById(R.id.online_epointcard_light);
        mStarAnimView = findViewById(R.id.online_epointcard_star_anim);
        mRareCardView = findViewById(R.id.online_epointcard_rare_card);
    }

    @Override
    public void onClick(View v) {
        MethodAgent.onViewClicked(v);
        MethodAgent.visualizedOnViewClicked(v);
        // When MethodAgent.trackSwitch is set, the click is only reported to MethodAgent and does
        // not reach the listener.
        if (MethodAgent.trackSwitch) {
            return;
        }
        int id = v.getId();
        if (id == R.id.online_epointcard_1 || id == R.id.online_epointcard_2 || id == R.id.online_epointcard_3
                || id == R.id.online_epointcard_4) {
            if (mIEPointCardListener != null) {
                mIEPointCardListener.onClickCard((AbsPointCardView) v);
            }
        } else if (id == R.id.online_tv_epointcard_accept) {
            if (mIEPointCardListener != null) {
                // Stopping the countdown before accepting keeps onAcceptFinish from firing later
                // for a card that has already been accepted.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                }
                mIEPointCardListener.doAcceptClick();
            }
        }
    }

    /**
     * 开始播放开始动画
     */
    public void startDispatchAnim(){
        // The background is set again here so that each run starts from the same gradient.
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.online_xolsc_epointcard_bg_gradient));
        mCardDisPatchView.start(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                //动画结束，显示卡片，从屏幕下方滑入
                startCardAnim();
                mCardDisPatchView.setVisibility(GONE);
            }
        });
    }

    /**
     * 启动4卡牌动画，卡片从屏幕下方滑入，播放完动画结束
     */
    private void startCardAnim() {
        // Cards are made INVISIBLE, not GONE, so they keep their layout positions while each
        // startAnim reveals them in turn.
        showCardViews(false);
        setPointCardViewsClickable(false);
        startAnim(mAbsPointCardViews[0], true);

        // Cards 0 and 2 start tilted left and cards 1 and 3 start tilted right. Their starts are
        // 0, 100, 200 and 300 ms.
        mAbsPointCardViews[1].postDelayed(() -> startAnim(mAbsPointCardViews[1], false), mIntervalTime);

        mAbsPointCardViews[2].postDelayed(() -> startAnim(mAbsPointCardViews[2], true), mIntervalTime * 2);

        mAbsPointCardViews[3].postDelayed(() -> startAnim(mAbsPointCardViews[3], false), mIntervalTime * 3);
        mAbsPointCardViews[3].postDelayed(() -> startShakeAnim(400, 2, 30), mIntervalTime * 13);
        // Assumes the shake below runs with 2 loops of 400 ms over four cards, so change both
        // together. (2 - 1) * 4 * 400 gives 1600, which is the start of the second loop.
        long totalShakeTime = (2 - 1) * mAbsPointCardViews.length * 400L;    //循环2次
        // 1600 + 4 * 400 / 2 + 200 + 1300 gives 3900 ms after startCardAnim, when clicks are
        // enabled and the hint appears.
        long touchTime = totalShakeTime + (mAbsPointCardViews.length * 400L) / 2 + 200L + mIntervalTime * 13;
        mAbsPointCardViews[3].postDelayed(() -> {
            setPointCardViewsClickable(true);
            showTopHintText(true);
            setTopHintText(getContext().getString(R.string.online_new_interact_epointcard_select_cards));
        }, touchTime);

    }

    /**
     * 设置上方提示文字
     *
     * @param text text
     */
    public void setTopHintText(String text) {
        mTvTopHint.setText(text);
    }

    /**
     * 设置抽卡结果
     *
     * @param result result
     */
    public void setAcceptCardResult(boolean result) {
        mObtainCardResult = result;
        if (!result) {
            mTvAccept.setText("关闭");
        }
        mTvCardHint.setText(getContext().getString(result ? R.string.online_new_interact_epointcard_obtain_success : R.string
                .online_new_interact_epointcard_obtain_empty));
    }

    /**
     * show or hide 上方的提示文字
     *
     * @param isShow 是否显示
     */
    public void showTopHintText(boolean isShow) {
        mTvTopHint.setVisibility(isShow ? VISIBLE : GONE);
    }

    /**
     * 隐藏其它卡片
     */
    public void startCardHideAnim(AbsPointCardView absPointCardView, long duration) {
        showTopHintText(false);
        int width = getWidth();
        int height = getHeight();
        for (AbsPointCardView pointCardView : mAbsPointCardViews) {
            // The chosen card is matched by hashCode. Every other card fades out and drops 1000 px
            // over the same duration.
            if (pointCardView.hashCode() != absPointCardView.hashCode()) {
                ObjectAnimator out1 = ObjectAnimator.ofFloat(pointCardView, "alpha", 1.0f, 0);
                ObjectAnimator out3 = ObjectAnimator.ofFloat(pointCardView, "translationY", 0, 1000);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(out1, out3);
                animatorSet.setDuration(duration).start();
            }
        }
        // Moves the card's centre to the parent's horizontal centre. With width 1000, left 100 and
        // card width 200, this gives 500 - 100 - 100 = 300.
        float translationX = width / 2f - absPointCardView.getLeft() - absPointCardView.getWidth() / 2f;
        ObjectAnimator out1 = ObjectAnimator.ofFloat(absPointCardView, "translationX", 0, translationX);
        // Lifts the card by a quarter of (half the height - bottom - half the card height). With
        // height 800, bottom 700 and card height 300, this gives (400 - 700 - 150) / 4 = -112.5.
        ObjectAnimator out2 = ObjectAnimator.ofFloat(absPointCardView, "translationY", 0, (height / 2f - absPointCardView.getBottom
                () - absPointCardView.getHeight()/2f)/4);
        ObjectAnimator out5 = ObjectAnimator.ofFloat(absPointCardView, "scaleX", 1f, 1.2f);
        ObjectAnimator out6 = ObjectAnimator.ofFloat(absPointCardView, "scaleY", 1f, 1.2f);
        AnimatorSet animatorSet2 = new AnimatorSet();
        animatorSet2.playTogether(out1, out2, out5, out6);
        animatorSet2.setDuration(duration);
        animatorSet2.start();
        animatorSet2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The shake is passed the final translationX so that it wobbles around the centred
                // position and does not jump back.
                startClickCardShakeAnim(absPointCardView, translationX);
                MediaPlayUtil.getInstance().playMedia(getContext(), R.raw.sfx_4pntcrdtrn);
            }
        });
    }

    /**
     * 显示卡片
     *
     * @param showFirst 是否显示全部4张卡片
     */
    public void showCardViews(boolean showFirst) {
        // true shows all four cards and false hides all four.
        mAbsPointCardViews[0].setVisibility(showFirst ? VISIBLE : INVISIBLE);
        mAbsPointCardViews[1].setVisibility(showFirst ? VISIBLE : INVISIBLE);
        mAbsPointCardViews[2].setVisibility(showFirst ? VISIBLE : INVISIBLE);
        mAbsPointCardViews[3].setVisibility(!showFirst ? INVISIBLE : VISIBLE);
    }

    /**
     * 滑入动画
     *
     * @param view      view
     * @param fromLeft 起始旋转角度是否为负（false为正）
     */
    private void startAnim(AbsPointCardView view, boolean fromLeft) {
        view.setVisibility(VISIBLE);
        int angle = fromLeft ? -mCardAngle : mCardAngle;
        // The card rises from 1000 px below and untilts from ±50°. The AnticipateOvershoot
        // interpolator dips back briefly first and overshoots before it settles.
        ObjectAnimator out1 = ObjectAnimator.ofFloat(view, "translationY", mStartAnimOffset, 0);
        ObjectAnimator out2 = ObjectAnimator.ofFloat(view, "rotation", angle, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(new AnticipateOvershootInterpolator());
        animatorSet.playTogether(out1, out2);
        animatorSet.setDuration(mAnimDuration).start();
    }

    /**
     * 点击卡片的动画
     *
     * @param absPointCardView 被点击的卡片
     */
    private void startClickCardShakeAnim(AbsPointCardView absPointCardView, float xValue) {
        AnimatorSet animatorSet = new AnimatorSet();
        // Alternates between xValue and xValue + 10 six times while the rotation swings ±10° four
        // times, all within mAnimDuration.
        ObjectAnimator out1 = ObjectAnimator.ofFloat(absPointCardView, "translationX", xValue + 0, xValue + 10, xValue + 0, xValue +
                10, xValue + 0, xValue + 10, xValue + 0, xValue + 10, xValue + 0, xValue + 10, xValue + 0, xValue + 10, xValue + 0);
        ObjectAnimator out2 = ObjectAnimator.ofFloat(absPointCardView, "rotation", 0, 10, -10, 0, 10, -10, 0, 10, -10, 0, 10, -10, 0);
        animatorSet.playTogether(out1, out2);
        animatorSet.setDuration(mAnimDuration);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Flipping starts only once the shake has ended. onFlipAnimListener then runs
                // after the flip.
                absPointCardView.startFlipAnim(() -> onFlipAnimListener());
                // Starts the star burst with 7 and 1000 ms, alongside the flip.
                mStarAnimView.startAnim(7, 1000L);
                MediaPlayUtil.getInstance().playMedia(getContext(), R.raw.sfx_starsfy);
            }
        });
    }

    /**
     * 显示背后背光动画
     */
    private void startLightAnim() {
        mLightView.setVisibility(VISIBLE);
        // Two full turns over 5000 ms, after which the rotation stops.
        ObjectAnimator out2 = ObjectAnimator.ofFloat(mLightView, "rotation", 0f, 720f);
        out2.setDuration(5000L);
        out2.start();
    }

    /**
     * 翻转了卡牌后
     */
    private void onFlipAnimListener() {
        startLightAnim();
        mGroupBottomHint.setVisibility(VISIBLE);
        // The countdown runs only when a card was obtained. Otherwise the user must close the
        // screen with the accept button.
        if (mObtainCardResult) {
            doAcceptTime();
        }
        showRareCardView(true);
    }

    /**
     * 处理接受卡牌倒计时
     */
    private void doAcceptTime() {
        mCountDownTimer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String format = String.format(getResources().getString(R.string.online_new_interact_epointcard_accept),
                        (millisUntilFinished / 1000 + 1));
                mTvAccept.setText(format);
            }

            @Override
            public void onFinish() {
                if (mIEPointCardListener != null) {
                    // After five seconds with no accept click, the listener is told to accept on
                    // its own.
                    mIEPointCardListener.onAcceptFinish();
                }
            }
        };

        mCountDownTimer.start();
    }

    /**
     * 抖动动画
     *
     * @param duration  持续时间
     * @param loopCount 循环次数
     * @param offset    偏移量
     */
    private void startShakeAnim(long duration, int loopCount, float offset) {
        for (int j = 0; j < loopCount; j++) {
            for (int i = 0; i < mAbsPointCardViews.length; i++) {
                ObjectAnimator objectAnimator  = ObjectAnimator.ofFloat(mAbsPointCardViews[i], "translationX", 0f, -offset, offset,
                        0f);
                objectAnimator.setDuration(duration);
                // Card i of loop j starts at j * 4 * duration + duration / 2 + i * duration / 2.
                // For 400 ms, loop 0 starts at 200, 400, 600 and 800, and loop 1 at 1800 through
                // 2400.
                mAbsPointCardViews[i].postDelayed(() -> objectAnimator.start(), (j * mAbsPointCardViews.length * duration) + (duration/2
                        + (i*duration)/2));
            }
        }
    }

    /**
     * 稀有卡牌滑入
     */
    private void startRareCardAnim() {
        // Slides in from its own width off to the right, so it reads the width from layout and
        // needs the view already measured.
        ObjectAnimator out3 = ObjectAnimator.ofFloat(mRareCardView, "translationX", mRareCardView.getWidth(), 0);
        out3.setDuration(1000L);
        out3.start();
    }

    /**
     * 设置4张卡片是否可点击
     *
     * @param clickable 是否可以点击
     */
    public void setPointCardViewsClickable(boolean clickable) {
        for (AbsPointCardView pointCardView : mAbsPointCardViews) {
            pointCardView.setClickable(clickable);
        }
    }

    public void setIEPointCardListener(IEPointCardListener listener) {
        mIEPointCardListener = listener;
    }

    public void setCardImgUrl(AbsPointCardView absPointCardView, String cardImgUrl, int placeholderResId) {
        absPointCardView.setCardImgBg(cardImgUrl, placeholderResId);
    }

    /**
     * Returns early with no data but still records the request, so setRareCardDatas can show the
     * list later. The slide-in runs only when the view is still INVISIBLE, so it plays at most
     * once until something hides the view again.
     */
    public void showRareCardView(boolean isShow) {
        mShowRareCardView = isShow;
        if (mRareDatas == null || mRareDatas.size() <= 0) {
            return;
        }
        if (mRareCardView.getVisibility() == INVISIBLE) {
            startRareCardAnim();
        }
        mRareCardView.setVisibility(VISIBLE);
        mRareCardView.notifyDataSetChanged();
    }

    public void setRareCardDatas(List<EPointCardAdapterBean> datas) {
        mRareDatas = datas;
        // Mirrors showRareCardView, so the panel appears whichever of the two calls comes last.
        if (mShowRareCardView) {
            if (mRareCardView.getVisibility() == INVISIBLE) {
                startRareCardAnim();
            }
            mRareCardView.setVisibility(VISIBLE);
        }

        // The list is handed to the panel whether or not it is currently shown.
        mRareCardView.setDatas(datas);
    }

    public void release() {
        // Stops a countdown that is still running, so onAcceptFinish cannot fire after the view
        // has been torn down.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }

    protected abstract int getLayoutRes();

    /**
     * Callbacks for the host: a card tapped, the accept button pressed, and the auto-accept
     * countdown finishing.
     */
    public interface IEPointCardListener {
        void onClickCard(AbsPointCardView view);

        void doAcceptClick();

        void onAcceptFinish();
    }
}
