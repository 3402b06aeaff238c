/*
 * Phone class view model that keeps its own tutorIsShow LiveData and returns it from the
 * overridden getter, so every caller shares one instance.
 */
package com.garrora.online_new_phone.newclassroom.vm;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;

public class ClassVM extends BaseClassVM {
    /**
     * Holds no value until the first post or set, so observers get nothing before the tutor panel
     * first shows or hides.
     */
    MutableLiveData<Boolean> tutorIsShow = new MutableLiveData<>();

    public ClassVM(Application application) {
        super(application);
    }

    @Override
    public MutableLiveData<Boolean> getTutorIsShow() {
        return tutorIsShow;
    }

}
