/*
 * Contract shared by the render targets: window state, window object, size, view and log tagging.
 */
package com.bribetix.myvideoimprove.view;

import android.view.View;

public interface VideoRenderView {

    int getWindowStats();

    void setLogTag(String logTag);

    void setMediaId(String mediaId);

    Object getViewWindow();

    View getView();

    int getViewWidth();

    int getViewHeight();
}
