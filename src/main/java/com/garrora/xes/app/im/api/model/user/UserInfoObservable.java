/*
 * Keeps a list of user info observers and delivers each change to them on the main thread of the
 * given context. Registration and notification lock the instance, and delivery loops over a copy
 * taken under that lock, so an observer can register or unregister during its callback without
 * disturbing the loop.
 */
package com.garrora.xes.app.im.api.model.user;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class UserInfoObservable {

    private Handler uiHandler;

    private List<UserInfoObserver> observers;

    public UserInfoObservable(Context context) {
        observers = new ArrayList<>();

        // With a null context no handler is created, so every later notification is dropped.
        if (context == null) {
            return;
        }

        uiHandler = new Handler(context.getMainLooper());
    }

    /**
     * True adds and false removes one occurrence; null is ignored, and an observer added twice is
     * notified twice.
     */
    public synchronized void registerObserver(UserInfoObserver observer, boolean register) {
        if (observer == null) {
            return;
        }

        if (register) {
            observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public synchronized void notifyUserInfoChanged(final List<String> accounts) {
        if (uiHandler == null) {
            return;
        }

        uiHandler.post(new Runnable() {
            @Override
            public void run() {
                List<UserInfoObserver> snapshot;
                synchronized (UserInfoObservable.this) {
                    snapshot = new ArrayList<>(observers);
                }
                for (UserInfoObserver observer : snapshot) {
                    observer.onUserInfoChanged(accounts);
                }
            }
        });
    }
}
