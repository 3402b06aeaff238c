/*
 * Wraps the reply to submitting a brush-practice round. The key brush_result becomes the round's
 * PracticeBrushTurnResultBean and overall_result becomes the cumulative PracticeTaskResultBean.
 * Gson leaves a field null when its key is absent, so either getter can return null.
 */
package com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.brush;

import com.google.gson.annotations.SerializedName;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response.PracticeTaskResultBean;

import java.io.Serializable;

public class SubmitPracticeBrushTurnResponse implements Serializable {
    @SerializedName("brush_result")
    private PracticeBrushTurnResultBean brushTurnResultBean;

    @SerializedName("overall_result")
    private PracticeTaskResultBean taskResultBean;

    public PracticeBrushTurnResultBean getBrushTurnResultBean() {
        return brushTurnResultBean;
    }

    public void setBrushTurnResultBean(PracticeBrushTurnResultBean brushTurnResultBean) {
        this.brushTurnResultBean = brushTurnResultBean;
    }

    public PracticeTaskResultBean getTaskResultBean() {
        return taskResultBean;
    }

    public void setTaskResultBean(PracticeTaskResultBean taskResultBean) {
        this.taskResultBean = taskResultBean;
    }
}
