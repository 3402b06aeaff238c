/*
 * Works out the class type from the global live info and holds the teaching type and a bit-flag
 * frame mode in one lazily created shared instance. getClassType maps the live type again on every
 * call and caches the result, and the group and X checks all go through it. Each frame mode setter
 * changes one flag and keeps the other by reading the current value. release drops the shared
 * instance, so the next get builds one with the default values.
 */
package com.garrora.xol.base.business.utility.split.config;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.split.config.SplitConstants.ClassType;
import com.garrora.xol.base.business.utility.split.config.SplitConstants.FrameMode;
import com.garrora.xol.base.business.utility.split.config.SplitConstants.TeachingType;

/**
 * 业务模式是二维的：
 * ClassType: SMALL, GROUPS, X, COMBINE, LOCAL, ONE_TO_ONE
 * TeachingType: WHITE_BOARD, PPT, H5, CLASS_EXERCISES, RTMP, STAGE_GAME, XYZ, NONE
 *
 * FrameMode（按位组合）：NORMAL, ATTENTION, HIDE_OTHER, ATTENTION | HIDE_OTHER
 */
public class ClassConfigManager {

    /**
     * Last class type worked out by getClassType; stays UNKNOWN until live info with a mapped live
     * type has been seen, and is returned unchanged when live info is null or its type falls to
     * the default branch.
     */
    private volatile String classType = ClassType.UNKNOWN;
    private volatile String teachingType = TeachingType.NONE;
    private volatile int frameMode = FrameMode.NORMAL;

    private volatile static ClassConfigManager instance;

    private ClassConfigManager() {
    }

    public static ClassConfigManager get() {
        if (instance == null) {
            synchronized (ClassConfigManager.class) {
                if (instance == null) {
                    instance = new ClassConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * Only clears the static reference; callers still holding the old object keep its state.
     */
    public void release() {
        instance = null;
    }

    // region ClassType
    public String getClassType() {
        LiveInfo liveInfo = AppGlobal.getInstance().getmLiveInfo();
        if (liveInfo != null) {
            switch (liveInfo.getLiveType()) {
                case SMALL_CLASS:
                    classType = ClassType.SMALL;
                    break;
                case GROUP_CLASS:
                    // Group and X classes count only in the V2 mix mode; otherwise the type is
                    // stored as NOT_SUPPORT, so isGroupFrameMode turns false.
                    if (isV2MixMode()) {
                        classType = ClassType.GROUPS;
                    } else {
                        classType = ClassType.NOT_SUPPORT;
                    }
                    break;
                case X_CLASS:
                    if (isV2MixMode()) {
                        classType = ClassType.X;
                    } else {
                        classType = ClassType.NOT_SUPPORT;
                    }
                    break;
                case COMBINE_SMALL_CLASS_MODE:
                    classType = ClassType.COMBINE;
                    break;
                case LOCAL_CLASS_MODE:
                    classType = ClassType.LOCAL;
                    break;
                case ONE_ON_ONE_CLASS:
                    classType = ClassType.ONE_TO_ONE;
                    break;
                default:
                    break;
            }
        }

        return classType;
    }

    public boolean isGroupFrameMode() {
        String classType = getClassType();
        return ClassType.GROUPS.equals(classType) || ClassType.X.equals(classType);
    }

    public boolean isXClassType() {
        return ClassType.X.equals(getClassType());
    }

    public boolean isGroupClassType() {
        return ClassType.GROUPS.equals(getClassType());
    }

    private boolean isV2MixMode() {
        LiveInfo liveInfo = AppGlobal.getInstance().getmLiveInfo();
        if (liveInfo != null) {
            return liveInfo.isV2MixMode();
        }
        return false;
    }
    // endregion

    // region TeachingType
    public void setTeachingType(String teachingType) {
        this.teachingType = teachingType;
    }

    public String getTeachingType() {
        return teachingType;
    }
    // endregion

    // region FrameMode
    public int getFrameMode() {
        return frameMode;
    }

    public void setAttentionMode(boolean attentionMode) {
        // Keeps the hide bit and sets or clears the attention bit; for example frameMode 2 with
        // attentionMode true becomes 3, and 3 with false becomes 2.
        if (isHideOther()) {
            frameMode = attentionMode ? (FrameMode.ATTENTION | FrameMode.HIDE_OTHER) : FrameMode.HIDE_OTHER;
        } else {
            frameMode = attentionMode ? FrameMode.ATTENTION : FrameMode.NORMAL;
        }
    }

    public void setHideState(boolean isHide) {
        // Mirror of setAttentionMode for the hide bit: 1 with isHide true becomes 3, and 3 with
        // false becomes 1.
        if (isAttentionMode()) {
            frameMode = isHide ? (FrameMode.ATTENTION | FrameMode.HIDE_OTHER) : FrameMode.ATTENTION;
        } else {
            frameMode = isHide ? FrameMode.HIDE_OTHER : FrameMode.NORMAL;
        }
    }

    public boolean isAttentionMode() {
        return isAttentionMode(frameMode);
    }

    public boolean isHideOther() {
        return isHideOther(frameMode);
    }

    /**
     * Stores the value unchecked; setAttentionMode and setHideState rebuild it from the two flags
     * only, dropping any other bits.
     */
    public void setFrameMode(int frameMode) {
        this.frameMode = frameMode;
    }
    // endregion

    // region isDowngrading
    public boolean isDowngrading() {
        return AppGlobal.getInstance().isDemotionDevice();
    }
    // endregion

    public boolean isAttentionMode(int frameMode) {
        // Masks a single bit, so the test holds whether or not the other flag is also set; 3
        // passes both tests, 0 passes neither.
        return (frameMode & FrameMode.ATTENTION) == FrameMode.ATTENTION;
    }

    public boolean isHideOther(int frameMode) {
        return (frameMode & FrameMode.HIDE_OTHER) == FrameMode.HIDE_OTHER;
    }

}
