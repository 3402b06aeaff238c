package com.cytato.livestream.interfaces;

public interface IGetLiveStreamEngineListener {
    void onGetSuccess(ILiveStreamEngine engine);
}
