// Stand-in for RxPermissions2 (com.tbruyelle.rxpermissions2), which no registry serves: asks the
// system for runtime permissions through a headless fragment of the activity and emits the
// answers. Permissions already granted are answered at once without asking.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissionsStandIn";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** Emits true once when every permission is granted, false when any is refused. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).toList().toObservable().map(list -> {
            for (Permission permission : list) {
                if (!permission.granted) {
                    return false;
                }
            }
            return true;
        });
    }

    /** Emits one Permission per name asked for, in the order given. */
    public Observable<Permission> requestEach(final String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            List<Permission> result = new ArrayList<>();
            for (String permission : permissions) {
                result.add(new Permission(permission, true, false));
            }
            return Observable.fromIterable(result);
        }
        RequestFragment fragment = fragment();
        PublishSubject<Map<String, Boolean>> answers = PublishSubject.create();
        fragment.pending = answers;
        Observable<Permission> out = answers.take(1).flatMap(granted -> {
            List<Permission> result = new ArrayList<>();
            for (String permission : permissions) {
                Boolean answer = granted.get(permission);
                boolean ok = answer != null ? answer : isGranted(permission);
                result.add(new Permission(permission, ok,
                        !ok && activity.shouldShowRequestPermissionRationale(permission)));
            }
            return Observable.fromIterable(result);
        });
        fragment.requestPermissions(missing.toArray(new String[0]), 42);
        return out;
    }

    public boolean isGranted(String permission) {
        return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    private RequestFragment fragment() {
        FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    public static class RequestFragment extends Fragment {
        PublishSubject<Map<String, Boolean>> pending;

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            Map<String, Boolean> granted = new HashMap<>();
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                granted.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            if (pending != null) {
                pending.onNext(granted);
                pending = null;
            }
        }
    }
}
