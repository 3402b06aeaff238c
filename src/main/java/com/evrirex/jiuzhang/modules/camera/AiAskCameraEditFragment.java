/*
 * Hosts the screen where a captured or shared photo is cropped and confirmed. It builds an
 * AiAskCameraEditView, gives it the image to edit, and reacts to its CameraListener callbacks. The
 * image is either a path and orientation from the fragment arguments or the bitmap bean held in
 * CameraShareViewModel. On a confirmed picture it reads the output Uri from the activity intent
 * and hands the file to a lazily built CameraPresenter for OCR. The presenter reports back through
 * the IAskCameraView methods: loading, error, reset and exit. While resumed it turns accelerometer
 * readings into coarse orientation updates for the view, but only once the view reports its setup
 * finished.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jiuzhang.picture.lib.entity.LocalMedia;
import com.luck.lib.camerax.listener.CameraListener;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.evrirex.jiuzhang.lib.framework.are.ContextManager;
import com.evrirex.jiuzhang.lib.framework.utils.XesToastUtils;
import com.evrirex.jiuzhang.lib.log.Loger;
import com.evrirex.jiuzhang.modules.camera.domain.CameraSharedBean;
import com.evrirex.jiuzhang.modules.camera.utils.ErrorRegDialogHelper;
import com.evrirex.jiuzhang.modules.camera.utils.QaLoadingViewHelper;
import com.evrirex.jiuzhang.modules.camera.view.IAskCameraView;
import com.evrirex.jiuzhang.modules.camera.viewmodel.CameraPresenter;
import com.evrirex.jiuzhang.modules.camera.viewmodel.CameraShareViewModel;
import com.evrirex.ubiqask.sdk.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

public class AiAskCameraEditFragment extends Fragment implements IAskCameraView, SensorEventListener {

    public static final String TAG = AiAskCameraEditFragment.class.getSimpleName();

    private AiAskCameraEditView mCameraView;
    private SensorManager sensorManager;
    private Sensor accelerometerSensor;

    private CameraPresenter cameraPresenter;

    /**
     * Arguments may carry a "path" string and an "orientation" int; initView reads them to choose
     * which preview to start.
     */
    public static AiAskCameraEditFragment newInstance(Bundle bundle) {
        AiAskCameraEditFragment fragment = new AiAskCameraEditFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Stage codes run 0 to 4 across onAttach, onCreate, onCreateView, onStart and onResume;
        // only onResume reports after super.
        MethodAgent.FragmentXManager(this, 1, getActivity());
        super.onCreate(savedInstanceState);
        // These window changes act on the host activity's window, so they outlast this fragment;
        // the cutout mode is set only on API 28 and above.
        transparentStatusBar(requireActivity().getWindow());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = requireActivity().getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            requireActivity().getWindow().setAttributes(lp);
        }
        // Keeps the display from dimming while the user edits; nothing here clears the flag.
        requireActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Lays content out under the status bar, clears the light-status-bar flag so the icons draw
     * light over the black background, and makes the bar transparent.
     */
    private void transparentStatusBar(Window window) {
        int vis = window.getDecorView().getSystemUiVisibility();
        vis |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        vis |= View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        vis &= ~(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.getDecorView().setSystemUiVisibility(vis);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        MethodAgent.FragmentXManager(this, 2, getActivity());
        // The view receives the activity as context, because its initView casts the context to
        // Activity, and this fragment as the lifecycle owner for its crop panel.
        mCameraView = new AiAskCameraEditView(requireActivity(),this);

        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        mCameraView.setLayoutParams(lp);
        return mCameraView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Loger.d(TAG, "onViewCreated " + this);
        // Only the sensor service is looked up here; listening starts in onResume, which runs
        // after both calls.
        initView();
        initSensorManager();
    }

    private void registerSensor() {
        // Paired with unRegisterSensor in onPause, so readings arrive only while the fragment is
        // resumed.
        sensorManager.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME);
    }

    private void unRegisterSensor() {
        sensorManager.unregisterListener(this);
    }

    private void initSensorManager() {
        sensorManager = (SensorManager) requireActivity().getSystemService(Context.SENSOR_SERVICE);
        accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    protected void initView() {

        // Posted so the config is applied after the view is attached; the preview below therefore
        // starts first. The checks cover the fragment being detached before the runnable runs.
        mCameraView.post(() -> {
            if (mCameraView != null && getActivity() != null) {
                mCameraView.setCameraConfig(requireActivity().getIntent());
            }
        });

        String path = null;
        if(getArguments() != null){
            path = getArguments().getString("path", null);
        }
        // Example: arguments {path "/a.jpg", orientation 1} give startPreview("/a.jpg", 1); a
        // missing or empty path falls back to the bean currently held in the shared LiveData.
        if (!TextUtils.isEmpty(path)) {
            int orientation = getArguments().getInt("orientation", 0);
            mCameraView.startPreview(path, orientation);
        } else {
            CameraSharedBean cameraSharedBean = CameraShareViewModel.getInstance().getCameraSharedBeanMutableLiveData().getValue();
            mCameraView.startPreview(cameraSharedBean);
        }

        // Picture and record success share one handler, which ignores the path argument and reads
        // the output Uri from the activity intent instead.
        mCameraView.setCameraListener(new CameraListener() {
            @Override
            public void onPictureSuccess(@NonNull String path) {
                handleCameraSuccess();
            }

            @Override
            public void onRecordSuccess(@NonNull String path) {
                handleCameraSuccess();
            }

            @Override
            public void onError(int videoError, String message, Throwable cause) {
                XesToastUtils.showToast(message);
            }
        });


    }

    /**
     * The presenter is built once, on the first success, with the activity's "orientation" extra
     * (default 0); later successes reuse it. A missing output Uri and a file absent at its path
     * both end in the same error dialog with degree 1. Objects.requireNonNull throws if the Uri
     * has no path part.
     */
    private void handleCameraSuccess() {
        Intent intent = requireActivity().getIntent();
        Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);

        Activity activity = getActivity();

        if (cameraPresenter == null && activity != null) {
            cameraPresenter = new CameraPresenter();
            Intent activityIntent = activity.getIntent();
            mTakePicOrientationParam = activityIntent.getIntExtra("orientation", 0);
            cameraPresenter.setView(this);
            cameraPresenter.setTakePicOrientationParam(mTakePicOrientationParam);
        }

        if (output == null) {
            showImgError(1, ContextManager.getContext().getString(R.string.qa_notice_photo_error));
            return;
        }

        File imageFile = new File(Objects.requireNonNull(output.getPath()));

        if (imageFile.exists()) {
            cameraPresenter.requestOcrResult(imageFile);
        } else {
            showImgError(1, ContextManager.getContext().getString(R.string.qa_notice_photo_error));
        }


    }


    @Override
    public void setTakePhotoEnable(boolean takePhotoEnable) {

    }

    @Override
    public void showImgError(int degree, String msg) {
        // Cancelling the error dialog finishes the host activity, so any image error ends the
        // page.
        ErrorRegDialogHelper.showError(requireActivity(), msg, degree, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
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
        // The listener comes off before the view pauses, so no orientation update reaches a paused
        // view.
        unRegisterSensor();
        if (mCameraView != null) {
            mCameraView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        // The view is released here while the presenter goes in onDestroyView, which runs earlier
        // when the fragment is being destroyed.
        if (mCameraView != null) {
            mCameraView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(cameraPresenter != null) {
            cameraPresenter.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only request 1001 with RESULT_OK and data is handled; the "pictureselector" extra
            // may be null, and onPictureSelected ignores a null list.
            if (requestCode == 1001 && data != null) {
                ArrayList<LocalMedia> picList = (ArrayList<LocalMedia>) data.getSerializableExtra("pictureselector");
                if (mCameraView != null) {
                    // 动态切换为新的用户编辑模式
                    mCameraView.setPictureEditType(0);
                    // With type 0 the first selected item goes to the crop panel together with the
                    // view's last known orientation.
                    mCameraView.onPictureSelected(picList);
                }
            }
        }
    }

    @Override
    public void resetTakePhoto() {
        if (mCameraView != null) {
            mCameraView.setButtonsEnable();
        }
    }

    @Override
    public void exitPage() {
        requireActivity().finish();
    }

    /**
     * mRotateDegree is the last value from onRotateChanged: 0 to 359, or -1 when the tilt is
     * unreliable. mOrientation and mRotationAngle are the last pair sent to the view.
     */
    private int mRotateDegree = 0;
    private int mOrientation = 0;

    private void onRotateChanged(SensorEvent event) {
        float x = -event.values[0];
        float y = -event.values[1];
        float z = -event.values[2];
        // Squared length of the x-y component, compared below with the squared z component.
        float magnitude = x * x + y * y;
        int newRotateDegree;
        // Don't trust the angle if the magnitude is small compared to the z value
        if (magnitude * 4 >= z * z) {
            float oneEightyOverPi = 180 / 3.14159265358979323846f;
            // Example: raw values (0, 9.8, 0) give x=0, y=-9.8 and atan2(9.8, 0)=90°, so the
            // degree is 0; raw (9.8, 0, 0) give atan2(0, -9.8)=180°, so 90-180=-90, normalized to
            // 270.
            float angle = (float) Math.atan2(-y, x) * oneEightyOverPi;
            newRotateDegree = 90 - Math.round(angle);
            // normalize to 0 - 359 range
            while (newRotateDegree >= 360) {
                newRotateDegree -= 360;
            }
            while (newRotateDegree < 0) {
                newRotateDegree += 360;
            }
        } else {
            // Example: raw (0, 0, 9.8) give magnitude 0, and 0 >= 96.04 fails, so the degree is
            // -1.
            newRotateDegree = -1;
        }

        // Only changes are forwarded, so repeated readings with the same degree do nothing
        // further.
        if (newRotateDegree != mRotateDegree) {
            mRotateDegree = newRotateDegree;
            onOrientationChanged(mRotateDegree);
        }
    }


    /**
     * Set only when the presenter is first built in handleCameraSuccess.
     */
    private int mTakePicOrientationParam = 0;//点击拍照 传入图片的发送角度
    private float mRotationAngle = 0f;

    /**
     * The parameter shadows the field of the same name. Within 30° of 0 or 180 gives orientation 1
     * with angle 0; 60–120 gives 2 with 270; 240–300 gives 2 with 90. Everything else gives 0,
     * which is never sent: exactly 0, the -1 flat case, gaps such as 45, and the bounds
     * themselves, since all are exclusive.
     */
    private void onOrientationChanged(int mRotateDegree) {
        int newOrientation = 2;
        float rotateAngle = 0;
        if ((mRotateDegree > 0 && mRotateDegree < 30) || mRotateDegree > 330 && mRotateDegree < 360 || (mRotateDegree > 150 && mRotateDegree < 210)) {
            newOrientation = 1;
        } else if (mRotateDegree > 60 && mRotateDegree < 120) {
            rotateAngle = 270;
        } else if (mRotateDegree > 240 && mRotateDegree < 300) {
            rotateAngle = 90;
        } else {
            newOrientation = 0;
        }


        // Example: moving from degree 90 to 270 keeps orientation 2 but changes the angle from 270
        // to 90, so the update is still sent.
        if (newOrientation != 0 && (newOrientation != mOrientation || rotateAngle != mRotationAngle)) {
            mOrientation = newOrientation;
            mRotationAngle = rotateAngle;
            if (mCameraView != null) {
                mCameraView.setCameraOrientation(newOrientation, rotateAngle);
            }
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings are dropped until setCameraConfig has run updateView; if the activity intent
        // has no extras that never happens, and orientation is never updated.
        if (mCameraView != null && mCameraView.isViewFinish()) {
            onRotateChanged(event);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void hideLoadingView() {
        QaLoadingViewHelper.hideLoading();
    }

    @Override
    public void showLoadingView() {
        // Loading is shown only while attached, but hideLoadingView hides it unconditionally.
        if (getActivity() != null) {
            QaLoadingViewHelper.showLoading(requireActivity());
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        MethodAgent.FragmentXManager(this, 0, getActivity());
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        MethodAgent.FragmentXManager(this, 3, getActivity());
        super.onStart();
    }
}
