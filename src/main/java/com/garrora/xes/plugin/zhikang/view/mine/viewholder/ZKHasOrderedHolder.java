/*
 * Holds the views of one row in the booked-items list, looking each one up by id once in the
 * constructor so an adapter can fill them without further lookups. After the lookups, the
 * constructor gives the course-name view a fixed title led by an icon drawn through a centered
 * image span.
 */
package com.garrora.xes.plugin.zhikang.view.mine.viewholder;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.widget.ZKCenterImageSpan;

public class ZKHasOrderedHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are public so the adapter can write to them directly; each one is null if the
     * inflated layout lacks its id.
     */
    public   TextView mTvCourseName;
    public   TextView mTvTime;
    public   TextView mTvCourseTime;
    public   TextView mTvCount;
    public   TextView mTvCourseCount;
    public   TextView mTvTeacher;
    public   TextView mTvTeacherName;
    public   TextView mTvLocation;
    public   TextView mTvCourseLocation;
    public   TextView mTvOrderInfo;
    public   TextView mTvCancelOrder;

    public ZKHasOrderedHolder(View itemView) {
        super(itemView);
        mTvCourseName = itemView.findViewById(R.id.tv_course_name);
        mTvTime = itemView.findViewById(R.id.tv_time);
        mTvCourseTime = itemView.findViewById(R.id.tv_course_time);
        mTvCount = itemView.findViewById(R.id.tv_count);
        mTvCourseCount = itemView.findViewById(R.id.tv_course_count);
        mTvTeacher = itemView.findViewById(R.id.tv_teacher);
        mTvTeacherName = itemView.findViewById(R.id.tv_teacher_name);
        mTvLocation = itemView.findViewById(R.id.tv_location);
        mTvCourseLocation = itemView.findViewById(R.id.tv_course_location);
        mTvOrderInfo = itemView.findViewById(R.id.tv_course_order_info);
        mTvCancelOrder = itemView.findViewById(R.id.tv_cancel_order);
        // This must run after the lookups because it writes to mTvCourseName; the text it sets is
        // fixed and is not taken from any data item.
        initView(itemView);
    }

    private void initView(View view){
        // The image span replaces the first space, and the second space keeps the title text apart
        // from the icon.
        SpannableString spannableString = new SpannableString("  初一数学暑假班高三数学——抢分技巧之大威天龙大罗法咒");//注意空格，不能去掉
        Drawable drawableZk = view.getResources().getDrawable(R.mipmap.zk_label_offline_icon);
        // A drawable's bounds are empty until set, so without this the span would draw nothing;
        // here they take the drawable's minimum width and height.
        drawableZk.setBounds(0, 0, drawableZk.getMinimumWidth(), drawableZk.getMinimumHeight());
        ZKCenterImageSpan spanZK = new ZKCenterImageSpan(drawableZk);
        // The span covers only character index 0, because the end index 1 is exclusive.
        spannableString.setSpan(spanZK, 0, 1, 1);
        mTvCourseName.setText(spannableString);
    }
}
