/*
 * Keeps a map from teaching type to frame and at most one loaded frame. changeTeachingType unloads
 * the current frame and loads the one mapped to the new type, first passing it the last known
 * rect. Refresh goes only to the loaded frame, while graffiti messages are routed by their message
 * type to the mapped frame whether or not it is loaded. init must be called before
 * changeTeachingType or receivedGraffitiMessage, because both read the map.
 */
package com.garrora.xol.newclass.newclassroom.courseware.teachingframe;

import android.graphics.RectF;

import com.garrora.xol.base.business.utility.TeachingTypeLog;
import com.garrora.xol.newclass.newclassroom.courseware.teachingframe.bean.GraffitiMessageInfo;
import com.garrora.xol.newclass.online.model.TeachingType;

import java.util.Map;

/**
 * 授课框架管理器
 */
public class TeachingFrameManager {

    private static final String TAG = TeachingFrameManager.class.getSimpleName();
    protected Map<TeachingType.Type, ITeachingFrame> mTeachingFrameMap;
    protected ITeachingFrame mCurTeachingFrame;
    /**
     * Remembered so that a frame loaded later receives the current area before load; it stays null
     * until updateRectF is called.
     */
    private RectF rectF;


    /**
     * 切换授课类型
     */
    public void changeTeachingType(TeachingType mTeachingType) {
        if (mCurTeachingFrame == null) {
            mCurTeachingFrame = mTeachingFrameMap.get(mTeachingType.getType());
            // An unmapped type leaves no frame loaded.
            if (mCurTeachingFrame == null) {
                TeachingTypeLog.logI(TAG, "未找到type对应授课方式 -》 " + mTeachingType.getType());
                return;
            }
            mCurTeachingFrame.updateRectF(rectF);
            mCurTeachingFrame.load();
        } else {
            // Requesting the already loaded type is a no-op, so the frame is not reloaded.
            if (mCurTeachingFrame.getCurTeachingType() == mTeachingType.getType()) {
                TeachingTypeLog.logI(TAG, "changeTeachingType: 当前已经是该授课方式 -》 " + mTeachingType.getType());
                return;
            }
            // The old frame is unloaded before the lookup, so switching to an unmapped type leaves
            // nothing loaded.
            unloadCurrTeachingFrame();
            mCurTeachingFrame = mTeachingFrameMap.get(mTeachingType.getType());
            if (mCurTeachingFrame != null) {
                mCurTeachingFrame.updateRectF(rectF);
                mCurTeachingFrame.load();
                TeachingTypeLog.logI(TAG, "changeTeachingType: 加载授课方式 -》 " + mTeachingType.getType());
            } else {
                TeachingTypeLog.logI(TAG, "没有当前type对应授课方式 -》 " + mTeachingType.getType());
            }
        }
    }


    public void updateRectF(RectF rectF) {
        this.rectF = rectF;
        if (mCurTeachingFrame != null) {
            mCurTeachingFrame.updateRectF(rectF);
        }
    }


    public void init(Map<TeachingType.Type, ITeachingFrame> teachingFrameMap) {
        this.mTeachingFrameMap = teachingFrameMap;
    }

    public void destory() {
        if (mTeachingFrameMap != null) {
            // Clears the same map object the caller passed to init; the current frame is dropped
            // without unload being called.
            mTeachingFrameMap.clear();
            mTeachingFrameMap = null;
        }
        mCurTeachingFrame = null;
    }


    public void unloadCurrTeachingFrame() {
        if (mCurTeachingFrame != null) {
            TeachingTypeLog.logI(TAG, "卸载当前授课模式 " + mCurTeachingFrame.getCurTeachingType());
            mCurTeachingFrame.unload();
            mCurTeachingFrame = null;
        }
    }

    public void onRefresh() {
        if (mCurTeachingFrame != null) {
            TeachingTypeLog.logI(TAG, " 点击了刷新 " + mCurTeachingFrame.getCurTeachingType());
            mCurTeachingFrame.onRefresh();
        }
    }

    public void receivedGraffitiMessage(GraffitiMessageInfo mesageInfo) {
        if (mesageInfo == null) {
            return;
        }
        ITeachingFrame graffitiForwardListener = null;
        // For example, "whiteBoard" goes to the WHITE_BOARD frame even while a PPT frame is
        // loaded; unknown type strings or types with no map entry are dropped.
        switch (mesageInfo.getType()) {
            case "file": //课件转发
                graffitiForwardListener = mTeachingFrameMap.get(TeachingType.Type.PPT);
                break;
            case "whiteBoard": //白板转发
                graffitiForwardListener = mTeachingFrameMap.get(TeachingType.Type.WHITE_BOARD);
                break;
            case "ai": //AI转发
                graffitiForwardListener = mTeachingFrameMap.get(TeachingType.Type.RTMP);
                break;
            case "classExercise"://课堂练习
                graffitiForwardListener = mTeachingFrameMap.get(TeachingType.Type.CLASS_EXERCISES);
                break;
        }
        if (graffitiForwardListener != null) {
            graffitiForwardListener.receivedGraffitiMessage(mesageInfo);
        }
    }


}
