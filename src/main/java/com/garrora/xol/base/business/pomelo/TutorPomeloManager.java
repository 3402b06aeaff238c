/*
 * Singleton TeacherPomeloManager fixed to pomelo type 2; the nested holder class creates the
 * instance when getInstance first loads it.
 */
package com.garrora.xol.base.business.pomelo;

/**
 * 直播连接信道-老师信道  type=2
 */
public class TutorPomeloManager extends TeacherPomeloManager {

    public static TutorPomeloManager getInstance(){
        return TutorPomeloManager.TutorPomeloManagerHolder.INSTANCE;
    }

    private TutorPomeloManager(){
        super();
        setPomeloType(2);
    }

    private static class TutorPomeloManagerHolder{
        private static final TutorPomeloManager INSTANCE = new TutorPomeloManager();
    }
}
