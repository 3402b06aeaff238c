/*
 * Builds a row with a large main label on the left, a smaller second label to its right, and an
 * image icon pinned to the right edge. It does this by overriding the view-creation and
 * layout-param hooks it inherits through IconView. createTextLayout creates both TextViews and
 * stores them in fields. Every setter dereferences those fields without a null check (except
 * setMainTextSize), so they can only be called after createTextLayout has run. Both labels and the
 * icon copy the row's pressed and selected state, so state-based colors follow the whole row.
 */
package com.elbevio.jazhanghui.view.iconview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;

public class IconTwoTextRow extends IconView{
    private final static int SECOND_TEXT_ID = 2;
    private final static int MAIN_TEXT_ID   = 1;

    /**
     * Computed once when the class loads: 10 dip converted to pixels, then used as the left and
     * right margin of the second label.
     */
    private final static int TEXT_MARGIN = DensityUtil.dip2px(10);

    private TextView mainText;
    private TextView secondText;

    @Override
    protected View createMainView(Context context, AttributeSet attrs)
    {
        return createTextLayout(context, attrs);
    }

    @Override
    protected View createIconView(Context context, AttributeSet attrs)
    {
        return createIconImageView(context, attrs);
    }

    public IconTwoTextRow(Context context)
    {
        super(context);
    }

    public IconTwoTextRow(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    /**
     * Like the other setters, this fails with a NullPointerException if called before
     * createTextLayout has created the labels.
     */
    public final void setText(final CharSequence text)
    {
        mainText.setText(text);
    }

    public final void setSecondText(final CharSequence text)
    {
        secondText.setText(text);
    }

    public void setTextColor(ColorStateList color)
    {
        mainText.setTextColor(color);
    }

    public void setTextColor(int color)
    {
        mainText.setTextColor(color);
    }

    public void setSecondTextColor(ColorStateList color)
    {
        secondText.setTextColor(color);
    }

    public void setSecondTextColor(int color)
    {
        secondText.setTextColor(color);
    }

    public void setMovementMethodSecond(MovementMethod method)
    {
        secondText.setMovementMethod(method);
    }

    /**
     * Passes the flag to the two labels only; super is not called, so the row's own flag and the
     * icon's flag stay as they are.
     */
    @Override
    public void setDuplicateParentStateEnabled(boolean enabled)
    {
        mainText.setDuplicateParentStateEnabled(enabled);
        secondText.setDuplicateParentStateEnabled(enabled);
    }

    public TextView getSecondText() {
        return secondText;
    }

    /**
     * Returns false whenever the current second text is blank, whatever is passed in. Otherwise it
     * compares exactly: current "abc" with "abd" gives true; current "   " with "x" gives false; a
     * null argument gives true when the current text is non-blank.
     */
    public boolean hasDifferentSecondText(final String text) {
        String secondTxt = secondText.getText().toString();
        if(secondTxt == null || StringUtil.isNullOrEmpty(secondTxt.trim())) return false;

        return !secondTxt.equals(text);
    }

    public void alignSecondTextRight() {
        secondText.setGravity(Gravity.RIGHT);
    }

    /**
     * The main label wraps its content and hugs the parent's left edge. The second label fills the
     * remaining width to its right and is inset by TEXT_MARGIN on both sides. Both labels are
     * vertically centered.
     */
    protected RelativeLayout createTextLayout(Context context, AttributeSet attrs)
    {
        RelativeLayout delegate = new RelativeLayout(context);
        delegate.setDuplicateParentStateEnabled(true);

        mainText = new TextView(context);
        mainText.setId(MAIN_TEXT_ID);
        // getDimension returns pixels, so the size is applied in px rather than sp.
        mainText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen.LargeTextSize));
        mainText.setTextColor(Color.BLACK);
        mainText.setGravity(Gravity.CENTER_VERTICAL);
        mainText.setDuplicateParentStateEnabled(true);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        delegate.addView(mainText, params);

        // Only an android:text attribute that references a resource is applied. A literal string
        // gives resId 0 and is ignored, and the second label never reads the attribute.
        if (attrs != null)
        {
            final int resId = attrs.getAttributeResourceValue(
                    "http://schemas.android.com/apk/res/android", "text", 0);
            if (resId != 0)
            {
                final String tx = context.getString(resId);
                mainText.setText(tx);
            }
        }
        secondText = new TextView(context);
        secondText.setId(SECOND_TEXT_ID);
        secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen.SmallTextSize));
        secondText.setTextColor(Color.BLACK);
        secondText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        secondText.setDuplicateParentStateEnabled(true);
        RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params2.addRule(RelativeLayout.RIGHT_OF, MAIN_TEXT_ID);
        params2.addRule(RelativeLayout.CENTER_VERTICAL);
        params2.setMargins(TEXT_MARGIN, 0, TEXT_MARGIN, 0);
        delegate.addView(secondText, params2);

        return delegate;
    }

    @Override
    protected ImageView createIconImageView(Context context, AttributeSet attrs)
    {
        ImageView imageView = super.createIconImageView(context, attrs);
        // Lets the icon's state drawables react when the row is pressed or selected.
        imageView.setDuplicateParentStateEnabled(true);
        return imageView;
    }

    @Override
    protected void setMainViewLayoutParams(RelativeLayout.LayoutParams params)
    {
        // Pins the text block to the left with a 10 dip gap on its right, while
        // setIconLayoutParams below pins the icon to the right edge.
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.rightMargin = DensityUtil.dip2px(10);
    }

    @Override
    protected void setIconLayoutParams(RelativeLayout.LayoutParams params)
    {
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
    }

    /**
     * The one-argument setTextSize takes sp, unlike the px sizes set at creation. Passing 16 gives
     * 16sp. The null check avoids a crash if it is called before the labels exist.
     */
    public void setMainTextSize(float size) {
        if(mainText != null) {
            mainText.setTextSize(size);
        }
    }
}
