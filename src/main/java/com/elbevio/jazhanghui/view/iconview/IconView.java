/*
 * Abstract base that supplies a plain ImageView as the icon for TwoViews rows, lets callers hide
 * or show that icon by resource id, and swaps the background without losing padding.
 */
package com.elbevio.jazhanghui.view.iconview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.elbevio.jazhanghui.activity.R;

public abstract class IconView<T extends View> extends TwoViews
{

    @Override
    protected View createIconView(Context context, AttributeSet attrs) {
        return createIconImageView(context, attrs);
    }

    public IconView(Context context) {
        super(context);
    }

    public IconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IconView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    protected ImageView createIconImageView(Context context, AttributeSet attrs)
    {
        return new ImageView(context);
    }

    /**
     * R.id.invalidResId acts as a "no icon" value and collapses the icon with GONE. Any other id
     * makes it visible again before loading the image. The cast requires createIconView to have
     * produced an ImageView.
     */
    public void setIcon(int id)
    {
        if(id == R.id.invalidResId) {
            ((ImageView)iconView).setVisibility(GONE);
            return;
        }
        ((ImageView)iconView).setVisibility(VISIBLE);
        ((ImageView)iconView).setImageResource(id);
    }

    /**
     * Setting a background resource can replace the view's padding with the drawable's own
     * padding, so the current padding is saved first and restored afterwards.
     */
    public void setBgRes(int res) {
        int t = this.getPaddingTop();
        int r = this.getPaddingRight();
        int b = this.getPaddingBottom();
        int l = this.getPaddingLeft();
        this.setBackgroundResource(res);
        this.setPadding(l, t, r, b);
    }
}
