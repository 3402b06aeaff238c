/*
 * A ViewPager that shows pages with a cube-rotation or plain slide transform, scrolls horizontally
 * or vertically, can advance on a timer, and can limit which way a user may drag. Vertical mode
 * reuses ViewPager's horizontal drag logic: it swaps each touch event's X and Y, scaled to the
 * view's size, before passing it to the superclass. The vertical transformers then cancel the
 * horizontal placement and move pages along Y. Auto-play is a self-reposting Runnable, started on
 * attach or enable, paused on touch-down and restarted on release. Reflection installs a
 * fixed-duration Scroller at construction and clears a first-layout flag on attach.
 */
package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

public class CubeCarouselView extends ViewPager {

    private static final String TAG = "CubeCarouselView";
    /**
     * Duration in ms given to every page scroll by the replacement Scroller unless
     * setScrollDuration changes it.
     */
    private static final int DEFAULT_SCROLL_DURATION_MS = 550;
    private static final long DEFAULT_AUTO_PLAY_INTERVAL_MS = 3000L;

    public static final int ORIENTATION_HORIZONTAL = 0;  // 横向滚动（默认）
    public static final int ORIENTATION_VERTICAL = 1;    // 纵向滚动

    public static final int MANUAL_SCROLL_BOTH = 0;      // 可双向滚动（默认）
    public static final int MANUAL_SCROLL_ONLY_NEXT = 1; // 仅允许向下一页滚动
    public static final int MANUAL_SCROLL_ONLY_PREV = 2; // 仅允许向上一页滚动
    public static final int MANUAL_SCROLL_DISABLED = 3;  // 不允许手动滚动

    public static final int AUTO_DIRECTION_FORWARD = 0;  // 自动向前（默认）
    public static final int AUTO_DIRECTION_BACKWARD = 1; // 自动向后

    /**
     * Read by the Runnable on each tick, and turned off by the Runnable itself when a non-looping
     * play reaches the last (or first) page.
     */
    private boolean isAutoPlayEnabled = false;
    private boolean isLoopEnabled = true;
    private long autoPlayIntervalMs = DEFAULT_AUTO_PLAY_INTERVAL_MS;
    private int autoPlayDirection = AUTO_DIRECTION_FORWARD;
    private int manualScrollMode = MANUAL_SCROLL_BOTH;
    private int orientation = ORIENTATION_HORIZONTAL;
    /**
     * Touch-down position, shared by onInterceptTouchEvent and onTouchEvent; both reset it on
     * ACTION_DOWN and measure drag deltas from it.
     */
    private float downX;
    private float downY;
    private int touchSlop;
    /**
     * Set once the first move past touchSlop is judged allowed; after that the direction check is
     * skipped for the rest of the gesture, even if the finger reverses.
     */
    private boolean directionLocked;

    /**
     * Moves one page per tick and reposts itself after autoPlayIntervalMs; it stops without
     * reposting when play is off, there is no adapter, there are fewer than two pages, or the end
     * is reached with looping off.
     */
    private final Runnable autoPlayRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAutoPlayEnabled) {
                return;
            }
            PagerAdapter adapter = getAdapter();
            if (adapter == null) {
                return;
            }
            int count = adapter.getCount();
            if (count <= 1) {
                return;
            }
            if (autoPlayDirection == AUTO_DIRECTION_FORWARD) {
                int next = getCurrentItem() + 1;
                // Example, forward with 3 pages on item 2: next is 3, past the end, so looping
                // wraps to 0; without looping, auto-play is switched off and the Runnable is not
                // reposted.
                if (next >= count) {
                    if (isLoopEnabled) {
                        setCurrentItem(0, true);
                    } else {
                        isAutoPlayEnabled = false;
                        return;
                    }
                } else {
                    setCurrentItem(next, true);
                }
            } else {
                int prev = getCurrentItem() - 1;
                if (prev < 0) {
                    if (isLoopEnabled) {
                        // Backward wrap: from item 0 with looping on, jump to the last page.
                        setCurrentItem(count - 1, true);
                    } else {
                        isAutoPlayEnabled = false;
                        return;
                    }
                } else {
                    setCurrentItem(prev, true);
                }
            }
            postDelayed(this, autoPlayIntervalMs);
        }
    };

    public CubeCarouselView(Context context) {
        super(context);
        init();
    }

    public CubeCarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The Scroller is replaced before anything scrolls, so every page change, including the
        // first, uses the fixed duration.
        tryReplaceScroller(DEFAULT_SCROLL_DURATION_MS);
        setOverScrollMode(OVER_SCROLL_NEVER);
        // Reverse drawing order (true) with the cube transformer is the default look;
        // setOrientation and the use*Transformer methods replace it.
        setPageTransformer(true, new CubeTransformerHorizontal());
        // Distance in pixels a finger must move before a drag direction is judged, and beyond
        // which an ACTION_UP no longer counts as a click.
        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    public void setAutoPlayEnabled(boolean enabled) {
        if (isAutoPlayEnabled == enabled) {
            return;
        }
        // The flag is set before starting because the Runnable returns early while it is false.
        isAutoPlayEnabled = enabled;
        if (enabled) {
            startAutoPlayInternal();
        } else {
            stopAutoPlayInternal();
            // 停止自动播放时，重置滚动状态并回到第一页
            resetScrollState();
        }
    }

    public void setLoopEnabled(boolean enabled) {
        isLoopEnabled = enabled;
    }

    /**
     * Non-positive intervals are ignored; a tick already posted keeps its old delay, so the new
     * value applies from the next scheduling.
     */
    public void setAutoPlayInterval(long intervalMs) {
        if (intervalMs <= 0L) {
            return;
        }
        autoPlayIntervalMs = intervalMs;
    }

    public void setScrollDuration(int durationMs) {
        // Installs a fresh FixedSpeedScroller on each call; if reflection fails the current
        // Scroller stays.
        tryReplaceScroller(durationMs);
    }

    // 设置自动播放方向（0向前、1向后）
    public void setAutoPlayDirection(int direction) {
        if (direction != AUTO_DIRECTION_FORWARD && direction != AUTO_DIRECTION_BACKWARD) {
            return;
        }
        this.autoPlayDirection = direction;
    }

    // 设置手动滚动方向模式
    public void setManualScrollMode(int mode) {
        if (mode >= MANUAL_SCROLL_BOTH && mode <= MANUAL_SCROLL_DISABLED) {
            this.manualScrollMode = mode;
        }
    }

    // 设置滚动方向（横向或纵向）
    public void setOrientation(int orientation) {
        if (orientation != ORIENTATION_HORIZONTAL && orientation != ORIENTATION_VERTICAL) {
            return;
        }
        if (this.orientation == orientation) {
            return;
        }
        // The new transformer is chosen by orientation and is always a cube variant, so a plain
        // slide set earlier is replaced; call useDefaultTransformer after this to keep the slide
        // look.
        this.orientation = orientation;
        // 根据方向切换页面变换器
        if (orientation == ORIENTATION_VERTICAL) {
            setPageTransformer(true, new CubeTransformerVertical());
        } else {
            setPageTransformer(true, new CubeTransformerHorizontal());
        }
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * Picks the slide transformer for the current orientation, so it must be called after
     * setOrientation to match it.
     */
    public void useDefaultTransformer() {
        if (orientation == ORIENTATION_VERTICAL) {
            setPageTransformer(true, new DefaultSlideTransformerVertical());
        } else {
            setPageTransformer(true, new DefaultSlideTransformerHorizontal());
        }
    }

    public void useCubeTransformer() {
        if (orientation == ORIENTATION_VERTICAL) {
            setPageTransformer(true, new CubeTransformerVertical());
        } else {
            setPageTransformer(true, new CubeTransformerHorizontal());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only while auto-play is on: touch-down cancels the pending tick, and release or cancel
        // schedules a new one a full interval later, so a page does not flip under the user's
        // finger.
        if (isAutoPlayEnabled) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                stopAutoPlayInternal();
            } else if (action == MotionEvent.ACTION_UP
                    || action == MotionEvent.ACTION_CANCEL
                    || action == MotionEvent.ACTION_OUTSIDE) {
                startAutoPlayInternal();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With manual scrolling disabled, returning false here and in onTouchEvent keeps every
        // gesture away from ViewPager's drag handling.
        if (manualScrollMode == MANUAL_SCROLL_DISABLED) {
            return false;
        }

        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                directionLocked = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                float currentX = ev.getX();
                float currentY = ev.getY();

                // Only the axis of the current orientation counts. For example, in ONLY_NEXT
                // horizontal mode with touchSlop 24, a move to downX - 30 gives delta -30, which
                // is allowed and locks; downX + 30 returns false, so children keep the gesture.
                float delta = (orientation == ORIENTATION_VERTICAL) ? (currentY - downY) : (currentX - downX);
                if (!directionLocked && Math.abs(delta) > touchSlop) {
                    if (!isManualDirectionAllowedByDelta(delta)) {
                        // 不允许的方向，不拦截，交给子View
                        return false;
                    }
                    // 一旦确定方向允许，定向锁定
                    directionLocked = true;
                }
                break;
            }
        }

        boolean intercept;
        if (orientation == ORIENTATION_VERTICAL) {
            // The swapped copy is recycled after use; the original event stays owned by the
            // caller.
            MotionEvent swapped = swapTouchEvent(ev);
            intercept = super.onInterceptTouchEvent(swapped);
            swapped.recycle();
        } else {
            intercept = super.onInterceptTouchEvent(ev);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (manualScrollMode == MANUAL_SCROLL_DISABLED) {
            return false;
        }

        // 检查滚动方向是否允许
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                directionLocked = false;
                break;

            case MotionEvent.ACTION_MOVE: {
                float currentX = ev.getX();
                float currentY = ev.getY();

                float delta = (orientation == ORIENTATION_VERTICAL) ? (currentY - downY) : (currentX - downX);
                if (!directionLocked && Math.abs(delta) > touchSlop) {
                    if (!isManualDirectionAllowedByDelta(delta)) {
                        // 不允许的方向，不消费
                        return false;
                    }
                    // 定向锁定：防抖
                    directionLocked = true;
                }
                break;
            }

            // A tap is a release within touchSlop of the down point on both axes; it fires the
            // click listener, and the event still goes to the superclass afterwards.
            case MotionEvent.ACTION_UP:
                // 获取抬起时的坐标
                float upX = ev.getX();
                float upY = ev.getY();

                // 计算滑动距离
                float distanceX = Math.abs(upX - downX);
                float distanceY = Math.abs(upY - downY);

                // 如果滑动距离不超过系统阈值 (touchSlop)，视为点击
                if (distanceX <= touchSlop && distanceY <= touchSlop) {
                    // performClick() 会回调 setOnClickListener 设置的监听器
                    performClick();
                }
                break;
        }

        // 纵向时交换坐标后交给父类处理
        MotionEvent swappedEvent = (orientation == ORIENTATION_VERTICAL) ? swapTouchEvent(ev) : ev;
        boolean result = super.onTouchEvent(swappedEvent);

        if (orientation == ORIENTATION_VERTICAL) {
            swappedEvent.recycle();
        }

        return result;
    }

    @Override
    public boolean performClick() {
        super.performClick(); // 调用父类基础实现
        return true;          // 返回 true，告知系统点击已处理
    }

    /**
     * Maps a signed drag delta to the manual scroll mode: a negative delta (left or up) means the
     * next page, a positive one means the previous page, and an unknown mode refuses.
     */
    private boolean isManualDirectionAllowedByDelta(float delta) {
        if (manualScrollMode == MANUAL_SCROLL_BOTH) {
            return true;
        }
        if (manualScrollMode == MANUAL_SCROLL_ONLY_NEXT) {
            // 向下一页：纵向向上(delta<0)，横向向左(delta<0)
            return delta < 0;
        }
        if (manualScrollMode == MANUAL_SCROLL_ONLY_PREV) {
            // 向上一页：纵向向下(delta>0)，横向向右(delta>0)
            return delta > 0;
        }
        return false;
    }

    /**
     * Returns a new event whose X is the original Y scaled from height to width, and whose Y is
     * the original X scaled from width to height. Example: on a 1080 x 540 view, a point at (0,
     * 540) becomes (1080, 0), so dragging upward reads as dragging left, which ViewPager treats as
     * moving to the next page. The caller must recycle the result.
     */
    private MotionEvent swapTouchEvent(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();

        MotionEvent swapped = MotionEvent.obtain(event);
        swapped.setLocation(
                event.getY() / height * width,
                event.getX() / width * height
        );
        return swapped;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs before auto-play restarts, so the pager's layout state is reset first.
        initializeAnimationFix();
        if (isAutoPlayEnabled) {
            startAutoPlayInternal();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pending ticks are removed on detach so the Runnable stops firing for a detached view;
        // onAttachedToWindow reposts it if auto-play is still enabled.
        stopAutoPlayInternal();
        super.onDetachedFromWindow();
    }

    private void startAutoPlayInternal() {
        removeCallbacks(autoPlayRunnable);
        PagerAdapter adapter = getAdapter();
        if (adapter != null && adapter.getCount() > 1) {
            postDelayed(autoPlayRunnable, autoPlayIntervalMs);
        }
    }

    private void stopAutoPlayInternal() {
        removeCallbacks(autoPlayRunnable);
    }

    /**
     * Puts the pager back on page 0 without animation, first clearing any leftover scroll offset
     * and view animation. An empty adapter keeps the current item, and any error is only logged.
     */
    private void resetScrollState() {
        try {
            if (getScrollX() != 0 || getScrollY() != 0) {
                setScrollX(0);
                setScrollY(0);
            }
            clearAnimation();
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 0) {
                setCurrentItem(0, false);
            }
        } catch (Throwable e) {
            Log.w(TAG, "Failed to reset scroll state", e);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // A positive height size (exact or at-most) uses the normal measurement; only a zero size
        // falls through to wrap the children.
        if (heightSize > 0) {
            // 高度已确定，使用默认测量
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        // 高度未确定时，测量所有子View获取最大高度
        int maxHeight = 0;
        // Measures only the children currently attached, each with unlimited height; for children
        // 200 and 320 px tall, the pager gets an exact height of 320.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int childHeight = child.getMeasuredHeight();
            if (childHeight > maxHeight) {
                maxHeight = childHeight;
            }
        }

        // 使用测量的最大高度
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY));
    }

    private void initializeAnimationFix() {
        try {
            // Reflection clears ViewPager's private mFirstLayout flag, then the adapter is
            // notified and the current item set again so the pages are repositioned. If the field
            // cannot be reached, the error message is logged and nothing else changes.
            Field mFirstLayout = ViewPager.class.getDeclaredField("mFirstLayout");
            mFirstLayout.setAccessible(true);
            mFirstLayout.set(this, false);
            if (getAdapter() != null) {
                getAdapter().notifyDataSetChanged();
            }
            setCurrentItem(getCurrentItem());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    private void tryReplaceScroller(int durationMs) {
        try {
            // Writes a FixedSpeedScroller into ViewPager's private mScroller field; any failure
            // leaves the existing Scroller in place.
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            FixedSpeedScroller scroller = new FixedSpeedScroller(getContext(), durationMs);
            scrollerField.set(this, scroller);
        } catch (Throwable ignore) {
            // 静默忽略，使用系统默认 Scroller
        }
    }

    /**
     * Scroller that ignores the duration its callers pass and uses durationMs for every scroll,
     * clamped to at least 1 ms, with a decelerating curve.
     */
    private static class FixedSpeedScroller extends Scroller {
        private int durationMs;

        FixedSpeedScroller(Context context, int durationMs) {
            super(context, new DecelerateInterpolator());
            this.durationMs = Math.max(1, durationMs);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            super.startScroll(startX, startY, dx, dy, durationMs);
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy) {
            super.startScroll(startX, startY, dx, dy, durationMs);
        }

        // 设置动画时长
        public void setDurationMs(int durationMs) {
            this.durationMs = Math.max(1, durationMs);
        }
    }

    private static class DefaultSlideTransformerVertical implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Cancels ViewPager's horizontal offset and moves the page along Y by its position, so
            // pages slide vertically.
            page.setTranslationX(-position * page.getWidth());
            page.setTranslationY(position * page.getHeight());

            if (position < -1 || position > 1) {
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                page.setRotation(0);
                page.setRotationX(0);
                page.setScaleX(1);
                page.setScaleY(1);
            }
        }
    }

    private static class DefaultSlideTransformerHorizontal implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Pages within one page of the centre are restored to identity translation, rotation
            // and scale, undoing what a cube transformer may have left on reused views; farther
            // pages are hidden.
            if (position < -1 || position > 1) {
                page.setAlpha(0);
            } else {
                page.setAlpha(1);
                page.setTranslationX(0);
                page.setTranslationY(0);
                page.setRotation(0);
                page.setRotationY(0);
                page.setScaleX(1);
                page.setScaleY(1);
            }
        }
    }

    private static class CubeTransformerVertical implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            page.setTranslationX(-position * page.getWidth());
            page.setTranslationY(position * page.getHeight());

            // Pivot X is the page centre. The leaving page (position -1..0) pivots on its bottom
            // edge and the entering one (0..1) on its top edge, each tilted 90 * position degrees
            // about X; for example, at -0.5 the leaving page is at -45 degrees.
            float halfHeight = page.getWidth() * 0.5f;
            float rotateDegree = 90 * position;
            float halfWidth = page.getHeight();

            // Camera distance grows with screen density, so the rotation's perspective looks alike
            // across displays.
            page.setCameraDistance(page.getResources().getDisplayMetrics().density * 20000);

            if (position <= 0 && position >= -1) {
                page.setPivotX(halfHeight);
                page.setPivotY(halfWidth);
                page.setRotationX(rotateDegree);
                page.setAlpha(1);
            } else if (position > 0 && position <= 1) {
                page.setPivotX(halfHeight);
                page.setPivotY(0);
                page.setRotationX(rotateDegree);
                page.setAlpha(1);
            } else {
                page.setAlpha(0);
            }
        }
    }

    private static class CubeTransformerHorizontal implements PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            // Stacks every page at the pager's origin so the rotation alone shows movement. The
            // leaving page turns about its right edge and the entering page about its left edge,
            // with rotationY = 90 * position; for example, 0.25 gives 22.5 degrees.
            page.setTranslationX(-position * page.getWidth());

            float halfHeight = page.getHeight() * 0.5f;
            float rotateDegree = 90 * position;
            float halfWidth = page.getWidth();

            page.setCameraDistance(page.getResources().getDisplayMetrics().density * 20000);

            if (position <= 0 && position >= -1) {
                page.setPivotX(halfWidth);
                page.setPivotY(halfHeight);
                page.setRotationY(rotateDegree);
                page.setAlpha(1);
            } else if (position > 0 && position <= 1) {
                page.setPivotX(0);
                page.setPivotY(halfHeight);
                page.setRotationY(rotateDegree);
                page.setAlpha(1);
            } else {
                page.setAlpha(0);
            }
        }
    }
}
