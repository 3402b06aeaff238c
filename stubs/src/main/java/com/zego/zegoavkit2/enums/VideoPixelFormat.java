// Stand-in for the outside SDK class com.zego.zegoavkit2.enums.VideoPixelFormat (no registry serves it): only the members the app calls.
package com.zego.zegoavkit2.enums;

public enum VideoPixelFormat {
    PIXEL_FORMAT_I420;
}
