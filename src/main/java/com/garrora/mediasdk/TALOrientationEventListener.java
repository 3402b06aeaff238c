/*
 * Tracks the screen rotation in degrees and a small orientation code, and reports changes to one
 * ScreenDirectionChangedListener. Display-change, configuration-change and screen-on callbacks all
 * end in updateDirection. That method compares the current display rotation with the cached
 * degrees and notifies the listener, skipping work while the screen is off. getDegrees and
 * getOrientation return the cached values while a listener is set and otherwise query the system.
 * Callers must call release to undo the registrations the constructor makes.
 */
package com.garrora.mediasdk;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.hardware.display.DisplayManager;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

public class TALOrientationEventListener extends OrientationEventListener {

    private static final String TAG = "OrientationEvent";
    /**
     * Threshold for mStay: a run resets it once it passes 3, that is, on the fourth consecutive
     * mismatching reading.
     */
    private static final int COUNTINUOUS = 3;

    /**
     * Counts consecutive sensor readings that fall in a band not matching mDegrees.
     */
    private int     mStay = 0;
    /**
     * Last accepted rotation in degrees: 0, 90, 180 or 270.
     */
    private int     mDegrees = 0;
    /**
     * Either 0 or 1 from the configuration, or 0, 1, 8 or 9 from the degree mapping in
     * updateDirection.
     */
    private int     mOrientation = 0;

    /**
     * Created lazily by getMainHandler so display callbacks run on the main thread.
     */
    private Handler mMainHandler = null;
    /**
     * Holds one of the STATE_ constants; only STATE_SCREEN_OFF blocks updateDirection.
     */
    private int     mScreenState   = 0;

    DisplayManager.DisplayListener mDisplayListener = null;

    private final ComponentCallbacks componentCallbacks = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            // Uses the application context from APP rather than the one passed to the constructor.
            updateOrientatioAndDegrees(APP.getContext());
        }

        @Override
        public void onLowMemory() {
        }
    };

    private ScreenDirectionChangedListener mListener = null;

    private ScreenStateListener mScreenStateListener = null;

    public TALOrientationEventListener(Context context) {
        super(context);

        // Registration and the first reading happen before any listener is set. The first
        // updateDirection here therefore fills the cache without notifying anyone.
        context.registerComponentCallbacks(this.componentCallbacks);
        updateOrientatioAndDegrees(context);

        // watch display rotation
        mDisplayListener = new DisplayManager.DisplayListener() {
            // not use
            @Override
            public void onDisplayAdded(int displayId) {
                Log.i(TAG, "Display #" + displayId + " added.");
            }

            @Override
            public void onDisplayChanged(int displayId) {
                // update direction
                Log.i(TAG, "Display #" + displayId + " changed.");
                updateDirection();
            }

            // not use
            @Override
            public void onDisplayRemoved(int displayId) {
                Log.i(TAG, "Display #" + displayId + " removed.");
            }
        };

        DisplayManager displayManager = (DisplayManager) APP.getContext().getSystemService(Context.DISPLAY_SERVICE);
        // Registered with the main-thread handler, so onDisplayChanged and the listener call
        // inside updateDirection run on the main thread.
        displayManager.registerDisplayListener(mDisplayListener, getMainHandler());

        // screen on, off, user present
        initScreenStateReceiver(context);
    }


    /**
     * Undoes the constructor's registrations and stops orientation sensor events.
     */
    public void release() {
        uninitScreenStateReceiver();

        DisplayManager displayManager = (DisplayManager)APP.getContext().getSystemService(Context.DISPLAY_SERVICE);
        displayManager.unregisterDisplayListener(mDisplayListener);

        APP.getContext().unregisterComponentCallbacks(componentCallbacks);
        disable();
    }

    private Handler getMainHandler() {
        if (mMainHandler == null) {
            mMainHandler = new Handler(Looper.getMainLooper());
        }

        return mMainHandler;
    }

    public interface ScreenDirectionChangedListener {
        void onScreenDirectionChanged(int orientation, int degrees);
    }

    /**
     * A non-null listener is stored before enable() starts sensor events. A null one stops them
     * first, after which the getters fall back to querying the system.
     */
    public void setListener(ScreenDirectionChangedListener listener) {
        if (listener != null) {
            TALLog.debug("setListener enable");
            mListener = listener;
            enable();
        } else {
            TALLog.debug("setListener disable");
            disable();
            mListener = listener;
        }
    }

    /**
     * With a listener, returns the cached value kept by updateDirection. Otherwise it reads the
     * display rotation and stores it in mDegrees; an unmatched rotation leaves the old value.
     */
    public int getDegrees() {
        if (mListener != null) {
            return this.mDegrees;
        }

        Display display = ((WindowManager) APP.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int rotation = display.getOrientation();
        switch (rotation) {
            case Surface.ROTATION_90:
                this.mDegrees = 90;
                break;
            case Surface.ROTATION_180:
                this.mDegrees = 180;
                break;
            case Surface.ROTATION_270:
                this.mDegrees = 270;
                break;
            case Surface.ROTATION_0:
                this.mDegrees = 0;
        }

        return this.mDegrees;
    }

    /**
     * Unlike getDegrees, it never touches mDegrees. ROTATION_0 and any unmatched value give 0.
     */
    public int getSurfaceRotation() {

        int surfaceRotation = 0;
        Display display = ((WindowManager) APP.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int rotation = display.getOrientation();
        switch (rotation) {
            case Surface.ROTATION_90:
                surfaceRotation = 90;
                break;
            case Surface.ROTATION_180:
                surfaceRotation = 180;
                break;
            case Surface.ROTATION_270:
                surfaceRotation = 270;
                break;
        }
        Log.d(TAG, "getSurfaceRotation: " + surfaceRotation);
        return  surfaceRotation;
    }

    /**
     * Example: the display turns to 270 while the screen is off, so nothing changes. On screen-on,
     * mDegrees becomes 270 and mOrientation 8, and the listener receives (8, 270). An unchanged
     * rotation gives no callback.
     */
    private void updateDirection() {

        int surfaceRotation = getSurfaceRotation();
        TALLog.debug(TAG + " Direction from degrees:" + this.mDegrees + " to degrees:" + surfaceRotation + " screenstate:" + mScreenState);
        if(surfaceRotation != this.mDegrees && mScreenState != 1) {
            this.mDegrees = surfaceRotation;

            switch (this.mDegrees) {
                case 90:
                    this.mOrientation = 0;
                    break;
                case 180:
                    this.mOrientation = 9;
                    break;

                case 270:
                    this.mOrientation = 8;
                    break;
                case 0:
                    this.mOrientation = 1;
            }

            if (mListener != null) {
                mListener.onScreenDirectionChanged(this.mOrientation, this.mDegrees);
            }
        }
    }

    /**
     * With a listener, returns the code from updateDirection, which may be 8 or 9. Otherwise it
     * returns only 0 or 1, read from the current configuration.
     */
    public int getOrientation() {

        if (mListener != null) {
            return this.mOrientation;
        }

        this.mOrientation = APP.getContext().getResources().getConfiguration().orientation;

        // portrait (1) or 9 count as portrait, everything else as landscape
        if(this.mOrientation != Configuration.ORIENTATION_PORTRAIT &&
           this.mOrientation != 9) {
            this.mOrientation = 0;
        } else {
            this.mOrientation = 1;
        }

        return this.mOrientation;
    }

    @Override
    public void onOrientationChanged(int orientation) {

        int currentDegree = this.mDegrees;
        // -1 is OrientationEventListener.ORIENTATION_UNKNOWN, reported when the device lies flat.
        if (orientation == -1){
            return;
        }
        // Readings in the gaps between bands, such as 45, leave mStay unchanged. This method only
        // adjusts mStay and never calls updateDirection.
        if ((orientation > 330) || (orientation < 30)) {
            if (currentDegree == 0) {
                this.mStay = 0;
            } else if (++mStay > COUNTINUOUS) {
                this.mStay = 0;
            }
            return;
        }
        if ((orientation > 60) && (orientation < 120)) {
            // range around 90 degrees
            if (currentDegree == 270) {
                this.mStay = 0;
            } else if (++mStay > COUNTINUOUS) {
                this.mStay = 0;
            }
            return;
        }
        if ((orientation > 150) && (orientation < 210)) {
            // range around 180 degrees
            if (currentDegree == 180) {
                this.mStay = 0;
            } else if (++mStay > COUNTINUOUS) {
                this.mStay = 0;
            }
            return;
        }
        if ((orientation > 240) && (orientation < 300)) {
            // range around 270 degrees
            if (currentDegree == 90) {
                this.mStay = 0;
            } else if (++mStay > COUNTINUOUS) {
                this.mStay = 0;
            }
            return;
        }
    }

    /**
     * The width/height guess is replaced whenever it differs from cfg.orientation, so mOrientation
     * ends up equal to cfg.orientation. The pixel sizes are only logged. For example,
     * ORIENTATION_LANDSCAPE then becomes 0.
     */
    private void updateOrientatioAndDegrees(Context context) {

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        Configuration cfg = context.getResources().getConfiguration();

        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        TALLog.debug("screen width:" + screenWidth + " screen height:" + screenHeight);
        if (screenWidth > screenHeight) {
            this.mOrientation = 0;
        } else {
            this.mOrientation = Configuration.ORIENTATION_PORTRAIT;
        }

        TALLog.debug("screen config dp width:" + cfg.screenWidthDp + " screen config dp height:" + cfg.screenHeightDp);

        Point point = new Point();
        Display display = windowManager.getDefaultDisplay();
        display.getSize(point);
        TALLog.debug("screen pixels width:" + point.x + " screen pixels height:" + point.y);

        if (this.mOrientation != cfg.orientation) {
            this.mOrientation = cfg.orientation;
            TALLog.debug("screen orientation is: " + this.mOrientation);
        }
        // portrait (1) or 9 count as portrait, everything else as landscape
        if (this.mOrientation == Configuration.ORIENTATION_PORTRAIT ||
            this.mOrientation == 9) {
            this.mOrientation = 1;
        } else {
            this.mOrientation = 0;
        }

        // Refreshes mDegrees from the display. When the rotation changed, this overwrites the 0/1
        // code just set with the degree mapping; otherwise the 0/1 code stays.
        updateDirection();
    }

    /**
     * Values for mScreenState, set by the screen-state events below.
     */
    private static final int STATE_SCREEN_ON = 0;
    private static final int STATE_SCREEN_OFF = 1;
    private static final int STATE_USER_PRESENT = 2;

    private void initScreenStateReceiver(Context context) {

        this.mScreenStateListener = new ScreenStateListener(context);
        this.mScreenStateListener.setEventHandler(new ScreenStateListener.EventHandler() {
            @Override
            public void onScreenOn() {
                // Calls updateDirection to pick up any rotation skipped while the screen was off.
                mScreenState = STATE_SCREEN_ON;
                updateDirection();
            }

            @Override
            public void onScreenOff() {
                mScreenState = STATE_SCREEN_OFF;
            }

            @Override
            public void onUserPresent() {
                mScreenState = STATE_USER_PRESENT;
            }
        });
        this.mScreenStateListener.startListen();
    }

    private void uninitScreenStateReceiver() {

        // Relies on initScreenStateReceiver having run, which the constructor ensures.
        this.mScreenStateListener.stopListen();
    }
}
