/*
 * Load-more footer restyled for classroom lists. The constructor sets grey 12sp text, wrap-content
 * height and padding, then enters state 1, which hides the footer. State 2 shows the "no more"
 * text, but only while the display flag is true. setTextDisplay also collapses the height to zero,
 * so a hidden footer takes no space.
 */
package com.elbevio.classroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.jazhanghui.activity.widget.LoadMoreClickToAddMoreFooter;
import com.elbevio.classroom.R;

public class ClassRoomPageMoreFooter extends LoadMoreClickToAddMoreFooter {
    /**
     * Only read in state 2; it starts true, so "no more" is shown unless turned off.
     */
    private boolean display = true;

    public ClassRoomPageMoreFooter(Context context) {
        this(context, null);
    }

    public ClassRoomPageMoreFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViewParams();
    }

    private void initViewParams() {
        mText.setTextColor(getResources().getColor(R.color.COLOR_C3C7CC));
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

        // getLayoutParams must already be non-null at this point, or construction fails with a
        // NullPointerException.
        getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setPadding(0, ScreenUtil.dip2px(getContext(), 28), 0, ScreenUtil.dip2px(getContext(), 60));
        // The footer starts hidden until a caller moves it to another state.
        setState(1);
    }

    @Override
    public void setState(int state) {
        super.setState(state);
        // Other states get only the superclass handling, with no visibility change here.
        switch (state) {
            case 1:
                setVisibility(View.GONE);
                break;
            case 2:
                mText.setText(getResources().getString(R.string.classroom_footer_no_more));
                if (display) {
                    setVisibility(View.VISIBLE);
                } else {
                    setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }


    public View getTextView() {
        return mText;
    }

    /**
     * This does not change the current visibility: a footer already shown keeps showing until its
     * height change is laid out or setState(2) runs again.
     */
    public void setTextDisplay(boolean display) {
        this.display = display;
        getLayoutParams().height = display ? ViewGroup.LayoutParams.WRAP_CONTENT : 0;
    }
}
