/*
 * Runs a type-specific hook chosen from the current live info when an instance is constructed.
 * Subclasses implement the abstract hooks, and the constructor calls the one that matches
 * AppGlobal's live type. The hook runs from the superclass constructor, before the subclass's
 * field initializers, so hook code must not rely on subclass fields.
 */
package com.garrora.xol.base.business.utility;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;

/**
 * 课程类型
 */
public abstract class ClassTypeUtil {

    public ClassTypeUtil() {
        LiveInfo liveInfo = AppGlobal.getInstance().getmLiveInfo();
        // Live info must be non-null here. GROUP_CLASS and X_CLASS call a hook only in V2 mix
        // mode, and types not listed call nothing.
        switch (liveInfo.getLiveType()) {
            case SMALL_CLASS:
            case ONE_ON_ONE_CLASS:
                onSmallClass(liveInfo);
                break;
            case GROUP_CLASS:
                if (liveInfo.isV2MixMode()) {
                    onNewLargeClass(liveInfo);
                }
                break;
            case X_CLASS:
                if (liveInfo.isV2MixMode()) {
                    onNewAttendLargeClass(liveInfo);
                }
                break;
            case LOCAL_CLASS_MODE:
                onLocalClass(liveInfo);
                break;
            case COMBINE_SMALL_CLASS_MODE:
                onCombineSmallClass(liveInfo);
                break;

        }
    }

    public static String getLiveType() {
        // Returns the literal text "null" when no live info is set.
        String liveType = "null";
        LiveInfo liveInfo = AppGlobal.getInstance().getmLiveInfo();
        if (liveInfo != null) {
            liveType = liveInfo.getLiveType().getLiveTypeName();
        }
        return liveType;
    }

    public abstract void onNewAttendLargeClass(LiveInfo liveInfo);

    public abstract void onCombineSmallClass(LiveInfo infoClass);

    public abstract void onSmallClass(LiveInfo liveInfo);

    public abstract void onNewLargeClass(LiveInfo liveInfo);

    /**
     * Has an empty default body, so subclasses override it only when local classes need handling.
     */
    public void onLocalClass(LiveInfo liveInfo) {

    }


}
