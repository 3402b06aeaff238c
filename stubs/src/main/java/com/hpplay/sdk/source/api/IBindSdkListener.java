// Stand-in for the outside screen-cast SDK class com.hpplay.sdk.source.api.IBindSdkListener (no registry serves it).
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean isBind);
}
