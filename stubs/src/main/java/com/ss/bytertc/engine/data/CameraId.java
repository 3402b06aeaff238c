// Stand-in for the outside SDK class com.ss.bytertc.engine.data.CameraId (no registry serves it): only the members the app calls.
package com.ss.bytertc.engine.data;

public enum CameraId {
    CAMERA_ID_BACK, CAMERA_ID_FRONT;
}
