/*
 * Contract through which TeachingFrameManager loads, unloads, refreshes, resizes and forwards
 * graffiti messages to a teaching frame.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe;

import android.graphics.RectF;

import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.bean.GraffitiMessageInfo;
import com.garrora.xol.newclass.online.model.TeachingType;

public interface ITeachingFrame {

    /**
     * The manager compares this value to the requested type to skip reloading the same frame.
     */
    TeachingType.Type getCurTeachingType();

    /**
     * 加载
     */
    void load();

    /**
     * 卸载
     */
    void unload();

    /**
     * 是否展示
     */
    boolean isShowing();

    /**
     * 点击了刷新
     */
    void onRefresh();

    /**
     * 更新矩形区域
     */
    void updateRectF(RectF rectF);

    void receivedGraffitiMessage(GraffitiMessageInfo mesageInfo);
}
