/*
 * Adds nothing to BaseViewModel and only passes the Application to its constructor.
 */
package com.garrora.xol.newclass.interact.question.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public class BaseQuestionInteractVM extends BaseViewModel {
    public BaseQuestionInteractVM(@NonNull Application application) {
        super(application);
    }
}
