package com.garrora.app.core.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import rx.Subscription;

/**
 * Base of the app's support fragments: keeps the host context and the running request.
 */
public class BaseFragment extends Fragment {

    protected Context context;

    protected Subscription subscription;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Drops the running request, if any, so its callbacks no longer reach this page.
     */
    protected void unsubscribe() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        unsubscribe();
        super.onDestroy();
    }
}
