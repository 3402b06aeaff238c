package com.cytato.livestream.interfaces;

public interface ILiveStreamChangeCallback {
    void onChanged(ILiveStreamEngine engine);
}
