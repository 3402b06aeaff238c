/*
 * Lazy singleton whose getApi builds RoomApis proxies from the retrofit field inherited from
 * NetManager.
 */
package com.elbevio.classroom.net;

import com.elbevio.business.net.NetManager;

public class RoomNetManager extends NetManager{

    public static RoomNetManager getInstance(){
        return Inner.mInstance;
    }

    /**
     * Holder idiom: Inner is initialized on the first getInstance call, and class initialization
     * runs exactly once.
     */
    private static class Inner{
        private static final RoomNetManager mInstance = new RoomNetManager();
    }

    @Override
    public RoomApis getApi(){
        return retrofit.create(RoomApis.class);
    }
}
