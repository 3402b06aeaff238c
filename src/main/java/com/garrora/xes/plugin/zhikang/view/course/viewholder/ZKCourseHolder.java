package com.garrora.xes.plugin.zhikang.view.course.viewholder;

import android.view.View;

import com.garrora.xes.plugin.zhikang.view.course.model.ZKCourseListResponseBean;

/**
 * The course card of the plain list (the A/B test off). It binds the same course views and opens
 * the same booking popup as {@link ZKCourseABTestHolder}; the plain list has no subject name or
 * lid of its own, so the popup's tracking reports the recommended list.
 */
public class ZKCourseHolder extends ZKCourseABTestHolder {

    public ZKCourseHolder(View itemView) {
        super(itemView);
    }

    public void setData(ZKCourseListResponseBean.CourseListBean listBean, int position) {
        setData(listBean, position, "", "");
    }
}
