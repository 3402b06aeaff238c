/*
 * Result callback for one routed send: a response on success, or an error.
 */
package com.garrora.online.channel;

import com.garrora.online.channel.pomelo.PomeloResponse;

public interface IOnlineChannelSendResult {

    void onSuccess(PomeloResponse response);

    void onErr();

}
