package com.iflytek.cloud;

/** Stands for iFlytek's speech evaluation SDK (not served by the registry): the engine's init callback. */
public interface InitListener {
    void onInit(int code);
}
