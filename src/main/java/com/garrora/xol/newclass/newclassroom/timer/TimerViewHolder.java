/*
 * Lazily builds one TimerToolContainer, binds it to a view model, and overlays it at full size on
 * a host view. The two attach overloads share the one field, so the first call of either overload
 * wins and later calls return at once. The host must be a ViewGroup for the front-bringing cast to
 * succeed.
 */
package com.garrora.xol.newclass.newclassroom.timer;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.xol.newclass.newclassroom.timer.view.TimerToolContainer;
import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

public class TimerViewHolder implements ITimerViewHolder {
    /**
     * Stays null until the first attach; after that, every attach call skips its body.
     */
    private TimerToolContainer mTimerToolContainer;

    /**
     * Each call yields an independent holder typed as the interface.
     */
    public static ITimerViewHolder createTimerViewHolder() {
        return new TimerViewHolder();
    }


    @Override
    public void setHolderControlContent(View view, BaseClassVM vmContext) {
        if (mTimerToolContainer == null) {
            mTimerToolContainer = new TimerToolContainer(view.getContext());
            mTimerToolContainer.setBaseVM(vmContext);
            // Only a FrameLayout host gets the container added with MATCH_PARENT params; any other
            // ViewGroup is still asked to bring it to the front.
            if (view instanceof FrameLayout) {
                ((ViewGroup) view).addView(mTimerToolContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ((ViewGroup) view).bringChildToFront(mTimerToolContainer);
        }

    }

    @Override
    public void setHolderControlContent(View view, CourseWareViewModel courseWareViewModel) {
        // Shares the guard with the BaseClassVM overload, so whichever runs first fixes the view
        // model.
        if (mTimerToolContainer == null) {
            mTimerToolContainer = new TimerToolContainer(view.getContext());
            mTimerToolContainer.setBaseVM(courseWareViewModel);
            if (view instanceof FrameLayout) {
                ((ViewGroup) view).addView(mTimerToolContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            ((ViewGroup) view).bringChildToFront(mTimerToolContainer);
        }
    }


    @Override
    public void release() {

    }
}
