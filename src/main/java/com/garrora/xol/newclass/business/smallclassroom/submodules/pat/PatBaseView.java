/*
 * Sliding panel for a pat message. Subclasses build the views in initView and assign the shared
 * fields; this class fills in the text and avatar and animates the panel. show() slides
 * contentView in from its own width to zero, and hide() slides rootView out by its width and then
 * sets the whole panel GONE.
 */
package com.garrora.xol.newclass.business.smallclassroom.submodules.pat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.garrora.xol.base.business.view.TALLottieAnimationView;

public abstract class PatBaseView extends ConstraintLayout {
    protected View contentView;
    protected View rootView;
    protected ImageView ivRootBg;
    public ObjectAnimator startAnim;
    public ObjectAnimator closeAnim;
    public ImageView ivTeacherAvatar;
    public ImageView ivVoiceBanner;
    public TextView tvPatMsg;
    protected TALLottieAnimationView ivMsgIcon;
    public TextView tvPostiveBtn;
    public TextView tvNegativeBtn;
    public RelativeLayout rlReply;

    public PatBaseView(Context context) {
        super(context);
        initView();
    }

    public PatBaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PatBaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PatBaseView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Called from every constructor, so it runs inside the ConstraintLayout constructor, before
     * any field initializers of the subclass run.
     */
    protected abstract void initView();


    public void setPatMsg(String msg) {
        if (tvPatMsg != null) {
            tvPatMsg.setText(msg);
        }
    }

    public void setReplyVisibility(boolean visibility) {
        if (rlReply != null) {
            rlReply.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    /**
     * Empty here, and setFocusStyle passes 2 to it, so styles only take effect through a subclass
     * override.
     */
    public void setPatStyle(int patStyle) {
    }

    public void setTeacherAvatar(String avatarUrl) {
        if (ivTeacherAvatar != null) {
            Glide.with(getContext()).load(avatarUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(ivTeacherAvatar);
        }
    }

    public void setFocusStyle() {
        setPatStyle(2);
    }

    public void show() {
        // A running entry animation is jumped to its end before a new one is built, so two entries
        // never overlap.
        if (startAnim != null && startAnim.isStarted()) {
            startAnim.end();
        }
        PatBaseView.this.setVisibility(VISIBLE);
        // hide() leaves rootView shifted by its width, so the offset is cleared before the panel
        // is shown again.
        rootView.setTranslationX(0);
        rootView.setVisibility(VISIBLE);
        // Kept invisible until the animator starts, so the content doesn't flash at its resting
        // place before the post runs.
        contentView.setVisibility(INVISIBLE);
        // Posted so the animator is built after layout, when getWidth() is measured; for example,
        // 600 px wide content starts at 600 and reaches 0 in 500 ms.
        contentView.post(new Runnable() {
            @Override
            public void run() {
                startAnim = new ObjectAnimator().ofFloat(contentView, "translationX", contentView.getWidth(), 0);
                startAnim.setDuration(500);
                startAnim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        contentView.setVisibility(VISIBLE);
                    }
                });
                startAnim.start();
            }
        });
    }

    public void hide() {
        // While a close animation runs, repeated calls do nothing; once it ends, isStarted() is
        // false again.
        if (closeAnim != null && closeAnim.isStarted()) {
            return;
        }
        contentView.post(new Runnable() {
            @Override
            public void run() {
                closeAnim = new ObjectAnimator().ofFloat(rootView, "translationX", 0, rootView.getWidth());
                closeAnim.addListener(new AnimatorListenerAdapter() {
                    // End and cancel both set the panel GONE, so a cancelled slide still leaves it
                    // hidden.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        PatBaseView.this.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        PatBaseView.this.setVisibility(GONE);
                    }
                });
                closeAnim.setDuration(500);
                closeAnim.start();
            }
        });
    }
}
