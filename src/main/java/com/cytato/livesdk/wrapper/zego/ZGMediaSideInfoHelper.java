package com.cytato.livesdk.wrapper.zego;

/**
 * Media side info of the Zego streams: text sent along with the published stream, and the side
 * info and mixed-stream user data received with played streams (RecvMediaSideInfoCallback). The
 * Zego engine that carries it is a stand-in here, so sending only works once the publish channel
 * is activated, and nothing is received.
 */
public class ZGMediaSideInfoHelper {

    public interface RecvMediaSideInfoCallback {
        void onRecvMediaSideInfo(String streamId, String content);

        void onRecvMixStreamUserData(String streamId, String content);
    }

    private static final ZGMediaSideInfoHelper sInstance = new ZGMediaSideInfoHelper();

    private boolean activated;
    private boolean onlyAudioPublish;
    private int channelIndex;
    private RecvMediaSideInfoCallback callback;
    private String lastSentInfo;

    public static ZGMediaSideInfoHelper sharedInstance() {
        return sInstance;
    }

    public void activateMediaSideInfoForPublishChannel(boolean onlyAudioPublish, int channelIndex) {
        this.activated = true;
        this.onlyAudioPublish = onlyAudioPublish;
        this.channelIndex = channelIndex;
    }

    public void setMediaSideInfoCallback(RecvMediaSideInfoCallback callback) {
        this.callback = callback;
    }

    public void unSetMediaSideInfoCallback() {
        callback = null;
    }

    /**
     * Sends the text with the next published frame; false before the publish channel is activated
     * or for empty text.
     */
    public boolean sendMediaSideInfo(String content) {
        if (!activated || content == null || content.isEmpty()) {
            return false;
        }
        lastSentInfo = content;
        return true;
    }
}
