/*
 * Base for the single-choice option lists. It holds the selected string and the selection callback
 * that subclasses read in their own onBindViewHolder, and binds nothing itself.
 */
package com.garrora.app.seaside.adapter.course;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.mvvm.CourseInfoCallBack;

import java.util.List;

public class CourseOptionAdapter extends BaseRecyclerApdater<String> {

    protected String value;//当前选中的值
    protected final CourseInfoCallBack.SelectCourseItemCallBack callBack; //筛选item选中后的回调

    public CourseOptionAdapter(Context context, List<String> list, int layoutId, CourseInfoCallBack.SelectCourseItemCallBack callBack) {
        super(context, list, layoutId);
        this.callBack = callBack;
    }

    @Override
    public void onBindViewHolder(BaseBindingHolder holder, int position) {
    }

    /**
     * Only stores the value; the caller must redraw the list for the highlight to move.
     */
    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

}
