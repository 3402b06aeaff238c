package com.garrora.xol.newclass.interact.base.manager;

import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;

import java.util.Map;

/**
 * 互动事件监听回调
 *
 */
public interface IInteractEventListener {

    /**
     * 返回互动事件消息
     *
     * @param type
     * @param eventState
     * @param extra
     */
    void onInteractEvent(InteractEventType type, InteractEventState eventState, Map extra);

    /**
     * 还原服务器发过来的一条消息
     *
     * @param message
     */
    void onRevertInteractMessage(RevertInteractMessage message);
}
