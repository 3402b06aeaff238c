package com.cytato.livestream.interfaces;

public interface ISoundLevelCallBack {
    void onCaptureSoundLevelUpdate(String streamData, int soundLevel);
    void onPlaySoundLevelUpdate(String streamData, int soundLevel);
}
