/*
 * Base for handlers that hold the view model through a weak reference, so each use must check
 * get() for null.
 */
package com.garrora.xol.newclass.newclassroom.courseware.messagedispatch;

import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;

import java.lang.ref.WeakReference;

abstract class CourseLayerMessage implements ICourseLayerMessage {

    WeakReference<BaseLayerCourseVM> mLayerCourseVMWeakReference;

    public CourseLayerMessage(BaseLayerCourseVM layerCourseVM) {
        mLayerCourseVMWeakReference = new WeakReference<>(layerCourseVM);
    }
}
