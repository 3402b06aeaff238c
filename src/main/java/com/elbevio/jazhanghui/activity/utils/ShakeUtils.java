/*
 * Detects shakes from the accelerometer and reports them to a listener. The owner calls onResume
 * to register for sensor events and onPause to unregister. onSensorChanged compares each axis with
 * a fixed threshold and calls the listener when it is exceeded.
 */
package com.elbevio.jazhanghui.activity.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.garrora.xes.app.trackerautosdk.trackutils.NotReflectFlag;

public class ShakeUtils implements SensorEventListener, NotReflectFlag {

    /**
     * Threshold in m/s² per axis; gravity alone gives about 9.8 on one axis at rest, so a reading
     * must pass 18 on some axis to count.
     */
    private static final int    SENSOR_VALUE      = 18;
    private SensorManager       mSensorManager    = null;
    private OnShakeListener     mOnShakeListener  = null;

    public ShakeUtils(Context context) {
        mSensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    }

    public void setOnShakeListener(OnShakeListener onShakeListener) {
        this.mOnShakeListener = onShakeListener;
    }

    public void onResume() {
        // Must be paired with onPause, or the sensor keeps delivering events to this object.
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void onPause() {
        mSensorManager.unregisterListener(this);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int sensorType = event.sensor.getType();
        float[] values = event.values;
        if (sensorType == Sensor.TYPE_ACCELEROMETER) {
            // Any single axis over the threshold fires; for example x = -19.2 passes through
            // Math.abs. There is no debounce, so one shake can fire on several consecutive events.
            if ((Math.abs(values[0]) > SENSOR_VALUE// x
                    || Math.abs(values[1]) > SENSOR_VALUE// y
                    || Math.abs(values[2]) > SENSOR_VALUE)) {// z
                // Events are ignored while no listener is set.
                if (mOnShakeListener != null) {
                    mOnShakeListener.onShake();
                }
            }
        }
    }

    public interface OnShakeListener {
        public void onShake();
    }
}
