package com.cytato.livestream.interfaces;

public interface IEngineDestroyCallBack {
    void destroySuccess();
}
