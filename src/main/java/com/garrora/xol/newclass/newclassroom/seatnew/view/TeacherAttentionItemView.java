/*
 * Shows the teacher's seat window as a draggable floating view. show binds the teacher's
 * SeatItemWrapper and asks for its stream, hide unbinds it, and two lighter methods only toggle
 * visibility. Touches move the window by translation, clamped inside a rectangle given through
 * setDragRectF, and on release a track event is sent if the last move changed the position. It
 * also fades the teacher mask in or out with one reusable animator and toggles the inherited
 * attention indicator.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;

/**
 * 看课模式老师窗口TeacherAttentionItemView
 */

public class TeacherAttentionItemView extends TeacherItemView {

    private boolean isShowing = false;
    /**
     * Bounds for the translation. Set it before the first ACTION_MOVE, because onTouchEvent reads
     * its edges without a null check.
     */
    private RectF dragRectF;

    private SeatItemWrapper seatItemWrapper;

    /**
     * The fade that is running now, kept so a new fade can cancel it.
     */
    private ObjectAnimator shadeAnimator;

    public TeacherAttentionItemView(Context context) {
        this(context, null);
    }

    public TeacherAttentionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeacherAttentionItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Replaces the SeatPlayView key that the base constructor set, so this window uses
        // AttentionModePreView instead.
        setPlayViewKey(IStreamLiveManager.PlayViewKey.AttentionModePreView);
    }

    /**
     * 显示
     */
    public void show() {
        this.isShowing = true;
        this.seatItemWrapper = SeatDataManager.get().getTeacherItemWrapper();
        // Binding needs an AppCompatActivity context; with any other context the view is shown
        // unbound, but the stream check below still runs.
        setVisibility(VISIBLE);
        if (getContext() instanceof AppCompatActivity) {
            bind(seatItemWrapper, (AppCompatActivity) getContext(), "attention");
        }
        //拉看课流
        seatItemWrapper.checkStream(true);
    }

    public void setDragRectF(RectF dragRectF) {
        this.dragRectF = dragRectF;
    }

    /**
     * Unlike hideVisibility, this also unbinds and uses INVISIBLE, so the view keeps its space in
     * the layout.
     */
    public void hide() {
        isShowing = false;
        setVisibility(INVISIBLE);
        unbind();
    }

    /**
     * Hides with GONE only and leaves the binding from show in place, so showVisibility can reveal
     * the view again without calling bind.
     */
    public void hideVisibility() {
        isShowing = false;
        setVisibility(GONE);
    }

    public void showVisibility() {
        isShowing = true;
        setVisibility(VISIBLE);
    }

    public boolean isShowing() {
        return isShowing;
    }

    private float moveX;
    private float moveY;
    private boolean isEffective;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                moveX = event.getX();
                moveY = event.getY();
                isEffective = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // getX is relative to the view, which moves with its translation, so the delta
                // from the down point is how far the finger travelled since the last applied move.
                // Example: with right 1000 and width 200, x is clamped to at most 800.
                float x = getTranslationX() + (event.getX() - moveX);
                float y = getTranslationY() + (event.getY() - moveY);
                if (x < dragRectF.left) {
                    x = dragRectF.left;
                } else if (x > dragRectF.right - getWidth()) {
                    x = dragRectF.right - getWidth();
                }
                if (y < dragRectF.top) {
                    y = dragRectF.top;
                } else if (y > dragRectF.bottom - getHeight()) {
                    y = dragRectF.bottom - getHeight();
                }
                setTranslationX(x);
                setTranslationY(y);
                // isEffective reflects only the latest move event, so a final move with zero delta
                // clears it before ACTION_UP reads it.
                if ((event.getX() - moveX) == 0 && (event.getY() - moveY) == 0) {
                    isEffective = false;
                } else {
                    isEffective = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                eventReport();
                break;
        }
        // Every event raises the view above its siblings, and returning true keeps the rest of the
        // gesture coming to this view.
        bringToFront();
        return true;
    }

    public void setTeacherPrivateHintText(boolean privateChat){
        setPrivateChat(privateChat);
        if (!privateChat) {
            updateMicViewState("private_chat");
        }
    }
    /**
     * 老师遮罩渐显/渐隐
     */
    public void setTeacherShade(boolean show){
        setAlphaView(getTeacherMaskView(),show);
    }

    private void setAlphaView(View sv,boolean show){
        // Cancel before setting VISIBLE: cancelling ends the old animation, and a fade-out's end
        // listener sets GONE. Done afterwards, it would hide the mask that was just shown.
        if (shadeAnimator != null) {
            shadeAnimator.cancel();
        }
        // Alpha always restarts from exactly 0 or 1, not from the current value, so an interrupted
        // fade jumps before it animates.
        float startAlpha = 0;
        float endAlpha = 1;
        if(show){
            sv.setVisibility(VISIBLE);
        }else{
            startAlpha = 1;
            endAlpha = 0;
        }
        ObjectAnimator oa = ObjectAnimator.ofFloat(sv, "alpha", startAlpha,endAlpha).setDuration(200);
        shadeAnimator = oa;
        oa.start();
        oa.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Only a fade-out ends with GONE; a fade-in leaves the visibility that was set
                // before it started.
                if(!show){
                    sv.setVisibility(GONE);
                }
            }
        });
    }

    /**
     * 移动事件上报
     */
    private void eventReport() {
        if (isEffective) {//有效加拖动才上报
            TrackManager.track("Drag window", null);
            TeachingTypeLog.logI("SeatBaseFreeTeacherRTCView", "学生移动了老师的窗口");
        }
    }

    public void setShowingImg(boolean show) {
        if (null == seat_attention_show) {
            return;
        }
        seat_attention_show.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public View getAttentionView() {
        return seat_attention_show;
    }
}
