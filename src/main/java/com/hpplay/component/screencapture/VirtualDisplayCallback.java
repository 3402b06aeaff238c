package com.hpplay.component.screencapture;

import android.hardware.display.VirtualDisplay;

import com.hpplay.component.common.utils.CLog;

import java.lang.ref.WeakReference;

/**
 * Watches the capture's virtual display: logs when the system pauses, resumes or stops the display that
 * ScreenController bound to it. Holds the controller weakly, as MediaProjectionCallback does.
 */
public class VirtualDisplayCallback extends VirtualDisplay.Callback {
    private static final String MODULE = "VirtualDisplayCallback";
    private final WeakReference<ScreenController> controllerWeakReference;
    private VirtualDisplay display;

    public VirtualDisplayCallback(ScreenController controller) {
        controllerWeakReference = new WeakReference<>(controller);
    }

    public void bindDisplay(VirtualDisplay display) {
        this.display = display;
    }

    @Override
    public void onPaused() {
        CLog.i(MODULE, "virtual display paused: " + display);
    }

    @Override
    public void onResumed() {
        CLog.i(MODULE, "virtual display resumed: " + display);
    }

    @Override
    public void onStopped() {
        CLog.i(MODULE, "virtual display stopped: " + display + ", controller alive: "
                + (controllerWeakReference.get() != null));
        display = null;
    }
}
