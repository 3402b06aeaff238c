// Stand-in for the outside SDK class com.zego.zegoavkit2.videorender.VideoRenderType (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.videorender;

public enum VideoRenderType {
    VIDEO_RENDER_TYPE_EXTERNAL_INTERNAL_YUV;
}
