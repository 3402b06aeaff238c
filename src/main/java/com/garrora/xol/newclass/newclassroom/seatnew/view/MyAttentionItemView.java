/*
 * Floating, draggable preview of the wrapper that SeatDataManager returns from getMyItemWrapper.
 * show binds that wrapper, using the hosting AppCompatActivity as lifecycle owner, and starts a
 * fade timer. Three seconds later the view fades to 0.25 opacity. A touch restores full opacity,
 * and lifting the finger restarts the timer. Dragging moves the view by its translation, clamped
 * to the rectangle given to setCourseWareRectF. hide also unbinds the wrapper, while
 * hideVisibility and showVisibility only toggle the visibility and the isShowing flag.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.view;

import android.content.Context;
import android.graphics.Outline;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.item.view.SeatMyItemAnimation;
import com.garrora.xol.newclass.newclassroom.seat.view.AutoGroupFlagView;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.ui.rclayout.RCImageView;
import com.garrora.xol.newclass.online.ui.widget.DancingTextView;
import com.cytato.commonutils.display.DisplayUtils;

/**
 * Description: 点我关注模式
 */

public class MyAttentionItemView extends MyItemView {
    protected TALLottieAnimationView mHeadAnimationView;
    protected TALLottieAnimationView mSeatWinAnimationViewStart;
    protected TALLottieAnimationView mSeatWinAnimationViewEnd;
    protected RelativeLayout rlHeadContainer;
    private Handler mHandler;
    private Animation mFadeOutAnimation;
    /**
     * Delay in milliseconds between startTimer and the start of the fade.
     */
    private static final long FADE_OUT_TIME = 3000;

    private float moveX, moveY;// 按下时坐标

    private boolean isShowing = false;

    /**
     * Bounds, in the parent's coordinates, that the translation is clamped to; they must be set
     * before the first drag.
     */
    private RectF courseWareRectF;

    public MyAttentionItemView(Context context) {
        this(context, null);
    }

    public MyAttentionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyAttentionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This runs after MyItemView's constructor, so this key replaces the SeatPreView key set
        // there.
        setPlayViewKey(IStreamLiveManager.PlayViewKey.AttentionModePreView);
        setAttentionMode(true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_seat_item_my_attention_view;
    }

    @Override
    protected void setupView() {
        seat_item_stage_container = findViewById(R.id.seat_item_stage_container);
        seat_item_wrapper_container = findViewById(R.id.seat_item_wrapper_container);
        seat_item_video = (FrameLayout) findViewById(R.id.seat_item_video);
        seat_item_head_name = (TextView) findViewById(R.id.seat_item_head_name);
        seat_item_iv_avatar = (RCImageView) findViewById(R.id.seat_item_iv_avatar);
        seat_item_group_name = (AutoGroupFlagView) findViewById(R.id.seat_item_group_name);
        seat_item_tv_name = (TextView) findViewById(R.id.seat_item_tv_name);
        seat_item_tv_points_num = (DancingTextView) findViewById(R.id.seat_item_tv_points_num);
        seat_item_ic_win_count = (ImageView) findViewById(R.id.seat_item_ic_win_count);
        seat_item_ic_hand_up = (ImageView) findViewById(R.id.seat_item_ic_hand_up);
        rlHeadContainer = (RelativeLayout) findViewById(R.id.layout_head_container);
        setRoundHeadContainer();
        seat_item_lottie_animation = (TALLottieAnimationView) findViewById(R.id.seat_item_lottie_animation);
        seatAnimation = new SeatMyItemAnimation(getContext(), seat_item_lottie_animation);
        addAnimation();
        // The handler posts to the main looper, so the fade runnable starts the animation on the
        // UI thread.
        mHandler = new Handler(Looper.getMainLooper());
    }

    private void setRoundHeadContainer() {
        if (rlHeadContainer != null) {
            rlHeadContainer.setClipToOutline(true);
            rlHeadContainer.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The radius and the view's current size are read on every outline request, so
                    // the corners stay rounded after a resize.
                    float radius = DisplayUtils.dpToPixel(22f);
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
                }
            });
        }
    }

    private void addAnimation() {
        // Fades from full opacity to 0.25 over 1000 ms.
        mFadeOutAnimation = new AlphaAnimation(1, 0.25f);
        mFadeOutAnimation.setDuration(1000);
        mFadeOutAnimation.setFillAfter(true);
        mFadeOutAnimation.setFillEnabled(true);
        mFadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                setAlpha(0.25f);//保持动画结束后的样式
                // The fill-after result is copied into the view's own alpha before the animation
                // is cleared, so the view stays at 0.25 instead of jumping back to full opacity.
                clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void startTimer() {
        // Full opacity returns at once. The fade begins FADE_OUT_TIME (3000 ms) later and then
        // takes 1000 ms.
        setAlpha(1);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mFadeOutAnimation != null) {
                    startAnimation(mFadeOutAnimation);
                }
            }
        }, FADE_OUT_TIME);
    }

    private void stopTimer() {
        if (mHandler != null) {
            // A null token removes every pending runnable on this handler, and in this class the
            // handler carries only the fade posts.
            mHandler.removeCallbacksAndMessages(null);
        }
        // Clearing drops a fade that is still running. After a completed fade, the view's alpha
        // stays at 0.25 until setAlpha is called, as ACTION_DOWN does.
        clearAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Pending fade posts are dropped so that none fires on a detached view.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Wrapper fetched by the last call to show; hide leaves this field set.
     */
    private SeatItemWrapper seatItemWrapper;

    public void show() {
        isShowing = true;
        seatItemWrapper = SeatDataManager.get().getMyItemWrapper();
        setVisibility(VISIBLE);
        // With any other kind of context the view still becomes visible and the timer still runs,
        // but nothing is bound.
        if (getContext() instanceof AppCompatActivity) {
            bind(seatItemWrapper, (AppCompatActivity) getContext(), "attention");
        }
        startTimer();
    }

    public void hide() {
        isShowing = false;
        setVisibility(GONE);
        // Unlike hideVisibility, this also unbinds the wrapper.
        unbind();
        stopTimer();
    }

    public void hideVisibility(){
        isShowing = false;
        setVisibility(GONE);
        stopTimer();
    }
    /**
     * The fade timer is not restarted, so the view keeps its current alpha.
     */
    public void showVisibility(){
        isShowing = true;
        setVisibility(VISIBLE);
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setCourseWareRectF(RectF rectF) {
        this.courseWareRectF = rectF;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The press point is not updated during the drag. getX is relative to this view,
                // which moves with the finger, so every move delta is measured from the same spot.
                moveX = event.getX();
                moveY = event.getY();
                stopTimer();
                setAlpha(1);
                break;
            case MotionEvent.ACTION_MOVE:
                // Example: a press at x=40 and a move event at x=55 give a delta of 15, so
                // translation 100 becomes tranX 115. With a rect from 0 to 800 and a width of 200,
                // the allowed range is 0 to 600, so 115 stands.
                float moveX = event.getX() - this.moveX;
                float moveY = event.getY() - this.moveY;
                float tranX = getTranslationX() + moveX;
                float tranY = getTranslationY() + moveY;
                if (tranX < courseWareRectF.left) {
                    tranX = courseWareRectF.left;
                } else if (tranX > (courseWareRectF.right - getWidth())) {
                    tranX = courseWareRectF.right - getWidth();
                }
                if (tranY < courseWareRectF.top) {
                    tranY = courseWareRectF.top;
                } else if (tranY > (courseWareRectF.bottom - getHeight())) {
                    tranY = courseWareRectF.bottom - getHeight();
                }
                setTranslationX(tranX);
                setTranslationY(tranY);

                break;
            case MotionEvent.ACTION_UP:
                // Releasing the finger restarts the three-second fade countdown.
                startTimer();
                break;
        }
        // Consuming every event, ACTION_DOWN included, keeps the move and up events of the gesture
        // coming to this view.
        return true;

    }

    @Override
    protected void takeMySeatStreamView() {
        super.takeMySeatStreamView();
        ImageManager.getInstance(getContext()).showImage(seat_item_iv_avatar, R.drawable.online_image_head_icon_default_rect);
        setVisibility(seat_item_iv_avatar, VISIBLE);
    }
}
