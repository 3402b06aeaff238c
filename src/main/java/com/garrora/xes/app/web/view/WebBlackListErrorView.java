/*
 * A FrameLayout that shows an error image and message from the include_web_load_error layout.
 * Every constructor runs the same inflation. Callers then fill both views through showError.
 */
package com.garrora.xes.app.web.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xes.app.web.R;

public class WebBlackListErrorView extends FrameLayout {
    private ImageView iv_error_img;
    private TextView tv_error_text;
    public WebBlackListErrorView(Context context) {
        super(context);
        init();
    }

    public WebBlackListErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WebBlackListErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WebBlackListErrorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    /**
     * The layout is inflated with a null parent, so its root's XML layout params are dropped and
     * addView gives it FrameLayout's default params, which fill this view.
     */
    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_web_load_error, null);
        iv_error_img = (ImageView) view.findViewById(R.id.iv_error_img);
        tv_error_text = (TextView) view.findViewById(R.id.tv_error_text);
        this.addView(view);
    }

    /**
     * resId must be a drawable resource, and errorMsg replaces the text on each call.
     */
    public void showError(String errorMsg,int resId,String url) {
        iv_error_img.setImageResource(resId);
        tv_error_text.setText(errorMsg);
    }

}
