/*
 * Container that shows one ICardView at a time and queues the rest. addTask either shows a card at
 * once (enter animation, onAnimateIn, then the end listener) or, when a card is already showing
 * and isQueue is true, appends the new card to mQueue. When the shown card reports onAnimatedEnd,
 * doAnimationOut plays its exit. At the end of that exit the card is removed, currentTask is
 * cleared and the next queued card starts. clearTask interrupts and removes the current card and
 * empties the queue.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.Queue;

public class RankListManagerView extends FrameLayout {

    /**
     * Cards waiting for the current one to leave, in arrival order.
     */
    public Queue<ICardView> mQueue = new LinkedList<>();
    public ICardView currentTask;

    public RankListManagerView(@NonNull Context context) {
        super(context);

        initView(context);
    }


    public RankListManagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RankListManagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Lets the scale-in and the sideways slide-out draw beyond this container's bounds.
        setClipChildren(false);
    }

    public void clearTask() {
        if (currentTask != null) {
            // The listener is detached before interrupting, so a late onAnimatedEnd from this card
            // cannot trigger an exit of whatever card comes next.
            currentTask.removeAnimatedListener(animatedListener);
            currentTask.onAnimateInterrupt();
            removeView(currentTask);
            currentTask = null;
        }
        mQueue.clear();
    }

    /**
     * 添加任务
     *
     * @param isQueue true 进入队列，false 直接显示
     */
    public <T> void addTask(ICardView<T> it, boolean isQueue) {
        if (currentTask != null) {
            if (isQueue) {
                mQueue.offer(it);
            } else {
                // The replaced card is removed without an exit animation. Cards already queued
                // keep waiting behind the new one.
                currentTask.removeAnimatedListener(animatedListener);
                currentTask.onAnimateInterrupt();
                removeView(currentTask);
                currentTask= it;
                doAnimationIn(it);
                it.onAnimateIn();
                it.addAnimatedListener(animatedListener);
            }
        } else {
            currentTask = it;
            doAnimationIn(it);
            it.onAnimateIn();
            it.addAnimatedListener(animatedListener);
        }
    }

    /**
     * Exits currentTask as it is when the callback fires, not necessarily the card that raised it.
     */
    private ICardView.AnimatedListener animatedListener = new ICardView.AnimatedListener() {
        @Override
        public void onAnimatedEnd(Object o) {
            doAnimationOut(currentTask);
        }
    };

    /**
     * 出场动画
     *
     * @param cardView 出场的布局
     */
    private void doAnimationOut(final ICardView cardView) {
        if (cardView == null) {
            return;
        }
        Animation.AnimationListener listener = new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {

                removeView(cardView);
                // A card shown with isQueue false during this exit may already be currentTask, so
                // the field is cleared only if it still points at the leaving card.
                if (cardView == currentTask) {
                    currentTask = null;
                }
                if (mQueue.peek() != null) {
                    ICardView nextCardView = mQueue.poll();
                    // Passing true still shows the card immediately in the usual case, because
                    // currentTask was just cleared. If another card took over, this one is
                    // re-queued at the tail.
                    addTask(nextCardView, true);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        };

        // A card that animates itself receives this listener and must let it reach onAnimationEnd.
        // Otherwise the card is never removed and the queue stops advancing.
        if (!cardView.animatedOut(RankListManagerView.this, listener)) {
            // Slides the card right by the container width, for example 0 to 1080 px over 500 ms.
            // fillAfter holds the end position until removeView runs.
            TranslateAnimation translateAnimation = new TranslateAnimation(0f, getWidth(), 1f, 1f);
            translateAnimation.setFillAfter(true);
            translateAnimation.setDuration(500);
            translateAnimation.setAnimationListener(listener);

            cardView.clearAnimation();
            cardView.setAnimation(translateAnimation);
            translateAnimation.start();
        }
    }

    /**
     * 排行榜等卡片入场动画渲染
     *
     * @param it 入场的布局
     */
    private void doAnimationIn(final ICardView it) {
        // Only this default branch calls addView. A card that handles its own entrance must also
        // add itself to this container.
        if (!it.animatedIn(this)) {

            FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layout.gravity = Gravity.END | Gravity.TOP;
            addView(it, layout);
            it.setClipChildren(false);

            float x = getWidth();
            float y = getHeight();
            // Scales from 0 to 1 around the absolute point (width, height), which is the
            // bottom-right corner of a match-parent card. Before layout both values are 0, so the
            // card grows from the top-left instead.
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    0f, 1f, 0f, 1f,
                    Animation.ABSOLUTE, x,
                    Animation.ABSOLUTE, y);

            //AlphaAnimation：透明度，根据fromAlpha和toAlpha两个参数，一起渲染变化
            AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);

            //AnimationSet：以上各种动画的集合
            AnimationSet animationSet = new AnimationSet(true);
            animationSet.addAnimation(alphaAnimation);
            animationSet.addAnimation(scaleAnimation);
            // Duration set on the AnimationSet applies to both children, so the fade and the scale
            // each take 500 ms.
            animationSet.setDuration(500);
            animationSet.setFillAfter(true);
            it.setAnimation(animationSet);
            animationSet.start();
        }
    }

    private void doAnimationInterrupt(ICardView currentTask) {
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the queue is emptied here. The current card and its listener stay in place.
        mQueue.clear();
    }
}
