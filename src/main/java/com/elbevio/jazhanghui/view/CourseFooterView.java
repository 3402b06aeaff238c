/*
 * Drives a course or class footer bar made of a state label, a description line and an action
 * button, all found by id once the layout inflates. A MODE picks the button text and right
 * drawable and decides which of the state label and description stay visible. A state string from
 * the caller is mapped through COURSE_STATE to the label's colour, background and text. Callers
 * must wait until inflation finishes, since every setter writes to views that are only looked up
 * then.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

/**
 * 课程/班级 页面 Footer
 */
public class CourseFooterView extends RelativeLayout {

    /**
     * Action button; its text comes from setMode, and its click, enabled and selected state from
     * the setters below.
     */
    private TextView button;
    private TextView stateView;
    private TextView descriptionView;

    /**
     * Each constant pairs a string resource for the button text with a right drawable resource;
     * every constant here passes 0 as the drawable, which setCompoundDrawablesWithIntrinsicBounds
     * treats as no drawable.
     */
    public enum MODE {
        REGISTER(R.string.class_info_course_footer_btn_register, 0),
        PRE_ENROL(R.string.class_info_course_footer_btn_prenrol, 0),
        FOLLOW(R.string.class_info_course_footer_btn_follow, 0),
        SELECT_COURSE(R.string.class_info_course_footer_btn_select_course, 0),
        TRANSFER_COURSE(R.string.class_info_course_footer_btn_transfer_course, 0),
        SELECT_CLASS(R.string.class_info_course_footer_btn_select_class, 0),
        TRANSFER_CLASS(R.string.class_info_course_footer_btn_transfer_class, 0),
        ;

        private int mBtnTextRes;
        private int mBtnRightDrawable;

        MODE(int viewId, int rightDrawable) {
            this.mBtnTextRes = viewId;
            this.mBtnRightDrawable = rightDrawable;
        }
    }

    /**
     * Each constant holds a text colour resource, a fixed label and a background drawable for the
     * state label; REMAIN's label is a prefix that setCourseState follows with the caller's
     * number.
     */
    public enum COURSE_STATE {
        FULL(R.color.color_ff5d5d, "已满",
                R.drawable.bg_shape_circle_corner_red_5d),
        HOT(R.color.yellow_ffba00, "热报",
                R.drawable.bg_shape_circle_corner_yellow),
        NEW(R.color.green74df70, "增开",
                R.drawable.bg_shape_circle_corner_green),
        REMAIN(R.color.red_ff6000, "剩余", R.drawable.bg_shape_circle_corner_red_ff6000),
        ;

        private String mText;
        private int mTextColor;
        private int mTextBackground;

        COURSE_STATE(int color, String text, int background) {
            this.mTextColor = color;
            this.mText = text;
            this.mTextBackground = background;
        }

        /**
         * Matches the text exactly against the FULL, HOT and NEW labels; any all-digit string,
         * such as a remaining count of 5, maps to REMAIN. Null, empty and any other text give
         * null.
         */
        public static COURSE_STATE resolveCourseState(String text) {
            if (text == null || TextUtils.isEmpty(text)) {
                return null;
            }
            if (FULL.mText.equals(text)) {
                return FULL;
            }
            if (HOT.mText.equals(text)) {
                return HOT;
            }
            if (NEW.mText.equals(text)) {
                return NEW;
            }
            if (TextUtils.isDigitsOnly(text)) {
                return REMAIN;
            }
            return null;
        }
    }

    public CourseFooterView(Context context) {
        super(context);
    }

    public CourseFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Child views are looked up here rather than in the constructors, so these ids must exist
     * among the inflated children of this layout.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        stateView = (TextView) findViewById(R.id.class_info_footer_course_state);
        descriptionView = (TextView) findViewById(R.id.class_info_footer_description);
        button = (TextView) findViewById(R.id.class_info_footer_btn);
    }

    /**
     * Null leaves the footer unchanged. Register, pre-enrol and follow show both label and
     * description, selecting a course keeps only the description, and the transfer and
     * class-selection modes hide both, leaving just the button.
     */
    public void setMode(MODE mode) {
        if (mode != null) {
            button.setText(mode.mBtnTextRes);
            button.setCompoundDrawablesWithIntrinsicBounds(0, 0, mode.mBtnRightDrawable, 0);

            if (mode == MODE.REGISTER || mode == MODE.PRE_ENROL || mode == MODE.FOLLOW) {
                stateView.setVisibility(View.VISIBLE);
                descriptionView.setVisibility(View.VISIBLE);

            } else if (mode == MODE.SELECT_COURSE) {
                stateView.setVisibility(View.GONE);
                descriptionView.setVisibility(View.VISIBLE);

            } else if (mode == MODE.TRANSFER_COURSE || mode == MODE.TRANSFER_CLASS) {
                stateView.setVisibility(View.GONE);
                descriptionView.setVisibility(View.GONE);

            } else if (mode == MODE.SELECT_CLASS) {
                stateView.setVisibility(View.GONE);
                descriptionView.setVisibility(View.GONE);

            }
        }
    }

    /**
     * For the text 5, REMAIN is resolved and the label shows its prefix followed by 5 in the
     * REMAIN colour and background. Unknown or empty text clears the label's text and background
     * but keeps its last text colour.
     */
    public void setCourseState(String courseState) {
        COURSE_STATE courseStateEnum = COURSE_STATE.resolveCourseState(courseState);
        if (courseStateEnum != null) {
            stateView.setTextColor(getResources().getColor(courseStateEnum.mTextColor));
            stateView.setBackgroundResource(courseStateEnum.mTextBackground);

            if (courseStateEnum == COURSE_STATE.REMAIN) {
                stateView.setText(courseStateEnum.mText + courseState);
            } else {
                stateView.setText(courseStateEnum.mText);
            }

        } else {
            stateView.setBackgroundResource(0);
            stateView.setText("");

        }
    }

    public void setCourseBtnClickListener(OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    public void setCourseBtnEnable(boolean enable) {
        button.setEnabled(enable);
    }

    public void setCourseBtnSelectState(boolean selected) {
        button.setSelected(selected);
    }

    /**
     * Both overloads write to the same description view, so plain strings and styled CharSequence
     * text are shown the same way.
     */
    public void setCourseDescription(String description) {
        descriptionView.setText(description);
    }

    public void setCourseDescription(CharSequence description) {
        descriptionView.setText(description);
    }

}
