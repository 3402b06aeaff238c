/*
 * Phone lecture-live fragment that, once the parent has run its creation, rebinds vm to the
 * activity-scoped ClassViewModel.
 */
package com.garrora.online_new_phone.newclassroom.teachingframe.rtmp;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.newclass.business.smallclassroom.submodules.lecturelive.view.LectureLiveFragment;
import com.garrora.xol.newclass.splitclassroom.ClassViewModel;

public class LectureLivePhoneFragment extends LectureLiveFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope means any caller asking this activity for ClassViewModel gets this same
        // instance, and this line overwrites any vm value set during super.onCreate.
        vm = ViewModelProviders.of(getActivity()).get(ClassViewModel.class);
    }
}
