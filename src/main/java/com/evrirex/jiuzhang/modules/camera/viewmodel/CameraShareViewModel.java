/*
 * A process-wide singleton holding one LiveData of CameraSharedBean, created on first access, so
 * different camera components read and observe the same value. The nested holder class creates the
 * instance the first time getInstance runs.
 */
package com.evrirex.jiuzhang.modules.camera.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.evrirex.jiuzhang.modules.camera.domain.CameraSharedBean;

public class CameraShareViewModel {

    private MutableLiveData<CameraSharedBean> cameraSharedBeanMutableLiveData;

    public MutableLiveData<CameraSharedBean> getCameraSharedBeanMutableLiveData() {
        if (cameraSharedBeanMutableLiveData == null) {
            cameraSharedBeanMutableLiveData = new MutableLiveData();
        }
        return cameraSharedBeanMutableLiveData;
    }

    public static CameraShareViewModel getInstance(){
        return InstanceHolder.INSTANCE;
    }
    private CameraShareViewModel(){}
    private final static class InstanceHolder{
        private final static CameraShareViewModel INSTANCE = new CameraShareViewModel();
    }
}
