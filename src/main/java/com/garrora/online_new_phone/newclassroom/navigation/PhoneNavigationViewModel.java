/*
 * Phone navigation view model that overrides how the class type sets two LiveData flags. In each
 * of the five class-type callbacks, attention mode is set to true. Mix large class is true only
 * for the two large class kinds and false for the small, combined small and local kinds.
 */
package com.garrora.online_new_phone.newclassroom.navigation;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.newclass.newclassroom.navigation.vm.NavigationViewModelOld;

public class PhoneNavigationViewModel extends NavigationViewModelOld {


    public PhoneNavigationViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public void initClassType() {
        // The anonymous ClassTypeUtil is not stored, so any call into these callbacks must come
        // from ClassTypeUtil itself.
        new ClassTypeUtil() {
            @Override
            public void onSmallClass(LiveInfo mInfo) {
                // LiveData.setValue must be called on the main thread, so these callbacks must run
                // there too.
                attentionModeLiveData.setValue(true);
                mixLargeClassLiveData.setValue(false);
            }

            @Override
            public void onCombineSmallClass(LiveInfo mInfo) {
                attentionModeLiveData.setValue(true);
                mixLargeClassLiveData.setValue(false);
            }

            @Override
            public void onNewLargeClass(LiveInfo mInfo) {
                attentionModeLiveData.setValue(true);
                mixLargeClassLiveData.setValue(true);
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo mInfo) {
                attentionModeLiveData.setValue(true);
                mixLargeClassLiveData.setValue(true);
            }

            @Override
            public void onLocalClass(LiveInfo mLiveInfo) {
                attentionModeLiveData.setValue(true);
                mixLargeClassLiveData.setValue(false);
            }
        };
    }
}
