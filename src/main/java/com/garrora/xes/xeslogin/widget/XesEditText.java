/*
 * Editable text field with a clear icon at its right end that appears only while the field has
 * text and focus. The icon comes from the closeDrawable attribute, else a default mipmap, and
 * setDrawableImg can swap it by resource id on the next text or focus change. Releasing a touch
 * within the rightmost 50 pixels while the icon shows clears the text, or calls a
 * RightPicOnclickListener instead when one is set. The one-argument constructor skips init, so no
 * icon or text watcher is set up there.
 */
package com.garrora.xes.xeslogin.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.garrora.xes.xeslogin.R;

public class XesEditText extends AppCompatEditText {
    private final static String TAG = "EditTextWithDel";
    private Drawable imgAble;
    private Context mContext;
    private RightPicOnclickListener rightPicOnclickListener;
    /**
     * Resource id that replaces imgAble when non-zero; 0 keeps the current drawable.
     */
    private int micon = 0;

    public XesEditText(Context context) {
        super(context);
        mContext = context;
    }

    public XesEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public XesEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(context, attrs);
    }

    /**
     * Removes every compound drawable regardless of text or focus; the next text or focus change
     * may put the icon back.
     */
    public void dissMiss() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /**
     * Shows the icon regardless of text or focus, until the next text or focus change recomputes
     * it.
     */
    public void show() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, imgAble, null);
    }

    private void init(Context context, AttributeSet attrs) {
        // The typed array is recycled right after reading the one drawable it is needed for.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.XesEditText);
        imgAble = typedArray.getDrawable(R.styleable.XesEditText_closeDrawable);
        typedArray.recycle();
        if (imgAble == null) {
            imgAble = mContext.getResources().getDrawable(R.mipmap.xeslogin_icon_clear_phone);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                setDrawable();
            }
        });

        // Sets the starting icon state for text supplied from XML, before any edit happens.
        setDrawable();
    }

    /**
     * Runs after every text change. Empty text hides the icon. Otherwise the override id is
     * reloaded, the icon is shown only if the field is focused, and a focus listener that toggles
     * the icon is installed again.
     */
    private void setDrawable() {
        if (length() < 1)
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        else {
            if (micon != 0)
                imgAble = mContext.getResources().getDrawable(micon);
            if (isFocused()) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, imgAble, null);
            } else {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
            setOnFocusChangeListener(new OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        setCompoundDrawablesWithIntrinsicBounds(null, null, imgAble, null);
                    } else {
                        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    }
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean isInnerWidth = false;
        // Only a release, with the icon currently shown, is checked as an icon tap.
        if (imgAble != null && getCompoundDrawables()[2] != null
                && event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();

            Rect rect = new Rect();
            getGlobalVisibleRect(rect);
            // The hit zone is the last 50 pixels of the visible rect at full height. For a right
            // edge at 1000, x from 950 to 999 hits, since Rect.contains excludes the right edge.
            rect.left = rect.right - 50;
            isInnerWidth = rect.contains(x, y);
        }
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // The finally block runs after normal touch handling, so the clear or callback happens
            // even when super threw.
            if (isInnerWidth) {
                if (rightPicOnclickListener == null)
                    setText("");
                else
                    rightPicOnclickListener.rightPicClick();
            }
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Mirrors setDrawable: gaining focus with text shows the icon, and losing focus always
        // hides it.
        if (focused) {
            if (length() < 1) {
                setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                if (micon != 0)
                    imgAble = mContext.getResources().getDrawable(micon);
                setCompoundDrawablesWithIntrinsicBounds(null, null, imgAble, null);
            }
        } else {
            setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    public void setRightPicOnclickListener(RightPicOnclickListener rightPicOnclickListener) {
        this.rightPicOnclickListener = rightPicOnclickListener;
    }

    /**
     * Only stores the id; it is applied the next time the text changes or focus is gained with
     * text present.
     */
    public void setDrawableImg(int id) {
        micon = id;
    }

    public interface RightPicOnclickListener {
        void rightPicClick();
    }
}
