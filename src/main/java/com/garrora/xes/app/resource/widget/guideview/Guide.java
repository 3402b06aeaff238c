package com.garrora.xes.app.resource.widget.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A guide over an activity: a dark mask with a clear hole where the target view is and the
 * components placed around the hole. A tap anywhere dismisses it.
 */
public class Guide {

    private final GuideBuilder builder;
    private MaskView maskView;

    Guide(GuideBuilder builder) {
        this.builder = builder;
    }

    public void show(Activity activity) {
        if (maskView != null || builder.targetView == null) {
            return;
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        int[] contentPos = new int[2];
        content.getLocationInWindow(contentPos);
        int[] targetPos = new int[2];
        builder.targetView.getLocationInWindow(targetPos);
        float left = targetPos[0] - contentPos[0];
        float top = targetPos[1] - contentPos[1];
        RectF target = new RectF(left, top, left + builder.targetView.getWidth(), top + builder.targetView.getHeight());

        float density = activity.getResources().getDisplayMetrics().density;
        maskView = new MaskView(activity, target, builder.alpha, builder.highTargetCorner * density);
        maskView.setOnClickListener(v -> dismiss());
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : builder.components) {
            View view = component.getView(inflater);
            maskView.addView(view, place(view, component, target, density, content));
        }
        content.addView(maskView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onShown();
        }
    }

    private FrameLayout.LayoutParams place(View view, Component component, RectF target, float density, View parent) {
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        float x;
        float y;
        switch (component.getAnchor()) {
            case Component.ANCHOR_LEFT:
                x = target.left - width;
                y = fit(component.getFitPosition(), target.top, target.bottom, height);
                break;
            case Component.ANCHOR_TOP:
                y = target.top - height;
                x = fit(component.getFitPosition(), target.left, target.right, width);
                break;
            case Component.ANCHOR_RIGHT:
                x = target.right;
                y = fit(component.getFitPosition(), target.top, target.bottom, height);
                break;
            case Component.ANCHOR_BOTTOM:
                y = target.bottom;
                x = fit(component.getFitPosition(), target.left, target.right, width);
                break;
            default:
                x = fit(component.getFitPosition(), target.left, target.right, width);
                y = fit(component.getFitPosition(), target.top, target.bottom, height);
                break;
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        params.leftMargin = Math.round(x + component.getXOffset() * density);
        params.topMargin = Math.round(y + component.getYOffset() * density);
        return params;
    }

    private static float fit(int fitPosition, float start, float end, int size) {
        switch (fitPosition) {
            case Component.FIT_END:
                return end - size;
            case Component.FIT_CENTER:
                return (start + end - size) / 2f;
            default:
                return start;
        }
    }

    public void dismiss() {
        if (maskView == null) {
            return;
        }
        ViewGroup parent = (ViewGroup) maskView.getParent();
        if (parent != null) {
            parent.removeView(maskView);
        }
        maskView = null;
        if (builder.onVisibilityChangedListener != null) {
            builder.onVisibilityChangedListener.onDismiss();
        }
    }

    static class MaskView extends FrameLayout {
        private final RectF target;
        private final float corner;
        private final Paint maskPaint = new Paint();
        private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MaskView(Context context, RectF target, int alpha, float corner) {
            super(context);
            this.target = target;
            this.corner = corner;
            maskPaint.setColor(Color.argb(alpha, 0, 0, 0));
            clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), maskPaint);
            canvas.drawRoundRect(target, corner, corner, clearPaint);
        }
    }
}
