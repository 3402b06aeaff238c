package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

/**
 * 功能描述：课程的基本信息块<br/>
 */
public class CourseBaseInfoItemView extends LinearLayout {

    /**
     * Info block for a course whose children come from XML. The fields stay null until
     * onFinishInflate runs.
     */
    private HorizontalMaskScrollAvatarView avatarList;
    private TextView coursePrice;
    private CornerLabelView typeLabel;
    private TextView courseName;
    private TextView courseDate;
    private TextView courseTime;
    private TextView courseAddress;
    private TextView courseLecturer;
    private boolean isRenewal;
    private Typeface priceTypeface;

    /**
     * Only the AttributeSet constructor is public, so the view is created by inflation.
     */
    private CourseBaseInfoItemView(Context context) {
        super(context);
    }

    public CourseBaseInfoItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The price font is loaded only at run time, not in the layout editor, where asset fonts
        // may not load.
        if (!isInEditMode()) {
            priceTypeface = Typeface.createFromAsset(getContext().getAssets(), "Georgia Bold.ttf");
        }
        avatarList = (HorizontalMaskScrollAvatarView) findViewById(R.id.class_info_avatar_list);
        coursePrice = (TextView) findViewById(R.id.class_info_course_price);
        typeLabel = (CornerLabelView) findViewById(R.id.class_info_course_type_label);
        courseName = (TextView) findViewById(R.id.class_info_course_name);
        courseDate = (TextView) findViewById(R.id.class_info_course_date);
        courseTime = (TextView) findViewById(R.id.class_info_course_time);
        courseAddress = (TextView) findViewById(R.id.class_info_course_address);
        courseLecturer = (TextView) findViewById(R.id.class_info_course_lecturer);
    }

    public <AD extends HorizontalScrollAvatarView.AvatarListBaseAdapter> void setAvatars(AD sAdapter) {
        avatarList.setAdapter(sAdapter);
    }

    public void setCoursePrice(String priceString) {
        coursePrice.setTypeface(priceTypeface);
        coursePrice.setText(String.format("￥%s", priceString));
    }

    public void setClassNameClickLisenter(View.OnClickListener listener) {
        courseName.setOnClickListener(listener);
    }

    public void setClassType(CornerLabelView.MODE mode) {
        // 续费课程显示续费标签，地址和讲师的显隐仍按课程类型处理
        typeLabel.setLabelMode(isRenewal ? CornerLabelView.MODE.RENEWAL_COURSE : mode);
        if (mode == CornerLabelView.MODE.NONE || mode == CornerLabelView.MODE.FACE_TO_FACE_COURSE) {
            courseAddress.setVisibility(VISIBLE);
            courseLecturer.setVisibility(GONE);
        } else if (mode == CornerLabelView.MODE.DOUBLE_TEACHER_COURSE) {
            courseAddress.setVisibility(VISIBLE);
            courseLecturer.setVisibility(VISIBLE);
        } else if (mode == CornerLabelView.MODE.LIVE_COURSE) {
            courseAddress.setVisibility(GONE);
            courseLecturer.setVisibility(VISIBLE);
        } else if (mode == CornerLabelView.MODE.ONLINE_COURSE) {
            courseAddress.setVisibility(GONE);
            courseLecturer.setVisibility(GONE);
        } else {
            courseAddress.setVisibility(VISIBLE);
            courseLecturer.setVisibility(GONE);
        }
    }

    public void setClassTypeAndRenewal(CornerLabelView.MODE mode, boolean isRenewal) {
        this.isRenewal = isRenewal;
        // 续费课程显示续费标签，地址和讲师的显隐仍按课程类型处理
        typeLabel.setLabelMode(isRenewal ? CornerLabelView.MODE.RENEWAL_COURSE : mode);
        if (mode == CornerLabelView.MODE.NONE || mode == CornerLabelView.MODE.FACE_TO_FACE_COURSE) {
            courseAddress.setVisibility(VISIBLE);
            courseLecturer.setVisibility(GONE);
        } else if (mode == CornerLabelView.MODE.DOUBLE_TEACHER_COURSE) {
            courseAddress.setVisibility(VISIBLE);
            courseLecturer.setVisibility(VISIBLE);
        } else if (mode == CornerLabelView.MODE.LIVE_COURSE) {
            courseAddress.setVisibility(GONE);
            courseLecturer.setVisibility(VISIBLE);
        } else if (mode == CornerLabelView.MODE.ONLINE_COURSE) {
            courseAddress.setVisibility(GONE);
            courseLecturer.setVisibility(GONE);
        } else {
            courseAddress.setVisibility(VISIBLE);
            courseLecturer.setVisibility(GONE);
        }
    }

    /**
     * Setting the flag to false leaves the current label until setClassType or
     * setClassTypeAndRenewal is called again.
     */
    public void setIsRenewal(boolean isRenewal) {
        this.isRenewal = isRenewal;
        if (isRenewal) {
            typeLabel.setLabelMode(CornerLabelView.MODE.RENEWAL_COURSE);
        }
    }

    public void setClassName(String className) {
        courseName.setText(className);
    }

    public void setCourseDate(String dateText) {
        courseDate.setText(dateText);
    }

    public void setCourseTime(String timeText) {
        courseTime.setText(timeText);
    }

    public void setCourseAddress(String addressText) {
        courseAddress.setText(addressText);
    }

    public void setCourseLecturer(String lecturerText) {
        courseLecturer.setText(lecturerText);
    }

    public void setCourseLecturer(Spannable lecturerSpannableText) {
        // LinkMovementMethod makes clickable spans respond to taps. It stays set after a later
        // plain-string call.
        courseLecturer.setMovementMethod(LinkMovementMethod.getInstance());
        courseLecturer.setText(lecturerSpannableText);
    }
}
