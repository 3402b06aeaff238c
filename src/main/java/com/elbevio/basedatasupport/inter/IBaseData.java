package com.elbevio.basedatasupport.inter;

import com.elbevio.basedatasupport.database.looper.em.PluginEnum;
import com.elbevio.basedatasupport.database.model.DbMessage;

import java.util.List;

/**
 * 本地数据的处理方: 上传一批数据, 以及按库容量状态处理
 */
public interface IBaseData {

    void success(List<DbMessage> messages, IUpdate update);

    void defaultDeal(PluginEnum pluginEnum, List<DbMessage> messages, IUpdate update);
}
