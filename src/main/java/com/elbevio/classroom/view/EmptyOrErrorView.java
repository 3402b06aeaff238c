/*
 * Placeholder LinearLayout that inflates an image, a message and a button into itself and offers
 * three fills: empty with a button, empty without one, and network or server error. Each fill sets
 * the image as a background resource, then the text, then the button. Each child is null-checked,
 * so a child missing from the layout turns its part into a no-op. setNetError chooses its message
 * and button label from NetworkUtil.isNetAvailable at call time. setMarginTop moves the image down
 * by a dp amount.
 */
package com.elbevio.classroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.classroom.R;

/**
 * 空数据和错误页面
 */
public class EmptyOrErrorView extends LinearLayout {
    private TextView textView;
    private TextView btnClick;
    private ImageView imageView;
    /**
     * Kept from construction and used for string resources, the network check and dp conversion.
     */
    private Context mContext;


    public EmptyOrErrorView(Context context) {
        super(context);
        initView(context);
    }

    public EmptyOrErrorView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public EmptyOrErrorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Passing this as the root attaches the inflated content and returns this, so the
        // following lookups search this view's children.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.classroom_view_empty_error, this);

        imageView = view.findViewById(R.id.course_img_status);
        textView = view.findViewById(R.id.class_empty_text);
        btnClick = view.findViewById(R.id.class_empty_btn);
    }

    /**
     * The drawable is set as background, not image source. The button is made visible again, so
     * it shows even after setEmptyNotWitBtn.
     */
    public void setEmptyWitBtn(int drawable, String text, String btnStr, OnClickListener listener) {
        // Set as the background, so the image scales to the ImageView's bounds rather than acting
        // as its source.
        if (null != imageView) {
            imageView.setBackgroundResource(drawable);
        }

        if (null != textView) {
            textView.setText(text);
        }

        if (null != btnClick) {
            btnClick.setText(btnStr);
            btnClick.setOnClickListener(listener);
            btnClick.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the button; setEmptyWitBtn and setNetError make it visible again.
     */
    public void setEmptyNotWitBtn(int drawable, String text) {
        if (null != imageView) {
            imageView.setBackgroundResource(drawable);
        }

        if (null != textView) {
            textView.setText(text);
        }

        if (null != btnClick) {
            btnClick.setVisibility(GONE);
        }
    }

    /**
     * Always uses the common server-error image, and always shows the button with the given
     * listener.
     */
    public void setNetError(OnClickListener mListener) {
        if (null != imageView) {
            imageView.setBackgroundResource(R.drawable.bg_common_server_error);
        }

        if (null != textView) {
            // The network check decides the pair: with a network it shows the system error text
            // and the retry-load label; without one it shows the not-available text and the
            // refresh-retry label.
            if (NetworkUtil.isNetAvailable(mContext)) {
                textView.setText(mContext.getResources().getString(R.string.classroom_system_error));
                // Button labels are set only inside the textView branch, so when textView is null
                // the button keeps its previous text.
                if (null != btnClick) {
                    btnClick.setText(mContext.getResources().getString(R.string.classroom_retry_load));
                }
            } else {
                textView.setText(mContext.getResources().getString(R.string.classroom_net_not_available));
                if (null != btnClick) {
                    btnClick.setText(mContext.getResources().getString(R.string.classroom_refresh_retry));
                }
            }

        }

        if (null != btnClick) {
            btnClick.setOnClickListener(mListener);
            btnClick.setVisibility(VISIBLE);
        }
    }

    /**
     * 设置图片的marginTop，单位dp
     */
    public void setMarginTop(int dipMargin){
        if (null != imageView) {
            // The cast requires the image's parent to be a LinearLayout; any other parent throws
            // ClassCastException.
            LinearLayout.LayoutParams layoutParams  = (LayoutParams) imageView.getLayoutParams();
            layoutParams.topMargin  = ScreenUtil.dip2px(mContext,dipMargin);
            // Reassigning the params makes the view request a new layout, so the new margin takes
            // effect.
            imageView.setLayoutParams(layoutParams);
        }
    }

}
