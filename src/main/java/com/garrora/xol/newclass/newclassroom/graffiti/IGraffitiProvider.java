/*
 * Contract for a component that supplies a drawing-board manager and its network service, and
 * accepts a history-from-database flag.
 */
package com.garrora.xol.newclass.newclassroom.graffiti;

import com.garrora.online.graffiti.holder.IGraffitiManager;
import com.garrora.xol.newclass.newclassroom.graffiti.net.MarsGraffitiNetService;

public interface IGraffitiProvider {
    //获取画板管理
    IGraffitiManager getGraffitiFacade();

    //获取画板管理网络请求
    MarsGraffitiNetService getMarsGraffitiNetService();

    void setHistoryFromDB(boolean isHistoryFromDB);
}
