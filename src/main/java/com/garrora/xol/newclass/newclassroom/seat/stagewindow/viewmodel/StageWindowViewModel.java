/*
 * Scales stage-window geometry from the courseware coordinate space to the on-screen course area.
 * It keeps that area as a RectF, taken from LayerSizeAdapterUtil at construction and replaceable
 * through updateCourseAreaRectF, and writes the scaled values back into each StageModel. It also
 * publishes the list of on-stage students on the interact_stage_on_list bus channel.
 */
package com.garrora.xol.newclass.newclassroom.seat.stagewindow.viewmodel;

import android.app.Application;
import android.graphics.RectF;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.newclassroom.seat.SeatBusBean;
import com.garrora.xol.newclass.newclassroom.seat.stagewindow.model.ActionModel;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

import java.util.List;

public class StageWindowViewModel extends BaseViewModel {
    /**
     * Target area for scaling; only its width and height are used, both truncated to ints.
     */
    private RectF courseAreaRectF;

    public StageWindowViewModel(Application application) {
        super(application);
        initSize();
    }

    private void initSize() {
        courseAreaRectF = LayerSizeAdapterUtil.getInstance().getContentAreaRectF();
    }

    public void getItemStageSizeInfo(final ActionModel actionModel) {
        defaultSize(actionModel);
    }

    // 将课件坐标系下的大窗位置和尺寸换算到当前课件区域
    private void defaultSize(final ActionModel actionModel) {
        int courseWidth = actionModel.getCourseWidth();
        int courseHeight = actionModel.getCourseHeight();
        int courseAreaWidth = (int) courseAreaRectF.width();
        int courseAreaHeight = (int) courseAreaRectF.height();
        for (ActionModel.StageModel stageModel : actionModel.stages) {
            // Proportional mapping truncated to an int: with courseWidth 1920, a 960-wide area and
            // an x of 480, stageX is 480 / 1920 * 960 = 240.
            stageModel.stageX = (int) (stageModel.stageWindow.getX() / ((float) courseWidth) * courseAreaWidth
                    + 0);
            stageModel.stageY = (int) (stageModel.stageWindow.getY() / ((float) courseHeight) * courseAreaHeight
                    + 0);
            float widthA = stageModel.stageWindow.getWidth() / ((float) courseWidth) * courseAreaWidth;
            float heightA = stageModel.stageWindow.getHeight() / ((float) courseHeight) * courseAreaHeight;
            // Adding 1 before truncation rounds up, so 319.4 becomes 320 while an exact 320.0
            // becomes 321.
            stageModel.stageWidth = (int) (widthA + 1);
            stageModel.stageHeight = (int) (heightA + 1);
        }
    }

    /**
     * Only later getItemStageSizeInfo calls use the new area; positions already written into
     * StageModels are not recomputed.
     */
    public void updateCourseAreaRectF(RectF courseAreaRectF) {
        this.courseAreaRectF = courseAreaRectF;
    }

    public void updateOnStageList(List<String> stuWin) {
        SeatBusBean seatBusBean = new SeatBusBean();
        seatBusBean.ext = stuWin;
        seatBusBean.interactType = SeatBusBean.InteractType.STAGE_ON;
        // setValue delivers synchronously to observers of that channel, as LiveData requires, and
        // it must be called on the main thread.
        LiveDataBus.get().with("interact_stage_on_list").setValue(seatBusBean);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
