/*
 * Holds the publisher's lifecycle flags, preview and publish state codes, preview view, content
 * mode, capture settings and camera position. Accessors only read or write a field, with no
 * validation and no synchronization. Until a setter runs, both state codes are 1, the camera
 * position is 0, both flags are false and the view and capture are null.
 */
package com.cytato.weiduan.publisher;

import com.cytato.weiduan.bean.RTMPConfigInfo;

public class WCRLivePublisherState {
    /**
     * Both state codes start at 1 instead of the int default 0, so a fresh instance reports 1
     * until setPublishState or setPreviewState stores another value.
     */
    private int publishState = 1;
    private int previewState = 1;
    private boolean isDestory;
    private boolean isInitialized;
    /**
     * Stored as Object with no type check in setPreviewView, so whoever reads it must cast it to
     * the view type they expect.
     */
    private Object mPreviewView;
    private int viewContentMode;
    private RTMPConfigInfo.Capture mCapture;
    private int cameraPosition = 0;

    public boolean isDestory() {
        return isDestory;
    }

    public void setDestory(boolean destory) {
        isDestory = destory;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    public int getPreviewState() {
        return previewState;
    }

    public void setPreviewState(int previewState) {
        this.previewState = previewState;
    }

    public int getPublishState() {
        return publishState;
    }

    public void setPublishState(int publishState) {
        this.publishState = publishState;
    }

    public Object getPreviewView() {
        return mPreviewView;
    }

    public void setPreviewView(Object previewView) {
        this.mPreviewView = previewView;
    }

    public void setViewContentMode(int viewContentMode) {
        this.viewContentMode = viewContentMode;
    }

    public int getViewContentMode() {
        return viewContentMode;
    }

    public RTMPConfigInfo.Capture getmCapture() {
        return mCapture;
    }

    public void setmCapture(RTMPConfigInfo.Capture mCapture) {
        this.mCapture = mCapture;
    }

    public int getCameraPosition() {
        return cameraPosition;
    }

    public void setCameraPosition(int cameraPosition) {
        this.cameraPosition = cameraPosition;
    }
}
