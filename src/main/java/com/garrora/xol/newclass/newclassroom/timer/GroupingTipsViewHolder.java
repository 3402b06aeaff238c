/*
 * Lazily builds one GroupingTipsContainer, wires it to a view model, and overlays it full size on
 * a host view. Either overload creates the container only while the shared field is null. After
 * that, both overloads ignore new hosts and view models. The host must be castable to ViewGroup,
 * and only a FrameLayout host actually receives the container.
 */
package com.garrora.xol.newclass.newclassroom.timer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.xol.newclass.newclassroom.timer.view.GroupingTipsContainer;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

public class GroupingTipsViewHolder implements IGroupingTipsViewHolder {
    /**
     * Set once by whichever overload runs first and never reset.
     */
    private GroupingTipsContainer groupingTipsContainer;

    /**
     * Unlike the timer holders' factories, this one returns the concrete class rather than the
     * interface.
     */
    public static GroupingTipsViewHolder createTimerViewHolder() {
        return new GroupingTipsViewHolder();
    }

    @Override
    public void setHolderControlContent(View view, BaseClassVM vmContext) {
        if (groupingTipsContainer == null) {
            groupingTipsContainer = new GroupingTipsContainer(view.getContext());
            // The view model is passed in before the container is added to the host.
            groupingTipsContainer.setBaseVM(vmContext);
            // MATCH_PARENT params let the tips container cover the whole FrameLayout; a
            // non-FrameLayout host gets nothing added but is still cast for bringChildToFront.
            if (view instanceof FrameLayout) {
                ((ViewGroup) view).addView(groupingTipsContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ((ViewGroup) view).bringChildToFront(groupingTipsContainer);
        }

    }

    @Override
    public void setHolderControlContent(View view, CourseWareViewModel courseWareViewModel) {
        if (groupingTipsContainer == null) {
            groupingTipsContainer = new GroupingTipsContainer(view.getContext());
            groupingTipsContainer.setBaseVM(courseWareViewModel);
            if (view instanceof FrameLayout) {
                ((ViewGroup) view).addView(groupingTipsContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ((ViewGroup) view).bringChildToFront(groupingTipsContainer);
        }
    }

}
