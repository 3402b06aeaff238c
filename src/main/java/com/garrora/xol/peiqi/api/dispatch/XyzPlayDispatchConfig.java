/*
 * Owns one dispatch manager and forwards classroom messages, courseware source, the two player
 * frames, a degradation flag, a callback and release to it. init must run first because it creates
 * the manager as an XyzPlayerDispatchManager and initializes it. Before init, every forwarding
 * method does nothing, and the player setters only keep the frame in a local field.
 */
package com.garrora.xol.peiqi.api.dispatch;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.newclassroom.peiqi.IDispatchCallBack;
import com.garrora.xol.newclass.newclassroom.peiqi.IDispatchManager;
import com.garrora.xol.newclass.newclassroom.peiqi.PeiQiSourceModel;
import com.garrora.xol.peiqi.api.xplayer.AbXVideoPlayerFrame;
import com.garrora.xol.peiqi.api.ypalyer.AbYItsPlayerFrame;
import com.garrora.xol.peiqi.controller.dispatch.XyzPlayerDispatchManager;

/**
 * desc   : 配齐课时 触发配置
 */
public class XyzPlayDispatchConfig {
    /**
     * Null until init runs; every forwarding method checks it, so calls made earlier are dropped,
     * not queued.
     */
    private IDispatchManager xyzPlayerDispatchManager;
    private AbYItsPlayerFrame yItsPlayer;
    private AbXVideoPlayerFrame xVideoPlayer;

    public void init(){
        initXyzPlayerDispatchManager();
    }

    public void onMessage(TeacherPomeloManager.ChatMessage message){
        if (xyzPlayerDispatchManager != null){
            xyzPlayerDispatchManager.onMessage(message);
        }
    }

    //设置资源
    public void setSource(PeiQiSourceModel sourceModel) {
        if (xyzPlayerDispatchManager != null) {
            xyzPlayerDispatchManager.setSourceMessage(sourceModel);
        }
    }

    private void initXyzPlayerDispatchManager(){
        // The manager is created only once, but its init runs on every call here, so calling init
        // twice re-initializes the same manager.
        if (xyzPlayerDispatchManager == null){
            xyzPlayerDispatchManager = new XyzPlayerDispatchManager();
        }
        xyzPlayerDispatchManager.init();
    }

    public void setYItsPlayerFrame(AbYItsPlayerFrame playerFrame){
        // The frame is stored even without a manager, but it is not handed over when init later
        // creates one; a frame set before init reaches the manager only if it is set again
        // afterward.
        this.yItsPlayer = playerFrame;
        if (xyzPlayerDispatchManager != null){
            xyzPlayerDispatchManager.setItsPlayer(playerFrame);
        }
    }

    public void setXVideoPlayerFrame(AbXVideoPlayerFrame playerFrame){
        this.xVideoPlayer = playerFrame;
        if (xyzPlayerDispatchManager != null){
            xyzPlayerDispatchManager.setXVideoPlayer(playerFrame);
        }
    }

    public void setServiceDegradation(boolean isDegradation) {
        if(xyzPlayerDispatchManager != null) {
            xyzPlayerDispatchManager.setServiceDegradation(isDegradation);
        }

    }

    public void release(){
        if (xyzPlayerDispatchManager != null){
            xyzPlayerDispatchManager.release();
        }
    }

    /**
     * Returns null if init has not been called yet.
     */
    public IDispatchManager getXyzPlayerDispatchManager() {
        return xyzPlayerDispatchManager;
    }


    public void setIDispatchCallBack(IDispatchCallBack iDispatchCallBack) {
        if (null == xyzPlayerDispatchManager) {
            return;
        }

        xyzPlayerDispatchManager.setIDispatchCallBack(iDispatchCallBack);
    }
}
