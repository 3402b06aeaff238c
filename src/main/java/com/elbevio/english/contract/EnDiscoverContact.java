/*
 * Pairs an empty presenter with a view that exposes its activity and finishes, optionally with an
 * error message.
 */
package com.elbevio.english.contract;

import androidx.appcompat.app.AppCompatActivity;

public interface EnDiscoverContact {
    interface Presenter {
    }

    interface View {

        void finishActivity(String errorMsg);

        void finishActivity();

        AppCompatActivity getActivity();

    }

}
