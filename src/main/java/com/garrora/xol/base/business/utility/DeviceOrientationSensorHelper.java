/*
 * Turns raw sensor angles into portrait, left-landscape and right-landscape callbacks for one
 * listener. The constructor wraps an OrientationEventListener that does the sorting, but no
 * readings arrive until enable() is called, and release() stops them. The private state field
 * remembers the last reported band, so each band fires once each time it is entered, and angles
 * between bands leave the state unchanged.
 */
package com.garrora.xol.base.business.utility;

import android.app.Activity;
import android.hardware.SensorManager;
import android.view.OrientationEventListener;

public class DeviceOrientationSensorHelper {


    private final static String TAG = "DeviceOrientationSensor";
    private DeviceOrientationListener mListener;
    private OrientationEventListener mLandOrientationListener;

    public DeviceOrientationSensorHelper(Activity activity){
        mLandOrientationListener = new OrientationEventListener(activity, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int orientation) {

                // With no listener set, readings are dropped and the remembered state is not
                // updated either.
                if(mListener == null){
                    return;
                }

                if(orientation == ORIENTATION_UNKNOWN){
                    LogUtil.d(TAG, "ORIENTATION_UNKNOWN");
                    mListener.deviceOrientationRightLandListener();
                    mOrientationState = OrientationState.UNKNOWN;
                }else if(orientation > 80 && orientation < 100){
                    // The early return suppresses repeats, so 90 followed by 92 fires the
                    // left-landscape callback only once.
                    if(mOrientationState == OrientationState.LEFT_LAND){
                        return;
                    }

                    mListener.deviceOrientationLeftLandListener();
                    mOrientationState = OrientationState.LEFT_LAND;
                    LogUtil.d(TAG, "转到了横屏：" + orientation);
                }else if(orientation > 260 && orientation < 280){
                    if(mOrientationState == OrientationState.RIGHT_LAND){
                        return;
                    }
                    mListener.deviceOrientationRightLandListener();
                    mOrientationState = OrientationState.RIGHT_LAND;
                    LogUtil.d(TAG, "转到了横屏：" + orientation);
                }else if(orientation > 350 || orientation < 10 || (orientation > 170 && orientation < 190)){
                    if(mOrientationState == OrientationState.PORT){
                        return;
                    }
                    mListener.deviceOrientationPortListener();
                    mOrientationState = OrientationState.PORT;
                    LogUtil.d(TAG, "转到了竖屏");
                }
            }
        };
    }

    public void setmListener(DeviceOrientationListener listener){
        mListener = listener;
    }

    public void enable(){
        mLandOrientationListener.enable();
    }

    public void release(){
        mLandOrientationListener.disable();
    }

    public interface DeviceOrientationListener{
        void deviceOrientationPortListener();
        void deviceOrientationRightLandListener();
        void deviceOrientationLeftLandListener();
    }

    /**
     * Starts as UNKNOWN, so the first reading inside any band always fires its callback.
     */
    private OrientationState mOrientationState = OrientationState.UNKNOWN;
    private enum OrientationState{
        PORT,
        RIGHT_LAND,
        LEFT_LAND,
        UNKNOWN
    }

}
