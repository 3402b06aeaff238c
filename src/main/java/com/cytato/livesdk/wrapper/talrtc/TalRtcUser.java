/*
 * Tracks one remote user in one channel and the audio stream ids that user publishes. The first
 * stream added sets the user's audio version, old or new, through TalStreamInfoParser, and later
 * streams are only appended. clone and getAudioStreamList hand out their own list copies, so
 * callers cannot change the user's streams through them.
 */
package com.cytato.livesdk.wrapper.talrtc;

import java.util.ArrayList;
import java.util.List;

public class TalRtcUser implements Cloneable{
    private final String mChannelName;
    private final long mUid;
    private int mAudioStreamVersionType = TalRtcConstants.AUDIO_STREAM_VERSION_NULL;
    private List<String> mAudioStreamList = new ArrayList<>();

    public TalRtcUser(String channel, long uid) {
        mChannelName = channel;
        mUid = uid;
    }

    /**
     * super.clone copies fields shallowly, so the list is swapped for a copy. The catch branch
     * builds the same state by hand.
     */
    @Override
    protected Object clone() {
        try {
            TalRtcUser talRtcUser = (TalRtcUser) super.clone();
            talRtcUser.mAudioStreamList = new ArrayList<>(mAudioStreamList);
            return talRtcUser;
        } catch (CloneNotSupportedException e) {
            TalRtcUser talRtcUser = new TalRtcUser(mChannelName, mUid);
            talRtcUser.mAudioStreamVersionType = mAudioStreamVersionType;
            talRtcUser.mAudioStreamList = new ArrayList<>(mAudioStreamList);
            return talRtcUser;
        }
    }

    /**
     * Clears the streams but keeps the version type, so the next addAudioStream will not detect
     * the version again.
     */
    public void clearResource() {
        mAudioStreamList.clear();
    }

    public String getChannelName() {
        return mChannelName;
    }

    public long getUid() {
        return mUid;
    }

    public int getAudioStreamVersionType() {
        return mAudioStreamVersionType;
    }

    public List<String> getAudioStreamList() {
        return new ArrayList<>(mAudioStreamList);
    }

    public void addAudioStream(String audioStreamId) {
        // Duplicate ids are ignored, so each id appears in the list only once.
        if (mAudioStreamList.contains(audioStreamId)) return;
        if (mAudioStreamList.size() == 0 && mAudioStreamVersionType == TalRtcConstants.AUDIO_STREAM_VERSION_NULL) {
            mAudioStreamVersionType = TalStreamInfoParser.parseAudioStreamSDKVersionType(audioStreamId);
            logI("Set audio stream version: " + mAudioStreamVersionType);
        }
        logI("Add audio stream: " + audioStreamId);
        mAudioStreamList.add(audioStreamId);
    }

    private void logI(String msg) {
        TalGlobalHolder.getInstance().uploadLog(msg, 1, 5);
    }

}
