/*
 * Singleton TeacherPomeloManager fixed to pomelo type 3. The nested holder class creates the
 * instance lazily on the first getInstance call.
 */
package com.garrora.xol.base.business.pomelo;

/**
 * 直播连接信道-老师信道  type=3
 */
public class TutorSoloPomeloManager extends TeacherPomeloManager {

    public static TutorSoloPomeloManager getInstance(){
        return TutorSoloPomeloManager.TutorSoloPomeloManagerHolder.INSTANCE;
    }

    private TutorSoloPomeloManager(){
        super();
        setPomeloType(3);
    }

    private static class TutorSoloPomeloManagerHolder{
        private static final TutorSoloPomeloManager INSTANCE = new TutorSoloPomeloManager();
    }
}
