package com.elbevio.jazhanghui.utils;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 消息文字里可点击的链接; 点击时把链接交给监听者.
 */
public class UrlClickableSpan extends ClickableSpan {

    public interface OnLinkClickListener {
        void onLinkClick(View v, CharSequence url);
    }

    private final String url;
    private final OnLinkClickListener listener;

    public UrlClickableSpan(String url, OnLinkClickListener listener) {
        this.url = url;
        this.listener = listener;
    }

    @Override
    public void onClick(View widget) {
        if (listener != null) {
            listener.onLinkClick(widget, url);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
    }
}
