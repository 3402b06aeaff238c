/*
 * Wraps PopupWindow so that showing needs a live activity and dismissing needs a non-null one, and
 * adds back-key dismissal and a background tied to outside touch. A background passed to
 * setBackgroundDrawable is only stored; it reaches the window the next time
 * setOutsideTouchable(true) runs, so callers must set the background first. Content views are
 * measured as they are set, and setWindowBackgroundAlpha changes the alpha of the activity's own
 * window.
 */
package com.elbevio.quadelix.englishtools.utills.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup window whose show calls are skipped while the owning activity is null or finishing, and
 * whose dismiss calls are skipped while it is null.
 */
public class BaseNoAlphaPopupWindow extends PopupWindow {

    private Activity mActivity;
    /**
     * Holds the background chosen by the caller until setOutsideTouchable applies it; null means
     * none was given.
     */
    private Drawable mBackgroundDrawable;

    public BaseNoAlphaPopupWindow(Activity activivy) {
        this.mActivity = activivy;
        initBasePopupWindow();
    }

    /**
     * The stored background is applied only while outside touches are enabled; if none was given,
     * a transparent ColorDrawable is used.
     */
    @Override
    public void setOutsideTouchable(boolean touchable) {
        super.setOutsideTouchable(touchable);
        if (touchable) {
            if (mBackgroundDrawable == null) {
                mBackgroundDrawable = new ColorDrawable(Color.TRANSPARENT);
            }
            super.setBackgroundDrawable(mBackgroundDrawable);
        } else {
            super.setBackgroundDrawable(null);
        }
    }

    /**
     * Does not call super, so the drawable shows only after a later setOutsideTouchable(true).
     */
    @Override
    public void setBackgroundDrawable(Drawable background) {
        mBackgroundDrawable = background;
    }


    /**
     * Called from the constructor. The dialog animation and the wrap-content width and height are
     * defaults that a caller can still override afterwards.
     */
    private void initBasePopupWindow() {
        setAnimationStyle(android.R.style.Animation_Dialog);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A null view is ignored, which leaves any earlier content in place. Measuring with
     * unspecified specs gives the view its natural size, so getMeasuredWidth and getMeasuredHeight
     * can be read to position the popup before it is shown.
     */
    @Override
    public void setContentView(View contentView) {
        if (contentView != null) {
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            super.setContentView(contentView);
            addKeyListener(contentView);
        }
    }

    public Context getActivivy() {
        return mActivity;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (mActivity != null && !mActivity.isFinishing()) {
            super.showAtLocation(parent, gravity, x, y);
        }
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (mActivity != null && !mActivity.isFinishing()) {
            super.showAsDropDown(anchor);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        if (mActivity != null && !mActivity.isFinishing()) {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
        if (mActivity != null && !mActivity.isFinishing()) {
            super.showAsDropDown(anchor, xoff, yoff, gravity);
        }
    }

    /**
     * Skipped when the activity is null, and any exception from dismissing is printed and
     * swallowed.
     */
    @Override
    public void dismiss() {
        try {
            if (mActivity != null) {
                super.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The view must be focusable in touch mode to receive key events. Back dismisses the popup and
     * is consumed by returning true; any other key returns false so normal handling continues.
     */
    private void addKeyListener(View view) {
        if (view != null) {
            view.setFocusable(true);
            view.setFocusableInTouchMode(true);
            view.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int i, KeyEvent keyEvent) {
                    if (i != KeyEvent.KEYCODE_BACK) {
                        return false;
                    }
                    dismiss();
                    return true;
                }
            });
        }
    }

    /**
     * Needs a non-null activity, unlike the show and dismiss methods. The alpha is written into
     * the activity window's attributes, with FLAG_DIM_BEHIND added, and applied by setting those
     * attributes back on the window.
     */
    public void setWindowBackgroundAlpha(float alpha) {
        Window window = mActivity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = alpha;
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setAttributes(params);
    }

}
