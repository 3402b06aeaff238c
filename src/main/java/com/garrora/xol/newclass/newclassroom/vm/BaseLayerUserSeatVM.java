/*
 * Exposes two LiveData values, the seat group info and the user's own name, to views that share
 * this view model. Nothing here writes them. Callers set them through the returned MutableLiveData
 * objects, which stay the same for the view model's life.
 */
package com.garrora.xol.newclass.newclassroom.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.newclass.newclassroom.seat.model.GroupInfo;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public class BaseLayerUserSeatVM extends BaseViewModel {

    private final MutableLiveData<GroupInfo> groupLiveData = new MutableLiveData<>();
    private final MutableLiveData<String> myNameLiveData = new MutableLiveData<>();

    public BaseLayerUserSeatVM(Application application) {
        super(application);
    }

    public MutableLiveData<GroupInfo> groupLiveData() {
        return groupLiveData;
    }

    public MutableLiveData<String> getMyNameLiveData() {
        return myNameLiveData;
    }
}
