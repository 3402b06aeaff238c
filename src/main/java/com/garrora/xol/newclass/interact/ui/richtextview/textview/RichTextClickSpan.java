/*
 * A clickable span whose text is drawn fully transparent and without underline, so the span's area
 * can be tapped while showing no text. Each click passes the view to two MethodAgent hooks.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.textview;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 文件名称: RichTextClickSpan
 * 文件描述: ClickableSpan点击事件
 */
public class RichTextClickSpan extends ClickableSpan {

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(Color.argb(0,1,1,1));    //文字颜色设为透明
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(View widget) {
        MethodAgent.onViewClicked(widget);
        MethodAgent.visualizedOnViewClicked(widget);
    }
}
