/*
 * Lazily creates one shared holder whose constructor builds a StreamLiveManager; callers reach it
 * through getInstance().liveManager() until RELEASE clears it.
 */
package com.garrora.xol.newclass.online.live;

public class GroupLiveManager {
    private static final String TAG = "GroupLiveManager";
    /**
     * volatile makes the double-checked lock in getInstance publish a fully built holder to other
     * threads.
     */
    private volatile static GroupLiveManager instance;

    private IStreamLiveManager mIStreamLiveManager;

    private GroupLiveManager() {
        mIStreamLiveManager = new StreamLiveManager();
    }

    public static GroupLiveManager getInstance() {
        if (instance == null) {
            synchronized (GroupLiveManager.class) {
                if (instance == null) {
                    instance = new GroupLiveManager();
                }
            }
        }
        return instance;
    }

    @Deprecated
    public static String CONSTANT_INSTITUTION_ID_DEBUG = "1062";
    @Deprecated
    public static String CONSTANT_INSTITUTION_ID_RELEASE = "1134";

    public IStreamLiveManager liveManager(){
        return mIStreamLiveManager;
    }


    /**
     * Only clears the shared reference, so the next getInstance builds a new holder and a new
     * StreamLiveManager.
     */
    public static void RELEASE() {
        instance = null;
    }

}
