/*
 * A frame layout that inflates a feedback controller into itself, keeps its feedback view and an
 * animation host, and moves the feedback view up while it is shown. Every constructor calls init,
 * so both view fields are set before any public method runs. On phones, init makes the animation
 * host smaller and sets its bottom margin. setContent passes the chosen value on and, for value 1,
 * plays a Lottie animation in the host. show and hide delegate to the feedback view, and show's
 * listener slides it up by a device-dependent height and back down.
 */
package com.garrora.xol.newclass.newclassroom.wiget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.databinding.OnlineXolscSplitViewFeedBackControllerBinding;
import com.garrora.xol.newclass.interact.ui.feedback.OneOnOneFeedbackView;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public class FeedBackReminderLayout extends FrameLayout  {

    private OnlineXolscSplitViewFeedBackControllerBinding binding;
    OneOnOneFeedbackView mFeedbackView;
    LottieParentView mAnimationViewStart;

    public FeedBackReminderLayout(Context context) {
        super(context);
        init();
    }

    public FeedBackReminderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeedBackReminderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // The generated binding inflates the controller layout with this layout as parent, so the
        // views end up inside this frame.
        binding = OnlineXolscSplitViewFeedBackControllerBinding.inflate(layoutInflater, this);

        mFeedbackView = binding.tvAnswer;
        mAnimationViewStart = binding.animationViewStart;
        // The device type is matched by name string, and only phones are resized. The cast
        // requires the host's parent in the inflated layout to be a ConstraintLayout, or it
        // throws.
        if (AppGlobal.getInstance().getmDeviceType().getName().equals(DeviceType.PHONE.getName())) {
            ConstraintLayout.LayoutParams layoutParams
                    = (ConstraintLayout.LayoutParams) mAnimationViewStart.getLayoutParams();
            // Values are given in dp and converted to pixels, so the host is 200 by 80 dp with a
            // 70 dp bottom margin at any screen density.
            layoutParams.width = DensityUtil.dip2px(getContext(), 200);
            layoutParams.height = DensityUtil.dip2px(getContext(), 80);
            layoutParams.bottomMargin = DensityUtil.dip2px(getContext(), 70);
            mAnimationViewStart.setLayoutParams(layoutParams);
        }
    }

    /**
     * Every value is forwarded to the feedback view, but only 1 also triggers the animation.
     * Nothing happens at all if the binding gave no feedback view.
     */
    public void setContent(int content) {
        if (mFeedbackView != null) {
            mFeedbackView.setContent(content);
            //如果选择了“可以”，那要弹出一个提示
            if (content == 1) {
                if (mAnimationViewStart != null) {
                    // A new animation view is built from asset files on each call and handed to
                    // the host to add and play. Any failure is caught and ignored, so the content
                    // stays set even when no animation plays.
                    try {
                        //自己用代码生成一个小动画
                        TALLottieAnimationView lottieAnimationView
                                = LottieParentView.SubViewBuilder.create(getContext())
                                .setLottieFileName("online_lottie_json/feed_back_yes.json")
                                .setLottieImageAssetsFolder("online_lottie_images/feed_back_yes")
                                .build();
                        mAnimationViewStart.addAndPlay(lottieAnimationView);
                    } catch (Exception e){

                    }

                }
            }
        }
    }

    public void show(){
        if (mFeedbackView != null) {
            // The listener is what moves the view. It is how the feedback view reports that it has
            // appeared or gone.
            mFeedbackView.show(new OneOnOneFeedbackView.OnOneListener() {
                @Override
                public void onOneShow() {
                    float dp;
                    // The lift is 88 dp on phones and 124 dp on other devices. At a density of
                    // 2.0, 88 dp is about 176 px, so translationY animates to about -176 over 200
                    // ms.
                    if (AppGlobal.getInstance().getmDeviceType().getName().equals(DeviceType.PHONE.getName())) {
                        dp = 88;
                    } else {
                        dp = 124;
                    }
                    float topDp = DensityUtil.dip2px(getContext(), dp);
                    mFeedbackView.animate().setDuration(200).translationY(-topDp);
                }

                @Override
                public void onOneHide() {
                    // Hiding snaps translationY back to 0 over 50 ms, which undoes the lift from
                    // onOneShow.
                    mFeedbackView.animate().setDuration(50).translationY(0);
                }
            });
        }
    }

    /**
     * Only delegates. The position reset happens in the listener passed in show.
     */
    public void hide(){
        if (mFeedbackView != null) {
            mFeedbackView.hide();
        }
    }

}
