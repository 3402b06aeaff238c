/*
 * Edit text whose right compound drawable acts as a clear icon: the icon shows only while the
 * field is focused and holds text, and releasing a touch over it empties the field.
 */
package com.garrora.xol.newclass.online.keyboard.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

public class FillInEditText extends AppCompatEditText implements View.OnFocusChangeListener {

    /**
     * Last focus state passed to onFocusChange.
     */
    private boolean falg;
    /**
     * The right compound drawable present at construction, saved so it can be removed and put
     * back.
     */
    private Drawable mClearDrawable;

    public FillInEditText(Context context) {
        this(context, null);
    }

    public FillInEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public FillInEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mClearDrawable = getCompoundDrawables()[2];
        // Starts with the icon in place; the first focus change then keeps or hides it.
        setClearIconVisible(true);
        // A view keeps only one focus listener, so a later setOnFocusChangeListener call replaces
        // this one and stops the icon toggling.
        setOnFocusChangeListener(this);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("editlog", "onTouchEvent ");
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    // a release over the right compound drawable clears the text
                    boolean isInnerWidth = false;
                    if (getCompoundDrawables()[2] != null) {
                        // The right drawable lies between the width minus the total right padding
                        // and the width minus the plain right padding. For example, width 300,
                        // total 60 and padding 10 give 240 < x < 290.
                        isInnerWidth = (event.getX() > (getWidth() - getTotalPaddingRight()))
                                && (event.getX() < (getWidth() - getPaddingRight()));
                    }
                    if (isInnerWidth) {
                        setText("");
                    }
                    Log.d("editlog ", "onTouchEvent" + getSelectionStart());
            }
        // The event still goes to the default handling, so cursor placement and clicks happen even
        // after a clear.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View view, boolean falg) {
        this.falg = falg;
        Log.d("editlog", "onFocusChange");
        if (falg) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    /**
     * The left, top and bottom drawables are kept; only the right slot switches between the saved
     * icon and none.
     */
    protected void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right, getCompoundDrawables()[3]);
    }
}
