/*
 * Contract for a timer holder that attaches its content to a host view from either view model
 * type, plus a release hook.
 */
package com.garrora.xol.newclass.newclassroom.timer;

import android.view.View;

import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

/**
 * 计时器
 */
public interface ITimerViewHolder {
    public void setHolderControlContent(View view, BaseClassVM vmContext);
    public void setHolderControlContent(View view, CourseWareViewModel courseWareViewModel);
    /**
     * Part of the contract alongside the two attach overloads.
     */
    public void release();


}
