/*
 * Contract for an interaction message manager: it registers listeners for an interaction version,
 * recovers interactions by forced sync, optional hand-close callback or timestamp, cancels or
 * removes them by timestamp, wires state, hand-close and whitelist listeners, resets the last
 * interaction, publishes Pomelo chat messages, and is torn down with destroy.
 */
package com.garrora.xol.newclass.interact.base.manager;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.interact.base.config.InteractWhiteConfig;
import com.garrora.xol.newclass.interact.base.model.InteractVersion;

/**
 * 互动信息管理器
 *
 */
public interface IInteractMessageManager {

    void setFragmentInteractEventProxy(NewInteractMessageManager.FragmentInteractEventProxy fragmentInteractEventProxy);

    void registerInteractEventListeners(InteractVersion interactVersion, IInteractMessageListener[] listeners);

    void recoverInteract(boolean forceSync);

    void recoverInteract(boolean forceSync, boolean needCallHandHasCloseCallback);

    void recoverInteract(long timeStamp);

    void cancelRecoverInteract(long timeStamp);

    void setInteractStateListener(NewInteractMessageManager.IInteractStateListener listener);

    void destroy();

    void removeInteract(long timeStamp);

    void setHandConfirmRecoverInteractListener(NewInteractMessageManager.IHandCloseInteractListener handConfirmRecoverInteract);

    void setInteractWhiteListener(InteractWhiteConfig interactWhiteConfig, IWhiteInteractEventListener mWhiteInteractEventListener);

    void resetLastInteract();

    void publishPomeloData(TeacherPomeloManager.ChatMessage chatMessage);
}
