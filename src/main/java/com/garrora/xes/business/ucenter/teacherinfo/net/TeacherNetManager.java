/*
 * Holds one TeacherNetManager for the whole process and turns the retrofit instance inherited from
 * NetManager into TeacherAPIs service objects.
 */
package com.garrora.xes.business.ucenter.teacherinfo.net;

import com.elbevio.business.net.NetManager;

public class TeacherNetManager extends NetManager {

    /**
     * The nested holder class is initialized only when getInstance first reads mInstance, and JVM
     * class initialization runs that creation once.
     */
    private static class Inner {
        private static final TeacherNetManager mInstance = new TeacherNetManager();
    }

    /**
     * 单例
     */
    public static TeacherNetManager getInstance() {
        return Inner.mInstance;
    }

    @Override
    public TeacherAPIs getApi() {
        return retrofit.create(TeacherAPIs.class);
    }
}
