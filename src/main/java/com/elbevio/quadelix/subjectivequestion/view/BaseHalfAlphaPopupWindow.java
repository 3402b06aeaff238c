package com.elbevio.quadelix.subjectivequestion.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A popup window that dims the activity behind it to half alpha while it shows, and restores the
 * activity's alpha when it is dismissed. Width and height go through setWidth/setHeight, so a
 * subclass that overrides them decides its own size.
 */
public class BaseHalfAlphaPopupWindow extends PopupWindow {
    private static final float HALF_ALPHA = 0.5f;
    private final Context mContext;

    public BaseHalfAlphaPopupWindow(Context context) {
        super(context);
        mContext = context;
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        super.setOnDismissListener(() -> setWindowAlpha(1f));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        setWindowAlpha(HALF_ALPHA);
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        setWindowAlpha(HALF_ALPHA);
        super.showAsDropDown(anchor, xoff, yoff, Gravity.TOP | Gravity.START);
    }

    /** Keeps the alpha restore: a listener set by a caller runs after it. */
    @Override
    public void setOnDismissListener(OnDismissListener listener) {
        super.setOnDismissListener(() -> {
            setWindowAlpha(1f);
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    private void setWindowAlpha(float alpha) {
        if (!(mContext instanceof Activity)) {
            return;
        }
        Window window = ((Activity) mContext).getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.setAttributes(params);
    }
}
