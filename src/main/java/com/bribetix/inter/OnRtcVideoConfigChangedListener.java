package com.bribetix.inter;

import com.bribetix.bean.RtcVideoGlobalConfigBean;

/**
 * Told by RtcVideoGlobalConfigObservable each time the engine's global video settings change.
 */
public interface OnRtcVideoConfigChangedListener {
    void onVideoConfigChanged(RtcVideoGlobalConfigBean videoGlobalConfigBean);
}
