/*
 * Implements the courseware service by forwarding the student permission list and the toast mode
 * to a single layer listener. Until setICourseWareLayerListener supplies one, or after it is set
 * to null, both calls have no effect.
 */
package com.garrora.xol.newclass.newclassroom.vm;

import android.content.Context;

import com.garrora.xol.newclass.newclassroom.courseware.service.ICourseWareService;

import java.util.List;

public class ICourseWareServiceImpl implements ICourseWareService {
    private ICourseWareLayerListener iCourseWareLayerListener;

    @Override
    public void setOperationCourseWareStudent(List allowSendGrantStudentList) {
        if (iCourseWareLayerListener != null) {
            iCourseWareLayerListener.setToCourseLayerOperationCourseWareStudent(allowSendGrantStudentList);
        }
    }

    @Override
    public void setToastModel(boolean toastModel) {
        if (iCourseWareLayerListener != null) {
            iCourseWareLayerListener.setToCourseLayerToastModel(toastModel);
        }
    }

    @Override
    public void setICourseWareLayerListener(ICourseWareLayerListener listener) {
        // Replaces any earlier listener, and passing null stops forwarding.
        iCourseWareLayerListener = listener;
    }

    @Override
    public void init(Context context) {

    }
}
