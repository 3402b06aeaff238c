/*
 * Shows a short name label at a position reported by the label VM, using one TextView per key that
 * is reused on later events. Each event sets the label's color, text and place, then restarts a
 * 1.5 second countdown that hides it. The labels live in their own full-size layer, added to the
 * graffiti root at construction. bindVm starts observing, and release stops observing and cancels
 * pending hides.
 */
package com.garrora.online.graffiti.holder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garrora.online.graffiti.logic.GraffitiLogic;
import com.garrora.online.graffiti.mode.GraffitiLabelMode;
import com.garrora.online.graffiti.vm.GraffitiLabelVm;
import com.elbevio.online.graffiti.R;

import java.util.Map;

/**
 * 用户标签显示
 */
public class GraffitiLabelHolder {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FragmentActivity context;
    private GraffitiLabelVm labelVm;
    /**
     * Maps each key to its label; a key's TextView and hide task are created once and then reused.
     */
    private final Map<String, TextLabelHolder> studentNameMapLabel;
    /**
     * 2dp in pixels: the margin kept between a label and the layer's left, right and top edges.
     */
    private final int offSetWidth;
    private FrameLayout labRootView;
    Observer<GraffitiLabelMode> graffitiUserLabelModeObserver;

    public GraffitiLabelHolder(ViewGroup graffitiRootView, FragmentActivity context) {
        this.context = context;
        studentNameMapLabel = new ArrayMap<>();
        createLabelRootView(graffitiRootView);
        offSetWidth = GraffitiLogic.dip2px(context, 2);
    }

    private void createLabelRootView(ViewGroup graffitiRootView) {
        this.labRootView = new FrameLayout(context);
        graffitiRootView.addView(labRootView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

    }

    public void bindVm(GraffitiLabelVm labelVm) {
        this.labelVm = labelVm;
        initLabelVmEvent();
    }

    private void initLabelVmEvent() {
        graffitiUserLabelModeObserver = graffitiUserLabelMode -> {
            if (graffitiUserLabelMode != null) {
                TextLabelHolder holder = getTextLabel(graffitiUserLabelMode);
                // Removing the pending hide before posting restarts the 1500 ms countdown, so a
                // label that keeps getting events stays visible.
                handler.removeCallbacks(holder.textMissTask);
                handler.postDelayed(holder.textMissTask, 1500);
            }
        };
        labelVm.getStudentWxAction().observe(context, graffitiUserLabelModeObserver);

    }

    private TextLabelHolder getTextLabel(GraffitiLabelMode mode) {
        TextLabelHolder holder = studentNameMapLabel.get(mode.getKey());
        if (holder == null) {
            TextView textView = new TextView(context);
            holder = new TextLabelHolder(textView);

            textView.setBackgroundResource(R.drawable.online_xolsc_lib_shape_graffiti_label_bg);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            final int paddingLeft_Right = GraffitiLogic.dip2px(context, 4);
            final int paddingTop_Bottom = GraffitiLogic.dip2px(context, 2);
            textView.setPadding(paddingLeft_Right, paddingTop_Bottom, paddingLeft_Right, paddingTop_Bottom);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labRootView.addView(textView, lp);
            holder.textView = textView;
            // Stored under the key so later events for it reuse this view and its hide task.
            studentNameMapLabel.put(mode.getKey(), holder);
        }
        setTextLabelParams(holder, mode);
        return holder;
    }

    private void setTextLabelParams(TextLabelHolder holder, GraffitiLabelMode mode) {
        // mutate gives this label its own drawable state, so changing its color does not recolor
        // other labels built from the same background resource.
        final GradientDrawable drawable = (GradientDrawable) holder.textView.getBackground().mutate();
        drawable.setColor(mode.getLabelColor());

        // Only a pure white label gets black text; every other color gets white text.
        if (mode.getLabelColor() == Color.WHITE) {
            holder.textView.setTextColor(Color.BLACK);
        } else {
            holder.textView.setTextColor(Color.WHITE);
        }
        // The content goes through handleTextShowLength with a limit of 10.
        holder.textView.setText(GraffitiLogic.handleTextShowLength(mode.getLabelContent(), 10));
        holder.textView.setVisibility(View.VISIBLE);

        //设置offset后x，y需要校正
        float x_axis = mode.getX();
        float y_axis = mode.getY();
        int top = offSetWidth;
        int buttom = holder.textView.getHeight() + offSetWidth;
        float x = x_axis * labRootView.getWidth() + offSetWidth;
        // mode x and y are fractions of the layer. Example with offSetWidth 4px, a 1000x600 layer
        // and an 80x30 label: x=0.5, y=0.1 gives x=504 and y=60-34=26, so the label sits just
        // above the point. y=0.02 gives -22, which is clamped to 4. A label not yet laid out
        // reports a width and height of 0.
        float y = y_axis * labRootView.getHeight() - buttom;
        if (x < offSetWidth) {
            x = offSetWidth;
        }

        // Keeps the label's right edge offSetWidth inside the layer. Vertically, only the top is
        // clamped.
        float xRightTemp = labRootView.getWidth() - holder.textView.getWidth() - offSetWidth;
        if (x > xRightTemp) {
            x = xRightTemp;
        }

        if (y < top) {
            y = top;
        }
        holder.textView.setTranslationX(x);
        holder.textView.setTranslationY(y);
    }

    public void release() {
        if (studentNameMapLabel != null) {
            studentNameMapLabel.clear();
        }
        if (graffitiUserLabelModeObserver != null) {
            labelVm.getStudentWxAction().removeObserver(graffitiUserLabelModeObserver);
        }
        // Cancels every pending hide task, since all of them were posted on this handler.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Hides with INVISIBLE rather than GONE, so the view keeps its size for the next placement.
     */
    static class TextMissTask implements Runnable {
        private final TextView textView;

        public TextMissTask(TextView textView) {
            this.textView = textView;
        }

        @Override
        public void run() {
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        }
    }

    static class TextLabelHolder {
        /**
         * One task per label, so removeCallbacks in the observer finds the exact instance posted
         * before.
         */
        private final TextMissTask textMissTask;
        private TextView textView;


        public TextLabelHolder(TextView textView) {
            this.textView = textView;

            textMissTask = new TextMissTask(textView);
        }
    }
}
