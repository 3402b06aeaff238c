package com.tbruyelle.rxpermissions;

import android.content.Context;
import android.content.pm.PackageManager;

import rx.Observable;
import rx.functions.Func1;

/**
 * Stands for RxPermissions 1 (com.tbruyelle.rxpermissions, not served by the registry): answers
 * whether the permissions are granted now, without asking the user.
 */
public class RxPermissions {

    private static RxPermissions instance;

    private final Context context;

    private RxPermissions(Context context) {
        this.context = context.getApplicationContext();
    }

    public static RxPermissions getInstance(Context context) {
        if (instance == null) {
            instance = new RxPermissions(context);
        }
        return instance;
    }

    public boolean isGranted(String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** For each item of the stream: true when every permission is granted. */
    public Observable.Transformer<Object, Boolean> ensure(final String... permissions) {
        return new Observable.Transformer<Object, Boolean>() {
            @Override
            public Observable<Boolean> call(Observable<Object> trigger) {
                return trigger.map(new Func1<Object, Boolean>() {
                    @Override
                    public Boolean call(Object o) {
                        for (String permission : permissions) {
                            if (!isGranted(permission)) {
                                return false;
                            }
                        }
                        return true;
                    }
                });
            }
        };
    }
}
