/*
 * Supplies the user id that keeps cached network data separate per user.
 */
package com.garrora.xes.app.net;

/**
 * 用于缓存数据区分用户
 */
public interface ICacheUserId {

    String cacheUserId();

}
