/*
 * Receives one channel connection's events as OnlineChannelConnect delivers them: handshake
 * success, connect errors, close, replies to its requests, kick, timeout and pushed chat messages.
 */
package com.garrora.online.channel.pomelo.middleware;

import com.garrora.online.channel.pomelo.protocol.PomeloMessage;

/**
 * @description: Websocket 回调
 */
public interface IPomeloConnectCallback {

  void haveHandshakeSuccessMessage();

  void haveErrorMessage(EPomeloConnectError error);

  void haveCloseMessage(int code, String reason, boolean remote);

  /**
   * 异步获取response
   */
  void haveDataMessage(PomeloMessage.Message msg);


  void haveOnKick();

  void heateTimeout();

  /**
   * 接收聊天消息
   */
  void haveOnChatMessage(PomeloMessage.Message message);
}
