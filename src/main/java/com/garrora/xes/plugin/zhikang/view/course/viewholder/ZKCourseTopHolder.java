/*
 * Holds a header row that titles a group within the course list; setData writes the given title
 * into the single TextView found in the constructor.
 */
package com.garrora.xes.plugin.zhikang.view.course.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.plugin.zhikang.R;

/**
 *  经典课 ，小班的tag holder
 */
public class ZKCourseTopHolder extends RecyclerView.ViewHolder {

    TextView mTvCourseTop;

    public ZKCourseTopHolder(View itemView) {
        super(itemView);
        mTvCourseTop = (TextView) itemView.findViewById(R.id.tv_course_top);
    }

    public void setData(String holderTitle) {
        mTvCourseTop.setText(holderTitle);
    }
}
