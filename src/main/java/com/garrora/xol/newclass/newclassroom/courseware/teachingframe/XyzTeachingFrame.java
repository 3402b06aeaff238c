/*
 * Represents the XYZ teaching type with no graffiti or layout of its own. Load and unload only
 * flip a flag and post "load_xyz" or "unload_xyz" to the view model's xyzTeachingTypeEvent,
 * leaving the response to its observers.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe;

import android.graphics.RectF;

import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.bean.GraffitiMessageInfo;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;
import com.garrora.xol.newclass.online.model.TeachingType;

public class XyzTeachingFrame implements ITeachingFrame {
    private boolean isLoaded;
    private BaseLayerCourseVM baseLayerCourseVM;

    public XyzTeachingFrame(BaseLayerCourseVM baseLayerCourseVM) {
        this.baseLayerCourseVM = baseLayerCourseVM;
    }


    @Override
    public TeachingType.Type getCurTeachingType() {
        return TeachingType.Type.XYZ;
    }

    @Override
    public boolean isShowing() {
        // True from load until unload, with no view state involved.
        return isLoaded;
    }

    @Override
    public void unload() {
        isLoaded = false;
        // With a null view model the flag still changes but no event is posted; the same holds for
        // load.
        if (baseLayerCourseVM != null) {
            baseLayerCourseVM.xyzTeachingTypeEvent.setValue("unload_xyz");
        }

    }

    @Override
    public void load() {
        isLoaded = true;
        if (baseLayerCourseVM != null) {
            baseLayerCourseVM.xyzTeachingTypeEvent.setValue("load_xyz");
        }
    }

    @Override
    public void updateRectF(RectF courseframeFrameLayout) {

    }

    @Override
    public void receivedGraffitiMessage(GraffitiMessageInfo messageSyncInfo) {

    }

    @Override
    public void onRefresh() {

    }
}
