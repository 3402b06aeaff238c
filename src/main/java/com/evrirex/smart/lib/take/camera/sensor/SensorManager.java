package com.evrirex.smart.lib.take.camera.sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Watches the accelerometer while the camera page is shown: a clear movement cancels the current
 * focus, and holding still again after a movement asks for a new focus.
 */
public class SensorManager implements SensorEventListener {

    public interface CameraFocusListener {
        void onFocus();

        void onCancel();
    }

    /**
     * Change of acceleration (m/s²) on any axis that counts as movement.
     */
    private static final float MOVE_THRESHOLD = 1.2f;
    /**
     * Time the device must hold still after moving before a new focus starts.
     */
    private static final long STILL_TIME_MS = 500;

    private static volatile SensorManager sInstance;

    private final android.hardware.SensorManager systemManager;
    private CameraFocusListener focusListener;
    private boolean started;
    private boolean moving;
    private long lastMoveTime;
    private float lastX, lastY, lastZ;
    private boolean hasLast;

    private SensorManager(Context context) {
        systemManager = (android.hardware.SensorManager) context.getApplicationContext()
                .getSystemService(Context.SENSOR_SERVICE);
    }

    public static SensorManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (SensorManager.class) {
                if (sInstance == null) {
                    sInstance = new SensorManager(context);
                }
            }
        }
        return sInstance;
    }

    public synchronized void setCameraFocusListener(CameraFocusListener listener) {
        this.focusListener = listener;
    }

    public synchronized void onStart() {
        if (started || systemManager == null) {
            return;
        }
        Sensor sensor = systemManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor != null) {
            systemManager.registerListener(this, sensor, android.hardware.SensorManager.SENSOR_DELAY_NORMAL);
            started = true;
        }
        hasLast = false;
        moving = false;
    }

    public synchronized void onStop() {
        if (started) {
            systemManager.unregisterListener(this);
            started = false;
        }
    }

    public synchronized void onDestroy() {
        onStop();
        focusListener = null;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        CameraFocusListener listener;
        boolean focus = false;
        boolean cancel = false;
        synchronized (this) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            long now = System.currentTimeMillis();
            if (hasLast) {
                boolean moved = Math.abs(x - lastX) > MOVE_THRESHOLD || Math.abs(y - lastY) > MOVE_THRESHOLD
                        || Math.abs(z - lastZ) > MOVE_THRESHOLD;
                if (moved) {
                    if (!moving) {
                        cancel = true;
                    }
                    moving = true;
                    lastMoveTime = now;
                } else if (moving && now - lastMoveTime >= STILL_TIME_MS) {
                    moving = false;
                    focus = true;
                }
            }
            lastX = x;
            lastY = y;
            lastZ = z;
            hasLast = true;
            listener = focusListener;
        }
        if (listener != null) {
            if (cancel) {
                listener.onCancel();
            } else if (focus) {
                listener.onFocus();
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
