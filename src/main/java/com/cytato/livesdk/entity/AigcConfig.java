/*
 * Holds the settings for one task: its task type, robot id, extra parameter string and an optional
 * TextureView, plus a task id that is set later.
 */
package com.cytato.livesdk.entity;

import android.view.TextureView;

public class AigcConfig {
    /**
     * Neither constructor sets this id; it stays null until setTaskAigcId is called.
     */
    private String mTaskAigcId;
    public AigcTaskType mTaskType;
    public String mRobotId;

    public String mExtenParams;

    public TextureView mTextureView;

    /**
     * The three-argument form passes a null TextureView.
     */
    public AigcConfig(AigcTaskType type, String robotId, String customParam) {
        this(type, robotId, customParam, null);
    }

    public AigcConfig(AigcTaskType type, String robotId, String customParam, TextureView textureView) {
        this.mTaskType = type;
        this.mRobotId = robotId;
        this.mExtenParams = customParam;
        this.mTextureView = textureView;
    }

    public void setTaskAigcId(String taskId) {
        mTaskAigcId = taskId;
    }

    public String getTaskAigcId() {
        return mTaskAigcId;
    }

    @Override
    public String toString() {
        return "AigcConfig{" +
                "mTaskType=" + mTaskType +
                ", mRobotId=" + mRobotId +
                ", mExtenParams=" + mExtenParams +
                ", mTextureView=" + mTextureView +
                ", mTaskAigcId=" + mTaskAigcId +
                '}';
    }
}
