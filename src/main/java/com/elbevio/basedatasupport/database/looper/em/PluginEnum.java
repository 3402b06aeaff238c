package com.elbevio.basedatasupport.database.looper.em;

/**
 * 本地库的容量状态, 随 defaultDeal 交给数据处理方
 */
public enum PluginEnum {
    DB_NORMAL,
    DB_HALF,
    DB_TWO_THIRDS,
    DB_FULL
}
