/*
 * Receives tracker rows read from the database. success and defaultDeal pass the rows along with
 * an IUpdate for reporting back, and failed carries a message.
 */
package com.garrora.xes.app.trackersdk.database.inter;

import com.garrora.xes.app.trackersdk.database.looper.em.PluginEnum;
import com.garrora.xes.app.trackersdk.database.model.DbMessage;

import java.util.List;

public interface IBaseData {

    void success(List<DbMessage> msgs , IUpdate callback);

    void defaultDeal(PluginEnum type , List<DbMessage> msgs , IUpdate callback);

    void failed(String msg);
}
