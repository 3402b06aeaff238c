/*
 * Singleton TeacherPomeloManager fixed to pomelo type 1. The nested holder class builds the
 * instance on the first getInstance call, and the JVM's class initialization makes that happen
 * once.
 */
package com.garrora.xol.base.business.pomelo;

/**
 * 直播连接信道-老师信道  type=1
 */
public class LecturerPomeloManager extends TeacherPomeloManager {

    public static LecturerPomeloManager getInstance(){
        return LecturerPomeloManager.LecturerPomeloManagerHolder.INSTANCE;
    }

    private LecturerPomeloManager(){
        super();
        setPomeloType(1);
    }

    private static class LecturerPomeloManagerHolder{
        private static final LecturerPomeloManager INSTANCE = new LecturerPomeloManager();
    }
}
