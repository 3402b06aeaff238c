/*
 * Declares the callbacks between a player and its automatic line-change logic: events with
 * optional reasons, inner start, stop and replay, connect-type and buffering queries, reporting,
 * and line-dispatch start and completion.
 */
package com.cytato.weiduan.player;

public interface IAutoChangeLineListener {
    void onPlayerEvent(ITALLivePlayer.TALLivePlayerEvent event, ITALLivePlayer.PlayerAutoChangeLineReason... reason);

    void innerStart();

    void innerStop();

    ITALLivePlayer.CurrentConnectType getConnectType();

    boolean isFirstPacket();

    boolean isBuffing();

    void setConnectType(ITALLivePlayer.CurrentConnectType connectType);

    void logReportStopBuffering();

    void reportAutoChangeLineForReason(ITALLivePlayer.PlayerAutoChangeLineReason reason);

    void replay();

    void onLineDispatchStart();

    void onLineDispatchCompleted();
}
