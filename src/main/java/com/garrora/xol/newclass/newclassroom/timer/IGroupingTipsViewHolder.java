/*
 * Contract for attaching grouping tips content to a host view, with one overload for each of two
 * view model types.
 */
package com.garrora.xol.newclass.newclassroom.timer;

import android.view.View;

import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

public interface IGroupingTipsViewHolder {

    /**
     * The view passed in is the host that receives the tips content.
     */
    public void setHolderControlContent(View view, BaseClassVM vmContext);

    public void setHolderControlContent(View view, CourseWareViewModel courseWareViewModel);

}
