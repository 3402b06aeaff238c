package com.garrora.xol.newclass.newclassroom.seat.event;

import android.view.View;

import com.garrora.xol.newclass.newclassroom.seat.stagewindow.model.ActionModel;

/**
 * Carries one student's seat view between the seat list and the stage window: who it is, the
 * stage entry, the view itself and where it sits (x, y relative to the student area) and its size.
 */
public class ItemViewDataBus {
    public String stuId;
    public ActionModel.StageModel stageInfo;
    public View view;
    public float x;
    public float y;
    public int width;
    public int height;

    @Override
    public String toString() {
        return "ItemViewDataBus{" +
                "stuId='" + stuId + '\'' +
                ", x=" + x +
                ", y=" + y +
                ", width=" + width +
                ", height=" + height +
                '}';
    }
}
