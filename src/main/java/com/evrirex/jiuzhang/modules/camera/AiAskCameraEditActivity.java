/*
 * Hosts the crop-edit fragment in R.id.cl_fragment, passing all intent extras as its arguments.
 * The fragment is added when the shared camera bean's uuid equals the "id" extra, or else when a
 * non-empty "path" extra is present; otherwise the activity finishes at once.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;

import com.evrirex.jiuzhang.base.BaseUbiqActivity;
import com.evrirex.jiuzhang.lib.framework.are.ContextManager;
import com.evrirex.jiuzhang.modules.camera.domain.CameraSharedBean;
import com.evrirex.jiuzhang.modules.camera.viewmodel.CameraShareViewModel;
import com.evrirex.ubiqask.sdk.R;

public class AiAskCameraEditActivity extends BaseUbiqActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qa_activity_camera_ai_fragment);

        String activityId = getIntent().getStringExtra("id");
        String imgPath = getIntent().getStringExtra("path");
        getIntent().getStringExtra("orientation");

        LiveData<CameraSharedBean> liveData = CameraShareViewModel.getInstance().getCameraSharedBeanMutableLiveData();
        CameraSharedBean cameraSharedBean = liveData.getValue();

        // The tip text is put into the intent before the fragment is built, so it is part of the
        // extras handed to newInstance.
        getIntent().putExtra("com.jiuzhang.picture.lib.CropTips",ContextManager.getContext().getString(R.string.qa_crop_tips));

        // On recreation the fragment manager restores the existing fragment, and adding another
        // one would create a duplicate.
        if (savedInstanceState != null) {
            return;
        }
        if (cameraSharedBean != null && TextUtils.equals(cameraSharedBean.getUuid(), activityId)) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.cl_fragment, AiAskCameraEditFragment.newInstance(getIntent().getExtras()), AiAskCameraEditFragment.TAG)
                    .commit();
        } else if(!TextUtils.isEmpty(imgPath)){
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.cl_fragment, AiAskCameraEditFragment.newInstance(getIntent().getExtras()), AiAskCameraEditFragment.TAG)
                    .commit();
        }else{
            finish();
        }
    }
}
