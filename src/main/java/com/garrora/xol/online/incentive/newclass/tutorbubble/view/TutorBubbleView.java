/*
 * Shows a tutor bubble made of a Lottie character animation and one of five text-and-button
 * layouts, chosen by which fields a TutorBubbleShowBean carries. show() picks the style and
 * returns early when the required text is empty. Otherwise it fills the matching layout, plays the
 * character, whose start reveals the content, and wires the buttons. For vanishingStrategy 1 it
 * also starts a countdown that slides both parts right near the end and then hides with reason
 * "AUTO". hide() cancels the timer, reports the reason to the OnCloseListener, clears every layout
 * and removes the character. hadFinished, mCountDownTimer and showingAnimationView are shared
 * across these paths.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.view;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;
import com.garrora.xol.newclass.online.ui.rclayout.CornerUtil;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.TutorBubbleShowBean;
import com.garrora.xol.online.incentive.newclass.tutorbubble.model.WordColor;
import com.garrora.xol.online.incentive.newclass.tutorbubble.viewmodel.TutorBubbleManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.Objects;

public class TutorBubbleView extends FrameLayout {

    /**
     * Set true by hide() and just before a timer is replaced, and set false on every tick.
     * stopCountDown reads it to decide whether a running timer must still fire onFinish, which
     * hides with "AUTO".
     */
    private boolean hadFinished;
    private RelativeLayout mContentParent;
    private LottieParentView mAnimationViewParent;
    private TextView mTvStyle1Title;
    private TextView mTvStyle1Content;
    private Button mBtnStyle1Cancel;
    private Button mBtnStyle1Ok;
    private View mRootView;
    private Context mContext;
    /**
     * Lottie playback speed for the character, recomputed from bubbleShowTime on every show.
     */
    private float speed = 2f;
    /**
     * Chosen by dealBubbleStyle at the start of each show; dealContent, handleContent and the
     * button wiring in show all branch on it.
     */
    private BubbleStyle mBubbleStyle;
    private CountDownTimer mCountDownTimer;
    private OnCloseListener mListener;
    //第二种样式
    private Button mBtnStyle2Cancel;
    private Button mBtnStyle2Ok;
    private TextView mTvStyle2Content;
    private RelativeLayout mRlStyle1;
    private RelativeLayout mRlStyle2;
    private RelativeLayout mRlStyle3;
    private TextView mTvStyle3Content;
    private TextView mTvStyle3Title;
    private RelativeLayout mRlStyle4;
    private TextView mTvStyle4Title;
    private RelativeLayout mRlStyle5;
    private TextView mTvStyle5Content;
    /**
     * Character view created by the latest show; null until the first show, hence the null checks
     * in hide and onDetachedFromWindow.
     */
    private TALLottieAnimationView showingAnimationView;
    private Animator.AnimatorListener mAnimatorListener;

    public TutorBubbleView(Context context) {
        this(context, null);
    }


    /**
     * Guide bubble view
     */
    public TutorBubbleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TutorBubbleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        // Inflated without a parent and then added as the only child. getRootView is overridden to
        // return this inner view.
        mRootView = View.inflate(context, R.layout.online_xolsc_business_view_tutor_bubble, null);
        addView(mRootView);
        init();

    }

    private void init() {
        initView();
    }

    private void initView() {
        mAnimationViewParent = mRootView.findViewById(R.id.animationview);
        mContentParent = mRootView.findViewById(R.id.contentParent);

        //常规样式
        mRlStyle1 = mRootView.findViewById(R.id.rl_style1_title_content_button);
        mTvStyle1Title = mRootView.findViewById(R.id.tv_style1_title);
        mTvStyle1Content = mRootView.findViewById(R.id.tv_style1_content);
        mBtnStyle1Cancel = mRootView.findViewById(R.id.btn_style1_cancel);
        mBtnStyle1Ok = mRootView.findViewById(R.id.btn_style1_ok);

        //在代码中设置按钮圆角
        CornerUtil.clipViewCornerByDp(mBtnStyle1Cancel,
                DensityUtil.dip2px(Objects.requireNonNull(getContext()), 10.0F));
        CornerUtil.clipViewCornerByDp(mBtnStyle1Ok,
                DensityUtil.dip2px(Objects.requireNonNull(getContext()), 10.0F));


        //第二种样式
        mRlStyle2 = mRootView.findViewById(R.id.rl_style2_content_button);
        mTvStyle2Content = mRootView.findViewById(R.id.tv_style2_content);
        mBtnStyle2Cancel = mRootView.findViewById(R.id.btn_style2_cancel);
        mBtnStyle2Ok = mRootView.findViewById(R.id.btn_style2_ok);


        //在代码中设置按钮圆角
        CornerUtil.clipViewCornerByDp(mBtnStyle2Cancel,
                DensityUtil.dip2px(Objects.requireNonNull(getContext()), 10.0F));
        CornerUtil.clipViewCornerByDp(mBtnStyle2Ok,
                DensityUtil.dip2px(Objects.requireNonNull(getContext()), 10.0F));

        // 第三种样式
        mRlStyle3 = mRootView.findViewById(R.id.rl_style3_title_content);
        mTvStyle3Title = mRootView.findViewById(R.id.tv_style3_title);
        mTvStyle3Content = mRootView.findViewById(R.id.tv_style3_content);

        // 第四种样式
        mRlStyle4 = mRootView.findViewById(R.id.rl_style4_title);
        mTvStyle4Title = mRootView.findViewById(R.id.tv_style4_title);

        // 第五种样式
        mRlStyle5 = mRootView.findViewById(R.id.rl_style5_content);
        mTvStyle5Content = mRootView.findViewById(R.id.tv_style5_content);
    }

    /**
     * If a timed bubble is still counting down, stopCountDown fires onFinish, so detaching runs
     * hide("AUTO") and the listener is told the bubble closed.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopCountDown();
        if (showingAnimationView != null) {
            showingAnimationView.cancelAnimation();
        }
        mAnimationViewParent.removeAllSubViews();
    }

    /**
     * When a timer exists and has not finished, onFinish is invoked directly, which calls
     * hide("AUTO"). The timer is then cancelled and dropped. show() sets hadFinished to true
     * first, so replacing a timer there never hides the bubble.
     */
    private void stopCountDown() {
        if (mCountDownTimer != null) {
            if (!hadFinished) {
                mCountDownTimer.onFinish();
            }
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
    }

    /**
     * 弹出气泡
     */
    public void show(TutorBubbleShowBean bean, TutorBubbleManager.Gender gender) {
        AliyunLogManager.logger().addMainModule("EncourageFragment").addSubModule("show").addObjContent(bean).log();

        // The style must be known before the emptiness check below, because that check depends on
        // it.
        dealBubbleStyle(bean);

        //样式4需要标题，其它样式需要内容
        if (mBubbleStyle == BubbleStyle.STYLE4) {
            String titleCopy = bean.titleCopy;
            if ("".equals(titleCopy) || TextUtils.isEmpty(titleCopy)) {
                return;
            }
        } else {
            String content = bean.content;
            if ("".equals(content) || TextUtils.isEmpty(content)) {
                return;
            }
        }
        mRootView.setVisibility(View.VISIBLE);
        // Content stays hidden until the character animation starts; the listener set in
        // dealAnimation makes it visible.
        mContentParent.setVisibility(View.GONE);
        //处理气泡的样式，内容
        dealContent(bean);
        //处理页面小人显示
        dealAnimation(bean, gender);

        // Buttons are only configured for strategies 0 and 2, and only in STYLE1 and STYLE2.
        // buttonStyle 1 with a non-empty Button1Text shows Ok only. buttonStyle 2 with both texts
        // non-empty shows both buttons.
        if (bean.vanishingStrategy == 2 || bean.vanishingStrategy == 0) {
            if (mBubbleStyle == BubbleStyle.STYLE1) {
                if (bean.buttonStyle == 1 && !"".equals(bean.Button1Text)) {
                    mBtnStyle1Ok.setVisibility(View.VISIBLE);
                    mBtnStyle1Ok.setText(bean.Button1Text);
                } else if (bean.buttonStyle == 2 && !"".equals(bean.Button1Text) && !"".equals(bean.Button2Text)) {
                    mBtnStyle1Ok.setVisibility(View.VISIBLE);
                    mBtnStyle1Cancel.setVisibility(View.VISIBLE);
                    mBtnStyle1Ok.setText(bean.Button1Text);
                    mBtnStyle1Cancel.setText(bean.Button2Text);
                }
                // The hide reason is the button's current label; for example, a button showing
                // "Got it" makes the listener receive "Got it".
                mBtnStyle1Ok.setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    hide(mBtnStyle1Ok.getText() + "");
                });
                mBtnStyle1Cancel.setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    hide(mBtnStyle1Cancel.getText() + "");
                });
            } else if (mBubbleStyle == BubbleStyle.STYLE2) {
                if (bean.buttonStyle == 1 && !"".equals(bean.Button1Text)) {
                    mBtnStyle2Ok.setVisibility(View.VISIBLE);
                    mBtnStyle2Ok.setText(bean.Button1Text);
                } else if (bean.buttonStyle == 2 && !"".equals(bean.Button1Text) && !"".equals(bean.Button2Text)) {
                    mBtnStyle2Ok.setVisibility(View.VISIBLE);
                    mBtnStyle2Cancel.setVisibility(View.VISIBLE);
                    mBtnStyle2Ok.setText(bean.Button1Text);
                    mBtnStyle2Cancel.setText(bean.Button2Text);
                }
                mBtnStyle2Ok.setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    hide(mBtnStyle2Ok.getText() + "");
                });
                mBtnStyle2Cancel.setOnClickListener(v -> {
                    MethodAgent.onViewClicked(v);
                    hide(mBtnStyle2Cancel.getText() + "");
                });
            }
        }


        // Auto-hide only happens for strategy 1 with a positive show time; otherwise the bubble
        // stays until hide is called.
        if (bean.vanishingStrategy == 1) {
            if (bean.bubbleShowTime > 0) {
                // Any earlier timer is cancelled, without hiding the bubble just prepared, before
                // the new one replaces it.
                hadFinished = true;
                stopCountDown();
                // A one-element array lets the timer callback and the animation listener share a
                // mutable flag. It stops the slide-out from restarting on each 10ms tick.
                final boolean[] translationStarted = {false};
                // The slide-out duration is 450 divided by the show time. For example, 3 seconds
                // gives 150ms and 0.5 seconds gives 900ms.
                final long translateTime = (long) (450.0 / bean.bubbleShowTime);

                // Total duration is bubbleShowTime seconds in milliseconds, ticking every 10ms;
                // for example, 3 gives 3000ms and about 300 ticks.
                mCountDownTimer = new CountDownTimer((long) (bean.bubbleShowTime * 1000), 10) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Once a tick has run, stopping the timer early goes through onFinish, so
                        // the bubble is still hidden and reported.
                        hadFinished = false;
                        dealDismissTranslationAnimation(millisUntilFinished, translateTime, translationStarted);
                    }

                    @Override
                    public void onFinish() {
                        // Natural expiry reports "AUTO"; hide() sets hadFinished, so a later
                        // stopCountDown does not hide a second time.
                        hide("AUTO");
                        LogUtil.d("气泡定时器End");
                    }
                };

                mCountDownTimer.start();
            }
        }

    }

    /**
     * Once the remaining time drops to translateTime or below, the character slides right by its
     * own width. The content slides by its width plus the character's width plus 100px, both over
     * translateTime. For a 3-second show the slide starts in the last 150ms. The flag is cleared
     * when the character's slide ends.
     */
    private void dealDismissTranslationAnimation(long millisUntilFinished, long translateTime, boolean[] translationStarted) {
        if (millisUntilFinished <= translateTime && !translationStarted[0]) {
            translationStarted[0] = true;

            TranslateAnimation animation = new TranslateAnimation(0, showingAnimationView.getWidth(), 0, 0);
            animation.setDuration(translateTime);

            TranslateAnimation animation2 = new TranslateAnimation(0, mContentParent.getWidth() + showingAnimationView.getWidth() + 100, 0, 0);
            animation2.setDuration(translateTime);
            showingAnimationView.startAnimation(animation);
            mContentParent.startAnimation(animation2);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    translationStarted[0] = false;
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    /**
     * 处理页面小人显示
     */
    private void dealAnimation(TutorBubbleShowBean bean, TutorBubbleManager.Gender gender) {
        // Speed is 5 divided by the show time, so a 5-second bubble plays at speed 1; a zero time
        // falls back to 2 to avoid dividing by zero.
        if (bean.bubbleShowTime != 0) {//分母不等于0
            speed = 5 / bean.bubbleShowTime;
        } else {
            speed = 2;
        }
        // Any gender other than MALE, including null, gets the women assets.
        if (gender == TutorBubbleManager.Gender.MALE) {
            showingAnimationView = LottieParentView.SubViewBuilder.create(mContext)
                    .setLottieFileName("online_lottie_json/tutor_bubble_fragment_man.json")
                    .setLottieImageAssetsFolder("online_lottie_images/tutor_bubble_fragment_man")
                    .build();
        } else {
            showingAnimationView = LottieParentView.SubViewBuilder.create(mContext)
                    .setLottieFileName("online_lottie_json/tutor_bubble_fragment_women.json")
                    .setLottieImageAssetsFolder("online_lottie_images/tutor_bubble_fragment_women")
                    .build();
        }
        showingAnimationView.setSpeed(speed);
        //设置小人的动画监听
        mAnimatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                mContentParent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        };
        showingAnimationView.addAnimatorListener(mAnimatorListener);
        //加入小人的动画
        mAnimationViewParent.addAndPlay(showingAnimationView);
    }

    //气泡内容
    private void dealContent(TutorBubbleShowBean bean) {
        // Only the layout for the chosen style is made visible and filled; resetStatus in hide()
        // has already hidden the others.
        switch (mBubbleStyle) {
            case STYLE1:
                handleStyle1(bean);
                break;
            case STYLE2:
                handleStyle2(bean);
                break;
            case STYLE3:
                handleStyle3(bean);
                break;
            case STYLE4:
                handleStyle4(bean);
                break;
            case STYLE5:
                handleStyle5(bean);
                break;
            default:
                break;
        }
    }

    //无标题有内容
    private void handleStyle5(TutorBubbleShowBean bean) {
        mRlStyle5.setVisibility(View.VISIBLE);
        handleContent(bean);
    }

    //有标题无内容
    private void handleStyle4(TutorBubbleShowBean bean) {
        mRlStyle4.setVisibility(View.VISIBLE);
        // The title color depends on titleStyle. The title text is set in both cases.
        if (bean.titleStyle == 3) {
            mTvStyle4Title.setTextColor(WordColor.SUCCESS.getColor());
        } else {
            mTvStyle4Title.setTextColor(Color.parseColor("#373D4D"));
        }
        mTvStyle4Title.setText(bean.titleCopy);
    }

    //有标题有内容无按钮
    private void handleStyle3(TutorBubbleShowBean bean) {
        mRlStyle3.setVisibility(View.VISIBLE);
        if (bean.titleStyle == 3) {
            mTvStyle3Title.setTextColor(WordColor.SUCCESS.getColor());
        } else {
            mTvStyle3Title.setTextColor(Color.parseColor("#373D4D"));
        }
        mTvStyle3Title.setText(bean.titleCopy);

        handleContent(bean);
    }

    //无标题有内容有按钮
    private void handleStyle2(TutorBubbleShowBean bean) {
        mRlStyle2.setVisibility(View.VISIBLE);
        handleContent(bean);
        //这里单按钮时CancelBtn隐藏
        if (bean.buttonStyle == 1) {
            mBtnStyle2Cancel.setVisibility(View.GONE);
            mBtnStyle2Ok.setVisibility(View.VISIBLE);
        }
    }

    //有标题有内容有按钮
    private void handleStyle1(TutorBubbleShowBean bean) {
        mRlStyle1.setVisibility(View.VISIBLE);
        if (bean.titleStyle == 3) {
            mTvStyle1Title.setTextColor(WordColor.SUCCESS.getColor());
        } else {
            mTvStyle1Title.setTextColor(Color.parseColor("#373D4D"));
        }
        mTvStyle1Title.setText(bean.titleCopy);
        handleContent(bean);
        //单按钮时,CancelBtn隐藏
        if (bean.buttonStyle == 1) {
            mBtnStyle1Cancel.setVisibility(View.GONE);
            mBtnStyle1Ok.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A non-null contentSpannableString takes precedence over plain content. STYLE4 has no content
     * view and falls to default. Null or empty content leaves the text view as it was.
     */
    private void handleContent(TutorBubbleShowBean bean) {
        String content = bean.content;
        if (!"".equals(content) && !TextUtils.isEmpty(content)) {
            switch (mBubbleStyle) {
                case STYLE1:
                    if (bean.contentSpannableString != null) {
                        mTvStyle1Content.setText(bean.contentSpannableString);
                    } else {
                        mTvStyle1Content.setText(bean.content);
                    }
                    break;
                case STYLE2:
                    if (bean.contentSpannableString != null) {
                        mTvStyle2Content.setText(bean.contentSpannableString);
                    } else {
                        mTvStyle2Content.setText(bean.content);
                    }
                    break;
                case STYLE3:
                    if (bean.contentSpannableString != null) {
                        mTvStyle3Content.setText(bean.contentSpannableString);
                    } else {
                        mTvStyle3Content.setText(bean.content);
                    }
                    break;
                case STYLE5:
                    if (bean.contentSpannableString != null) {
                        mTvStyle5Content.setText(bean.contentSpannableString);
                    } else {
                        mTvStyle5Content.setText(bean.content);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    //处理气泡样式
    private void dealBubbleStyle(TutorBubbleShowBean bean) {
        // Checks run in order and only test content for null. For example, a title with content
        // "Hi" and buttonStyle 0 gives STYLE3. A title with "" content and buttons gives STYLE1,
        // which show() then rejects as empty. No title and null content gives STYLE5 and is also
        // rejected.
        if (bean.hasTitle && bean.content != null && bean.buttonStyle != 0) {//有标题有内容有按钮
            mBubbleStyle = BubbleStyle.STYLE1;
        } else if (!bean.hasTitle && bean.content != null && bean.buttonStyle != 0) {//无标题有内容有按钮
            mBubbleStyle = BubbleStyle.STYLE2;
        } else if (bean.hasTitle && bean.content != null) {//有标题有内容
            mBubbleStyle = BubbleStyle.STYLE3;
        } else if (bean.hasTitle) {//有标题无内容
            mBubbleStyle = BubbleStyle.STYLE4;
        } else if (bean.content != null) {//有内容,无标题无按钮
            mBubbleStyle = BubbleStyle.STYLE5;
        } else {//无标题无内容
            mBubbleStyle = BubbleStyle.STYLE5;
        }
    }

    /**
     * 隐藏气泡
     * //AUTO 自动隐藏
     * //气泡点击的 Button1Text 、Button2Text
     */
    public void hide(String func) {
        // The flag is set first so that a later stopCountDown on this timer does not fire onFinish
        // and hide again.
        hadFinished = true;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // The listener is notified before the views are cleared, with either "AUTO" or the clicked
        // button's label.
        if (mListener != null) {
            LogUtil.d("气泡关闭");
            mListener.close(func);
        }
        resetStatus();
        if (showingAnimationView != null) {
            showingAnimationView.cancelAnimation();
            showingAnimationView.removeAnimatorListener(mAnimatorListener);
        }
        mAnimationViewParent.removeAllSubViews();
        mRootView.setVisibility(View.GONE);
    }

    /**
     * Hides all five layouts and blanks their text and buttons, so the next show starts from a
     * clean state whichever style it picks.
     */
    private void resetStatus() {
        mRlStyle1.setVisibility(GONE);
        //这里逐个置空属性
        mTvStyle1Title.setText("");
        mTvStyle1Content.setText("");
        mBtnStyle1Cancel.setVisibility(View.GONE);
        mBtnStyle1Ok.setVisibility(View.GONE);

        mRlStyle3.setVisibility(View.GONE);
        mTvStyle3Title.setText("");
        mTvStyle3Content.setText("");

        mRlStyle2.setVisibility(View.GONE);
        mTvStyle2Content.setText("");
        mBtnStyle2Cancel.setVisibility(View.GONE);
        mBtnStyle2Ok.setVisibility(View.GONE);

        mRlStyle4.setVisibility(View.GONE);
        mTvStyle4Title.setText("");

        mRlStyle5.setVisibility(View.GONE);
        mTvStyle5Content.setText("");
    }

    /**
     * Overridden to return the inflated child instead of the view hierarchy's top view, which the
     * fragment's getTutorBubbleRootView exposes.
     */
    @Override
    public View getRootView() {
        return mRootView;
    }

    /**
     * Holds one listener; a new call replaces the previous one.
     */
    public void setOnDissmissListener(OnCloseListener listener) {
        this.mListener = listener;
    }

    public interface OnCloseListener {
        void close(String func);
    }

    private enum BubbleStyle {STYLE1, STYLE2, STYLE3, STYLE4, STYLE5}
}
