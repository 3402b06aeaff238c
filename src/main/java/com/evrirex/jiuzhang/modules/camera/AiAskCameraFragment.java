/*
 * Hosts a full-screen AiAskCameraView in a fragment and feeds it the activity intent's config,
 * picked gallery images and device-pose updates. onCreateView builds the view, and onViewCreated
 * wires its click and image-load callbacks and looks up the accelerometer. onResume and onPause
 * register and unregister the sensor, so readings arrive only while the fragment is resumed. Each
 * accelerometer event, once the view reports it is finished, drives two checks: a tilt angle that
 * toggles a tips view, and the screen rotation, which is mapped to portrait or landscape and
 * pushed to the view only when it changes. EventBus events, handled on the main thread, deliver
 * picked images and permission grants to the view.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.luck.lib.camerax.CustomCameraConfig;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.listener.IObtainCameraView;
import com.luck.lib.camerax.listener.ImageCallbackListener;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.evrirex.jiuzhang.lib.framework.utils.XesScreenUtils;
import com.evrirex.jiuzhang.lib.log.Loger;
import com.evrirex.jiuzhang.utils.JzPadAdapterUtils;
import com.evrirex.ubiqask.modules.main.events.ImageSelectEvent;
import com.evrirex.ubiqask.modules.main.events.PermissionEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiAskCameraFragment extends Fragment implements IObtainCameraView, SensorEventListener {
    public static final String TAG = AiAskCameraFragment.class.getSimpleName();
    private AiAskCameraView mCameraView;

    private SensorManager sensorManager;
    private Sensor accelerometerSensor;

    /**
     * Sample-button handler set by newInstance; it is kept only in this field and not in the
     * arguments bundle, so an instance built through the no-arg constructor has none and sample
     * clicks do nothing.
     */
    private View.OnClickListener mSampleClickListener = null;
    /**
     * Result of the latest tilt check; false means the tips view is shown.
     */
    private boolean isHorizontal = true;

    /**
     * Tilt bounds in degrees for onAngleChanged: an absolute angle up to 30, or from 70 to 90,
     * hides the tips, and the band between shows them.
     */
    private static final float ANGLE_THRESHOLD = 30f;
    private static final float ANGLE_MIN_THRESHOLD = 70f;
    private static final float ANGLE_MAX_THRESHOLD = 90f;

    /**
     * Last screen rotation seen; Integer.MIN_VALUE never equals a real rotation or the -1
     * fallback, so the first sensor event always reaches onOrientationChanged.
     */
    private int mRotateDegree = Integer.MIN_VALUE;
    /**
     * The orientation and angle last pushed to the camera view, kept so identical updates can be
     * skipped.
     */
    private int mOrientation = Configuration.ORIENTATION_UNDEFINED;
    private float mRotationAngle = 0;

    public static AiAskCameraFragment newInstance(View.OnClickListener listener) {
        AiAskCameraFragment fragment = new AiAskCameraFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragment.mSampleClickListener = listener;
        return fragment;
    }

    public AiAskCameraFragment(){
        Loger.d(TAG, "AiAskCameraFragment ");
    }

    @Override
    public void onAttach(Context context) {
        MethodAgent.FragmentXManager(this, 0, getActivity());
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        MethodAgent.FragmentXManager(this, 3, getActivity());
        super.onStart();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodAgent.FragmentXManager(this, 1, getActivity());
        super.onCreate(savedInstanceState);
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Paired with the unregister in onDestroy, so the subscribers stay live even after
        // onDestroyView; that is why they guard on mCameraView.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MethodAgent.FragmentXManager(this, 2, getActivity());
        Loger.d(TAG, "onCreateView " + (this));
        // Built in code rather than inflated; the MATCH_PARENT params make it fill whatever
        // container hosts the fragment.
        mCameraView = new AiAskCameraView(requireActivity(), this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mCameraView.setLayoutParams(params);
        return mCameraView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            JzPadAdapterUtils.Companion.isPageSupportPad(requireActivity());
        }
        Loger.d(TAG, "onViewCreated " + (this));
        initViewAfterCreated();
        // Must run before onResume calls registerSensor, which uses sensorManager; the fragment
        // lifecycle orders onViewCreated first.
        initSensorManager();
    }

    protected void initViewAfterCreated() {
        // Posting defers reading the activity intent until the view's queued message runs; the
        // null checks cover the view being destroyed or the fragment detached before then.
        mCameraView.post(new Runnable() {
            @Override
            public void run() {
                if (mCameraView != null && getActivity() != null) {
                    Intent intent = requireActivity().getIntent();
                    mCameraView.setCameraConfig(intent);
                }
            }
        });

        // 图片加载
        mCameraView.setImageCallbackListener(new ImageCallbackListener() {
            @Override
            public void onLoadImage(String path, ImageView imageView) {
                // Loading is delegated to the globally configured engine; when none is set, the
                // ImageView is left empty.
                if (CustomCameraConfig.imageEngine != null) {
                    CustomCameraConfig.imageEngine.loadImage(imageView.getContext(), path, imageView);
                }
            }
        });

        // 取消点击
        mCameraView.setOnCancelClickListener(new ClickListener() {
            @Override
            public void onClick() {
                handleCameraCancel();
            }
        });

        mCameraView.setOnSampleClickListener(new ClickListener() {
            @Override
            public void onClick() {
                if (mSampleClickListener != null) {
                    mSampleClickListener.onClick(mCameraView);
                }
            }
        });
    }

    /**
     * Only sets RESULT_CANCELED; the activity is not finished here.
     */
    private void handleCameraCancel() {
        if (getActivity() != null) {
            requireActivity().setResult(Activity.RESULT_CANCELED);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public ViewGroup getCustomCameraView() {
        return mCameraView;
    }

    private void initSensorManager() {
        sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    private void registerSensor() {
        // 注册传感器监听器
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    private void unRegisterSensor() {
        sensorManager.unregisterListener(this);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Ignores events until the camera view reports it is finished, and after onDestroyView has
        // cleared it.
        if (mCameraView == null || !mCameraView.isViewFinish()) {
            return;
        }
        onAngleChanged(event);
        // Rotation is read on every event but acted on only when it differs from mRotateDegree.
        onRotateChanged(event);
    }

    @Override
    public void onResume() {
        super.onResume();
        registerSensor();
        if (mCameraView != null) {
            mCameraView.onResume();
        }
        MethodAgent.FragmentXManager(this, 4, getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
        unRegisterSensor();
        if (mCameraView != null) {
            mCameraView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Loger.d(TAG, "onDestroyView " + (this));
        if (mCameraView != null) {
            // The camera view is released along with the view hierarchy; nulling the field turns
            // later sensor and EventBus callbacks into no-ops.
            mCameraView.onDestroy();
            mCameraView = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(ImageSelectEvent event) {
        if (event != null) {
            Bundle bundle = event.getBundle();
            // Expects the picked images as a Serializable list under the "pictureselector" key;
            // edit type 0 is set before the list is handed to the view.
            ArrayList images = (ArrayList) bundle.getSerializable("pictureselector");
            if(mCameraView !=null) {
                mCameraView.setPictureEditType(0);
                mCameraView.onPictureSelected(images);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPermission(PermissionEvent event) {
        if (event != null) {
            if (mCameraView != null) {
                // Any PermissionEvent opens the gallery; the event's contents are not read.
                mCameraView.openGallery();
            }
        }
    }

    private void hideNavigationBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            requireActivity().getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    public void onRequestImagePermissionsSuccess() {
    }

    private void onAngleChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];

            // 计算设备与水平面之间的夹角
            float angle = (float) Math.toDegrees(Math.atan2(y, Math.sqrt(x * x + z * z)));

            // 判断设备是否竖直放置，这里使用30度作为阈值
            if (Math.abs(angle) <= ANGLE_THRESHOLD) {
                isHorizontal = true;
            } else if (Math.abs(angle) >= ANGLE_MIN_THRESHOLD && Math.abs(angle) <= ANGLE_MAX_THRESHOLD) {
                isHorizontal = true;
            } else {
                isHorizontal = false;
            }

            if (mCameraView != null) {
                mCameraView.showCameraTipsView(!isHorizontal);
            }
        }
    }

    private void onRotateChanged(SensorEvent event) {

        // Stays -1 when detached; onOrientationChanged treats -1 as portrait because it lies
        // inside (-5, 30).
        int rotate = -1;
        if (getActivity() != null) {
            rotate = XesScreenUtils.getScreenRotation((requireActivity()));
        }
        if (rotate != mRotateDegree) {
            mRotateDegree = rotate;
            onOrientationChanged(rotate);
        }
    }


    /**
     * Integer degrees map to an orientation and a view angle: near 0 or 180 gives portrait with 0,
     * 61–119 gives landscape with 270, and 241–299 gives landscape with 90, so 90 yields
     * (LANDSCAPE, 270) and 270 yields (LANDSCAPE, 90).
     */
    private void onOrientationChanged(int degrees) {
        int orientation = 0;
        float rotationAngle = 0;
        if ((degrees > -5 && degrees < 30)
                || (degrees > 330 && degrees < 360)
                || (degrees > 150 && degrees < 210)) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else if (degrees > 60 && degrees < 120) {
            rotationAngle = 270;
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        } else if (degrees > 240 && degrees < 300) {
            rotationAngle = 90;
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        }

        // Degrees in the uncovered bands, such as 45 or 135, leave orientation at 0 and change
        // nothing, so the previous orientation holds; otherwise the view is told only when the
        // orientation or angle actually differs.
        if (orientation != 0
                && (orientation != mOrientation || rotationAngle != mRotationAngle)) {
            mOrientation = orientation;
            mRotationAngle = rotationAngle;

            if (mCameraView != null) {
                mCameraView.setCameraOrientation(orientation, rotationAngle);
            }
        }
    }

    public void hidePreviewViews() {
        if (mCameraView != null) {
            mCameraView.hidePreviewViews();
        }
    }

    public void showPreviewViews() {
        if (mCameraView != null) {
            mCameraView.showPreviewViews();
        }
    }
}
