/*
 * Builds the base for a side panel that slides in from the right edge and holds two stacked pages.
 * The first page always shows the "more" view; the second is filled on demand with the screencast,
 * settings or safe-lock view that subclasses supply. Subclasses provide the layout and, through
 * setupView, the containerView, current_page, next_page and containerWidth that every animation
 * reads. Two LiveDataBus events open and close the panel, child-view callbacks change pages, and
 * four lazily built ValueAnimators do the sliding. isSecondPage records which page is in front so
 * that closing can return to the first one.
 */
package com.garrora.xol.newclass.newclassroom.navigation.viewcontrol;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.utility.KeyBoardUtils;
import com.garrora.xol.newclass.newclassroom.navigation.adapter.AbLineAdapter;
import com.garrora.xol.newclass.online.interpolator.AnimManager;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.garrora.xol.newclass.splitclassroom.layer.system.vm.NavigationViewModel;
import com.elbevio.basedatasupport.asm.MethodAgent;

public abstract class AbNavigationMoreContainer extends FrameLayout {
    /**
     * Payload of the open event that makes the entry animation jump straight to the safe-lock
     * page; compared ignoring case.
     */
    public static final String SAFE_LOCK = "safeLock";

    /**
     * Pixel distance used both to push the panel off screen and to offset the two pages; each
     * animator captures its start or end value from it when first built, so a value still at 0
     * then gives an animator that moves nothing.
     */
    protected int containerWidth;
    /**
     * View that show() and hide() slide horizontally; every use is null-checked, so a subclass
     * that leaves it null still gets the visibility changes, just without the slide.
     */
    protected View containerView;
    /**
     * Hosts for the first and second page, assigned by subclasses; page changes translate them
     * side by side, e.g. first at 0 and second at containerWidth before going forward.
     */
    protected FrameLayout current_page, next_page;
    private final AbNavigationMoreView navigationMoreView;
    /**
     * Becomes true once a forward slide ends or is cancelled and false when a backtrack begins;
     * hide() reads it to decide whether to return to the first page.
     */
    private volatile boolean isSecondPage = false;
    /**
     * Stays null unless the business type matches during construction, so every use is guarded.
     */
    private AbNavigationScreencastView navigationScreencastView = null;
    private final AbNavigationSettingsView navigationSettingsView;
    private final AbNavigationSafeLockView navigationSafeLockView;
    /**
     * Each animator is built on first use and reused; cancelling one runs its cancel listener,
     * which snaps the views to that animation's final state.
     */
    private ValueAnimator containerInAnim, containerOutAnim, goForwardAnim, backtrackAnim;
    protected MoreSettingsListener moreSettingsListener;

    public AbNavigationMoreContainer(@NonNull Context context) {
        this(context, null);
    }

    public AbNavigationMoreContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbNavigationMoreContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates the subclass layout into this view before setupView, so the subclass works with
        // the inflated children.
        inflate(context, getLayoutId(), this);

        // Starts hidden; only the entry animation makes the panel visible.
        setVisibility(View.GONE);

        setupView();
        // setupEvent casts the context to FragmentActivity, so this view can only be built inside
        // one.
        setupEvent();

        //更多（总）
        navigationMoreView = getNavigationMoreView();
        // The screencast page exists only for this business type; elsewhere the "more" view's
        // screencast action does nothing.
        if (TextUtils.equals(OnlineApplication.businessType, OnlineApplication.BUSINESS_TYPE_SUYANG)) {
            //投屏
            navigationScreencastView = getNavigationScreencastView();
        }
        //设置
        navigationSettingsView = getNavigationSettingsView();
        //安全锁屏
        navigationSafeLockView = getNavigationSafeLockView();

        // Screencast and settings are reached from the first page, so their back action slides
        // back to it.
        if (navigationScreencastView != null) {
            navigationScreencastView.setPageChangeListener(new PageChangeListener() {
                @Override
                public void back() {
                    backtrack();
                }
            });
        }

        navigationSettingsView.setPageChangeListener(new PageChangeListener() {
            @Override
            public void back() {
                backtrack();
            }
        });
        //安全锁屏
        navigationSafeLockView.setPageChangeListener(new PageChangeListener() {
            // The safe-lock page is opened directly by the open event rather than from the first
            // page, so its back action closes the whole panel; hide() then returns to the first
            // page once the panel is gone.
            @Override
            public void back() {
                hide();
            }
        });
        //默认第一页显示导航更多对应的页面
        if (current_page != null) {
            // The "more" view is added once and stays in the first page; only the content of
            // next_page is swapped.
            current_page.addView(navigationMoreView);
        }
    }

    public void updateClassmateShow(boolean show) {
        navigationMoreView.updateClassmateShow(show);
    }

    public void updateClassmateState(boolean show) {
        navigationMoreView.updateClassmateState(show);
    }

    public void setClassmateStateIsAttention() {
        navigationMoreView.setClassmateStateIsAttention();
    }


    public void setIsAttention(boolean show) {
        navigationMoreView.setIsAttention(show);
    }

    public void updateAttentionState(boolean checked) {
        navigationMoreView.updateAttentionState(checked);
    }

    protected abstract int getLayoutId();

    protected abstract void setupView();

    /**
     * Each getter is called once from the constructor, after setupView, and its result is kept for
     * the life of this view; getNavigationScreencastView is called only for the matching business
     * type.
     */
    protected abstract AbNavigationMoreView getNavigationMoreView();

    protected abstract AbNavigationScreencastView getNavigationScreencastView();

    protected abstract AbNavigationSettingsView getNavigationSettingsView();

    protected abstract AbNavigationSafeLockView getNavigationSafeLockView();

    //事件监听绑定
    private void setupEvent() {
        // Tapping this view itself closes the panel; both MethodAgent calls report the click
        // first, and when trackSwitch is set the click is only reported and the panel stays open.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if(MethodAgent.trackSwitch)return;
                hide();
            }
        });

        // Each open event stores its payload in type before show(), so the entry animation's start
        // listener knows whether to open the safe-lock page; any other payload leaves the pages as
        // they are.
        LiveDataBus.get().with("navigation_open_more_view", String.class)
                .observe((FragmentActivity) getContext(), type -> {
                    //设置当前打开的类型
                    this.type = type;
                    //显示
                    show();

                });
        // Any close event runs hide() whatever its payload; this subscription goes through
        // withSticky, unlike the open event.
        LiveDataBus.get()
                .withSticky("navigation_close_more_view", String.class)
                .observe((FragmentActivity) getContext(), type -> hide());
    }

    /**
     * Keeps the outer listener and gives the "more" view a wrapper that handles the screencast and
     * settings actions here as page changes and forwards the rest. The wrapper reads the
     * moreSettingsListener field at each callback, so a later call to this setter changes its
     * target; the settings and safe-lock views instead get the listener object itself.
     */
    public void setMoreSettingsListener(MoreSettingsListener moreSettingsListener) {
        this.moreSettingsListener = moreSettingsListener;
        //绑定对应的数据交互
        if (navigationMoreView != null) {
            navigationMoreView.setMoreSettingsListener(new MoreSettingsListener() {
                @Override
                public void onMiracast() {
                    if(navigationScreencastView != null){
                        //展示第二页投屏
                        setNextPage(navigationScreencastView);
                        // setNextPage runs first so the second page already holds the screencast
                        // view when the slide starts.
                        goForward();
                        // The mirror icon is refreshed each time this page is opened.
                        navigationScreencastView.updateMirrorIconState();
                    }
                }

                @Override
                public void onSettings() {
                    //展示第二页设置【合页式】
                    setNextPage(navigationSettingsView);
                    goForward();
                }

                @Override
                public void onClassmates(boolean isChecked) {
                    if (moreSettingsListener != null) {
                        moreSettingsListener.onClassmates(isChecked);
                    }
                }

                @Override
                public void onAttention(boolean isChecked) {
                    if (moreSettingsListener != null) {
                        moreSettingsListener.onAttention(isChecked);
                    }
                }

                @Override
                public void onSafeUnlock() {
                }

                @Override
                public void onEyeProtect(boolean isChecked) {
                    if (moreSettingsListener != null) {
                        moreSettingsListener.onEyeProtect(isChecked);
                    }
                }

                @Override
                public void onCameraChange(boolean on) {
                    if (moreSettingsListener != null) {
                        moreSettingsListener.onCameraChange(on);
                    }
                }

                @Override
                public void onCameraFront(boolean on) {
                    if (moreSettingsListener != null) {
                        moreSettingsListener.onCameraFront(on);
                    }
                }

                @Override
                public void onCameraMirror(boolean on) {
                    if (moreSettingsListener != null) {
                        moreSettingsListener.onCameraMirror(on);
                    }
                }

                @Override
                public void onRecoverInteract(long inerator) {
                    if (moreSettingsListener != null) {
                        moreSettingsListener.onRecoverInteract(inerator);
                    }
                }

                @Override
                public void onRemoveInteract(long inerator) {
                    if (moreSettingsListener != null) {
                        moreSettingsListener.onRemoveInteract(inerator);
                    }
                }
            });
        }
        //绑定对应的设置数据交互
        if (navigationSettingsView != null) {
            navigationSettingsView.setMoreSettingsListener(moreSettingsListener);
        }
        //安全锁屏
        if (navigationSafeLockView != null) {
            navigationSafeLockView.setMoreSettingsListener(moreSettingsListener);
        }
    }

    /**
     * Holds the last open-event payload; it is never cleared, but every show() comes right after
     * an open event that overwrites it.
     */
    private String type = "";

    /**
     * Unlike the other setters, this checks the argument, so a null view model is ignored rather
     * than passed on.
     */
    public void setNavigationNewViewModel(NavigationViewModel newViewModel) {
        if (newViewModel != null) {
            navigationMoreView.setNavigationNewViewModel(newViewModel);
        }
    }

    public void setSystemHintManager(SystemHintManager systemHintManager) {
        if (navigationMoreView != null) {
            navigationMoreView.setSystemHintManager(systemHintManager);
        }
    }

    public void updateGroupState(int state) {
        if (navigationMoreView != null) {
            navigationMoreView.updateGroupState(state);
        }
    }

    public void setLineChangeAdapter(AbLineAdapter adapter) {
        if (navigationMoreView != null) {
            navigationMoreView.setLineChangeAdapter(adapter);
        }
    }

    public void setGraffitiChangeAdapter(AbLineAdapter adapter) {
        if (navigationMoreView != null) {
            navigationMoreView.setGraffitiChangeAdapter(adapter);
        }
    }

    //互动问答
    public void showInteractInfo(boolean show, long queAnswerId) {
        if (navigationMoreView != null) {
            navigationMoreView.showInteractInfo(show, queAnswerId);
        }
    }

    /**
     * Settings state is pushed even while that page is not in next_page, so it is current whenever
     * the page is opened.
     */
    public void setTeacherShield(boolean shield) {
        if (navigationSettingsView != null) {
            navigationSettingsView.setTeacherShield(shield);
        }
    }

    public void setMyselfCamera(boolean open) {
        if (navigationSettingsView != null) {
            navigationSettingsView.setMyselfCamera(open);
        }
    }

    /**
     * 设置显示内容页
     */
    private void setNextPage(View view) {
        // Removing first keeps at most one view in the second page and lets the same page view be
        // added again later, since addView rejects a child that still has a parent.
        if (next_page != null) {
            next_page.removeAllViews();
            next_page.addView(view);
        }
    }

    //入场的动画
    private void show() {
        // Cancelling runs the cancel listeners: a running exit snaps to hidden and returns to the
        // first page, a running entry snaps fully open, and the entry then restarts from
        // containerWidth.
        if (containerInAnim != null && containerInAnim.isRunning()) {
            containerInAnim.cancel();
        }
        if (containerOutAnim != null && containerOutAnim.isRunning()) {
            containerOutAnim.cancel();
        }

        if (containerInAnim == null) {
            // Captured once: with containerWidth 300 the panel slides from 300 to 0 on every later
            // show, even if the width changes.
            final int start = containerWidth;
            containerInAnim = ValueAnimator.ofFloat(start, 0);
            containerInAnim.setInterpolator(AnimManager.getIn());
            containerInAnim.setDuration(AnimManager.getDuration());
            containerInAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    if(containerView != null)
                    containerView.setTranslationX(value);
                }
            });
            containerInAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    //重置显示
                    setVisibility(View.VISIBLE);
                    // Resetting to the start offset matters because a restart can find the panel
                    // at another offset; visibility is set at the start so the whole slide is
                    // seen.
                    if(containerView != null)
                        containerView.setTranslationX(start);
                    //设置显示的二级页面
                    if (!TextUtils.isEmpty(type) && SAFE_LOCK.equalsIgnoreCase(type) && navigationSafeLockView != null) {
                        // The safe-lock page slides forward at the same time as the panel slides
                        // in.
                        setNextPage(navigationSafeLockView);
                        goForward();
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // End and cancel both leave the panel visible at 0, so a cancelled entry
                    // counts as fully shown.
                    setVisibility(View.VISIBLE);
                    if(containerView != null)
                        containerView.setTranslationX(0);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    setVisibility(View.VISIBLE);
                    if(containerView != null)
                        containerView.setTranslationX(0);
                }
            });
        }
        containerInAnim.start();
    }

    //消失的动画
    public void hide() {
        // Hides the soft keyboard first; this cast needs the context to be an Activity.
        KeyBoardUtils.hintKeyBoard((Activity) getContext());

        if (containerInAnim != null && containerInAnim.isRunning()) {
            containerInAnim.cancel();
        }
        if (containerOutAnim != null && containerOutAnim.isRunning()) {
            containerOutAnim.cancel();
        }

        if (containerOutAnim == null) {
            final int end = containerWidth;
            // Mirrors the entry: 0 to the captured containerWidth, with the same interpolator and
            // duration.
            containerOutAnim = ValueAnimator.ofFloat(0, end);
            containerOutAnim.setInterpolator(AnimManager.getIn());
            containerOutAnim.setDuration(AnimManager.getDuration());
            containerOutAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    if(containerView != null)
                        containerView.setTranslationX(value);
                }
            });
            containerOutAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if(containerView != null)
                        containerView.setTranslationX(0);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The panel goes GONE only after the slide ends or is cancelled, so it stays
                    // visible for the whole exit.
                    setVisibility(GONE);
                    if(containerView != null)
                        containerView.setTranslationX(end);
                    //判断是否到第二页，如果是归位到第一页
                    if (isSecondPage) {
                        // Returns to the first page while hidden, so the next open starts on the
                        // "more" view; backtrack clears isSecondPage at once, which keeps this
                        // from repeating.
                        backtrack();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    setVisibility(GONE);
                    if(containerView != null)
                        containerView.setTranslationX(end);
                    //判断是否到第二页，如果是归位到第一页
                    if (isSecondPage) {
                        backtrack();
                    }
                }
            });
        }
        containerOutAnim.start();
    }

    //前进
    private void goForward() {
        // Cancelling a running backtrack snaps the pages to the first page before the forward
        // slide starts from 0.
        if (goForwardAnim != null && goForwardAnim.isRunning()) {
            goForwardAnim.cancel();
        }
        if (backtrackAnim != null && backtrackAnim.isRunning()) {
            backtrackAnim.cancel();
        }

        if (goForwardAnim == null) {
            // With containerWidth 400 the value runs from 0 to -400: the first page moves from 0
            // to -400 and the second from 400 to 0; at -100 they sit at -100 and 300, edge to
            // edge.
            final int end = -containerWidth;
            goForwardAnim = ValueAnimator.ofFloat(0, end);
            goForwardAnim.setInterpolator(AnimManager.getIn());
            goForwardAnim.setDuration(AnimManager.getDuration());
            goForwardAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    if (current_page != null) {
                        current_page.setTranslationX(value);
                    }
                    if (next_page != null) {
                        // Reads the current containerWidth, while end was captured when the
                        // animator was built.
                        next_page.setTranslationX(containerWidth + value);
                    }
                }
            });
            goForwardAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    if (current_page != null) {
                        current_page.setTranslationX(0);
                    }
                    if (next_page != null) {
                        next_page.setTranslationX(-end);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Set on cancel as well, because a cancel also snaps the second page into
                    // place.
                    isSecondPage = true;
                    if (current_page != null) {
                        current_page.setTranslationX(end);
                    }
                    if (next_page != null) {
                        next_page.setTranslationX(0);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    isSecondPage = true;
                    if (current_page != null) {
                        current_page.setTranslationX(end);
                    }
                    if (next_page != null) {
                        next_page.setTranslationX(0);
                    }
                }
            });
        }
        goForwardAnim.start();
    }

    //回溯
    private void backtrack() {
        // Cleared here and again in the start listener, because cancelling a running forward slide
        // just below sets it back to true.
        isSecondPage = false;

        if (goForwardAnim != null && goForwardAnim.isRunning()) {
            goForwardAnim.cancel();
        }
        if (backtrackAnim != null && backtrackAnim.isRunning()) {
            backtrackAnim.cancel();
        }

        if (backtrackAnim == null) {
            final int end = containerWidth;
            // With containerWidth 400 the value runs from 0 to 400: the first page moves from -400
            // to 0 and the second from 0 to 400; unlike the other three animators this one uses
            // getOut.
            backtrackAnim = ValueAnimator.ofFloat(0, end);
            backtrackAnim.setInterpolator(AnimManager.getOut());
            backtrackAnim.setDuration(AnimManager.getDuration());
            backtrackAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float value = (float) animation.getAnimatedValue();
                    if (current_page != null) {
                        current_page.setTranslationX(value - containerWidth);
                    }
                    if (next_page != null) {
                        next_page.setTranslationX(value);
                    }
                }
            });
            backtrackAnim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    isSecondPage = false;
                    if (current_page != null) {
                        current_page.setTranslationX(-end);
                    }
                    if (next_page != null) {
                        next_page.setTranslationX(0);
                    }
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // End and cancel both leave the first page at 0 and the second one off screen
                    // to the right.
                    isSecondPage = false;
                    if (current_page != null) {
                        current_page.setTranslationX(0);
                    }
                    if (next_page != null) {
                        next_page.setTranslationX(end);
                    }
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    super.onAnimationCancel(animation);
                    isSecondPage = false;
                    if (current_page != null) {
                        current_page.setTranslationX(0);
                    }
                    if (next_page != null) {
                        next_page.setTranslationX(end);
                    }
                }
            });
        }
        backtrackAnim.start();
    }

    /**
     * Only the screencast view is released when the panel leaves the window.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        if (navigationScreencastView != null) {
            navigationScreencastView.destroy();
        }
    }

}
