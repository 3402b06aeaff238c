/*
 * Timer display state: a show flag, a time in milliseconds and a stop flag, all passed to the
 * constructor.
 */
package com.garrora.xol.base.business.global.back;

import java.io.Serializable;

/**
 * 大墙快速笔记计时器
 */

public class NoteTimeInfo implements Serializable{

    public boolean isShow;
    public long time; //毫秒
    public boolean isStop;

    public NoteTimeInfo(boolean isShow,long time,boolean isStop){
        this.isShow = isShow;
        this.time = time;
        this.isStop = isStop;
    }
}
