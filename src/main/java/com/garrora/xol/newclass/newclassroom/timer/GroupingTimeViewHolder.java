/*
 * Lazily builds one GroupingTimerContainer, hands it a view model, and lays it over a host view at
 * full size. Both overloads fill the same field, so only the first call of either overload does
 * anything. Later calls return unchanged, even with a different host or view model. The host must
 * be a ViewGroup, because the container is always cast and brought to the front.
 */
package com.garrora.xol.newclass.newclassroom.timer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.xol.newclass.newclassroom.timer.view.GroupingTimerContainer;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

public class GroupingTimeViewHolder implements IGroupingTimeViewHolder {
    /**
     * Null until the first setHolderControlContent call; it is never cleared, so the container is
     * created at most once per holder.
     */
    private GroupingTimerContainer groupingTimerContainer;

    /**
     * Returns a fresh holder typed as the interface, so each call gives a separate, not yet
     * attached container.
     */
    public static IGroupingTimeViewHolder createTimerViewHolder() {
        return new GroupingTimeViewHolder();
    }


    @Override
    public void setHolderControlContent(View view, BaseClassVM vmContext) {
        // This guard makes repeat calls no-ops; without it every call would stack another
        // full-size container on the host.
        if (groupingTimerContainer == null) {
            groupingTimerContainer = new GroupingTimerContainer(view.getContext());
            groupingTimerContainer.setBaseVM(vmContext);
            // The container is added only to a FrameLayout host, with MATCH_PARENT in both
            // directions so it covers the host; other ViewGroups get no child added.
            if (view instanceof FrameLayout) {
                ((ViewGroup) view).addView(groupingTimerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ((ViewGroup) view).bringChildToFront(groupingTimerContainer);
        }

    }

    @Override
    public void setHolderControlContent(View view, CourseWareViewModel courseWareViewModel) {
        // Same guard as the other overload, sharing the one field, so a call here after the
        // BaseClassVM overload does nothing.
        if (groupingTimerContainer == null) {
            groupingTimerContainer = new GroupingTimerContainer(view.getContext());
            groupingTimerContainer.setBaseVM(courseWareViewModel);
            if (view instanceof FrameLayout) {
                ((ViewGroup) view).addView(groupingTimerContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ((ViewGroup) view).bringChildToFront(groupingTimerContainer);
        }
    }

}
