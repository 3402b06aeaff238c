/*
 * Base for teaching frames. It holds the activity, the courseware view model, a layer view model
 * and a container view looked up by id. load and unload set the showing flag before they call the
 * subclass hooks loadInner and unloadInner, so isShowing already reflects the new state while a
 * hook runs. Rect updates, graffiti messages and refresh do nothing here, and subclasses may
 * override them.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe;

import android.graphics.RectF;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.bean.GraffitiMessageInfo;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

abstract class AbsTeachingFrame<T extends BaseLayerCourseVM> implements ITeachingFrame {
    private boolean isLoaded;
    protected FragmentActivity mActivity;
    protected CourseWareViewModel mBaseClassVM;
    protected T mLayerCourseVM;
    protected FrameLayout mContainerFrameLayout;

    public AbsTeachingFrame(FragmentActivity activity, CourseWareViewModel baseClassVM, T layerCourseVM) {
        mActivity = activity;
        mBaseClassVM = baseClassVM;
        mLayerCourseVM = layerCourseVM;
        // getContainerId is called from this constructor, before subclass fields are initialised,
        // so overrides must not depend on their own instance fields. findViewById gives null when
        // the id is not in the activity's layout.
        mContainerFrameLayout = mActivity.findViewById(getContainerId());
    }

    @IdRes
    protected abstract int getContainerId();

    @IdRes
    protected abstract int getGraffitiLayoutId();

    @Override
    public void load() {
        isLoaded = true;
        loadInner();
    }

    protected abstract void loadInner();


    @Override
    public void unload() {
        isLoaded = false;
        unloadInner();
    }

    protected abstract void unloadInner();

    @Override
    public boolean isShowing() {
        return isLoaded;
    }


    @Override
    public void updateRectF(RectF rect) {

    }

    @Override
    public void receivedGraffitiMessage(@NonNull GraffitiMessageInfo msg) {

    }

    @Override
    public void onRefresh(){

    }
}
