package com.garrora.camera.camera.callback;

/**
 * Told when the user touches the crop area of a {@link com.garrora.camera.camera.widget.CropImageView}.
 */
public interface OnTouchCallback {
    void callback();
}
