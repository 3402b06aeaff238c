/*
 * Listener for graffiti data arriving from the network. It covers room join success, live data,
 * single history entries and batched history. Batched history comes in two message types, so
 * implementers must handle both overloads.
 */
package com.garrora.online.channel;

import com.garrora.online.channel.model.GraffitiBatchBinaryMessage;
import com.garrora.online.channel.model.GraffitiChatBinaryEntity;
import com.garrora.online.channel.model.GraffitiHistoryBinaryEntity;
import com.elbevio.base_channel.model.RtmModel;

/**
 * 涂鸦数据接收监听
 */
public interface IGraffitiReceiveListener {

    /**
     * 音视频黑板实时音视频频道连接成功
     */
    void onJoinRoom(String roomUId);

    /**
     * 实时涂鸦数据
     */
    void onReceiveData(GraffitiChatBinaryEntity graffitiModel);

    /**
     * 历史涂鸦数据
     */
    void onReceiveHistoryData(GraffitiHistoryBinaryEntity model);

    /**
     * This overload and the next differ only in parameter type. The argument's static type picks
     * the overload, so callers decide which format an implementer sees.
     */
    void onReceiveMultiHistory(RtmModel.RoomBatchHistoryBinaryMessages graffitiData);

    void onReceiveMultiHistory(GraffitiBatchBinaryMessage graffitiData);
}
