/*
 * Shows a tip card with text, an optional image loaded by Glide from a URL, and a close button
 * whose clicks go to the listener set with setCloseListener. The card can be dragged with a finger
 * and is pushed back inside the parent's bounds when released. rotateTips turns the card to follow
 * the device orientation without resizing it. When the view is hidden, the card jumps back to the
 * position recorded 50 ms after it was first shown, which undoes any drag.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical;

import android.content.Context;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;

public class HomeworkVideoTipView extends FrameLayout {
    // Inverted orientations as passed in by the caller
    private static final int ORIENTATION_PORTRAIT_INVERTED = -1;
    private static final int ORIENTATION_LANDSCAPE_INVERTED = -2;

    private FrameLayout tipsContent;
    private ImageView tipsImage;
    private TextView tipsTv;
    private ImageView tipsClose;
    /**
     * Offset from the finger's raw screen position to the card's position, set on touch down and
     * kept for the whole drag.
     */
    private float dX = 0;
    private float dY = 0;
    /**
     * Card position captured after the view first becomes visible; (0,0) also stands for not
     * captured yet.
     */
    private float contentInitialX = 0, contentInitialY = 0;
    private View.OnClickListener closeClickListener;
    private int originalW;
    private int originalH;

    public HomeworkVideoTipView(@NonNull Context context) {
        super(context);
        initView();
    }

    public HomeworkVideoTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HomeworkVideoTipView(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public HomeworkVideoTipView(@NonNull Context context, @Nullable AttributeSet attrs,
                                int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void setTips(String tips) {
        tipsTv.setText(tips);
    }

    public void setTipsImage(String url) {
        // TextUtils.isEmpty also catches null. With no URL the image view is left exactly as it
        // was, including any picture loaded earlier.
        if (!TextUtils.isEmpty(url)) {
            Glide.with(getContext()).load(url).into(tipsImage);
            tipsImage.setVisibility(VISIBLE);
        }
    }

    public void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.layout_homework_video_tips_view, this);
        tipsImage = findViewById(R.id.tipsIV);
        tipsTv = findViewById(R.id.tipsTv);
        tipsClose = findViewById(R.id.tipsClose);
        tipsClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (closeClickListener != null) {
                closeClickListener.onClick(v);
            }
        });
        tipsContent = findViewById(R.id.tipsContent);
        // Drag the tip around and keep it inside the parent when released
        tipsContent.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Returning true from ACTION_DOWN is what makes the view receive the MOVE and
                    // UP events that follow. A card at x=50 touched at raw x=200 gives dX=-150, so
                    // moving the finger to 260 places the card at 110.
                    dX = v.getX() - event.getRawX();
                    dY = v.getY() - event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // Raw coordinates are used because event.getX is relative to the view being
                    // moved. setX and setY work through translationX and translationY, the same
                    // properties rotateTips sets, so a rotation change replaces a dragged position
                    // and a drag replaces the rotation shift.
                    v.setX(event.getRawX() + dX);
                    v.setY(event.getRawY() + dY);
                    return true;
                case MotionEvent.ACTION_UP:
                    // Clamping does top and left first, then right and bottom, so a card bigger
                    // than the parent ends up against the right or bottom edge. In a parent 1000
                    // wide, a 200-wide card dropped at x=900 moves to x=800.
                    if (v.getY() < 0) {
                        v.setY(0);
                    }
                    if (v.getX() < 0) {
                        v.setX(0);
                    }
                    // The bounds come from the parent of this whole view, not of tipsContent, and
                    // the cast needs that parent to be a ViewGroup.
                    ViewGroup parent = (ViewGroup) getParent();
                    if (v.getX() + v.getWidth() > parent.getWidth()) {
                        v.setX(parent.getWidth() - v.getWidth());
                    }
                    if (v.getY() + v.getHeight() > parent.getHeight()) {
                        v.setY(parent.getHeight() - v.getHeight());
                    }
                    break;
                default:
                    break;
            }
            // ACTION_UP also ends here, so the release is not consumed.
            return false;
        });
    }

    public void setCloseListener(View.OnClickListener listener) {
        closeClickListener = listener;
    }

    /**
     * Same scheme as the sticker dialog but without resizing. With W=300 and H=100, the 90° and
     * -90° cases both shift x -100 and y +100.
     */
    public void rotateTips(int orientation) {
        if (tipsContent != null) {
            tipsContent.post(new Runnable() {
                @Override
                public void run() {
                    // The size is measured once; a zero width or height means not measured yet and
                    // is retried on the next call.
                    if ((originalW == 0) || (originalH == 0)) {
                        originalW = tipsContent.getWidth();
                        originalH = tipsContent.getHeight();
                    }
                    if (orientation == ORIENTATION_PORTRAIT_INVERTED) {
                        if (tipsContent.getRotation() != 90) {
                            tipsContent.setRotation(90);
                            // The shift puts the rotated card's visible top-left corner where the
                            // unrotated card's was. A 300×100 card turned 90 degrees appears 100
                            // wide and 300 tall, and moving its centre from (150,50) to (50,150)
                            // places it at x 0..100, y 0..300.
                            tipsContent.setTranslationX((originalH - originalW) / 2f);
                            tipsContent.setTranslationY((originalW - originalH) / 2f);
                        }
                    } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        if (tipsContent.getRotation() != 0) {
                            tipsContent.setRotation(0);
                            tipsContent.setTranslationX(0);
                            tipsContent.setTranslationY(0);
                        }
                    } else if (orientation == ORIENTATION_LANDSCAPE_INVERTED) {
                        if (tipsContent.getRotation() != 180) {
                            // A half turn about the centre leaves the footprint unchanged, so no
                            // shift is needed.
                            tipsContent.setRotation(180);
                            tipsContent.setTranslationX(0);
                            tipsContent.setTranslationY(0);
                        }
                    } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        if (tipsContent.getRotation() != -90) {
                            tipsContent.setRotation(-90);
                            tipsContent.setTranslationX((float) ((originalH - originalW) / 2.0));
                            tipsContent.setTranslationY((float) ((originalW - originalH) / 2.0));
                        }
                    }
                }
            });
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        // changedView may be this view or an ancestor. The start position counts as unset while it
        // is (0,0), and it is read 50 ms after the view turns visible.
        if ((visibility == VISIBLE) && (contentInitialX == 0) && (contentInitialY == 0)) {
            tipsContent.postDelayed(() -> {
                contentInitialX = tipsContent.getX();
                contentInitialY = tipsContent.getY();
            }, 50);
        } else if ((visibility == GONE) || (visibility == INVISIBLE)) {
            tipsContent.setX(contentInitialX);
            tipsContent.setY(contentInitialY);

        }
    }
}
