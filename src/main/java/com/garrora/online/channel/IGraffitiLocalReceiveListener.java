/*
 * Callback that receives a graffiti send action and an isFullAnim flag.
 */
package com.garrora.online.channel;

import com.garrora.online.py.WXWBAction;

public interface IGraffitiLocalReceiveListener {

    void onReceiveData(WXWBAction.SendImpl action, boolean isFullAnim);
}
