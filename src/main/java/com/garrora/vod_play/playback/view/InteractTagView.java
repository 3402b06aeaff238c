/*
 * Overlay that places touch-point views at given coordinates and forwards their gestures to one
 * InteractXLocationCallBack. Each showLightPoint call adds a new TouchCircleView child tagged with
 * a key string. That child's tap, double-tap and scroll callbacks are relayed to the listener, and
 * tap and double-tap carry the tag with them.
 */
package com.garrora.vod_play.playback.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.base.business.utility.DensityUtil;

/**
 * 专门 负责互动按钮的
 */
public class InteractTagView extends FrameLayout {
    /**
     * Dp sizes are converted to pixels once per instance. The height offset is 21 dp plus one
     * extra pixel.
     */
    int sizePadding = DensityUtil.dip2px(getContext(), 2);
    int sizePadding_t_b = DensityUtil.dip2px(getContext(), 20);
    int size_H = DensityUtil.dip2px(getContext(), 21) + 1;
    int size_W = DensityUtil.dip2px(getContext(), 5);

    private InteractXLocationCallBack xLocationCallBack;


    public InteractTagView(@NonNull Context context) {
        this(context, null);
    }

    public InteractTagView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InteractTagView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The layer itself doesn't claim taps.
        setClickable(false);
    }

    /**
     * 添加一个触摸点View
     */
    public void showLightPoint(int x, int y, final String callBackKeyStr) {

        final TouchCircleView touchCircleView = new TouchCircleView(getContext());
        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Offsets the child's top-left margin 5 dp left and 21 dp plus 1 px up from (x, y). At a
        // density of 2, the point (100, 200) gives margins (90, 157).
        layoutParams.setMargins(x - size_W, y - size_H, 0, 0);
        touchCircleView.setLayoutParams(layoutParams);
        touchCircleView.setTag(callBackKeyStr);
        touchCircleView.setPadding(sizePadding, sizePadding_t_b, sizePadding, sizePadding_t_b);

        touchCircleView.setLocationCallBack(new TouchCircleView.TouchViewXLocationCallBack() {
            @Override
            public void callback(int x) {
                if (xLocationCallBack != null) {
                    // The tag is read back when the callback fires and turned into a string, so a
                    // null key arrives as "null".
                    xLocationCallBack.callback(x, "" + touchCircleView.getTag());
                }

            }

            @Override
            public void doubleTap(int x) {
                if (xLocationCallBack != null) {
                    xLocationCallBack.doubleTap(x, "" + touchCircleView.getTag());
                }
            }

            @Override
            public void onScroll(MotionEvent event) {
                if (xLocationCallBack != null) {
                    xLocationCallBack.onScroll(event);
                }

            }
        });

        // Earlier points stay, because each call adds another child.
        addView(touchCircleView);
    }


    /**
     * Only one listener is kept. A new one replaces it, and null stops the forwarding.
     */
    public void setxLocationCallBack(InteractXLocationCallBack xLocationCallBack) {
        this.xLocationCallBack = xLocationCallBack;
    }


    public interface InteractXLocationCallBack {
        void callback(int x, String Str);

        void doubleTap(int x, String Str);

        void onScroll(MotionEvent event);
    }
}
