/*
 * Custom ConstraintLayout that inflates its toast layout into itself when built and lets callers
 * change the message text; all three constructors funnel into the three-argument one, which
 * inflates once.
 */
package com.garrora.xol.newclass.online.ui.prompt.toast;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.newclass.online.R;

public class ToastContentView extends ConstraintLayout {
    private TextView textView;

    public ToastContentView(Context context) {
        this(context, null);
    }

    public ToastContentView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToastContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    public void setContent(String content) {
        // textView stays null if the inflated layout has no tv_toast view, so this guard turns
        // setContent into a no-op instead of a crash.
        if (this.textView == null) {
            return;
        }
        this.textView.setText(content);
    }

    private void initView() {
        // attachToRoot is true, so the layout's views become children of this view and the
        // returned view is this view itself.
        View inflate = LayoutInflater.from(this.getContext()).inflate(R.layout.online_xolsc_activity_toast_view, this, true);
        textView = inflate.findViewById(R.id.tv_toast);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
