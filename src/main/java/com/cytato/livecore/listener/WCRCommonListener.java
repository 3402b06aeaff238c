/*
 * Groups two callbacks: completion of leaving a room, and publish status changes reported as an
 * int.
 */
package com.cytato.livecore.listener;

/**
 * 描述：WCR 的常见监听
 */

public interface WCRCommonListener {

    interface LeaveRoomListener{
        void onCompleted();
    }

    interface PublishStatusChangeListener{
        void onStatusChange(int nPublishStatus);
    }
}
