package com.garrora.xol.newclass.player.listener;

/**
 * Every method is abstract, so an implementer must handle each state callback, including release.
 */
public interface IPlayerStateListener {
    // 开始缓冲
    void onStartBuffer();

    // 结束缓冲
    void onEndBuffer();

    // 播放完成
    void onComplete();

    // 进度发生变化
    void onPercentChanged(double percent);

    // 准备完成
    void onPrepared();

    // 开始
    void onPlay();

    // 第一帧数据加载
    void onFirstFrameLoad();

    // 销毁
    void release();
}
