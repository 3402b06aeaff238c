/*
 * Fetches the playback chat history of a live session as a raw string and hands it to a
 * caller-supplied callback. The request runs through the shared network manager, and the
 * subscriber forwards a response to onHistorySuccess and any failure to onErr, with no parsing or
 * filtering between.
 */
package com.garrora.xol.online.playback.common.model.logics;

import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;

public class PlaybackChatNetLogic {

    /**
     * playbackHistoryNetCall must be non-null, because both subscriber branches call it without a
     * check.
     */
    public static void getPlaybackHistoryMessages(String liveId, PlaybackHistoryNetCall playbackHistoryNetCall){
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().getPlaybackHistoryMessages(liveId), new CustomResourceSubscriber<String>() {
            @Override
            public void onErr(Throwable e) {
                    playbackHistoryNetCall.onErr(e);
            }

            @Override
            public void onResponse(String historyMessages) {
                    playbackHistoryNetCall.onHistorySuccess(historyMessages);
            }
        });
    }


    public interface PlaybackHistoryNetCall{
        void onHistorySuccess(String historyMessages);
        void onErr(Throwable e);
    }
}
