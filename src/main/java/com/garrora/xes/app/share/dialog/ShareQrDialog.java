package com.garrora.xes.app.share.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a page's share picture with its QR code, under the share title, for the user to scan or
 * screenshot; a tap outside closes it.
 */
public class ShareQrDialog extends Dialog {

    private final ImageView imageView;
    private final TextView titleView;

    public ShareQrDialog(Context context) {
        super(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        imageView.setAdjustViewBounds(true);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        setCanceledOnTouchOutside(true);
    }

    public void setData(Bitmap bitmap, String title) {
        imageView.setImageBitmap(bitmap);
        titleView.setText(title);
    }
}
