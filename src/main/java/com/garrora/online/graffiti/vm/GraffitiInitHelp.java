/*
 * Debounces the first page turn. The first call to firstShakePage schedules this runnable after
 * SHAKE_TIME ms, and calls made during that window only replace the page id, so the last one wins.
 * When the runnable fires, it performs the turn on GraffitiHolderVM and reports that init
 * succeeded, after which firstShakePage returns false.
 */
package com.garrora.online.graffiti.vm;

import com.garrora.online.graffiti.excutor.IExecutor;

class GraffitiInitHelp implements Runnable {
    // 二次校验的抖动时间
    public final static int SHAKE_TIME = 128;
    private final GraffitiHolderVM graffitiHolderVm;
    private boolean isFirstTurnPaged = false;

    // 在抖动中时,第一次进入
    private boolean isFirstLoadGraffiti = true;
    private String cachePageId = "";

    private final IExecutor executor;

    public GraffitiInitHelp(GraffitiHolderVM graffitiHolderVm, IExecutor executor) {
        this.graffitiHolderVm = graffitiHolderVm;
        this.executor = executor;
    }

    @Override
    public void run() {
        // The flag is set before the turn, so calls to firstShakePage made during the turn already
        // return false.
        isFirstTurnPaged = true;
        graffitiHolderVm.dealPageGraffiti(cachePageId, false, true);
        //初始化成功
        graffitiHolderVm.initSuccess();
    }


    /**
     * 是否第一次翻转页
     *
     * @return boolean
     */
    public boolean isFirstTurnPaged() {
        return isFirstTurnPaged;
    }


    /**
     * 首次的抖动
     *
     * @param cachePageId cachePageId
     * @return true 标志可以进行翻页了 ，false 在抖动阶段
     */
    public boolean firstShakePage(String cachePageId) {
        if (!isFirstTurnPaged) {
            this.cachePageId = cachePageId;
            // Only the first call schedules the task. Later calls in the window just overwrite
            // cachePageId.
            if (isFirstLoadGraffiti) {
                isFirstLoadGraffiti = false;
                executor.executeByDelay(this, SHAKE_TIME);
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 释放
     */
    public void release() {
        // Cancels the pending delayed turn if it has not run yet.
        executor.removeTask(this);
    }


}
