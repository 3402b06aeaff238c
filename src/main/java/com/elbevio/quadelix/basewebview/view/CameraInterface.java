package com.elbevio.quadelix.basewebview.view;

/**
 * The camera the capture states drive; a focus request reports back through FocusCallback once
 * the lens has settled.
 */
public class CameraInterface {

    public interface FocusCallback {
        void focusSuccess();
    }
}
