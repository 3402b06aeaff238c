package com.garrora.vod_play.base.util;

/**
 * update is called on the notifying thread while the subject's lock is held.
 */
public interface PomeloVodObserver {

    /**
     * 实现了该接口的类，将会收到红笔消息的变化
     * @param object 红笔消息
     */
    void update(Object object);
}
