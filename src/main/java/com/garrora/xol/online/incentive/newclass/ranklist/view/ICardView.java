/*
 * Base card view hosted by RankListManagerView. Each card carries an entity of type T, either runs
 * its own enter and exit animations or returns false so the host uses its defaults, and holds
 * listeners that subclasses notify through onAnimatedEnd. Every constructor calls initView after
 * the FrameLayout super constructor returns. Subclass field initializers have therefore not yet
 * run when a subclass's initView executes.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

public abstract class ICardView<T> extends FrameLayout {

    /**
     * Set through setEntity. Nothing in this base class reads it, so its use is up to subclasses.
     */
    protected T entity;

    /**
     * Kept in registration order, and duplicates are allowed. removeAnimatedListener drops only
     * the first matching entry.
     */
    protected ArrayList<AnimatedListener<T>> listeners = new ArrayList<>();

    public ICardView(@NonNull Context context) {
        super(context);
        initView();
    }

    public ICardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ICardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected abstract void initView();

    /**
     * 入场动画
     *
     * @return 是否实现了自己的入场动画
     */
    public abstract boolean animatedIn(RankListManagerView rankListManagerView);

    /**
     * 出场动画
     *
     * @return 是否实现了自己的出场动画
     */
    public abstract boolean animatedOut(RankListManagerView rankListManagerView, Animation.AnimationListener animationListener);

    /**
     * 入场时调用
     */
    public abstract void onAnimateIn();

    /**
     * 被中断时调用
     */
    public abstract void onAnimateInterrupt();

    /**
     * 添加动画结束回调
     */
    public void addAnimatedListener(@NonNull AnimatedListener<T> listener) {
        listeners.add(listener);
    }

    public void removeAnimatedListener(@NonNull AnimatedListener<T> listener) {
        listeners.remove(listener);
    }

    public void clearAnimatedListener(@NonNull AnimatedListener<T> listener) {
        listeners.clear();
    }

    /**
     * RankListManagerView registers one of these on the card it is showing. Calling onAnimatedEnd
     * starts the exit of whichever card the host currently shows.
     */
    public interface AnimatedListener<T> {
        void onAnimatedEnd(T t);
    }

    public void setEntity(T entity) {
        this.entity = entity;
    }

}
