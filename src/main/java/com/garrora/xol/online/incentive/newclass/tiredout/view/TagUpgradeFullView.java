/*
 * Full-screen overlay that plays a title animation with sound as one queued Task, then removes
 * itself. Construction inflates the subclass layout, hides the view and lets the subclass bind its
 * animation view; show then points that view at assets chosen by pinyin and index and registers an
 * end listener; run stores the completion callback, reveals the view and starts playback. When the
 * animation ends, the listener hides the view, detaches it from its parent and calls the callback
 * stored by run, which is in place before playback starts.
 */
package com.garrora.xol.online.incentive.newclass.tiredout.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.utility.MediaPlayUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.online.notice.task.Task;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.messagebean.WinStuBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class TagUpgradeFullView extends FrameLayout implements Task {

    protected TALLottieAnimationView mLottieAnimationView;
    private   Function0<Unit>        completed;

    public TagUpgradeFullView(Context context) {
        super(context);
        initView();
    }

    public TagUpgradeFullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TagUpgradeFullView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from each constructor, so getLayout and setUpView run before any subclass field
     * initializers and must not depend on them.
     */
    protected void initView() {
        inflate(getContext(), getLayout(), this);
        setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setVisibility(INVISIBLE);
        setUpView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mLottieAnimationView != null) {
            mLottieAnimationView.cancelAnimation();
            mLottieAnimationView.clearAnimation();
            mLottieAnimationView = null;
            MediaPlayUtil.getInstance().stopMediaPlayer();
        }
    }

    public void show(int showQRIndex, WinStuBean infoData) {
        String totalWinPinYin = infoData.getTotalWinPinYin();
        if (null != mLottieAnimationView) {
            // For pinyin p and index 2 this gives folder tiredout/full/p/images2 and file
            // tiredout/full/p/p.json.
            mLottieAnimationView.setImageAssetsFolder(String.format("tiredout/full/%s/images%s", totalWinPinYin, showQRIndex));
            mLottieAnimationView.setAnimation(String.format("tiredout/full/%s/%s.json", totalWinPinYin, totalWinPinYin));
            mLottieAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    setVisibility(GONE);
                    ((ViewGroup) getParent()).removeView(TagUpgradeFullView.this);
                    completed.invoke();
                }
            });
        }
    }

    protected abstract int getLayout();

    protected abstract void setUpView();

    @Override
    public void run(Function0<Unit> completed) {
        this.completed = completed;
        if (mLottieAnimationView != null) {
            setVisibility(VISIBLE);
            mLottieAnimationView.playAnimation();
        }
        MediaPlayUtil.getInstance().playMedia(getContext(), R.raw.tiredoutfull);
    }

}
