package com.garrora.xes.app.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

/**
 * The layer the video controller lays over the video to stop and ask: a message (no network,
 * playing over mobile data), a button to go on, a caption under it, a back arrow and an optional
 * background picture.
 */
public class StatusView extends FrameLayout {
    private final ImageView bgImg;
    private final TextView tvMessage;
    private final ImageView btnAction;
    private final TextView tvStatusDes;
    private final ImageView ivBack;

    public StatusView(Context context) {
        this(context, null);
    }

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setClickable(true);
        bgImg = new ImageView(context);
        bgImg.setVisibility(GONE);
        addView(bgImg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER);
        addView(column, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        tvMessage = new TextView(context);
        tvMessage.setTextColor(Color.WHITE);
        tvMessage.setGravity(Gravity.CENTER);
        column.addView(tvMessage);
        btnAction = new ImageView(context);
        LinearLayout.LayoutParams actionParams = new LinearLayout.LayoutParams(dp(46), dp(46));
        actionParams.gravity = Gravity.CENTER_HORIZONTAL;
        actionParams.topMargin = dp(12);
        column.addView(btnAction, actionParams);
        tvStatusDes = new TextView(context);
        tvStatusDes.setTextColor(Color.WHITE);
        LinearLayout.LayoutParams desParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        desParams.gravity = Gravity.CENTER_HORIZONTAL;
        column.addView(tvStatusDes, desParams);

        ivBack = new ImageView(context);
        ivBack.setImageResource(android.R.drawable.ic_media_previous);
        LayoutParams backParams = new LayoutParams(dp(40), dp(40), Gravity.TOP | Gravity.START);
        addView(ivBack, backParams);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setStatusMessage(String message) {
        tvMessage.setText(message);
    }

    /** The button's icon and what a tap on it does. */
    public void setBtnButtonTextAndAction(int iconRes, View.OnClickListener listener) {
        btnAction.setImageResource(iconRes);
        btnAction.setOnClickListener(listener);
    }

    public void setTvStatusDes(String text) {
        tvStatusDes.setText(text);
    }

    public void setRootViewColor(int color) {
        setBackgroundColor(color);
    }

    /** The back arrow shows only in full screen (player state 11). */
    public void setIsFullScreen(int playerState) {
        ivBack.setVisibility(playerState == 11 ? VISIBLE : GONE);
    }

    public void setIvBackVisibility(boolean visible) {
        ivBack.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIvBackAction(View.OnClickListener listener) {
        ivBack.setOnClickListener(listener);
    }

    public void setRootViewBackgroune(Context context, String url, ImageView.ScaleType scaleType) {
        bgImg.setScaleType(scaleType);
        bgImg.setVisibility(VISIBLE);
        Glide.with(context).load(url).into(bgImg);
    }

    public void setRootViewBackgroune(int drawableId, ImageView.ScaleType scaleType) {
        bgImg.setScaleType(scaleType);
        bgImg.setVisibility(VISIBLE);
        bgImg.setImageResource(drawableId);
    }

    public ImageView getBgImg() {
        return bgImg;
    }
}
