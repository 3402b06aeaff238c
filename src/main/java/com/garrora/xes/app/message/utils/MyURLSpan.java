/*
 * A link span that, on tap, opens document and archive links in an outside viewer and every other
 * link in the in-app web view, and draws itself in a chosen colour with an underline.
 */
package com.garrora.xes.app.message.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 可自定义颜色和下划线, 可适用于TextView文本中有多个超链接
 */
public class MyURLSpan extends URLSpan {
    private Context context;
    private int color;
    private int bgColor;

    public MyURLSpan(Context context, String url, int colorRes) {
        this(context, url, colorRes, 0);
    }

    public MyURLSpan(Context context, String url, int colorRes, int bgColorRes) {
        super(url);
        this.context = context;
        // A colorRes of 0 leaves color at 0, which updateDrawState reads as keep the paint's
        // colour.
        if (colorRes != 0)
            this.color = context.getResources().getColor(colorRes);
        // The background is kept as a resource id and resolved on each draw.
        this.bgColor = bgColorRes;
    }

    @Override
    public void onClick(View widget) {
        MethodAgent.onViewClicked(widget);
        MethodAgent.visualizedOnViewClicked(widget);
        if (MethodAgent.trackSwitch) {
            return;
        }
        String url = getURL();
        // The extension test is case-sensitive: "a.pdf" goes to an outside viewer, while "a.PDF"
        // opens in the web view.
        if (!url.endsWith(".doc")
                && !url.endsWith(".docx")
                && !url.endsWith(".xls")
                && !url.endsWith(".txt")
                && !url.endsWith(".ppt")
                && !url.endsWith(".pptx")
                && !url.endsWith(".xlsx")
                && !url.endsWith(".pdf")
                && !url.endsWith(".rar")
                && !url.endsWith(".zip")) {
            ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                    .withString("url", url)
                    .withBoolean("showclosebtn", true)
                    .navigation();
        } else {
            url = fixUrl(url);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the viewer; if no app
            // handles the link, startActivity throws here.
            context.startActivity(intent);
        }
    }

    private String fixUrl(String url) {
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            url = "http://" + url;
        }
        return url;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        if (color != 0)
            ds.setColor(color);
        if (bgColor != 0)
            ds.bgColor = context.getResources().getColor(bgColor);
        else
            ds.bgColor = Color.parseColor("#00000000");
        ds.setUnderlineText(true);
    }
}
